/*
 * Routes the loop-maker button: it records 3 in the main activity's storedState, then either shows
 * the interstitial ad when one is loaded or opens LoopMakerActivity with the CLEAR_TOP flag.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.LoopMakerActivity;
import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.MainActivity;

public final class LoopMakerModeClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public LoopMakerModeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.storedState = 3;
        // With an ad present, the method ends here in all cases, so LoopMakerActivity is started
        // only on the branch where interstitialAd is null.
        if (activity.interstitialAd != null) {
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                activity.interstitialAd.show(activity);
            }
            return;
        }
        Intent intent = new Intent(activity, LoopMakerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
