/*
 * Plays the smart drum accent sound from the beginning on each click. Any player still held in
 * SmartDrumActivity.accentPlayer is first stopped and released, so at most one accent sounds at a
 * time.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.SmartDrumActivity;

public final class SmartDrumAccentClickListener implements View.OnClickListener {
    public final SmartDrumActivity activity;

    public SmartDrumAccentClickListener(SmartDrumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MediaPlayer player = activity.accentPlayer;
        if (player != null) {
            player.stop();
            activity.accentPlayer.release();
            activity.accentPlayer = null;
        }
        activity.accentPlayer = MediaPlayer.create(activity, 2131820633);
        MediaPlayer newPlayer = activity.accentPlayer;
        // playbackSpeed sets the volume of both channels. MediaPlayer volume runs from 0.0 to 1.0,
        // so a value of 0.5 plays at half scale.
        float volume = activity.playbackSpeed;
        newPlayer.setVolume(volume, volume);
        activity.accentPlayer.start();
    }
}
