/*
 * Opens TuningActivity from the guitar screen when the bound view is tapped, using the guitar
 * activity as the launching context.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.GuitarActivity;
import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.TuningActivity;

public final class GuitarToTuningClick implements View.OnClickListener {

    public final GuitarActivity activity;
    public GuitarToTuningClick(GuitarActivity activity) { this.activity = activity; }

    public void onClick(View v) {
        Intent intent = new Intent(activity, TuningActivity.class);
        // With CLEAR_TOP, if a TuningActivity is already in the task, the activities above it are
        // closed and it comes to the front, so copies don't stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

}
