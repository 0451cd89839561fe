/*
 * The static start helpers only build an Intent carrying the url, title and optional codec;
 * onCreate reads them back, builds the view tree in code, hands it to a PlayerController and
 * starts playback. Later lifecycle callbacks are forwarded to that controller, with onPause saving
 * the history row before playback stops and onDestroy releasing the controller. The controller
 * field is the shared state: it stays null when onCreate finishes early and after onDestroy, and
 * every callback checks it.
 */
package com.quararex.playerlib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.core.PlayerManager;
import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.HistoryDao;
import app.quararex.com.common.room.data.HistoryInfo;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.VideoVo;
import com.google.gson.Gson;
import com.quararex.playerlib.data.HistoryVo;
import com.quararex.playerlib.manager.PlayerController;
import com.quararex.playerlib.util.CacheKeyUtils;
import com.quararex.playerlib.util.TimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地文件播放页：播放启动 Intent 里的文件路径或 URI（extra "play_url"，或 Intent 的 data），
 * 通过 PlayerController 全屏横屏播放。观看进度作为本地记录（history_type_offline）保存，
 * 再次打开同一文件时 PlayerController 按同一个 key 找到记录并续播。
 * startForResult returns RESULT_OK when the page closes.
 */
public class SimplebaseActivity extends AppCompatActivity {

    /**
     * Request code the caller matches in onActivityResult after startForResult.
     */
    public static final int REQUEST_CODE_PLAY = 10086;
    private static final String EXTRA_URL = "play_url";
    private static final String EXTRA_TITLE = "play_title";
    private static final String EXTRA_CODEC = "codec_type";

    /**
     * Null until onCreate passes the url check and again after onDestroy, so each lifecycle hook
     * tests it first.
     */
    private PlayerController controller;
    private CommonVideoVo videoInfo;
    private String playUrl;
    private String title;
    /**
     * One instance reused for every saveHistory call.
     */
    private final Gson gson = new Gson();

    /**
     * codecType selects the decoder (115, 109, 200); 0 keeps the current one.
     */
    public static void start(Context context, String url, String title, int codecType) {
        Intent intent = buildIntent(context, url, title);
        intent.putExtra(EXTRA_CODEC, codecType);
        // A context that is not an Activity, such as the application, has no task to start into,
        // so Android requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startPlay(Activity activity, String path, String title) {
        // No codec extra is set, so onCreate reads 0 and leaves the player mode unchanged.
        activity.startActivity(buildIntent(activity, path, title));
    }

    /**
     * The caller gets RESULT_OK with REQUEST_CODE_PLAY when playback is left.
     */
    public static void startForResult(Activity activity, String path, String title) {
        activity.startActivityForResult(buildIntent(activity, path, title), REQUEST_CODE_PLAY);
    }

