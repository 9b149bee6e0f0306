/*
 * Listens for key events on a view and frees the loop mixer fragment's resources when the back key
 * arrives, without consuming the event.
 */
package app.loopmusic;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {
    public final LoopMixerFragment fragment;

    public BackKeyListener(LoopMixerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // No check of the event action is made, so this runs for both the down and the up event of
        // a single back press.
        switch (keyCode) {
            //当点击了返回键
            case KeyEvent.KEYCODE_BACK: {
                fragment.releaseResources();
            }
        }
        // Returning false leaves the event unconsumed, so the normal back handling still runs
        // after resources are released.
        return false;
    }
}
