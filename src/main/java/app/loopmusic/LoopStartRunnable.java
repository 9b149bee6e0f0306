package app.loopmusic;

import android.widget.LinearLayout;

/**
 * The start task of the pads in groups A and B under the name their click listeners use; the
 * work is PlayerStartTask's, picked by the same action numbers.
 */
public final class LoopStartRunnable extends PlayerStartTask {
    public LoopStartRunnable(LoopMixerFragment host, String name, LinearLayout button, int action) {
        super(host, name, button, action);
    }
}
