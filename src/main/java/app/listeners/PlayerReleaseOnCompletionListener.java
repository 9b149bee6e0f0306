/*
 * Frees a one-shot MediaPlayer once its sound ends by calling reset() and then release() on the
 * player that finished. It is the cleanup used by the drum pads and guitar strings, which keep no
 * reference to their players after starting them.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class PlayerReleaseOnCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Selects a branch in onCompletion, but every branch, the default included, runs the same two
     * calls, so any int, for example 0 or 10, gives the same result.
     */
    public final int index;

    public PlayerReleaseOnCompletionListener(int index) {
        this.index = index;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        switch (this.index) {
            case 0:
                // The player passed in cannot be used again after release(); the callers shown
                // drop their reference right after start, so nothing touches it later.
                player.reset();
                player.release();
                break;
            case 1:
                player.reset();
                player.release();
                break;
            case 2:
                player.reset();
                player.release();
                break;
            case 3:
                player.reset();
                player.release();
                break;
            case 4:
                player.reset();
                player.release();
                break;
            case 5:
                player.reset();
                player.release();
                break;
            case 6:
                player.reset();
                player.release();
                break;
            case 7:
                player.reset();
                player.release();
                break;
            case 8:
                player.reset();
                player.release();
                break;
            case 9:
                player.reset();
                player.release();
                break;
            default:
                player.reset();
                player.release();
                break;
        }
    }
}
