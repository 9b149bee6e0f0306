/*
 * Click handler for the r_loop12 pad: after 300 ms it runs either a start task or a stop runnable,
 * and it restarts the pad's animation on every click. It reads counter22, where value 4 marks this
 * pad, and trackPlayer5.
 */
package app.loopmusic;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.webview.ImageHelper;

public final class Loop12ClickListener implements View.OnClickListener {
    public final LoopMixerFragment fragment;

    public Loop12ClickListener(LoopMixerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoopMixerFragment self = this.fragment;
        final LinearLayout layout = self.padLayout4;
        // A new Handler replaces trackHandler10 on each click, and trackTask13 always holds the
        // task posted to it.
        self.trackHandler10 = new Handler();
        if (self.counter22 != 4) {
            layout.setEnabled(false);
            self.trackTask13 = new PlayerStartTask(self, "MyLoopMusic/r_loop12.mp3", layout, 22);
            self.trackHandler10.postDelayed(self.trackTask13, 300);
        } else if (self.trackPlayer5 == null || !self.trackPlayer5.isPlaying()) {
            // Only the start branches disable the pad; the stop branch leaves it enabled.
            layout.setEnabled(false);
            self.trackTask13 = new PlayerStartTask(self, "MyLoopMusic/r_loop12.mp3", layout, 23);
            self.trackHandler10.postDelayed(self.trackTask13, 300);
        } else {
            self.trackTask13 = ImageHelper.createStopRunnable(layout, false, self, layout, 11);
            self.trackHandler10.postDelayed(self.trackTask13, 300);
        }
        self.stopAnimationSetC();
        self.padAnimation4.playAnimation();
    }
}
