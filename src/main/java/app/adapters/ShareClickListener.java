/*
 * Shares the tapped recording through the system chooser. It turns the file path into a content
 * URI with FileProvider and sends it in an ACTION_SEND intent.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.CreationActivity;

import playlist.RecordingsTab;

import java.io.File;
import java.util.ArrayList;

public final class ShareClickListener implements View.OnClickListener {
    public final LocalSongAdapter adapter;
    public final int position;

    public ShareClickListener(LocalSongAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        RecordingsTab s = adapter.recordingsTab;
        CreationActivity activity = (CreationActivity) s.activity;
        // The path is read from the recordings tab's items list, not from adapter.paths, so both
        // lists must hold the same order.
        File file = new File((String) ((ArrayList) s.items).get(position));

        // The authority must match a FileProvider declared in the app manifest, and the file must
        // lie under one of its configured paths. Otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, "renritra.learnguitar.djmixer.guitartuner.provider", file);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The wildcard audio type lets any app that accepts audio appear in the chooser.
        shareIntent.setType("audio/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

        activity.startActivity(Intent.createChooser(shareIntent, "Share Audio"));
    }
}
