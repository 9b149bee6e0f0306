package app.adapters;

import fragment.AdapterHost;
import fragment.PagerBase;
import fragment.PagerItem;

import app.loopmusic.SampleListFragment;

/**
 * Every tab gets a new SampleListFragment. tabCount alone decides how many tabs exist.
 */
public final class TabPagerAdapter extends PagerBase {
    public int tabCount;

    @Override
    public final int getCount() {
        return tabCount;
    }

    @Override
    public final PagerItem getItem(int position) {
        return new SampleListFragment();
    }

    public TabPagerAdapter(AdapterHost fm) {
        super(fm);
    }
}
