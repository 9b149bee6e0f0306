/*
 * Drives the start screen. onCreate inflates the layout, creates the purchase manager and attaches
 * click listeners for the privacy, buy and start options. Each onResume then shows either the
 * premium or the free layout according to the manager's purchase state; the lifecycle runs
 * onCreate before onResume, so those fields are set first. The back key opens an exit dialog
 * instead of leaving the screen.
 */
package renritra.learnguitar.djmixer.guitartuner.DJStartActivity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import renritra.learnguitar.djmixer.guitartuner.R;

import f3.PurchaseManager;
import f3.PrivacyClickListener;
import f3.BuyOptionClickListener;
import f3.StartOptionClickListener;
import f3.ExitConfirmListener;
import f3.DismissClickListener;

import androidx.appcompat.app.AppCompatActivity;

public class StartActivity extends AppCompatActivity {
    public LinearLayout layoutFree, layoutPremium, buyOptionLayout, startOptionLayout;
    public PurchaseManager purchaseManager;

    // Called when back button pressed
    @Override
    public final void onBackPressed() {
        // A new dialog is built on every back press. super.onBackPressed is never called, so the
        // back key alone does not finish the activity.
        Dialog exitDialog = new Dialog(StartActivity.this);
        exitDialog.setContentView(R.layout.dialog_exit);
        exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent window background lets the dialog layout's own shape show, while the
        // width fills the screen.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.setCanceledOnTouchOutside(false);

        LinearLayout confirmExit = exitDialog.findViewById(R.id.confirmExit);
        confirmExit.setOnClickListener(new ExitConfirmListener(StartActivity.this, exitDialog));

        LinearLayout dismissExit = exitDialog.findViewById(R.id.DismissExit);
        dismissExit.setOnClickListener(new DismissClickListener(exitDialog));

        LinearLayout rateUs = exitDialog.findViewById(R.id.rateUs);
        // The rate-us button gets the same dismiss listener as the dismiss button.
        rateUs.setOnClickListener(new DismissClickListener(exitDialog));

        try {
            // If show throws, the exception is caught and the dialog is dismissed instead.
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

        purchaseManager = new PurchaseManager(this);

        buyOptionLayout = findViewById(R.id.buy_layout_main);
        startOptionLayout = findViewById(R.id.restore_one_layout_main);

        findViewById(R.id.privacy).setOnClickListener(new PrivacyClickListener(this));

        buyOptionLayout.setOnClickListener(new BuyOptionClickListener(this));

        startOptionLayout.setOnClickListener(new StartOptionClickListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // This is checked on every resume, not just at creation, so the visible layout follows the
        // manager's current state whenever the screen returns. Exactly one of the two layouts is
        // visible.
        if (purchaseManager.isPurchased()) {
            layoutPremium.setVisibility(View.VISIBLE);
            layoutFree.setVisibility(View.GONE);
        } else {
            layoutPremium.setVisibility(View.GONE);
            layoutFree.setVisibility(View.VISIBLE);
        }
    }

}
