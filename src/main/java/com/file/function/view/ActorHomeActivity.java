package com.file.function.view;

import android.annotation.SuppressLint;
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
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.file.function.view.widget.FeedRootRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jeffmony.downloaders.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.ArrayList;

import app.image2.ToastUtils;
import app.model.ResultCard;
import app.ui.cards.SearchRowAdapter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * An actor's page: name and photo in the header and the actor's works in a grid, read from the
 * actor's page on movie.douban.com. Tapping a work searches sources for it.
 */
public class ActorHomeActivity extends BaseActivity {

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
    @BindView(com.file.parse.R.id.content)
    FeedRootRecyclerView content;
    @BindView(R.id.root)
    CoordinatorLayout root;

    private final ArrayList<ResultCard> works = new ArrayList<>();
    private SearchRowAdapter adapter;
    private Disposable loading;
    private String actorName;
    private String actorPhoto;

    /**
     * actorId is the actor's douban id, or the full address of the actor's page.
     */
    public static void launch(String actorId, Context context) {
        Intent intent = new Intent(context, ActorHomeActivity.class);
        intent.putExtra("actor_id_key", actorId);
        context.startActivity(intent);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(buildLayout());
        ButterKnife.bind(this);
        getWindow().setStatusBarColor(getResources().getColor(R.color.x_default_stausbar));
        backIcon.setOnClickListener(v -> finish());

        adapter = new SearchRowAdapter(works);
        content.setLayoutManager(new GridLayoutManager(this, 3));
        content.setAdapter(adapter);

        String actorId = getIntent().getStringExtra("actor_id_key");
        if (TextUtils.isEmpty(actorId)) {
            return;
        }
        final String pageUrl = actorId.startsWith("http") ? actorId : "https://movie.douban.com/celebrity/" + actorId.trim() + "/";
        loading = Observable.fromCallable(() -> loadWorks(pageUrl))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showWorks, throwable -> ToastUtils.showToastOnMainThread("加载失败，请稍后重试"));
    }

    /**
     * Reads the actor's name, photo and works (best and recent ones, each once) from the page.
     * Runs off the main thread.
     */
    private ArrayList<ResultCard> loadWorks(String pageUrl) throws Exception {
        Document document = Jsoup.connect(pageUrl).get();
        Element name = document.selectFirst("#content h1");
        actorName = name != null ? name.text() : "";
        Element photo = document.selectFirst("#headline .pic img");
        actorPhoto = photo != null ? photo.absUrl("src") : "";
        ArrayList<ResultCard> cards = new ArrayList<>();
        ArrayList<String> seen = new ArrayList<>();
        for (Element item : document.select("#best_movies li, #recent_movies li")) {
            Element link = item.selectFirst(".info a[href]");
            if (link == null) {
                link = item.selectFirst("a[href]");
            }
            if (link == null) {
                continue;
            }
            String href = link.absUrl("href");
            String title = !TextUtils.isEmpty(link.attr("title")) ? link.attr("title") : link.text();
            if (TextUtils.isEmpty(title) || seen.contains(href)) {
                continue;
            }
            seen.add(href);
            Element image = item.selectFirst("img");
            ResultCard card = new ResultCard();
            card.setTitle(title);
            card.setSubtitle(href);
            card.setImageUrl(image != null ? image.absUrl("src") : "");
            cards.add(card);
        }
        return cards;
    }

    private void showWorks(ArrayList<ResultCard> cards) {
        toolbarTitle.setText(actorName);
        if (!TextUtils.isEmpty(actorPhoto)) {
            Glide.with(this).load(actorPhoto).into(toolbarIcon);
        }
        if (cards.isEmpty()) {
            ToastUtils.showToastOnMainThread("暂无作品");
        }
        works.clear();
        works.addAll(cards);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        if (loading != null) {
            loading.dispose();
        }
        super.onDestroy();
    }

    /**
     * Collapsing header (back, title, poster) over the works grid, with the ids the view binding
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
        back.setId(R.id.back_icon);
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
