/*
 * Click handler for the r_loop18 pad: after 300 ms it runs a playback task or a stop runnable,
 * then replays the pad's animation. It checks counter24, where 2 marks this pad, and trackPlayer3,
 * which it shares with the Loop17 and Loop19 handlers.
 */
package app.loopmusic;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.webview.ImageHelper;

public final class Loop18ClickListener implements View.OnClickListener {
    public final LoopMixerFragment fragment;

    public Loop18ClickListener(LoopMixerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoopMixerFragment self = this.fragment;
        final LinearLayout layout = self.padLayout10;
        // trackHandler6 is replaced on every click, and trackTask1 always holds the task most
        // recently posted to it.
        self.trackHandler6 = new Handler();
        if (self.counter24 != 2) {
            layout.setEnabled(false);
            self.trackTask1 = new LoopPlaybackRunnable(self, "MyLoopMusic/r_loop18.mp3", layout, 4);
            self.trackHandler6.postDelayed(self.trackTask1, 300);
        } else if (self.trackPlayer3 == null || !self.trackPlayer3.isPlaying()) {
            layout.setEnabled(false);
            // Only the two playback branches disable the pad before posting; the stop branch
            // leaves it enabled.
            self.trackTask1 = new LoopPlaybackRunnable(self, "MyLoopMusic/r_loop18.mp3", layout, 5);
            self.trackHandler6.postDelayed(self.trackTask1, 300);
        } else {
            self.trackTask1 = ImageHelper.createStopRunnable(layout, false, self, layout, 17);
            self.trackHandler6.postDelayed(self.trackTask1, 300);
        }
        self.stopAnimationSetE();
        self.padAnimation10.playAnimation();
    }
}
