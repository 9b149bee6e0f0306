/*
 * Reacts to a tap by redrawing the guitar view and playing one note clip, reading and writing
 * state held by the given GuitarActivity. Each tap first sets five string layouts to the off
 * background and one to on, so whichever layout was lit before is cleared. It then picks the theme
 * image from themePosition and, separately, the clip and gauge value from tuningPosition, so the
 * two positions act independently. The listener does not keep the player it creates for a tap;
 * releasing it is left to the completion listener attached to it.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import app.webview.ImageHelper;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.GuitarActivity;
import renritra.learnguitar.djmixer.guitartuner.R;

/**
 * Tap handler for the low E string. It highlights string3Layout, shows the theme's low-E image,
 * and plays one guitar clip chosen by tuning.
 */
public final class GuitarLowEStringClick implements View.OnClickListener {

    /**
     * The listener holds no state of its own; every view, position and the gauge it touches are
     * fields of this activity, read fresh on each tap, so a change to themePosition or
     * tuningPosition takes effect on the next tap.
     */
    public final GuitarActivity activity;
    public GuitarLowEStringClick(GuitarActivity activity) { this.activity = activity; }

    /**
     * The tapped view v is not used; the same string layout is lit whatever view the listener is
     * attached to.
     */
    public void onClick(View v) {
        // The default image loads first and stays when themePosition is outside 0–7.
        ImageHelper.setImage(activity, R.drawable.gp_c, activity.themeImageView);
        ImageHelper.setBackground(activity, R.drawable.gp_play_off, activity.string1Layout);
        ImageHelper.setBackground(activity, R.drawable.gp_play_off, activity.string2Layout);
        // string3Layout is the only layout switched on; the other five are set to off.
        ImageHelper.setBackground(activity, R.drawable.gp_play_on, activity.string3Layout);
        ImageHelper.setBackground(activity, R.drawable.gp_play_off, activity.string4Layout);
        ImageHelper.setBackground(activity, R.drawable.gp_play_off, activity.string6Layout);
        ImageHelper.setBackground(activity, R.drawable.gp_play_off, activity.string5Layout);

        // theme
        if (activity.themePosition == 0) { ImageHelper.setImage(activity, R.drawable.gp_c, activity.themeImageView); }
        else if (activity.themePosition == 1) { ImageHelper.setImage(activity, R.drawable.gp_pv_c, activity.themeImageView); }
        else if (activity.themePosition == 2) { ImageHelper.setImage(activity, R.drawable.gp_wd_c, activity.themeImageView); }
        else if (activity.themePosition == 3) { ImageHelper.setImage(activity, R.drawable.gp_wl_c, activity.themeImageView); }
        else if (activity.themePosition == 4) { ImageHelper.setImage(activity, R.drawable.gp_ms_c, activity.themeImageView); }
        else if (activity.themePosition == 5) { ImageHelper.setImage(activity, R.drawable.gp_fl_c, activity.themeImageView); }
        else if (activity.themePosition == 6) { ImageHelper.setImage(activity, R.drawable.gp_gw_c, activity.themeImageView); }
        else if (activity.themePosition == 7) { ImageHelper.setImage(activity, R.drawable.gp_du_c, activity.themeImageView); }

        // Only tuningPosition 0–10 plays anything. Other values leave the gauge and sound
        // untouched.
        MediaPlayer player;
        // Each tap makes a new MediaPlayer and nothing here stops an earlier one, so quick taps
        // can play clips over each other.
        if (activity.tuningPosition == 0) {
            // Position 3 plays guitar_c_sharp_2C4, 4 plays guitar_a, and 8 and 10 play
            // guitar_e_2E4. The rest play guitar_e. The gauge shows 82.4 for 0, 2, 8 and 10, 77.8
            // for 3, and 73.4 otherwise.
            player = MediaPlayer.create(activity, R.raw.guitar_e);
            player.start();
            // The gauge is set right after playback starts, to a fixed value per tuning rather
            // than one measured from the audio; for example position 2 also sets 82.4.
            activity.pitchSpeedometer.setSpeedAt(82.4f);
            // Each local player is released by its completion listener. The index is
            // tuningPosition + 2 for 0–8, then 0 and 1 for 9 and 10, and every index behaves
            // alike.
            player.setOnCompletionListener(new GuitarChordReleaseOnCompletion(2));
        } else if (activity.tuningPosition == 1) {
            player = MediaPlayer.create(activity, R.raw.guitar_e);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(73.4f);
            // Trace: tuningPosition 1 plays guitar_e, sets the gauge to 73.4 and hands index 3 (1
            // + 2) to the release listener.
            player.setOnCompletionListener(new GuitarChordReleaseOnCompletion(3));
        } else if (activity.tuningPosition == 2) {
            player = MediaPlayer.create(activity, R.raw.guitar_e);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(82.4f);
            player.setOnCompletionListener(new GuitarChordReleaseOnCompletion(4));
        } else if (activity.tuningPosition == 3) {
            player = MediaPlayer.create(activity, R.raw.guitar_c_sharp_2C4);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(77.8f);
            player.setOnCompletionListener(new GuitarChordReleaseOnCompletion(5));
        } else if (activity.tuningPosition == 4) {
            player = MediaPlayer.create(activity, R.raw.guitar_a);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(73.4f);
            player.setOnCompletionListener(new GuitarChordReleaseOnCompletion(6));
        } else if (activity.tuningPosition == 5) {
            player = MediaPlayer.create(activity, R.raw.guitar_e);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(73.4f);
            player.setOnCompletionListener(new GuitarChordReleaseOnCompletion(7));
        } else if (activity.tuningPosition == 6) {
            player = MediaPlayer.create(activity, R.raw.guitar_e);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(73.4f);
            player.setOnCompletionListener(new GuitarChordReleaseOnCompletion(8));
        } else if (activity.tuningPosition == 7) {
            player = MediaPlayer.create(activity, R.raw.guitar_e);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(73.4f);
            player.setOnCompletionListener(new GuitarChordReleaseOnCompletion(9));
        } else if (activity.tuningPosition == 8) {
            player = MediaPlayer.create(activity, R.raw.guitar_e_2E4);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(82.4f);
            player.setOnCompletionListener(new GuitarChordReleaseOnCompletion(10));
        } else if (activity.tuningPosition == 9) {
            player = MediaPlayer.create(activity, R.raw.guitar_e);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(73.4f);
            player.setOnCompletionListener(new GuitarChordReleaseOnCompletion(0));
        } else if (activity.tuningPosition == 10) {
            player = MediaPlayer.create(activity, R.raw.guitar_e_2E4);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(82.4f);
            player.setOnCompletionListener(new GuitarChordReleaseOnCompletion(1));
        }
    }

}
