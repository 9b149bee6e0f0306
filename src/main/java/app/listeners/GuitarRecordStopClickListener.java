/*
 * Re-enables all six string rows, hides playButton, shows stopButton and then stops recording.
 * This undoes the lock set when recording starts. The start listener also reaches this through
 * playButton.performClick() when the recorder fails.
 */
package app.listeners;

import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.GuitarActivity;

public final class GuitarRecordStopClickListener implements View.OnClickListener {
    public final GuitarActivity activity;

    public GuitarRecordStopClickListener(GuitarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.string1Layout.setEnabled(true);
        this.activity.string2Layout.setEnabled(true);
        this.activity.string3Layout.setEnabled(true);
        this.activity.string4Layout.setEnabled(true);
        this.activity.string6Layout.setEnabled(true);
        this.activity.string5Layout.setEnabled(true);
        this.activity.playButton.setVisibility(View.GONE);
        this.activity.stopButton.setVisibility(View.VISIBLE);
        this.activity.stopRecording();
    }
}
