/*
 * Despite its name, releases the finished player exactly as PlayerReleaseOnCompletionListener
 * does. reset() returns the MediaPlayer to its idle state, and release() then frees its native
 * resources, after which the object cannot play again.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class PlayerResetOnCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Only chooses a switch branch: all eleven branches, the default among them, make the
     * identical pair of calls, so the value never changes the outcome.
     */
    public final int index;

    public PlayerResetOnCompletionListener(int index) {
        this.index = index;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        // A holder that also keeps this player in a field needs to clear that field, since the
        // object is unusable after this method returns.
        switch (this.index) {
            case 0:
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
