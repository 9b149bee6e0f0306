/*
 * Jumps the loop maker's pager to page 0 with no scroll animation and restyles both tab buttons.
 * Both buttons first get the same background, then the left one is set again, so it ends up
 * different from the right.
 */
package app.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.LoopMakerActivity;

public final class LoopMakerTab0ClickListener implements View.OnClickListener {
    public final LoopMakerActivity activity;

    public LoopMakerTab0ClickListener(LoopMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ViewPager pager = activity.pager;
        pager.setCurrentItem(0, false);
        activity.leftButton.setBackgroundResource(2131231004);
        activity.rightButton.setBackgroundResource(2131231004);
        activity.leftButton.setBackgroundResource(2131230852);
    }
}
