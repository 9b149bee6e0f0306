/*
 * Plays one drum sound per tap in the drumPlayer5 slot. Any player already there is stopped and
 * released first, so repeated taps restart the sound instead of stacking players. The new player
 * uses the activity's playbackSpeed as both channel volumes.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.SmartDrumActivity;

public final class SmartDrumSoundMClickListener implements View.OnClickListener {
    public final SmartDrumActivity activity;

    public SmartDrumSoundMClickListener(SmartDrumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.drumPlayer5 != null) {
            this.activity.drumPlayer5.stop();
            this.activity.drumPlayer5.release();
            this.activity.drumPlayer5 = null;
        }
        this.activity.drumPlayer5 = MediaPlayer.create(this.activity, 2131820690);
        this.activity.drumPlayer5.setVolume(this.activity.playbackSpeed, this.activity.playbackSpeed);
        this.activity.drumPlayer5.start();
    }
}
