/*
 * Blocks the calling thread until a piano MediaPlayer finishes, checking once a second. Index 0
 * watches PianoActivity.mediaPlayers[0], and any other value watches slot 1. The task has no
 * effect besides the wait, so it belongs on a background thread.
 */
package app.listeners;

import android.media.MediaPlayer;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.PianoActivity;

public final class PlayerWaitTask implements Runnable {
    public final int index;

    public PlayerWaitTask(int index) {
        this.index = index;
    }

    // Polls once a second until the player has reached its end or was cleared.
    @Override
    public final void run() {
        int duration;
        switch (this.index) {
            case 0:
                // The duration is read once, so the slot's player must be non-null here, while the
                // loop re-reads the slot on each pass. If the slot is set to null, the wait ends;
                // a replaced player is still measured against the first duration.
                duration = PianoActivity.mediaPlayers[0].getDuration();
                for (
                        MediaPlayer mediaPlayer = PianoActivity.mediaPlayers[0];
                        mediaPlayer != null && mediaPlayer.getCurrentPosition() < duration;
                        mediaPlayer = PianoActivity.mediaPlayers[0]
                ) {
                    try {
                        Thread.sleep(1000L);
                    } catch (Exception e) {
                        return;
                    }
                }
                return;
            default:
                duration = PianoActivity.mediaPlayers[1].getDuration();
                for (
                        MediaPlayer mediaPlayer = PianoActivity.mediaPlayers[1];
                        mediaPlayer != null && mediaPlayer.getCurrentPosition() < duration;
                        mediaPlayer = PianoActivity.mediaPlayers[1]
                ) {
                    try {
                        Thread.sleep(1000L);
                    } catch (Exception e) {
                        return;
                    }
                }
        }
    }
}
