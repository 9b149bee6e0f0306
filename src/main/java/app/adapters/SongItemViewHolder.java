/*
 * Caches a song row's views, which SongListAdapter fills with title, subtitle, duration and art.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SongItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView artImage;
    public TextView subtitleText;
    public TextView durationText;
    public TextView titleText;

    public SongItemViewHolder(View itemView) {
        super(itemView);
    }
}
