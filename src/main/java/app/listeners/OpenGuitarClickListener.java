/*
 * Opens the guitar screen from the main screen, but sends the user to PurchaseActivity whenever
 * the consent manager's requiresPurchase() returns true. No ad is involved, and both targets get
 * the CLEAR_TOP flag.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.GuitarActivity;
import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.MainActivity;
import renritra.learnguitar.djmixer.guitartuner.DJStartActivity.PurchaseActivity;

public final class OpenGuitarClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenGuitarClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // The target class is chosen first so that a single addFlags and startActivity pair serves
        // both cases.
        if (activity.consentManager.requiresPurchase()) {
            intent = new Intent(activity, PurchaseActivity.class);
        } else {
            intent = new Intent(activity, GuitarActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
