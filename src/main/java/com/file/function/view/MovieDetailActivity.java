/*
 * Shows the details of one online movie passed as JSON in the "movie.data" intent extra. onCreate
 * parses it in initData and finishes the activity if no download titles were parsed; otherwise
 * initView builds the header, the description and the list. The list holds one content row, one
 * download row per title/URL pair, and an ad row unless StateFlags.enabled is set. This activity
 * is handed to each DownloadItem as its StringPairListener, so onFirstValue plays a resolved URL
 * and onSecondValue queues a download. The cover bitmap sets the background and bar colors, and
 * the favorite menu item stores or removes a FavorInfo keyed by the MD5 of the play URL list.
 */
package com.file.function.view;

import app.crypto.StateFlags;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.file.function.R;
import com.file.function.domain.DetailInfo;
import com.file.function.domain.vo.AdVo;
import com.file.function.view.x5player.TbsPlayer;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.quararex.downloadlib.room.AppDatabaseManager;
import com.quararex.downloadlib.room.FavorDao;
import com.quararex.downloadlib.room.data.FavorInfo;
import com.quararex.playerlib.info.OnlineMovieInfo;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import app.image2.ColorUtil;
import app.image2.ToastUtils;

import app.items.ContentBinder;
import app.items.ContentItem;
import app.items.DownloadBinder;
import app.items.DownloadItem;

import app.ui.binder.AdDismissBinder;
import app.ui.binder.AdItem;

import app.download.play.DownloadTaskManager;

import download.DownloadPathUtil;

import download.MovieDownloader;

import app.crypto.HashUtil;

/**
 * initData fills the fields and initView, the menu callbacks and the listeners read them.
 * playUrlList is the only favorite key and is hashed again on each use.
 */
public class MovieDetailActivity extends BaseActivity implements StringPairListener {
    private Toolbar toolbar;
    private ImageView posterView;
    private RecyclerView recyclerView;
    private Gson gson;
    private StringBuffer descBuffer;
    private CoordinatorLayout rootLayout;
    private String posterUrl;
    private String[] downTitles;
    private String title;
    private String coverUrl;
    private String backdropUrl;
    private String desc;
    private String playUrlList;
    private String downTitleList;
    private String playUrls;
    private String movieTitle;
    private int themeColor;
    private Bitmap posterBitmap;
    private LinearLayoutManager layoutManager;
    private AppBarLayout appBarLayout;
    private String shortDesc;
    private TextView titleView;
    private DetailInfo detailInfo;
    private String movieMd5 = "";
    /**
     * Raw JSON from the intent, kept so that a favorite stores the full movie record and not only
     * its key.
     */
    private String movieData;




    /**
     * Looks up favorites by the MD5 of playUrlList. If at least one row exists, only the first is
     * deleted; otherwise a new row with movie type 0 holding the raw JSON is inserted. The
     * database calls run on the calling thread, which is the UI thread when called from
     * onOptionsItemSelected.
     */
    private void toggleFavor(MenuItem item) {
        FavorDao favorDao = AppDatabaseManager.getInstance(this).favorDao();
        String md5 = HashUtil.md5(playUrlList);
        List<FavorInfo> list = favorDao.getById(md5);
        if (list != null && list.size() > 0) {
            favorDao.delete(list.get(0));
            Toast.makeText(this, "已取消收藏", Toast.LENGTH_SHORT).show();
            // This icon pair must match onPrepareOptionsMenu: ic_favorite_border_black_24dp means not a
            // favorite and ic_favorite_black_24dp means a favorite.
            item.setIcon(R.drawable.ic_favorite_border_black_24dp);
        } else {
            FavorInfo favorInfo = new FavorInfo();
            favorInfo.setUrlMd5(md5);
            favorInfo.setMovieType(0);
            favorInfo.setMovieData(movieData);
            favorDao.insert(favorInfo);
            Toast.makeText(this, "已添加收藏", Toast.LENGTH_SHORT).show();
            item.setIcon(R.drawable.ic_favorite_black_24dp);
        }
    }



