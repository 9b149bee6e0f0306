/*
 * Click handler for the r_loop14 pad: after 300 ms it runs a start task or a stop runnable, then
 * replays the pad's animation. It reads counter23, where 2 selects this pad, and trackPlayer2,
 * which it shares with the Loop13, Loop15 and Loop16 handlers.
 */
package app.loopmusic;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.webview.ImageHelper;

public final class Loop14ClickListener implements View.OnClickListener {
    public final LoopMixerFragment fragment;

    public Loop14ClickListener(LoopMixerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoopMixerFragment self = this.fragment;
        final LinearLayout layout = self.padLayout6;
        // trackHandler2 is replaced on every click, and trackTask15 is reassigned in each branch
        // before it is posted.
        self.trackHandler2 = new Handler();
        if (self.counter23 != 2) {
            layout.setEnabled(false);
            self.trackTask15 = new PlayerStartTask(self, "MyLoopMusic/r_loop14.mp3", layout, 26);
            self.trackHandler2.postDelayed(self.trackTask15, 300);
        } else if (self.trackPlayer2 == null || !self.trackPlayer2.isPlaying()) {
            layout.setEnabled(false);
            self.trackTask15 = new PlayerStartTask(self, "MyLoopMusic/r_loop14.mp3", layout, 26);
            self.trackHandler2.postDelayed(self.trackTask15, 300);
        } else {
            // This branch runs only when counter23 is 2 and trackPlayer2 is currently playing, and
            // it leaves the pad enabled.
            self.trackTask15 = ImageHelper.createStopRunnable(layout, false, self, layout, 13);
            self.trackHandler2.postDelayed(self.trackTask15, 300);
        }
        self.stopAnimationSetD();
        self.padAnimation6.playAnimation();
    }
}
