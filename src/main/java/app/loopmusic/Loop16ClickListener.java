/*
 * Click handler for the r_loop16 pad, which schedules playback or a stop 300 ms later and replays
 * the pad's animation. Unlike the other D-group pads, it posts a LoopPlaybackRunnable rather than
 * a PlayerStartTask, while reading the same counter23 (value 4 here) and trackPlayer2.
 */
package app.loopmusic;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.webview.ImageHelper;

public final class Loop16ClickListener implements View.OnClickListener {
    public final LoopMixerFragment fragment;

    public Loop16ClickListener(LoopMixerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoopMixerFragment self = this.fragment;
        final LinearLayout layout = self.padLayout8;
        // A fresh Handler is stored in trackHandler4 on each click, and trackTask17 holds
        // whichever task was posted to it.
        self.trackHandler4 = new Handler();
        if (self.counter23 != 4) {
            layout.setEnabled(false);
            self.trackTask17 = new LoopPlaybackRunnable(self, "MyLoopMusic/r_loop16.mp3", layout, 0);
            self.trackHandler4.postDelayed(self.trackTask17, 300);
        } else if (self.trackPlayer2 == null || !self.trackPlayer2.isPlaying()) {
            layout.setEnabled(false);
            self.trackTask17 = new LoopPlaybackRunnable(self, "MyLoopMusic/r_loop16.mp3", layout, 1);
            self.trackHandler4.postDelayed(self.trackTask17, 300);
        } else {
            // The stop runnable is reached only when counter23 is 4 and trackPlayer2 is playing,
            // and the pad is not disabled in this case.
            self.trackTask17 = ImageHelper.createStopRunnable(layout, false, self, layout, 15);
            self.trackHandler4.postDelayed(self.trackTask17, 300);
        }
        self.stopAnimationSetD();
        self.padAnimation8.playAnimation();
    }
}
