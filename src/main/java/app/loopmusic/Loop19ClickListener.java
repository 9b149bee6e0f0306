/*
 * Click handler for the r_loop19 pad, which schedules a playback task or a stop runnable 300 ms
 * ahead and replays the pad's animation. It is the third E-group pad, selected by counter24 value
 * 3, and it checks trackPlayer3 to tell whether it is already playing.
 */
package app.loopmusic;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.webview.ImageHelper;

public final class Loop19ClickListener implements View.OnClickListener {
    public final LoopMixerFragment fragment;

    public Loop19ClickListener(LoopMixerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoopMixerFragment self = this.fragment;
        final LinearLayout layout = self.padLayout11;
        self.trackHandler7 = new Handler();
        // Any counter24 value other than 3 starts this loop regardless of trackPlayer3.
        if (self.counter24 != 3) {
            layout.setEnabled(false);
            self.trackTask2 = new LoopPlaybackRunnable(self, "MyLoopMusic/r_loop19.mp3", layout, 6);
            self.trackHandler7.postDelayed(self.trackTask2, 300);
        } else if (self.trackPlayer3 == null || !self.trackPlayer3.isPlaying()) {
            layout.setEnabled(false);
            self.trackTask2 = new LoopPlaybackRunnable(self, "MyLoopMusic/r_loop19.mp3", layout, 7);
            self.trackHandler7.postDelayed(self.trackTask2, 300);
        } else {
            self.trackTask2 = ImageHelper.createStopRunnable(layout, false, self, layout, 18);
            self.trackHandler7.postDelayed(self.trackTask2, 300);
        }
        // stopAnimationSetE clears the E group's animations so that only this pad's animation
        // plays.
        self.stopAnimationSetE();
        self.padAnimation11.playAnimation();
    }
}
