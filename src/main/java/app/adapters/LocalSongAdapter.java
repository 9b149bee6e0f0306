/*
 * Shows a list of recording file paths, one row per path, with the file name, its duration, and
 * play, delete and share buttons. Each row's click listeners get this adapter and the row
 * position, and they read the adapter's public fields. PlayPreviewClickListener writes
 * selectedPosition and redraws the list, so exactly one row shows the selected play icon. The
 * fields have no constructor, so the creator must set activity, paths and recordingsTab before the
 * list is first laid out.
 */
package app.adapters;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.webview.DurationFormat;

import renritra.learnguitar.djmixer.guitartuner.R;

import playlist.RecordingsTab;

import java.util.ArrayList;


public final class LocalSongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Absolute file paths, one per row. The row count and every bound title come from this list.
     */
    public ArrayList paths;
    public RecordingsTab recordingsTab;
    /**
     * Index of the row whose preview is playing, or -1 when none is.
     */
    public int selectedPosition;

    @Override
    public final int getItemCount() {
        return paths.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(activity)
                        .inflate(R.layout.load_samples, parent, false);

        LocalSongViewHolder holder = new LocalSongViewHolder(view);
        holder.titleText = view.findViewById(R.id.song_name);
        holder.durationText = view.findViewById(R.id.sample_duration);
        holder.playButton = view.findViewById(R.id.play_button);
        holder.deleteButton = view.findViewById(R.id.delete_btn);
        holder.shareButton = view.findViewById(R.id.share_btn);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LocalSongViewHolder h = (LocalSongViewHolder) holder;

        String path = (String) paths.get(position);
        // Keeps only the text after the last slash, so "/sdcard/rec/take1.mp3" gives "take1.mp3".
        // A path with no slash gives lastIndexOf -1, so it is shown whole.
        String title = path.substring(path.lastIndexOf("/") + 1);

        h.titleText.setText(title);

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Reading metadata opens the file. A missing or unreadable file throws, and the catch
            // below leaves the duration text as it was.
            retriever.setDataSource((String) paths.get(position));
            // The duration comes back as milliseconds in a string, or null when the file has none.
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration != null) {
                h.durationText.setText(DurationFormat.format(Long.parseLong(duration)));
            }
        } catch (Exception ignored) {
        }
        // Release runs in its own try so the retriever is freed even after setDataSource fails.
        try {
            retriever.release();
        } catch (Exception ignored) {
        }

        // Each listener keeps the position it was bound with, so it stays right only until the
        // list changes and is rebound.
        h.itemView.setOnClickListener(new TagCheckClickListener(this, position));

        h.deleteButton.setOnClickListener(new DeleteClickListener(this, position));

        h.shareButton.setOnClickListener(new ShareClickListener(this, position));

        h.playButton.setOnClickListener(new PlayPreviewClickListener(this, position));
        h.playButton.setImageResource(selectedPosition == position ? R.drawable.ic_play : R.drawable.ic_play_arrow);
    }
}
