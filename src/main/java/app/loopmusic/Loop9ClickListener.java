/*
 * Click handler for the r_loop9 pad, which schedules a start or a stop 300 ms later and replays
 * the pad's animation. It opens the C group with the Loop10 to Loop12 handlers, which all read
 * counter22 and trackPlayer5, and here counter22 value 1 selects this pad.
 */
package app.loopmusic;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.webview.ImageHelper;

public final class Loop9ClickListener implements View.OnClickListener {
    public final LoopMixerFragment fragment;

    public Loop9ClickListener(LoopMixerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoopMixerFragment self = this.fragment;
        final LinearLayout layout = self.padLayout20;
        // Each click stores a new Handler in trackHandler15 and posts the chosen task to it.
        self.trackHandler15 = new Handler();
        if (self.counter22 != 1) {
            layout.setEnabled(false);
            self.trackTask9 = new PlayerStartTask(self, "MyLoopMusic/r_loop9.mp3", layout, 16);
            self.trackHandler15.postDelayed(self.trackTask9, 300);
        } else if (self.trackPlayer5 == null || !self.trackPlayer5.isPlaying()) {
            layout.setEnabled(false);
            self.trackTask9 = new PlayerStartTask(self, "MyLoopMusic/r_loop9.mp3", layout, 17);
            self.trackHandler15.postDelayed(self.trackTask9, 300);
        } else {
            self.trackTask9 = ImageHelper.createStopRunnable(layout, false, self, layout, 8);
            self.trackHandler15.postDelayed(self.trackTask9, 300);
        }
        self.stopAnimationSetC();
        self.padAnimation20.playAnimation();
    }
}