    /**
     * Any early return leaves downTitles null, which onCreate takes as the signal to finish.
     * posterUrl is a comma list: "a.jpg,b.jpg" gives coverUrl a.jpg and backdropUrl b.jpg, while
     * "a.jpg" alone leaves backdropUrl null.
     */
    private void initData() {
        // Created here and attached to the RecyclerView in initView.
        layoutManager = new LinearLayoutManager(this);
        movieData = getIntent().getStringExtra("movie.data");
        if(TextUtils.isEmpty(movieData)) {
            return;
        }

        OnlineMovieInfo onlineMovieInfo = gson.fromJson(movieData,OnlineMovieInfo.class);
        if(onlineMovieInfo == null) {
            return;
        }

        posterUrl = onlineMovieInfo.getPosterUrl();
        playUrls = onlineMovieInfo.getPlayUrlList();
        movieTitle = onlineMovieInfo.getTitle();
        downTitleList = onlineMovieInfo.getDownTitleList();
        movieMd5 = onlineMovieInfo.getMd5Id();

        // Titles pair with play URLs by index in initView, and titles without a matching URL are
        // skipped there.
        downTitles = downTitleList.split(",");
        descBuffer = new StringBuffer();
        if(posterUrl.contains(",")) {
            backdropUrl = posterUrl.split(",")[1];
        }
        coverUrl = posterUrl.split(",")[0];
        // Same value as playUrls; menu handling and the download list read this field.
        playUrlList = onlineMovieInfo.getPlayUrlList();
        title = onlineMovieInfo.getTitle();
        desc = onlineMovieInfo.getDesc();
    }


