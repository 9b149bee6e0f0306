package app.loopmusic;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.webview.ImageHelper;

/**
 * Click handler for pad 19. Each click makes a new Handler, stores it in loopHandler, and posts
 * one task 300 ms later. That task is also kept in activeLoopTask.
 */
public final class Loop8ClickListener implements View.OnClickListener {
        public final LoopMixerFragment fragment;

        public Loop8ClickListener(LoopMixerFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            LinearLayout padLayout = fragment.padLayout19;
            fragment.loopHandler = new Handler();
            PlayerStartTask startTask;

            // Any loopState value other than 4 posts a start task with code 14. At 4, a playing
            // trackPlayer4 gets a stop task; otherwise a start task with code 15.
            if (fragment.loopState != 4) {
                // The pad is disabled while a start is pending; the stop branch leaves it enabled.
                padLayout.setEnabled(false);
                startTask = new PlayerStartTask(fragment, "MyLoopMusic/r_loop8.mp3", padLayout, 14);
                fragment.activeLoopTask = startTask;
                fragment.loopHandler.postDelayed(startTask, 300L);
            } else if (fragment.trackPlayer4 != null && fragment.trackPlayer4.isPlaying()) {
                StopPlayerRunnable stopTask = (StopPlayerRunnable) (fragment.activeLoopTask = ImageHelper.createStopRunnable(padLayout, false, fragment, padLayout, 7));
                fragment.loopHandler.postDelayed(stopTask, 300L);
            } else {
                padLayout.setEnabled(false);
                startTask = new PlayerStartTask(fragment, "MyLoopMusic/r_loop8.mp3", padLayout, 15);
                fragment.activeLoopTask = startTask;
                fragment.loopHandler.postDelayed(startTask, 300L);
            }

            // Runs at once, before the delayed task. padAnimation19.playAnimation() comes after the set-B
            // call, which also reaches padAnimation19.
            fragment.stopAnimationSetB();
            fragment.padAnimation19.playAnimation();
        }
    }
