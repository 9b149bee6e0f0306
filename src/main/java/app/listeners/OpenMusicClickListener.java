/*
 * Opens MusicActivity to pick a track for the drum screen. Request code 1 identifies this request
 * when its result is delivered back to DrumActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.DrumActivity;
import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.MusicActivity;

public final class OpenMusicClickListener implements View.OnClickListener {
    public final DrumActivity activity;

    public OpenMusicClickListener(DrumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivityForResult(new Intent(activity, MusicActivity.class), 1);
        // The flag is set as soon as the picker opens, before any result arrives, so
        // DrumPlayPauseClickListener also checks slot 0 for null.
        DrumActivity.musicSelected = true;
    }
}
