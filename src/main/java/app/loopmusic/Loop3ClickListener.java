/*
 * Handles a tap on the pad in padLayout14. After 300 ms, a new Handler in host.trackHandler10 runs
 * a start task for r_loop3.mp3 or a stop task, kept in host.trackTask5; StopPlayerRunnable index 2
 * reposts through that same pair. Animation set A is then stopped and padAnimation14 is played.
 */
package app.loopmusic;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.webview.ImageHelper;

public final class Loop3ClickListener implements View.OnClickListener {
    public final LoopMixerFragment host;

    public Loop3ClickListener(LoopMixerFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        LinearLayout linearLayout = this.host.padLayout14;
        this.host.trackHandler10 = new Handler();
        // Unless counter21 is 3 (say it is 1), the pad is disabled and start index 4 is queued.
        // When it is 3, a playing trackPlayer1 is given stop index 2 without disabling the pad,
        // and otherwise start index 5 is queued.
        if (this.host.counter21 != 3) {
            linearLayout.setEnabled(false);
            this.host.trackTask5 = new PlayerStartTask(this.host, "MyLoopMusic/r_loop3.mp3", linearLayout, 4);
            this.host.trackHandler10.postDelayed(this.host.trackTask5, 300L);
        } else {
            if (this.host.trackPlayer1 != null && this.host.trackPlayer1.isPlaying()) {
                this.host.trackTask5 = ImageHelper.createStopRunnable(linearLayout, false, this.host, linearLayout, 2);
                this.host.trackHandler10.postDelayed(this.host.trackTask5, 300L);
            } else {
                linearLayout.setEnabled(false);
                this.host.trackTask5 = new PlayerStartTask(this.host, "MyLoopMusic/r_loop3.mp3", linearLayout, 5);
                this.host.trackHandler10.postDelayed(this.host.trackTask5, 300L);
            }
        }
        this.host.stopAnimationSetA();
        this.host.padAnimation14.playAnimation();
    }
}
