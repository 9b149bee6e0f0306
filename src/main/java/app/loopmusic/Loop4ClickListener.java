/*
 * Handles a tap on the pad in padLayout15. After 300 ms, a new Handler in host.trackHandler11 runs
 * either a start task for r_loop4.mp3 or a stop task, held in host.trackTask6, the pair
 * StopPlayerRunnable index 3 reposts through. Set A is then stopped and padAnimation15 is played.
 */
package app.loopmusic;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.webview.ImageHelper;

public final class Loop4ClickListener implements View.OnClickListener {
    public final LoopMixerFragment host;

    public Loop4ClickListener(LoopMixerFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        LinearLayout linearLayout = this.host.padLayout15;
        this.host.trackHandler11 = new Handler();
        // With counter21 anything but 4 (for example 2), the pad is disabled and start index 6 is
        // queued. At 4, a playing trackPlayer1 gets stop index 3 while the pad stays enabled;
        // otherwise start index 7 is queued.
        if (this.host.counter21 != 4) {
            linearLayout.setEnabled(false);
            this.host.trackTask6 = new PlayerStartTask(this.host, "MyLoopMusic/r_loop4.mp3", linearLayout, 6);
            this.host.trackHandler11.postDelayed(this.host.trackTask6, 300L);
        } else {
            if (this.host.trackPlayer1 != null && this.host.trackPlayer1.isPlaying()) {
                this.host.trackTask6 = ImageHelper.createStopRunnable(linearLayout, false, this.host, linearLayout, 3);
                this.host.trackHandler11.postDelayed(this.host.trackTask6, 300L);
            } else {
                linearLayout.setEnabled(false);
                this.host.trackTask6 = new PlayerStartTask(this.host, "MyLoopMusic/r_loop4.mp3", linearLayout, 7);
                this.host.trackHandler11.postDelayed(this.host.trackTask6, 300L);
            }
        }
        this.host.stopAnimationSetA();
        this.host.padAnimation15.playAnimation();
    }
}
