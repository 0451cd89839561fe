/*
 * Backs a FragmentPagerAdapter with the caller's fragment list, held by reference, so getCount
 * follows that list's current size.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class DramaListPagerAdapter extends FragmentPagerAdapter {
      private List<Fragment> fragments;
    private Context context;
    private String[] titles;

    public DramaListPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, Activity context) {
        super(fm);
        this.fragments = fragmentList;
        this.context = context;
        // Exactly two fixed titles, so getPageTitle covers only positions 0 and 1, even if the
        // list holds more fragments.
        this.titles = new String[]{"短剧","列表"};
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // No bounds check is made here; the position must lie inside the list.
        return fragments.get(position);
    }

    @Nullable
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
