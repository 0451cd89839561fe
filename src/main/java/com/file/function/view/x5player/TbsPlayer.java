/*
 * Extends the X5 VideoActivity to play one episode URL and adds its own controls onto the SDK's
 * player UI: an episode picker, a line switcher, a download button and a cast button. startPlayer
 * packs the URL, resume position and extras into an intent. onCreate reads them back, together
 * with the episode list and current video left in PlayerState. Switching episode or line means
 * finishing this instance and starting a new one with new extras. Because the SDK builds its own
 * views, the code finds them by walking the decor view tree and matching by text, id or list
 * index, and on each layout pass it reads the seek bar to update the saved progress. State is
 * shared with the rest of the app through static holders such as PlayerState,
 * AppContextHolder.playIndex and AppContextHolder.parseResults.
 */
package com.file.function.view.x5player;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.HistoryDao;
import app.quararex.com.common.room.data.HistoryInfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.VideoView;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.VideoVo;
import com.file.function.MyApp2;
import com.file.function.view.widget.ParserRouteDialog;
import com.google.gson.Gson;
import com.quararex.playerlib.data.HistoryVo;
import com.quararex.playerlib.util.BroadcastUtil;
import com.quararex.playerlib.util.CacheKeyUtils;
import com.quararex.playerlib.util.DensityUtil;
import com.quararex.playerlib.util.PlayerState;
import com.quararex.playerlib.util.PlayerUtils2;
import com.quararex.playerlib.util.TimeUtil;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloaders.R;
import com.jeffmony.downloaders.VideoDownloadManager2;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.smtt.export.external.DexLoader;
import com.tencent.smtt.sdk.VideoActivity;
import com.solbetro.develop.app.screencast.ui.MediaPlayActivity;
import com.solbetro.develop.app.screencast.ui.event.ParseResultEvent;

import dalvik.system.DexClassLoader;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import callback.ConfirmCallback;

import cast.CastManager;

import app.crypto.AppConstants;
import app.crypto.StateFlags;

import app.core.PlayerManager;

import download.MovieDownloader;

import app.crypto.HashUtil;

import app.image2.ToastUtils;
import app.image2.TorrentDownloadHelper;

import app.launch.ScanLauncher;

import popup.PopupHelper;

import position.PopupStateListener;

import app.AppContextHolder;
import state.PlaybackState;

import app.download.play.DownloadTaskManager;
import app.download.play.ParserRegistry;

import app.toast.DateUtils;

import org.fourthline.cling.support.model.item.Item;

/**
 * Keeps its per-episode data in instance fields, but hands it across restarts through PlayerState
 * and intent extras, because each switch creates a fresh instance.
 */
