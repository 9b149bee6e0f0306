/*
 * Pager adapter for the loop maker's two pages. Page 0 shows the activity's audioEngine fragment
 * and every other position shows its sequencer, titled First Tab and Second Tab.
 */
package app.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.LoopMakerActivity;

public final class LoopMakerPagerAdapter extends FragmentPagerAdapter {
    public final LoopMakerActivity activity;

    public LoopMakerPagerAdapter(LoopMakerActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public final Fragment getItem(int page) {
        // Both fragments are taken from the activity rather than created here, so the pager shows
        // those same instances the activity uses.
        return (page == 0) ? activity.audioEngine : activity.sequencer;
    }

    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return (position != 0) ? "Second Tab" : "First Tab";
    }
}
