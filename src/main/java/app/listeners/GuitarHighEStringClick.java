/*
 * Handles a tap on a string row of the tuner screen. It gives string5Layout its own background
 * while resetting the other five, and shows a theme image chosen by themePosition. It then plays a
 * clip and sets the pitch speedometer according to tuningPosition. Each tap creates a fresh
 * MediaPlayer and gives it a completion listener with an index. Only the activity's views and its
 * two position fields are used; this class keeps no state of its own.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import app.webview.ImageHelper;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.GuitarActivity;

public final class GuitarHighEStringClick implements View.OnClickListener {
    /**
     * The activity whose views, themePosition and tuningPosition each tap reads and updates.
     */
    public final GuitarActivity activity;

    public GuitarHighEStringClick(GuitarActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on the UI thread for each tap. A new player is created every time without stopping any
     * earlier one, so quick taps overlap their clips.
     */
    @Override
    public void onClick(View view) {
        // The position-0 image is set first, so a themePosition outside 0..7 still leaves that
        // image shown.
        ImageHelper.setImage(this.activity, 2131230939, this.activity.themeImageView);
        ImageHelper.setBackground(this.activity, 2131231110, this.activity.string1Layout);
        ImageHelper.setBackground(this.activity, 2131231110, this.activity.string2Layout);
        ImageHelper.setBackground(this.activity, 2131231110, this.activity.string3Layout);
        ImageHelper.setBackground(this.activity, 2131231110, this.activity.string4Layout);
        ImageHelper.setBackground(this.activity, 2131231110, this.activity.string6Layout);
        ImageHelper.setBackground(this.activity, 2131231112, this.activity.string5Layout);
        // The chain replaces the default image only for positions 1 to 7; position 0 sets the same
        // image again.
        if (this.activity.themePosition == 0) {
            ImageHelper.setImage(this.activity, 2131230939, this.activity.themeImageView);
        } else if (this.activity.themePosition == 1) {
            ImageHelper.setImage(this.activity, 2131230935, this.activity.themeImageView);
        } else if (this.activity.themePosition == 2) {
            ImageHelper.setImage(this.activity, 2131230943, this.activity.themeImageView);
        } else if (this.activity.themePosition == 3) {
            ImageHelper.setImage(this.activity, 2131230951, this.activity.themeImageView);
        } else if (this.activity.themePosition == 4) {
            ImageHelper.setImage(this.activity, 2131230959, this.activity.themeImageView);
        } else if (this.activity.themePosition == 5) {
            ImageHelper.setImage(this.activity, 2131230967, this.activity.themeImageView);
        } else if (this.activity.themePosition == 6) {
            ImageHelper.setImage(this.activity, 2131230974, this.activity.themeImageView);
        } else if (this.activity.themePosition == 7) {
            ImageHelper.setImage(this.activity, 2131230981, this.activity.themeImageView);
        }
        // Read once, so the clip, the speedometer value and the listener index all come from the
        // same tuning.
        int tuning = this.activity.tuningPosition;
        // Each branch plays a clip, moves the speedometer, then hands its release listener an index
        // that climbs 2 to 10 for tunings 0 to 8, then 9 maps to 0 and 10 maps to 1. A value
        // outside 0..10 plays nothing and leaves the speedometer as it was.
        if (tuning == 0) {
            // Example: tuning 0 uses the same clip and speedometer value as tunings 1, 8 and 10,
            // and differs from them only in its listener index of 2.
            MediaPlayer player = MediaPlayer.create(this.activity, 2131820623);
            player.start();
            this.activity.pitchSpeedometer.setSpeedAt(329.6f);
            player.setOnCompletionListener(new PlayerReleaseOnCompletionListener(2));
        } else if (tuning == 1) {
            MediaPlayer player = MediaPlayer.create(this.activity, 2131820623);
            player.start();
            this.activity.pitchSpeedometer.setSpeedAt(329.6f);
            player.setOnCompletionListener(new PlayerReleaseOnCompletionListener(3));
        } else if (tuning == 2) {
            MediaPlayer player = MediaPlayer.create(this.activity, 2131820625);
            player.start();
            this.activity.pitchSpeedometer.setSpeedAt(349.2f);
            player.setOnCompletionListener(new PlayerReleaseOnCompletionListener(4));
        } else if (tuning == 3) {
            MediaPlayer player = MediaPlayer.create(this.activity, 2131820619);
            player.start();
            this.activity.pitchSpeedometer.setSpeedAt(311.1f);
            player.setOnCompletionListener(new PlayerReleaseOnCompletionListener(5));
        } else if (tuning == 4) {
            // Across all branches each clip is paired with one fixed speedometer value, so tunings
            // 4 to 7 and 9 differ only in the listener index.
            MediaPlayer player = MediaPlayer.create(this.activity, 2131820615);
            player.start();
            this.activity.pitchSpeedometer.setSpeedAt(293.7f);
            player.setOnCompletionListener(new PlayerReleaseOnCompletionListener(6));
        } else if (tuning == 5) {
            MediaPlayer player = MediaPlayer.create(this.activity, 2131820615);
            player.start();
            this.activity.pitchSpeedometer.setSpeedAt(293.7f);
            player.setOnCompletionListener(new PlayerReleaseOnCompletionListener(7));
        } else if (tuning == 6) {
            MediaPlayer player = MediaPlayer.create(this.activity, 2131820615);
            player.start();
            this.activity.pitchSpeedometer.setSpeedAt(293.7f);
            player.setOnCompletionListener(new PlayerReleaseOnCompletionListener(8));
        } else if (tuning == 7) {
            MediaPlayer player = MediaPlayer.create(this.activity, 2131820615);
            player.start();
            this.activity.pitchSpeedometer.setSpeedAt(293.7f);
            player.setOnCompletionListener(new PlayerReleaseOnCompletionListener(9));
        } else if (tuning == 8) {
            MediaPlayer player = MediaPlayer.create(this.activity, 2131820623);
            player.start();
            this.activity.pitchSpeedometer.setSpeedAt(329.6f);
            player.setOnCompletionListener(new PlayerReleaseOnCompletionListener(10));
        } else if (tuning == 9) {
            MediaPlayer player = MediaPlayer.create(this.activity, 2131820615);
            player.start();
            this.activity.pitchSpeedometer.setSpeedAt(293.7f);
            player.setOnCompletionListener(new PlayerReleaseOnCompletionListener(0));
        } else if (tuning == 10) {
            MediaPlayer player = MediaPlayer.create(this.activity, 2131820623);
            player.start();
            this.activity.pitchSpeedometer.setSpeedAt(329.6f);
            player.setOnCompletionListener(new PlayerReleaseOnCompletionListener(1));
        }
    }
}
