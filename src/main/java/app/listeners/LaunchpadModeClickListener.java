/*
 * Routes the launchpad button on the main screen: storedState becomes 5, and then a loaded
 * interstitial ad is shown in place of navigation. When no ad is loaded, MainLaunchpadActivity is
 * started with FLAG_ACTIVITY_CLEAR_TOP.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.MainActivity;
import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.MainLaunchpadActivity;

public final class LaunchpadModeClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public LaunchpadModeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.storedState = 5;
        if (activity.interstitialAd != null) {
            // The foreground test uses the app-wide lifecycle from ProcessLifecycleOwner. The
            // early return below is taken whether or not the ad could be shown.
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                activity.interstitialAd.show(activity);
            }
            return;
        }
        Intent intent = new Intent(activity, MainLaunchpadActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
