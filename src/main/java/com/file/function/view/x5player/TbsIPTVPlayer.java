/*
 * Extends the SDK's VideoActivity into a full-screen player page that decorates the SDK's own
 * control views and records watch progress in the Room history table. onCreate reads the episode
 * list from PlayerState and the URL, origin and referer from the "extraData" bundle. It then posts
 * a task that flattens the decor view tree into viewList, hides one control, adds the episode and
 * origin labels, and rewires the view whose text contains "小窗" to playVideo. A global layout
 * listener runs on every layout pass and calls updateProgress, readDuration and pauseTbsPlayer in
 * that order, so each progress value uses the duration read on an earlier pass. Back must be
 * pressed twice within two seconds to leave, and a double tap opens the scanner.
 */
package com.file.function.view.x5player;

import app.crypto.AppConstants;
import app.crypto.HashUtil;
import app.core.PlayerManager;
import app.download.play.ParserRegistry;
import app.image2.ToastUtils;
import app.launch.ScanLauncher;
import app.toast.DateUtils;
import popup.PopupHelper;
import position.PopupStateListener;
import cast.CastManager;
import app.AppContextHolder;
import state.PlaybackState;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.HistoryDao;
import app.quararex.com.common.room.data.HistoryInfo;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.VideoVo;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.quararex.playerlib.util.BroadcastUtil;
import com.quararex.playerlib.util.TimeUtil;
import com.quararex.playerlib.util.PlayerState;
import com.quararex.playerlib.util.DensityUtil;
import com.jeffmony.downloaders.R;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.smtt.export.external.DexLoader;
import com.tencent.smtt.sdk.VideoActivity;
import com.solbetro.develop.app.screencast.ui.MediaPlayActivity;

import dalvik.system.DexClassLoader;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.fourthline.cling.support.model.item.Item;
import org.jsoup.Jsoup;

/**
 * 基于腾讯 X5 内核 VideoActivity 的 IPTV 播放页
 */
public class TbsIPTVPlayer extends VideoActivity {

    /**
     * The activity's android.R.id.content frame, set in onCreate; posted runnables and the
     * Snackbar are anchored to it, so touch handling depends on onCreate having set it.
     */
    private FrameLayout contentView;
    /**
     * Time in milliseconds of the last first back press; it starts at 0, so the first press always
     * takes the warning branch.
     */
    private long lastBackTime = 0;
    private BasePopupView popup;
    /**
     * Same list object as PlayerState.videoList; a size above 1 decides whether the episode button
     * is shown and kept in sync.
     */
    private ArrayList<VideoVo> videoList;
    private TextView episodeButton;
    /**
     * Pre-order flat list of decor views filled by the runnable posted in onCreate; it is an empty
     * list until then, so position-based lookups only make sense afterwards.
     */
    private List<View> viewList;
    /**
     * Total length as parsed by readDuration; stays 0 until a duration label is found, which makes
     * every computed progress 0.
     */
    private long duration = 0;
    private int progress;
    private String title;
    private CommonVideoVo videoVo;
    private String videoUrl;
    /**
     * Created only when extraData carries a non-empty referer; otherwise it stays null.
     */
    private HashMap<String, String> headers;
    private String origin;
    private TextView originView;

    /**
     * 创建选集按钮
     */
    private void createEpisodeButton() {
        // Builds the view without attaching it; onCreate's posted runnable adds it to the control
        // row only when there is more than one episode.
        episodeButton = new TextView(this);
        episodeButton.setText("选集");
        episodeButton.setTextColor(Color.WHITE);
        // The Paint text size is in pixels, hence the sp conversion.
        episodeButton.getPaint().setTextSize(DensityUtil.spToPx(this, 16));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        params.gravity = Gravity.CENTER;
        params.rightMargin = DensityUtil.dp2px(this, 10); // 留点间距
        params.leftMargin = DensityUtil.dp2px(this, 20); // 留点间距

        episodeButton.setLayoutParams(params);
    }

    private void resetState() {
    }

