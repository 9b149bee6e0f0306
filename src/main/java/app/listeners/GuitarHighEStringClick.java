package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import app.webview.ImageHelper;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.GuitarActivity;

public final class GuitarHighEStringClick implements View.OnClickListener {
    public final GuitarActivity activity;

    public GuitarHighEStringClick(GuitarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Set before the theme switch, so a themePosition outside 0..7 still leaves this image in
        // place.
        ImageHelper.setImage(this.activity, 2131230939, this.activity.themeImageView);
        // Every tuning control gets the same background on each click, so no earlier selection
        // stays highlighted.
        ImageHelper.setBackground(this.activity, 2131231110, this.activity.string1Layout);
        ImageHelper.setBackground(this.activity, 2131231110, this.activity.string2Layout);
        ImageHelper.setBackground(this.activity, 2131231110, this.activity.string3Layout);
        ImageHelper.setBackground(this.activity, 2131231110, this.activity.string4Layout);
        ImageHelper.setBackground(this.activity, 2131231110, this.activity.string6Layout);
        ImageHelper.setBackground(this.activity, 2131231112, this.activity.string5Layout);
        // Only themePosition 0 to 7 change the image; any other value keeps the one set above.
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
        // Read once, so every branch below tests the same value even if the activity field changes
        // during the click.
        int refflag = this.activity.tuningPosition;
        // Each branch plays a clip, moves the speedometer, then hands its release listener the next
        // refflag value. The sequence climbs 2 to 10, then 9 maps to 0 and 10 maps to 1. A value
        // outside 0..10 plays nothing and leaves the speedometer as it was.
        if (refflag == 0) {
            MediaPlayer create = MediaPlayer.create(this.activity, 2131820623);
            create.start();
            // The needle is set right after start(), so it moves while the clip plays.
            this.activity.pitchSpeedometer.setSpeedAt(329.6f);
            // The listener is attached after start(). This holds only while the clip outlasts this
            // call.
            create.setOnCompletionListener(new PlayerReleaseOnCompletionListener(2));
        } else if (refflag == 1) {
            MediaPlayer create2 = MediaPlayer.create(this.activity, 2131820623);
            create2.start();
            this.activity.pitchSpeedometer.setSpeedAt(329.6f);
            create2.setOnCompletionListener(new PlayerReleaseOnCompletionListener(3));
        } else if (refflag == 2) {
            MediaPlayer create3 = MediaPlayer.create(this.activity, 2131820625);
            create3.start();
            this.activity.pitchSpeedometer.setSpeedAt(349.2f);
            create3.setOnCompletionListener(new PlayerReleaseOnCompletionListener(4));
        } else if (refflag == 3) {
            MediaPlayer create4 = MediaPlayer.create(this.activity, 2131820619);
            create4.start();
            this.activity.pitchSpeedometer.setSpeedAt(311.1f);
            create4.setOnCompletionListener(new PlayerReleaseOnCompletionListener(5));
        } else if (refflag == 4) {
            MediaPlayer create5 = MediaPlayer.create(this.activity, 2131820615);
            create5.start();
            this.activity.pitchSpeedometer.setSpeedAt(293.7f);
            create5.setOnCompletionListener(new PlayerReleaseOnCompletionListener(6));
        } else if (refflag == 5) {
            MediaPlayer create6 = MediaPlayer.create(this.activity, 2131820615);
            create6.start();
            this.activity.pitchSpeedometer.setSpeedAt(293.7f);
            create6.setOnCompletionListener(new PlayerReleaseOnCompletionListener(7));
        } else if (refflag == 6) {
            MediaPlayer create7 = MediaPlayer.create(this.activity, 2131820615);
            create7.start();
            this.activity.pitchSpeedometer.setSpeedAt(293.7f);
            create7.setOnCompletionListener(new PlayerReleaseOnCompletionListener(8));
        } else if (refflag == 7) {
            MediaPlayer create8 = MediaPlayer.create(this.activity, 2131820615);
            create8.start();
            this.activity.pitchSpeedometer.setSpeedAt(293.7f);
            create8.setOnCompletionListener(new PlayerReleaseOnCompletionListener(9));
        } else if (refflag == 8) {
            MediaPlayer create9 = MediaPlayer.create(this.activity, 2131820623);
            create9.start();
            this.activity.pitchSpeedometer.setSpeedAt(329.6f);
            create9.setOnCompletionListener(new PlayerReleaseOnCompletionListener(10));
        } else if (refflag == 9) {
            MediaPlayer create10 = MediaPlayer.create(this.activity, 2131820615);
            create10.start();
            this.activity.pitchSpeedometer.setSpeedAt(293.7f);
            create10.setOnCompletionListener(new PlayerReleaseOnCompletionListener(0));
        } else if (refflag == 10) {
            MediaPlayer create11 = MediaPlayer.create(this.activity, 2131820623);
            create11.start();
            this.activity.pitchSpeedometer.setSpeedAt(329.6f);
            create11.setOnCompletionListener(new PlayerReleaseOnCompletionListener(1));
        }
    }
}
