/*
 * Click handler for one launchpad pad: each click on its view plays sample 12 through
 * LaunchpadActivity.playSample.
 */
package app.listeners;

import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.LaunchpadActivity;

public final class LaunchpadPad12ClickListener implements View.OnClickListener {
    public final LaunchpadActivity activity;

    public LaunchpadPad12ClickListener(LaunchpadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) { activity.playSample(12); }
}
