/*
 * Shows a title's stills in a three-column grid and loads more as the user scrolls. launchPhotos
 * builds a photos page URL from an id, while launch takes a ready URL; both pass it as the extra
 * that onCreate reads. onCreate fetches and parses the first page on an IO thread and posts the
 * image URLs into the grid's list. It then installs a LoadMoreListener that shares the same URL,
 * list and adapter for later pages, advancing the page counter through getPage and setPage.
 */
package com.file.function.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ImageGridAdapter;

import app.image2.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbetro.filepicker.R;
import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeRule;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import popup.PopupHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public class AllPhotoActivity extends BaseActivity {
    /**
     * Index of the last requested page; onCreate sets it to 0 and LoadMoreListener increments it
     * before each fetch.
     */
    private int page;
    private Disposable disposable;
    @BindView(R.id.backup)
    ImageView backup;
    @BindView(R.id.center_tv)
    TextView centerTv;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_view)
    FrameLayout rightView;
    @BindView(R.id.toolbar_layout)
    Toolbar toolbarLayout;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.pic_list)
    RecyclerView picList;

    /**
     * These static accessors let LoadMoreListener read and advance page.
     */
    static int getPage(AllPhotoActivity activity) {
        return activity.page;
    }

    static void setPage(AllPhotoActivity activity, int page) {
        activity.page = page;
    }

    public static void launchPhotos(String str_url, Context context) {
        Intent intent = new Intent(context, AllPhotoActivity.class);
        // An id of 1234 gives .../subject/1234/photos, which LoadMoreListener later extends with a
        // query string.
        String url = String.format(Locale.getDefault(), "https://movie.douban.com/subject/%s/photos", str_url);
        intent.putExtra("vod_id_key", url);
        context.startActivity(intent);
    }

    /**
     * url should be a photos page address without a query, because LoadMoreListener appends one
     * that starts with '?'.
     */
    public static void launch(String url, Context context) {
        Intent intent = new Intent(context, AllPhotoActivity.class);
        intent.putExtra("vod_id_key", url);
        context.startActivity(intent);
    }

    @SuppressLint("AutoDispose")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Context context = this;
        setContentView(R.layout.all_photo_activity);
        ButterKnife.bind(this);
        centerTv.setText("全部剧照");
        backup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getWindow().setStatusBarColor(getResources().getColor(R.color.x_default_stausbar));
        if (AppUtils.isNightMode(this)) {
            getWindow().getDecorView().setSystemUiVisibility(0);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        LoadingPopupView loadingPopup =  new PopupHelper.Builder(context)
                .asLoading();
        loadingPopup.show();
        final String url = getIntent().getStringExtra("vod_id_key");
        // This list is also handed to LoadMoreListener, so the first page and all later pages
        // append to it.
        final ArrayList<String> items = new ArrayList<>();
        final ImageGridAdapter adapter = new ImageGridAdapter((ArrayList) items);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        picList.setLayoutManager(gridLayoutManager);
        picList.setAdapter(adapter);
        page = 0;
        // Scrape the first page of stills in the background
        disposable = Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // A failure here is thrown out of subscribe and reaches the error consumer, which
                // dismisses the popup.
                Element element = Jsoup.connect(url)
                        .get()
                        .body();
                if (element != null) {
                    AnalyzeRule rule = new AnalyzeRule();
                    rule.setContent(element);
                    // Each li in the poster list contributes the src of its image, in page order.
                    List<Object> elements = rule.getElements("//ul[@class='poster-col3 clearfix']/li");
                    final ArrayList<String> found = new ArrayList<>();
                    for (int i = 0; i < elements.size(); i++) {
                        Object object = elements.get(i);
                        rule.setContent(object);
                        String photoUrl = rule.getString("//div/a/img/@src");
                        found.add(photoUrl);
                    }
                    // Appending on the list's thread keeps every change to items on one thread;
                    // notifyDataSetChanged is used because the list starts empty.
                    picList.post(new Runnable() {
                        @Override
                        public void run() {
                            loadingPopup.dismiss();
                            items.addAll(found);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        loadingPopup.dismiss();
                    }
                });
        // From here on, each load-more request fetches the next 30 stills until a short page
        // switches load-more off.
        refresh.setOnLoadMoreListener(new LoadMoreListener(this, url, items, adapter));

    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            // Disposing the first-page subscription means the error consumer no longer runs for it
            // after the screen closes.
            disposable.dispose();
        }
        super.onDestroy();
    }
}
