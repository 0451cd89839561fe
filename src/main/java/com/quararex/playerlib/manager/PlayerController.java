/*
 * Connects a playerbase PlayerAssist to an activity's video container and to a cover group, whose
 * shared group value is the state board that covers and this controller read and write. Playback
 * is requested through playWithInfo, playVideoList, playUrlAtIndex or playOnlineUrl. The first two
 * go through startPlay, which looks up skip rules and saved history in the Room DAOs, builds the
 * data source and hands the start decision to applySkipAndResume. Player events reach
 * playerListener.onAssistHandle and cover events reach onReceiverEvent; both dispatch by numeric
 * code to fullscreen, picture-in-picture, float window, GIF, cast, codec and history handlers.
 * lastPosition, playIndex, groupIndex, videoList and videoInfo are shared by all these paths, and
 * videoInfo must be set before any play method dereferences it.
 */
package com.quararex.playerlib.manager;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.HistoryDao;
import app.quararex.com.common.room.data.HistoryInfo;
import app.quararex.com.common.room.data.PlaySkipInfo;

import app.core.PlayerManager;
import app.callback.Callback2;
import app.crypto.AppConstants;
import app.crypto.YoukaPrefs;
import app.crypto.HashUtil;
import app.download.play.DownloadTaskManager;
import app.download.play.ParserRegistry;
import app.toast.ToastUtils;
import popup.PopupHelper;

import com.kk.taurus.playerbase.assist.AssistEventHandler;
import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.PlayerAssist;

import cast.CastManager;

import app.AppContextHolder;
import state.PlaybackState;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.VideoVo;
import com.zenbetro.filepicker.model.EssFile;
import com.google.gson.Gson;
import com.quararex.playerlib.R;
import com.quararex.playerlib.cover.AdCover;
import com.quararex.playerlib.cover.CloseCover;
import com.quararex.playerlib.cover.CoverController;
import com.quararex.playerlib.cover.ErrorCover2;
import com.quararex.playerlib.cover.GestureCover;
import com.quararex.playerlib.cover.PlayerControlCover;
import com.quararex.playerlib.cover.SmallThumbCover;
import com.quararex.playerlib.cover.ThumbCover;
import com.quararex.playerlib.data.HistoryVo;
import com.quararex.playerlib.info.DxInfoData;
import com.quararex.playerlib.util.BroadcastUtil;
import com.quararex.playerlib.util.CacheKeyUtils;
import com.quararex.playerlib.util.DensityUtil;
import com.quararex.playerlib.util.EncodeCallback;
import com.quararex.playerlib.util.FloatPermissionUtil;
import com.quararex.playerlib.util.GifGenerator;
import com.quararex.playerlib.util.NetworkSpeed;
import com.quararex.playerlib.util.OrientationHelper;
import com.quararex.playerlib.util.PlayerUtils2;
import com.quararex.playerlib.util.StorageUtil;
import com.quararex.playerlib.util.TimeUtil;
import com.quararex.playerlib.widget.GifPreviewPop;
import com.quararex.playerlib.widget.MoreSettingPop;
import com.quararex.playerlib.widget.SubtitlePop;
import com.hwangjr.rxbus.RxBus;
import com.kk.taurus.playerbase.render.AspectRatio;
import com.kk.taurus.playerbase.render.RenderTextureView;
import com.kk.taurus.playerbase.window.FloatWindow;
import com.kk.taurus.playerbase.window.FloatWindowParams;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.solbetro.develop.app.screencast.ui.MediaPlayActivity;

import java.io.File;
import java.nio.charset.Charset;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import position.PopupStateListener;
import listener.OnSelectListener;

import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.event.EventSender;
import com.kk.taurus.playerbase.event.OnReceiverEventListener;

import com.kk.taurus.playerbase.entity.SubtitleFile;
import com.kk.taurus.playerbase.entity.Subtitle;
import com.kk.taurus.playerbase.entity.VideoSerializableData;

import com.kk.taurus.playerbase.config.CodecTypeHolder;

import com.kk.taurus.playerbase.receiver.Cover;
import com.kk.taurus.playerbase.receiver.DefaultCoverGroup;

import org.apache.commons.io.FileUtils;
import org.fourthline.cling.support.model.DIDLContent;
import org.fourthline.cling.support.model.item.Item;

/**
 * Implements OnReceiverEventListener so that events raised by covers arrive in onReceiverEvent,
 * while events from the player itself go to the separate playerListener handler installed in init.
 */
public class PlayerController implements OnReceiverEventListener {

    /**
     * Must be an Activity in practice: fullscreen, orientation, picture-in-picture, back handling
     * and the retry check all cast it to Activity.
     */
    private Context context;
    private ViewGroup videoContainer;      // 当前视频容器（可切换）
    /**
     * Only the value 1 is acted on: exitFullScreen then requests portrait orientation when it
     * leaves fullscreen.
     */
    private int screenMode;
    /**
     * Home of videoContainer outside fullscreen. enterFullScreen and exitFullScreenLandscape move
     * the container from here into the window's decor view, and exitFullScreen moves it back.
     */
    private ViewGroup videoContainerParent;
    private PlayerAssist player;
    /**
     * URL last passed to playWithInfo or playUrlAtIndex. Event 1029 reloads it after switching the
     * decoder, and skips the reload while it is empty.
     */
    String rawUrl = "";
    /**
     * Set on the way into picture-in-picture and kept in step by onPipModeChanged; while it is
     * true onStopPlayback leaves playback running.
     */
    private boolean inPictureInPicture;
    /**
     * Typed as Object and cast to PictureInPictureParams.Builder only inside API 26 code.
     * enterPictureInPicture builds from it, so updatePipActions must have created it first;
     * setupPipActions does that only when DensityUtil.canUsePip passes.
     */
    private Object pipParamsBuilder;
    /**
     * Registered when picture-in-picture starts and unregistered, then set back to null, when it
     * ends.
     */
    private BroadcastReceiver mediaControlReceiver;
    /**
     * Starts at -1. It becomes 3 while the container sits in the decor view and 2 after
     * exitFullScreen, and callers can also overwrite it through setOrientationState.
     */
    private int orientationState = -1;
    private int reservedState = -1;

    private AspectRatio aspectRatio = AspectRatio.AspectRatio_FIT_PARENT;
    private DefaultCoverGroup coverGroup;
    /**
     * Built once in init. takeGif shows it while the GIF encodes, and the encoder's finish
     * callback dismisses it on the UI thread.
     */
    private LoadingPopupView loadingPopup;
    private OrientationHelper orientationHelper;
    private FloatWindow floatWindow;

    private FrameLayout floatContainer;
    private Gson gson;
    /**
     * Episode list of the current group. playIndex and the indexes carried by player events are
     * positions in this list, and it is serialized into the group value as current_play_videos for
     * covers.
     */
    private ArrayList<VideoVo> videoList;
    /**
     * Set when playback is requested, and used in history keys; currentIndex, by contrast, follows
     * event 212.
     */
    private int playIndex;
    private int groupIndex;
    private String currentTitle;
    private CommonVideoVo videoInfo;
    /**
     * Read once from preferences in init; enterFullScreen uses it to decide whether a portrait
     * fullscreen is allowed.
     */
    private boolean adOrientationEnabled;
    /**
     * Position in milliseconds to resume from. History lookups load it, decoder switches and
     * retries capture it, and new lists, new videos and event 212 reset it to 0.
     * getCurrentPosition falls back to it while the player is not in a playback state.
     */
    private long lastPosition;
    private EventSender eventSender;
    /**
     * Created per recording by startGifRecord. prepareGifDir and takeGif both do nothing while it
     * is null.
     */
    private GifGenerator gifRecorder;
    /**
     * Assigned only from onConfigurationChanged, so it reflects the last configuration the
     * activity reported, not the orientation that was last requested.
     */
    private boolean isLandscape;
    /**
     * Container height measured after layout by attachVideo; a portrait configuration restores
     * this height.
     */
    private int videoHeight;
    private boolean subtitleTransEnabled = false;
    private PlayerCallback callback;
    private int lastOrientation;
    /**
     * Intro and outro rule for the current video. Minute and second fields are turned into
     * milliseconds as minutes * 60000 + seconds * 1000.
     */
    private PlaySkipInfo skipInfo;
    private Callback2 callback2;
    /**
     * Handed over by the more-settings popup through onInfoRequested; event -99012 forwards
     * playback info updates to it.
     */
    private MoreSettingPop.InfoListener moreSettingListener;
    /**
     * Video width and height as reported by cover event -99017; event 1007 passes them to the
     * more-settings popup.
     */
    private int webWidth;
    private int webHeight;
    private int currentIndex;
    /**
     * Cache key of the current video, computed in startPlay. playUrlAtIndex reuses it to look up
     * history and starts playback only when it is non-empty.
     */
    private String vodKey;

    /**
     * Runs init straight away, so the player, cover group and float window exist once construction
     * returns; videoInfo is still null until setVideoInfo, attachVideo or playWithInfo.
     */
    public PlayerController(Context context, FrameLayout videoContainer, FrameLayout videoContainerParent, int screenMode) {
        this.context = context;
        this.videoContainer = videoContainer;
        this.screenMode = screenMode;
        this.videoContainerParent = videoContainerParent;
        init();
    }

