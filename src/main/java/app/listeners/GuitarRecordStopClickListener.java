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
        // This turns back on the controls that the start listener disabled. It then swaps the two
        // buttons back before recording stops.
        this.activity.ImageView1.setEnabled(true);
        this.activity.ImageView2.setEnabled(true);
        this.activity.ImageView3.setEnabled(true);
        this.activity.ImageView4.setEnabled(true);
        this.activity.ImageView6.setEnabled(true);
        this.activity.tv_tune.setEnabled(true);
        this.activity.playButton.setVisibility(View.GONE);
        this.activity.stopButton.setVisibility(View.VISIBLE);
        this.activity.stopRecording();
    }
}
