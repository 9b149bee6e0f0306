/*
 * Restarts the smart drum fill sound on every click. The previous fillPlayer is stopped and
 * released first, so fills never overlap and the activity always holds the latest player.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.SmartDrumActivity;

public final class SmartDrumFillClickListener implements View.OnClickListener {
    public final SmartDrumActivity activity;

    public SmartDrumFillClickListener(SmartDrumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MediaPlayer player = activity.fillPlayer;
        if (player != null) {
            player.stop();
            activity.fillPlayer.release();
            activity.fillPlayer = null;
        }
        activity.fillPlayer = MediaPlayer.create(activity, 2131820610);
        MediaPlayer newPlayer = activity.fillPlayer;
        // playbackSpeed is passed as both channel volumes, each a scalar from 0.0 to 1.0; 1.0 is
        // full level.
        float volume = activity.playbackSpeed;
        newPlayer.setVolume(volume, volume);
        activity.fillPlayer.start();
    }
}
