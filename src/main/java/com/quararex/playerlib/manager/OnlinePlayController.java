/*
 * Drives online video playback for one player view. It wraps a VideoPlayer, hands it a data
 * source, restores and saves watch progress through HistoryDao, and reacts to controller events
 * such as episode switching, decoder changes, GIF recording, screenshots, speed and casting. The
 * context is cast to Activity in several places. Callers run init, then attachContainer, then
 * playVideo before any playList, because startPlay reads the videoVo that playVideo stores. State
 * is shared through the fields and the CoverGroup's group value: the play methods write keys such
 * as online_play_key and current_play_index, and history saving and casting read them back. Resume
 * position moves through lastProgress, which startPlay loads and seekToSavedPosition applies.
 */
package com.quararex.playerlib.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.Toast;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.HistoryDao;
import app.quararex.com.common.room.data.HistoryInfo;
import app.quararex.com.common.room.data.PlaySkipInfo;

import app.callback.Callback2;

import cast.CastManager;

import com.kk.taurus.playerbase.config.CodecTypeHolder;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.VideoVo;
import com.zenbetro.filepicker.model.EssFile;
import com.google.gson.Gson;
import com.quararex.playerlib.data.HistoryVo;
import com.quararex.playerlib.info.DxInfoData;
import com.quararex.playerlib.util.BroadcastUtil;
import com.quararex.playerlib.util.CacheKeyUtils;
import com.quararex.playerlib.util.DensityUtil;
import com.quararex.playerlib.util.GifGenerator;
import com.quararex.playerlib.util.EncodeCallback;
import com.quararex.playerlib.util.OrientationHelper;
import com.quararex.playerlib.util.PlayerUtils2;
import com.quararex.playerlib.util.StorageUtil;
import com.quararex.playerlib.util.TimeUtil;
import com.quararex.playerlib.widget.GifPreviewPop;
import com.quararex.playerlib.widget.MoreMiniSettingPop;
import com.quararex.playerlib.widget.MoreSettingPop;
import com.quararex.playerlib.widget.SubtitlePop;
import com.kk.taurus.playerbase.render.AspectRatio;
import com.kk.taurus.playerbase.render.RenderTextureView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.solbetro.develop.app.screencast.ui.MediaPlayActivity;

import app.crypto.AppConstants;
import app.crypto.HashUtil;
import app.crypto.YoukaPrefs;

import app.core.PlayerManager;

import com.kk.taurus.playerbase.receiver.Cover;
import com.kk.taurus.playerbase.receiver.CoverGroup;
import com.kk.taurus.playerbase.receiver.CoverGroupContract;

import app.AppContextHolder;
import state.PlaybackState;

import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.event.EventSender;
import com.kk.taurus.playerbase.event.PlayerEventListener;

import java.io.File;
import java.nio.charset.Charset;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.fourthline.cling.support.model.item.Item;

import com.kk.taurus.playerbase.assist.PlayEventHandler;
import com.kk.taurus.playerbase.assist.PlayerAssist;
import com.kk.taurus.playerbase.assist.VideoPlayer;

import popup.PopupHelper;

import position.PopupSide;

import select.SelectListener;

import com.kk.taurus.playerbase.entity.Subtitle;
import com.kk.taurus.playerbase.entity.SubtitleFile;
import com.kk.taurus.playerbase.entity.VideoSerializableData;

import app.download.play.DownloadTaskManager;
import app.download.play.ParserRegistry;

import app.toast.ToastUtils;

/**
 * 在线播放管理类
 */
public class OnlinePlayController implements PlayerEventListener {

    /**
     * Created in init from the application context. Almost every method dereferences it without a
     * check, so init must run before any playback or lifecycle call.
     */
    private VideoPlayer player;
    private ViewGroup container;
    /**
     * Episode list of the current group, indexed by playIndex. Before history is serialized, each
     * save writes the current position into the chosen entry, so the stored list carries that
     * progress.
     */
    private ArrayList<VideoVo> videoList;
    /**
     * Intro and outro skip settings that startPlay loads by video key. The field is only replaced
     * when that lookup finds a row.
     */
    private PlaySkipInfo skipInfo;
    private Context context;
    private Gson gson;
    private String movieTitle;
    /**
     * Resume position in milliseconds. startPlay sets it from history, and decoder or URL switches
     * capture it from the player. Episode changes and playList reset it to zero.
     * seekToSavedPosition and the -99018 and -99075 events read it.
     */
    private long lastProgress;
    /**
     * Only onPause reads this flag. While it is true, onPause leaves the player untouched.
     */
    private boolean playBlocked;
    /**
     * With the video key, these two indices form the history key for sources that are not on the
     * local host. A save and a later lookup therefore need the same values to find the same row.
     */
    private int playIndex;
    private int groupIndex;
    /**
     * Video size taken from event -99017. Event 1007 passes it to the mini settings popup.
     */
    private int width;
    private int height;
    private boolean landscapeAd;
    private CommonVideoVo videoVo;
    private PlayerCallback callback;
    /**
     * URL given to playVideo. Event 1029 rebuilds the data source from it after switching decoder,
     * and skips the replay while it is empty.
     */
    String sourceUrl = "";
    private boolean isFullscreen;
    /**
     * The CoverGroup attached to the player. Its group value is the key/value store through which
     * this controller and the covers exchange titles, play keys, indices and flags.
     */
    private CoverGroup dataStore;
    private int episodeIndex;
    /**
     * Bound to dataStore in init. resetSpeed and resetLineIndex send events to the covers through
     * it.
     */
    private EventSender eventSender;
    private Callback2 controllerHelper;
    private GifGenerator gifRecorder;
    private LoadingPopupView loadingPopup;
    private MoreSettingPop.InfoListener settingListener;
    private OrientationHelper timerHelper;
    private int lastRotation = -1;
    /**
     * Used only when init(false) is called. init(true) forces fit-parent instead.
     */
    private AspectRatio aspectRatio = AspectRatio.AspectRatio_FILL_HEIGHT;
    private boolean subtitleTransEnabled = false;
    private int playerState = -1;
    /**
     * Video key computed in startPlay and passed to the mini settings popup. saveHistory and
     * saveHistoryAt use local variables of the same name rather than this field.
     */
    private String vodIdMd5;

