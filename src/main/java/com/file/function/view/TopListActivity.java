/*
 * Screen showing a ranked list of videos under a header poster whose colours are taken from the
 * image. onCreate binds views, loads the poster twice (once for display, once as a bitmap for
 * Palette) and creates a BlockCallback whose results go to loadCallback and then to the adapter.
 * The page rule is stored as JSON in preferences. loadCateRule decodes it, sets the page number
 * and fetches a page. Pull-to-refresh restarts from the rule's first page, and load-more moves the
 * page forward. Scrolling the app bar shows or hides the toolbar title.
 */
package com.file.function.view;

import app.adapter.SearchResultAdapter2;
import codec.ByteUtil;
import app.config.BlockCallback;
import app.config.DoubanLoader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.crypto.YoukaPrefs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import app.image2.ColorUtil;
import app.image2.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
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
import androidx.cardview.widget.CardView;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.engine.plugin_base.CommonVideoVo;
import com.file.function.domain.CateRuleInfo;
import com.file.function.domain.dto.ConfigCateInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.quararex.playerlib.util.DensityUtil;
import com.jeffmony.downloaders.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class TopListActivity extends BaseActivity {
    @BindView(R.id.rv_subcat_list)
    RecyclerView rvSubcatList;
    @BindView(R.id.pull_refresh)
    SmartRefreshLayout pullRefresh;

    @BindView(R.id.head_pic)
    ImageView headPic;

    @BindView(R.id.title_tx)
    TextView titleTx;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.head_view)
    RelativeLayout headView;
    @BindView(R.id.backup)
    ImageView backup;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.collapse_bar)
    CollapsingToolbarLayout collapseBar;
    @BindView(com.file.parse.R.id.content)
    TextView content;
    @BindView(R.id.content_desc)
    TextView contentDesc;
    @BindView(R.id.shadow_shape)
    ImageView shadowShape;
    @BindView(R.id.small_title)
    CardView smallTitle;
    @BindView(R.id.count)
    TextView count;
    private String posterUrl;

    private SearchResultAdapter2 adapter;
    private int vodId;
    /**
     * Current page number. It starts at the rule's page_start and is changed by refresh and
     * load-more.
     */
    private int page;

    private DoubanLoader cateLoader;

    /**
     * Request URL containing the rule's page_start as plain text; that text is swapped for the
     * wanted page number before each fetch.
     */
    private String requestUrl;
    private BlockCallback presenter;
    private CateRuleInfo cateRule;
    /**
     * Routes fetch results into the list: the first page replaces all rows, later pages are
     * appended, and an empty result changes nothing.
     */
    BlockCallback.CategoryCallback loadCallback = new BlockCallback.CategoryCallback() {
        @Override
        public void onEmpty() {


        }

        @Override
        public void onPage(ArrayList<CommonVideoVo> videoModelList) {
            adapter.appendMovies(videoModelList);

        }

        @Override
        public void onFirstPage(ArrayList<CommonVideoVo> videoModelList) {
            adapter.setMovies(videoModelList);


        }
    };

    /**
     * Reads the JSON stored under "cate_data_key". Nothing happens if it is missing or has no cate
     * entries, since Gson returns null for an empty string. Otherwise the first entry is decoded
     * with ByteUtil, parsed as CateRuleInfo and one page is fetched.
     */
    private void loadCateRule() {

        String string = YoukaPrefs.getString2(this, "cate_data_key", "");
        ConfigCateInfo configCateInfo = new Gson().fromJson(string, ConfigCateInfo.class);
        if (configCateInfo != null && configCateInfo.getData().getCate() != null && configCateInfo.getData().getCate().size() > 0) {
            byte[] part1_tokenStage1 = ByteUtil.decode(configCateInfo.getData().getCate().get(0));

            String  part1_tokenStage2 = new String(part1_tokenStage1);
            CateRuleInfo previousRule = cateRule;
            cateRule = new Gson().fromJson(part1_tokenStage2, CateRuleInfo.class);
            // The page is reset to page_start only when no rule was loaded before, so a later
            // reload keeps the page the caller set.
            if (previousRule == null && cateRule != null) {
                page = cateRule.getPage_start();
            }
            // String.replace swaps every occurrence of page_start's digits. For example, with
            // page_start 1 and page 3, "list?p=1" becomes "list?p=3".
            String replace = requestUrl.replace(cateRule.getPage_start() + "", page + "");

            presenter.fetchCategory(replace, cateRule, page);
        }


    }

    private void onBackClick(View view) {

        finish();
    }

    /**
     * 根据折叠偏移显示或隐藏标题
     *
     * @param verticalOffset AppBarLayout 的垂直偏移
     */
    private void updateTitleVisibility(AppBarLayout appBarLayout, int verticalOffset) {
        // The title appears once the bar has collapsed by at least 110dp; on a density-3 screen
        // that is 330px, so an offset of -340 shows it.
        final int titleVisibleHeight = DensityUtil.dp2px(this, 110.0F);
        if (verticalOffset <= -titleVisibleHeight) {
            // isShown guards stop the animation from restarting on every offset change while the
            // title is already in the target state.
            if (!titleTx.isShown()) {
                titleTx.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(this, 2130771984);
                titleTx.setAnimation(animation);
            }

        } else {
            if (titleTx.isShown()) {
                Animation animation = AnimationUtils.loadAnimation(this, 2130771985);
                titleTx.setAnimation(animation);

                titleTx.setVisibility(View.GONE);

            }

        }
    }

    /**
     * The extra keys used here must match the ones onCreate reads back; vodId -1 is treated there
     * as "not found".
     */
    public static void launch(Context context, String poster, int vodId, String des, String url) {
        Intent intent = new Intent(context, TopListActivity.class);
        intent.putExtra("PLAY_TITLE_KEY", des);
        intent.putExtra("task_poster_key", poster);
        intent.putExtra("vod_id_key", vodId);
        intent.putExtra("vod_request_url", url);
        context.startActivity(intent);
    }

    private void initData() {

        cateLoader = new DoubanLoader();
        loadCateRule();
        // Runs after loadCateRule, so page is set back to page_start, or to 0 when no rule could
        // be parsed.
        page = (cateRule != null) ? cateRule.getPage_start() : 0;
        pullRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reload is delayed by 2000 ms, and the refresh indicator is then closed after
                // a further 1000 ms.
                rvSubcatList.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // page is set to page_start before loadCateRule because, once a rule
                        // exists, loadCateRule keeps the existing page.
                        if (cateRule != null) {
                            page = cateRule.getPage_start();
                            loadCateRule();
                        }
                        pullRefresh.finishRefresh(1000);
                    }
                }, 2000);

            }
        });

        pullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is increased even when no rule is loaded, so a rule that appears later
                // starts from the increased count.
                page = page + 1;
                if (cateRule != null) {
                    int tempPage = page;
                    int pageType = cateRule.getPage_type();
                    // Page type 2 sends a count of items rather than a page number. For example,
                    // page 2 with page_offset 20 sends 40.
                    if (pageType == 2) {
                        tempPage = page * cateRule.getPage_offset();
                    }
                    String newUrl = requestUrl.replace(cateRule.getPage_start() + "", tempPage + "");
                    new StringBuilder().append(tempPage).append("");
                    presenter.fetchCategory(newUrl, cateRule, tempPage);
                }
                // The loading indicator is closed on a fixed 1000 ms delay, whether or not the
                // fetch has finished.
                pullRefresh.finishLoadMore(1000);

            }
        });


    }

    /**
     * Only acts when the image's background is a GradientDrawable. The gradient goes from
     * translucent black to the picked colour, and that colour is also applied to the shadow, the
     * collapsed toolbar scrim and the description label.
     */
    public void applyPaletteColors(ImageView headImg, Bitmap bitmap) {

        Drawable mask = headImg.getBackground();
        int[] colors = new int[]{

                0x44000000,
                0xFF000000,
                0xFF000000
        };
        if (mask instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) mask;
            // Palette works asynchronously, and the colors array captured here is changed inside
            // the callback.
            Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onGenerated(@Nullable Palette palette) {
                    Palette.Swatch swatch = null;
                    if (palette != null) {
                        // The muted swatch is preferred. The dominant swatch is used only if there
                        // is no muted one, and if neither exists the default black gradient is
                        // kept.
                        swatch = palette.getMutedSwatch();
                    }

                    if (swatch != null) {
                        int color = ColorUtil.adjustColor(swatch.getRgb());
                        colors[1] = color;
                        colors[2] = color;
                        gradientDrawable.setColors(colors);
                        gradientDrawable.setColors(colors);
                        headImg.setImageDrawable(gradientDrawable);
                        shadowShape.setImageDrawable(gradientDrawable);
                        collapseBar.setContentScrimColor(color);
                        contentDesc.setBackgroundColor(color);


                    } else {
                        if (palette != null) {
                            swatch = palette.getDominantSwatch();
                        }
                        if (swatch != null) {

                            int color = ColorUtil.adjustColor(swatch.getRgb());
                            colors[1] = color;
                            colors[2] = color;
                            gradientDrawable.setColors(colors);
                            gradientDrawable.setColors(colors);
                            headImg.setImageDrawable(gradientDrawable);
                            shadowShape.setImageDrawable(gradientDrawable);
                            collapseBar.setContentScrimColor(color);
                            contentDesc.setBackgroundColor(color);
                        }

                    }

                }
            });
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_list_layout);
        // Lets the layout extend under the status bar so the poster header fills the top of the
        // screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Must run before any bound view is used; the views below are null until this call.
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("PLAY_TITLE_KEY");
        // Adding "" turns a missing title into the text "null" instead of passing null.
        titleTx.setText(title + "");
        content.setText(title);
        contentDesc.setText("热播\n榜单");
        posterUrl = getIntent().getStringExtra("task_poster_key");
        com.bumptech.glide.Glide.with(this).load(posterUrl).into(headPic);

        com.bumptech.glide.Glide.with(this).asBitmap().load(posterUrl).into(new SimpleTarget<Bitmap>() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                applyPaletteColors(shadowShape, resource);
            }
        });

        // Created before the vodId check, but no fetch happens if the method returns early below.
        presenter = new BlockCallback(loadCallback);
        Intent intent = getIntent();
        vodId = intent.getIntExtra("vod_id_key", -1);
        requestUrl = intent.getStringExtra("vod_request_url");
        // A missing id shows a toast and skips the adapter, the data loading and the listeners,
        // leaving an empty screen.
        if (vodId == -1) {
            ToastUtils.showToastOnMainThread("未找到资源");
            return;
        }

        adapter = new SearchResultAdapter2(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvSubcatList.setLayoutManager(linearLayoutManager);
        rvSubcatList.setAdapter(adapter);

        // Must come after the adapter is set, because loadCallback writes into adapter as soon as
        // results arrive.
        initData();

        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> updateTitleVisibility(appBarLayout, verticalOffset));
        backup.setOnClickListener(TopListActivity.this::onBackClick);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
