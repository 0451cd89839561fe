/*
 * A bottom-sheet dialog that pages between two result fragments, an OnlineResultFragment and a
 * SearchListFragment, with tabs. onCreateView inflates the layout, and initView builds both
 * fragments, wraps them in a ResourcePagerAdapter on the child fragment manager and links the
 * TabLayout to the ViewPager. The sheet callback dismisses the dialog once the sheet is dragged to
 * hidden. onStart makes the sheet skip its collapsed state, so a drag down leads straight to that
 * dismissal.
 */
package com.file.function.view.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.adapter.ResourcePagerAdapter;

import butterknife.BindView;

import com.antiless.support.widget.TabLayout;
import com.file.function.view.online.OnlineResultFragment;
import com.file.function.view.online.SearchListFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.miveren.plugin.R;

import java.util.ArrayList;
import java.util.List;

public class AllResultSheetDialogFragment extends BottomSheetFragment {
    private SearchListFragment searchFragment;
    private OnlineResultFragment offlineFragment;
    private ViewPager viewPager;

    TabLayout tabLayout;
    private ResourcePagerAdapter pagerAdapter;
    /**
     * Assigned by AllResultSheetDialogFragment_ViewBinding, which looks the view up by R.id.line.
     */
    @BindView(R.id.line)
    ImageView line;

    private void initView(View view) {
        tabLayout = view.findViewById(R.id.resource_tab);
        viewPager = view.findViewById(R.id.resource_view_pager);
        List<Fragment> fragments = new ArrayList<>();
        // New fragment instances are made each time the view is created, and list order sets page
        // order: page 0 is OnlineResultFragment and page 1 is SearchListFragment.
        offlineFragment = OnlineResultFragment.newInstance();
        searchFragment = SearchListFragment.newInstance("离线资源");
        fragments.add(offlineFragment);
        fragments.add(searchFragment);

        // The child fragment manager ties the pages' lifecycle to this dialog rather than to the
        // host activity.
        FragmentManager fragmentManager = getChildFragmentManager();
        pagerAdapter = new ResourcePagerAdapter(fragmentManager, fragments);

        // The adapter is set before setupWithViewPager so the tabs can be filled from its pages;
        // the pager then opens on the first page.
        if (viewPager != null) {
            String s = fragments.size() + "";
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(viewPager);
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public int getOffset() {
        return 0;
    }

    @Override
    protected BottomSheetBehavior.BottomSheetCallback getBottomSheetCallback() {
        return new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only the hidden state dismisses; isVisible skips a fragment that is no longer
                // shown, and dismissAllowingStateLoss still works after state has been saved.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    if (isVisible()) dismissAllowingStateLoss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        };
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //自定义样式
        View view = inflater.inflate(R.layout.dialog_resalt, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // behavior comes from BottomSheetFragment and may be null, so it is checked before setting
        // skip-collapsed.
        if (behavior != null) {
            behavior.setSkipCollapsed(true);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }
}