    /**
     * Builds the player and its cover group and wires both event paths, then prepares the float
     * window. The last step puts the cover group into normal, non-window mode.
     */
    private void init() {
        adOrientationEnabled = YoukaPrefs.getBoolean2(context, "ad_img_orientation", false);
        gson = new Gson();
        // Built once up front so that takeGif can show it right away during encoding.
        loadingPopup = new PopupHelper.Builder(context).asLoadingWithTitle("正在合成，请稍等");
        player = new PlayerAssist(context);

        // Player events go to playerListener, while cover events reach this object through the
        // OnReceiverEventListener registered on the next lines.
        player.setEventHandler(playerListener);
        player.setAspectRatio(aspectRatio);
        player.setOnReceiverEventListener(this);
        // The cover group's group value is the shared key/value store that all later steps use to
        // publish state to covers.
        coverGroup = CoverGroupFactory.getInstance().createCoverGroup(context);

        coverGroup.getGroupValue().putBoolean("network_resource", true);
        coverGroup.addOnCoverGroupChangeListener(new DefaultCoverGroup.OnCoverGroupChangeListener() {
            @Override
            public void onCoverRemoved(String s, Cover baseCover) {
                //移除

                new StringBuilder().append("yes，remove ").append(s);
            }

            @Override
            public void onCoverAdded(String s, Cover baseCover) {
                new StringBuilder().append("yes，Add ").append(s);
            }
        });
        // Bound to the same cover group, so each sendEvent and sendErrorEvent call reaches the
        // covers in it.
        eventSender = new EventSender(coverGroup);

        player.setCoverGroup(coverGroup);
        // Float window size is 88% of the screen width, with the height derived from 16:9. For a
        // 1080 px wide screen: 1080 * 0.88 = 950.4, truncated to 950, and 950 * 9 / 16 = 534 after
        // integer division.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int floatWidth = (int) (screenWidth * 0.88f);

        // 计算高度（保持比例）
        int floatHeight = floatWidth * 9 / 16;  // 根据 16:9 比例计算高度

        int floatWindowType;
        // From API 26 overlays must use TYPE_APPLICATION_OVERLAY; older releases use TYPE_PHONE.
        // Both need the draw-over-apps permission, which event 221 checks before showing the
        // window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            floatWindowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            floatWindowType = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // 创建 FrameLayout
        floatContainer = new FrameLayout(context);
        // The window opens at 100, 400 px from the screen origin with the size computed above.
        FloatWindowParams builder = new FloatWindowParams()
                .setWindowType(floatWindowType)
                .setX(100)
                .setY(400)
                .setWidth(floatWidth)
                .setHeight(floatHeight);


        floatWindow = new FloatWindow(context, floatContainer, builder);

        // 设置悬浮窗背景颜色
        floatWindow.setBackgroundColor(Color.BLACK); // 设置为黑色背景

        // Starts in normal mode: gesture cover present, close cover absent, top controller
        // enabled.
        setWindowMode(false);
    }

    /**
     * Lets the host activity follow episode changes, data-source readiness, line switches and
     * fullscreen transitions; every call site checks for a null callback first.
     */
    public interface PlayerCallback {
        void onPlayIndexChanged(int index, int groupIndex, String title);

        void onDataSourceSet();

        void onLineSwitch(String onlinePlayKey);

        void onEnterFullScreen();

        void onExitFullScreen();

    }

    /**
     * Sends event 1005 to the covers only while the player reports state 0; in any other state the
     * call does nothing.
     */
    public void notifyPlayerReady() {
        if (player != null && player.getState() == 0) {
            if (eventSender != null) {
                eventSender.sendEvent(1005, BundlePool.obtain());
            }
        }
    }

    /**
     * Switches the covers between float-window mode (close cover, window_mode true) and normal
     * mode (gesture cover, window_mode false). controller_top_enable is always stored as the
     * opposite of enable.
     */
    private void setWindowMode(boolean enable) {
        if (context == null) {
            return;
        }
        if (enable) {
            coverGroup.removeCover("gesture_cover");
            coverGroup.getGroupValue().putBoolean("window_mode", true);
            coverGroup.addCover("close_cover", new CloseCover(context));
        } else {
            coverGroup.removeCover("close_cover");
            coverGroup.getGroupValue().putBoolean("window_mode", false);
            coverGroup.addCover("gesture_cover", new GestureCover(context));
        }
        coverGroup.getGroupValue().putBoolean("controller_top_enable", !enable);
    }

    /**
     * Leaves fullscreen and returns true when the stored ad_img_orientation flag is 2 or 3. With
     * the default 1, or when the cover group or its value is missing, it returns false and changes
     * nothing.
     */
    public boolean handleAdOrientation() {
        if (player != null && player.getCoverGroup() != null && player.getCoverGroup().getGroupValue() != null) {
            int orientation = player.getCoverGroup().getGroupValue().getInt("ad_img_orientation", 1);
            if (orientation == 2) {
                exitFullScreen();
                return true;
            } else if (orientation == 3) {
                exitFullScreen();
                return true;
            }
        }
        return false;
    }


    /**
     * Picks the speed table that matches the active codec. Event 1011 treats the chosen speed as
     * an index into this table.
     */
    private float[] getSpeedOptions() {
        if (CodecTypeHolder.getCodecType() == AliXPlayer.PLAN_ID) {
            return AppConstants.rateOptions;
        } else {
            return AppConstants.speedOptions;
        }
    }

    public int getPlayIndex() {
        return playIndex;
    }

    /**
     * Asks the player only while it is in a playback state; otherwise it returns the saved
     * lastPosition, which is 0 after a fresh list or video.
     */
    public long getCurrentPosition() {
        if (player != null && player.isInPlaybackState()) {
            return player.getCurrentPosition();
        }
        return lastPosition;
    }

    public ArrayList<VideoVo> getVideoList() {
        return videoList;
    }

