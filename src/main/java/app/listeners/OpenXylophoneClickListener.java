/*
 * Starts XylophoneActivity from the real-instrument screen, attaching the string extra "data" with
 * the value "drumpad", as the drum and piano buttons do. Without Intent flags, repeated taps each
 * push another XylophoneActivity onto the back stack.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.RealInstrumentActivity;
import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.XylophoneActivity;

public final class OpenXylophoneClickListener implements View.OnClickListener {
    public final RealInstrumentActivity activity;

    public OpenXylophoneClickListener(RealInstrumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Context context = this.activity;
        Intent intent = new Intent(context, XylophoneActivity.class);
        intent.putExtra("data", "drumpad");
        context.startActivity(intent);
    }
}