public class TbsPlayer extends VideoActivity {
    /**
     * The android.R.id.content frame; its post and postDelayed calls drive the delayed view
     * injection, the back handling and the tap counting, and a null value stops the injection in
     * onCreate.
     */
    private FrameLayout rootLayout;
    /**
     * Taken from the "videoUrl" entry of extraData; it is the download key, the cast source and a
     * guard in saveHistory.
     */
    private String videoUrl;
    private CommonVideoVo video;
    private ArrayList<VideoVo> videoList; //拿到所有数据
    //TBS播放器进度
    private int progress;
    private TextView lineButton;
    private TextView selectButton;
    /**
     * Limits the automatic line switch on a retry prompt to one per activity instance.
     */
    private boolean retried;
    /**
     * Flat list from collectViews, rebuilt on every layout pass, so the fixed indices used
     * elsewhere refer to the latest scan.
     */
    private List<View> viewList;
    /**
     * Episode index within videoList; it is part of the history key and is passed on when the
     * player restarts.
     */
    private int listPosition;
    private String groupTitle;
    private int groupIndex;
    private Map<String, String> headers;
    private TextView downloadButton;
    private ViewGroup floatContainer;
    private ViewGroup speedContainer;
    private boolean inPip;
    /**
     * Built only when the episode list is non-empty; while it is null, the select button's click
     * does nothing.
     */
    private BasePopupView seriesPopup;
    private String videoTitle;
    private ParserRouteDialog routeDialog;
    private long mediaDuration = 0; // 总时长（秒）
    /**
     * Time of the last back press that only showed the exit hint; a second press within 2000 ms
     * leaves the player.
     */
    private long lastBackTime = 0;
    /**
     * Builds the download button; a click asks for confirmation and then queues the current URL
     * with VideoDownloadManager2, using a task key derived from the video metadata when there is
     * any.
     */
    private void initDownloadButton() {
        downloadButton = new TextView(this);
        downloadButton.setBackgroundResource(R.drawable.shape_tbs_down_back2);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        downloadButton.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        layoutParams.rightMargin = DensityUtil.dp2px(this, 10);
        layoutParams.leftMargin = DensityUtil.dp2px(this, 20);
        downloadButton.setLayoutParams(layoutParams);
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A URL already known to the download manager is reported and not queued twice.
                if (VideoDownloadManager2.getInstance().checkExist(videoUrl)) {
                    ToastUtils.showToast(TbsPlayer.this, "此影片已在下载列表中");
                    return;
                }
                if (TextUtils.isEmpty(videoUrl)) {
                    return;
                }

                //缓存
                if (video != null) {
                    HashUtil.log(DensityUtil.getSavePath(videoUrl) + video.getMovName());

                    // The key hashes poster, origin tag, name and description, so it stays the
                    // same when the stream URL for the same title changes.
                    String nkey = MovieDownloader.hashKey(video.getMovPoster() + video.getOriginTag() + video.getMovName() + video.getMovDesc());

                    // Nothing is queued until the user confirms in the popup.
                    new PopupHelper.Builder(TbsPlayer.this)
                            .asConfirm("提示", "确定缓存当前正在播放的视频？",
                                    new ConfirmCallback() {
                                        @Override
                                        public void onConfirm() {
                                            try {
                                                // The task uses videoTitle as its display title and
                                                // nkey as its identity; the file name is set to the
                                                // movie name.
                                                VideoTaskItem item = new VideoTaskItem(videoUrl, video.getMovPoster(), videoTitle, nkey);
                                                item.setVodJson(new Gson().toJson(video));
                                                item.setFileName(video.getMovName());
                                                VideoDownloadManager2.getInstance().startDownload(item);
                                                ToastUtils.showToast(TbsPlayer.this, "下载任务已添加");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }).show();
                } else {
                    HashUtil.log(DensityUtil.getSavePath(videoUrl));
                    // Without video metadata, the key can only come from the URL itself.
                    String nkey = MovieDownloader.hashKey(videoUrl);
                    new PopupHelper.Builder(TbsPlayer.this)
                            .asConfirm("提示", "确定缓存当前正在播放的视频？",
                                    new ConfirmCallback() {
                                        @Override
                                        public void onConfirm() {
                                            try {
                                                // With no title available, the name is the current
                                                // millisecond count followed by "_tmp.mp4".
                                                VideoTaskItem item = new VideoTaskItem(videoUrl, "", System.currentTimeMillis() + "_tmp.mp4", nkey);
                                                // Gson serialises the null video as the text null.
                                                item.setVodJson(new Gson().toJson(video));
                                                if (video != null) {
                                                    item.setFileName(video.getMovName());
                                                }
                                                VideoDownloadManager2.getInstance().startDownload(item);
                                                ToastUtils.showToast(TbsPlayer.this, "下载任务已添加");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }).show();
                }

            }
        });
    }

    /**
     * Depth-first, pre-order flattening: each child is added before its own descendants, and the
     * root itself is left out. For a root with children A (holding a1) and B, the result is [A,
     * a1, B]. The fixed indices 3 and 22 used elsewhere depend on this order.
     */
    private List<View> collectViews(View root) {
        List<View> views = new ArrayList<>();
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                views.add(child);
                views.addAll(collectViews(child)); // 递归收集子View
            }
        }
        return views;
    }

    /**
     * Opens the route dialog built in initRouteButton as a popup from the right.
     */
    private void showRoutes() {
        new PopupHelper.Builder(this)
                .setPopupStateListener(PopupStateListener.Right)
                .applyPopupInfo(routeDialog)
                .show();
    }

    /**
     * Counts ACTION_DOWN events since the last showTipOnce run.
     */
    int touchCount = 0;
    /**
     * Once true, it stays true, so the double-tap action below fires at most once per instance.
     */
    boolean touchHandled = false;

    /**
     * Runs 400 ms after each touch down. Trace: downs at 0 ms and 200 ms leave touchCount at 2
     * when the first callback runs at 400 ms, so the double-tap branch runs and the count resets.
     * The second callback then sees 0 and does nothing. A single tap only resets the count.
     */
    private void showTipOnce() {
        if (touchCount == 1) {
        } else if (touchCount == 2 && !touchHandled) {
            // The scanner opens only while StateFlags.enabled is false; touchHandled flips either
            // way.
            if (!StateFlags.enabled) {
                new ScanLauncher().openScanner(this);
            }
            touchHandled = !touchHandled;
        }
        touchCount = 0; // 重置
    }

    /**
     * Reads the seek bar of the SDK player by reflection, turns its value into seconds of playback
     * and writes history. It is called on every layout pass, and any failure is only printed.
     */
    private void syncProgress() {
        try {
            if (viewList == null) {
                return;
            }
            View seekBar = null;
            // A view with id 1000 is preferred; otherwise the 23rd entry of the scanned tree is
            // used.
            if (findViewById(1000) != null) {
                seekBar = findViewById(1000);
            } else {
                seekBar = viewList.get(22);
            }
            if (seekBar == null) {
                return;
            }
            // getMethod finds only public methods; if the method is absent, the exception is
            // caught below and progress keeps its old value.
            Method fMethod1 = seekBar.getClass().getMethod("f");
            fMethod1.setAccessible(true);
            Object fResult1 = fMethod1.invoke(seekBar);
            int progressPercent = Integer.parseInt(fResult1.toString());
            // The value is divided by 1000 and scaled by mediaDuration; 250 with a duration of 600
            // s gives 150 s. While mediaDuration is still 0, the result is 0.
            progress = (int) (1.0f * progressPercent / 1000 * mediaDuration);
            // Stamps the record with the current time; saveHistory drops it unless progress is
            // above 20.
            saveHistory(TimeUtil.getCurrentDateTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the total duration from the label that follows the seek bar in the scanned list and
     * stores it in seconds in mediaDuration.
     */
    private void syncDuration() {
        try {
            if (findViewById(1000) != null) {
                View seekBar = findViewById(1000);
                // Relies on the duration label coming right after the seek bar in collectViews
                // order.
                int index = viewList.indexOf(seekBar);
                View durationView = viewList.get(index + 1);
                if (durationView instanceof TextView) {
                    String duration = ((TextView) durationView).getText().toString();
                    String[] arr = duration.split(":");
                    // A two-part text such as 12:34 becomes 00:12:34, so the parser always gets
                    // hours, minutes and seconds.
                    if (arr.length == 2) {
                        duration = "00:" + duration;
                    }
                    mediaDuration = DateUtils.parseDurationSeconds(duration);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the line button and its route dialog. Picking a parsed line restarts this activity on
     * that line's URL and headers, keeping the episode and resume position.
     */
    private void initRouteButton() {
        lineButton = new TextView(this);
        lineButton.setText("线路");
        lineButton.setTextColor(Color.WHITE);
        lineButton.getPaint().setTextSize(DensityUtil.spToPx(this, 16f));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.rightMargin = DensityUtil.dp2px(this, 20);
        layoutParams.leftMargin = DensityUtil.dp2px(this, 10);
        lineButton.setLayoutParams(layoutParams);
        routeDialog = new ParserRouteDialog(TbsPlayer.this, new ParserRouteDialog.OnRouteParseListener() {
            @Override
            public void onRouteParsed(ParseResultEvent event) {
                // PlayerState must be filled before startPlayer, because onCreate of the new
                // instance reads the episode list and video from it.
                PlayerState.videoList = videoList;
                PlayerState.currentVideo = video;
                finish();
                // The resume position comes from the stored history for the same episode and
                // group.
                startPlayer(TbsPlayer.this, event.getPlayUrl(), videoTitle, groupTitle, groupIndex, listPosition, getSavedProgress(video, listPosition), event.getHeader());
                overridePendingTransition(R.anim.top_in, R.anim.top_silent);
            }
        });
        lineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRoutes();
            }
        });
    }

    //根据历史记录当前集中判断秒数
    private int getSavedProgress(CommonVideoVo vo, int ind) {
        // Looks up the resume position in seconds for episode ind. The DAO is fetched before the
        // null check, so a null vo still touches the database holder before returning 0.
        HistoryDao historyDao = AppDbManager.getInstance(MyApp2.appHolder.getAppContext()).historyDao();
        if (vo == null) {
            return 0;
        }
        // The key is the MD5 of origin tag, movie id, note URL, episode index and the groupIndex
        // field; the group comes from the field, not from a parameter.
        String originTag = vo.getOriginTag() + vo.getMovId() + vo.getNoteUrl();
        List<HistoryInfo> historyInfos = historyDao.getByVodIdPro(HashUtil.md5(originTag + ind + groupIndex));
        if (historyInfos != null && historyInfos.size() > 0) {
            // Only the first matching row is used; its JSON is read back as a HistoryVo.
            HistoryVo historyVo = new Gson().fromJson(historyInfos.get(0).getMovieData(), HistoryVo.class);
            if (historyVo != null) {
                return historyVo.getProgress();
            }
        }
        return 0;
    }

    /**
     * Only creates and styles the view; its click listener is set in onCreate, and it is added to
     * the bar only when there is more than one episode.
     */
    private void initSeriesButton() {
        selectButton = new TextView(this);
        selectButton.setText("选集");
        selectButton.setTextColor(Color.WHITE);
        selectButton.getPaint().setTextSize(DensityUtil.spToPx(this, 16f));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.rightMargin = DensityUtil.dp2px(this, 10);
        layoutParams.leftMargin = DensityUtil.dp2px(this, 20);
        selectButton.setLayoutParams(layoutParams);
    }

    /**
     * Runs the shell command "input tap 500 500", which injects a tap at that screen position. A
     * background thread waits for the process, then closes its streams and destroys it, so the UI
     * thread is not blocked.
     */
    private void tapScreen() {
        try {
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

    /**
     * Upserts the history row for the current episode. It does nothing when the app context or
     * video is missing, the origin tag is empty, progress is 20 s or less, videoList is too short
     * for playIndex, the URL is empty, or the URL contains this device's local IP.
     */
    private void saveHistory(String currentDateTime) {
        if (AppContextHolder.getContext() == null) {
            return;
        }
        if (video == null) {
            return;
        }
        if (TextUtils.isEmpty(video.getOriginTag())) {
            return;
        }
        if (progress <= 20) {
            return;
        }

        HistoryDao historyDao = AppDbManager.getInstance(MyApp2.appHolder.getContext()).historyDao();
        //在线
        if (videoList != null && videoList.size() > AppContextHolder.playIndex) {
            Gson gson = new Gson();
            if (TextUtils.isEmpty(videoUrl)) {
                return;
            }
            // URLs served from this device's own address are not recorded.
            if (PlayerUtils2.getLocalIp(this) != null && videoUrl.contains(PlayerUtils2.getLocalIp(this))) {
                return;
            }
            // The row key comes from CacheKeyUtils on the video, episode and group.
            String urlKey = CacheKeyUtils.getVodKey(video);
            String originTag = CacheKeyUtils.getHistoryKey(urlKey, listPosition, groupIndex);
            List<HistoryInfo> historyInfos = historyDao.getByVodIdPro(originTag);

            // An existing row is rewritten in place: the episode at playIndex gets the new
            // progress, and the whole list and video are stored again with a fresh time.
            if (historyInfos != null && historyInfos.size() > 0) {
                HistoryVo historyVo = new HistoryVo();
                videoList.get(AppContextHolder.playIndex).setProgress(progress);
                historyVo.setCurrVo(videoList.get(AppContextHolder.playIndex));
                historyVo.setVideoVos(videoList);
                historyVo.setVoData(video);
                historyVo.setProgress(progress);
                historyInfos.get(0).setMovieData(gson.toJson(historyVo));
                historyInfos.get(0).setAddTime(currentDateTime);
                historyDao.update(historyInfos.get(0));
            } else {
                HistoryVo historyVo = new HistoryVo();
                videoList.get(listPosition).setProgress(progress);
                historyVo.setCurrVo(videoList.get(listPosition));
                historyVo.setVoData(video);
                historyVo.setVideoVos(videoList);
                historyVo.setProgress(progress);

                HistoryInfo historyInfo = new HistoryInfo();
                historyInfo.setMovieData(gson.toJson(historyVo));
                historyInfo.setPlayIndex(listPosition);
                historyInfo.setVodIdPro(originTag);
                historyInfo.setGroupIndex(groupIndex);
                historyInfo.setAddTime(currentDateTime);
                historyInfo.setUrlMd5(urlKey);
                historyInfo.setResType("history_type_online");
                historyDao.insert(historyInfo);
            }
        }

    }

    /**
     * Sends the current video to the cast screen. Web URLs go straight to MediaPlayActivity; local
     * paths must match an item already in the cast content list, and if none matches, a media scan
     * of the file is requested.
     */
    private void castOrPlay() {
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.showToastOnMainThread("播放地址为空，无法投屏播放");
            return;
        }
        if (videoUrl.startsWith("https://") || videoUrl.startsWith("http://")) {
            if (videoUrl.contains("127.0.0.1")) {
                //替换ip地址
                String newUrl = videoUrl.replace("127.0.0.1", PlayerUtils2.getLocalIp(this));
                MediaPlayActivity.start(this, newUrl, videoTitle, videoList, AppContextHolder.playIndex, null);
            } else {
                MediaPlayActivity.start(this, videoUrl, videoTitle, videoList, AppContextHolder.playIndex, null);
            }
            return;
        }
        PlayerManager.currentUrl = videoUrl;
        int count = 0;
        // Items are matched by title against the file name without extension; for
        // /sdcard/Movies/clip.mp4 the compared text is clip.
        if (PlaybackState.content
                != null && PlaybackState.content.getItems() != null && PlaybackState.content.getItems().size() > 0) {
            for (int i = 0; i < PlaybackState.content.getItems().size(); i++) {
                if (PlaybackState.content.getItems().get(i) != null) {
                    Item it = PlaybackState.content.getItems().get(i);
                    try {
                        if (videoUrl.contains("/")) {
                            // A path whose last dot comes before its last slash makes substring
                            // throw; this is caught for that item only. Each match starts
                            // MediaPlayActivity again.
                            if (it.getTitle().equals(videoUrl.substring(videoUrl.lastIndexOf("/") + 1, videoUrl.lastIndexOf(".")))) {
                                CastManager.getInstance().setCurrentItem(it);
                                startActivity(new Intent(this, MediaPlayActivity.class));
                                count++;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
        // With no match, the file is broadcast to the media scanner so it can show up as a cast
        // item later, and the user is asked to retry.
        if (count == 0) {
            Toast.makeText(this, "正在注册该资源，请稍后重试", Toast.LENGTH_SHORT).show();
            try {
                Uri uri = Uri.parse("file://" + videoUrl);
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(uri);
                BroadcastUtil.sendBroadcastWithAction(this, intent, Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts a player instance for one URL. Episode and group data go in plain extras; playback
     * settings go in the extraData bundle that VideoActivity receives.
     */
    @SuppressLint("WrongConstant")
    public static void startPlayer(Context context, String videoUrl, String videoTitle, String groupTitle, int groupIndex, int listPosition, int progress, Map<String, String> headers) {
        Intent intent = new Intent(context, TbsPlayer.class);
        // NEW_TASK is required because context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("vod_list_position", listPosition);
        if (!TextUtils.isEmpty(groupTitle)) {
            intent.putExtra("vod_group_title", groupTitle);
        }
        intent.putExtra("vod_group_play_index", groupIndex);
        //播放进度
        Bundle bundle = new Bundle();
        bundle.putInt("screenMode", 100);
        bundle.putBoolean("standardFullScreen", false);
        bundle.putBoolean("supportLiteWnd", true);
        // A referer is passed only for URLs that do not end in html and whose headers hold a
        // "Referer" key.
        if (!videoUrl.endsWith("html") && headers != null && headers.get("Referer") != null) {
            new StringBuilder().append(headers.get("Referer")).append("===").append(videoUrl);
            bundle.putString("referer", headers.get("Referer"));
        }
        bundle.putString("videoUrl", videoUrl);
        AppConstants.userAgent = videoUrl;
        if (progress > 0) {
            // Seconds become milliseconds: 95 becomes 95000. Zero leaves the key out, so playback
            // starts at the beginning.
            bundle.putInt("position", progress * 1000);
        }
        bundle.putString("title", videoTitle);
        intent.putExtra("extraData", bundle);
        intent.putExtra("vod_data_title", videoTitle);
        context.startActivity(intent);
    }

    /**
     * Reads the intent extras and PlayerState, builds the extra buttons and the episode popup, and
     * sets up two hooks: a global layout listener that runs on every layout, and a one-time post
     * that injects the buttons into the SDK's bars.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Paired with the unregister in onDestroy; it enables the parse_result subscriber below.
        RxBus.get().register(this);
        rootLayout = findViewById(android.R.id.content);
        listPosition = getIntent().getIntExtra("vod_list_position", 0);
        groupIndex = getIntent().getIntExtra("vod_group_play_index", 0);
        groupTitle = getIntent().getStringExtra("vod_group_title");
        videoTitle = getIntent().getStringExtra("vod_data_title");
        // Shared with saveHistory and castOrPlay, which index videoList by playIndex.
        AppContextHolder.playIndex = listPosition;
        // These are read from what the caller put into PlayerState before startPlayer.
        video = PlayerState.currentVideo;
        videoList = PlayerState.videoList;

        Bundle extraData = getIntent().getBundleExtra("extraData");
        if (extraData != null && extraData.size() > 0) {
            videoUrl = extraData.getString("videoUrl");
            AppConstants.userAgent = videoUrl;
            headers = new HashMap<>();
            // Every non-empty string entry is copied. getString returns null for the int and
            // boolean entries, so those are skipped, and the map ends up with entries such as
            // videoUrl, title and referer.
            for (String key : extraData.keySet()) {
                if (!TextUtils.isEmpty(extraData.getString(key))) {
                    headers.put(key, extraData.getString(key));
                }
            }
        }

        // The buttons must exist before listeners are attached and before the posted runnable adds
        // them to the layout.
        initSeriesButton();
        initDownloadButton();
        initRouteButton();
        X5SeriListPop x5SeriListPop = null;
        if (videoList != null && videoList.size() > 0) {
            x5SeriListPop = new X5SeriListPop(this, videoList, new X5SeriListPop.ItemClickListener() {
                @Override
                public void onItemClick(VideoVo vo, int index) {
                    //执行切换
                    ToastUtils.showToastOnMainThread("正在切换，请稍后");
                    // The chosen episode is parsed first; only a successful parse restarts the
                    // player.
                    TorrentDownloadHelper.startParse(TbsPlayer.this, vo, new TorrentDownloadHelper.ParseCallback() {
                        @Override
                        public void onSuccess(String url, HashMap<String, String> headers) {
                            PlayerState.videoList = videoList;
                            // listPosition is updated before getSavedProgress reads it, so the
                            // resume position is the new episode's.
                            listPosition = index;
                            PlayerState.currentVideo = video;
                            finish();
                            String playUrl = url;
                            // A fixed host substring in the parsed URL is swapped for another
                            // before playback.
                            if (playUrl.contains("a.source.example")) {
                                playUrl = playUrl.replace("a.source.example", "wy.mirror.example");
                            }
                            // The title joins the movie name and the episode title with a space,
                            // e.g. "Show" and "EP02" give "Show EP02".
                            startPlayer(TbsPlayer.this, playUrl, MessageFormat.format("{0} {1}", video.getMovName(), videoList.get(index).getTitle()), groupTitle, groupIndex, index, getSavedProgress(video, listPosition), headers);
                            overridePendingTransition(R.anim.top_in, R.anim.top_silent);
                        }

                        // A failed parse does nothing, so the current episode keeps playing after
                        // the toast.
                        @Override
                        public void onFail() {

                        }
                    });
                }
            });
        }
        if (x5SeriListPop != null) {
            seriesPopup = new PopupHelper.Builder(this)
                    .setPopupStateListener(PopupStateListener.Right)
                    .applyPopupInfo(x5SeriListPop);
        }

        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (seriesPopup != null) {
                    seriesPopup.show();
                }
            }
        });

        // This fires on every layout pass, so the full tree scan, the text matching and the three
        // sync calls below repeat each time.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //遍历所有View
                viewList = collectViews(getWindow().getDecorView());
                // Assumes the fourth view in scan order is the VideoView; a different tree would
                // make this cast throw.
                VideoView videoView = (VideoView) viewList.get(3);
                new StringBuilder().append(videoView.getCurrentPosition()).append("==");
                // 根据需求判断哪些View要显示或隐藏
                if (videoList != null && videoList.size() > 1) {
                    for (int i = 0; i < viewList.size(); i++) {
                        // The select button takes the visibility of the SDK label containing "锁",
                        // so it shows and hides with the player controls.
                        if (viewList.get(i) instanceof TextView && ((TextView) viewList.get(i)).getText().toString().contains("锁")) {
                            selectButton.setVisibility(viewList.get(i).getVisibility());
                        }
                        // A label containing "重试" shows that playback failed; this triggers one
                        // switch to another parsed line.
                        if (viewList.get(i) instanceof TextView && ((TextView) viewList.get(i)).getText().toString().contains("重试")) {
                            if (!retried) {
                                retried = true;
                                List<ParseResultEvent> parseResults = AppContextHolder.parseResults;
                                if (parseResults != null && parseResults.size() > 0) {
                                    for (int j = 0; j < parseResults.size(); j++) {
                                        String playUrl = parseResults.get(j).getPlayUrl();
                                        // The first line not yet tried is chosen. Its haveTry flag
                                        // lives in the shared parseResults list, so it stays set
                                        // across restarts, and each line is tried at most once.
                                        if (!parseResults.get(j).isHaveTry()) {
                                            parseResults.get(j).setHaveTry(true);
                                            ToastUtils.showReusableToast(MyApp2.appHolder.getAppContext(), "当前线路出错，正在切换下一线路");
                                            PlayerState.videoList = videoList;
                                            PlayerState.currentVideo = video;
                                            AppConstants.userAgent = playUrl;
                                            //出错尝试切换线路，再重试一次
                                            //保存头部
                                            Map<String, String> headersTmp = parseResults.get(j).getHeader();
                                            // The new line's headers are merged over the current
                                            // ones, creating the map if needed.
                                            if (headersTmp != null) {
                                                if (headers == null) {
                                                    headers = new HashMap<>();
                                                }
                                                headers.putAll(headersTmp);
                                            }
                                            finish();
                                            startPlayer(TbsPlayer.this, playUrl, videoTitle, groupTitle, groupIndex, listPosition, getSavedProgress(video, listPosition), headers);
                                            overridePendingTransition(R.anim.top_in, R.anim.top_silent);
                                            // Only one restart is started per failure.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // syncProgress uses the duration from the previous pass, so on the first pass
                // progress is 0 and nothing is saved.
                syncProgress();
                syncDuration();
                // Calls the reflective pause after every layout pass.
                pauseRemote();
            }
        });

        // Without the content frame, the button injection below is skipped, but the layout
        // listener stays registered.
        if (rootLayout == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams1.gravity = Gravity.CENTER;
        viewList = new ArrayList<>();
        // Posted so that it runs after the SDK has built its views.
        rootLayout.post(new Runnable() {
            @Override
            public void run() {
                View topContainer = findViewById(R.id.xl_video_title_layout);
                if (topContainer == null) {
                    return;
                }
                // The SDK title bar is hidden; its parent still receives the added buttons.
                topContainer.setVisibility(View.GONE);
                View backButton = findViewById(R.id.x5_video_back);
                if (backButton == null) {
                    return;
                }
                // The back button waits 300 ms, then saves history, finishes and cleans up the
                // download task.
                backButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rootLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                String nowT = TimeUtil.getCurrentDateTime();
                                saveHistory(nowT);
                                finish();
                                DownloadTaskManager.cleanupTask();
                            }
                        }, 300);
                    }
                });
                viewList = collectViews(getWindow().getDecorView());
                // The select button is added only when there is more than one episode to pick.
                if (videoList != null && videoList.size() > 1) {
                    ((LinearLayout) topContainer.getParent()).addView(selectButton);
                }
                ((LinearLayout) topContainer.getParent()).addView(lineButton);
                // The line button is hidden unless there is more than one parsed line; later parse
                // events can still show it.
                lineButton.setVisibility(View.GONE);
                if (AppContextHolder.parseResults != null && AppContextHolder.parseResults.size() > 1) {
                    lineButton.setVisibility(View.VISIBLE);
                }

                ((LinearLayout) backButton.getParent()).addView(downloadButton, 3);

                //倍速按钮
                for (int i = 0; i < viewList.size(); i++) {
                    // The speed control is forced visible, and its container is kept so it can be
                    // hidden in picture-in-picture.
                    if (viewList.get(i) instanceof TextView && ((TextView) viewList.get(i)).getText().toString().contains("倍速")) {
                        speedContainer = (ViewGroup) viewList.get(i).getParent();
                        viewList.get(i).setVisibility(View.VISIBLE);
                    }
                    // The label containing "小窗" is turned into a cast button: its text is cleared,
                    // an icon is set, and a click calls castOrPlay.
                    if (viewList.get(i) instanceof TextView && ((TextView) viewList.get(i)).getText().toString().contains("小窗")) {
                        viewList.get(i).setVisibility(View.VISIBLE);
                        floatContainer = (ViewGroup) viewList.get(i).getParent();
                        ((TextView) viewList.get(i)).setText("");
                        ((TextView) viewList.get(i)).setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.dlan_pic), null, null, null);
                        viewList.get(i).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                castOrPlay();
                            }
                        });
                    }
                }
            }
        });
    }


    /**
     * Receives each parsed line on the main thread. It shows the line button with the count from
     * the shared list, e.g. three results give 线路(3), and refreshes the route dialog if it is
     * open.
     */
    @Subscribe(tags = {@Tag("parse_result")},
            thread = EventThread.MAIN_THREAD
    )
    public void OnlisenLogOut(ParseResultEvent message) {
        if (message != null) {
            new StringBuilder().append(message.getPlayUrl()).append("====").append(message.getLineName()).append("==")
                    .append(AppContextHolder.parseResults.size());
            List<ParseResultEvent> parseResults = AppContextHolder.parseResults;
            if (parseResults != null && parseResults.size() > 0) {
                if (lineButton != null) {
                    lineButton.setVisibility(View.VISIBLE);
                    lineButton.setText(MessageFormat.format("线路({0})", AppContextHolder.parseResults.size()));
                    if (routeDialog != null && routeDialog.isShown()) {
                        routeDialog.notifyData();
                    }
                }
            }
        }
    }

    /**
     * Disposes the parsers and ends the RxBus registration made in onCreate before the activity is
     * torn down.
     */
    @Override
    protected void onDestroy() {
        ParserRegistry.disposeAll();
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    /**
     * Reaches the SDK's DexLoader through a chain of reflective field reads, creates the player
     * proxy class with it and calls pause on that proxy. Any missing class or field throws, and
     * the exception is caught, so nothing is paused in that case.
     */
    public void pauseRemote() {
        try {
            @SuppressLint("PrivateApi") Class<?> type = Class.forName("com.tencent.smtt.sdk.s");
            @SuppressLint("PrivateApi") Method method = type.getMethod("a", Context.class);
            method.setAccessible(true);
            @SuppressLint("PrivateApi") Object pluginCheckTask = method.invoke(null, this);
            Field fieldObj = pluginCheckTask.getClass().getDeclaredField("a");
            fieldObj.setAccessible(true);
            Object pluginInst = fieldObj.get(pluginCheckTask);
            Field fieldInfo = pluginInst.getClass().getDeclaredField("c");
            fieldInfo.setAccessible(true);
            Object pLoad = fieldInfo.get(pluginInst);

            Field loaderField = pLoad.getClass().getDeclaredField("c");
            loaderField.setAccessible(true);
            DexLoader dexLoader = (DexLoader) loaderField.get(pLoad);

            // The proxy is built with the SDK's own class loader, since the class is loaded
            // through that DexLoader.
            Object proxy = dexLoader.newInstance("com.tencent.tbs.player.TbsPlayerProxy", new Class[]{Context.class, DexClassLoader.class}, this, dexLoader.getClassLoader());

            Object  partnerPlayer = dexLoader.newInstance("com.tencent.tbs.tbsshell.partner.player", new Class[]{Context.class, DexClassLoader.class}, this, dexLoader.getClassLoader());
            if (proxy != null) {
                new StringBuilder().append("").append(partnerPlayer.getClass().getSimpleName()).append(false);
            }
            // The call is resolved by class and method name on the proxy, with no arguments.
            dexLoader.invokeMethod(proxy, "com.tencent.tbs.player.TbsPlayerProxy", "pause", new Class[]{});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every back key event is consumed, and onBackPressed runs only on ACTION_UP, so one press
     * triggers one call instead of two.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onBackPressed();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Each ACTION_DOWN raises touchCount and schedules showTipOnce after 400 ms; the event still
     * goes to the player.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchCount++;
            rootLayout.postDelayed(this::showTipOnce, 400);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    /**
     * Exit needs two presses within 2000 ms. A press at 0 ms shows the hint and a press at 1500 ms
     * exits; if the second press comes at 2500 ms, the hint shows again instead.
     */
    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - lastBackTime > 2000) {
            // The injected tap comes together with the exit hint.
            tapScreen();
            ToastUtils.showToastOnMainThread("再按一次退出播放器");
            lastBackTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
            // Cleanup and finish run 300 ms after the default back handling.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DownloadTaskManager.cleanupTask();
                    finish();
                }
            }, 300);
        }
    }


    /**
     * Entering picture-in-picture hides the extra controls and shrinks the content frame to its
     * content; leaving it restores full size.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        new StringBuilder().append("onPictureInPictureModeChanged: ").append(isInPictureInPictureMode);
        if (isInPictureInPictureMode) {
            // INVISIBLE keeps the space the containers take in the layout.
            if (speedContainer != null) {
                speedContainer.setVisibility(View.INVISIBLE);
            }
            if (floatContainer != null) {
                floatContainer.setVisibility(View.INVISIBLE);
            }
            rootLayout.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            rootLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            inPip = false;
            rootLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            rootLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Forces a layout so the restored full size takes effect.
            rootLayout.requestLayout();
        }
    }
}
