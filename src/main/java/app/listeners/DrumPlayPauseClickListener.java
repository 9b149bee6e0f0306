/*
 * Toggles the drum screen's background track between paused and playing and swaps the play icon to
 * match. The track is the player in slot 0 of the static DrumActivity.drumPlayers array.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.DrumActivity;

public final class DrumPlayPauseClickListener implements View.OnClickListener {
    public final DrumActivity activity;

    public DrumPlayPauseClickListener(DrumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Does nothing until a music pick has been started and slot 0 of drumPlayers holds a
        // player.
        if (DrumActivity.musicSelected) {
            ImageView playIcon = activity.findViewById(2131362189);
            MediaPlayer[] players = DrumActivity.drumPlayers;
            MediaPlayer player = players[0];
            if (player != null) {
                int iconRes;
                // The icon follows the state before the toggle: a playing track is paused and gets
                // one icon, while a paused or stopped one is started and gets the other.
                if (player.isPlaying()) {
                    players[0].pause();
                    iconRes = 2131231089;
                } else {
                    players[0].start();
                    iconRes = 2131231086;
                }
                playIcon.setImageResource(iconRes);
            }
        }
    }
}
