/*
 * Shows one subject: a collapsing header with a poster, three covers, the name, counts and a
 * description, above a paged video list with pull-to-refresh and load-more. onCreate binds views,
 * loads the poster from the "task_poster_key" extra and tints the header shadow from its Palette
 * colors, then, if "TASK_ID_KEY" is set, starts loading native ads and asks SubjectPresenter for
 * page 0 of 15 items. Results return through the SubjectListener callbacks: onSubjectDetail fills
 * the header, onMoreVideoList builds the MovieAdapter and onVideoList appends to it. The refresh
 * listener classes share page through the static accessors.
 */
package com.file.function.view;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ads2.NativeAdLoader2;
import app.adapter.MovieAdapter;
import app.config.SubjectPresenter;
import app.image2.ColorUtil;
import app.image2.ToastUtils;
import app.route.SubjectListener;

import com.bumptech.glide.Glide;
import com.engine.plugin_base.CommonVideoVo;
import com.file.function.R;
import com.file.function.domain.dto.SubjectDetailDto;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quararex.playerlib.util.DensityUtil;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class SubjectListActivity extends BaseActivity implements SubjectListener {

    @BindView(com.jeffmony.downloaders.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.head_pic)
    ImageView headPic;
    @BindView(R.id.cover1)
    ImageView cover1;
    @BindView(R.id.cover2)
    ImageView cover2;
    @BindView(R.id.cover3)
    ImageView cover3;
    @BindView(com.file.parse.R.id.content)
    TextView content;
    @BindView(R.id.count)
    TextView count;

    @BindView(com.jeffmony.downloaders.R.id.backup)
    ImageView backup;
    @BindView(R.id.shadow_shape)
    ImageView shadowShape;

    @BindView(R.id.title_tx)
    TextView titleTx;

    @BindView(R.id.rv_subcat_list)
    RecyclerView rvSubcatList;

    @BindView(R.id.pull_refresh)
    SmartRefreshLayout pullRefresh;

    @BindView(R.id.head_view)
    RelativeLayout headView;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;

    @BindView(R.id.collapse_bar)
    CollapsingToolbarLayout collapseBar;

    @BindView(R.id.description)
    TextView description;

    /**
     * Read from the intent in onCreate; an empty value stops onCreate before any loading starts.
     */
    private String taskId;
    /**
     * Zero-based page index: 0 for the first request and after each refresh, and raised by one
     * before each load-more request.
     */
    private int page;

    private MovieAdapter adapter;

    /**
     * Set only when the ad loader calls back with views; until then, or after onFail, it stays
     * null.
     */
    private List<NativeExpressADView> adList;

    private SubjectPresenter presenter;

    // Accessors used by the refresh listener classes
    static SubjectPresenter getPresenter(SubjectListActivity activity) {
        return activity.presenter;
    }

    static int getPage(SubjectListActivity activity) {
        return activity.page;
    }

    static void setPage(SubjectListActivity activity, int page) {
        activity.page = page;
    }

    private void closeActivity(View view) {
        SubjectListActivity.this.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tag_list_layout);
        // Lets the layout draw behind the status bar, whose color is then set from a resource.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(getResources().getColor(com.zenbetro.filepicker.R.color.color_stausbar));
        ButterKnife.bind(this);

        String url = getIntent().getStringExtra("task_poster_key");
        Glide.with(this).load(url).into(headPic);

        // A second Glide request for the same url, loading a Bitmap only so that header colors can
        // be derived from it.
        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        applyPalette(shadowShape, resource);
                    }
                });

        taskId = getIntent().getStringExtra("TASK_ID_KEY");
        // With no id, a toast is shown and onCreate returns, so no presenter, refresh listeners,
        // app-bar listener or back-button handler are set.
        if (TextUtils.isEmpty(taskId)) {
            ToastUtils.showToastOnMainThread("ID为空");
            return;
        }
        loadVideos(taskId);

        appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> updateTitleVisibility(appBarLayout, verticalOffset));
        backup.setOnClickListener(this::closeActivity);
    }

    private void loadVideos(String taskId) {
        NativeAdLoader2 loader = new NativeAdLoader2();
        loader.loadAd(this, new NativeAdLoader2.AdLoadListener() {
            @Override
            public void onAdsLoaded(List<NativeExpressADView> adViews) {
                adList = adViews;
            }

            @Override
            public void onFail() {
                // 失败
            }
        });
        presenter = new SubjectPresenter(this, this);
        page = 0;
        presenter.loadSubjectDetail(taskId, page, 15);
        pullRefresh.setOnRefreshListener(new SubjectListActivity$RefreshListener(SubjectListActivity.this, taskId));

        pullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment: from page 0 the first load-more requests page 1. The animation is
                // capped at 2000 ms, and onVideoList also ends it when data arrives.
                presenter.loadSubjectDetail(taskId, ++page, 15);
                pullRefresh.finishLoadMore(2000);
            }
        });

    }

    @Override
    public void onVideoList(List<CommonVideoVo> videoList) {
        // Relies on adapter having been built by onMoreVideoList before any page is appended.
        adapter.appendVideos(videoList);
        pullRefresh.finishLoadMore();
    }

    @Override
    public void onSubjectDetail(SubjectDetailDto subjectDetailDto) {
        // A result may arrive while the activity is closing; views are then left untouched.
        if (isDestroyed()) {
            return;
        }

        if (isFinishing()) {
            return;
        }

        SubjectDetailDto.DataBean.InfoBean subject = subjectDetailDto.getData().getInfo();
        content.setText(subject.getName());
        titleTx.setText(subject.getName());
        Animation enterTop = AnimationUtils.loadAnimation(this, 2130772030);
        Animation enterBottom = AnimationUtils.loadAnimation(this, 2130772001);
        content.startAnimation(enterTop);
        // Example: num 12 and num_fav 30 display as "12部▪30喜欢".
        count.setText(subject.getNum() + "部▪" + subject.getNum_fav() + "喜欢");
        count.startAnimation(enterBottom);

        String pic1 = subject.getCover_url1();
        String pic2 = subject.getCover_url2();
        String pic3 = subject.getCover_url3();
        String ps = "http://pc.wangpan.xycdn.n0808.com";

        String pn1 = "https://static-movie.a.88cdn.com";

        String dp1 = ps;
        String dp2 = ps;
        String dp3 = ps;

        // A cover url containing the prefix ps has that prefix replaced with pn1; any other url is
        // used unchanged, and the initial dp values are overwritten in both branches.
        if (pic1.contains(ps)) {
            dp1 = pic1.replace(dp1, pn1);
        } else {
            dp1 = pic1;
        }
        if (pic2.contains(ps)) {
            dp2 = pic2.replace(dp2, pn1);
        } else {
            dp2 = pic2;
        }

        if (pic3.contains(ps)) {
            dp3 = pic3.replace(dp3, pn1);
        } else {
            dp3 = pic3;
        }


        Glide.with(this).load(dp1).into(cover1);
        Glide.with(this).load(dp2).into(cover2);
        Glide.with(this).load(dp3).into(cover3);

        description.setText(subject.getDescription());
        // Uses the same animation id as count, so count and description play the same animation.
        Animation moveDown3 = AnimationUtils.loadAnimation(this, 2130772001);
        description.startAnimation(moveDown3);

    }

    @Override
    public void onSubjectFail() {

    }


    @Override
    public void onMoreVideoList(List<CommonVideoVo> videoList) {
        // Builds a new adapter from this list and the ads loaded so far, and replaces any adapter
        // already on the RecyclerView. The provider returns the first preloaded ad view whenever
        // one exists, and null otherwise.
        adapter = new MovieAdapter(this, videoList, adList, new MovieAdapter.AdProvider() {
            @Override
            public NativeExpressADView getAdView() {
                if (adList != null && adList.size() > 0) {
                    return adList.get(0); // 返回预加载的广告
                }
                return null; // 没有广告
            }
        });

        rvSubcatList.setLayoutManager(new LinearLayoutManager(this));
        rvSubcatList.setAdapter(adapter);

    }

    /**
     * @param resource
     * @Description: palette渲染颜色
     */
    public void applyPalette(ImageView view, Bitmap resource) {
        Drawable drawable = view.getBackground();
        // Three gradient stops: the first keeps its fixed translucent black, and the other two are
        // replaced with the picked color.
        int[] colors = {0x44000000, 0xff000000, 0xff000000};
        if (!(drawable instanceof GradientDrawable)) return;

        GradientDrawable gb = (GradientDrawable) drawable;
        Palette.from(resource).generate(new Palette.PaletteAsyncListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onGenerated(@Nullable Palette palette) {
                boolean generated = false;
                int color = 0;
                Palette.Swatch swatch = null;

                // Prefers the muted swatch and falls back to the dominant one; if neither exists,
                // nothing is changed.
                if (palette != null) {
                    swatch = palette.getMutedSwatch();
                }

                if (swatch != null) {
                    color = ColorUtil.adjustColor(swatch.getRgb());
                    generated = true;
                } else {
                    if (palette != null) {
                        swatch = palette.getDominantSwatch();
                    }
                    if (swatch != null) {
                        color = ColorUtil.adjustColor(swatch.getRgb());
                        generated = true;
                    }
                }

                if (generated) {

                    colors[1] = color;
                    colors[2] = color;
                    // The same drawable goes to the passed view and to shadowShape, which are one
                    // view when called from onCreate, and the color also becomes the collapsing
                    // bar's scrim.
                    gb.setColors(colors);

                    view.setImageDrawable(gb);
                    shadowShape.setImageDrawable(gb);
                    collapseBar.setContentScrimColor(color);
                }
            }
        });
    }

    private void updateTitleVisibility(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 with the app bar fully open and becomes negative as it collapses.
        // Example: where 90 dp is 270 px, an offset of -270 or less shows the title and anything
        // above hides it; the isShown checks stop the animation restarting on every offset change.
        if (verticalOffset <= -DensityUtil.dp2px(this, 90.0F)) {
            // show title
            if (!titleTx.isShown()) {
                titleTx.setVisibility(View.VISIBLE);
                Animation enter = AnimationUtils.loadAnimation(this, 2130771984);
                titleTx.setAnimation(enter);
            }
        } else {
            // hide title
            if (titleTx.isShown()) {
                Animation exit = AnimationUtils.loadAnimation(this, 2130771985);
                titleTx.setAnimation(exit);
                titleTx.setVisibility(View.GONE);
            }
        }
    }

}
