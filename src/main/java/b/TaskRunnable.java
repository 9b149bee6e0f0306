package b;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.DrumActivity;

import tasks.ProgressTask;

/**
 * Waits, off the main thread, for the drum screen's backing song to end or its slot to be
 * cleared (the same wait as the xylophone's).
 */
public final class TaskRunnable implements Runnable {
    public final DrumActivity activity;

    /** kind tells which task this is (25: the drum screen's song); nothing reads it. */
    public TaskRunnable(int kind, DrumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ProgressTask.waitForEnd(DrumActivity.drumPlayers);
    }
}
