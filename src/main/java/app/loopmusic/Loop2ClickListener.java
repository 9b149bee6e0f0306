/*
 * Handles a tap on the pad in padLayout12. After 300 ms, a new Handler kept in host.trackHandler8
 * runs either a start task for r_loop2.mp3 or a stop task, held in host.trackTask3, the pair
 * StopPlayerRunnable index 1 reposts through. Set A is then stopped and padAnimation12 played.
 */
package app.loopmusic;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.webview.ImageHelper;

public final class Loop2ClickListener implements View.OnClickListener {
    public final LoopMixerFragment host;

    public Loop2ClickListener(LoopMixerFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        LinearLayout linearLayout = this.host.padLayout12;
        this.host.trackHandler8 = new Handler();
        // A counter21 other than 2 (for example 0) disables the pad and queues start index 2. At
        // 2, a playing trackPlayer1 gets stop index 1 with the pad left enabled; a silent one gets
        // start index 3.
        if (this.host.counter21 != 2) {
            linearLayout.setEnabled(false);
            this.host.trackTask3 = new PlayerStartTask(this.host, "MyLoopMusic/r_loop2.mp3", linearLayout, 2);
            this.host.trackHandler8.postDelayed(this.host.trackTask3, 300L);
        } else {
            if (this.host.trackPlayer1 != null && this.host.trackPlayer1.isPlaying()) {
                this.host.trackTask3 = ImageHelper.createStopRunnable(linearLayout, false, this.host, linearLayout, 1);
                this.host.trackHandler8.postDelayed(this.host.trackTask3, 300L);
            } else {
                linearLayout.setEnabled(false);
                this.host.trackTask3 = new PlayerStartTask(this.host, "MyLoopMusic/r_loop2.mp3", linearLayout, 3);
                this.host.trackHandler8.postDelayed(this.host.trackTask3, 300L);
            }
        }
        this.host.stopAnimationSetA();
        this.host.padAnimation12.playAnimation();
    }
}