    private static Intent buildIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, SimplebaseActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        playUrl = intent.getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(playUrl) && intent.getData() != null) {
            Uri data = intent.getData();
            playUrl = "file".equals(data.getScheme()) ? data.getPath() : data.toString();
        }
        // Nothing to play closes the page at once, before any view or controller exists; finish
        // still reports RESULT_OK.
        if (TextUtils.isEmpty(playUrl)) {
            finish();
            return;
        }
        title = intent.getStringExtra(EXTRA_TITLE);
        if (TextUtils.isEmpty(title)) {
            // Without a title the last path segment is used, for example /sdcard/Movies/a.mp4
            // gives a.mp4; if the string parses to no path, the raw string's last segment is used.
            title = new File(Uri.parse(playUrl).getPath() == null ? playUrl : Uri.parse(playUrl).getPath()).getName();
        }
        int codecType = intent.getIntExtra(EXTRA_CODEC, 0);
        if (codecType > 0) {
            // The decoder is chosen when the controller builds its player, so the mode is set first.
            PlayerManager.setPlayerMode(codecType);
        }

        // A black parent holding a full-size container; both are passed to the controller along
        // with this activity.
        FrameLayout parent = new FrameLayout(this);
        parent.setBackgroundColor(Color.BLACK);
        FrameLayout container = new FrameLayout(this);
        parent.addView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(parent);

        videoInfo = new CommonVideoVo();
        videoInfo.setMovName(title);
        videoInfo.setOriginTag("本地");
        // saveHistory passes this same object to CacheKeyUtils.getVodKey, so these fields feed the
        // key of the saved record.
        videoInfo.setNoteUrl(playUrl);

        controller = new PlayerController(this, container, parent, 1);
        controller.attachVideo(videoInfo, container, parent, this);
        controller.initOrientationHelper(this);
        // No episode list: the controller then keeps no online history for the file; this page
        // writes the local record itself.
        controller.playWithInfo(0, playUrl, videoInfo, 0, new ArrayList<VideoVo>(), title, null);
        controller.exitFullScreenLandscape();
    }

    /**
     * Writes or updates the local record; the vodIdPro is the key PlayerController looks the
     * saved position up under. Positions of 2000 ms or less are not kept.
     */
    private void saveHistory() {
        // Nothing is saved when onCreate finished early, as controller and videoInfo are then
        // null.
        if (controller == null || videoInfo == null) return;
        long position = controller.getCurrentPosition();
        if (position <= 2000) return;
        HistoryDao dao = AppDbManager.getInstance(this).historyDao();
        String vodKey = CacheKeyUtils.getVodKey(videoInfo);
        // Episode and group index are both 0, as a single file has only one entry.
        String vodIdPro = CacheKeyUtils.getHistoryKey(vodKey, 0, 0);

        // A one-item playlist whose current entry carries the position, matching play and group
        // index 0 stored below.
        VideoVo current = new VideoVo();
        current.setTitle(title);
        current.setPlayUrl(playUrl);
        current.setProgress((int) position);
        ArrayList<VideoVo> videos = new ArrayList<>();
        videos.add(current);
        HistoryVo historyVo = new HistoryVo();
        historyVo.setCurrVo(current);
        historyVo.setVideoVos(videos);
        historyVo.setVoData(videoInfo);
        historyVo.setPlayIndex(0);
        historyVo.setGroupIndex(0);
        historyVo.setProgress((int) position);

        // An existing row keeps its id, urlMd5, vodIdPro and type and only gets new movie data and
        // time; otherwise a new row is written with every key field set.
        List<HistoryInfo> saved = dao.getByVodIdPro(vodIdPro);
        if (saved != null && saved.size() > 0) {
            HistoryInfo info = saved.get(0);
            info.setMovieData(gson.toJson(historyVo));
            info.setAddTime(TimeUtil.getCurrentDateTime());
            dao.update(info);
        } else {
            HistoryInfo info = new HistoryInfo();
            info.setMovieData(gson.toJson(historyVo));
            info.setAddTime(TimeUtil.getCurrentDateTime());
            info.setUrlMd5(vodKey);
            info.setVodIdPro(vodIdPro);
            info.setPlayIndex(0);
            info.setGroupIndex(0);
            info.setResType("history_type_offline");
            dao.insert(info);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (controller != null) {
            controller.onResumePlayback();
            controller.resumeOrientationSensor();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (controller != null) {
            // The position is read while the controller is still playing, before onStopPlayback
            // stops it.
            saveHistory();
            controller.onStopPlayback();
            controller.pauseOrientationSensor();
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Called when the user leaves by Home, letting the controller react, for example by
        // entering picture-in-picture.
        if (controller != null) controller.onHomeOrPip();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (controller != null) controller.onConfigurationChanged(newConfig);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        if (controller != null) controller.onPipModeChanged(isInPictureInPictureMode, newConfig);
    }

    @Override
    public void finish() {
        // Every exit sets RESULT_OK, including the early finish in onCreate and the system back
        // action.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (controller != null) {
            controller.stopAndRelease(TimeUtil.getCurrentDateTime());
            // Clearing the field makes any later callback skip the released controller.
            controller = null;
        }
        super.onDestroy();
    }
}
