/*
 * Shows theme preview images in a list and marks the one saved under the "ThemePosition"
 * preference. Tapping a preview hands its index to listener through ThemeClickListener. The
 * adapter declares no constructor, so activity, colors and listener must be set before the list is
 * laid out.
 */
package app.adapters;

import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.ThemeActivity;
import renritra.learnguitar.djmixer.guitartuner.R;

import app.callback.PositionSelectListener;

import config.AppConstants;


public final class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public PositionSelectListener listener;
    /**
     * Drawable resource ids, one per theme, passed to setImageResource. Its length is the row
     * count.
     */
    public int[] colors;
    public ThemeActivity activity;

    @Override
    public final int getItemCount() {
        return colors.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Each row uses the act_tuning_row layout.
        View view = LayoutInflater.from(activity).inflate(R.layout.act_tuning_row, parent, false);
        ThemeViewHolder holder = new ThemeViewHolder(view);
        holder.preview = view.findViewById(R.id.ivPreview);
        holder.checkMark = view.findViewById(R.id.ib_icon);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThemeViewHolder H = (ThemeViewHolder) holder;
        int defaultIndex = AppConstants.DEFAULT_INDEX;
        // The row is checked when its position equals the saved index. With nothing saved,
        // AppConstants.DEFAULT_INDEX is used, so that row is checked by default.
        if (PreferenceManager.getDefaultSharedPreferences(activity).getInt("ThemePosition", defaultIndex) == position) {
            H.checkMark.setImageResource(R.drawable.ic_check);
        } else {
            H.checkMark.setImageResource(R.drawable.ic_uncheck);
        }
        H.preview.setImageResource(colors[position]);
        // The tap listener is on the preview image only, not on the whole row.
        H.preview.setOnClickListener(new ThemeClickListener(this, position));
    }
}
