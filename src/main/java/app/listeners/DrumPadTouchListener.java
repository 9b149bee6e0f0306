/*
 * Drives one drum pad from raw touch events: on press it swaps the pad container's background, and
 * on release it restores another background, plays a one-shot sound through a new MediaPlayer and
 * swaps the pad's picture. The constructor fixes which sound and picture a listener uses through
 * soundIndex, so each pad gets its own instance. Each player is handed to a
 * PlayerReleaseOnCompletionListener, which frees it when playback ends, so no player is kept or
 * shared between pads.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.DrumActivity;

public final class DrumPadTouchListener implements View.OnTouchListener {
    /**
     * Selects the branch in onTouch: values 0 to 4 each pick their own sound and picture, and any
     * other value, negative ones included, falls to the default branch.
     */
    public final int soundIndex;
    public final DrumActivity drumActivity;
    public final LinearLayout padLayout;
    public final ImageView padImage;

    public DrumPadTouchListener(DrumActivity drumActivity, LinearLayout padLayout, ImageView padImage, int soundIndex) {
        this.soundIndex = soundIndex;
        this.drumActivity = drumActivity;
        this.padLayout = padLayout;
        this.padImage = padImage;
    }

    /**
     * Every branch returns true, so the pad consumes the whole gesture. That is what lets it
     * receive the ACTION_UP after its ACTION_DOWN, and it also keeps a click listener on the same
     * view from firing.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The pad is highlighted while pressed; the sound plays on release.
        switch (this.soundIndex) {
            case 0: {
                // Actions other than down and up, such as moves while the finger stays on the pad,
                // change nothing but are still consumed.
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    padLayout.setBackgroundResource(2131230852);
                } else if (action == MotionEvent.ACTION_UP) {
                    padLayout.setBackgroundResource(2131231004);
                    // A fresh player is created on every release, so quick repeated taps overlap
                    // instead of cutting each other off.
                    // Each player frees itself when its sound ends.
                    MediaPlayer player = MediaPlayer.create(drumActivity, 2131820635);
                    // The index passed here does not change the outcome:
                    // PlayerReleaseOnCompletionListener resets and releases the player in every
                    // branch.
                    player.setOnCompletionListener(new PlayerReleaseOnCompletionListener(0));
                    player.start();
                    padImage.setImageResource(2131230915);
                }
                return true;
            }
            // Cases 1 to 4 and the default repeat case 0 step for step and differ only in the
            // sound resource passed to MediaPlayer.create and the picture set afterwards. A new
            // pad sound needs its own case with both values.
            case 1: {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    padLayout.setBackgroundResource(2131230852);
                } else if (action == MotionEvent.ACTION_UP) {
                    padLayout.setBackgroundResource(2131231004);
                    MediaPlayer player = MediaPlayer.create(drumActivity, 2131820654);
                    player.setOnCompletionListener(new PlayerReleaseOnCompletionListener(0));
                    player.start();
                    padImage.setImageResource(2131230901);
                }
                return true;
            }
            case 2: {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    padLayout.setBackgroundResource(2131230852);
                } else if (action == MotionEvent.ACTION_UP) {
                    padLayout.setBackgroundResource(2131231004);
                    MediaPlayer player = MediaPlayer.create(drumActivity, 2131820686);
                    player.setOnCompletionListener(new PlayerReleaseOnCompletionListener(0));
                    player.start();
                    padImage.setImageResource(2131231117);
                }
                return true;
            }
            case 3: {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    padLayout.setBackgroundResource(2131230852);
                } else if (action == MotionEvent.ACTION_UP) {
                    padLayout.setBackgroundResource(2131231004);
                    MediaPlayer player = MediaPlayer.create(drumActivity, 2131820636);
                    player.setOnCompletionListener(new PlayerReleaseOnCompletionListener(0));
                    player.start();
                    padImage.setImageResource(2131230914);
                }
                return true;
            }
            case 4: {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    padLayout.setBackgroundResource(2131230852);
                } else if (action == MotionEvent.ACTION_UP) {
                    padLayout.setBackgroundResource(2131231004);
                    MediaPlayer player = MediaPlayer.create(drumActivity, 2131820608);
                    player.setOnCompletionListener(new PlayerReleaseOnCompletionListener(0));
                    player.start();
                    padImage.setImageResource(2131230886);
                }
                return true;
            }
            // Reached for any soundIndex outside 0 to 4, for example 5 or -1, so an out-of-range
            // index still plays a sound instead of failing.
            default: {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    padLayout.setBackgroundResource(2131230852);
                } else if (action == MotionEvent.ACTION_UP) {
                    padLayout.setBackgroundResource(2131231004);
                    MediaPlayer player = MediaPlayer.create(drumActivity, 2131820688);
                    player.setOnCompletionListener(new PlayerReleaseOnCompletionListener(0));
                    player.start();
                    padImage.setImageResource(2131231125);
                }
                return true;
            }
        }
    }
}
