/*
 * Handles the real-instrument button: it stores 4 in storedState and then shows the interstitial
 * ad if one is loaded. Otherwise it launches RealInstrumentActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.MainActivity;
import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.RealInstrumentActivity;

public final class RealInstrumentModeClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RealInstrumentModeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.storedState = 4;
        // The ad branch returns without navigation even when the app is not in the foreground and
        // the ad is therefore not shown.
        if (activity.interstitialAd != null) {
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                activity.interstitialAd.show(activity);
            }
            return;
        }
        Intent intent = new Intent(activity, RealInstrumentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
