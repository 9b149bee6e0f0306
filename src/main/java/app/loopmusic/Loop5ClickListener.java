/*
 * Handles a tap on the pad in padLayout16. This pad is part of animation set B and is keyed on
 * loopState and trackPlayer4. After 300 ms, a new Handler in host.trackHandler12 runs a start task
 * for r_loop5.mp3 or a stop task, kept in host.trackTask7, the pair StopPlayerRunnable index 4
 * reposts through.
 */
package app.loopmusic;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.webview.ImageHelper;

public final class Loop5ClickListener implements View.OnClickListener {
    public final LoopMixerFragment host;

    public Loop5ClickListener(LoopMixerFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        LinearLayout linearLayout = this.host.padLayout16;
        this.host.trackHandler12 = new Handler();
        // A loopState other than 1 (say 3) disables the pad and queues start index 8. At 1, a
        // playing trackPlayer4 gets stop index 4 and the pad stays enabled; a silent one gets
        // start index 9.
        if (this.host.loopState != 1) {
            linearLayout.setEnabled(false);
            this.host.trackTask7 = new PlayerStartTask(this.host, "MyLoopMusic/r_loop5.mp3", linearLayout, 8);
            this.host.trackHandler12.postDelayed(this.host.trackTask7, 300L);
        } else {
            if (this.host.trackPlayer4 != null && this.host.trackPlayer4.isPlaying()) {
                this.host.trackTask7 = ImageHelper.createStopRunnable(linearLayout, false, this.host, linearLayout, 4);
                this.host.trackHandler12.postDelayed(this.host.trackTask7, 300L);
            } else {
                linearLayout.setEnabled(false);
                this.host.trackTask7 = new PlayerStartTask(this.host, "MyLoopMusic/r_loop5.mp3", linearLayout, 9);
                this.host.trackHandler12.postDelayed(this.host.trackTask7, 300L);
            }
        }
        this.host.stopAnimationSetB();
        this.host.padAnimation16.playAnimation();
    }
}
