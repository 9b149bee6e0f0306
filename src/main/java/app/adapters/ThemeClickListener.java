/*
 * Passes a tapped theme's position to the adapter's listener. The listener decides what to save or
 * apply.
 */
package app.adapters;

import android.view.View;

public final class ThemeClickListener implements View.OnClickListener {
    public final ThemeAdapter adapter;
    public final int position;

    public ThemeClickListener(ThemeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onSelect(position);
    }
}
