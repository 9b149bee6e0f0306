/*
 * Click handler for the r_loop13 pad, which schedules a start or a stop 300 ms ahead and replays
 * the pad's animation. It forms a group with the Loop14 to Loop16 handlers through counter23 and
 * trackPlayer2, with value 1 selecting this pad.
 */
package app.loopmusic;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.webview.ImageHelper;

public final class Loop13ClickListener implements View.OnClickListener {
    public final LoopMixerFragment fragment;

    public Loop13ClickListener(LoopMixerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoopMixerFragment self = this.fragment;
        final LinearLayout layout = self.padLayout5;
        self.trackHandler1 = new Handler();
        // Any value other than 1 starts this loop; at 1, a stop is scheduled only if trackPlayer2
        // exists and is playing.
        if (self.counter23 != 1) {
            layout.setEnabled(false);
            self.trackTask14 = new PlayerStartTask(self, "MyLoopMusic/r_loop13.mp3", layout, 24);
            self.trackHandler1.postDelayed(self.trackTask14, 300);
        } else if (self.trackPlayer2 == null || !self.trackPlayer2.isPlaying()) {
            layout.setEnabled(false);
            self.trackTask14 = new PlayerStartTask(self, "MyLoopMusic/r_loop13.mp3", layout, 25);
            self.trackHandler1.postDelayed(self.trackTask14, 300);
        } else {
            self.trackTask14 = ImageHelper.createStopRunnable(layout, false, self, layout, 12);
            self.trackHandler1.postDelayed(self.trackTask14, 300);
        }
        // stopAnimationSetD halts the group's animations before this pad's own animation replays.
        self.stopAnimationSetD();
        self.padAnimation5.playAnimation();
    }
}