    public OnlinePlayController(Context context) {
        this.context = context;
    }

    // 播放器回调
    private PlayEventHandler playerListener = new PlayEventHandler() {
        // The default retry runs only while the Activity is alive. For the origin tag checked
        // below with a stored lastUrl, the P2P task is stopped. After 1000 ms the task is
        // restarted with the URL as GBK bytes. Its start result goes into both
        // AppConstants.selectedIndex and PlayerManager.playerType, and playback resumes at the
        // position read when the delayed task runs.
        @Override
        public void onRetry(PlayerAssist eventProducer, Bundle bundle) {
            // 界面有效时执行默认重试
            if (DensityUtil.isActivityAlive((Activity) context)) {
                super.onRetry(eventProducer, bundle);
            }
            // 特殊处理“荐片”类型
            if (videoVo.getOriginTag().equals("荐片") && !TextUtils.isEmpty(AppConstants.lastUrl)) {
                DownloadTaskManager.stopP2pTask();
                container.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AppConstants.selectedIndex = PlayerManager.playerType =
                                PlayerManager.getP2PClient().P2Pdoxstart(AppConstants.lastUrl.getBytes(Charset.forName("GBK")));
                        player.playAt(player.getCurrentPosition());
                    }
                }, 1000L);
                new StringBuilder().append(player.getCurrentPosition()).append(":pos");
                new StringBuilder().append(PlayerManager.playerType).append(":start");
            }
        }

        // Controller events arrive here after the default handler has run. Each case reads its
        // arguments from the bundle, and several also read from the cover group.
        @Override
        public void onHandle(PlayerAssist eventProducer, int eventCode, Bundle bundle) {
            super.onHandle(eventProducer, eventCode, bundle);
            // Read for every event, but only the back-press cases use it. With value 3 the back
            // press is skipped while fullscreen; with any other value it always backs out and
            // disposes all parsers first.
            int autoFullscreen = player.getCoverGroup().getGroupValue().getInt("ad_img_orientation", 1);
            switch (eventCode) {
                case -111:
                    player.stop();
                    break;
                // Episode switch. Progress is zeroed so the new episode does not seek to the old
                // position. The callback receives the new title and the current groupIndex, then
                // playEpisode restarts playback through playList with group 0.
                case 212: {
                    lastProgress = 0; // 切集进度归零
                    int newEpisodeIndex = bundle.getInt("current_play_index");
                    if (callback != null) {
                        callback.onEpisodeChanged(newEpisodeIndex, groupIndex, videoList.get(newEpisodeIndex).getTitle());
                    }
                    playEpisode(newEpisodeIndex);
                    break;
                }
                // This case has no break, so after notifying the callback it continues into the
                // back-press handling below.
                case 1107:
                    if (callback != null) {
                        callback.onVideoChanged(videoVo);
                    }
                case -100:
                case 1108:
                    if (autoFullscreen == 3) {
                        if (!isFullscreen) {
                            ParserRegistry.disposeAll();
                            ((Activity) context).onBackPressed();
                        }
                    } else {
                        ParserRegistry.disposeAll();
                        ((Activity) context).onBackPressed();
                    }
                    break;
                // startGifRecorder must run first, because prepareGifDir does nothing while
                // gifRecorder is null.
                case 1020: // 配置GIF录制
                    startGifRecorder(bundle);
                    prepareGifDir();
                    break;
                case 1021: // 生成GIF
                    toggleGifRecording();
                    break;
                // Switches to decoder 0, then builds a fresh data source from sourceUrl and
                // replays it. The toast and replay only happen when a source URL was recorded by
                // playVideo.
                case 1029: // 尝试其他解码
                    if (player != null) {
                        player.switchDecoder(0);
                        if (!TextUtils.isEmpty(sourceUrl)) {
                            ToastUtils.showAppToast("正在尝试其他解码");
                            VideoSerializableData data = new VideoSerializableData(sourceUrl);
                            player.setDataSource(data);
                            player.replay(true);
                        }
                    }
                    break;
                case 1024:
                    refreshTimer();
                    break;
                case 1001: // 投屏
                    castToScreen();
                    break;
                // Saves history for the episode index carried in the bundle, using the current
                // time as the add time. The bundle's progress value is not used for the save; the
                // player's own position is.
                case 1003: { // 进度更新（保存历史）
                    int index = bundle.getInt("current_play_index");
                    int progress = bundle.getInt("current_progress");
                    saveHistoryAt(index, TimeUtil.getCurrentDateTime());
                    new StringBuilder().append(progress).append("");
                    break;
                }
                // Packs the stored video width and height as int_arg1 and int_arg2 for the mini
                // settings popup.
                case 1007: { // 高级设置
                    Bundle settings = new Bundle();
                    settings.putInt("int_arg1", width);
                    settings.putInt("int_arg2", height);
                    showMiniSettings(settings);
                    break;
                }
                case 1009: // 截屏
                    takeScreenshot();
                    break;
                // An out-of-range choice falls back to the first option. For example, index 7
                // against a six-entry list plays at the list's first speed. Which list applies
                // depends on the codec type, as getSpeedOptions shows.
                case 1011: { // 速度调整
                    int speedIndex = bundle.getInt("speed_up_chose", 0);
                    float[] speedOptions = getSpeedOptions();
                    if (speedIndex < speedOptions.length) {
                        player.setSpeed(speedOptions[speedIndex]);
                    } else {
                        player.setSpeed(speedOptions[0]);
                    }
                    break;
                }
                // The popup only opens when the player reports at least one subtitle track. The
                // translation toggle is persisted in preferences and mirrored into
                // subtitleTransEnabled.
                case 1048: { // 切换字幕
                    ArrayList<Subtitle> subtitles = player.getSubtitles();
                    if (subtitles != null && subtitles.size() > 0) {
                        new PopupHelper.Builder(context)
                                .position(PopupSide.Right)
                                .custom(new SubtitlePop(context, subtitles, subtitleTransEnabled, new SubtitlePop.SubtitleListener() {
                                    @Override
                                    public void onTrackClick(Subtitle subtitle) {
                                        player.selectSubtitle(subtitle);
                                    }

                                    @Override
                                    public void onTransToggled(boolean enabled) {
                                        YoukaPrefs.putBoolean(context, "chose_show_trans_enable", enabled);
                                        subtitleTransEnabled = enabled;
                                    }

                                    // A subtitle file picked from storage is attached through
                                    // switchSubtitle, which restarts playback at the current
                                    // position.
                                    @Override
                                    public void onFileChosen(EssFile file) {
                                        switchSubtitle(file.getAbsolutePath());
                                    }
                                }))
                                .show();
                    }
                    break;
                }
                // The label list and codecTypes line up by position. For example, choosing index 1
                // selects the second label and codec type 109. The choice is stored globally in
                // CodecTypeHolder and in the group value, then the player switches decoder and
                // replays.
                case 1049: { // 解码切换
                    String[] codecNames = {"AX解码", "IJK解码", "EXO解码"};
                    int currentCodecIndex = bundle.getInt("default_codec");
                    PopupHelper.Builder codecDialog = new PopupHelper.Builder(context);
                    final int[] codecTypes = {115, 109, 200};
                    codecDialog.centerList("选择解码模式", codecNames, null, currentCodecIndex, new SelectListener() {
                        @Override
                        public void onSelect(int index, String text) {
                            CodecTypeHolder.setCodecType(codecTypes[index]);
                            player.getCoverGroup().getGroupValue().putInt("data_switch_codec", index, true);
                            if (player != null) {
                                if (player.isPlaying()) {
                                    player.pause();
                                }
                                player.switchDecoder(CodecTypeHolder.getCodecType());
                                player.replay(true);
                            }
                        }
                    }).show();
                    break;
                }
                // Forwards the current online_play_key to the host callback.
                case 1066: {
                    String playUrl = player.getCoverGroup().getGroupValue().getString("online_play_key");
                    if (callback != null) {
                        callback.onPlayKeyChanged(playUrl);
                    }
                    break;
                }
                // Temporary fast-forward while playing: 5x under the AliXPlayer.PLAN_ID codec and
                // 2x otherwise. Event 2102 returns to 1x. Both events do nothing while the player
                // is not playing.
                case 2101: // 倍速开始
                    if (player != null && player.isPlaying()) {
                        if (CodecTypeHolder.getCodecType() == AliXPlayer.PLAN_ID) {
                            player.setSpeed(5.0f);
                        } else {
                            player.setSpeed(2.0f);
                        }
                    }
                    break;
                case 2102: // 倍速结束
                    if (player != null && player.isPlaying()) {
                        player.setSpeed(1.0f);
                    }
                    break;
                // Switches to a new URL while keeping position, through switchPlayUrl. An empty
                // URL is ignored.
                case 22004: {
                    String url = bundle.getString("vod_request_url");
                    if (!TextUtils.isEmpty(url)) {
                        switchPlayUrl(url);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Creates the movie_gif folder under the app's external DCIM directory with a single mkdir,
     * then starts frame capture into it. Nothing happens unless startGifRecorder has already
     * created gifRecorder.
     */
    private void prepareGifDir() {
        if (player != null && gifRecorder != null) {
            String path = context.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/movie_gif/";
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdir();
            }
            gifRecorder.startCapture(dir);
        }
    }

    /**
     * Pauses playback, then encodes the captured frames in the background. The output is a file
     * named like "ZX-<title>_<datetime>.gif" in the GIF directory. The loading popup shown here is
     * dismissed by the encoder's onFinished callback.
     */
    private void toggleGifRecording() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
        if (gifRecorder != null) {
            File output = new File(StorageUtil.getGifDir(),
                    "ZX-" + getMovieTitle() + "_" + TimeUtil.getCurrentDateTime() + ".gif");
            gifRecorder.encodeAsync(output);
            if (loadingPopup != null && !loadingPopup.isShown()) {
                loadingPopup.show();
            }
        }
    }

    // 初始化GIF录制配置（分辨率、帧率、质量等）
    private void startGifRecorder(Bundle config) {
        // Rebuilds the recorder from the bundle on every call, with defaults of scale 1, rate 100
        // and quality 1. The player's render view is cast to RenderTextureView.
        if (player == null || player.getCoverGroup() == null || player.getCoverGroup().getGroupValue() == null) return;
        int resolutionOption = config.getInt("record_scale", 1);
        int frameRateOption = config.getInt("record_rate", 100);
        int qualityOption = config.getInt("record_quality", 1);
        gifRecorder = new GifGenerator((RenderTextureView) player.getRenderView(), new EncodeCallback() {
            @Override
            public void onFinished(boolean success, final File gifFile) {
                // The encoder finishes off the UI thread, so the result is posted to the container
                // view. That requires attachContainer to have run. On failure only a toast is
                // shown; on success a preview popup and a toast with the file path and size are
                // shown.
                container.post(new Runnable() {
                    @Override
                    public void run() {
                        loadingPopup.dismiss();
                        if (!success) {
                            Toast.makeText(context, "录制失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String fileSizeText = FileUtils.byteCountToDisplaySize(gifFile.length());
                        new PopupHelper.Builder(context)
                                .custom(new GifPreviewPop(context, gifFile.getAbsolutePath(), fileSizeText))
                                .show();
                        Toast.makeText(context, "录制完成,已保存到文件夹 " + gifFile.getPath() + "  文件体积：" + fileSizeText, Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onProgress(int current, int total) {
                if (player != null && player.getCoverGroup() != null && player.getCoverGroup().getGroupValue() != null) {
                    // Converts frame counts into a percentage for the covers. For example, 3 of 12
                    // frames gives 3 / 12 * 100 = 25.
                    int progress = (int) (current * 1.0f / total * 100.0f);
                    player.getCoverGroup().getGroupValue().putInt("gif_merge_progress", progress);
                }
            }
        }, 0, qualityOption, resolutionOption, frameRateOption);
    }

    /**
     * Lets the host react to episode changes, video changes, the end of playback and play-key
     * updates. Every call site checks for null first, so registering a callback is optional.
     */
    public interface PlayerCallback {
        // 剧集切换回调
        void onEpisodeChanged(int currentEpisodeIndex, int groupIndex, String title);

        void onVideoChanged(CommonVideoVo vo);

        void onPlayFinished();

        void onPlayKeyChanged(String url);
    }

    private boolean isPlayBlocked() {
        return playBlocked;
    }

    /**
     * Returns to normal speed and sends event 2102 to the covers so their speed state matches. It
     * does nothing without a player.
     */
    private void resetSpeed() {
        if (player != null) {
            player.setSpeed(1.0f);
            if (eventSender != null) {
                eventSender.sendEvent(2102, null);
            }
        }
    }

    /**
     * Restarts the P2P client for the tagged origin when a last URL is stored. Event -99006 calls
     * it on resume. videoVo must already be set.
     */
    private void startP2pStream() {
        if (videoVo.getOriginTag().equals("荐片")) {
            if (!TextUtils.isEmpty(AppConstants.lastUrl)) {
                int dd = PlayerManager.getP2PClient().P2Pdoxstart(AppConstants.lastUrl.getBytes(Charset.forName("GBK")));
                new StringBuilder().append(dd).append(":start");
            }
        }
    }

    /**
     * Stores the current episode's progress. It returns without saving when there is no app
     * context or cover group, when playIndex is out of range, when online_play_key is empty, or
     * when the position is 2000 ms or less. For example, stopping at 1500 ms saves nothing. When a
     * row matches the key, the first match is updated; otherwise a new online history row is
     * inserted.
     */
    private void saveHistory(String addTime){
        // 获取数据库实例和播放器实例，校验前置条件
        if (PlayerManager.getAppContext() == null) return;
        HistoryDao historyDao = AppDbManager.getInstance(PlayerManager.getAppContext()).historyDao();
        if(player==null || player.getCoverGroup()==null) return;
        if(videoList==null || videoList.size()<= playIndex) return;
        int selectIndex = playIndex;
        String encryptedId = player.getCoverGroup().getGroupValue().getString("online_play_key");
        if(TextUtils.isEmpty(encryptedId)) return;
        if (player.getCurrentPosition() <= 2000) return;
        String vodIdMd5;
        String vodIdPro;

        // 构建vodIdMd5（区分本地/非本地地址）
        if (encryptedId.contains(PlayerUtils2.getLocalIp(context))) {
            vodIdMd5 = CacheKeyUtils.getVodKey(videoVo);
            vodIdPro = HashUtil.getHash(encryptedId);
        } else {
            vodIdMd5 = CacheKeyUtils.getVodKey(videoVo);
            vodIdPro = CacheKeyUtils.getHistoryKey(vodIdMd5, playIndex, groupIndex);
        }
        List<HistoryInfo> vodIdMd5s = historyDao.getByVodIdPro(vodIdPro);
        // 保存历史记录（新增/更新）
        if (vodIdMd5s != null && vodIdMd5s.size() > 0) {
            // 已存在历史记录，执行更新操作
            HistoryVo historyVo = new HistoryVo();
            // Progress is written into the list entry before serialization, so the stored list and
            // the current entry both carry it.
            videoList.get(selectIndex).setProgress(player.getCurrentPosition());
            historyVo.setCurrVo(videoList.get(selectIndex));
            historyVo.setVideoVos(videoList);
            historyVo.setPlayIndex(selectIndex);
            new StringBuilder().append(selectIndex).append("==").append(groupIndex).append("==0==").append(videoList.get(selectIndex).getTitle());
            historyVo.setGroupIndex(groupIndex);
            historyVo.setVoData(videoVo);
            historyVo.setProgress(player.getCurrentPosition());
            // Only the first matching row is changed: its JSON and add time. Its key fields stay
            // as they were.
            vodIdMd5s.get(0).setMovieData(gson.toJson(historyVo));
            vodIdMd5s.get(0).setAddTime(addTime);
            historyDao.update(vodIdMd5s.get(0));
        } else {
            // 无历史记录，执行新增操作
            HistoryVo historyVo = new HistoryVo();
            videoList.get(selectIndex).setProgress(player.getCurrentPosition());
            historyVo.setCurrVo(videoList.get(selectIndex));
            historyVo.setVoData(videoVo);
            historyVo.setPlayIndex(selectIndex);
            historyVo.setVideoVos(videoList);
            historyVo.setGroupIndex(groupIndex);
            historyVo.setProgress(player.getCurrentPosition());
            new StringBuilder().append(selectIndex).append("==").append(groupIndex).append("==--==").append(videoList.get(selectIndex).getTitle());
            HistoryInfo history = new HistoryInfo();
            history.setMovieData(gson.toJson(historyVo));
            history.setAddTime(addTime);
            history.setUrlMd5(vodIdMd5);
            history.setVodIdPro(vodIdPro);
            history.setResType("history_type_online");
            historyDao.insert(history);
        }
    }

    /**
     * Play keys that are not http, https or data: URLs are treated as local file paths. Casting
     * opens MediaPlayActivity for each media-server item whose title equals the file name without
     * extension; "/x/a.b.mp4" is matched as "a.b". When nothing matches, a media-scan broadcast is
     * sent for the file so it can be registered for a later attempt. Network URLs are cast
     * directly.
     */
    private void castToScreen() {
        String localHost = PlayerUtils2.getLocalIp(context);
        String currentPlayUrl = dataStore.getGroupValue().getString("online_play_key");
        int currentPlayIndex = dataStore.getGroupValue().getInt("current_play_index");
        // Despite its name, this variable holds the current_play_title value, which is passed to
        // MediaPlayActivity next to the URL.
        String playUrl = dataStore.getGroupValue().getString("current_play_title");
        if (TextUtils.isEmpty(currentPlayUrl)) {
            Toast.makeText(context, "投屏功能暂不可用", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!currentPlayUrl.startsWith("https://") && !currentPlayUrl.startsWith("http://") && !currentPlayUrl.startsWith("data:")) {
            PlayerManager.currentUrl = currentPlayUrl;
            int count = 0;
            if (PlaybackState.content != null && PlaybackState.content.getItems() != null && PlaybackState.content.getItems().size() > 0) {
                for (int i = 0; i < PlaybackState.content.getItems().size(); i++) {
                    if (PlaybackState.content.getItems().get(i) != null) {
                        Item item = PlaybackState.content.getItems().get(i);
                        String fileName = currentPlayUrl.substring(currentPlayUrl.lastIndexOf("/") + 1);
                        if (fileName.contains(".")) {
                            fileName = fileName.substring(0, fileName.lastIndexOf("."));
                        }
                        if (item.getTitle().equals(fileName)) {
                            CastManager.getInstance().setCurrentItem(item);
                            context.startActivity(new Intent(context, MediaPlayActivity.class));
                            count++;
                        }
                    }
                }
            }
            if(count==0) {
                Toast.makeText(context, "正在注册该资源，请稍后重试", Toast.LENGTH_SHORT).show();
                try {
                    Uri geturl = Uri.parse("file://" + currentPlayUrl);
                    Intent castGeturl = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    castGeturl.setData(geturl);
                    BroadcastUtil.sendBroadcastWithAction(context, castGeturl, "android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            String vodUrl = currentPlayUrl;
            // A loopback address can only be reached from this device, so it is replaced with the
            // device's LAN address before the URL is handed to the cast screen.
            if (currentPlayUrl.contains("127.0.0.1")) {
                vodUrl = currentPlayUrl.replace("127.0.0.1", localHost);
            }
            MediaPlayActivity.start(context, vodUrl, playUrl, videoList, currentPlayIndex, null);
        }
    }
    private void showMiniSettings(Bundle config) {
        new PopupHelper.Builder(context)
                .custom(new MoreMiniSettingPop(context, config, vodIdMd5, miniSettingListener))
                .show();
    }
    /**
     * The render view is cast to TextureView, so screenshots depend on the player using a texture
     * render view.
     */
    private void takeScreenshot() {
        if (player == null || player.getRenderView() == null) return;
        TextureView renderView = (TextureView) player.getRenderView();
        GifGenerator.saveSnapshot(context, renderView);
    }
    /**
     * Behaves like saveHistory, but the entry that receives the progress, and the row's playIndex,
     * come from the position argument. The history key and HistoryVo.playIndex still come from the
     * playIndex field. Both indices must be in range. Unlike saveHistory, it does not check the
     * app context before opening the database.
     */
    private void saveHistoryAt(int position,String addTime){
        HistoryDao historyDao = AppDbManager.getInstance(PlayerManager.getAppContext()).historyDao();
        if(player==null || player.getCoverGroup()==null) return;
        if(videoList==null || videoList.size()<= position) return;
        if(videoList.size()<= playIndex) return;
        int selectIndex = position;
        String encryptedId = player.getCoverGroup().getGroupValue().getString("online_play_key");
        if(TextUtils.isEmpty(encryptedId)) return;
        new StringBuilder().append(videoVo.getNoteUrl()).append("===").append(videoList.get(playIndex).getPlayUrl());
        if (player.getCurrentPosition() <= 2000) return;

        String vodIdMd5;
        String vodIdPro;
        // Only the device's local host counts as a local source, as in saveHistory and the lookup.
        if (encryptedId.contains(PlayerUtils2.getLocalIp(context))) {
            vodIdMd5 = CacheKeyUtils.getVodKey(videoVo);
            vodIdPro = HashUtil.getHash(encryptedId);
        } else {
            vodIdMd5 = CacheKeyUtils.getVodKey(videoVo);
            vodIdPro = CacheKeyUtils.getHistoryKey(vodIdMd5, playIndex, groupIndex);
        }

        new StringBuilder().append("save\u3000vodIdMd5 :").append(vodIdMd5);

        List<HistoryInfo> vodIdMd5s = historyDao.getByVodIdPro(vodIdPro);
        if (vodIdMd5s != null && vodIdMd5s.size() > 0) {
            HistoryVo historyVo = new HistoryVo();
            videoList.get(selectIndex).setProgress(player.getCurrentPosition());
            historyVo.setCurrVo(videoList.get(selectIndex));
            historyVo.setVideoVos(videoList);
            historyVo.setVoData(videoVo);
            historyVo.setGroupIndex(groupIndex);
            historyVo.setPlayIndex(playIndex);
            new StringBuilder().append(playIndex).append("==").append(groupIndex).append("=7=").append(videoList.get(playIndex).getTitle());
            historyVo.setProgress(player.getCurrentPosition());
            new StringBuilder().append(historyVo.getProgress()).append("<=update==>");
            vodIdMd5s.get(0).setMovieData(gson.toJson(historyVo));
            // The row's own playIndex column is set as well, which saveHistory never does.
            vodIdMd5s.get(0).setPlayIndex(selectIndex);
            vodIdMd5s.get(0).setAddTime(addTime);
            historyDao.update(vodIdMd5s.get(0));
        } else {
            HistoryVo historyVo = new HistoryVo();
            videoList.get(selectIndex).setProgress(player.getCurrentPosition());
            historyVo.setCurrVo(videoList.get(selectIndex));
            historyVo.setVoData(videoVo);
            historyVo.setGroupIndex(groupIndex);
            historyVo.setPlayIndex(playIndex);
            historyVo.setVideoVos(videoList);
            new StringBuilder().append(playIndex).append("==").append(groupIndex).append("=9=").append(videoList.get(selectIndex).getTitle());
            historyVo.setProgress(player.getCurrentPosition());
            new StringBuilder().append(historyVo.getProgress()).append("<=add==>");
            HistoryInfo history = new HistoryInfo();
            history.setMovieData(gson.toJson(historyVo));
            history.setAddTime(addTime);
            history.setPlayIndex(selectIndex);
            history.setUrlMd5(vodIdMd5);
            history.setVodIdPro(vodIdPro);
            history.setResType("history_type_online");
            historyDao.insert(history);
        }
    }

    // 播放器事件回调
    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        // Low-level player events. Pause and stop save history, the seek-related events reuse
        // lastProgress, and the prepared event publishes subtitle and readiness state to the
        // covers.
        switch (eventCode) {
            // Restarts at the remembered position by pausing first and then calling playAt with
            // lastProgress.
            case -99075:
                player.pause();
                player.playAt((int) lastProgress);
                break;
            // Very wide videos turn on the media codec setting. For example, 3840x2160 passes the
            // 3000 threshold and is published as "3840x2160" under web_info_ver.
            case -99017: // 视频尺寸变化
                width = (Integer) bundle.get("int_arg1");
                height = (Integer) bundle.get("int_arg2");
                if (width >= 3000 && !CodecSettings.getInstance().isMediaCodecEnabled()) {
                    CodecSettings.getInstance().setMediaCodecEnabled(true);
                }
                player.getCoverGroup().getGroupValue().putString("web_info_ver", width + "x" + height);
                break;
            // Both events save history with the current time as the add time.
            case -99005:
            case -99007: {
                saveHistory(TimeUtil.getCurrentDateTime());
                player.isInPlaybackState();
                new StringBuilder().append("yes on pause  ").append(player.isPlaying());
                break;
            }
            // On resume the P2P stream is started again for the tagged origin.
            case -99006: {
                player.isInPlaybackState();
                new StringBuilder().append("yes on resume  ").append(player.isPlaying());
                startP2pStream();
                break;
            }
            // The subtitle picker is only marked visible with more than one track. The track list
            // is then serialized as DxInfoData JSON for the covers. The ready flag is set in
            // either case.
            case -99015: {
                if (controllerHelper != null) {
                    controllerHelper.onCallback();
                }
                ArrayList<Subtitle> subtitles = player.getSubtitles();
                if (subtitles != null && subtitles.size() > 1) {
                    player.getCoverGroup().getGroupValue().putBoolean("subtitle_show", true);
                    DxInfoData dxInfoData = new DxInfoData();
                    dxInfoData.setClickbeans(subtitles);
                    player.getCoverGroup().getGroupValue().putString("vod_subtitle_data", gson.toJson(dxInfoData));
                } else {
                    player.getCoverGroup().getGroupValue().putBoolean("subtitle_show", false);
                }
                player.getCoverGroup().getGroupValue().putBoolean("controller_statu_ready", true);
                break;
            }
            // Seeks back to the stored position only when it is positive, so a fresh start from
            // zero is left alone.
            case -99018:
                if (lastProgress > 0) {
                    player.seekTo((int) lastProgress);
                }
                break;
            case -99012:
                if (settingListener != null) {
                    settingListener.onInfoUpdate(bundle);
                }
                break;
            case -99001:
                if (callback != null) {
                    callback.onPlayFinished();
                }
                break;
            default:
                break;
        }
    }

    private OrientationHelper.OrientationCallback orientationListener = new OrientationHelper.OrientationCallback() {
        @Override
        public void onOrientationLock(int rotation) {
            // The requested rotation is applied only while playing fullscreen. The release
            // callback changes nothing.
            if (player.isInPlaybackState() && isFullscreen) {
                ((Activity) context).setRequestedOrientation(rotation);
            }
        }

        @Override
        public void onOrientationRelease(int rotation) {
            player.isInPlaybackState();
        }
    };
    // 保存历史并释放播放器
    public void release(String currentPosition) {
        // The argument is stored as the history add time, not used as a position. The history save
        // comes first because stop and destroy end access to the current position. Resetting the
        // global codec type to -1 keeps this session's choice from carrying over.
        saveHistory(currentPosition);
        player.stop();
        player.destroy();
        CodecTypeHolder.setCodecType(-1);
    }

    public void stopTimer() {
        // Delegates to timerHelper.startSensing when a helper is present. refreshTimer, triggered
        // by event 1024, goes through here.
        if (timerHelper != null) {
            timerHelper.startSensing();
        }
    }

    private void refreshTimer() {
        stopTimer();
    }

    public PlayerAssist getPlayer() {
        return player;
    }

    public String getMovieTitle() {
        return movieTitle;
    }

    // 初始化播放器与控制层
    public void init(boolean flag) {
        // Must run before attachContainer and any play call. It builds Gson, the GIF loading
        // popup, the player with its two listeners, the cover group and the event sender. With
        // flag true the player uses the fit-parent ratio and a fit cover group; otherwise it uses
        // the stored ratio and a fill cover group.
        landscapeAd = YoukaPrefs.getBoolean2(context, "ad_img_orientation", false);
        gson = new Gson();
        loadingPopup = new PopupHelper.Builder(context).loading("正在合成，请稍等");
        player = new VideoPlayer(context.getApplicationContext());
        player.setEventHandler(playerListener);
        if (flag) {
            player.setAspectRatio(AspectRatio.AspectRatio_FIT_PARENT);
        } else {
            player.setAspectRatio(aspectRatio);
        }
        player.setPlayerEventListener(this);
        if (flag) {
            dataStore = CoverGroupFactory.getInstance().createFitGroup(context, null);
        } else {
            dataStore = CoverGroupFactory.getInstance().createFillGroup(context, null);
        }
        // Marks the cover group as showing a network resource before the covers read it.
        dataStore.getGroupValue().putBoolean("network_resource", true);
        dataStore.addOnGroupChangeListener(new CoverGroupContract.OnGroupChangeListener() {
            @Override
            public void onCoverRemove(String key, Cover data) {
                new StringBuilder().append("yes，remove ").append(key);
            }

            @Override
            public void onCoverAdd(String key, Cover data) {
                new StringBuilder().append("yes，Add ").append(key);
            }
        });
        // The sender is bound to the same group that is then attached to the player, so events
        // reach the player's covers.
        eventSender = new EventSender(dataStore);
        player.setCoverGroup(dataStore);
        applyWindowMode(false);
    }

    private void applyWindowMode(boolean flag) {
        if (context == null) {
            return;
        }
        // window_mode is always written as false. Only the top controller flag follows the
        // argument, and init's call leaves it enabled.
        dataStore.getGroupValue().putBoolean("window_mode", false);
        dataStore.getGroupValue().putBoolean("controller_top_enable", !flag);
    }

    MoreMiniSettingPop.SettingListener miniSettingListener = new MoreMiniSettingPop.SettingListener() {
        @Override
        public void onRatioSelected(final AspectRatio aspectRatio) {
            if (player != null) {
                player.setAspectRatio(aspectRatio);
            }
        }

        @Override
        public void onCodecSelected(int codecType, int currentCodecIndex) {
            if (player != null) {
                lastProgress = player.getCurrentPosition();
                if (player.isPlaying()) {
                    player.pause();
                }
                player.switchDecoder(codecType);
                player.getCoverGroup().getGroupValue().putInt("data_switch_codec", currentCodecIndex, true);
                resetSpeed();
                player.replay(true);
            }
        }

        @Override
        public void onInfo(MoreMiniSettingPop.InfoListener option) {

        }
    };

    // 读取历史进度并开始播放
    public void startPlay(String playUrl, String movieTitle, int vidIndex) {

        // Loads skip settings and the saved position, writes titles and the play key into the
        // group value, sets the data source, and starts playback via seekToSavedPosition. videoVo
        // must already be set by playVideo.
        HistoryDao historyDao = AppDbManager.getInstance(context).historyDao();

        // Skip settings are shared with the covers through play_skip_config, so the intro and
        // outro marks they show match those used when seeking.
        vodIdMd5 = CacheKeyUtils.getVodKey(videoVo);
        List<PlaySkipInfo> query = AppDbManager.getInstance(AppContextHolder.getAppContext()).skipDao().getById(vodIdMd5);
        if (query != null && query.size() > 0) {
            skipInfo = query.get(0);
            if(player!=null){
                if(player.getCoverGroup()!=null){
                    player.getCoverGroup().getGroupValue().putObject("play_skip_config", skipInfo);
                }
            }
        }
        List<HistoryInfo> vodIdMd5s;
        // 查询历史记录
        if (playUrl.contains(PlayerUtils2.getLocalIp())) {
            vodIdMd5s = historyDao.getByVodIdPro(HashUtil.getHash(playUrl));
        } else {
            vodIdMd5s = historyDao.getByVodIdPro(CacheKeyUtils.getHistoryKey(vodIdMd5, vidIndex, groupIndex));
        }
        if (vodIdMd5s != null && vodIdMd5s.size() > 0) {
            Gson gson = new Gson();
            HistoryVo historyVo = gson.fromJson(vodIdMd5s.get(0).getMovieData(), HistoryVo.class);
            if (historyVo != null) {
                // lastProgress is only overwritten when a row is found. Otherwise it keeps the
                // value set by the caller, which playList resets to zero beforehand.
                lastProgress = historyVo.getProgress();
            }
        }
        VideoSerializableData data = new VideoSerializableData(playUrl);
        data.setTitle(videoVo.getMovName());
        AppConstants.userAgent = playUrl;
        new StringBuilder().append(playUrl).append("==").append(movieTitle);
        // Headers come from videoVo, not from the headers passed to playVideo or playList. A
        // missing map becomes an empty one.
        HashMap<String, String> headers = videoVo.getHeader();
        if (headers == null) {
            headers = new HashMap<>();
        }
        data.setHeaders(headers);
        // The player is reset before the new source is set, so the old stream is dropped.
        player.reset();
        // Values are written before setDataSource so the covers see the new title, key and index
        // when playback starts. History saving and casting read these same keys.
        if (dataStore != null && dataStore.getGroupValue() != null) {
            dataStore.getGroupValue().putString("current_play_title", videoVo.getMovName());
            dataStore.getGroupValue().putString("current_play_stitle", movieTitle);
            dataStore.getGroupValue().putString("online_play_key", playUrl);
            dataStore.getGroupValue().putInt("current_play_index", vidIndex);
            boolean rule = YoukaPrefs.getBoolean2(context, "rule_switch_status", false);
            dataStore.getGroupValue().putBoolean("rule_switch_status", rule);
        }
        player.setDataSource(data);
        player.setPlayActive(true);
        seekToSavedPosition();
        // The render type is taken from the surface_renders preference: 1 when it is set, 0
        // otherwise.
        int smallVideo = YoukaPrefs.getBoolean2(context, "surface_renders", false) ? 1 : 0;
        player.setRenderType(smallVideo);
        new StringBuilder().append((smallVideo != 0)).append("");
    }
    /**
     * Chooses the speed list for event 1011 by codec type. The rate list is used only under
     * AliXPlayer.PLAN_ID.
     */
    private float[] getSpeedOptions() {
        if (CodecTypeHolder.getCodecType() == AliXPlayer.PLAN_ID) {
            return AppConstants.rateOptions;
        }
        return AppConstants.speedOptions;
    }

    public void resetLineIndex() {
        // Resets the line selection to the first line. While not fullscreen, event 2104 is also
        // sent, which requires eventSender from init.
        if (player != null && player.getCoverGroup() != null) {
            player.getCoverGroup().getGroupValue().putInt("current_line_sw_index", 0);
        }
        if (!isFullscreen) {
            eventSender.sendEvent(2104, BundlePool.obtain());
        }
    }

    public void onPause() {
        // A blocked controller and player state 6 both leave the player as it is. Otherwise it
        // pauses while in a playback state, stops in any other state, and is marked inactive.
        if (isPlayBlocked()) {
            return;
        }
        int currentPlayerState = player.getState();
        if (currentPlayerState == 6) {
            return;
        }
        if (player.isInPlaybackState()) {
            player.pause();
        } else {
            player.stop();
        }
        player.setPlayActive(false);
    }

    public void onResume() {
        // State 6 is left alone. A player that is not in a playback state restarts from position 0
        // rather than resuming.
        int currentPlayerState = player.getState();
        if (currentPlayerState == 6) {
            return;
        }
        if (player.isInPlaybackState()) {
            player.resume();
        } else {
            player.playAt(0);
        }
        player.setPlayActive(true);
    }

    public void switchSubtitle(String url) {
        // The current data source is reused with the new subtitle file attached, then playback
        // restarts at the current position.
        VideoSerializableData data = player.getDataSource();
        data.setSubtitle(new SubtitleFile(url));
        player.setDataSource(data);
        player.playAt(player.getCurrentPosition());
    }

    public void playVideo(final int newIndex, String s, CommonVideoVo vo, int Index, ArrayList<VideoVo> currentClicks, String movieTitle, final HashMap<String, String> headers) {
        // Records the video, episode list, indices and title. The list JSON, poster and movie info
        // are published to the covers, and the URL is kept in sourceUrl for decoder retries. Then
        // startPlay runs. The headers parameter is not read here.
        videoVo = vo;
        videoList = currentClicks;
        playIndex = newIndex;
        groupIndex = Index;
        this.movieTitle = movieTitle;
        HistoryVo hv = new HistoryVo();
        hv.setVideoVos(videoList);
        dataStore.getGroupValue().putString("current_play_videos", gson.toJson(hv));
        dataStore.getGroupValue().putString("or_img_link_url", vo.getMovPoster());
        dataStore.getGroupValue().putString("online_movie_info", gson.toJson(vo));
        this.sourceUrl = s;
        vo.getMovName();
        startPlay(s, this.movieTitle, newIndex);
    }
    public void setPlayerCallback(PlayerCallback cb) {
        callback = cb;
    }
    // 切换播放地址
    public void switchPlayUrl(String newPlayUrl) {
        // The position is captured only while playing. Otherwise the previous lastProgress is
        // used. The new URL replaces online_play_key and playback resumes at that position without
        // a history lookup.
        if(player!=null && player.isPlaying()){
            lastProgress = player.getCurrentPosition();
        }
        VideoSerializableData data = new VideoSerializableData(newPlayUrl);
        data.setTitle(videoVo.getMovName());
        dataStore.getGroupValue().putString("online_play_key", newPlayUrl);
        HistoryVo hv = new HistoryVo();
        hv.setVideoVos(videoList);
        dataStore.getGroupValue().putString("current_play_videos", gson.toJson(hv));
        player.setDataSource(data);
        player.playAt((int) lastProgress);
    }
    public void attachContainer(ViewGroup playerContainer) {
        // The container is also used to post the delayed P2P retry and the GIF result. Those paths
        // need it set before they run.
        this.container = playerContainer;
        player.attachContainer(playerContainer);
    }
    // 公共方法：播放视频列表
    public void playList(final int clickIndex, ArrayList<VideoVo> videoList, int groupIndex, HashMap<String, String> headers, String playUrl) {
        // The outgoing episode's history is saved only while it is playing. The player is then
        // reset and lastProgress zeroed, so startPlay takes a resume position only from the new
        // episode's history.
        if (player != null && player.isPlaying()) {
            saveHistory(TimeUtil.getCurrentDateTime());
        }
        if (player != null) {
            player.reset();
        }
        lastProgress = 0;
        resetLineIndex();
        this.videoList = videoList;
        this.movieTitle = videoList.get(clickIndex).getTitle();
        // An optional vod_bt_title header is appended to the title; "Episode 3" with "1080p"
        // becomes "Episode 3 1080p". The key is then removed from the caller's map.
        if (headers != null && headers.size() > 0) {
            String vodBtTitle = headers.get("vod_bt_title");
            if (!TextUtils.isEmpty(vodBtTitle)) {
                this.movieTitle = this.movieTitle + MessageFormat.format(" {0}", vodBtTitle);
            }
            headers.remove("vod_bt_title");
        }
        this.playIndex = clickIndex;
        this.groupIndex = groupIndex;
        HistoryVo hv = new HistoryVo();
        hv.setVideoVos(videoList);
        dataStore.getGroupValue().putString("current_play_videos", gson.toJson(hv));
        dataStore.getGroupValue().putString("current_play_stitle", movieTitle);
        dataStore.getGroupValue().putInt("current_play_index", clickIndex);
        startPlay(playUrl, this.movieTitle, clickIndex);
    }
    private void playEpisode(int index) {
        // Plays entry index of the current list, always with group 0 and no headers. An index out
        // of range or an entry with an empty URL is ignored.
        episodeIndex = index;
        if (videoList != null && videoList.size() > index) {
            if (!TextUtils.isEmpty(videoList.get(index).getPlayUrl())) {
                playList(index, videoList, 0, null, videoList.get(index).getPlayUrl());
            }
        }
    }
    private void seekToSavedPosition() {
        // With the skip rule off, playback resumes at lastProgress or starts normally. With it on
        // and an intro of 1 min 30 s, the head is 90000 ms. A saved 60000 jumps to 90000 with the
        // intro toast. A saved 300000 resumes there when no outro is set.
        boolean rule = YoukaPrefs.getBoolean2(context, "rule_switch_status", false);
        new StringBuilder().append(rule).append("===").append(lastProgress);
        if (rule) {
            if (lastProgress > 0) {
                if (skipInfo != null) {
                    // Minutes and seconds are converted to milliseconds. For example, 2 minutes
                    // and 5 seconds gives 2 * 60000 + 5000 = 125000.
                    int playHead = skipInfo.getSkipHeadm() * 60 * 1000 + (skipInfo.getSkipHeads() * 1000);
                    int playEnd = skipInfo.getSkipEndm() * 60 * 1000 + (skipInfo.getSkipEnds() * 1000);
                    if (lastProgress < playHead) {
                        ToastUtils.showReusableToast(AppContextHolder.getAppContext(), "已为您跳过片头");
                        player.playAt(playHead);
                    } else {
                        // When an outro is set, a saved position past playEnd restarts from the
                        // intro end rather than resuming. Only a position between the two marks
                        // resumes where it was left.
                        if (playEnd > 0 && lastProgress > playEnd) {
                            player.playAt(playHead);
                        } else {
                            ToastUtils.showReusableToast(AppContextHolder.getAppContext(), "正在跳转到上次观看位置");
                            player.playAt((int) lastProgress);
                        }
                    }
                } else {
                    ToastUtils.showReusableToast(AppContextHolder.getAppContext(), "正在跳转到上次观看位置");
                    new StringBuilder().append(lastProgress).append("");
                    player.playAt((int) lastProgress);
                }
            } else {
                // Without a saved position, a positive intro mark starts playback there. Otherwise
                // playback starts from the beginning.
                if (skipInfo != null) {
                    int head = skipInfo.getSkipHeadm() * 60 * 1000 + (skipInfo.getSkipHeads() * 1000);
                    if (head > 0) {
                        player.playAt(head);
                        ToastUtils.showReusableToast(AppContextHolder.getAppContext(), "已为您跳过片头");
                    } else {
                        player.play();
                    }
                } else {
                    player.play();
                }
            }
        } else {
            if (lastProgress > 0) {
                ToastUtils.showReusableToast(AppContextHolder.getAppContext(), "正在跳转到上次观看位置");
                player.playAt((int) lastProgress);
            } else {
                player.play();
            }
        }
    }
}
