/*
 * Supplies the fragments and fixed tab titles for a two-tab pager built on TabPagerAdapter, one
 * tab for online resources and one for offline resources.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class ResourcePagerAdapter extends TabPagerAdapter {



    private FragmentManager fragmentManager;
    private List<Fragment> fragments;
    String[] titles = new String[]{"在线资源","离线资源"};

    public ResourcePagerAdapter(FragmentManager fm, List<Fragment> lists) {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = lists;
    }
    @Override
    protected List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    protected CharSequence getTabTitle(int position) {
        // Only positions 0 and 1 have titles, so the fragment list must not have more than two
        // entries.
        return titles[position];
    }

}
