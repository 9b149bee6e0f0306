package app.webview;

import android.view.View;
import android.widget.LinearLayout;

import app.loopmusic.LoopMixerFragment;
import app.loopmusic.StopPlayerRunnable;

/**
 * The stop-task factory under the name that loop pad 13 calls; the work is ImageHelper's.
 */
public final class PlayerRunnables {
    private PlayerRunnables() {
    }

    /** The same as ImageHelper.createStopRunnable. */
    public static StopPlayerRunnable createStopRunnable(View view, boolean enabled, LoopMixerFragment host, LinearLayout button, int index) {
        return ImageHelper.createStopRunnable(view, enabled, host, button, index);
    }
}