    /**
     * Handler for the rewired "小窗" control. Any URL not starting with http(s) is treated as a
     * local path and matched by base name against PlaybackState.content items. If nothing matches,
     * it toasts and sends a media-scanner broadcast so a later retry can find it. Network URLs go
     * straight to MediaPlayActivity with the current playIndex.
     */
    private void playVideo() {
        if (videoList == null || videoList.size() == 0) {
            ToastUtils.showToastOnMainThread("剧集列表为空");
            return;
        }
        // Reads the URL again from the launching intent, not from the videoUrl field, which
        // saveHistory may have cut at its query string.
        String url = getIntent().getBundleExtra("extraData").getString("videoUrl");
        if (!url.startsWith("https://") && !url.startsWith("http://")) {
            // 本地文件：在投屏内容中按文件名查找对应条目
            PlayerManager.currentUrl = url;

            if (PlaybackState.content != null && PlaybackState.content.getItems() != null && PlaybackState.content.getItems().size() > 0) {
                // Counts title matches; every matching item sets the current item and starts
                // MediaPlayActivity, so duplicate titles start it more than once.
                int count = 0;
                for (int i = 0; i < PlaybackState.content.getItems().size(); i++) {
                    if (PlaybackState.content.getItems().get(i) != null) {
                        Item item = PlaybackState.content.getItems().get(i);
                        if (item.getTitle().equals(fileBaseName(url))) {
                            CastManager.getInstance().setCurrentItem(item);
                            startActivity(new Intent(TbsIPTVPlayer.this, MediaPlayActivity.class));
                            count++;
                        }
                    }
                }
                // Returns only when at least one item matched; otherwise falls through to the
                // registration path.
                if (count != 0) {
                    return;
                }
            }
            Toast.makeText(this, "正在注册该资源，请稍后重试", Toast.LENGTH_SHORT).show();

            try {
                // 本地文件走媒体库刷新
                Uri videoUri = Uri.parse("file://" + url);
                // Asks the media scanner to index the file so it can appear in the cast content on
                // a later attempt.
                Intent broadcastIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                broadcastIntent.setData(videoUri);
                BroadcastUtil.sendBroadcastWithAction(this, broadcastIntent, Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // 网络地址交给 MediaPlayActivity 播放
            MediaPlayActivity.start(this, url,
                    title,
                    videoList,
                    AppContextHolder.playIndex,
                    null);
        }
    }

    /**
     * Strips the directory and the last extension. "/a/b/show.part1.mkv" gives start 5 and the
     * last dot, so the result is "show.part1". For "/a/b.c/file", the last dot (3) lies before
     * start (7), so end becomes the length and the result is "file".
     */
    private String fileBaseName(String url) {
        int start = url.lastIndexOf("/") + 1;
        int end = url.lastIndexOf(".");
        if (end < start) {
            end = url.length();
        }
        return url.substring(start, end);
    }

    /**
     * tapCount counts ACTION_DOWNs inside each 400 ms window. clickHandled only ever flips from
     * false to true, so the scanner opens on at most one double tap per activity instance.
     */
    int tapCount = 0;
    boolean clickHandled = false;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is consumed on both down and up, and onBackPressed runs only on ACTION_UP, so one
        // physical press makes one call.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onBackPressed();
            }
            return true; //消费
        }

        return super.dispatchKeyEvent(event); // 其他事件继续
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each down posts its own check 400 ms later. With two downs inside that window, the first
        // check sees 2, opens the scanner and resets the count, so the second check sees 0. Three
        // quick downs leave 3 at the first check, so nothing opens.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            tapCount++;

