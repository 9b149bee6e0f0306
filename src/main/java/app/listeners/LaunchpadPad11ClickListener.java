/*
 * Click handler for one launchpad pad: each click on its view plays sample 11 through
 * LaunchpadActivity.playSample.
 */
package app.listeners;

import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.LaunchpadActivity;

public final class LaunchpadPad11ClickListener implements View.OnClickListener {
    public final LaunchpadActivity activity;

    public LaunchpadPad11ClickListener(LaunchpadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) { activity.playSample(11); }
}
