/*
 * Handles a tap on the pad in padLayout1. After 300 ms, a fresh Handler stored in
 * host.trackHandler16 runs one of two tasks, kept in host.trackTask10: a start task for
 * r_loop1.mp3 or a stop task. StopPlayerRunnable index 0 reposts through this same handler and
 * task pair. Animation set A is then stopped and padAnimation1 is played.
 */
package app.loopmusic;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.webview.ImageHelper;

public final class Loop1ClickListener implements View.OnClickListener {
    public final LoopMixerFragment host;

    public Loop1ClickListener(LoopMixerFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        LinearLayout linearLayout = this.host.padLayout1;
        // Each tap replaces the stored Handler, so a runnable that reposts through this field
        // sends its later ticks to the newest one.
        this.host.trackHandler16 = new Handler();
        // Any counter21 other than 1 (say 3) disables the pad and queues start index 0. With 1, a
        // playing trackPlayer1 gets stop index 0 and the pad stays enabled; otherwise start index
        // 1 is queued.
        if (this.host.counter21 != 1) {
            linearLayout.setEnabled(false);
            this.host.trackTask10 = new PlayerStartTask(this.host, "MyLoopMusic/r_loop1.mp3", linearLayout, 0);
            this.host.trackHandler16.postDelayed(this.host.trackTask10, 300L);
        } else {
            if (this.host.trackPlayer1 != null && this.host.trackPlayer1.isPlaying()) {
                this.host.trackTask10 = ImageHelper.createStopRunnable(linearLayout, false, this.host, linearLayout, 0);
                this.host.trackHandler16.postDelayed(this.host.trackTask10, 300L);
            } else {
                linearLayout.setEnabled(false);
                this.host.trackTask10 = new PlayerStartTask(this.host, "MyLoopMusic/r_loop1.mp3", linearLayout, 1);
                this.host.trackHandler16.postDelayed(this.host.trackTask10, 300L);
            }
        }
        this.host.stopAnimationSetA();
        this.host.padAnimation1.playAnimation();
    }
}
