/*
 * Each tap repaints part of the guitar screen and starts a new MediaPlayer. The handler keeps no
 * state of its own. onClick reads two fields of the activity: themePosition chooses the image, and
 * tuningPosition chooses the clip, the gauge value and the completion index. It writes the six
 * string backgrounds, themeImageView and pitchSpeedometer. The image work always runs before the
 * sound chain, so a tap with an unmatched tuningPosition still repaints the highlight and the
 * theme image.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import app.webview.ImageHelper;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.GuitarActivity;
import renritra.learnguitar.djmixer.guitartuner.R;

/**
 * Tap handler for the A string. It highlights string2Layout, shows the theme's A-string image,
 * and plays one xylophone clip chosen by tuning.
 */
public final class GuitarAStringClick implements View.OnClickListener {

    /**
     * Serves as the Context for MediaPlayer.create and every ImageHelper call, and holds every
     * view and position read on a tap. It is fixed at construction.
     */
    public final GuitarActivity activity;
    public GuitarAStringClick(GuitarActivity activity) { this.activity = activity; }

    /**
     * The view argument is never read, so the result is the same whichever view this listener is
     * attached to.
     */
    public void onClick(View v) {
        // The default image loads first and stays whenever themePosition is outside 0–7.
        ImageHelper.setImage(activity, R.drawable.gp_r, activity.themeImageView);
        // Only string2Layout is switched on; the rest are set to off so a single highlight shows.
        ImageHelper.setBackground(activity, R.drawable.gp_play_off, activity.string1Layout);
        // All six backgrounds are rewritten on every tap, so a highlight left by another string's
        // handler, such as string1Layout from the D handler, is cleared here.
        ImageHelper.setBackground(activity, R.drawable.gp_play_on, activity.string2Layout);
        ImageHelper.setBackground(activity, R.drawable.gp_play_off, activity.string3Layout);
        ImageHelper.setBackground(activity, R.drawable.gp_play_off, activity.string4Layout);
        ImageHelper.setBackground(activity, R.drawable.gp_play_off, activity.string6Layout);
        ImageHelper.setBackground(activity, R.drawable.gp_play_off, activity.string5Layout);

        // theme
        if (activity.themePosition == 0) { ImageHelper.setImage(activity, R.drawable.gp_r, activity.themeImageView); }
        else if (activity.themePosition == 1) { ImageHelper.setImage(activity, R.drawable.gp_pv_r, activity.themeImageView); }
        else if (activity.themePosition == 2) { ImageHelper.setImage(activity, R.drawable.gp_wd_r, activity.themeImageView); }
        else if (activity.themePosition == 3) { ImageHelper.setImage(activity, R.drawable.gp_wl_r, activity.themeImageView); }
        else if (activity.themePosition == 4) { ImageHelper.setImage(activity, R.drawable.gp_ms_r, activity.themeImageView); }
        else if (activity.themePosition == 5) { ImageHelper.setImage(activity, R.drawable.gp_fl_r, activity.themeImageView); }
        else if (activity.themePosition == 6) { ImageHelper.setImage(activity, R.drawable.gp_gw_r, activity.themeImageView); }
        else if (activity.themePosition == 7) { ImageHelper.setImage(activity, R.drawable.gp_du_r, activity.themeImageView); }

        // tuningPosition 0–10 selects the clip and gauge value; any other value plays nothing and
        // leaves the gauge as it was.
        MediaPlayer player;
        // Each condition reads tuningPosition from the activity again. For example, tuningPosition
        // 8 fails the first eight tests, then creates the xylophone_b player, sets the gauge to
        // 123.5 and attaches index 10.
        if (activity.tuningPosition == 0) {
            // Position 3 plays xylophone_g_sharp_2G4, 4 and 9 play xylophone_g, and 8 plays
            // xylophone_b. Every other position plays xylophone_a2 with a gauge value of 110.
            player = MediaPlayer.create(activity, R.raw.xylophone_a2);
            player.start();
            // The gauge is set right after start(), so it shows the chosen clip's value while that
            // clip plays.
            activity.pitchSpeedometer.setSpeedAt(110f);
            // The player is local and is released by XylophoneSoundReleaseOnCompletion, which acts
            // the same for every index. The index is tuningPosition + 2 for 0–8, then 0 and 1.
            player.setOnCompletionListener(new XylophoneSoundReleaseOnCompletion(2));
        } else if (activity.tuningPosition == 1) {
            player = MediaPlayer.create(activity, R.raw.xylophone_a2);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(110f);
            player.setOnCompletionListener(new XylophoneSoundReleaseOnCompletion(3));
        } else if (activity.tuningPosition == 2) {
            player = MediaPlayer.create(activity, R.raw.xylophone_a2);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(110f);
            player.setOnCompletionListener(new XylophoneSoundReleaseOnCompletion(4));
        } else if (activity.tuningPosition == 3) {
            player = MediaPlayer.create(activity, R.raw.xylophone_g_sharp_2G4);
            player.start();
            // Position 3 is the only one giving 103.8, which sits between position 4's 98 and the
            // usual 110.
            activity.pitchSpeedometer.setSpeedAt(103.8f);
            player.setOnCompletionListener(new XylophoneSoundReleaseOnCompletion(5));
        } else if (activity.tuningPosition == 4) {
            player = MediaPlayer.create(activity, R.raw.xylophone_g);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(98f);
            player.setOnCompletionListener(new XylophoneSoundReleaseOnCompletion(6));
        } else if (activity.tuningPosition == 5) {
            player = MediaPlayer.create(activity, R.raw.xylophone_a2);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(110f);
            player.setOnCompletionListener(new XylophoneSoundReleaseOnCompletion(7));
        } else if (activity.tuningPosition == 6) {
            player = MediaPlayer.create(activity, R.raw.xylophone_a2);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(110f);
            player.setOnCompletionListener(new XylophoneSoundReleaseOnCompletion(8));
        } else if (activity.tuningPosition == 7) {
            player = MediaPlayer.create(activity, R.raw.xylophone_a2);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(110f);
            player.setOnCompletionListener(new XylophoneSoundReleaseOnCompletion(9));
        } else if (activity.tuningPosition == 8) {
            player = MediaPlayer.create(activity, R.raw.xylophone_b);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(123.5f);
            player.setOnCompletionListener(new XylophoneSoundReleaseOnCompletion(10));
        } else if (activity.tuningPosition == 9) {
            player = MediaPlayer.create(activity, R.raw.xylophone_g);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(98f);
            // Position 9 repeats position 4's clip and its gauge value of 98, but it receives
            // index 0, so the two positions still get distinct indexes.
            player.setOnCompletionListener(new XylophoneSoundReleaseOnCompletion(0));
        } else if (activity.tuningPosition == 10) {
            // This is the last matched value. Anything above 10, or any negative value, falls out
            // of the chain and no player is created.
            player = MediaPlayer.create(activity, R.raw.xylophone_a2);
            player.start();
            activity.pitchSpeedometer.setSpeedAt(110f);
            player.setOnCompletionListener(new XylophoneSoundReleaseOnCompletion(1));
        }
    }

}
