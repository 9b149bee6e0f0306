/*
 * Switches the launchpad's twelve pad images between two fixed sets of drawables on each click.
 * The activity's isNewThemeActive flag decides which set is applied and is flipped in the same
 * step. Because the flag and the images change together, the flag keeps telling which set was
 * applied last, as long as nothing else changes either one.
 */
package app.listeners;

import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.LaunchpadActivity;

public final class LaunchpadThemeToggleListener implements View.OnClickListener {
    public final LaunchpadActivity activity;

    public LaunchpadThemeToggleListener(LaunchpadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // When the flag is true, the first set is applied and the flag becomes false; when it is
        // false, the second set is applied and the flag becomes true. From the first click on, the
        // pads alternate between these two sets.
        if (activity.isNewThemeActive) {
            activity.isNewThemeActive = false;
            activity.pad1Image.setImageResource(2131231083);
            activity.pad5Image.setImageResource(2131230850);
            activity.pad6Image.setImageResource(2131230909);
            activity.pad7Image.setImageResource(2131230909);
            activity.pad8Image.setImageResource(2131231138);
            activity.pad9Image.setImageResource(2131231129);
            activity.pad10Image.setImageResource(2131231129);
            activity.pad11Image.setImageResource(2131231083);
            activity.pad12Image.setImageResource(2131230850);
            activity.pad2Image.setImageResource(2131230909);
            activity.pad3Image.setImageResource(2131231138);
            activity.pad4Image.setImageResource(2131230909);
        } else {
            activity.isNewThemeActive = true;
            activity.pad1Image.setImageResource(2131230909);
            activity.pad5Image.setImageResource(2131231138);
            activity.pad6Image.setImageResource(2131230850);
            activity.pad7Image.setImageResource(2131231129);
            activity.pad8Image.setImageResource(2131230909);
            activity.pad9Image.setImageResource(2131231083);
            activity.pad10Image.setImageResource(2131230850);
            activity.pad11Image.setImageResource(2131231129);
            activity.pad12Image.setImageResource(2131230909);
            // Pad 2 receives the same drawable in both branches, while each of the other eleven
            // pads gets a different drawable in each set.
            activity.pad2Image.setImageResource(2131230909);
            activity.pad3Image.setImageResource(2131230850);
            activity.pad4Image.setImageResource(2131231129);
        }
    }
}
