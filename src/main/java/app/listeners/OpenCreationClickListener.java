/*
 * Opens CreationActivity from the main screen with FLAG_ACTIVITY_CLEAR_TOP. Unlike the mode
 * listeners, it shows no ad and leaves storedState untouched.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.CreationActivity;
import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.MainActivity;

public final class OpenCreationClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenCreationClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CreationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
