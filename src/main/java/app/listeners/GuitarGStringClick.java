/*
 * Each tap repaints the guitar screen and starts a fresh MediaPlayer, working only through fields
 * of the GuitarActivity given at construction. onClick resets themeImageView and the six string
 * backgrounds first. It then picks the theme image by themePosition, and last picks a clip, a
 * gauge value and a ChordSoundReleaseOnCompletion index by tuningPosition. The class holds no
 * mutable state, so each tap is independent of the ones before it.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import app.webview.ImageHelper;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.GuitarActivity;

/**
 * Click handler for the guitar screen. It resets the theme image and string backgrounds, then
 * plays the clip chosen by tuningPosition and sets the pitch gauge to match that clip.
 */
public final class GuitarGStringClick implements View.OnClickListener {
    /**
     * Supplies the Context for every MediaPlayer and ImageHelper call, along with the views and
     * the two positions read on each tap.
     */
    public final GuitarActivity activity;

    public GuitarGStringClick(GuitarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A local alias only. Every read below still goes to the same activity fields.
        GuitarActivity a = activity;
        // This first sets the position-0 image, so a themePosition outside 0 to 7 keeps it.
        ImageHelper.setImage(a, 2131230930, a.themeImageView);

        ImageHelper.setBackground(a,2131231110,a.string1Layout);
        ImageHelper.setBackground(a,2131231110,a.string2Layout);
        ImageHelper.setBackground(a,2131231110,a.string3Layout);
        // string4Layout receives 2131231112 while the other five receive 2131231110, so this
        // handler singles out string4Layout.
        ImageHelper.setBackground(a,2131231112,a.string4Layout);
        ImageHelper.setBackground(a,2131231110,a.string6Layout);
        ImageHelper.setBackground(a,2131231110,a.string5Layout);

        // themePosition is read once into pos, whereas tuningPosition below is read from the
        // activity again in each test.
        int pos = a.themePosition;
        // Position 0 sets the same image as the reset above, so it changes nothing visible.
        if (pos == 0)      ImageHelper.setImage(a, 2131230930, a.themeImageView);
        else if (pos == 1) ImageHelper.setImage(a, 2131230933, a.themeImageView);
        else if (pos == 2) ImageHelper.setImage(a, 2131230941, a.themeImageView);
        else if (pos == 3) ImageHelper.setImage(a, 2131230949, a.themeImageView);
        else if (pos == 4) ImageHelper.setImage(a, 2131230957, a.themeImageView);
        else if (pos == 5) ImageHelper.setImage(a, 2131230965, a.themeImageView);
        else if (pos == 6) ImageHelper.setImage(a, 2131230972, a.themeImageView);
        else if (pos == 7) ImageHelper.setImage(a, 2131230979, a.themeImageView);

        // Only tuningPosition 0 to 10 plays anything; any other value leaves both the sound and
        // the gauge untouched. Several tunings share the same clip and gauge value.
        if (a.tuningPosition == 0) {
            // Clip 2131820630 at gauge 196 covers tunings 0, 1, 2, 5, 6 and 9. Tunings 3 and 7
            // share 2131820628 at 185, while 4, 8 and 10 each have their own clip and value.
            MediaPlayer mp = MediaPlayer.create(a,2131820630);
            mp.start();
            // setSpeedAt takes a float, so the int literals 196, 185 and 220 widen to 196.0, 185.0
            // and 220.0.
            a.pitchSpeedometer.setSpeedAt(196);
            // Completion indexes run 2 to 10 for tunings 0 to 8, then wrap to 0 and 1 for tunings
            // 9 and 10, so no two tunings share one.
            mp.setOnCompletionListener(new ChordSoundReleaseOnCompletion(2));
        } else if (a.tuningPosition == 1) {
            MediaPlayer mp = MediaPlayer.create(a,2131820630);
            mp.start();
            a.pitchSpeedometer.setSpeedAt(196);
            mp.setOnCompletionListener(new ChordSoundReleaseOnCompletion(3));
        } else if (a.tuningPosition == 2) {
            MediaPlayer mp = MediaPlayer.create(a,2131820630);
            mp.start();
            a.pitchSpeedometer.setSpeedAt(196);
            mp.setOnCompletionListener(new ChordSoundReleaseOnCompletion(4));
        } else if (a.tuningPosition == 3) {
            MediaPlayer mp = MediaPlayer.create(a,2131820628);
            mp.start();
            a.pitchSpeedometer.setSpeedAt(185);
            mp.setOnCompletionListener(new ChordSoundReleaseOnCompletion(5));
        } else if (a.tuningPosition == 4) {
            MediaPlayer mp = MediaPlayer.create(a,2131820624);
            mp.start();
            a.pitchSpeedometer.setSpeedAt(174.6f);
            mp.setOnCompletionListener(new ChordSoundReleaseOnCompletion(6));
        } else if (a.tuningPosition == 5) {
            MediaPlayer mp = MediaPlayer.create(a,2131820630);
            mp.start();
            a.pitchSpeedometer.setSpeedAt(196);
            mp.setOnCompletionListener(new ChordSoundReleaseOnCompletion(7));
        } else if (a.tuningPosition == 6) {
            MediaPlayer mp = MediaPlayer.create(a,2131820630);
            mp.start();
            a.pitchSpeedometer.setSpeedAt(196);
            mp.setOnCompletionListener(new ChordSoundReleaseOnCompletion(8));
        } else if (a.tuningPosition == 7) {
            MediaPlayer mp = MediaPlayer.create(a,2131820628);
            mp.start();
            a.pitchSpeedometer.setSpeedAt(185);
            mp.setOnCompletionListener(new ChordSoundReleaseOnCompletion(9));
        } else if (a.tuningPosition == 8) {
            MediaPlayer mp = MediaPlayer.create(a,2131820632);
            mp.start();
            a.pitchSpeedometer.setSpeedAt(207.7f);
            mp.setOnCompletionListener(new ChordSoundReleaseOnCompletion(10));
        } else if (a.tuningPosition == 9) {
            MediaPlayer mp = MediaPlayer.create(a,2131820630);
            mp.start();
            a.pitchSpeedometer.setSpeedAt(196);
            mp.setOnCompletionListener(new ChordSoundReleaseOnCompletion(0));
        } else if (a.tuningPosition == 10) {
            // Tuning 10 is the only branch using clip 2131820545, and it sets the highest gauge
            // value in this handler, 220.
            MediaPlayer mp = MediaPlayer.create(a,2131820545);
            mp.start();
            a.pitchSpeedometer.setSpeedAt(220);
            mp.setOnCompletionListener(new ChordSoundReleaseOnCompletion(1));
        }
    }
}