    /**
     * Must run after a successful initData, because it dereferences title, desc, playUrlList and
     * downTitles without checks.
     */
    private void initView() {
        // The root id comes from the download library's R class, not this app's.
        rootLayout = (CoordinatorLayout) findViewById(com.jeffmony.downloaders.R.id.root);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        appBarLayout = findViewById(R.id.app_bar);
        appBarLayout.addOnOffsetChangedListener(new OffsetChangeListener());
        posterView = (ImageView) findViewById(R.id.poster);
        recyclerView = findViewById(R.id.recyclerview);
        titleView = (TextView) findViewById(R.id.title);
        titleView.setText(title);
        recyclerView.setLayoutManager(layoutManager);
        setSupportActionBar(toolbar);
        // Glide loads the cover asynchronously, so applyPalette and posterBitmap are set later,
        // after initView has returned.
        Glide.with(this).asBitmap()
                .load(coverUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap,@Nullable Transition<? super Bitmap> transition) {
                        applyPalette(bitmap);
                        posterBitmap = bitmap;
                    }
                });

        // desc is split on the ◎ marker; despite the variable name, the pieces are description
        // sections, and index 0 is the text before the first marker.
        String[] playUrlString =desc.split("◎");
        StringBuffer sBuffer = new StringBuffer();
        ArrayList<String> contents = new ArrayList<>();
        detailInfo = new DetailInfo();
        posterView.setOnClickListener(v -> MovieDetailActivity.this.finish());
        // With more than five sections, the full description keeps every section after the first
        // that has no "//" and no "类", putting the ◎ back and starting a new line before a section
        // containing "简". For example, "x◎A◎B◎类C◎D◎简E" has six parts and gives "◎A◎B◎D\n◎简E".
        if (playUrlString.length > 5) {

            for (int i = 1; i < 5; i++) {
                if (!playUrlString[i].contains("//")) {
                    sBuffer.append(playUrlString[i]);
                    contents.add(playUrlString[i]);
                }
            }

            StringBuffer sBuffer1 = new StringBuffer();
            for (int i = 1; i < playUrlString.length; i++) {
                if (!playUrlString[i].contains("//") && !playUrlString[i].contains("类")) {
                    if (playUrlString[i].contains("简")) {
                        sBuffer1.append("\n◎" + playUrlString[i]);
                    } else {
                        sBuffer1.append("◎" + playUrlString[i]);
                    }
                }
            }
            detailInfo.setMvDesc(sBuffer1.toString());
        } else {
//保存所有的描述
            for (int i = 0; i < playUrlString.length; i++) {
                descBuffer.append(playUrlString[i]);
            }
            // With five or fewer sections, the loop above joins every section with the ◎ markers
            // dropped, so "A◎B" becomes "AB".
            detailInfo.setMvDesc(descBuffer.toString());
        }

        // shortDesc keeps only the text after the last ◎, so "◎A◎B◎D\n◎简E" gives "简E".
        shortDesc = detailInfo.getMvDesc();
        if (shortDesc.contains("◎")) {
            shortDesc = shortDesc.substring(shortDesc.lastIndexOf("◎") + 1);
        }

        // Each comma-separated entry of playUrlList becomes one download URL, in order, and pairs
        // by index with downTitles below.
        String[] tempArray = playUrlList.split(",");
        ArrayList<String> arrayList = new ArrayList<>();
        for (int j = 0; j < tempArray.length; j++) {
            arrayList.add(tempArray[j]);
        }


        detailInfo.setImgScreenShot(backdropUrl);
        detailInfo.setDownUrl(arrayList);
        detailInfo.setImgUrl(coverUrl);

        AdVo adDo = new AdVo();

        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.register(ContentItem.class, new ContentBinder());
        multiTypeAdapter.register(AdItem.class, new AdDismissBinder());
        multiTypeAdapter.register(DownloadItem.class, new DownloadBinder());
        ArrayList<Object> objects = new ArrayList<>();
        // The content header is always the first row, ahead of the download rows.
        objects.add(new ContentItem(coverUrl, title, desc, backdropUrl));
        // Titles beyond the number of entries in arrayList are skipped.
        for (int i1=0; i1<downTitles.length && i1<arrayList.size(); i1++) {
            objects.add(new DownloadItem(title, arrayList.get(i1), coverUrl, downTitles[i1], this));
        }
        // The ad row is appended last, and only when StateFlags.enabled is false.
        if(!StateFlags.enabled) {
            objects.add(new AdItem(adDo));
        }
        multiTypeAdapter.setItems(objects);
        // A fresh LinearLayoutManager replaces the one created in initData.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(multiTypeAdapter);
    }

    @Override
    public void onFirstValue(String firstValue, String secondValue) {
        MovieDownloader.resolvePlayUrl(this, firstValue, new DownloadTaskManager.ReadyListener() {
            @Override
            public void onUrlReady(String url) {
                if(!TextUtils.isEmpty(url)) {
                    TbsPlayer.startPlayer(MovieDetailActivity.this, url, title, "", 0, 0, 0, null);
                }
            }
        });
    }

    @Override
    public void onSecondValue(String firstValue, String secondValue) {
        // Adds a download task for firstValue under DownloadPathUtil's path, passing secondValue
        // and this activity, then shows a confirmation toast.
        MovieDownloader.addTask(firstValue, DownloadPathUtil.getDownloadPath(), secondValue, this);
        ToastUtils.showToastOnMainThread("下载任务已添加");
    }

    private class OffsetChangeListener implements AppBarLayout.OnOffsetChangedListener {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // verticalOffset is 0 when the bar is expanded and minus the total scroll range when
            // it is collapsed, so alpha runs from 0 to 1. For example, an offset of -160 with a
            // range of 200 gives 0.8, the first value at which the title shows.
            float alpha = 1.0f * Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
            if (alpha >= 0.8) {
                toolbar.setVisibility(View.VISIBLE);
                titleView.setAlpha(alpha);
            } else {
                toolbar.setVisibility(View.VISIBLE);
                titleView.setAlpha(0.f);
            }
        }
    }
    /**
     * Palette generation is asynchronous. When a muted swatch exists and the layout is bound, the
     * root and app bar backgrounds animate over 300 ms from the grey set in onCreate to the
     * swatch's theme color, and the status and navigation bars take that color at once. Without a
     * muted swatch, nothing changes.
     */
    public void applyPalette(Bitmap resource) {
        Palette.from(resource)
                .generate(new Palette.PaletteAsyncListener() {
                    @Override
                    public void onGenerated(Palette palette) {
                        Palette.Swatch swatch = palette.getMutedSwatch();

                        if (rootLayout != null && swatch != null) {
                            ValueAnimator colorAnim = ValueAnimator.ofArgb(Color.rgb(110, 110, 100), ColorUtil.toThemeColor(swatch.getRgb()));
                            colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    rootLayout.setBackgroundColor((int) animation.getAnimatedValue());
                                    appBarLayout.setBackgroundColor((int) animation.getAnimatedValue());
                                }
                            });
                            colorAnim.setDuration(300);
                            colorAnim.setRepeatMode(ValueAnimator.RESTART);
                            colorAnim.start();

                            Window window = getWindow();
                            window.setStatusBarColor(ColorUtil.toThemeColor(swatch.getRgb()));
                            themeColor = ColorUtil.toThemeColor(swatch.getRgb());
                            window.setNavigationBarColor(themeColor);
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_detail_layout);
        gson = new Gson();
        initData();
        // initData returns before setting downTitles when the extra is empty or parses to null, so
        // this stops before initView would dereference the missing fields.
        if (downTitles == null) {
            finish();
            return;
        }
        initView();
        // This grey is the same start color the applyPalette animation uses, so the later change
        // to the swatch color begins from it.
        rootLayout.setBackgroundColor(Color.rgb(110,110,100));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131558403, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {

            case R.id.play_download:
                DownloadCenterActivity.start(this);
                break;
            case R.id.favor:
                toggleFavor(item);
                break;
        }
        // Both handled cases still return the superclass result instead of true.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (!TextUtils.isEmpty(playUrlList)) {
            MenuItem item = menu.findItem(R.id.favor);
            List<FavorInfo> list = AppDatabaseManager.getInstance(this).favorDao().getById(HashUtil.md5(playUrlList));
            if (list != null && list.size() > 0) {
                item.setIcon(R.drawable.ic_favorite_black_24dp);
            } else {
                item.setIcon(R.drawable.ic_favorite_border_black_24dp);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

}
