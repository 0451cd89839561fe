/*
 * Feeds a tab pager base class with the caller's fragment list, kept by reference, and with two
 * fixed tab titles indexed by position.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class BookmarkHistoryPagerAdapter extends TabPagerAdapter {
    private FragmentManager fragmentManager;
    private List<Fragment> fragments;
    String[] tabTitles;

    public BookmarkHistoryPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The array has exactly two entries, so getTabTitle works only for positions 0 and 1.
        this.tabTitles = new String[]{"书签", "历史"};
        this.fragmentManager = fm;
        this.fragments = fragments;
    }


    @Override
    protected List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    protected CharSequence getTabTitle(int position) {
        return tabTitles[position];
    }
}
