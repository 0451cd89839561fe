/*
 * Main screen of the app: it shows four tab fragments in a ViewPager driven by an
 * AnimatedBottomBar, and wires up analytics, ads, search engines and several SDKs. onCreate
 * registers a broadcast receiver and this object on RxBus; onDestroy unregisters both, so every
 * @Subscribe method below is live only between those two calls. Video requests arriving over RxBus
 * wait 500 ms, then go through TorrentDownloadHelper.startParse, and the results are posted back
 * on RxBus as ParseSwitchEvent. A URL passed in the launch intent is parsed and played once the
 * tabs are built. Views are looked up through getCachedView, which needs setContentView to have
 * run first.
 */
package com.file.function;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.engine.plugin_base.VideoVo;
import com.zenbetro.filepicker.R;
import com.file.function.adapter.card.EsayNavigationLayout;
import com.file.function.view.BaseActivity;
import com.file.function.view.CardRootFragment;
import com.file.function.view.CenterFragment;
import com.file.function.view.home.SecRootFragment;
import com.file.function.view.online.CategoryRFragment;
import com.file.function.view.online.OnlineDetailNewPage2Activity;
import com.file.function.view.widget.MainTipDialog;
import com.file.function.view.x5player.TbsPlayer;
import com.google.android.material.snackbar.Snackbar;
import com.quararex.playerlib.SimplebaseActivity;
import com.quararex.playerlib.util.PlayerUtils;
import com.quararex.playerlib.util.PlayerUtils2;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.jeffmony.downloaders.M3u8Host;
import com.jeffmony.downloaders.model.MoreEvent;
import com.jeffmony.downloaders.model.PlayEvent;
import com.next.easynavigation.view.EasyNavigationBar;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.solbetro.develop.app.screencast.ui.event.ParseDto;
import com.solbetro.develop.app.screencast.ui.event.ParseResultEvent;
import com.solbetro.develop.app.screencast.ui.event.ParseResultListEvent;
import com.solbetro.develop.app.screencast.ui.event.ParseSwitchEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nl.joery.animatedbottombar.AnimatedBottomBar;

import app.adapter.RefreshablePagerAdapter;
import app.ads.RewardAdManager;
import cast.CastManager;
import kotlin.jvm.internal.Intrinsics;
import com.kk.taurus.playerbase.config.CodecTypeHolder;
import java.util.Arrays;
import app.crypto.YoukaPrefs;
import app.crypto.StateFlags;
import app.config.RuleUpdater;
import app.core.EmptyHolder;
import app.core.PlayerManager;
import app.binding.MainBottomBarBinding;
import app.download.play.DownloadTaskManager;
import app.download.play.ParserRegistry;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import app.image2.AppUtils;
import app.image2.TorrentDownloadHelper;
import app.image2.UpdateChecker;
import popup.PopupHelper;
import sdk.SdkInitializer;
import app.AppContextHolder;
import state.PlaybackState;
import app.util.text.StringUtils2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import static app.text.LongTextDecoder.toText;

/**
 * Registers itself as the card fragment's CardCallback in initView.
 */
