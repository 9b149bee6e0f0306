/*
 * Handles a tap on the pad in padLayout18, in set B. After 300 ms, a new Handler in
 * host.trackHandler14 runs a start task for r_loop7.mp3 or a stop task, kept in host.loopTask, the
 * pair StopPlayerRunnable index 6 reposts through. Set B is then stopped and padAnimation18
 * played.
 */
package app.loopmusic;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.webview.ImageHelper;

public final class Loop7ClickListener implements View.OnClickListener {
    public final LoopMixerFragment host;

    public Loop7ClickListener(LoopMixerFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        LinearLayout linearLayout = this.host.padLayout18;
        this.host.trackHandler14 = new Handler();
        // With loopState anything but 3 (say 1), the pad is disabled and start index 12 is queued.
        // At 3, a playing trackPlayer4 is given stop index 6 while the pad stays enabled;
        // otherwise start index 13 is queued.
        if (this.host.loopState != 3) {
            linearLayout.setEnabled(false);
            this.host.loopTask = new PlayerStartTask(this.host, "MyLoopMusic/r_loop7.mp3", linearLayout, 12);
            this.host.trackHandler14.postDelayed(this.host.loopTask, 300L);
        } else {
            if (this.host.trackPlayer4 != null && this.host.trackPlayer4.isPlaying()) {
                this.host.loopTask = ImageHelper.createStopRunnable(linearLayout, false, this.host, linearLayout, 6);
                this.host.trackHandler14.postDelayed(this.host.loopTask, 300L);
            } else {
                linearLayout.setEnabled(false);
                this.host.loopTask = new PlayerStartTask(this.host, "MyLoopMusic/r_loop7.mp3", linearLayout, 13);
                this.host.trackHandler14.postDelayed(this.host.loopTask, 300L);
            }
        }
        this.host.stopAnimationSetB();
        this.host.padAnimation18.playAnimation();
    }
}
