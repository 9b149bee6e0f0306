package app.adapters;

import android.view.View;

import app.callback.PositionSelectListener;

/**
 * Passes the tapped tuning index to the adapter's owner, which must be a PositionSelectListener in
 * tuning mode.
 */
public final class TuningClickListener implements View.OnClickListener {
    public final SongListAdapter adapter;
    public final int position;

    public TuningClickListener(SongListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((PositionSelectListener) adapter.owner).onSelect(position);
    }
}
