/*
 * Caches a theme row's preview image and its check-mark icon.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public ImageView checkMark;
    public ImageView preview;

    public ThemeViewHolder(View itemView) {
        super(itemView);
    }
}
