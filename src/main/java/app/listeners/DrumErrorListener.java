package app.listeners;

import android.media.MediaPlayer;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Same shape as the other drum listeners. The index plays no part in error handling.
 */
public final class DrumErrorListener implements MediaPlayer.OnErrorListener {
    public final int index;
    public final AppCompatActivity target;

    public DrumErrorListener(AppCompatActivity a, int index) {
        this.index = index;
        this.target = a;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        // Not handled here, so the player goes on to its completion listener.
        return false;
    }
}
