package app.adapters;

import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.CreationActivity;

import playlist.RecordingsTab;

import java.io.File;
import java.util.ArrayList;

/**
 * Deletes the file at the bound position, removes it from the playlist items and has
 * CreationActivity redraw the track list.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final LocalSongAdapter adapter;
    public final int position;

    public DeleteClickListener(LocalSongAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        RecordingsTab s = adapter.recordingsTab;
        // The path is read before the entry is removed, because removal shifts every later item
        // down by one.
        // A file that cannot be deleted keeps its entry.
        if (!new File((String) ((ArrayList) s.items).get(position)).delete()) {
            return;
        }
        ((ArrayList) s.items).remove(position);
        ((CreationActivity) s.activity).showTracks((ArrayList) s.items, (String) s.folder);
    }
}
