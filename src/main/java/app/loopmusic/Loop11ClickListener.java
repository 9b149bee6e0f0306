/*
 * Click handler for the r_loop11 pad, which schedules a start or a stop 300 ms later and then
 * replays the pad's animation. Its state check uses counter22, with value 3 selecting this pad,
 * and trackPlayer5, the same fields the Loop9, Loop10 and Loop12 handlers read.
 */
package app.loopmusic;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.webview.ImageHelper;

public final class Loop11ClickListener implements View.OnClickListener {
    public final LoopMixerFragment fragment;

    public Loop11ClickListener(LoopMixerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoopMixerFragment self = this.fragment;
        final LinearLayout layout = self.padLayout3;
        self.trackHandler9 = new Handler();
        // When counter22 is not 3, playback starts without looking at the player at all.
        if (self.counter22 != 3) {
            layout.setEnabled(false);
            self.trackTask12 = new PlayerStartTask(self, "MyLoopMusic/r_loop11.mp3", layout, 20);
            self.trackHandler9.postDelayed(self.trackTask12, 300);
        } else {
            // a failure while starting falls through to the stop task
            boolean started = false;
            try {
                if (self.trackPlayer5 == null || !self.trackPlayer5.isPlaying()) {
                    layout.setEnabled(false);
                    self.trackTask12 = new PlayerStartTask(self, "MyLoopMusic/r_loop11.mp3", layout, 21);
                    self.trackHandler9.postDelayed(self.trackTask12, 300);
                    // The flag is set only after the post returns, so both a playing trackPlayer5
                    // and an exception in the check end up on the stop path.
                    started = true;
                }
            } catch (Exception ignored) {
            }
            if (!started) {
                self.trackTask12 = ImageHelper.createStopRunnable(layout, false, self, layout, 10);
                self.trackHandler9.postDelayed(self.trackTask12, 300);
            }
        }
        // The C animation set is stopped before this pad's animation plays, so only one animation
        // in the group stays active.
        self.stopAnimationSetC();
        self.padAnimation3.playAnimation();
    }
}
