/*
 * Replaces the base title view's gradual colour change with a hard switch at the halfway point of
 * a swipe, using the normal and selected colours held by the base class.
 */
package com.file.function.rule.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Pager title whose colour flips between the normal and selected colours halfway through a swipe.
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {
    private static final float FLIP_PERCENT = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Example: leaving at 0.3 still shows the selected colour; from 0.5 on the leaving title
        // shows normal.
        setTextColor(leavePercent >= FLIP_PERCENT ? mNormalColor : mSelectedColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Mirror of onLeave: an entering title turns selected from 0.5 on, so two titles never
        // hold the selected colour together.
        setTextColor(enterPercent >= FLIP_PERCENT ? mSelectedColor : mNormalColor);
    }
}
