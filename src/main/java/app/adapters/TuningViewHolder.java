/*
 * Caches a tuning row's views: number, name, HTML description, check icon, and the row layout that
 * receives taps.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TuningViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public LinearLayout row;
    public TextView numberText;
    public TextView nameText;
    public TextView descText;

    public TuningViewHolder(View itemView) {
        super(itemView);
    }
}
