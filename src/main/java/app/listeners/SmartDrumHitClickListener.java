/*
 * Plays the smart drum hit sound afresh on every click. It discards the previous hitPlayer by
 * stopping and releasing it, which cuts off a hit still sounding.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.SmartDrumActivity;

public final class SmartDrumHitClickListener implements View.OnClickListener {
    public final SmartDrumActivity activity;

    public SmartDrumHitClickListener(SmartDrumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MediaPlayer player = activity.hitPlayer;
        if (player != null) {
            player.stop();
            activity.hitPlayer.release();
            activity.hitPlayer = null;
        }
        activity.hitPlayer = MediaPlayer.create(activity, 2131820689);
        MediaPlayer newPlayer = activity.hitPlayer;
        // Both the left and right volume come from playbackSpeed; MediaPlayer reads each as a gain
        // from 0.0 to 1.0.
        float volume = activity.playbackSpeed;
        newPlayer.setVolume(volume, volume);
        activity.hitPlayer.start();
    }
}
