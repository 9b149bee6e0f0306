/*
 * Click handler for the r_loop15 pad, which schedules a start or a stop 300 ms later and replays
 * the pad's animation. It shares counter23 and trackPlayer2 with the other D-group pad handlers,
 * and counter23 value 3 selects this pad.
 */
package app.loopmusic;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.webview.ImageHelper;

public final class Loop15ClickListener implements View.OnClickListener {
    public final LoopMixerFragment fragment;

    public Loop15ClickListener(LoopMixerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoopMixerFragment self = this.fragment;
        final LinearLayout layout = self.padLayout7;
        self.trackHandler3 = new Handler();
        // The start task is used both when another pad is current and when this pad is current but
        // trackPlayer2 is null or idle.
        if (self.counter23 != 3) {
            layout.setEnabled(false);
            self.trackTask16 = new PlayerStartTask(self, "MyLoopMusic/r_loop15.mp3", layout, 28);
            self.trackHandler3.postDelayed(self.trackTask16, 300);
        } else if (self.trackPlayer2 == null || !self.trackPlayer2.isPlaying()) {
            layout.setEnabled(false);
            self.trackTask16 = new PlayerStartTask(self, "MyLoopMusic/r_loop15.mp3", layout, 29);
            self.trackHandler3.postDelayed(self.trackTask16, 300);
        } else {
            self.trackTask16 = ImageHelper.createStopRunnable(layout, false, self, layout, 14);
            self.trackHandler3.postDelayed(self.trackTask16, 300);
        }
        // The D animation set is stopped first so that only this pad's animation is left running.
        self.stopAnimationSetD();
        self.padAnimation7.playAnimation();
    }
}
