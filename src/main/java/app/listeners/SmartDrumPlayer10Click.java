/*
 * Plays drum sound10 on each tap, holding the player in SmartDrumActivity.drumPlayer10. A fresh
 * player is created for every tap, and its volume is set from the activity's playbackSpeed field.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.SmartDrumActivity;
import renritra.learnguitar.djmixer.guitartuner.R;

public final class SmartDrumPlayer10Click implements View.OnClickListener {

    public final SmartDrumActivity activity;
    public SmartDrumPlayer10Click(SmartDrumActivity activity) { this.activity = activity; }

    public void onClick(View v) {
        // A tap while the sound is still playing stops and frees the previous player first, so
        // each tap restarts the clip and a single player stays open.
        if (activity.drumPlayer10 != null) {
            activity.drumPlayer10.stop();
            activity.drumPlayer10.release();
            activity.drumPlayer10 = null;
        }

        activity.drumPlayer10 = MediaPlayer.create(activity, R.raw.sound10);
        // The same playbackSpeed value is used for the left and right channels.
        activity.drumPlayer10.setVolume(activity.playbackSpeed, activity.playbackSpeed);
        activity.drumPlayer10.start();
    }

}
