/*
 * Builds a tab bar with one MovListFragment page per entry in AppConstants.tagNames. Each page is
 * created with its tag and titled by the title at the same index. The pages are handed to a pager
 * adapter on the child fragment manager, and the tab layout is linked to the pager.
 */
package com.file.function.view.online;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.antiless.support.widget.TabLayout;
import com.zenbetro.filepicker.R;
import com.zenbetro.filepicker.adapter.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.network.AppConstants;

public class MovieRootFragment extends Fragment{

    private FragmentPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    @BindView(R.id.sec_tablayout)
    TabLayout secTablayout;
    @BindView(R.id.sec_tab_vp)
    ViewPager secTabVp;

    Unbinder unbinder;

    public static MovieRootFragment newInstance() {
        Bundle args = new Bundle();
        MovieRootFragment fragment = new MovieRootFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Titles are matched to tags by position, so tagNames must have no more entries than the 17
     * titles, or the loop runs past the end of the title array.
     */
    private void initData() {
        String secondTitleData[] = new String[]{
                "爱情",
                "纪录片",
                "动画",
                "犯罪",
                "动作",
                "恐怖",
                "惊悚",
                "同性",
                "悬疑",
                "科幻",
                "历史",
                "战争",
                "传记",
                "冒险",
                "奇幻",
                "家庭",
                "古装",
        };

        fragments = new ArrayList<>();
        List<String> namesList = new ArrayList<>();
        for (int i = 0; i < AppConstants.tagNames.length; i++) {
            // Each page receives its tag through newInstance, which MovListFragment reads back as
            // its tab type.
            Fragment frag = MovListFragment.newInstance(AppConstants.tagNames[i]);
            fragments.add(frag);
            namesList.add(secondTitleData[i]);
        }
        // Uses the child fragment manager because these pages are nested inside this fragment.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), fragments, namesList);
        secTabVp.setAdapter(pagerAdapter);
        secTablayout.setTabMode(0);
        // Builds the tabs from the pager adapter's titles and keeps tab selection and pager
        // position in step.
        secTablayout.setupWithViewPager(secTabVp);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_filepicker_fragment_movieroot, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initData uses the bound tab layout and pager, so it must run after binding.
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the two bound views; calling it twice throws.
        unbinder.unbind();
    }
}