            // 延时判断是单击还是双击
            contentView.postDelayed(() -> handleTouchTap(), 400);
        }
        // The event still goes to super, so the SDK's controls keep receiving touches.
        return super.dispatchTouchEvent(ev);
    }

    private void handleTouchTap(){
        if (tapCount == 2) {
            if (!clickHandled) {
                new ScanLauncher().openScanner(this);
                clickHandled = !clickHandled; // 切换状态
            }
        }
        tapCount = 0; // 重置计数
    }
    /**
     * Finds view 1000 in viewList and takes the next view in pre-order, its first child or next
     * sibling, as the duration label. "12:34" splits into 2 parts and becomes "00:12:34" before
     * parsing. Any exception is printed and duration keeps its previous value.
     */
    private void readDuration() {
        // 读取总时长
        try {
            if (findViewById(1000) != null){
                View view = findViewById(1000);
                int index = viewList.indexOf(view);
                View view1 = viewList.get(index + 1);
                if (view1 instanceof TextView) {
                    TextView textView = (TextView) view1;
                    String videoDuration = textView.getText().toString();
                    // 只有分和秒时补齐小时位
                    if (videoDuration.split(":").length == 2) {
                        videoDuration = "00:" + videoDuration;
                    }
                    duration = DateUtils.parseDurationSeconds(videoDuration);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Depth-first pre-order collection that excludes root itself; a non-group root gives an empty
     * list. readDuration and updateProgress rely on this order.
     */
    private List<View> collectViewsFrom(View root) {
        List<View> views = new ArrayList<>();
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                views.add(child);
                // 递归收集子view
                views.addAll(collectViewsFrom(child));
            }
        }
        return views;
    }

    /**
     * Uses view 1000, or position 22 of viewList when that id is absent, and calls its public
     * no-argument method "f" by reflection. The result is scaled as thousandths of duration: 250
     * with duration 3600 gives 0.25 × 3600 = 900. Each call also writes history, and it runs on
     * every layout pass.
     */
    private void updateProgress() {
        try {
            if (viewList == null) return;
            View view = findViewById(1000);
            if (view == null) view = viewList.get(22);
            if (view == null) return;

            Method method = view.getClass().getMethod("f");
            method.setAccessible(true);
            progress = (int) (Integer.parseInt(method.invoke(view).toString()) * 1.0f / 1000 * duration);
            saveHistory(TimeUtil.getCurrentDateTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveHistory(String curDate) {
        HistoryDao historyDao = AppDbManager.getInstance(PlayerManager.getAppContext()).historyDao();
        if (videoList != null && videoList.size() > AppContextHolder.playIndex) {
            Gson gson = new Gson();
            // Returns before any database write when there is no URL.
            if (TextUtils.isEmpty(videoUrl)) {
                return;
            }
            String urlMd5;
            if (!TextUtils.isEmpty(videoVo.getMovPoster())) {
                urlMd5 = HashUtil.md5(videoVo.getMovPoster());
            } else {
                if (videoUrl.contains("?")) {
                    videoUrl = videoUrl.substring(0, videoUrl.lastIndexOf("?") + 1);
                }
                urlMd5 = HashUtil.md5(videoUrl);
            }

            List<HistoryInfo> queryHistory = historyDao.getById(urlMd5);

            String historyContext = new StringBuilder(progress + "").toString();
            // With an existing row, only its movie data and add time change and its key is kept.
            // Otherwise a new row typed "history_type_online" is inserted. Both paths store
            // progress in the same HistoryVo layout.
            if (queryHistory != null && queryHistory.size() > 0) {
                com.quararex.playerlib.data.HistoryVo info = new com.quararex.playerlib.data.HistoryVo();
                // Mutates the episode object inside the shared PlayerState list, so other holders
                // of that list see the new progress.
                videoList.get(AppContextHolder.playIndex).setProgress(progress);
                info.setCurrVo(videoList.get(AppContextHolder.playIndex));
                info.setVideoVos(videoList);
                info.setVoData(videoVo);
                info.setProgress(progress);
                queryHistory.get(0).setMovieData(gson.toJson(info));
                queryHistory.get(0).setAddTime(curDate);
                historyDao.update(queryHistory.get(0));
            } else {
                com.quararex.playerlib.data.HistoryVo info = new com.quararex.playerlib.data.HistoryVo();
                videoList.get(AppContextHolder.playIndex).setProgress(progress);
                info.setCurrVo(videoList.get(AppContextHolder.playIndex));
                info.setVoData(videoVo);
                info.setVideoVos(videoList);
                info.setProgress(progress);
                HistoryInfo historyInfo = new HistoryInfo();
                historyInfo.setMovieData(gson.toJson(info));
                historyInfo.setAddTime(curDate);
                historyInfo.setUrlMd5(urlMd5);
                historyInfo.setResType("history_type_online");
                historyDao.insert(historyInfo);
            }
        }
    }

    private void sendTapEvent() {
        try {
            // Runs the shell "input tap" command at fixed coordinates. A separate thread waits for
            // it, then closes its three streams and destroys it so the process's resources are
            // released without blocking the UI.
            final Process process = Runtime.getRuntime().exec("input tap 500 500");
            new Thread(() -> {
                try {
                    process.waitFor();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        process.getOutputStream().close();
                        process.getInputStream().close();
                        process.getErrorStream().close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    process.destroy();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // 2000 ms window: a second press 1500 ms after the first finishes the activity. At 2500 ms
        // the press shows the warning again and restarts the window.
        if (System.currentTimeMillis() - lastBackTime > 2000) {
            // 第一次按返回
            // 触发屏幕点击
            sendTapEvent();

            Snackbar.make(contentView, "再按一次退出播放~", Snackbar.LENGTH_SHORT).show();
            lastBackTime = System.currentTimeMillis();
        } else {
            // 第二次按返回，关闭
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Resets the shared retry counter each time the page is created.
        AppConstants.retryCount = 0;
        contentView = findViewById(android.R.id.content);
        // The episodes the starting screen handed on, as TbsPlayer reads them.
        videoList = PlayerState.videoList;
        // The bundle may be absent; videoUrl and origin then stay null, saveHistory returns early,
        // and no origin label is added.
        Bundle success = getIntent().getBundleExtra("extraData");
        if (success != null) {
            videoUrl = success.getString("videoUrl");
            origin = success.getString("origin");
            String referer = success.getString("referer");
            if (!TextUtils.isEmpty(referer)) {
                headers = new HashMap<>();
                headers.put("Referer", referer);
            }
        }
        createEpisodeButton(); // 初始化选集按钮
        resetState();
        // Fetches a fixed address on a background thread and discards the body; an IOException is
        // only printed.
        new Thread(() -> {
            try {
                Jsoup.connect("https://tvlist.example/m3u/%E5%9B%BD%E5%86%85%E5%9C%B0%E6%96%B9%E5%8F%B0202005.m3u").get().body();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
        // The popup exists only when the list is non-empty. Its item listener only dismisses it
        // and does not change the episode.
        if (videoList != null && videoList.size() > 0) {
            popup = new PopupHelper.Builder(TbsIPTVPlayer.this).setPopupStateListener(PopupStateListener.Right).applyPopupInfo(new X5liveListPop(TbsIPTVPlayer.this, videoList, new X5liveListPop.LiveItemClickListener() {
                @Override
                public void onItemClick(VideoVo videoVo1, int position) {
                    popup.dismiss(); // 点击后关闭弹窗
                }
            }));
            episodeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popup != null) {
                        popup.show(); // 显示弹窗
                    }
                }
            });
        }
        // Never removed, so it runs after every layout of the window. The order matters:
        // visibility sync, then updateProgress using the last known duration, then readDuration,
        // then pauseTbsPlayer.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The button mirrors the visibility of the view whose text contains "锁". This is
                // checked only when there are several episodes, the same condition under which the
                // button is added.
                if (videoList != null && videoList.size() > 1) {
                    for (int i = 0; i < viewList.size(); i++) {
                        if (viewList.get(i) instanceof TextView) {
                            if (((TextView) viewList.get(i)).getText().toString().contains("锁")) {
                                episodeButton.setVisibility(viewList.get(i).getVisibility());
                            }
                        }
                    }
                }

                // 更新进度
                updateProgress();
                // 读取总时长
                readDuration();
                // Called on every layout pass; each call builds a new player proxy and asks it to
                // pause.
                pauseTbsPlayer();
            }
        });

        if (contentView != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, // 宽度包裹内容
                    ViewGroup.LayoutParams.MATCH_PARENT // 高度占满父布局
            );
            params.gravity = Gravity.CENTER;
            // Set to an empty list first, so the layout listener can iterate before the posted
            // runnable fills it.
            viewList = new ArrayList<>();
            // Posted so it runs after the first layout, once the SDK's control views exist.
            contentView.post(new Runnable() {
                @Override
                public void run() {
                    // If this view is missing, nothing below runs: no labels are added and no
                    // control is rewired. Its parent LinearLayout later hosts the added labels.
                    View viewById = findViewById(0x0000003b);
                    if (viewById == null) {
                        return;
                    }
                    viewById.setVisibility(View.GONE);
                    View viewById1 = findViewById(32);
                    if (viewById1 == null) {
                        return;
                    }
                    // Replaces any click listener already on view 32. After 200 ms it saves
                    // history with the current time and then finishes the page.
                    viewById1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contentView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    saveHistory(TimeUtil.getCurrentDateTime());
                                    finish();
                                }
                            }, 200);
                        }
                    });
                    // The snapshot is taken before episodeButton and originView are added, so
                    // neither is in viewList.
                    viewList = collectViewsFrom(getWindow().getDecorView());
                    if (videoList != null && videoList.size() > 1) {
                        ((LinearLayout) viewById.getParent()).addView(episodeButton);
                    }
                    if (!TextUtils.isEmpty(origin)) {
                        originView = new TextView(TbsIPTVPlayer.this);
                        originView.setText(origin);
                        originView.setTextColor(Color.WHITE);
                        ((LinearLayout) viewById.getParent()).addView(originView);
                    }
                    // Views whose text contains "倍速" are forced visible. Views containing "小窗"
                    // lose their text, show the dlan_pic icon on the left and call playVideo on
                    // click.
                    for (int i = 0; i < viewList.size(); i++) {
                        if (viewList.get(i) instanceof TextView) {
                            if (((TextView) viewList.get(i)).getText().toString().contains("倍速")) {
                                viewList.get(i).setVisibility(View.VISIBLE);
                            }
                        }
                        if (viewList.get(i) instanceof TextView) {
                            if (((TextView) viewList.get(i)).getText().toString().contains("小窗")) {
                                viewList.get(i).setVisibility(View.VISIBLE);
                                ((TextView) viewList.get(i)).setText("");
                                Drawable drawableLeft = getResources().getDrawable(R.drawable.dlan_pic);
                                ((TextView) viewList.get(i)).setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                                viewList.get(i).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        playVideo();
                                    }
                                });
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Reads fields a, then b, then a through the objects returned by p.a(Context) to obtain the
     * DexLoader. It then creates a TbsPlayerProxy with this activity and the loader's class loader
     * and invokes its no-argument pause; the return value is ignored. Any reflective failure is
     * printed and the call does nothing further.
     */
    public void pauseTbsPlayer() {
        try {
            Class<?> pClass = Class.forName("com.tencent.smtt.sdk.p");
            Method method = pClass.getMethod("a", Context.class);
            method.setAccessible(true);
            Object invokePClass = method.invoke(null, this);
            Field aField = invokePClass.getClass().getDeclaredField("a");
            aField.setAccessible(true);
            Object kClass = aField.get(invokePClass);
            Field bField = kClass.getClass().getDeclaredField("b");
            bField.setAccessible(true);
            Object sClass1 = bField.get(kClass);
            Field aField1 = sClass1.getClass().getDeclaredField("a");
            aField1.setAccessible(true);
            DexLoader dexloader = (DexLoader) aField1.get(sClass1);
            Object pauseTbsPlayerProxy = dexloader.newInstance("com.tencent.tbs.player.TbsPlayerProxy", new Class[]{Context.class, DexClassLoader.class}, this, dexloader.getClassLoader());
            Object pause = dexloader.invokeMethod(pauseTbsPlayerProxy, "com.tencent.tbs.player.TbsPlayerProxy", "pause", new Class[]{});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases every registered parser before the activity itself is torn down.
        ParserRegistry.disposeAll();
        super.onDestroy();
    }

}
