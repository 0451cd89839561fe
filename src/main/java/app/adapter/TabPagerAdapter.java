/*
 * Base pager adapter whose subclasses supply the fragment list and the tab titles. The page count,
 * the pages and their titles are read straight from those two abstract methods.
 */
package app.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public abstract class TabPagerAdapter extends FragmentPagerAdapter {

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return getFragments().size();
    }

    @Override
    public Fragment getItem(int position) {
        return getFragments().get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return getTabTitle(position);
    }


    protected abstract CharSequence getTabTitle(int position);

    /**
     * Called on every count and item lookup, so it should return the same list in the same order
     * each time, because the position indexes it directly.
     */
    protected abstract List<Fragment> getFragments();
}
