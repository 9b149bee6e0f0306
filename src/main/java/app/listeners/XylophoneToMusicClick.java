/*
 * Opens MusicActivity for a result with request code 1 and sets the static
 * XylophoneActivity.isActive flag, which XylophonePlayPauseClick needs before it will act.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.MusicActivity;
import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.XylophoneActivity;

public final class XylophoneToMusicClick implements View.OnClickListener {

    public final XylophoneActivity activity;
    public XylophoneToMusicClick(XylophoneActivity activity) { this.activity = activity; }

    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, MusicActivity.class), 1);
        // The flag is set as soon as MusicActivity is launched, before any result comes back.
        XylophoneActivity.isActive = true;
    }

}