public final class MainActivity2 extends BaseActivity implements CardRootFragment.CardCallback {
    /**
     * Wall-clock time in ms of the last back press that showed the exit hint. It starts at 0, so
     * the first press always shows the hint, because currentTimeMillis minus 0 is far above 2000.
     */
    private long lastBackPressTime;
    /**
     * The four tab fragments are assigned once in initView. The null checks there throw
     * UninitializedPropertyAccessException if one is read before assignment.
     */
    private CardRootFragment cardRootFragment;
    private SecRootFragment secRootFragment;
    private CategoryRFragment categoryFragment;
    private CenterFragment centerFragment;
    @Nullable
    private RewardAdManager rewardAd;
    @Nullable
    private String pendingUrl;
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @NotNull
    private final List<Fragment> fragments = new ArrayList();
    @NotNull
    private final String[] tabTitles = new String[]{
            toText(-17357716621649L),
            toText(-17370601523537L),
            toText(-17387781392721L),
            toText(-17400666294609L)};
    @NotNull
    private final int[] tabIcons = {
            R.drawable.ic_hot_unfocus,
            R.drawable.ic_find_svg_unfocus,
            R.drawable.ic_cates_svg_unfocus,
            R.drawable.ic_users_svg_unfocus};
    @NotNull
    private final int[] tabSelectedIcons = {
            R.drawable.ic_hot_focus,
            R.drawable.ic_find_svg,
            R.drawable.ic_cates_svg,
            R.drawable.ic_users_svg};
    @NotNull
    private BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(@NotNull Context context, @NotNull Intent intent) {
            Intrinsics.checkNotNullParameter(context, toText(-16872385317201L));
            Intrinsics.checkNotNullParameter(intent, toText(-16906745055569L));
            // An intent without an action is ignored.
            if (!TextUtils.isEmpty(intent.getAction())) {
                if (Intrinsics.areEqual(intent.getAction(), toText(-16936809826641L))) {
                    MobclickAgent.onEvent(context, toText(-17001234336081L));
                }

                if (Intrinsics.areEqual(intent.getAction(), toText(-17039889041745L))) {
                    MobclickAgent.onEvent(context, toText(-17108608518481L));
                    // The URL extra is logged only when it is non-empty. It goes into a one-entry
                    // map whose value is the URL with a fixed text appended.
                    String url = intent.getStringExtra(toText(-17151558191441L));
                    if (!TextUtils.isEmpty(url)) {
                        Map<String, String> hashMap = new HashMap();
                        hashMap.put(toText(-17203097798993L), url + toText(-17254637406545L));
                        MobclickAgent.onEvent(MainActivity2.this, toText(-17258932373841L), hashMap);
                    }
                }

                if (Intrinsics.areEqual(intent.getAction(), toText(-17297587079505L))) {
                    // The lookup goes through the view cache and is null when the layout has no
                    // navigation bar. selectTab(2) selects the third tab, and any exception is
                    // only printed so the receiver keeps running.
                    if ((EsayNavigationLayout) MainActivity2.this.getCachedView(com.file.function.R.id.navigationBar) != null) {
                        try {
                            EasyNavigationBar navigationBar = (EsayNavigationLayout) MainActivity2.this.getCachedView(com.file.function.R.id.navigationBar);
                            Intrinsics.checkNotNull(navigationBar);
                            navigationBar.selectTab(2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayerUtils.flagTampered();
        // The binding is inflated and set as content before initView, so getCachedView can find
        // the pager and bottom bar there.
        MainBottomBarBinding binding = MainBottomBarBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, toText(-17447910934865L));
        this.setContentView(binding.getRoot());
        // Posted to the root view's queue, so the status bar color is set after the current layout
        // pass instead of inside onCreate.
        binding.rootBagview.post(() -> {
            MainActivity2.this.getWindow().setStatusBarColor(MainActivity2.this.getResources().getColor(R.color.color_stausbar));
        });
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // Lets content draw behind the status bar. onTabSelected replaces these flags per tab, and
        // tab 0 sets this one again.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Needed for the @Subscribe methods to receive events. onDestroy balances it with
        // unregister.
        RxBus.get().register(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(toText(-17550990149969L));
        filter.addAction(toText(-17649774397777L));
        filter.addAction(toText(-17714198907217L));
        filter.addAction(toText(-17778623416657L));
        filter.addAction(toText(-17847342893393L));
        this.registerReceiver(this.actionReceiver, filter);
        PlayerManager.init(MyApp2.Companion.getInstance());
        // Must be read before initView, which consumes pendingUrl at the end of its tab setup.
        this.pendingUrl = this.getIntent().getStringExtra(toText(-17907472435537L));
        this.initView();
        ParserRegistry.registerDefaults();
        // The search engines, as OutSearchActivity registers them, so search works from the start.
        app.ads2.ResEngineManager.register(new app.engine.RuleEngine());
        app.ads2.ResEngineManager.register(new app.engine.CollectEngine());
        // The plugin engines join them; AEngine and SEngine search in a crawler WebView kept off screen.
        android.widget.FrameLayout crawlerView = new android.widget.FrameLayout(this);
        // AEngine and SEngine share the same off-screen FrameLayout as their crawler host.
        app.ads2.ResEngineManager.register(new com.miveren.plugin.AEngine(crawlerView));
        app.ads2.ResEngineManager.register(new com.miveren.plugin.BoxEngine());
        app.ads2.ResEngineManager.register(new com.miveren.plugin.DDEngine());
        app.ads2.ResEngineManager.register(new com.miveren.plugin.SEngine(crawlerView));
        M3u8Host.init(this);
        (new RuleUpdater()).checkUpdate(this, false);
    }

    /**
     * Called from initView after the pager and bottom bar are set up and before the launch URL is
     * handled. QbSdk is allowed to download its core without Wi-Fi and is initialized with the
     * callback above. Two boolean TBS settings are then applied, followed by playback state, other
     * SDKs, the update check and a config fetch.
     */
    private final void initSdks() {
        MainActivity2$X5InitCallback cb = new MainActivity2$X5InitCallback();
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initX5Environment(this.getApplicationContext(), cb);
        Map<String, Object> tbsSettings = new HashMap();
        tbsSettings.put(toText(-19500905302353L), true);
        tbsSettings.put(toText(-19599689550161L), true);


        QbSdk.initTbsSettings(tbsSettings);
        PlaybackState.init(MyApp2.Companion.getInstance());
        SdkInitializer.init(this.getApplicationContext());
        UpdateChecker.checkUpdate(this, false);
        (new RuleUpdater()).fetchEncryptedConfig(false);
    }

    /**
     * Posted 3000 ms after initView when the stored tip flag is false or absent. Confirming the
     * dialog calls onTipConfirmed on the same activity.
     */
    private static final void showTipDialog(MainActivity2 activity) {
        Intrinsics.checkNotNullParameter(activity, toText(-20304064186705L));
        (new PopupHelper.Builder(activity)).asCustom(new MainTipDialog(activity, true, () -> onTipConfirmed(activity))).show();
    }

    /**
     * Loads a reward ad only if rewardAd was created. When loading succeeds, onADLoad in the
     * listener shows it, so the whole sequence is confirm, load, show.
     */
    private static final void onTipConfirmed(MainActivity2 activity) {
        Intrinsics.checkNotNullParameter(activity, toText(-20273999415633L));
        RewardAdManager manager = activity.rewardAd;
        if (manager != null) {
            Intrinsics.checkNotNull(manager);
            manager.loadAd();
        }
    }

    private final  void initView() {
        // The listener shows the ad as soon as it loads. A reward sets StateFlags.enabled to true,
        // which onDestroy clears again, and then shows a confirm popup whose action does nothing.
        this.rewardAd = new RewardAdManager(this, new RewardVideoADListener() {

            @Override
            public void onADLoad() {
                if (MainActivity2.this.rewardAd != null) {
                    RewardAdManager manager = MainActivity2.this.rewardAd;
                    Intrinsics.checkNotNull(manager);
                    manager.showAd(MainActivity2.this);
                }

            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onReward(@Nullable Map<String, Object> map) {
                StateFlags.enabled = true;
                (new PopupHelper.Builder(MainActivity2.this)).asConfirm(toText(-15592485062993L), toText(-15605369964881L), () -> onConfirm()).show();
            }

            private static final void onConfirm() {
            }

            @Override
            public void onADShow() {
            }

            @Override
            public void onADClick() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onADClose() {
            }

            // Only the null check runs on error, so a failed ad leaves the screen unchanged.
            @Override
            public void onError(@NotNull AdError adError) {
                Intrinsics.checkNotNullParameter(adError, toText(-15558125324625L));
            }
        });
        // With false as the default, a missing preference counts as not seen, so the tip dialog is
        // scheduled on the main looper.
        if (!YoukaPrefs.getBoolean2(this, toText(-17993371781457L), false)) {
            (new Handler(Looper.getMainLooper())).postDelayed(() -> showTipDialog(this), 3000L);
        }

        // Each factory result is null-checked right away, so a null fragment fails here and not
        // later inside the adapter.
        SecRootFragment newSecFragment = SecRootFragment.newInstance();
        Intrinsics.checkNotNullExpressionValue(newSecFragment, toText(-18049206356305L));
        this.secRootFragment = newSecFragment;
        CenterFragment newCenterFragment = CenterFragment.newInstance();
        Intrinsics.checkNotNullExpressionValue(newCenterFragment, toText(-18109335898449L));
        this.centerFragment = newCenterFragment;
        CategoryRFragment newCategoryFragment = CategoryRFragment.newInstance();
        Intrinsics.checkNotNullExpressionValue(newCategoryFragment, toText(-18169465440593L));
        this.categoryFragment = newCategoryFragment;
        CardRootFragment newCardFragment = CardRootFragment.newInstance();
        Intrinsics.checkNotNullExpressionValue(newCardFragment, toText(-18229594982737L));
        this.cardRootFragment = newCardFragment;
        // The nested checks re-read each field and throw if it is null. After the assignments
        // above all four are set, so the innermost branch runs, and the add order fixes the page
        // order.
        if (this.cardRootFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException(toText(-18289724524881L));
        } else {
            CardRootFragment cardRootFragment = this.cardRootFragment;
            if (cardRootFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException(toText(-18362738968913L));
            } else {
                cardRootFragment.setCallback(this);
                this.fragments.add(cardRootFragment);
                List<Fragment> fragments = this.fragments;
                SecRootFragment secRootFragment = this.secRootFragment;
                if (secRootFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(toText(-18435753412945L));
                } else {
                    fragments.add(secRootFragment);
                    fragments = this.fragments;
                    CategoryRFragment categoryRFragment = this.categoryFragment;
                    if (categoryRFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(toText(-18482998053201L));
                    } else {
                        fragments.add(categoryRFragment);
                        fragments = this.fragments;
                        CenterFragment centerFragment = this.centerFragment;
                        if (centerFragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(toText(-18556012497233L));
                        } else {
                            fragments.add(centerFragment);
                            // A limit of 4 covers every other page of the four, so all tab
                            // fragments stay alive while the user switches tabs.
                            int pager= com.file.function.R.id.pager;
                            ((ViewPager) MainActivity2.this.getCachedView(pager)).setOffscreenPageLimit(4);
                            fragments = this.fragments;
                            List titles = Arrays.asList(this.tabTitles);
                            ((ViewPager) MainActivity2.this.getCachedView(pager)).setAdapter(new RefreshablePagerAdapter(this, this.getSupportFragmentManager(), fragments, titles));
                            ((AnimatedBottomBar) this.getCachedView(com.file.function.R.id.bottom_bar)).setOnTabSelectListener(new AnimatedBottomBar.OnTabSelectListener() {
                                @Override
                                public void onTabSelected(int lastIndex, @Nullable AnimatedBottomBar.Tab lastTab, int newIndex, @NotNull AnimatedBottomBar.Tab newTab) {
                                    Intrinsics.checkNotNullParameter(newTab, toText(-15691269310801L));
                                    ((ViewPager) MainActivity2.this.getCachedView(com.file.function.R.id.pager)).setCurrentItem(newIndex);
                                    switch(newIndex) {
                                        case 1:
                                        case 2:
                                            MainActivity2.this.getWindow().setStatusBarColor(MainActivity2.this.getResources().getColor(R.color.x_default_stausbar));
                                            if (AppUtils.isNightMode(MainActivity2.this)) {
                                                MainActivity2.this.getWindow().getDecorView().setSystemUiVisibility(0);
                                            } else {
                                                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR gives dark status
                                                // bar icons in day mode. Night mode clears it with 0.
                                                MainActivity2.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                                            }

                                            ((AnimatedBottomBar) MainActivity2.this.getCachedView(com.file.function.R.id.bottom_bar)).setBackgroundColor(MainActivity2.this.getResources().getColor(R.color.x_page_bg_color));
                                            break;
                                        case 3:
                                            MainActivity2.this.getWindow().setStatusBarColor(MainActivity2.this.getResources().getColor(R.color.x_center_bar));
                                            MainActivity2.this.getWindow().getDecorView().setSystemUiVisibility(0);
                                            ((AnimatedBottomBar) MainActivity2.this.getCachedView(com.file.function.R.id.bottom_bar)).setBackgroundColor(MainActivity2.this.getResources().getColor(R.color.x_page_bg_color));
                                            break;
                                        default:
                                            MainActivity2.this.getWindow().setStatusBarColor(MainActivity2.this.getResources().getColor(R.color.color_stausbar));
                                            MainActivity2.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                                            ((AnimatedBottomBar) MainActivity2.this.getCachedView(com.file.function.R.id.bottom_bar)).setBackgroundColor(MainActivity2.this.getResources().getColor(R.color.x_page_bg_dark_color));
                                    }
                                }

                                @Override
                                public void onTabReselected(int i, @NotNull AnimatedBottomBar.Tab tab) {
                                    // Reselecting a tab falls back to the interface's default
                                    // behaviour.
                                    AnimatedBottomBar.OnTabSelectListener.DefaultImpls.onTabReselected(this, i, tab);
                                }
                            });
                            // The codec preference is stored as text. parseInt throws
                            // NumberFormatException on non-numeric text, including an empty value.
                            // For example, 200 is kept as 200, while 7 falls through to 109.
                            String codecValue = YoukaPrefs.getString2(this, toText(-18620437006673L), toText(-18680566548817L));
                            Intrinsics.checkNotNullExpressionValue(codecValue, toText(-18697746418001L));
                            if (Integer.parseInt(codecValue) == 115) {
                                CodecTypeHolder.setCodecType(115);
                            } else if (Integer.parseInt(codecValue) == 200) {
                                CodecTypeHolder.setCodecType(200);
                            } else {
                                CodecTypeHolder.setCodecType(109);
                            }
                            this.initSdks();

                            // An empty or null launch URL skips parsing. Otherwise the URL must
                            // start with one of three prefixes or end with one suffix; each failed
                            // test falls through to the next, and only when all four fail does the
                            // method return.
                            if (!TextUtils.isEmpty(this.pendingUrl)) {
                                String url = this.pendingUrl;
                                Intrinsics.checkNotNull(url);

                                if (!StringUtils2.startsWith(url, toText(-18732106156369L), false, 2, (Object)null)) {
                                    url = this.pendingUrl;
                                    Intrinsics.checkNotNull(url);

                                    if (!StringUtils2.startsWith(url, toText(-18779350796625L), false, 2, (Object)null)) {
                                        url = this.pendingUrl;
                                        Intrinsics.checkNotNull(url);

                                        if (!StringUtils2.startsWith(url, toText(-18809415567697L), false, 2, (Object)null)) {
                                            url = this.pendingUrl;
                                            Intrinsics.checkNotNull(url);

                                            if (!StringUtils2.endsWith(url, toText(-18908199815505L), false, 2, (Object)null)) {
                                                return;
                                            }
                                        }
                                    }
                                }

                                // The play URL starts as the full launch URL and may be trimmed
                                // below.
                                VideoVo vo = new VideoVo();
                                vo.setPlayUrl(this.pendingUrl);
                                url = this.pendingUrl;
                                Intrinsics.checkNotNull(url);

                                // For this prefix, the tag URL comes from preferences. When the
                                // marker is present, the play URL keeps only the part from it onward.
                                if (StringUtils2.startsWith(url, toText(-18946854521169L), false, 2, (Object)null)) {
                                    vo.setTagurl(YoukaPrefs.getString2(this, toText(-19045638768977L), toText(-19114358245713L)));
                                    url = this.pendingUrl;
                                    Intrinsics.checkNotNull(url);
                                    String searchUrl = this.pendingUrl;
                                    Intrinsics.checkNotNull(searchUrl);
                                    // Example: a marker found at index 10 makes the play URL the
                                    // substring from index 10 to the end. A result of -1 keeps the
                                    // whole URL.
                                    int markerIndex = StringUtils2.indexOf(searchUrl, toText(-19217437460817L), 0, false, 6, (Object)null);
                                    String trimmedUrl = markerIndex >= 0 ? url.substring(markerIndex) : url;
                                    Intrinsics.checkNotNullExpressionValue(trimmedUrl, toText(-19234617330001L));
                                    vo.setPlayUrl(trimmedUrl);
                                }

                                vo.setParseType(5);
                                vo.setTag(toText(-19440775760209L));
                                url = this.pendingUrl;
                                Intrinsics.checkNotNull(url);
                                // URLs with this suffix open the native torrent dialog, and all
                                // others go through startParse. In both cases a successful result
                                // has a placeholder text replaced with PlayerUtils2.getKey()
                                // before TbsPlayer starts. With an empty key nothing plays, and
                                // onFail does nothing.
                                if (StringUtils2.endsWith(url, toText(-19462250596689L), false, 2, (Object)null)) {
                                    TorrentDownloadHelper.showNativeTorrentDialog(this.pendingUrl, this, new TorrentDownloadHelper.ParseCallback() {
                                        @Override
                                        public void onFail() {
                                        }

                                        @Override
                                        public void onSuccess(@NotNull String playUrl, @NotNull HashMap<String, String> headers) {
                                            Intrinsics.checkNotNullParameter(playUrl, toText(-15721334081873L));
                                            Intrinsics.checkNotNullParameter(headers, toText(-15755693820241L));
                                            String s = PlayerUtils2.getKey();
                                            if (!TextUtils.isEmpty(s)) {
                                                playUrl = StringUtils2.replace(playUrl, toText(-15798643493201L), s, false, 4, (Object)null);
                                                TbsPlayer.startPlayer(MainActivity2.this, playUrl, toText(-15875952904529L), toText(-15880247871825L), 0, 0, 0, null);
                                            }

                                        }
                                    });
                                } else {
                                    TorrentDownloadHelper.startParse(this, vo, new TorrentDownloadHelper.ParseCallback() {
                                        @Override
                                        public void onFail() {
                                        }

                                        @Override
                                        public void onSuccess(@NotNull String playUrl, @NotNull HashMap<String, String> headers) {
                                            Intrinsics.checkNotNullParameter(playUrl, toText(-15884542839121L));
                                            Intrinsics.checkNotNullParameter(headers, toText(-15918902577489L));
                                            String s = PlayerUtils2.getKey();
                                            if (!TextUtils.isEmpty(s)) {
                                                playUrl = StringUtils2.replace(playUrl, toText(-15961852250449L), s, false, 4, (Object)null);
                                                TbsPlayer.startPlayer(MainActivity2.this, playUrl, toText(-16039161661777L), toText(-16043456629073L), 0, 0, 0, null);
                                            }

                                        }
                                    });
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Handles "vod_list_data" on the main thread and ignores a null bean. The bean's tag must be
     * non-null because equals is called on it. A matching tag cleans up the current download task
     * first, then parsing is posted 500 ms later on this thread's looper, which is the main looper
     * here.
     */
    @Subscribe(
            tags = {@Tag("vod_list_data")},
            thread = EventThread.MAIN_THREAD
    )
    public final void parseVod(@Nullable VideoVo bean) {
        if (bean != null) {
            if (bean.getTag().equals(toText(-20029186279761L))) {
                DownloadTaskManager.cleanupTask();
            }
            Looper looper = Looper.myLooper();
            Intrinsics.checkNotNull(looper);
            (new Handler(looper)).postDelayed(() -> MainActivity2.parseVideoSwitch(MainActivity2.this, bean), 500L);
        }
    }
    /**
     * A failed parse posts a text event on RxBus. A null result is dropped. A URL containing the
     * placeholder is sent as a ParseSwitchEvent only after the key replaces it and only if the key
     * is non-empty. Any other URL is sent unchanged with the bean's title.
     */
    private static final void parseVideoSwitch(final MainActivity2 activity, final VideoVo bean) {
        Intrinsics.checkNotNullParameter(activity, toText(-20334128957777L));
        TorrentDownloadHelper.startParse(activity, bean, new TorrentDownloadHelper.ParseCallback() {
            @Override
            public void onFail() {
                RxBus.get().post(toText(-16790780938577L), toText(-16850910480721L));
            }
            @Override
            public void onSuccess(@Nullable String playUrl, @Nullable HashMap<String, String> headers) {
                String key = PlayerUtils2.getKey();
                if (playUrl == null) {
                    return;
                }
                if (StringUtils2.contains(playUrl, toText(-16490133227857L), false, 2, (Object)null)) {
                    if (!TextUtils.isEmpty(key)) {
                        playUrl = StringUtils2.replace(playUrl, toText(-16533082900817L), key, false, 4, (Object)null);
                        ParseSwitchEvent event = new ParseSwitchEvent(bean.getTitle(), playUrl);
                        RxBus.get().post(toText(-16610392312145L), event);
                    }
                } else {
                    ParseSwitchEvent event = new ParseSwitchEvent(bean.getTitle(), playUrl);
                    RxBus.get().post(toText(-16700586625361L), event);
                }

            }
        });
    }

    @Subscribe(
            tags = {@Tag("vod_remote_data")},
            thread = EventThread.MAIN_THREAD
    )
    public final void parseReVod(@Nullable VideoVo bean) {
        if (bean != null) {
            if (bean.getTag().equals(toText(-20042071181649L))) {
                DownloadTaskManager.cleanupTask();
            }
            Looper looper = Looper.myLooper();
            Intrinsics.checkNotNull(looper);
            (new Handler(looper)).postDelayed(() -> MainActivity2.parseVideoAlt(this, bean), 500L);
        }
    }
    /**
     * Mirrors parseVideoSwitch step for step, but posts on its own tag texts.
     */
    private static final void parseVideoAlt(final MainActivity2 activity, final VideoVo bean) {
        Intrinsics.checkNotNullParameter(activity, toText(-20364193728849L));
        TorrentDownloadHelper.startParse(activity, bean, new TorrentDownloadHelper.ParseCallback() {
            @Override
            public void onFail() {
                RxBus.get().post(toText(-16408528849233L), toText(-16468658391377L));
            }

            @Override
            public void onSuccess(@Nullable String playUrl, @Nullable HashMap<String, String> headers) {
                String key = PlayerUtils2.getKey();
                if (playUrl == null) {
                    return;
                }
                if (StringUtils2.contains(playUrl, toText(-16047751596369L), false, 2, (Object)null)) {
                    if (!TextUtils.isEmpty(key)) {
                        playUrl = StringUtils2.replace(playUrl, toText(-16090701269329L), key, false, 4, (Object)null);
                        ParseSwitchEvent event = new ParseSwitchEvent(bean.getTitle(), playUrl);
                        RxBus.get().post(toText(-16168010680657L), event);
                    }
                } else {
                    ParseSwitchEvent event = new ParseSwitchEvent(bean.getTitle(), playUrl);
                    RxBus.get().post(toText(-16288269764945L), event);
                }

            }
        });
    }
    @Subscribe(
            tags = {@Tag("base_end_skip")},
            thread = EventThread.MAIN_THREAD
    )
    public final void exitParseVideo(@NotNull EmptyHolder bean) {
        Intrinsics.checkNotNullParameter(bean, toText(-20097905756497L));
        DownloadTaskManager.cleanupTask();
    }

    @Subscribe(
            tags = {@Tag("vod_switch_data")},
            thread = EventThread.MAIN_THREAD
    )
    public final void goDetailVideo(@NotNull MoreEvent bean) {
        Intrinsics.checkNotNullParameter(bean, toText(-20140855429457L));
        OnlineDetailNewPage2Activity.start(this, bean.vodJson);
    }

    @Subscribe(
            tags = {@Tag("play_file_data")},
            thread = EventThread.MAIN_THREAD
    )
    public final void playTbsVideo(@NotNull PlayEvent event) {
        Intrinsics.checkNotNullParameter(event, toText(-20054956083537L));
        SimplebaseActivity.startForResult(this, event.getPlayPath(), event.getVodName());
    }

    @Subscribe(
            tags = {@Tag("vod_event_list_log")},
            thread = EventThread.MAIN_THREAD
    )
    public final void OnlisenListResult(@Nullable ParseResultListEvent event) {
        if (event != null && AppContextHolder.parseResults != null) {
            Iterator iterator = event.getResultList().iterator();
            while(iterator.hasNext()) {
                ParseDto.DataBean bean = (ParseDto.DataBean)iterator.next();
                ParseResultEvent resultEvent = new ParseResultEvent(bean.getUrl(), bean.getName(), null);
                if (!AppContextHolder.parseResults.contains(resultEvent)) {
                    AppContextHolder.parseResults.add(resultEvent);
                }
            }
        }

    }

    @Subscribe(
            tags = {@Tag("parse_result")},
            thread = EventThread.MAIN_THREAD
    )
    public final void OnlisenLogOut(@Nullable ParseResultEvent event) {
        if (event != null) {
            if (AppContextHolder.parseResults != null) {
                if (!AppContextHolder.parseResults.contains(event)) {
                    AppContextHolder.parseResults.add(event);
                }

            }
        }
    }

    // Looks a view up by id once and keeps it for later calls.
    @Nullable
    public View getCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            // Null lookups are not stored, so an id missing from the layout is searched again on
            // every call.
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    // A second back press within two seconds leaves the screen.
    @Override
    public void onBackPressed() {
        // The timestamp is updated only on the first press, so a press after more than 2000 ms
        // shows the hint again instead of leaving.
        if (System.currentTimeMillis() - this.lastBackPressTime > 2000L) {
            // The root FrameLayout must exist, or checkNotNull throws. Example: a press at 10000
            // with a stored 0 shows the hint and stores 10000; a press at 11500 differs by 1500
            // and leaves; a press at 13000 would differ by 3000 and show the hint again.
            FrameLayout layout = (FrameLayout) this.getCachedView(com.file.function.R.id.root);
            Intrinsics.checkNotNull(layout);
            Snackbar snackbar = Snackbar.make(layout, toText(-19784373143889L), Snackbar.LENGTH_SHORT);
            Intrinsics.checkNotNullExpressionValue(snackbar, toText(-19823027849553L));
            snackbar.show();
            this.lastBackPressTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Undoes onCreate's registrations, clears the reward flag, releases casting and marks the app
     * context inactive. The preference write is wrapped in try so that a failure cannot skip
     * super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        this.unregisterReceiver(this.actionReceiver);
        RxBus.get().unregister(this);
        StateFlags.enabled = false;
        CastManager.getInstance().release();
        AppContextHolder.active = false;

        try {
            YoukaPrefs.putString(this.getApplicationContext(), toText(-19694178830673L), toText(-19780078176593L));
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // MobclickAgent pause and resume calls are paired with the activity lifecycle for session
        // tracking.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
