package f3;

import android.content.Intent;
import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJStartActivity.PurchaseActivity;
import renritra.learnguitar.djmixer.guitartuner.DJStartActivity.StartActivity;

/** The start screen's buy option (free layout only): opens the purchase screen. */
public class BuyOptionClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public BuyOptionClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, PurchaseActivity.class));
    }
}
