package tasks;

import android.media.MediaPlayer;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.XylophoneActivity;

/**
 * Waits, off the main thread, for the xylophone's backing song, as PlayerWaitTask does for the
 * piano's: it returns when the song reaches its end or its slot is cleared.
 */
public final class XylophoneSongWaitTask implements Runnable {
    public final XylophoneActivity activity;

    /** kind tells which task this is (28: the xylophone's song); nothing reads it. */
    public XylophoneSongWaitTask(int kind, XylophoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        waitForEnd(XylophoneActivity.mediaPlayers);
    }

    /**
     * Polls the player in slot 0 once a second until it reaches the length read at the start or
     * the slot is cleared. A player released meanwhile by a new pick ends the wait.
     */
    public static void waitForEnd(MediaPlayer[] players) {
        try {
            int duration = players[0].getDuration();
            while (players[0] != null && players[0].getCurrentPosition() < duration) {
                Thread.sleep(1000L);
            }
        } catch (Exception e) {
            // Interrupted, or the player was released or cleared between two polls.
        }
    }
}
