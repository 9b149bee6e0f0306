package tasks;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.DrumActivity;

/**
 * Waits, off the main thread, for the drum screen's backing song to end or its slot to be
 * cleared (the same wait as the xylophone's).
 */
public final class DrumSongWaitTask implements Runnable {
    public final DrumActivity activity;

    /** kind tells which task this is (25: the drum screen's song); nothing reads it. */
    public DrumSongWaitTask(int kind, DrumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        XylophoneSongWaitTask.waitForEnd(DrumActivity.drumPlayers);
    }
}
