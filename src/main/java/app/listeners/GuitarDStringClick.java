/*
 * Reads and writes only public fields of GuitarActivity: themeImageView, the six string layouts,
 * themePosition, tuningPosition and pitchSpeedometer. Each tap creates a new MediaPlayer, starts
 * it, and hands it to a GuitarSoundReleaseOnCompletion, which frees it when the clip ends.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import app.webview.ImageHelper;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.GuitarActivity;
import renritra.learnguitar.djmixer.guitartuner.R;

/**
 * Tap handler for the D string. It highlights string1Layout, shows the theme's D-string
 * image, and plays one clip chosen by the current tuning.
 */
public final class GuitarDStringClick implements View.OnClickListener {

    public final GuitarActivity activity;
    public GuitarDStringClick(GuitarActivity activity) { this.activity = activity; }

    public void onClick(View v) {
        // The default image is set first. If themePosition is outside 0 to 7, it stays as the
        // picture; position 0 sets the same image again below.
        activity.themeImageView.setImageResource(R.drawable.gp_all_form);
        // Only string1Layout gets gp_play_on. The other five get gp_play_off, so a single string
        // looks active after the tap.
        ImageHelper.setBackground(activity, R.drawable.gp_play_on, activity.string1Layout);
        ImageHelper.setBackground(activity, R.drawable.gp_play_off, activity.string2Layout);
        ImageHelper.setBackground(activity, R.drawable.gp_play_off, activity.string3Layout);
        ImageHelper.setBackground(activity, R.drawable.gp_play_off, activity.string4Layout);
        ImageHelper.setBackground(activity, R.drawable.gp_play_off, activity.string6Layout);
        ImageHelper.setBackground(activity, R.drawable.gp_play_off, activity.string5Layout);

        // theme
        if (activity.themePosition == 0) { activity.themeImageView.setImageResource(R.drawable.gp_all_form); }
        else if (activity.themePosition == 1) { ImageHelper.setImage(activity, R.drawable.gp_pv_all, activity.themeImageView); }
        else if (activity.themePosition == 2) { ImageHelper.setImage(activity, R.drawable.gp_wd_all, activity.themeImageView); }
        else if (activity.themePosition == 3) { ImageHelper.setImage(activity, R.drawable.gp_wl_all, activity.themeImageView); }
        else if (activity.themePosition == 4) { ImageHelper.setImage(activity, R.drawable.gp_ms_all, activity.themeImageView); }
        else if (activity.themePosition == 5) { ImageHelper.setImage(activity, R.drawable.gp_fl_all, activity.themeImageView); }
        else if (activity.themePosition == 6) { ImageHelper.setImage(activity, R.drawable.gp_gw_all, activity.themeImageView); }
        else if (activity.themePosition == 7) { ImageHelper.setImage(activity, R.drawable.gp_du_all, activity.themeImageView); }

        // The activity keeps no reference to the player; once started, its completion listener
        // owns it. A tuningPosition outside 0 to 10 plays nothing and leaves the gauge unchanged.
        MediaPlayer player;
        // Clip and gauge value per tuning: 1, 5, 6, 7 and 9 use guitar_d3 with 146.8; 0 and 2 use
        // guitar_f_sharp_3F4 with 146.8; 3 uses guitar_d_sharp_3D4 with 138.8; 4 uses guitar_d3
        // with 130.8; 8 and 10 use guitar_f_sharp_3F4 with 164.8.
        if (activity.tuningPosition == 0) {
            player = MediaPlayer.create(activity, R.raw.guitar_f_sharp_3F4);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(146.8f);
            // The index passed is tuningPosition plus 2, wrapping to 0 and 1 for positions 9 and
            // 10. The listener resets and releases the player the same way for every index.
            player.setOnCompletionListener(new GuitarSoundReleaseOnCompletion(2));
        } else if (activity.tuningPosition == 1) {
            player = MediaPlayer.create(activity, R.raw.guitar_d3);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(146.8f);
            player.setOnCompletionListener(new GuitarSoundReleaseOnCompletion(3));
        } else if (activity.tuningPosition == 2) {
            player = MediaPlayer.create(activity, R.raw.guitar_f_sharp_3F4);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(146.8f);
            player.setOnCompletionListener(new GuitarSoundReleaseOnCompletion(4));
        } else if (activity.tuningPosition == 3) {
            player = MediaPlayer.create(activity, R.raw.guitar_d_sharp_3D4);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(138.8f);
            player.setOnCompletionListener(new GuitarSoundReleaseOnCompletion(5));
        } else if (activity.tuningPosition == 4) {
            player = MediaPlayer.create(activity, R.raw.guitar_d3);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(130.8f);
            player.setOnCompletionListener(new GuitarSoundReleaseOnCompletion(6));
        } else if (activity.tuningPosition == 5) {
            player = MediaPlayer.create(activity, R.raw.guitar_d3);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(146.8f);
            player.setOnCompletionListener(new GuitarSoundReleaseOnCompletion(7));
        } else if (activity.tuningPosition == 6) {
            player = MediaPlayer.create(activity, R.raw.guitar_d3);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(146.8f);
            player.setOnCompletionListener(new GuitarSoundReleaseOnCompletion(8));
        } else if (activity.tuningPosition == 7) {
            player = MediaPlayer.create(activity, R.raw.guitar_d3);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(146.8f);
            player.setOnCompletionListener(new GuitarSoundReleaseOnCompletion(9));
        } else if (activity.tuningPosition == 8) {
            player = MediaPlayer.create(activity, R.raw.guitar_f_sharp_3F4);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(164.8f);
            player.setOnCompletionListener(new GuitarSoundReleaseOnCompletion(10));
        } else if (activity.tuningPosition == 9) {
            player = MediaPlayer.create(activity, R.raw.guitar_d3);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(146.8f);
            player.setOnCompletionListener(new GuitarSoundReleaseOnCompletion(0));
        } else if (activity.tuningPosition == 10) {
            player = MediaPlayer.create(activity, R.raw.guitar_f_sharp_3F4);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(164.8f);
            player.setOnCompletionListener(new GuitarSoundReleaseOnCompletion(1));
        }
    }

}
