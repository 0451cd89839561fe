/*
 * Feeds a view pager from a caller-supplied fragment list, returning each fragment by position and
 * titling pages from a fixed two-entry array; the page count is the list size.
 */
package com.jeffmony.downloaders.view.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class DownloadCenterPagerAdpter extends FragmentPagerAdapter {
    private List<Fragment> listfragment;
    /**
     * Titles are indexed by page position, so the fragment list must hold at most two entries or
     * getPageTitle goes out of range.
     */
    private String tile[] = {"正在下载","已完成"};
    private Context context;

    public DownloadCenterPagerAdpter(@NonNull FragmentManager fm,List<Fragment> list, Activity activity) {
        super(fm);
        this.listfragment = list;
        this.context = activity;
    }

    @Override
    public int getCount() {
        return listfragment.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return listfragment.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tile[position];
    }
}
