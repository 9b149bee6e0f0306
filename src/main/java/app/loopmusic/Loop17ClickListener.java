/*
 * Click handler for the r_loop17 pad, which posts a LoopPlaybackRunnable or a stop runnable with a
 * 300 ms delay and replays the pad's animation. It belongs to the E group with the Loop18 and
 * Loop19 handlers, through counter24, where value 1 selects this pad, and trackPlayer3.
 */
package app.loopmusic;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.webview.ImageHelper;

public final class Loop17ClickListener implements View.OnClickListener {
    public final LoopMixerFragment fragment;

    public Loop17ClickListener(LoopMixerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoopMixerFragment self = this.fragment;
        final LinearLayout layout = self.padLayout9;
        self.trackHandler5 = new Handler();
        if (self.counter24 != 1) {
            layout.setEnabled(false);
            self.trackTask18 = new LoopPlaybackRunnable(self, "MyLoopMusic/r_loop17.mp3", layout, 2);
            self.trackHandler5.postDelayed(self.trackTask18, 300);
        } else if (self.trackPlayer3 == null || !self.trackPlayer3.isPlaying()) {
            layout.setEnabled(false);
            self.trackTask18 = new LoopPlaybackRunnable(self, "MyLoopMusic/r_loop17.mp3", layout, 3);
            self.trackHandler5.postDelayed(self.trackTask18, 300);
        } else {
            self.trackTask18 = ImageHelper.createStopRunnable(layout, false, self, layout, 16);
            self.trackHandler5.postDelayed(self.trackTask18, 300);
        }
        // The E animation set is halted before this pad's animation restarts.
        self.stopAnimationSetE();
        self.padAnimation9.playAnimation();
    }
}
