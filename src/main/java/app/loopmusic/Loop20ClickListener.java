/*
 * Handles a tap on pad 13 by scheduling a task 300 ms later: either playback of the r_loop20 asset
 * or a stop of trackPlayer3. It then restarts the pad animation. The scheduled task is stored in
 * trackTask4, so the fragment keeps a reference to the latest one.
 */
package app.loopmusic;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.webview.ImageHelper;

public final class Loop20ClickListener implements View.OnClickListener {
    public final LoopMixerFragment fragment;

    public Loop20ClickListener(LoopMixerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoopMixerFragment player1 = fragment;
        LinearLayout pd13 = player1.padLayout13;
        // Each click replaces the handler, and earlier posted tasks are not cancelled here.
        player1.trackHandler9 = new Handler();
        if (player1.counter24 != 4) {
            pd13.setEnabled(false);
            LoopPlaybackRunnable theRunnable = new LoopPlaybackRunnable(player1, "MyLoopMusic/r_loop20.mp3", pd13, 8);
            player1.trackTask4 = theRunnable;
            player1.trackHandler9.postDelayed(theRunnable, 300L);
        } else {
            MediaPlayer trackPlayer = player1.trackPlayer3;
            // When counter24 is 4, a playing player is stopped. A null or idle player instead gets
            // playback with 9 rather than 8.
            if (trackPlayer != null && trackPlayer.isPlaying()) {
                StopPlayerRunnable stopRunnable = (StopPlayerRunnable) (player1.trackTask4 = ImageHelper.createStopRunnable(pd13, false, player1, pd13, 19));
                player1.trackHandler9.postDelayed(stopRunnable, 300L);
            } else {
                pd13.setEnabled(false);
                LoopPlaybackRunnable theRunnable1 = new LoopPlaybackRunnable(player1, "MyLoopMusic/r_loop20.mp3", pd13, 9);
                player1.trackTask4 = theRunnable1;
                player1.trackHandler9.postDelayed(theRunnable1, 300L);
            }
        }
        // Runs on every branch, before the 300 ms delay elapses.
        player1.stopAnimationSetE();
        player1.padAnimation13.playAnimation();
    }
}
