/*
 * Click handler for one loop pad: it either schedules playback of the r_loop10 asset or schedules
 * a stop, 300 ms later, then restarts the pad's animation. It shares counter22 and trackPlayer5
 * with the Loop9, Loop11 and Loop12 handlers.
 */
package app.loopmusic;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.webview.ImageHelper;

public final class Loop10ClickListener implements View.OnClickListener {
    public final LoopMixerFragment fragment;

    public Loop10ClickListener(LoopMixerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoopMixerFragment self = this.fragment;
        final LinearLayout layout = self.padLayout2;
        // Each click builds a fresh Handler and overwrites trackHandler8, so the task field and
        // handler always refer to the latest click.
        self.trackHandler8 = new Handler();
        // Any counter22 value other than 2 starts this loop; at 2, a playing trackPlayer5 gets a
        // stop scheduled instead.
        if (self.counter22 != 2) {
            layout.setEnabled(false);
            self.trackTask11 = new PlayerStartTask(self, "MyLoopMusic/r_loop10.mp3", layout, 18);
            self.trackHandler8.postDelayed(self.trackTask11, 300);
        } else if (self.trackPlayer5 == null || !self.trackPlayer5.isPlaying()) {
            layout.setEnabled(false);
            self.trackTask11 = new PlayerStartTask(self, "MyLoopMusic/r_loop10.mp3", layout, 19);
            self.trackHandler8.postDelayed(self.trackTask11, 300);
        } else {
            self.trackTask11 = ImageHelper.createStopRunnable(layout, false, self, layout, 9);
            self.trackHandler8.postDelayed(self.trackTask11, 300);
        }
        self.stopAnimationSetC();
        self.padAnimation2.playAnimation();
    }
}
