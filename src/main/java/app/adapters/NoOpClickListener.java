/*
 * A click listener whose onClick does nothing. SongListAdapter attaches it to each song's art
 * image.
 */
package app.adapters;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // Do nothing
    }
}
