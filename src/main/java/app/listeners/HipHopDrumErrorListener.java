package app.listeners;

import android.media.MediaPlayer;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.HipHopDrumActivity;

/**
 * Error listener for HipHopDrumActivity players; it keeps the activity reference for the
 * listener's whole life.
 */
public final class HipHopDrumErrorListener implements MediaPlayer.OnErrorListener {
    public final HipHopDrumActivity activity;

    public HipHopDrumErrorListener(HipHopDrumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        // Not handled here, so the player goes on to its completion listener.
        return false;
    }
}
