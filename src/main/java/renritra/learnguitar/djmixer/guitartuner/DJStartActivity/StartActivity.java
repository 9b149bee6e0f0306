package renritra.learnguitar.djmixer.guitartuner.DJStartActivity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import renritra.learnguitar.djmixer.guitartuner.R;

import f3.PurchaseManager;
import f3.PrivacyClickListener;
import f3.OptionOneClickListener;
import f3.OptionTwoClickListener;
import f3.ExitConfirmListener;
import f3.DismissClickListener;

import androidx.appcompat.app.AppCompatActivity;

public class StartActivity extends AppCompatActivity {
    public LinearLayout layoutFree, layoutPremium, optionOneLayout, optionTwoLayout;
    public PurchaseManager purchaseManager;

    // Called when back button pressed
    @Override
    public final void onBackPressed() {
        Dialog exitDialog = new Dialog(StartActivity.this);
        exitDialog.setContentView(R.layout.dialog_exit);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width and
        // wraps its content vertically.
        exitDialog.getWindow().setLayout(-1, -2);
        // A fully transparent window background lets the layout's own shape show without the
        // default dialog frame.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        exitDialog.setCanceledOnTouchOutside(false);

        LinearLayout confirmExit = exitDialog.findViewById(R.id.confirmExit);
        confirmExit.setOnClickListener(new ExitConfirmListener(StartActivity.this, exitDialog));

        LinearLayout dismissExit = exitDialog.findViewById(R.id.DismissExit);
        dismissExit.setOnClickListener(new DismissClickListener(exitDialog));

        // This button only closes the dialog and leaves the activity open.
        LinearLayout rateUs = exitDialog.findViewById(R.id.rateUs);
        rateUs.setOnClickListener(new DismissClickListener(exitDialog));

        // A failure to show is caught so a back press never crashes the activity; the dialog is
        // dismissed instead.
        try {
            exitDialog.show();
        } catch (Exception e) {
            exitDialog.dismiss();
        }
    }

    // Called when activity created
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);


        layoutFree = findViewById(R.id.layout_free);
        layoutPremium = findViewById(R.id.layout_premium);

        // onResume reads this field, so it must be set here; onCreate always runs before the first
        // onResume.
        purchaseManager = new PurchaseManager(this);

        optionOneLayout = findViewById(R.id.buy_layout_main);
        optionTwoLayout = findViewById(R.id.restore_one_layout_main);

        ((TextView) findViewById(R.id.privacy)).setOnClickListener(new PrivacyClickListener(this));

        optionOneLayout.setOnClickListener(new OptionOneClickListener(this));

        optionTwoLayout.setOnClickListener(new OptionTwoClickListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Checked on every resume, so a purchase state that changed while the activity was away
        // shows on return; exactly one of the two layouts is visible.
        if (purchaseManager.isPurchased()) {
            layoutPremium.setVisibility(View.VISIBLE);
            layoutFree.setVisibility(View.GONE);
        } else {
            layoutPremium.setVisibility(View.GONE);
            layoutFree.setVisibility(View.VISIBLE);
        }
    }

}
