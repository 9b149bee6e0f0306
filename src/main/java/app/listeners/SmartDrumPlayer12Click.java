/*
 * Plays drum sound12 on each tap, holding the player in SmartDrumActivity.drumPlayer12. A fresh
 * player is created for every tap, and its volume is set from the activity's playbackSpeed field.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.SmartDrumActivity;
import renritra.learnguitar.djmixer.guitartuner.R;

public final class SmartDrumPlayer12Click implements View.OnClickListener {

    public final SmartDrumActivity activity;
    public SmartDrumPlayer12Click(SmartDrumActivity activity) { this.activity = activity; }

    public void onClick(View v) {
        // A tap while the sound is still playing stops and frees the previous player first, so
        // each tap restarts the clip and a single player stays open.
        if (activity.drumPlayer12 != null) {
            activity.drumPlayer12.stop();
            activity.drumPlayer12.release();
            activity.drumPlayer12 = null;
        }

        activity.drumPlayer12 = MediaPlayer.create(activity, R.raw.sound12);
        // The same playbackSpeed value is used for the left and right channels.
        activity.drumPlayer12.setVolume(activity.playbackSpeed, activity.playbackSpeed);
        activity.drumPlayer12.start();
    }

}
