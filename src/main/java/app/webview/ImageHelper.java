package app.webview;

import android.view.View;
import android.widget.LinearLayout;

import app.loopmusic.LoopMixerFragment;
import app.loopmusic.StopPlayerRunnable;

/**
 * Small helpers shared by several screens.
 */
public final class ImageHelper {
    private ImageHelper() {
    }

    /** Sets the tapped pad's enabled state and makes the stop task of the given pad index. */
    public static StopPlayerRunnable createStopRunnable(View view, boolean enabled, LoopMixerFragment host, LinearLayout button, int index) {
        view.setEnabled(enabled);
        return new StopPlayerRunnable(host, button, index);
    }

    /** The same as createStopRunnable, under the name that the click listeners of loop pads 1, 12 and 14 to 18 call. */
    public static StopPlayerRunnable newStopRunnable(View view, boolean enabled, LoopMixerFragment host, LinearLayout button, int index) {
        return createStopRunnable(view, enabled, host, button, index);
    }
}
