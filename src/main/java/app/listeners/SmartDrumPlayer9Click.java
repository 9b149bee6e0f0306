/*
 * Plays drum sound9 on each tap, holding the player in SmartDrumActivity.drumPlayer9. A fresh
 * player is created for every tap, and its volume is set from the activity's playbackSpeed field.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.SmartDrumActivity;
import renritra.learnguitar.djmixer.guitartuner.R;

public final class SmartDrumPlayer9Click implements View.OnClickListener {

    public final SmartDrumActivity activity;
    public SmartDrumPlayer9Click(SmartDrumActivity activity) { this.activity = activity; }

    public void onClick(View v) {
        // A tap while the sound is still playing stops and frees the previous player first, so
        // each tap restarts the clip and a single player stays open.
        if (activity.drumPlayer9 != null) {
            activity.drumPlayer9.stop();
            activity.drumPlayer9.release();
            activity.drumPlayer9 = null;
        }

        activity.drumPlayer9 = MediaPlayer.create(activity, R.raw.sound9);
        // The same playbackSpeed value is used for the left and right channels.
        activity.drumPlayer9.setVolume(activity.playbackSpeed, activity.playbackSpeed);
        activity.drumPlayer9.start();
    }

}
