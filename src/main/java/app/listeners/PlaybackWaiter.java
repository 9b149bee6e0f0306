/*
 * Blocks its thread while a BeatMixActivity deck plays. It polls that deck's player in the shared
 * static deckPlayers array once a second and returns when the position reaches the duration, the
 * slot becomes null, or the sleep fails. It reads shared state but changes none.
 */
package app.listeners;

import android.media.MediaPlayer;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.BeatMixActivity;

public final class PlaybackWaiter implements Runnable {
    public final int deck;

    public PlaybackWaiter(int deck) {
        this.deck = deck;
    }

    @Override
    public final void run() {
        // Deck 0 uses slot 0 of deckPlayers; any other value, including negative ones, falls to
        // the default branch and uses slot 1.
        switch (this.deck) {
            case 0: {
                MediaPlayer mediaPlayer = BeatMixActivity.deckPlayers[0];
                // The duration is read once, before the loop, and slot 0 must be non-null at this
                // point because getDuration is called on it directly.
                int duration = mediaPlayer.getDuration();
                while (true) {
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    MediaPlayer[] players = BeatMixActivity.deckPlayers;
                    // Worked check: for a 180000 ms track, a position of 179500 ms sleeps one more
                    // second, while 180000 ms returns at once.
                    if (players[0] == null || currentPosition >= duration) {
                        return;
                    }
                    // An interrupt or any other failure while sleeping ends the wait instead of
                    // looping again.
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        return;
                    }
                    // The slot is re-read after each sleep, so a slot set to null during that
                    // second ends the wait before the next position read.
                    mediaPlayer = players[0];
                    if (mediaPlayer == null) {
                        return;
                    }
                }
            }
            // Same wait as case 0, applied to slot 1.
            default: {
                MediaPlayer mediaPlayer = BeatMixActivity.deckPlayers[1];
                int duration = mediaPlayer.getDuration();
                while (true) {
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    MediaPlayer[] players = BeatMixActivity.deckPlayers;
                    if (players[1] == null || currentPosition >= duration) {
                        return;
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        return;
                    }
                    mediaPlayer = players[1];
                    if (mediaPlayer == null) {
                        return;
                    }
                }
            }
        }
    }
}
