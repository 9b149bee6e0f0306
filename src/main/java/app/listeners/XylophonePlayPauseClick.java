/*
 * Toggles the shared xylophone track between playing and paused. It acts only once
 * XylophoneActivity.isActive is set, which XylophoneToMusicClick does when it opens MusicActivity.
 * Taps before then do nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.XylophoneActivity;
import renritra.learnguitar.djmixer.guitartuner.R;

public final class XylophonePlayPauseClick implements View.OnClickListener {

    public final XylophoneActivity activity;
    public XylophonePlayPauseClick(XylophoneActivity activity) { this.activity = activity; }

    public void onClick(View v) {
        if (XylophoneActivity.isActive) {
            ImageView icon = activity.playIcon;
            // mediaPlayers is static on XylophoneActivity, so slot 0 must already hold a player
            // whenever isActive is true. The icon then shows resume while paused and pause while
            // playing.
            if (XylophoneActivity.mediaPlayers[0].isPlaying()) {
                XylophoneActivity.mediaPlayers[0].pause();
                icon.setImageResource(R.drawable.resume);
            } else {
                XylophoneActivity.mediaPlayers[0].start();
                icon.setImageResource(R.drawable.pause);
            }
        }
    }

}
