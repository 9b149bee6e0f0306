package helpers;

import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJStartActivity.PurchaseActivity;

/** The purchase screen's back arrow: the same as the back key. */
public class BackClickListener implements View.OnClickListener {
    public final PurchaseActivity activity;

    public BackClickListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
