/*
 * Toggles loop recording on each click, with the activity's recording flag choosing start or stop.
 * Starting calls the audio engine, then swaps any pending timer task for a new Handler and
 * TimerRunnable posted one second later, after resetting the shown time and currentStep. Stopping
 * calls the engine again, cancels the task, clears the menu button's animation, hides the status
 * and finishes the recording.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import tasks.TimerRunnable;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.LoopMakerActivity;
import renritra.learnguitar.djmixer.guitartuner.R;

public final class LoopMakerRecordToggleListener implements View.OnClickListener {
    public final LoopMakerActivity activity;

    public LoopMakerRecordToggleListener(LoopMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoopMakerActivity a = this.activity;
        if (!a.recording) {
            a.recording = true;
            a.statusText.setVisibility(View.VISIBLE);
            try {
                a.audioEngine.toggleRecording();
            } catch (Exception e) {
                // Nothing is recording: the flag and the status go back, no timer starts, and the
                // user is told.
                a.recording = false;
                a.statusText.setVisibility(View.GONE);
                Toast.makeText(a, R.string.recording_not_started, Toast.LENGTH_SHORT).show();
                return;
            }
            // The earlier task is removed from the earlier handler before that handler is
            // replaced; otherwise a task from a previous run could still fire.
            if (a.handler != null) {
                a.handler.removeCallbacks(a.updateTask);
            }
            a.handler = new Handler();
            a.statusText.setText("00:00");
            a.currentStep = 0;
            a.updateTask = new TimerRunnable(27, this);
            a.handler.postDelayed(a.updateTask, 1000);
            return;
        }
        a.recording = false;
        // A failure here is only printed, and the timer is still cancelled and finishRecording
        // still runs.
        try {
            a.audioEngine.toggleRecording();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        if (a.handler != null) {
            a.handler.removeCallbacks(a.updateTask);
        }
        a.menuButton.clearAnimation();
        a.statusText.setVisibility(View.GONE);
        a.audioEngine.finishRecording();
    }
}
