package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * Views of one saved-track row. LocalSongAdapter fills these fields after inflation.
 */
public final class LocalSongViewHolder extends BaseViewHolder {
    public ImageView deleteButton;
    public ImageView playButton;
    public ImageView shareButton;
    public TextView durationText;
    public TextView titleText;

    public LocalSongViewHolder(View itemView) {
        super(itemView);
    }
}
