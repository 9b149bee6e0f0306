/*
 * Caches a recording row's views after one lookup in LocalSongAdapter.onCreateViewHolder, so
 * binding only sets text, images and listeners.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LocalSongViewHolder extends RecyclerView.ViewHolder {
    public ImageView deleteButton;
    public ImageView playButton;
    public ImageView shareButton;
    public TextView durationText;
    public TextView titleText;

    public LocalSongViewHolder(View itemView) {
        super(itemView);
    }
}
