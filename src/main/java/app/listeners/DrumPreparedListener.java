package app.listeners;

import android.media.MediaPlayer;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stores an activity and an index, but preparation triggers nothing, so playback is never started
 * from here.
 */
public final class DrumPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int index;
    public final AppCompatActivity target;

    public DrumPreparedListener(AppCompatActivity a, int index) {
        this.index = index;
        this.target = a;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // The drum activities need no action once a player is prepared.
    }
}
