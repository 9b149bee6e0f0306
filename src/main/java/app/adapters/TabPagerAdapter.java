/*
 * Supplies the pages of a tab pager. The page count is the public tabCount, and every page is a
 * new SampleListFragment with no arguments.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.loopmusic.SampleListFragment;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Must be set before the pager first asks for its count. It starts at 0, which shows no pages.
     */
    public int tabCount;

    @Override
    public final int getCount() {
        return tabCount;
    }

    @Override
    public final Fragment getItem(int position) {
        return new SampleListFragment();
    }

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
