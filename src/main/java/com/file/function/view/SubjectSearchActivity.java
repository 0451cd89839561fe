package com.file.function.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.engine.plugin_base.CommonVideoVo;
import com.file.function.view.widget.FeedRootRecyclerView;
import com.file.function.view.x5player.FindWebview;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.jeffmony.downloaders.R;
import com.quararex.playerlib.info.ResNewDto;

import java.util.ArrayList;

import app.AppContextHolder;
import app.adapter.MovieListAdapter2;
import app.ads2.SearchController;
import app.crypto.YoukaPrefs;

/**
 * Finds playable sources for one subject (a film or show picked on a list or an actor's page):
 * its title is searched on every source engine and each result is listed as it arrives. The
 * header shows the title and poster; tapping it opens the subject's page.
 */
public class SubjectSearchActivity extends BaseActivity implements MovieListAdapter2.MovieActionListener {

    @BindView(2131296424)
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
    @BindView(com.file.parse.R.id.content)
    FeedRootRecyclerView content;
    @BindView(R.id.root)
    CoordinatorLayout root;

    private final ArrayList<Object> results = new ArrayList<>();
    private MovieListAdapter2 adapter;
    private SearchController searchController;

    public static void start(Context context, String title, String url, String imageUrl) {
        Intent intent = new Intent(context, SubjectSearchActivity.class);
        intent.putExtra("subject_title", title);
        intent.putExtra("subject_url", url);
        intent.putExtra("subject_image", imageUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(buildLayout());
        ButterKnife.bind(this);
        getWindow().setStatusBarColor(getResources().getColor(R.color.x_default_stausbar));

        // Titles taken from link text may carry padding spaces, e.g. "Tom  ".
        String title = getIntent().getStringExtra("subject_title");
        title = title == null ? "" : title.trim();
        final String url = getIntent().getStringExtra("subject_url");
        String imageUrl = getIntent().getStringExtra("subject_image");

        toolbarTitle.setText(title);
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(this).load(imageUrl).into(toolbarIcon);
        }
        backIcon.setOnClickListener(v -> finish());
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            titleview.setOnClickListener(v -> FindWebview.start(this, url, false, "", false));
        }

        adapter = new MovieListAdapter2(this, results, this);
        content.setLayoutManager(new LinearLayoutManager(this));
        content.setAdapter(adapter);

        if (TextUtils.isEmpty(title)) {
            return;
        }
        String tabInfo = YoukaPrefs.getString2(AppContextHolder.getContext(), "tab_info_data_mov", "");
        ResNewDto dto = TextUtils.isEmpty(tabInfo) ? null : new Gson().fromJson(tabInfo, ResNewDto.class);
        searchController = new SearchController();
        searchController.search(title, dto, this::onResult);
    }

    private void onResult(CommonVideoVo videoVo) {
        if (videoVo == null || isFinishing()) {
            return;
        }
        results.add(videoVo);
        adapter.notifyItemInserted(results.size() - 1);
    }

    @Override
    protected void onDestroy() {
        if (searchController != null) {
            searchController.cancel();
        }
        super.onDestroy();
    }

    /**
     * Collapsing header (back, title, poster) over the result list, with the ids the view binding
     * looks up.
     */
    private View buildLayout() {
        int barHeight = dp(56);
        CoordinatorLayout coordinator = new CoordinatorLayout(this);
        coordinator.setId(R.id.root);

        AppBarLayout appBarLayout = new AppBarLayout(this);
        appBarLayout.setId(R.id.app_bar);
        CollapsingToolbarLayout collapsing = new CollapsingToolbarLayout(this);
        collapsing.setId(R.id.toolbar_layout);
        collapsing.setContentScrimColor(Color.WHITE);

        Toolbar bar = new Toolbar(this);
        bar.setId(R.id.toolbar);
        bar.setContentInsetsAbsolute(0, 0);
        RelativeLayout titleLayout = new RelativeLayout(this);
        titleLayout.setId(R.id.titleview);

        ImageView back = new ImageView(this);
        back.setId(2131296424);
        back.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        back.setColorFilter(0xFF333333);
        back.setScaleType(ImageView.ScaleType.CENTER);
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(barHeight, barHeight);
        backParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        titleLayout.addView(back, backParams);

        ImageView icon = new ImageView(this);
        icon.setId(R.id.toolbar_icon);
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(dp(36), dp(48));
        iconParams.addRule(RelativeLayout.END_OF, 2131296424);
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        titleLayout.addView(icon, iconParams);

        TextView title = new TextView(this);
        title.setId(R.id.toolbar_title);
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setSingleLine(true);
        title.setGravity(Gravity.CENTER_VERTICAL);
        title.setPadding(dp(12), 0, dp(12), 0);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight);
        titleParams.addRule(RelativeLayout.END_OF, R.id.toolbar_icon);
        titleLayout.addView(title, titleParams);

        bar.addView(titleLayout, new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
        CollapsingToolbarLayout.LayoutParams barParams = new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight);
        barParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
        collapsing.addView(bar, barParams);
        AppBarLayout.LayoutParams collapsingParams = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        collapsingParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        appBarLayout.addView(collapsing, collapsingParams);
        coordinator.addView(appBarLayout, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FeedRootRecyclerView list = new FeedRootRecyclerView(this);
        list.setId(com.file.parse.R.id.content);
        CoordinatorLayout.LayoutParams listParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        listParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        coordinator.addView(list, listParams);
        return coordinator;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
