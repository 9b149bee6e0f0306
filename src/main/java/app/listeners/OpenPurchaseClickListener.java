/*
 * Starts PurchaseActivity from the main screen with FLAG_ACTIVITY_CLEAR_TOP. It sets no
 * storedState and does not go through the interstitial ad.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.MainActivity;
import renritra.learnguitar.djmixer.guitartuner.DJStartActivity.PurchaseActivity;

public final class OpenPurchaseClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenPurchaseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PurchaseActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
