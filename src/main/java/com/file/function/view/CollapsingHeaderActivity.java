/*
 * Base screen for pages with a collapsing header over a scrolling list. onCreate first builds the
 * whole view tree in code, giving each view the id its @BindView field names, and then binds, so a
 * subclass can use toolbarTitle, toolbarIcon and content right after calling super.onCreate. The
 * header pins a 56 dp toolbar row with a back arrow, a poster and a title. The list's scrolling
 * behaviour drives the collapse.
 */
package com.file.function.view;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.file.function.view.widget.FeedRootRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jeffmony.downloaders.R;

/**
 * A page with a collapsing header (back, poster, title) over a list, built in code and bound by
 * the subclass's view binding. Back closes the page; the subclass fills the header and the list.
 */
public abstract class CollapsingHeaderActivity extends BaseActivity {

    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_icon)
    ImageView toolbarIcon;
    @BindView(R.id.titleview)
    RelativeLayout titleview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    /**
     * This id comes from a different R class than the others; buildLayout must assign that same id
     * or binding fails.
     */
    @BindView(com.file.parse.R.id.content)
    FeedRootRecyclerView content;
    @BindView(R.id.root)
    CoordinatorLayout root;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: binding before setContentView would find none of the views and fail on
        // each required binding.
        setContentView(buildLayout());
        ButterKnife.bind(this);
        getWindow().setStatusBarColor(getResources().getColor(R.color.x_default_stausbar));
        // The back arrow only closes the page; subclasses add nothing to it.
        backIcon.setOnClickListener(v -> finish());
    }

    /**
     * Collapsing header (back, poster, title) over the list, with the ids the view bindings look
     * up.
     */
    private View buildLayout() {
        // Example: at density 3 the bar is 168 px, and the back button is a square of that size.
        int barHeight = dp(56);
        CoordinatorLayout coordinator = new CoordinatorLayout(this);
        coordinator.setId(R.id.root);

        AppBarLayout appBarLayout = new AppBarLayout(this);
        appBarLayout.setId(R.id.app_bar);
        CollapsingToolbarLayout collapsing = new CollapsingToolbarLayout(this);
        collapsing.setId(R.id.toolbar_layout);
        // A white scrim covers the collapsing area once it is collapsed, behind the dark arrow and
        // title.
        collapsing.setContentScrimColor(Color.WHITE);

        Toolbar bar = new Toolbar(this);
        bar.setId(R.id.toolbar);
        // Zero insets let the title row start at the toolbar's left edge instead of after the
        // default content inset.
        bar.setContentInsetsAbsolute(0, 0);
        RelativeLayout titleLayout = new RelativeLayout(this);
        titleLayout.setId(R.id.titleview);

        ImageView back = new ImageView(this);
        back.setId(R.id.back_icon);
        // Uses the AppCompat back arrow tinted with the same dark grey as the title.
        back.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        back.setColorFilter(0xFF333333);
        back.setScaleType(ImageView.ScaleType.CENTER);
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(barHeight, barHeight);
        backParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        titleLayout.addView(back, backParams);

        ImageView icon = new ImageView(this);
        icon.setId(R.id.toolbar_icon);
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A 36 by 48 dp poster sits right after the back square and is centred vertically.
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(dp(36), dp(48));
        iconParams.addRule(RelativeLayout.END_OF, R.id.back_icon);
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        titleLayout.addView(icon, iconParams);

        TextView title = new TextView(this);
        title.setId(R.id.toolbar_title);
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setSingleLine(true);
        title.setGravity(Gravity.CENTER_VERTICAL);
        title.setPadding(dp(12), 0, dp(12), 0);
        // The title fills the rest of the row after the poster; the END_OF rule depends on the
        // icon's id being set above.
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight);
        titleParams.addRule(RelativeLayout.END_OF, R.id.toolbar_icon);
        titleLayout.addView(title, titleParams);

        bar.addView(titleLayout, new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
        CollapsingToolbarLayout.LayoutParams barParams = new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight);
        // Pin mode keeps the toolbar in place while the rest of the collapsing area scrolls away.
        barParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
        collapsing.addView(bar, barParams);
        AppBarLayout.LayoutParams collapsingParams = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // SCROLL lets the header move with the list; EXIT_UNTIL_COLLAPSED stops it once collapsed
        // instead of letting it scroll fully off screen.
        collapsingParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        appBarLayout.addView(collapsing, collapsingParams);
        coordinator.addView(appBarLayout, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FeedRootRecyclerView list = new FeedRootRecyclerView(this);
        list.setId(com.file.parse.R.id.content);
        CoordinatorLayout.LayoutParams listParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The scrolling behaviour places the list below the app bar and passes list scrolls to it,
        // which is what collapses the header.
        listParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        coordinator.addView(list, listParams);
        return coordinator;
    }

    /**
     * Same dp-to-pixel conversion as elsewhere; the fraction is dropped, so sizes round down.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