    /**
     * Returns an empty string when the cover group or its value is missing. The stored value
     * itself may be null if no URL has been published yet.
     */
    public String getOnlinePlayKey() {
        if (player == null || player.getCoverGroup() == null || player.getCoverGroup().getGroupValue() == null) {
            return "";
        }
        String key = player.getCoverGroup().getGroupValue().getString("online_play_key");
        return key;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public int getCurrentPlayIndex() {
        return playIndex;
    }


    /**
     * Chooses where the new source starts playing, from the skip preference, the saved
     * lastPosition and skipInfo, then sets the render type. startPlay and playUrlAtIndex call it
     * after the data source is set, because each branch here calls play.
     */
    private void applySkipAndResume() {
        // Re-read on every call, so a preference change takes effect at the next start without a
        // restart.
        boolean skipEnabled = YoukaPrefs.getBoolean2(context, "rule_switch_status", false);
        new StringBuilder().append(skipEnabled).append("===").append(lastPosition);
        if (skipEnabled) {
            if (lastPosition > 0) {
                // Has history + skip enabled
                if (skipInfo != null) {
                    // Example: a 1 min 30 s intro and a 20 min outro give headPos = 60000 + 30000
                    // = 90000 and tailPos = 1200000. lastPosition 45000 plays from 90000;
                    // lastPosition 1300000 also plays from 90000; lastPosition 600000 resumes at
                    // 600000.
                    int headPos = skipInfo.getSkipHeadm() * 60 * 1000 + skipInfo.getSkipHeads() * 1000;
                    int tailPos = skipInfo.getSkipEndm() * 60 * 1000 + skipInfo.getSkipEnds() * 1000;
                    // A saved position before the end of the intro jumps to headPos instead of
                    // resuming. When a tail is set, a position beyond tailPos also restarts at
                    // headPos rather than near the end; tailPos is compared as an absolute
                    // position from the start.
                    if (lastPosition < headPos) {
                        ToastUtils.showReusableToast(AppContextHolder.getContext(), "已为您跳过片头");
                        player.play(headPos);
                    } else if (tailPos > 0 && lastPosition > tailPos) {
                        player.play(headPos);
                    } else {
                        ToastUtils.showReusableToast(AppContextHolder.getContext(), "正在跳转到上次观看位置");
                        player.play((int) lastPosition);
                    }
                } else {
                    ToastUtils.showReusableToast(AppContextHolder.getContext(), "正在跳转到上次观看位置");
                    new StringBuilder().append(lastPosition).append("");
                    player.play((int) lastPosition);
                }
            } else {
                // No history + skip enabled
                if (skipInfo != null) {
                    // Without history, only a positive intro length moves the start; a rule with 0
                    // min 0 s plays from the beginning.
                    int headPos = skipInfo.getSkipHeadm() * 60 * 1000 + skipInfo.getSkipHeads() * 1000;
                    if (headPos > 0) {
                        player.play(headPos);
                        ToastUtils.showReusableToast(AppContextHolder.getContext(), "已为您跳过片头");
                    } else {
                        player.play();
                    }
                } else {
                    player.play();
                }
            }
        } else {
            // Skip disabled
            if (lastPosition > 0) {
                ToastUtils.showReusableToast(AppContextHolder.getContext(), "正在跳转到上次观看位置");
                player.play((int) lastPosition);
            } else {
                player.play();
            }
        }
        // The render type follows the surface_renders preference: true gives 1 and false gives 0.
        // It is applied after play has been requested.
        boolean surfaceRender = YoukaPrefs.getBoolean2(context, "surface_renders", false);
        int type = surfaceRender ? 1 : 0;
        player.setRenderType(type);
        new StringBuilder().append(surfaceRender).append("");
    }

    /**
     * Handles events raised by the player, as opposed to those from covers, which reach
     * onReceiverEvent.
     */
    private final AssistEventHandler playerListener = new AssistEventHandler() {
        @Override
        public void requestRetry(AssistPlay assist, Bundle bundle) {
            // The superclass retry runs only while the activity is alive, but the P2P restart
            // below is not covered by that check.
            if (DensityUtil.isActivityAlive((Activity) context)) {
                super.requestRetry(assist, bundle);
            }
            // For one specific origin tag with a stored AppConstants.lastUrl, the P2P task is
            // stopped and restarted. The restart runs a second later and passes the URL's GBK
            // bytes. Its return value is stored both in AppConstants.selectedIndex and in
            // PlayerManager.playerType before playback resumes at the current position.
            if (videoInfo.getOriginTag().equals("荐片") && !TextUtils.isEmpty(AppConstants.lastUrl)) {
                DownloadTaskManager.stopP2pTask();
                videoContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AppConstants.selectedIndex = PlayerManager.playerType = PlayerManager.getP2PClient().P2Pdoxstart(AppConstants.lastUrl.getBytes(Charset.forName("GBK")));

                        player.play(player.getCurrentPosition());
                    }
                }, 1000);

                new StringBuilder().append(player.getCurrentPosition()).append(":pos");
                new StringBuilder().append(PlayerManager.playerType).append(":start");
            }
        }

        @Override
        public void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
            // The superclass runs first. The ad_img_orientation flag, defaulting to 1, is then
            // read once for the cases below that branch on it.
            super.onAssistHandle(assist, eventCode, bundle);

            int orientation = player.getCoverGroup().getGroupValue().getInt("ad_img_orientation", 1);

            switch (eventCode) {
                // From API 26 this enters picture-in-picture. On older releases it needs the
                // overlay permission, and if granted it sends the user to the home screen and
                // shows the float window. Without the permission nothing happens here.
                case 221: {
                    // 使用画中画
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        setupPipActions();
                        enterPictureInPicture();
                    } else if (FloatPermissionUtil.checkPermission((Activity) context)) {
                        // 回到桌面并显示悬浮窗
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        context.startActivity(intent);
                        floatWindow.setVisibility(View.VISIBLE);
                        showFloatWindow();
                    }
                }
                break;
                case 1025: {
                    // Flag 2 turns the screen to landscape and swaps in the fullscreen covers
                    // while the container stays where it is. Any other value goes through
                    // exitFullScreenLandscape, which moves the container into the decor view.
                    if (orientation == 2) {
                        ((Activity) context).setRequestedOrientation(SCREEN_ORTATION_LANDSCAPE);
                        setupFullscreenCovers();
                    } else {
                        exitFullScreenLandscape();
                    }
                    if (callback != null) {
                        callback.onEnterFullScreen();
                    }
                }
                break;
                case 1011: {
                    // An index past the end of the active speed table falls back to the first
                    // entry instead of throwing.
                    int selected = bundle.getInt("speed_up_chose", 0);
                    float[] speeds = getSpeedOptions();
                    if (selected < speeds.length) {
                        player.setSpeed(speeds[selected]);
                    } else {
                        player.setSpeed(speeds[0]);
                    }
                }
                break;
                case 1009: {
                    takeSnapshot();
                }
                break;
                case 1007: {
                    // The video size last reported by event -99017 is passed to the popup under
                    // int_arg1 and int_arg2.
                    Bundle moreSet = new Bundle();
                    moreSet.putInt("int_arg1", webWidth);
                    moreSet.putInt("int_arg2", webHeight);
                    showMoreSetting(moreSet);
                }
                break;
                case 1001: {
                    startCast();
                }
                break;
                case 1020: {
                    // The recorder must exist before prepareGifDir, which returns early while
                    // gifRecorder is null and otherwise starts frame capture into the output
                    // folder.
                    startGifRecord(bundle);
                    prepareGifDir();
                }
                break;
                case 1021: {
                    takeGif();
                }
                break;
                // With flag 3 in landscape, back only leaves fullscreen. In every other case
                // parsers are disposed and the activity's back press runs.
                case -100: {
                    if (orientation == 3) {
                        if (isLandscape) {
                            exitFullScreen();
                        } else {
                            ParserRegistry.disposeAll();
                            ((Activity) context).onBackPressed();
                        }
                    } else {
                        ParserRegistry.disposeAll();
                        ((Activity) context).onBackPressed();
                    }
                }
                break;
                case -111: {
                    player.stop();
                }
                break;
                // Saves history for the index the cover reports; the progress value is read but
                // not stored.
                case 1003: {
                    int index = bundle.getInt("current_play_index");
                    int progress = bundle.getInt("current_progress");
                    saveHistory(index, TimeUtil.getCurrentDateTime());
                    new StringBuilder().append(progress).append("");
                }
                break;
                case 1004: {
                    returnFromFloatWindow();
                }
                break;
                case 1024: {
                    resumeSensor();
                }
                break;
                // The popup opens only when the player reports at least one subtitle track. A file
                // chosen in it is attached to the current source as an external subtitle through
                // playLocalFile.
                case 1048: {
                    ArrayList<Subtitle> subtitles = player.getSubtitles();
                    if (subtitles != null && subtitles.size() > 0) {
                        new PopupHelper.Builder(context)
                                .setPopupStateListener(PopupStateListener.Right)
                                .applyPopupInfo(new SubtitlePop(context, subtitles, subtitleTransEnabled, new SubtitlePop.SubtitleListener() {
                                    @Override
                                    public void onTrackClick(Subtitle subtitle) {
                                        player.selectSubtitle(subtitle);
                                    }

                                    @Override
                                    public void onTransToggled(boolean enable) {
                                        YoukaPrefs.putBoolean(context, "chose_show_trans_enable", enable);
                                        subtitleTransEnabled = enable;
                                    }

                                    @Override
                                    public void onFileChosen(EssFile file) {
                                        playLocalFile(file.getAbsolutePath());
                                    }
                                })).show();
                    }
                }
                break;
                case 212: {
                    //开始播放
                    lastPosition = 0;
                    int index = bundle.getInt("current_play_index");
                    notifyCurrentPlay(index);
                    if (callback != null) {
                        // The index from the bundle must be a valid position in videoList, because
                        // it is read before the callback is told the title.
                        callback.onPlayIndexChanged(index, groupIndex, videoList.get(index).getTitle());
                    }
                }
                break;
                case 1049: {
                    //选择解码
                    final String[] options = {"AX解码", "IJK解码", "EXO解码"};
                    int defaultChoseIndex = bundle.getInt("default_codec");
                    // 创建对话框构建器
                    PopupHelper.Builder popupBuilder = new PopupHelper.Builder(context);
                    final int[] codecTypes = {115, 109, 200};
                    // 显示对话框
                    popupBuilder.buildCenterList("选择解码模式", options, null, defaultChoseIndex, new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    CodecTypeHolder.setCodecType(codecTypes[position]);
                                    player.getCoverGroup().getGroupValue().putInt("data_switch_codec", position, true);
                                    if (player != null) {
                                        if (player.isPlaying()) {
                                            player.pause();
                                        }
                                        player.switchDecoder(CodecTypeHolder.getCodecType());
                                        player.replay(true);
                                    }
                                }
                            })
                            .show();
                }
                break;
                case 1066: {
                    // Forwards the currently published source URL, which may be null, to the host
                    // so it can switch lines.
                    String url = player.getCoverGroup().getGroupValue().getString("online_play_key");
                    if (callback != null) {
                        callback.onLineSwitch(url);
                    }

                }

                break;
                // Plays the URL supplied by the cover in place of the current source, keeping the
                // position only if the player is playing at that moment.
                case 22004: {
                    String playUrl = bundle.getString("vod_request_url");
                    if (!TextUtils.isEmpty(playUrl)) {
                        playOnlineUrl(playUrl);
                    }
                }
                break;
                case 1029: {
                    //尝试其他解码
                    if (player != null) {
                        player.switchDecoder(0);
                        if (!TextUtils.isEmpty(rawUrl)) {
                            ToastUtils.showAppToast("正在尝试其他解码");
                            VideoSerializableData videoSerializableData = new VideoSerializableData(rawUrl);
                            player.setDataSource(videoSerializableData);
                            player.replay(true);
                        }
                    }
                }
                break;
                // Speed-up while held: 5x when the codec is AliXPlayer.PLAN_ID, otherwise 2x. It
                // is ignored unless the player is actually playing, and the return leaves the
                // whole handler.
                case 2101: {
                    if (player == null || !player.isPlaying()) {
                        return;
                    }
                    int playerType = CodecTypeHolder.getCodecType();
                    if (playerType == AliXPlayer.PLAN_ID) {
                        player.setSpeed(5.0f);
                    } else {
                        player.setSpeed(2.0f);
                    }
                }
                break;
                // Ends the held speed-up by returning to 1x, again only while playing.
                case 2102: {
                    if (player == null || !player.isPlaying()) {
                        return;
                    }
                    player.setSpeed(1.0f);
                }
                break;
                case 1125: {
                    //通知activity，全屏
                    if (orientation == 2) {
                        ((Activity) context).setRequestedOrientation(SCREEN_ORTATION_LANDSCAPE);
                        setupFullscreenCovers();
                        if (callback != null) {
                            callback.onEnterFullScreen();
                        }
                    } else if (orientation == 3) {
                        setupSmallScreenCovers();
                        ((Activity) context).setRequestedOrientation(SCREEN_ORTATION_PORTRAIT);
                    } else {
                        enterFullScreen();
                    }
                }
                break;
                default:
                    break;

            }

        }
    };

    /**
     * Stops orientation sensing when the app goes to the background. If the activity is already in
     * picture-in-picture (API 24+), or the float window is showing on older releases, it cleans up
     * the download task and saves and releases a player that is still playing.
     */
    public void onHomeOrPip() {
        pauseOrientationSensor();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            boolean isInPip = ((Activity) context).isInPictureInPictureMode();
            if (isInPip) {
                DownloadTaskManager.cleanupTask();
                if (player.isPlaying()) {
                    stopAndRelease(TimeUtil.getCurrentDateTime());
                }
            }
        } else {
            if (floatWindow.isWindowShow()) {
                DownloadTaskManager.cleanupTask();
                if (player.isPlaying()) {
                    stopAndRelease(TimeUtil.getCurrentDateTime());
                }
            }

        }
    }

    /**
     * Records the index as currentIndex and posts that episode on the vod_list_data bus topic when
     * the index is inside videoList and the episode has a non-empty tag.
     */
    private void notifyCurrentPlay(int index) {
        currentIndex = index;
        //通知当前播放集
        if (videoList != null && videoList.size() > index && !TextUtils.isEmpty(videoList.get(index).getTag()) && videoList.get(index) != null) {
            RxBus.get().post("vod_list_data", videoList.get(index));
        }
    }

    /**
     * Receives choices made in the more-settings popup and applies them to the player or the cover
     * group.
     */
    MoreSettingPop.PlayerSettingListener settingListener = new MoreSettingPop.PlayerSettingListener() {
        @Override
        public void onRatioSelected(AspectRatio ratio) {
            if (player != null) player.setAspectRatio(ratio);
        }

        @Override
        public void onSeekBy(int ms) {
            // Relative seek: a negative ms moves backwards, for example from 30000 with ms =
            // -10000 to 20000.
            int pos = player.getCurrentPosition() + ms;
            player.seekTo(pos);
        }

        @Override
        public void onDecoderChanged() {
            player.replay(true);
        }

        @Override
        public void onSkipInfoChanged(PlaySkipInfo info) {
            PlayerController.this.setSkipInfo(info);
        }

        @Override
        public void onSkipEnabledChanged(boolean enable) {
            // Mirrors the switch into the group value and reloads the stored rule for vodKey so
            // covers see the current config; any exception is printed and dropped.
            try {
                boolean skipEnabled = enable;
                if (player != null && player.getCoverGroup() != null && player.getCoverGroup().getGroupValue() != null) {
                    player.getCoverGroup().getGroupValue().putBoolean("rule_switch_status", skipEnabled);
                }

                if (player != null && player.getCoverGroup() != null) {
                    List<PlaySkipInfo> infos = AppDbManager.getInstance(context).skipDao().getById(vodKey);
                    if (infos != null && infos.size() > 0) {
                        player.getCoverGroup().getGroupValue().putObject("play_skip_config", infos.get(0));
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onCodecSelected(int type, int index) {
            if (player != null) {
                // The position is captured before pausing so the replay after the decoder switch
                // can resume there. restoreSpeed then drops back to 1x and tells covers through
                // event 2102.
                lastPosition = player.getCurrentPosition();
                if (player.isPlaying()) {
                    player.pause();
                }
                player.switchDecoder(type);
                player.getCoverGroup().getGroupValue().putInt("data_switch_codec", index, true);
                restoreSpeed();
                player.replay(true);
            }
        }

        @Override
        public void onGifOn() {
            // Forwards the GIF toggle to covers as event 1022 (on) and 1023 (off).
            if (eventSender != null) {
                eventSender.sendEvent(1022, null);
            }
        }

        @Override
        public void onGifOff() {
            if (eventSender != null) {
                eventSender.sendEvent(1023, null);
            }
        }

        @Override
        public void onInfoRequested(MoreSettingPop.InfoListener listener) {
            PlayerController.this.moreSettingListener = listener;
        }

        @Override
        public void onSmallSeekOn() {
            // Forwards the small-seek toggle to covers as event 1030 (on) and 1031 (off).
            if (eventSender != null) {
                eventSender.sendEvent(1030, null);
            }
        }

        @Override
        public void onSmallSeekOff() {
            if (eventSender != null) {
                eventSender.sendEvent(1031, null);
            }
        }
    };

    /**
     * The popup receives vodKey to load the video's skip rules and settingListener to report
     * changes back.
     */
    private void showMoreSetting(Bundle bundle) {
        new PopupHelper.Builder(context)
                .setPopupStateListener(PopupStateListener.Right)
                .applyPopupInfo(new MoreSettingPop(context, bundle, vodKey, settingListener))
                .show();
    }

    /**
     * Creates the GIF encoder over the player's render, which must be a RenderTextureView. Bundle
     * defaults are scale 1, record_rate 100 and quality 1, and it returns early if the cover group
     * or its value is missing.
     */
    private void startGifRecord(Bundle bundle) {
        if (player == null || player.getCoverGroup() == null || player.getCoverGroup().getGroupValue() == null) {
            return;
        }
        int scale = bundle.getInt("record_scale", 1);
        int cutType = bundle.getInt("record_rate", 100);

        int mode = bundle.getInt("record_quality", 1);

        gifRecorder = new GifGenerator((RenderTextureView) player.getRender(), new EncodeCallback() {
            @Override
            public void onProgress(int current, int total) {
                if (player == null || player.getCoverGroup() == null || player.getCoverGroup().getGroupValue() == null) {
                    return;
                }
                // Progress is published as a whole percentage: 30 of 120 frames gives 30 / 120 *
                // 100 = 25.
                player.getCoverGroup().getGroupValue().putInt("gif_merge_progress", (int) ((float) current * 1.0f / total * 100f));
            }

            @Override
            public void onFinished(boolean success, File output) {
                // The finish callback is posted to the container so the popup and toasts run on
                // the UI thread. The loading popup is dismissed whether or not encoding succeeded.
                videoContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        // 在主线程更新 UI
                        loadingPopup.dismiss();
                        if (!success) {
                            Toast.makeText(context, "录制失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // commons-io gives a rounded-down readable size, so 2,500,000 bytes shows
                        // as "2 MB".
                        String readableFileSize = FileUtils.byteCountToDisplaySize(output.length());
                        new PopupHelper.Builder(context)
                                .applyPopupInfo(new GifPreviewPop(context, output.getAbsolutePath(), readableFileSize))
                                .show();
                        Toast.makeText(context, "录制完成,已保存到文件夹 " + output.getPath() + "  文件体积：" + readableFileSize, Toast.LENGTH_LONG).show();
                    }
                });
            }
        }, 0, mode, scale, cutType);

    }

    /**
     * Writes a history record for the episode at index. The record key is built from playIndex and
     * groupIndex, while index chooses the entry whose progress is stamped and is stored as the
     * record's playIndex. It returns without writing if the cover group is missing, either index
     * is outside videoList, no URL is published or the position is 2000 ms or less.
     */
    private void saveHistory(int index, String currentTime) {
        new StringBuilder().append("save\u3000His 2").append(index);
        HistoryDao historyDao = AppDbManager.getInstance(PlayerManager.getAppContext()).historyDao();
        if (player == null || player.getCoverGroup() == null) return;
        if (videoList == null || videoList.size() <= index || videoList.size() <= playIndex)
            return;

        String videoUrl = player.getCoverGroup().getGroupValue().getString("online_play_key");
        //对应分组保存

        if (TextUtils.isEmpty(videoUrl)) return;
        new StringBuilder().append(videoInfo.getNoteUrl()).append("===").append(videoList.get(playIndex).getPlayUrl());
        String uniqueStr;
        String urlMd5;
        int progress = player.getCurrentPosition();
        // Positions of 2000 ms or less are not saved, so a 1500 ms start leaves any older record
        // untouched.
        if (progress <= 2000) return;
        // URLs served from the device's own IP are keyed by a hash of the URL itself; other URLs
        // use the video key plus playIndex and groupIndex. startPlay looks records up with the
        // same split.
        if (!videoUrl.contains(PlayerUtils2.getLocalIp(context))) {
            urlMd5 = CacheKeyUtils.getVodKey(videoInfo);
            uniqueStr = CacheKeyUtils.getHistoryKey(urlMd5, playIndex, groupIndex);
        } else {
            urlMd5 = CacheKeyUtils.getVodKey(videoInfo);
            uniqueStr = HashUtil.getHash(videoUrl);
        }
        // The first record with this key is updated in place; a new one is inserted only when none
        // exists.
        List<HistoryInfo> historyInfos = historyDao.getByVodIdPro(uniqueStr);

        if (historyInfos != null && historyInfos.size() > 0) {
            // update history
            HistoryVo data = new HistoryVo();
            // The entry's progress is stamped before the list is serialized, so the stored list
            // carries the position too.
            videoList.get(index).setProgress(player.getCurrentPosition());
            data.setCurrVo(videoList.get(index));
            data.setVideoVos(videoList);

            data.setVoData(videoInfo);
            data.setGroupIndex(groupIndex);
            data.setPlayIndex(playIndex);
            new StringBuilder().append(playIndex).append("==").append(groupIndex).append("=7=").append(videoList.get(playIndex).getTitle());
            data.setProgress(player.getCurrentPosition());
            new StringBuilder().append(data.getProgress()).append("<=update==>");
            String jsonData = gson.toJson(data);
            historyInfos.get(0).setMovieData(jsonData);
            historyInfos.get(0).setPlayIndex(index);

            historyInfos.get(0).setAddTime(currentTime);
            historyDao.update(historyInfos.get(0));

        } else {
            // insert history
            HistoryVo data = new HistoryVo();
            videoList.get(index).setProgress(player.getCurrentPosition());

            data.setCurrVo(videoList.get(index));

            data.setVoData(videoInfo);
            data.setGroupIndex(groupIndex);
            data.setPlayIndex(playIndex);

            data.setVideoVos(videoList);

            new StringBuilder().append(playIndex).append("==").append(groupIndex).append("=9=").append(videoList.get(index).getTitle());
            data.setProgress(player.getCurrentPosition());
            new StringBuilder().append(data.getProgress()).append("<=add==>");
            String jsonData = gson.toJson(data);

            // New records also get urlMd5 and the online resource type, which the update path
            // leaves as they were.
            HistoryInfo historyInfo = new HistoryInfo();

            historyInfo.setMovieData(jsonData);
            historyInfo.setAddTime(currentTime);
            historyInfo.setPlayIndex(index);
            historyInfo.setUrlMd5(urlMd5);
            historyInfo.setVodIdPro(uniqueStr);
            historyInfo.setResType("history_type_online");
            historyDao.insert(historyInfo);
        }
    }

    /**
     * Loads skip rules and saved progress for the video, publishes the title, episode and URL to
     * covers, then sets the source and lets applySkipAndResume start playback. videoInfo must be
     * non-null because its key, name and headers are read here.
     */
    public void startPlay(String playUrl, String title, int playIndex) {
        HistoryDao historyDao = AppDbManager.getInstance(context).historyDao();

        vodKey = CacheKeyUtils.getVodKey(videoInfo);
        // skipInfo is replaced only when a rule exists, so without one the previous video's rule
        // stays in effect.
        List<PlaySkipInfo> skipInfos = AppDbManager.getInstance(AppContextHolder.getContext()).skipDao().getById(vodKey);
        if (skipInfos != null && skipInfos.size() > 0) {
            skipInfo = skipInfos.get(0);
            if (player != null && player.getCoverGroup() != null) {
                player.getCoverGroup().getGroupValue().putObject("play_skip_config", skipInfo);
            }
        }
        List<HistoryInfo> historyInfos;
        // Uses the same key split as the history writers, so a saved record for this URL or
        // episode is found again.
        if (playUrl.contains(PlayerUtils2.getLocalIp())) {
            historyInfos = historyDao.getByVodIdPro(HashUtil.getHash(playUrl));
        } else {
            historyInfos = historyDao.getByVodIdPro(CacheKeyUtils.getHistoryKey(vodKey, playIndex, groupIndex));
        }

        if (historyInfos != null && historyInfos.size() > 0) {
            HistoryInfo historyInfo = historyInfos.get(0);
            Gson gson = new Gson();
            HistoryVo videoVo = gson.fromJson(historyInfo.getMovieData(), HistoryVo.class);
            if (videoVo != null) {
                // With no record, lastPosition keeps whatever it held before. playVideoList and
                // playWithInfo zero it first.
                lastPosition = videoVo.getProgress();
            }

        }

        VideoSerializableData videoSerializableData = new VideoSerializableData(playUrl);
        videoSerializableData.setTitle(videoInfo.getMovName());
        // AppConstants.lastUrl is what the P2P restart in requestRetry and startP2pStream sends
        // again.
        AppConstants.lastUrl = playUrl;

        new StringBuilder().append(playUrl).append("==").append(title);
        HashMap<String, String> header = videoInfo.getHeader();
        // A null header map becomes an empty map.
        videoSerializableData.setHeaders(header == null ? new HashMap<>() : header);
        // The player is reset before the new source is set so the old source stops first.
        player.reset();

        if (coverGroup != null && coverGroup.getGroupValue() != null) {
            coverGroup.getGroupValue().putString("current_play_title", videoInfo.getMovName());

            coverGroup.getGroupValue().putString("current_play_stitle", title);
            coverGroup.getGroupValue().putString("online_play_key", playUrl);
            coverGroup.getGroupValue().putInt("current_play_index", playIndex);
            // The skip preference is copied into the group value so covers show the same switch
            // state that applySkipAndResume will read.
            boolean rule_switch_status = YoukaPrefs.getBoolean2(context, "rule_switch_status", false);
            coverGroup.getGroupValue().putBoolean("rule_switch_status", rule_switch_status);
        }
        // Order matters here: the source is set and the player activated before applySkipAndResume
        // calls play.
        player.setDataSource(videoSerializableData);
        player.setActive(true);
        applySkipAndResume();
    }


    /**
     * Forces the rule flag on for covers, then jumps past the intro only when playback has started
     * and is still inside it. Example: a 0 min 45 s intro gives 45000, so a position of 10000
     * plays from 45000 and a position of 50000 is left alone.
     */
    private void skipHeadIfNeeded() {
        try {
            player.getCoverGroup().getGroupValue().putBoolean("rule_switch_status", true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (player.getCurrentPosition() > 0 && skipInfo != null) {
            int headDuration = skipInfo.getSkipHeadm() * 60 * 1000 + skipInfo.getSkipHeads() * 1000;
            if (player.getCurrentPosition() < headDuration) {
                ToastUtils.showReusableToast(AppContextHolder.getContext(), "已为您跳过片头");
                player.play(headDuration);
            }
        }
    }

    /**
     * Closes the overlay only when it is showing, so the call can be repeated.
     */
    private void closeFloatWindow() {
        if (floatWindow.isWindowShow()) {
            floatWindow.close();
        }
    }

    private void resumeSensor() {
        resumeOrientationSensor();
    }

    private boolean isPipActive() {
        return inPictureInPicture;


    }

    /**
     * Marks picture-in-picture as started and records whether the screen was landscape, which
     * onPipModeChanged uses to pick the controller cover. If the app-op is not allowed, it opens
     * the system settings page when one resolves and returns without entering.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void enterPictureInPicture() {
        inPictureInPicture = true;
        wasLandscape = isLandscape;
        // 检查画中画权限
        final AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int permStatus = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, android.os.Process.myUid(), context.getPackageName());
        if (permStatus != AppOpsManager.MODE_ALLOWED) {
            Intent intent = new Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS", Uri.fromParts("package", context.getPackageName(), null));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
            return;
        }
        if (player == null) return;
        ((Activity) context).enterPictureInPictureMode(((PictureInPictureParams.Builder) pipParamsBuilder).build());
    }

    /**
     * Called on cover event -99006. For the same origin tag as requestRetry it restarts the P2P
     * stream from AppConstants.lastUrl, sending the URL's GBK bytes.
     */
    private void startP2pStream() {
        if (videoInfo.getOriginTag().equals("荐片") && !TextUtils.isEmpty(AppConstants.lastUrl)) {

            int start = PlayerManager.getP2PClient().P2Pdoxstart(AppConstants.lastUrl.getBytes(Charset.forName("GBK")));
            new StringBuilder().append(start).append(":start");
        }
    }

    /**
     * Clears the fullscreen window flag and replaces the fullscreen covers with the small-screen
     * ones. The small controller is added only if it is missing, so repeated calls do not stack
     * controllers.
     */
    private void setupSmallScreenCovers() {
        ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        coverGroup.removeCover("ad_cover");
        coverGroup.removeCover("controller_cover");
        coverGroup.removeCover("thumb_cover");
        coverGroup.addCover("sthumb_cover", new SmallThumbCover(context));
        coverGroup.addCover("serror_cover", new ErrorCover2(context));
        if (coverGroup.getCover("small_controller_cover") == null) {
            coverGroup.addCover("small_controller_cover", new PlayerControlCover(context));
        }
    }

    /**
     * The first picture-in-picture action is pause: pause icon, control type 2 and request code 2.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void setupPipActions() {
        if (DensityUtil.canUsePip(context)) {
            updatePipActions(R.drawable.ic_pause_24dp, 2, 2);
        }
    }

    /**
     * Shrinks the float window vertically from 1 to 0 over 200 ms. It then hides the window,
     * restores normal covers, reattaches the player to videoContainer and relaunches the app's
     * launch activity.
     */
    private void returnFromFloatWindow() {
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f);
        animator.addUpdateListener(animation -> onAnimationScale(animation));
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                floatWindow.setVisibility(View.INVISIBLE);
                restoreView();
                // 回到应用界面
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                context.startActivity(launchIntent);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });
        animator.setDuration(200);
        animator.start();
    }

    /**
     * Undoes the immersive flags, restores small covers and the orientation flag 1, and puts the
     * container back under its original parent. Any exception is shown as a toast instead of being
     * thrown.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void exitFullScreen() {
        try {
            android.view.Window window = ((Activity) context).getWindow();
            int systemUiOptions = window.getDecorView().getSystemUiVisibility();
            systemUiOptions &= ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION; // 显示导航栏
            systemUiOptions &= ~View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            window.getDecorView().setSystemUiVisibility(systemUiOptions);
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setupSmallScreenCovers();
            player.getCoverGroup().getGroupValue().putInt("ad_img_orientation", 1, true);
            // Only screenMode 1 requests portrait on the way out.
            if (screenMode == 1) {
                ((Activity) context).setRequestedOrientation(SCREEN_ORTATION_PORTRAIT);
            }
            // 把 videoContainer 放回原来的父容器
            ((ViewGroup) window.getDecorView()).removeView(videoContainer);
            orientationState = 2;
            // The container must already be detached from the decor view, because adding a view
            // that still has a parent throws IllegalStateException.
            videoContainerParent.addView(videoContainer);
            if (callback != null) {
                callback.onExitFullScreen();
            }
        } catch (Exception e) {
            ToastUtils.showAppToast("exception:" + e.getMessage());
        }
    }

    /**
     * Returns to 1x and tells covers through event 2102, the same code a cover sends when a held
     * speed-up ends.
     */
    private void restoreSpeed() {
        if (player != null) {
            player.setSpeed(1.0f);
            if (eventSender != null) {
                eventSender.sendEvent(2102, null);
            }
        }
    }

    /**
     * Creates DCIM/movie_gif under the app's external files directory and starts frame capture
     * there; mkdir creates only that last folder level.
     */
    private void prepareGifDir() {
        if (player == null || gifRecorder == null) return;
        String out = context.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/movie_gif/";
        File dir = new File(out);
        if (!dir.exists()) {
            dir.mkdir();
        }
        gifRecorder.startCapture(dir);
    }

    /**
     * Called through post from attachVideo so that it runs after layout and reads a real height
     * instead of 0.
     */
    private void measureVideoHeight() {
        {
            videoHeight = videoContainer.getHeight();
        }
    }

    private void onAnimationScale(ValueAnimator animation) {
        if (floatWindow != null) {
            // Applies the animator's current value, from 1 down to 0, as the window's vertical
            // scale.
            floatWindow.setScaleY((Float) animation.getAnimatedValue());
        }
    }

    /**
     * Returns from float-window mode: normal covers, window closed, landscape requested again if
     * the last configuration was landscape, and the player reattached to videoContainer.
     */
    private void restoreView() {
        setWindowMode(false);

        closeFloatWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            boolean isInPip = ((Activity) context).isInPictureInPictureMode();
        }

        int requestedOrientation = ((Activity) context).getRequestedOrientation();
        new StringBuilder().append(isLandscape).append("");
        if (isLandscape) {
            ((Activity) context).setRequestedOrientation(SCREEN_ORTATION_LANDSCAPE);
        }
        player.attachContainer(videoContainer);
    }

    /**
     * Pauses playback so no more frames are added, then encodes asynchronously to a file named
     * from the title and current time. The loading popup is shown only if it is not already
     * visible.
     */
    private void takeGif() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
        if (gifRecorder != null) {
            gifRecorder.encodeAsync(new File(StorageUtil.getGifDir(), "ZX-" + getCurrentTitle() + "_" + TimeUtil.getCurrentDateTime() + ".gif"));
            // 显示合成进度弹窗
            if (loadingPopup != null && !loadingPopup.isShown()) {
                loadingPopup.show();
            }
        }
    }

    /**
     * Handles events sent by covers, as opposed to player events in playerListener.
     */
    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            // Restarts from lastPosition: pause first, then play at the saved position.
            case -99075: {
                //请求继续播放
                player.pause();
                player.play((int) lastPosition);
            }
            break;
            case -99018: {
                if (lastPosition > 0) {
                    player.seekTo((int) lastPosition);
                }
            }
            break;
            case -99017: {
                // Both values must be present as Integers, or unboxing throws. A width of 3000 or
                // more, such as 3840, turns media codec on if it is off, and the size is published
                // as text such as 3840x2160.
                webWidth = (Integer) bundle.get("int_arg1");
                webHeight = (Integer) bundle.get("int_arg2");
                if (webWidth >= 3000 && !CodecSettings.getInstance().isMediaCodecEnabled()) {
                    CodecSettings.getInstance().setMediaCodecEnabled(true);
                }
                player.getCoverGroup().getGroupValue().putString("web_info_ver", webWidth + "x" + webHeight);
            }
            break;
            case -99015: {
                if (callback2 != null) {
                    callback2.onCallback();
                }
                // The subtitle option is shown only when there are at least two tracks; the list
                // is serialized through DxInfoData for the cover.
                ArrayList<Subtitle> subtitles = player.getSubtitles();
                if (subtitles != null && subtitles.size() > 1) {

                    player.getCoverGroup().getGroupValue().putBoolean("subtitle_show", true);
                    DxInfoData dxInfoData = new DxInfoData();
                    dxInfoData.setClickbeans(subtitles);
                    player.getCoverGroup().getGroupValue().putString("vod_subtitle_data", gson.toJson(dxInfoData));
                } else {
                    player.getCoverGroup().getGroupValue().putBoolean("subtitle_show", false);
                }
                // Marks the controller as ready once track information has been handled.
                player.getCoverGroup().getGroupValue().putBoolean("controller_statu_ready", true);

            }
            break;
            case -99012: {
                //播放信息更新
                Bundle info = bundle;
                if (moreSettingListener != null) moreSettingListener.onInfoUpdate(info);
            }
            break;
            case -99007:
            // Both codes save history for the current episode with the current time.
            case -99005: {
                String currentTime = TimeUtil.getCurrentDateTime();
                saveCurrentHistory(currentTime);
                player.isInPlaybackState();

                new StringBuilder().append("yes on pause  ").append(player.isPlaying());
            }
            break;
            case -99006: {
                player.isInPlaybackState();

                new StringBuilder().append("yes on resume  ").append(player.isPlaying());
                startP2pStream();
            }
            break;
            case -99001: {
                if (callback != null) {
                    callback.onDataSourceSet();
                }
            }
            break;
            case 1035: {
                // Rotates the container by 180 degrees; nothing in this class rotates it back.
                videoContainer.setRotation(180.0f);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Both sensor calls do nothing until initOrientationHelper has created the helper.
     */
    public void pauseOrientationSensor() {
        if (orientationHelper != null) {
            orientationHelper.stopSensing();
        }
    }

    public void resumeOrientationSensor() {
        if (orientationHelper != null) {
            orientationHelper.startSensing();
        }
    }

    /**
     * 进入全屏（复用当前 videoContainer）
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public void enterFullScreen() {
        // Does nothing once the activity is no longer alive. Otherwise it sets fullscreen and
        // immersive flags and moves the container into the decor view.
        if (DensityUtil.isActivityAlive((Activity) context)) {
            android.view.Window window = ((Activity) context).getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            int systemUiOptions = window.getDecorView().getSystemUiVisibility();
            systemUiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION; // 隐藏导航栏
            systemUiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY; // 沉浸式全屏
            window.getDecorView().setSystemUiVisibility(systemUiOptions);
            ViewGroup rootView = (ViewGroup) window.getDecorView();
            // 从当前父容器中移除 videoContainer
            videoContainerParent.removeView(videoContainer);
            // The container is removed from its parent first because a view can have only one
            // parent.
            rootView.addView(videoContainer);
            orientationState = 3;
            // With the ad-orientation option on and the screen in portrait, flag 2 is stored and
            // the screen stays portrait with the current covers. Otherwise flag 3 is stored, the
            // fullscreen covers go in and landscape is requested.
            if (adOrientationEnabled && !isLandscape) {
                player.getCoverGroup().getGroupValue().putInt("ad_img_orientation", 2, true);
            } else {
                player.getCoverGroup().getGroupValue().putInt("ad_img_orientation", 3, true);
                setupFullscreenCovers();
                ((Activity) context).setRequestedOrientation(SCREEN_ORTATION_LANDSCAPE);
            }


            // 调整大小以适应全屏
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoContainer.getLayoutParams();
            // Once in the decor view the container fills the whole window.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            videoContainer.setLayoutParams(params);

            if (callback != null) {
                callback.onEnterFullScreen();
            }
        }


    }

    /**
     * Removes the small-screen covers and adds the fullscreen ones. The controller and ad covers
     * are added only if missing, so a repeated call does not duplicate them.
     */
    private void setupFullscreenCovers() {
        coverGroup.removeCover("small_controller_cover");
        coverGroup.removeCover("sthumb_cover");
        coverGroup.removeCover("serror_cover");
        coverGroup.addCover("thumb_cover", new ThumbCover(context));
        // 添加全屏控制层和其他全屏特定 cover
        Cover controllerCover = coverGroup.getCover("controller_cover");
        Cover adControllerCover = coverGroup.getCover("ad_cover");
        if (controllerCover == null) {
            coverGroup.addCover("controller_cover", new CoverController(context));
        }
        if (adControllerCover == null) {
            coverGroup.addCover("ad_cover", new AdCover(context));
        }
    }

    /**
     * Enters fullscreen in landscape whatever the ad-orientation option says: same window flags
     * and container move as enterFullScreen, flag 3 and fullscreen covers. It does not notify the
     * callback itself; event 1025 does that.
     */
    public void exitFullScreenLandscape() {
        // 同样的用户主动全屏逻辑，固定横屏
        if (DensityUtil.isActivityAlive((Activity) context)) {
            android.view.Window window = ((Activity) context).getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            int systemUiOptions = window.getDecorView().getSystemUiVisibility();
            systemUiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            systemUiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            window.getDecorView().setSystemUiVisibility(systemUiOptions);
            ViewGroup rootView = (ViewGroup) window.getDecorView();
            videoContainerParent.removeView(videoContainer);
            rootView.addView(videoContainer);
            orientationState = 3;
            player.getCoverGroup().getGroupValue().putInt("ad_img_orientation", 3, true);
            setupFullscreenCovers();
            // 切换到横屏播放
            ((Activity) context).setRequestedOrientation(SCREEN_ORTATION_LANDSCAPE);

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoContainer.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            videoContainer.setLayoutParams(params);

        }
    }

    // ------------------- 竖屏方向 --------------------
    static final int SCREEN_ORTATION_PORTRAIT = 1;
    // ------------------- 横屏方向 --------------------
    static final int SCREEN_ORTATION_LANDSCAPE = 0;

    /**
     * Landscape state captured when entering picture-in-picture; onPipModeChanged uses it to pick
     * which controller cover to remove and restore.
     */
    private boolean wasLandscape;

    private String getNetSpeed() {
        return NetworkSpeed.getSpeed(context);
    }

    /**
     * Saves a still from the render, which must be a TextureView for the cast to succeed.
     */
    private void takeSnapshot() {
        if (player != null) {
            if (player.getRender() != null) {
                GifGenerator.saveSnapshot(context, (TextureView) player.getRender());
            }
        }

    }

    /**
     * Only when not already shown: switches covers to window mode, styles and shows the overlay,
     * then moves the player's render into floatContainer.
     */
    private void showFloatWindow() {
        if (!floatWindow.isWindowShow()) {
            setWindowMode(true);
            floatWindow.setElevationShadow(20);
            floatWindow.setRoundRectShape(10);
            floatWindow.show();
            player.attachContainer(floatContainer);

        }
    }

    /**
     * Lifecycle stop. Playback is left alone in picture-in-picture, in player state 6, or while
     * the float window is showing. Otherwise the player is paused if in a playback state, stopped
     * if not, and then made inactive.
     */
    public void onStopPlayback() {
        if (isPipActive()) {
            return;
        }
        if (player.getState() == 6) {
            return;
        }
        if (floatWindow.isWindowShow()) {
            //说明要进入悬浮窗模式
            return;
        }
        if (player.isInPlaybackState()) player.pause();
        else player.stop();
        player.setActive(false);
    }

    /**
     * Lifecycle resume, skipped in player state 6. It resumes a player in a playback state and
     * otherwise plays from 0, then marks the player active again.
     */
    public void onResumePlayback() {
        if (player.getState() == 6) {
            return;
        }
        if (player.isInPlaybackState()) {
            player.resume();
        } else {
            player.play(0);
        }
        player.setActive(true);
    }

    /**
     * Landscape makes the container fill its parent; portrait restores the measured videoHeight.
     * The new state is published to covers as isLandscape.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (videoContainer == null) {
            return;
        }

        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        new StringBuilder().append(newConfig.orientation).append("==").append(isLandscape);
        int newOrientation = newConfig.orientation;

        if (newOrientation != lastOrientation) {
            lastOrientation = newOrientation;
        }

        // 设置布局参数
        if (newOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoContainer.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (newOrientation == Configuration.ORIENTATION_PORTRAIT) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoContainer.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = videoHeight;
        }
        coverGroup.getGroupValue().putBoolean("isLandscape", isLandscape);
    }


    public void startHideControlsDelay() {
    }


    /**
     * Reads the current network speed and sends it to covers as event 1211; it does nothing before
     * eventSender exists.
     */
    public void sendNetSpeed() {
        if (eventSender == null) return;
        Bundle speedConfig = new Bundle();
        speedConfig.putString("event_net_speed", getNetSpeed());
        eventSender.sendEvent(1211, speedConfig);
    }

    /**
     * 切换播放的资源
     *
     * @param url
     */
    public void playOnlineUrl(String url) {
        // The position is kept only if the player is playing at the moment of the call; otherwise
        // the previous lastPosition is used, which may be 0.
        if (player != null && player.isPlaying()) {
            lastPosition = player.getCurrentPosition();
        }

        VideoSerializableData videoSerializableData = new VideoSerializableData(url);
        videoSerializableData.setTitle(videoInfo.getMovName());
        coverGroup.getGroupValue().putString("online_play_key", url);
        HistoryVo datas = new HistoryVo();
        datas.setVideoVos(videoList);
        // The list is republished so covers listing episodes stay in step with the new source.
        coverGroup.getGroupValue().putString("current_play_videos", gson.toJson(datas));
        player.setDataSource(videoSerializableData);
        player.play((int) lastPosition);
    }

    /**
     * Starts the episode at index of a new list. Current progress is saved first if something is
     * playing, then the player and lastPosition are reset. currentLine is the URL handed to
     * startPlay.
     */
    public void playVideoList(int index, ArrayList<VideoVo> videosList, int groupIndex, HashMap<String, String> items, String currentLine) {
        if (player != null && player.isPlaying()) {
            saveCurrentHistory(TimeUtil.getCurrentDateTime());
        }

        if (player != null) {
            player.reset();
        }
        lastPosition = 0;
        resetPlayState();
        this.videoList = videosList;
        this.currentTitle = videosList.get(index).getTitle();
        // A vod_bt_title entry is appended to the title, so "Episode 3" with "HD" becomes "Episode
        // 3 HD". The key is then removed from the caller's map.
        if (items != null && items.size() > 0) {
            String title = items.get("vod_bt_title");
            if (!TextUtils.isEmpty(title)) {
                this.currentTitle = this.currentTitle + MessageFormat.format(" {0}", title);
            }
            items.remove("vod_bt_title");
        }

        this.playIndex = index;
        this.groupIndex = groupIndex;
        HistoryVo datas = new HistoryVo();
        datas.setVideoVos(videoList);
        coverGroup.getGroupValue().putString("current_play_videos", gson.toJson(datas));

        coverGroup.getGroupValue().putString("current_play_stitle", this.currentTitle);
        coverGroup.getGroupValue().putInt("current_play_index", index);
        startPlay(currentLine, this.currentTitle, index);
    }

    /**
     * Replaces videoList with group i of videoInfo and republishes it; playIndex and groupIndex
     * stay unchanged. A bad index or missing groups is printed and ignored.
     */
    public void switchGroup(int i) {
        try {
            videoList = videoInfo.getGroupVideos().get(i);
            HistoryVo datas = new HistoryVo();
            datas.setVideoVos(videoList);
            coverGroup.getGroupValue().putString("current_play_videos", gson.toJson(datas));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the position, pauses, records the menu index for covers, switches the decoder and
     * replays. Unlike onCodecSelected it does not reset the speed.
     */
    public void switchCodec(int type, int index) {
        if (player != null) {
            lastPosition = player.getCurrentPosition();
            if (player.isPlaying()) {
                player.pause();
            }
            player.getCoverGroup().getGroupValue().putInt("data_switch_codec", index, true);
            player.switchDecoder(type);
            player.replay(true);
        }
    }

    /**
     * Republishes the list only when it has more than two entries and group is the current group;
     * the changed flag is not used.
     */
    public void refreshCurrentVideos(boolean changed, int group) {
        if (videoList != null && videoList.size() > 2 && group == groupIndex) {
            HistoryVo datas = new HistoryVo();
            datas.setVideoVos(videoList);
            coverGroup.getGroupValue().putString("current_play_videos", gson.toJson(datas));
        }
    }

    /**
     * Creates a new builder on every call with a single action. The action's broadcast carries
     * actionCode as control_type, and distinct request codes keep the play and pause
     * PendingIntents apart. It returns false when the activity rejects the params with
     * IllegalStateException.
     */
    @TargetApi(Build.VERSION_CODES.O)
    boolean updatePipActions(int iconId, int actionCode, int requestCode) {
        try {
            this.pipParamsBuilder = new PictureInPictureParams.Builder();
            ArrayList<RemoteAction> arrayList = new ArrayList<>();
            PendingIntent broadcast = PendingIntent.getBroadcast(context, requestCode, new Intent("media_control").putExtra("control_type", actionCode), PendingIntent.FLAG_IMMUTABLE);
            Icon createWithResource = Icon.createWithResource(context, iconId);
            String tit = getCurrentTitle();
            arrayList.add(new RemoteAction(createWithResource, tit, "描述信息", broadcast));
            ((PictureInPictureParams.Builder) this.pipParamsBuilder).setActions(arrayList);
            ((Activity) context).setPictureInPictureParams(((PictureInPictureParams.Builder) this.pipParamsBuilder).build());
            return true;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void setCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    @SuppressLint("WrongConstant")
    public void onPipModeChanged(boolean isInPipMode, Configuration newConfig) {
        // Entering removes the controller cover that matches the pre-PiP orientation and registers
        // the receiver for the window's play/pause button.
        if (isInPipMode) {
            inPictureInPicture = true;
            if (wasLandscape) {
                //说明上一状态是横屏
                coverGroup.removeCover("controller_cover");
            } else {
                coverGroup.removeCover("small_controller_cover");
            }
            // 处理画中画窗口上的播放/暂停按钮
            mediaControlReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent == null || !"media_control".equals(intent.getAction())) {
                        return;
                    }

                    if (player == null) {
                        return;
                    }
                    // The button toggles: type 1 resumes and then offers pause (2), type 2 pauses
                    // and then offers play (1). Other values are ignored.
                    final int controlType = intent.getIntExtra("control_type", 0);
                    switch (controlType) {
                        case 1:
                            player.resume();
                            updatePipActions(R.drawable.ic_pause_24dp, 2, 2);
                            break;
                        case 2:
                            player.pause();
                            updatePipActions(R.drawable.ic_play_arrow_24dp, 1, 1);
                            break;
                    }
                }
            };
            ContextCompat.registerReceiver(context, mediaControlReceiver, new IntentFilter("media_control"), ContextCompat.RECEIVER_EXPORTED);
        } else {
            // 退出画中画后恢复正常的控制UI
            inPictureInPicture = false;
            if (wasLandscape) {
                if (coverGroup.getCover("controller_cover") == null) {
                    coverGroup.addCover("controller_cover", new CoverController(context));
                }
            } else {
                if (coverGroup.getCover("small_controller_cover") == null) {
                    coverGroup.addCover("small_controller_cover", new PlayerControlCover(context));
                }
            }
            if (mediaControlReceiver != null) {
                context.unregisterReceiver(mediaControlReceiver);
                mediaControlReceiver = null;
            }
        }
    }

    /**
     * Creates the orientation helper and starts sensing at once; pause and resume of sensing
     * depend on this having run.
     */
    public void initOrientationHelper(Activity activity) {
        orientationHelper = new OrientationHelper(activity, orientationListener);
        orientationHelper.startSensing();
    }

    //刷新屏幕状态
    private OrientationHelper.OrientationCallback orientationListener = new OrientationHelper.OrientationCallback() {
        // A sensed orientation is applied only while the player is in a playback state and the
        // last configuration was landscape.
        @Override
        public void onOrientationLock(int orientation) {
            if (player.isInPlaybackState() && isLandscape) {
                ((Activity) context).setRequestedOrientation(orientation);
            }
        }

        @Override
        public void onOrientationRelease(int orientation) {
            player.isInPlaybackState();
        }
    };

    public String getCurrentTitle() {
        return currentTitle;
    }

    /**
     * Attaches the file at path as an external subtitle to the current data source and restarts
     * that source at the current position.
     */
    public void playLocalFile(String path) {
        // 给当前数据源附加外部字幕文件，并从当前位置继续播放
        VideoSerializableData videoSerializableData = player.getDataSource();
        videoSerializableData.setSubtitle(new SubtitleFile(path));
        player.setDataSource(videoSerializableData);
        player.play(player.getCurrentPosition());

    }

    /**
     * Main entry for a new video: stores the video, list, indexes and title, resets lastPosition,
     * and publishes the list and the video info for covers. It then goes through startPlay with
     * the same URL.
     */
    public void playWithInfo(int index, String url, CommonVideoVo videoInfo, int groupIndex, ArrayList<VideoVo> videos, String currentTitle, HashMap<String, String> headers) {
        // 完整的播放信息
        this.videoInfo = videoInfo;
        this.videoList = videos;
        this.playIndex = index;
        this.groupIndex = groupIndex;
        this.currentTitle = currentTitle;
        lastPosition = 0;
        HistoryVo vo = new HistoryVo();
        vo.setVideoVos(videoList);
        coverGroup.getGroupValue().putString("current_play_videos", gson.toJson(vo));
        coverGroup.getGroupValue().putString("online_movie_info", gson.toJson(videoInfo));

        rawUrl = url;
        if (headers != null) {
            videoInfo.setHeader(headers);
        }
        // The vod_bt_title header is appended to the title and removed from the map, as in
        // playVideoList.
        if (headers != null && headers.size() > 0) {
            String title = headers.get("vod_bt_title");
            if (!TextUtils.isEmpty(title)) {
                this.currentTitle = this.currentTitle + MessageFormat.format(" {0}", title);
            }
            headers.remove("vod_bt_title");
        }
        startPlay(url, this.currentTitle, index);
    }

    /**
     * Plays another episode of the current video, using the existing vodKey and groupIndex to find
     * its history. lastPosition changes only when a record is found.
     */
    public void playUrlAtIndex(String url, int index) {
        rawUrl = url;
        playIndex = index;
        if (coverGroup == null) {
            coverGroup = CoverGroupFactory.getInstance().createCoverGroup(context);
        }
        List<HistoryInfo> historyInfos = AppDbManager.getInstance(context).historyDao()
                .getByVodIdPro(CacheKeyUtils.getHistoryKey(vodKey, playIndex, groupIndex));
        if (historyInfos != null && historyInfos.size() > 0) {
            HistoryVo videoVo = new Gson().fromJson(historyInfos.get(0).getMovieData(), HistoryVo.class);
            if (videoVo != null) {
                lastPosition = videoVo.getProgress();
            }
        }
        VideoSerializableData videoSerializableData = new VideoSerializableData(rawUrl);
        AppConstants.lastUrl = rawUrl;
        videoSerializableData.setTitle(videoInfo.getMovName());
        if (coverGroup.getGroupValue() != null) {
            coverGroup.getGroupValue().putString("online_play_key", rawUrl);
            coverGroup.getGroupValue().putString("current_play_stitle", videoList.get(playIndex).getTitle());
            coverGroup.getGroupValue().putString("current_play_title", videoInfo.getMovName());
        }
        player.reset();
        player.setDataSource(videoSerializableData);
        // Playback is started through applySkipAndResume only when vodKey is set, so it needs a
        // prior startPlay.
        if (!TextUtils.isEmpty(vodKey)) {
            applySkipAndResume();
        }
        // 恢复上次选择的倍速
        int speedIndex = player.getCoverGroup().getGroupValue().getInt("speed_up_chose", 0);
        // A stored speed index above 0 is applied from speedOptions, whichever codec is active.
        if (speedIndex > 0) {
            player.setSpeed(AppConstants.speedOptions[speedIndex]);
        }
    }

    /**
     * Saves progress for the episode at playIndex, using the same guards, the 2000 ms threshold
     * and the key split as saveHistory. Updates change only the movie data and time. Inserts set
     * no playIndex column.
     */
    private void saveCurrentHistory(String currentTime) {
        if (PlayerManager.getAppContext() == null) return;
        HistoryDao historyDao = AppDbManager.getInstance(PlayerManager.getAppContext()).historyDao();
        if (player == null || player.getCoverGroup() == null) return;
        if (videoList == null || videoList.size() <= playIndex) return;

        String videoUrl = player.getCoverGroup().getGroupValue().getString("online_play_key");

        if (TextUtils.isEmpty(videoUrl)) return;
        int progress = player.getCurrentPosition();
        if (progress <= 2000) return;
        String uniqueStr;
        String urlMd5;
        if (videoUrl.contains(PlayerUtils2.getLocalIp(context))) {
            urlMd5 = CacheKeyUtils.getVodKey(videoInfo);
            uniqueStr = HashUtil.getHash(videoUrl);
        } else {
            urlMd5 = CacheKeyUtils.getVodKey(videoInfo);
            uniqueStr = CacheKeyUtils.getHistoryKey(urlMd5, playIndex, groupIndex);
        }
        // 查询是否已有记录
        List<HistoryInfo> existingRecords = historyDao.getByVodIdPro(uniqueStr);

        if (existingRecords != null && existingRecords.size() > 0) {
            // 更新记录
            HistoryVo data = new HistoryVo();
            videoList.get(playIndex).setProgress(player.getCurrentPosition());
            data.setCurrVo(videoList.get(playIndex));
            data.setVideoVos(videoList);

            data.setPlayIndex(playIndex);
            new StringBuilder().append(playIndex).append("==").append(groupIndex).append("==0==").append(videoList.get(playIndex).getTitle());
            data.setGroupIndex(groupIndex);
            data.setVoData(videoInfo);
            data.setProgress(player.getCurrentPosition());
            String jsonData = gson.toJson(data);
            existingRecords.get(0).setMovieData(jsonData);
            existingRecords.get(0).setAddTime(currentTime);

            historyDao.update(existingRecords.get(0));
        } else {
            // 插入新记录
            HistoryVo data = new HistoryVo();
            videoList.get(playIndex).setProgress(player.getCurrentPosition());
            data.setCurrVo(videoList.get(playIndex));
            data.setVoData(videoInfo);
            data.setPlayIndex(playIndex);

            data.setVideoVos(videoList);
            data.setGroupIndex(groupIndex);
            data.setProgress(player.getCurrentPosition());

            new StringBuilder().append(playIndex).append("==").append(groupIndex).append("==--==").append(videoList.get(playIndex).getTitle());
            String jsonData = gson.toJson(data);

            HistoryInfo historyInfo = new HistoryInfo();
            historyInfo.setMovieData(jsonData);
            historyInfo.setAddTime(currentTime);

            historyInfo.setUrlMd5(urlMd5);
            historyInfo.setVodIdPro(uniqueStr);
            historyInfo.setResType("history_type_online");
            historyDao.insert(historyInfo);
        }
    }

    private void startCast() {
        String localIp = PlayerUtils2.getLocalIp(context);
        String url = coverGroup.getGroupValue().getString("online_play_key");
        int index = coverGroup.getGroupValue().getInt("current_play_index");
        String name = coverGroup.getGroupValue().getString("current_play_title");
        if (TextUtils.isEmpty(url)) {
            // Without a published URL the user is told casting is unavailable and nothing starts.
            Toast.makeText(context, "投屏功能暂不可用", Toast.LENGTH_SHORT).show();
            return;
        }

        if (url.startsWith("https://") || url.startsWith("http://") || url.startsWith("data:")) {
            if (url.contains("127.0.0.1")) {
                url = url.replace("127.0.0.1", localIp);
            }

            String title = name;
            MediaPlayActivity.start(context, url, title, videoList, index, null);
        } else {
            //本地文件投屏
            PlayerManager.currentUrl = url;
            DIDLContent didlContent = PlaybackState.content;
            int matched = 0;
            if (didlContent != null && didlContent.getItems() != null && PlaybackState.content.getItems().size() > 0) {
                for (int itemIndex = 0; itemIndex < PlaybackState.content.getItems().size(); itemIndex++) {
                    if (PlaybackState.content.getItems().get(itemIndex) != null) {
                        Item item = PlaybackState.content.getItems().get(itemIndex);
                        // The file name is compared without its extension:
                        // "/sdcard/Movies/clip.mp4" gives "clip", which must equal the item title.
                        String fileName = url.substring(url.lastIndexOf("/") + 1);
                        if (fileName.contains(".")) {
                            fileName = fileName.substring(0, fileName.lastIndexOf("."));
                        }
                        if (item.getTitle().equals(fileName)) {
                            //播放
                            CastManager.getInstance().setCurrentItem(item);
                            context.startActivity(new Intent(context, MediaPlayActivity.class));
                            matched++;
                        }
                    }
                }
            }
            // With no matching item, a media scan is requested for the file so it can appear in
            // the list on a later try.
            if (matched == 0) {

                Toast.makeText(context, "正在注册该资源，请稍后重试", Toast.LENGTH_SHORT).show();
                try {
                    // 通知媒体库扫描该文件
                    Uri uri = Uri.parse("file://" + url);
                    Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    scanIntent.setData(uri);
                    BroadcastUtil.sendBroadcastWithAction(context, scanIntent, "android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 保存历史并停止播放、释放播放器
     */
    public void stopAndRelease(String currentTime) {
        // History is saved before stop and destroy, because saveCurrentHistory reads the live
        // position. The shared codec type is then reset to -1.
        saveCurrentHistory(currentTime);
        closeFloatWindow();
        player.stop();
        player.destroy();
        CodecTypeHolder.setCodecType(-1);
    }

    public int getOrientationState() {
        return orientationState;
    }

    public void setOrientationState(int state) {
        this.orientationState = state;
    }

    /**
     * Sends error event -88028 to covers; nothing else is done here.
     */
    public void castToDlna() {
        if (player != null) {
            if (eventSender != null) {
                eventSender.sendErrorEvent(-88028, BundlePool.obtain());
            }
        }
    }

    /**
     * Resets the line-switch index to 0 and, in portrait only, sends event 2104 to covers.
     */
    public void resetPlayState() {
        if (player != null && player.getCoverGroup() != null) {
            player.getCoverGroup().getGroupValue().putInt("current_line_sw_index", 0);
        }
        if (!isLandscape) {
            eventSender.sendEvent(2104, BundlePool.obtain());
        }
    }

    public void setVideoInfo(CommonVideoVo videoInfo) {
        this.videoInfo = videoInfo;
    }

    /**
     * Publishes the new rule to covers and applies the intro skip at once to the current position;
     * a null rule is stored but not published.
     */
    public void setSkipInfo(PlaySkipInfo skipInfo) {
        this.skipInfo = skipInfo;
        if (skipInfo != null && player != null && player.getCoverGroup() != null) {
            player.getCoverGroup().getGroupValue().putObject("play_skip_config", skipInfo);
            skipHeadIfNeeded();
        }
    }

    /**
     * Points the controller at new containers and the given video, schedules the height
     * measurement after layout, enables the margin flag and moves the player's render into the
     * container.
     */
    public void attachVideo(CommonVideoVo videoInfo, FrameLayout videoLayout, FrameLayout container, Activity activity) {
        videoContainerParent = container;
        videoContainer = videoLayout;
        this.videoInfo = videoInfo;
        videoLayout.post(() -> measureVideoHeight());
        player.getCoverGroup().getGroupValue().putBoolean("video_show_margin", true);
        player.attachContainer(videoContainer);
    }

    /**
     * Stored and returned as given; nothing in this class reads it.
     */
    private int startIndex;

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getStartIndex() {
        return startIndex;
    }

    /** Shows the error cover for the current source, as a failed load does. */
    public void showError() {
        if (eventSender != null) {
            eventSender.sendErrorEvent(-88011, BundlePool.obtain());
        }
    }

    /** Plays the current source again from where it stopped, e.g. once the network is back. */
    public void retry() {
        if (player != null) {
            lastPosition = player.getCurrentPosition();
            player.replay(true);
        }
    }

    /**
     * The url argument is not used; the current rule's intro skip is applied to the current
     * position.
     */
    public void skipIntro(String url) {
        skipHeadIfNeeded();
    }

    /**
     * The url argument is not used; the flag pauses or resumes the player.
     */
    public void setPauseMode(String url, boolean pause) {
        if (pause) player.pause();
        else player.resume();
    }

    public void playWithOrientation(String url, int orientation, boolean fullScreen) {
        ((Activity) context).setRequestedOrientation(orientation);
        playOnlineUrl(url);
        if (fullScreen) enterFullScreen();
    }

    /** Turns a P2P address into the local stream's URL and plays it. */
    public void parseUrl(String url) {
        playOnlineUrl(new DownloadTaskManager().parsePlayUrl(url));
    }
}
