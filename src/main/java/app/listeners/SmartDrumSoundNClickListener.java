/*
 * Plays one drum sound per tap in the drumPlayer6 slot. Stopping and releasing the previous player
 * first means rapid taps restart the sound rather than leak players. The activity's playbackSpeed
 * is passed as both left and right volume.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.SmartDrumActivity;

public final class SmartDrumSoundNClickListener implements View.OnClickListener {
    public final SmartDrumActivity activity;

    public SmartDrumSoundNClickListener(SmartDrumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.drumPlayer6 != null) {
            this.activity.drumPlayer6.stop();
            this.activity.drumPlayer6.release();
            this.activity.drumPlayer6 = null;
        }
        this.activity.drumPlayer6 = MediaPlayer.create(this.activity, 2131820609);
        this.activity.drumPlayer6.setVolume(this.activity.playbackSpeed, this.activity.playbackSpeed);
        this.activity.drumPlayer6.start();
    }
}
