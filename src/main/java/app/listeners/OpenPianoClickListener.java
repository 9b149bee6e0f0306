/*
 * Starts PianoActivity from the real-instrument screen with the string extra "data" set to
 * "drumpad", the same key and value the drum and xylophone buttons send. No flags are added, so
 * every tap stacks a new screen.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.PianoActivity;
import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.RealInstrumentActivity;

public final class OpenPianoClickListener implements View.OnClickListener {
    public final RealInstrumentActivity activity;

    public OpenPianoClickListener(RealInstrumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Context context = this.activity;
        Intent intent = new Intent(context, PianoActivity.class);
        intent.putExtra("data", "drumpad");
        context.startActivity(intent);
    }
}
