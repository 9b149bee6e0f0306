/*
 * Starts or stops a looping preview of a recording when its play button is tapped. The selected
 * row index is kept in the adapter, and the single MediaPlayer is kept in
 * CreationActivity.previewPlayer. Tapping the selected row clears the mark and stops playback.
 * Tapping another row marks it, then replaces the player with a new one for that row's file.
 */
package app.adapters;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.CreationActivity;
import renritra.learnguitar.djmixer.guitartuner.R;

import java.io.IOException;

public final class PlayPreviewClickListener implements View.OnClickListener {
    public final LocalSongAdapter adapter;
    public final int position;

    public PlayPreviewClickListener(LocalSongAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // The same row tapped again means stop. notifyDataSetChanged rebinds every row so that its
        // play icon matches the cleared selection.
        if (position == adapter.selectedPosition) {
            adapter.selectedPosition = -1;
            adapter.notifyDataSetChanged();

            CreationActivity creationActivity = (CreationActivity) adapter.activity;
            if (creationActivity.previewPlayer != null && creationActivity.previewPlayer.isPlaying()) {
                // The stopped player is not released here. It is released on the next start,
                // before a new one is made.
                creationActivity.previewPlayer.stop();
            }
        } else {
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();

            CreationActivity creationActivity = (CreationActivity) adapter.activity;
            String path = (String) adapter.paths.get(position);

            // prepare() is synchronous, so the click blocks until the source is ready. IO failures
            // unmark the row and tell the user.
            try {
                // The old player is stopped and released before the field is overwritten, so no
                // earlier player is left playing or holding resources.
                if (creationActivity.previewPlayer != null && creationActivity.previewPlayer.isPlaying()) {
                    creationActivity.previewPlayer.stop();
                }
                if (creationActivity.previewPlayer != null) {
                    creationActivity.previewPlayer.release();
                }

                creationActivity.previewPlayer = new MediaPlayer();
                creationActivity.previewPlayer.setDataSource(path);
                creationActivity.previewPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                creationActivity.previewPlayer.prepare();
                // Looping keeps the preview repeating until the row is tapped again or another row
                // is chosen.
                creationActivity.previewPlayer.setLooping(true);
                creationActivity.previewPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
                adapter.selectedPosition = -1;
                adapter.notifyDataSetChanged();
                Toast.makeText(creationActivity, R.string.preview_failed, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
