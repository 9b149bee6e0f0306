/*
 * Handles a tap on the pad in padLayout17, in set B. After 300 ms, a new Handler in
 * host.trackHandler13 runs a start task for r_loop6.mp3 or a stop task, held in host.trackTask8;
 * StopPlayerRunnable index 5 reposts through that pair. Set B is then stopped and padAnimation17
 * played.
 */
package app.loopmusic;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.webview.ImageHelper;

public final class Loop6ClickListener implements View.OnClickListener {
    public final LoopMixerFragment host;

    public Loop6ClickListener(LoopMixerFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        LinearLayout linearLayout = this.host.padLayout17;
        this.host.trackHandler13 = new Handler();
        // Unless loopState is 2 (for example 0), the pad is disabled and start index 10 is queued.
        // At 2, a playing trackPlayer4 gets stop index 5 without disabling the pad, and otherwise
        // start index 11 is queued.
        if (this.host.loopState != 2) {
            linearLayout.setEnabled(false);
            this.host.trackTask8 = new PlayerStartTask(this.host, "MyLoopMusic/r_loop6.mp3", linearLayout, 10);
            this.host.trackHandler13.postDelayed(this.host.trackTask8, 300L);
        } else {
            if (this.host.trackPlayer4 != null && this.host.trackPlayer4.isPlaying()) {
                this.host.trackTask8 = ImageHelper.createStopRunnable(linearLayout, false, this.host, linearLayout, 5);
                this.host.trackHandler13.postDelayed(this.host.trackTask8, 300L);
            } else {
                linearLayout.setEnabled(false);
                this.host.trackTask8 = new PlayerStartTask(this.host, "MyLoopMusic/r_loop6.mp3", linearLayout, 11);
                this.host.trackHandler13.postDelayed(this.host.trackTask8, 300L);
            }
        }
        this.host.stopAnimationSetB();
        this.host.padAnimation17.playAnimation();
    }
}
