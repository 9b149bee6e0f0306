/*
 * Starts the smart drum loop sound from the top on every click. Any earlier loopPlayer is stopped
 * and released, and its field is cleared first, so only the newest loop plays.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.SmartDrumActivity;

public final class SmartDrumLoopClickListener implements View.OnClickListener {
    public final SmartDrumActivity activity;

    public SmartDrumLoopClickListener(SmartDrumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MediaPlayer player = activity.loopPlayer;
        if (player != null) {
            player.stop();
            activity.loopPlayer.release();
            activity.loopPlayer = null;
        }
        activity.loopPlayer = MediaPlayer.create(activity, 2131820685);
        MediaPlayer newPlayer = activity.loopPlayer;
        // playbackSpeed serves as the volume of both channels, a MediaPlayer gain from 0.0 to 1.0,
        // for example 0.25 for a quiet loop.
        float volume = activity.playbackSpeed;
        newPlayer.setVolume(volume, volume);
        activity.loopPlayer.start();
    }
}
