package tasks;

import java.util.Locale;

import app.listeners.LoopMakerRecordToggleListener;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.LoopMakerActivity;

/**
 * The loop maker's recording timer: each second it advances the activity's count and shows it as
 * mm:ss, and posts itself again while the recording goes on.
 */
public final class TimerRunnable implements Runnable {
    public final LoopMakerRecordToggleListener owner;

    /** The kind number that the caller passes picks nothing here; only the owner is kept. */
    public TimerRunnable(int kind, LoopMakerRecordToggleListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        LoopMakerActivity a = owner.activity;
        if (!a.recording) {
            return;
        }
        a.currentStep++;
        a.statusText.setText(String.format(Locale.US, "%02d:%02d", a.currentStep / 60, a.currentStep % 60));
        a.handler.postDelayed(this, 1000);
    }
}
