/*
 * Builds a home screen of tabs from the resource rules stored in the Room database. Each rule
 * whose JSON parses to a non-empty find URL becomes one tab, backed by a HomeTabListFragment in a
 * pager under a MagicIndicator strip. Work starts only in lazyLoad, which calls initData, and
 * initData writes to the binding that onCreateView inflates, so the view must exist first. The
 * pager adapter, the title views and the floating button handler all share one titles list, so
 * pager index i, fragment i and titles.get(i) always refer to the same source.
 */
package com.file.function.view.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.data.ResRuleInfo;

import app.adapter.RefreshablePagerAdapter;
import app.binding.HomeHeaderBinding;
import app.image2.AppUtils;

import com.zenbetro.filepicker.R;
import com.file.function.adapter.home.holder.EmptyPlaceholder;
import com.file.function.adapter.home.holder.HeaderViewBinder;
import com.file.function.view.LazyFragment;
import com.google.gson.Gson;
import com.quararex.playerlib.info.RuleSourceBean;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import ui.UiUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.NavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.PagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.PagerTitleView;

import net.lucode.hackware.magicindicator.IndicatorHelper;
import net.lucode.hackware.magicindicator.IndicatorBinder;

public class SecRootFragment extends LazyFragment {
    /**
     * Header list adapter; it has only EmptyPlaceholder registered and is backed by the items list
     * below.
     */
    private MultiTypeAdapter adapter;
    private ArrayList<Object> items;
    private ArrayList<Fragment> fragments;
    private RefreshablePagerAdapter pagerAdapter;
    private HomeHeaderBinding binding;

    public static SecRootFragment newInstance() {
        SecRootFragment fragment = new SecRootFragment();
        return fragment;
    }

    /**
     * Reads the rules, builds titles and fragments in matching order, then wires the pager, the
     * indicator, the floating button and the header list; if the fragment is not attached to an
     * activity it returns before building anything.
     */
    private void initData() {
        if (getActivity() == null) {
            return;
        }
        adapter = new MultiTypeAdapter();
        adapter.register(EmptyPlaceholder.class, new HeaderViewBinder());
        items = new ArrayList<>();
        adapter.setItems(items);

        // 获取搜索源
        ArrayList<String> titles = new ArrayList<>();
        // The query runs synchronously on whatever thread calls lazyLoad, and the DAO's order sets
        // the tab order apart from the pinned title below.
        List<ResRuleInfo> resRuleInfos = AppDbManager.getInstance(getContext()).resRuleDao().getAll();
        if (resRuleInfos != null && resRuleInfos.size() > 0) {
            for (ResRuleInfo resRuleInfo : resRuleInfos) {
                String s = resRuleInfo.getRuleStr();
                // Any exception while parsing or reading one rule, including a rule string that
                // Gson turns into null, skips only that rule and prints the trace.
                try {
                    Gson gson = new Gson();
                    RuleSourceBean ruleSourceBean = gson.fromJson(s, RuleSourceBean.class);
                    // Rules without a find URL produce no tab, so there can be fewer tabs than
                    // stored rules.
                    if (!TextUtils.isEmpty(ruleSourceBean.getFindUrl())) {
                        // The source with exactly this name is moved to the front: rules A,
                        // pinned, B give titles [pinned, A, B], and if two rules carry that name
                        // the later one ends up first.
                        if (ruleSourceBean.getSourceName().equals("荐片")) {
                            titles.add(0, ruleSourceBean.getSourceName());
                        } else {
                            titles.add(ruleSourceBean.getSourceName());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Fragments are created by walking this array in title order, which keeps fragment i
        // paired with titles.get(i).
        String[] TITLES = titles.toArray(new String[titles.size()]);
        fragments = new ArrayList<>();
        for (String i : TITLES) {
            // Each tab fragment gets its source name with a leading underscore, for example "_Foo"
            // for source Foo.
            HomeTabListFragment fragment = HomeTabListFragment.newInstance("_" + i, 1, 2);
            fragments.add(fragment);
        }

        // The same fragments and titles lists are passed in, so the pager's page count and page
        // titles match the navigator's count.
        pagerAdapter = new RefreshablePagerAdapter(getContext(), getChildFragmentManager(), fragments, titles);
        binding.pager.setAdapter(pagerAdapter);

        // 用了MagicIndicator
        final CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Wraps the tab strip so that a title click can move the indicator directly, alongside the
        // pager change.
        final IndicatorHelper indicatorHelper = new IndicatorHelper(binding.slidingTab);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // Equals titles.size(), because initData builds exactly one fragment per title.
                return fragments == null ? 0 : fragments.size();
            }

            @Override
            public PagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(0);
                // Widths are given in dp and converted to pixels, 20 dp for the line and 3 dp for
                // the corner radius.
                indicator.setLineWidth(UiUtil.dip2px(context, 20));
                indicator.setRoundRadius(UiUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setColors(context.getResources().getColor(R.color.x_title_h2_dark_color));
                return indicator;
            }

            @Override
            public PagerTitleView getTitleView(Context context, final int index) {
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.item_title_layout);
                final TextView label = (TextView) commonPagerTitleView.findViewById(R.id.title);
                // The index is always within titles, because getCount follows fragments, which has
                // one entry per title.
                label.setText(titles.get(index));
                // Only the label's selected state changes here, which lets the layout's selectors
                // style the active tab; the leave and enter progress callbacks do nothing.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        label.setSelected(true);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        label.setSelected(false);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });

                commonPagerTitleView.setOnClickListener(view -> onTitleClick(indicatorHelper, index, view));

                return commonPagerTitleView;
            }

            // Moves the indicator to the clicked index first, then switches the pager to the same
            // page.
            private void onTitleClick(IndicatorHelper provider, int index, View view) {
                provider.handlePageSelected(index);
                binding.pager.setCurrentItem(index);
            }
        });
        // The navigator has to be set on the strip before IndicatorBinder links the strip to the
        // pager, and marking page 0 afterward matches the pager's default first page.
        binding.slidingTab.setNavigator(commonNavigator);
        IndicatorBinder.bind(binding.slidingTab, binding.pager);
        binding.slidingTab.onPageSelected(0);
        // The handler keeps the rule list and titles from this call, so rules added later are not
        // seen until initData runs again.
        binding.fab.setOnClickListener(view -> openMatchingRule(resRuleInfos, titles, view));

        binding.recyclerHeader.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerHeader.setAdapter(adapter);
    }

    /**
     * Finds the rules whose name equals the current tab's title and launches FindPageActivity with
     * that title once per match. With no tabs it returns at once. A non-empty titles list also
     * means the rule list was non-null when the tabs were built, so the loop never sees null.
     */
    private void openMatchingRule(List<ResRuleInfo> resRuleInfos, ArrayList<String> titles, View view) {
        if (titles.isEmpty()) {
            return;
        }
        for (ResRuleInfo resRuleInfo : resRuleInfos) {
            if (resRuleInfo.getName().equals(titles.get(binding.pager.getCurrentItem()))) {
                FindPageActivity.launch(view.getContext(), titles.get(binding.pager.getCurrentItem()), 0);
            }
        }
    }

    @Override
    public void lazyLoad() {
        // Runs the whole setup on first lazy load; onCreateView must already have set binding.
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the returned root becomes this fragment's view.
        binding = HomeHeaderBinding.inflate(inflater);
        // Picks the status bar color by night mode; this assumes the fragment is attached, because
        // getActivity() is used without a null check.
        boolean isNightMode = AppUtils.isNightMode(getContext());
        if (isNightMode) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.color_dark_stausbar));
        } else {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.x_default_stausbar));
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
