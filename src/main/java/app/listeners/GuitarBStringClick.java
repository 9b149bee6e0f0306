/*
 * Handles a tap on one guitar string: it redraws the fretboard pictures, then plays a note chosen
 * by the activity's current tuning and moves the pitch gauge to match. The chord picture depends
 * on themePosition (0 to 7), and the sound and gauge reading depend on tuningPosition (0 to 10).
 * Both are read from the activity at click time, so a change to either takes effect on the next
 * tap. Each player is created here and left to a PlayerReleaseOnCompletionListener to free when it
 * finishes.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import app.webview.ImageHelper;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.GuitarActivity;

public final class GuitarBStringClick implements View.OnClickListener {
    public final GuitarActivity activity;

    public GuitarBStringClick(GuitarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int chordRes = 2131230931;
        // The default picture is set first so the image has a defined state even when
        // themePosition is outside 0 to 7 and the labelled block below is left early.
        ImageHelper.setImage(activity, 2131230931, activity.themeImageView);
        // String 6 gets a different background from strings 1 to 5. The order of these six calls
        // does not matter because each touches its own layout.
        ImageHelper.setBackground(activity, 2131231110, activity.string1Layout);
        ImageHelper.setBackground(activity, 2131231110, activity.string2Layout);
        ImageHelper.setBackground(activity, 2131231110, activity.string3Layout);
        ImageHelper.setBackground(activity, 2131231110, activity.string4Layout);
        ImageHelper.setBackground(activity, 2131231112, activity.string6Layout);
        ImageHelper.setBackground(activity, 2131231110, activity.string5Layout);
        int chordIndex = activity.themePosition;
        // The labelled block lets an unknown themePosition skip the second setImage call with a
        // single break. Position 0 keeps chordRes at its initial value, so it redraws the same
        // picture set above.
        applyChord: {
            ImageView target;
            if (chordIndex == 0) {
                target = activity.themeImageView;
            } else if (chordIndex == 1) {
                target = activity.themeImageView;
                chordRes = 2131230934;
            } else if (chordIndex == 2) {
                target = activity.themeImageView;
                chordRes = 2131230942;
            } else if (chordIndex == 3) {
                target = activity.themeImageView;
                chordRes = 2131230950;
            } else if (chordIndex == 4) {
                target = activity.themeImageView;
                chordRes = 2131230958;
            } else if (chordIndex == 5) {
                target = activity.themeImageView;
                chordRes = 2131230966;
            } else if (chordIndex == 6) {
                target = activity.themeImageView;
                chordRes = 2131230973;
            } else {
                if (chordIndex != 7) {
                    break applyChord;
                }
                target = activity.themeImageView;
                chordRes = 2131230980;
            }
            ImageHelper.setImage(activity, chordRes, target);
        }
        // Each tuning pairs a sound resource with a gauge reading, and several share both:
        // positions 0, 1, 5, 8 and 9 all play the same clip and set 246.9. A tuningPosition
        // outside 0 to 10 returns here with no sound and no gauge change, although the pictures
        // above have already been updated.
        int noteIndex = activity.tuningPosition;
        MediaPlayer player;
        PlayerReleaseOnCompletionListener completionListener;
        // The completion listener index varies from branch to branch but has no effect, since
        // PlayerReleaseOnCompletionListener resets and releases the player the same way for every
        // index.
        if (noteIndex == 0) {
            player = MediaPlayer.create(activity, 2131820576);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(246.9F);
            completionListener = new PlayerReleaseOnCompletionListener(2);
        } else if (noteIndex == 1) {
            player = MediaPlayer.create(activity, 2131820576);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(246.9F);
            completionListener = new PlayerReleaseOnCompletionListener(3);
        } else if (noteIndex == 2) {
            player = MediaPlayer.create(activity, 2131820604);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(261.6F);
            completionListener = new PlayerReleaseOnCompletionListener(4);
        } else if (noteIndex == 3) {
            player = MediaPlayer.create(activity, 2131820563);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(233.1F);
            completionListener = new PlayerReleaseOnCompletionListener(5);
        } else if (noteIndex == 4) {
            player = MediaPlayer.create(activity, 2131820545);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(220.0F);
            completionListener = new PlayerReleaseOnCompletionListener(6);
        } else if (noteIndex == 5) {
            player = MediaPlayer.create(activity, 2131820576);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(246.9F);
            completionListener = new PlayerReleaseOnCompletionListener(7);
        } else if (noteIndex == 6) {
            player = MediaPlayer.create(activity, 2131820545);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(220.0F);
            completionListener = new PlayerReleaseOnCompletionListener(8);
        } else if (noteIndex == 7) {
            player = MediaPlayer.create(activity, 2131820545);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(220.0F);
            completionListener = new PlayerReleaseOnCompletionListener(9);
        } else if (noteIndex == 8) {
            player = MediaPlayer.create(activity, 2131820576);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(246.9F);
            completionListener = new PlayerReleaseOnCompletionListener(10);
        } else if (noteIndex == 9) {
            player = MediaPlayer.create(activity, 2131820576);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(246.9F);
            completionListener = new PlayerReleaseOnCompletionListener(0);
        } else {
            if (noteIndex != 10) {
                return;
            }
            player = MediaPlayer.create(activity, 2131820612);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(138.6F);
            completionListener = new PlayerReleaseOnCompletionListener(1);
        }
        // Attached once for whichever branch ran, so the release on completion is set up in one
        // place instead of eleven.
        player.setOnCompletionListener(completionListener);
    }
}
