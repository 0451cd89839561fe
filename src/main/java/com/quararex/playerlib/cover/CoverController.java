/*
 * Draws and runs the playback controls shown over a video player. These include the top and bottom
 * bars, a lock button, the main and thin seek bars, time, clock, network speed, battery, a codec
 * label, and speed, episode and line pickers. Three inputs drive it: shared ValueStore keys
 * through playerStateListener, player events through onPlayerEvent, and periodic onTimerUpdate
 * ticks. User taps become numbered events or request calls to the player host. A main-thread
 * Handler hides the bars HIDE_DELAY_MILLIS after the last scheduleHideController call, and only
 * once controllerReady is true. Episode changes are shared through the current_play_index key and
 * the static AppContextHolder.currentPlayIndex, which both switchToEpisode and the series picker
 * write.
 */
package com.quararex.playerlib.cover;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import app.AppContextHolder;
import app.quararex.com.common.room.data.PlaySkipInfo;
import com.kk.taurus.playerbase.config.CodecTypeHolder;
import com.quararex.playerlib.manager.AliXPlayer;
import com.quararex.playerlib.manager.MijkPlayer2;
import com.quararex.playerlib.manager.NewExoPlayer;
import app.crypto.AppConstants;
import app.crypto.YoukaPrefs;
import app.ui.cover.CoverControllerBinding;
import com.kk.taurus.playerbase.entity.VideoSerializableData;
import gesture.GestureCallback;
import app.core.PlayerManager;
import com.kk.taurus.playerbase.event.BundlePool;
import popup.PopupHelper;
import position.PopupStateListener;
import com.kk.taurus.playerbase.receiver.AbstractCover;
import com.kk.taurus.playerbase.receiver.ValueGroup;
import com.kk.taurus.playerbase.receiver.ValueStore;
import app.subtitle.SubtitleTranslator;
import util2.TimeFormatter;
import app.toast.ToastUtils;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.VideoVo;
import com.google.gson.Gson;
import com.quararex.playerlib.R;
import com.quararex.playerlib.data.HistoryVo;
import com.quararex.playerlib.manager.BatteryLevelReceiver;
import com.quararex.playerlib.util.NetworkSpeed;
import com.quararex.playerlib.widget.ClarityDialog;
import com.quararex.playerlib.widget.LineSwitchPop;
import com.quararex.playerlib.widget.LongPressTouchListener;
import com.quararex.playerlib.widget.SeriListPop;
import com.quararex.playerlib.widget.SubtitleView;
import com.hwangjr.rxbus.RxBus;
import com.kk.taurus.playerbase.player.OnTimerUpdateListener;
import com.solbetro.develop.app.screencast.ui.event.ParseResultEvent;
import com.solbetro.develop.app.screencast.ui.event.ParseSwitchEvent;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

/**
 * Implements OnTimerUpdateListener for progress ticks, GestureCallback for taps passed on by the
 * gesture layer, and View.OnClickListener as the one click handler for every button wired in
 * onBind.
 */
public class CoverController extends AbstractCover implements OnTimerUpdateListener, GestureCallback, View.OnClickListener {
    View topContainer;
    ImageView backButton;
    TextView titleText;
    View bottomContainer;
    ImageView playStateButton;
    SeekBar progressBar;
    TextView currentTimeText;
    private TextView codecText;
    private TextView netSpeedText;
    private TextView videoCutText;
    SeekBar bottomSeekBar;
    private TextView speedUpText;
    private ImageView playNextButton;
    private TextView choseListButton;
    private TextView sysTimeText;
    private TextView batteryRateText;
    private ImageView batteryIcon;
    /**
     * Built in onBind around the battery icon and text. It is registered for battery-changed
     * broadcasts in onCoverAttached and unregistered in onCoverDetached, so each attach must be
     * paired with one detach.
     */
    private BatteryLevelReceiver batteryReceiver;
    /**
     * Series name used as the title prefix. It comes from the data source title, the online movie
     * info JSON, the series picker or current_play_title, whichever of these wrote it last.
     */
    private String movieName;
    /**
     * Rebuilt by setupSpeedOptions on every showSpeedPop call, so it is null until the speed
     * button is first tapped.
     */
    private ClarityDialog speedPop;
    private AnimatedVectorDrawableCompat pauseToPlayIcon;
    private AnimatedVectorDrawableCompat playToPauseIcon;
    private ObjectAnimator topAnimator;
    private ObjectAnimator bottomAnimator;
    private ObjectAnimator lockAnimator;
    /**
     * When false, animateTopBar never fades the top bar in and only sets it GONE.
     */
    private boolean topControllerEnabled;
    private Gson gson;
    private CommonVideoVo commonVideoVo;
    private TextView lineSwitchText;
    private ImageView subtitleButton;
    private SubtitleView subtitleView;
    private SubtitleTranslator subtitleHelper;
    private ImageView videoLockButton;
    private CoverControllerBinding binding;
    private TextView settingMoreText;
    private ImageView smallWindowButton;
    private ImageView dlanCastButton;
    /**
     * Episodes of the current series, parsed from the current_play_videos JSON. It stays null
     * until that key arrives or loadCommonVideo runs, so every index lookup below checks for null
     * and for size first.
     */
    private ArrayList<VideoVo> videoList;
    private TextView rateText;
    /**
     * Time pattern chosen by TimeFormatter for the current duration. It is reset to null on a new
     * data source so that the next timer tick computes it again.
     */
    private String durationText;
    /**
     * Message code of the delayed auto-hide. At most one is queued, because scheduleHideController
     * removes any earlier one before sending.
     */
    private final int hideMessageWhat = 101;
    /**
     * 延迟隐藏UI时间
     */
    private static final int HIDE_DELAY_MILLIS = 5000;
    boolean adPending = false;
    boolean ready = false;
    /**
     * Makes checkSkipTail fire at most once per item. It is set when the skip fires or by the
     * skip_have_deal key, and cleared on event -99001.
     */
    boolean skipTailDone = false;
    /**
     * 携带进度更新的私有事件
     */
    int progressEventCode = -201;

    /**
     * ValueStore key names that getKeys lists and that the methods below read. They must match the
     * keys the host writes.
     */
    String landscapeKey = "isLandscape";
    String dataSourceKey = "data_source";
    String completeShowKey = "complete_show";
    String controllerTopEnableKey = "controller_top_enable";
    String screenSwitchEnableKey = "screen_switch_enable";
    String timerUpdateEnableKey = "timer_update_enable";
    String networkResourceKey = "network_resource";
    /**
     * Gates auto-hide. It is loaded from controller_statu_ready on attach and set to true by
     * events -99014 and -99015.
     */
    private boolean controllerReady = false;
    private List<String> speedOptions;
    /**
     * Buffered share from 0 to 100 taken from the last tick. It is turned into a secondary
     * progress of percent / 100 × duration.
     */
    private int bufferPercent;
    /**
     * Cleared while a user seek is pending, so timer ticks do not drag the thumb back to the old
     * spot. Only the timer_update_enable key or events -99014 and -99015 set it true again.
     */
    private boolean progressUpdateEnabled = true;
    /**
     * Position where the user last released the seek bar. The value -1 means no seek, and then
     * seekRunnable does nothing.
     */
    private int pendingSeekPosition = -1;
    /**
     * False while locked or after completion. In that state a long press does nothing and a single
     * tap only toggles the lock button.
     */
    private boolean gestureEnabled = true;
    private final StringBuilder formatBuilder = new StringBuilder();
    private final Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());

    /**
     * Views do not exist yet at this point; onBind looks them up after the base class creates the
     * cover view.
     */
    public CoverController(Context context) {
        super(context);
    }

    /**
     * 交互控制的处理
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
                // Runs HIDE_DELAY_MILLIS after the last schedule. It hides the bars and the lock
                // only once the controller is ready, so a message that fires before playback
                // starts is ignored.
                case hideMessageWhat: {
                    if (controllerReady) {
                        setControllersShown(false);
                        animateLockButton(false);
                    }
                    break;
                }
            }
        }
    };
    /**
     * Sent unchanged when the small-window button is tapped.
     */
    int smallWindowEventCode = 221;

    /**
     * Looks up every view, routes clicks to onClick and the main seek bar to seekBarListener, and
     * adds playerStateListener. onUnbind removes that listener, so each bind must be paired with
     * one unbind.
     */
    @Override
    public void onBind() {
        super.onBind();
        gson = new Gson();
        View coverView = (ViewGroup) getView();
        topContainer = coverView.findViewById(R.id.cover_player_controller_top_container);
        codecText = (TextView) coverView
                .findViewById(R.id.cover_player_controller_codec);
        rateText = (TextView) coverView.findViewById(R.id.rate);
        // Two animated icons that updatePlayIcon swaps between. Each one starts its animation when
        // it becomes the current drawable.
        pauseToPlayIcon = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.anim_pause_play_video);
        playToPauseIcon = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.anim_play_pause_video);
        // 线路切换
        lineSwitchText = (TextView) coverView.findViewById(R.id.line_sw);
        subtitleButton = (ImageView) coverView.findViewById(R.id.chose_subt);
        subtitleView = (SubtitleView) coverView.findViewById(R.id.subtitle);
        // The helper wraps SubtitleView and later receives the text carried by event -99055.
        subtitleHelper = new SubtitleTranslator(subtitleView);
        subtitleHelper.setTextScale(40);
        bottomContainer = coverView.findViewById(R.id.cover_bottom_container);
        backButton = (ImageView) coverView.findViewById(R.id.cover_back_icon);
        titleText = (TextView) coverView.findViewById(R.id.cover_player_video_title);
        playStateButton = (ImageView) coverView.findViewById(R.id.cover_player_controller_image_view_play_state);
        currentTimeText = (TextView) coverView.findViewById(R.id.cover_player_controller_text_view_curr_time);
        progressBar = (SeekBar) coverView.findViewById(R.id.cover_player_controller_seek_bar);
        settingMoreText = (TextView) coverView.findViewById(R.id.setting_more);
        bottomSeekBar = (SeekBar) coverView.findViewById(R.id.cover_bottom_seek_bar);
        playNextButton = (ImageView) coverView.findViewById(R.id.cover_player_play_next);
        speedUpText = (TextView) coverView.findViewById(R.id.speed_up);
        smallWindowButton = (ImageView) coverView.findViewById(R.id.small_window);
        netSpeedText = (TextView) coverView.findViewById(R.id.net_speed);
        dlanCastButton = (ImageView) coverView.findViewById(R.id.dlan_cast);
        choseListButton = (TextView) coverView.findViewById(R.id.chose_list);
        sysTimeText = (TextView) coverView.findViewById(R.id.sys_time);
        batteryRateText = (TextView) coverView.findViewById(R.id.battery_rate);
        batteryIcon = (ImageView) coverView.findViewById(R.id.iv_battery);
        videoLockButton = (ImageView) coverView.findViewById(R.id.video_lock);
        videoCutText = (TextView) coverView.findViewById(R.id.video_cut);
        // Only created here; it is not registered until onCoverAttached.
        batteryReceiver = new BatteryLevelReceiver(batteryIcon, batteryRateText);

        choseListButton.setOnClickListener(this);
        speedUpText.setOnClickListener(this);
        subtitleButton.setOnClickListener(this);
        lineSwitchText.setOnClickListener(this);
        smallWindowButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        dlanCastButton.setOnClickListener(this);
        playStateButton.setOnClickListener(this);
        settingMoreText.setOnClickListener(this);
        videoCutText.setOnClickListener(this);
        playNextButton.setOnClickListener(this);
        progressBar.setOnSeekBarChangeListener(seekBarListener);
        getValueStore().addValueListener(playerStateListener);

        // A long press sends event 1002, then toggles play and pause, unless gestures are disabled
        // by the lock or by completion. A short press does nothing here.
        coverView.setOnTouchListener(new LongPressTouchListener(new LongPressTouchListener.PressCallback() {
            @Override
            public void onShortPress() {
            }

            @Override
            public void onLongPress() {
                if (!gestureEnabled)
                    return;
                sendEvent(1002, null);
                togglePlayState();
            }

        }));
        videoLockButton.setOnClickListener(this);

        // Sets the codec label and its click handler once from the current codec type. The
        // data_switch_codec key repeats this after a codec change.
        updateCodecLabel();

    }

    /**
     * 监听共享数据的变化
     */
    private ValueGroup.DataListener playerStateListener = new ValueGroup.DataListener() {
        private void showPlayNext() {
            playNextButton.setVisibility(View.VISIBLE);
        }

        private void hidePlayNext() {
            playNextButton.setVisibility(View.GONE);
        }

        // 设置感兴趣的watch listener model key
        @Override
        public String[] getKeys() {
            // Only the keys listed here reach onDataChanged. A key handled below but missing from
            // this array would never fire.
            return new String[]{completeShowKey, "data_switch_codec", timerUpdateEnableKey, "web_info_ver", "current_play_index", dataSourceKey, landscapeKey, "current_play_videos", "subtitle_show", "skip_have_deal", "current_line_sw_index", "window_mode", controllerTopEnableKey};
        }

        /**
         * model数据改变回调
         *
         * @param key   改变model的key
         * @param value of data
         */
        @Override
        public void onDataChanged(String key, Object value) {
            if (key.equals("subtitle_show")) {
                boolean subtitleShow = (Boolean) value;
            }
            if (key.equals("web_info_ver")) {
                String s = (String) value;
                // An empty or null value keeps the previous resolution text.
                if (!TextUtils.isEmpty(s)) {
                    rateText.setText("分辨率：" + s);
                }
            }
            if (key.equals("data_switch_codec")) {
                updateCodecLabel();

            }
            if (key.equals(completeShowKey)) {
                // Completion hides the bars and disables gestures. A false value only turns
                // gestures back on; the bars stay as they were.
                boolean isComplete = (Boolean) value;
                if (isComplete) {
                    setControllersShown(false);
                }
                setGestureEnabled(!isComplete);
            } else if (key.equals(controllerTopEnableKey)) {
                // Turning the top bar off hides it at once, and later show calls will not bring it
                // back.
                topControllerEnabled = (Boolean) value;
                if (!topControllerEnabled) {
                    animateTopBar(false);
                }
            } else if (key.equals(landscapeKey)) {
                // The orientation value itself is unused; the play icon is refreshed from the
                // current player state.
                onPlayerStateChanged((Boolean) value);
            } else if (key.equals(timerUpdateEnableKey)) {
                progressUpdateEnabled = (Boolean) value;
            } else if (key.equals(dataSourceKey)) {
                // Expects a non-null VideoSerializableData; only its title is kept as the series
                // name.
                VideoSerializableData videoData = (VideoSerializableData) value;
                movieName = videoData.getTitle();
                new StringBuilder().append("dataSource:").append(movieName);
            } else if (key.equals("window_mode")) {
                Boolean inSmallWindow = (Boolean) value;
                // The episode button hides in small-window mode or with fewer than two episodes.
                // For example, false with three episodes shows it, and true always hides it.
                onWindowModeChanged(inSmallWindow);
                choseListButton.setVisibility(inSmallWindow || videoList == null || videoList.size() <= 1 ? View.GONE : View.VISIBLE);

            } else if (key.equals("current_play_videos")) {
                String videoJsonStr = (String) value;
                // An empty string is skipped. A parsed list that is null or empty leaves the
                // button's visibility unchanged; one episode hides it, and two or more show it.
                if (!TextUtils.isEmpty(videoJsonStr)) {
                    HistoryVo historyVo = gson.fromJson(videoJsonStr, HistoryVo.class);
                    if (historyVo != null) {
                        videoList = historyVo.getVideoVos();
                        if (videoList != null && videoList.size() > 0) {
                            choseListButton.setVisibility(videoList.size() <= 1 ? View.GONE : View.VISIBLE);
                        }
                    }

                }

            } else if (key.equals("current_play_index")) {
                // Copies the index into the static holder, then retitles as series plus episode
                // title. Play next is hidden on the last episode, e.g. index 4 of 5, and shown
                // otherwise; both changes go through post so they run on the UI thread.
                AppContextHolder.currentPlayIndex = (Integer) value;
                if (videoList != null && videoList.size() > AppContextHolder.currentPlayIndex) {
                    postVideoTitle(movieName + " " + videoList.get(AppContextHolder.currentPlayIndex).getTitle());
                    if (AppContextHolder.currentPlayIndex == videoList.size() - 1) {
                        playNextButton.post(() -> {
                            hidePlayNext();
                        });
                    } else {
                        playNextButton.post(() -> {
                            showPlayNext();
                        });
                    }
                }

            } else if (key.equals("current_line_sw_index")) {
                // Shows the number of parse results kept in the static holder, for example 线路(3).
                // The key's own value is not read, only used as a trigger.
                ArrayList<ParseResultEvent> parseResultEvents = AppContextHolder.parseResults;
                if (parseResultEvents != null && parseResultEvents.size() > 0) {
                    lineSwitchText.setText(MessageFormat.format("线路({0})", AppContextHolder.parseResults.size()));
                    lineSwitchText.setVisibility(View.VISIBLE);
                } else {
                    lineSwitchText.setVisibility(View.GONE);
                }
            } else if (key.equals("skip_have_deal")) {
                Boolean doSkip = (Boolean) value;
                // Lets the host mark the tail skip as already handled, so checkSkipTail does not
                // fire again.
                skipTailDone = doSkip;
            }

        }

    };

    /**
     * Restores state from the ValueStore (top-bar permission, title, readiness and play icon),
     * then registers the battery receiver and shows the bars and lock, which also arms auto-hide.
     */
    @Override
    protected void onCoverAttached() {
        super.onCoverAttached();
        topControllerEnabled = getValueStore().getBoolean(controllerTopEnableKey, true);
        if (!topControllerEnabled) {
            animateTopBar(false);
        }
        String title = getValueStore().getString("current_play_title");
        String sTitle = getValueStore().getString("current_play_stitle");
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(sTitle)) {
            // If the episode title already contains the series title, it is shown alone. For
            // example, series "Show" with episode "Show 02" shows "Show 02", and "Show" with "02"
            // also shows "Show 02". If either value is empty, the title is not touched.
            if (sTitle.contains(title)) {
                postVideoTitle(sTitle);
            } else {
                postVideoTitle(title + " " + sTitle);
            }

        }

        controllerReady = getValueStore().getBoolean("controller_statu_ready", false);
        updatePlayIcon(controllerReady);
        // Arms auto-hide only when the player is already prepared and the top bar is on screen.
        if (controllerReady && topContainer.isShown()) {
            scheduleHideController();
        }
        // Must be balanced by the unregister in onCoverDetached; unregistering a receiver that was
        // never registered throws on Android.
        getContext().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        setControllersShown(true);
        setControlsVisible(true);
    }

    /**
     * 退出播放器界面回调
     */
    @Override
    protected void onCoverDetached() {
        // Hides the bars and lock at once, without fading, and drops any pending hide message so
        // it cannot fire after detach.
        super.onCoverDetached();
        topContainer.setVisibility(View.GONE);
        bottomContainer.setVisibility(View.GONE);
        videoLockButton.setVisibility(View.GONE);
        cancelHideController();
        getContext().unregisterReceiver(batteryReceiver);
    }

    @Override
    public View onCreateCoverView(Context context) {
        // Inflated without a parent; the base class attaches the root view.
        binding = CoverControllerBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    public void onUnbind() {
        // Cancels the bar animators so their end callbacks do not change views after unbind. It
        // then removes the value listener and clears pending hide and seek work from the handler.
        super.onUnbind();
        cancelTopAnimator();
        cancelBottomAnimator();
        getValueStore().removeValueListener(playerStateListener);
        cancelHideController();
        handler.removeCallbacks(seekRunnable);
    }

    @Override
    public Bundle onPrivateEvent(int eventCode, Bundle bundle) {
        // This private event carries the position in int_arg1 and the duration in int_arg2, and is
        // drawn exactly like a timer tick.
        if (eventCode == progressEventCode && bundle != null) {
            updateProgress(bundle.getInt("int_arg1"), bundle.getInt("int_arg2"));
        }
        return null;
    }

    @Override
    public int getCoverLevel() {
        // Level passed to highLevel, which sets where this cover sits in the player's cover stack.
        return highLevel(10);
    }

    /**
     * listener 处理
     *
     * @param eventCode event
     * @param bundle    of events;
     */
    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case -99001: {
                // A new data source resets the buffer, the time pattern, the progress display and
                // the tail-skip flag, then shows the lock and arms auto-hide.
                bufferPercent = 0;
                durationText = null;
                updateProgress(0, 0);
                setControlsVisible(true);
                new StringBuilder().append("yes  ").append(skipTailDone);
                skipTailDone = false;
                break;
            }
            case -99015: {
                // There is no break, so -99015 falls through and runs the same ready handling as
                // -99014.
                new StringBuilder().append("start::").append(skipTailDone);
            }
            case -99014: {
                // Turns progress back on, marks the controller ready, and arms auto-hide while the
                // top bar is shown.
                progressUpdateEnabled = true;
                controllerReady = true;
                if (topContainer.isShown()) {
                    scheduleHideController();
                }
                int chose = getValueStore().optInt("speed_up_chose", 0);
                // Reapplies a saved speed choice above 0 through event 1011, so the new stream
                // keeps the chosen speed.
                if (chose > 0) {
                    Bundle bd = new Bundle();
                    bd.putInt("speed_up_chose", chose);
                    sendEvent(1011, bd);
                }
                setControllersShown(true);
                String movInfo = (String) getValueStore().get("online_movie_info");
                // A null or empty info string parses to null, and loadCommonVideo then returns
                // without change.
                CommonVideoVo commonVideoVo = gson.fromJson(movInfo, CommonVideoVo.class);
                loadCommonVideo(commonVideoVo);
                break;
            }
            case -99055: {
                String config = (String) bundle.get("ad_config");
                // Shows the ad_config string in the subtitle view, or clears it with an empty
                // string when the key is missing or empty.
                if (TextUtils.isEmpty(config)) {
                    subtitleHelper.showTranslation("");
                } else {
                    subtitleHelper.showTranslation(config);
                }

                break;
            }
            case -99031: {
                // 播放状态变化，3 为播放中
                if (bundle.getInt("int_data") == 3) {
                    updatePlayIcon(true);
                    break;
                }
                updatePlayIcon(false);
                break;
            }
            case -99016: {
                // 播放完成
                if (!YoukaPrefs.getBoolean2(getContext(), "key_skip_current_mode", true)) {
                    sendEvent(1008, null);
                    setControllersShown(true);
                    cancelHideController();
                    break;
                }
                if (!toastAndPlayNext()) {
                    sendEvent(1008, null);
                }
                setControllersShown(true);
                cancelHideController();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Each tick updates progress, time, clock and network speed, reports the position, and checks
     * the tail skip. It does nothing while a user seek is pending.
     */
    @Override
    public void onTimerUpdate(int curr, int duration, int bufferPercentage) {
        if (!progressUpdateEnabled) {
            return;
        }
        // The pattern is computed again when it is missing or when the duration differs from the
        // seek bar max set by the previous tick, for example after switching to an episode of
        // another length.
        if (durationText == null || duration != progressBar.getMax()) {
            durationText = TimeFormatter.getFormatPattern(duration);
        }
        bufferPercent = bufferPercentage;
        updateProgress(curr, duration);
        updateSystemInfo();
        // While online_play_key is set, each tick reports the position together with that key
        // through event 1003.
        if (!TextUtils.isEmpty(getValueStore().getString("online_play_key"))) {
            Bundle bundle = new Bundle();
            bundle.putInt("current_progress", curr);
            bundle.putString("online_play_key", getValueStore().getString("online_play_key"));
            sendEvent(1003, bundle);
        }
        // Tail skip is checked only when both the rule switch in the store and the skip mode
        // preference are on. That preference defaults to true.
        boolean ruleSwitchOn = getValueStore().getBoolean("rule_switch_status", false);
        boolean skipCurrentMode = YoukaPrefs.getBoolean2(getContext(), "key_skip_current_mode", true);
        if (ruleSwitchOn && skipCurrentMode) {
            checkSkipTail();
        }
        if (PlayerManager.getP2PClient() != null && AppConstants.selectedIndex != -1) {
            String taskStat = PlayerManager.getP2PClient().P2Pdoxgettaskstat(AppConstants.selectedIndex);
            new StringBuilder().append(">").append(taskStat).append("");
        }
    }

    /**
     * Runs 300 ms after the last release and asks the player to seek to int_data. Progress stays
     * frozen until the player re-enables it through -99014, -99015 or the timer_update_enable key.
     */
    private Runnable seekRunnable = new Runnable() {
        @Override
        public void run() {
            if (pendingSeekPosition < 0) return;
            Bundle bundle = BundlePool.obtain();
            bundle.putInt("int_data", pendingSeekPosition);
            requestSeek(bundle);
        }
    };

    /**
     * 滑动底边seekbar SeekBar.OnSeekBarChangeListener
     */
    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags update the time text and the thin bar. Programmatic setProgress
            // calls from updateMainSeekBar are ignored here.
            if (fromUser) {
                updateProgress(progress, seekBar.getMax());
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The seek is sent only on release, not while dragging.
            scheduleSeek(seekBar.getProgress());
        }
    };

    /**
     * Debounces seeks. It freezes timer-driven progress, stores the target and restarts a 300 ms
     * delay. Two releases 100 ms apart therefore send a single seek, to the second position.
     */
    private void scheduleSeek(int progress) {
        progressUpdateEnabled = false;
        pendingSeekPosition = progress;
        handler.removeCallbacks(seekRunnable);
        handler.postDelayed(seekRunnable, 300);
    }

    /**
     * Shared by timer ticks, the private progress event and user drags, so all three draw the seek
     * bars and time the same way.
     */
    private void updateProgress(int position, int duration) {
        updateMainSeekBar(position, duration);
        updateBufferBar(position, duration);
        updateTimeText(position, duration);

    }

    /**
     * Formats both values with the same pattern, shown as "current / total".
     */
    private void updateTimeText(int position, int duration) {
        currentTimeText.setText(MessageFormat.format("{0} / {1}",
                TimeFormatter.format(durationText, position), TimeFormatter.format(durationText, duration)));
    }

    /**
     * The thin bottom bar copies the main one and is skipped for durations of 0 or less. For
     * example, with bufferPercent 40 and duration 600000, the secondary progress is 240000.
     */
    private void updateBufferBar(int position, int duration) {
        if (duration > 0) {
            bottomSeekBar.setMax(duration);
            bottomSeekBar.setProgress(position);
            float percent = (float) bufferPercent * 1.0f / 100;
            float buffering = percent * duration;
            bottomSeekBar.setSecondaryProgress((int) buffering);

        }
    }

    private void updateSystemInfo() {
        // Refreshed on every tick, so the clock and the speed text change only while ticks arrive.
        sysTimeText.setText(formatClock());
        netSpeedText.setText(NetworkSpeed.getSpeed(getContext()));
    }

    /**
     * Maps the global codec type to a label and an index of 0, 1 or 2. An unknown type keeps the
     * old label and sends -1.
     */
    private void updateCodecLabel() {
        int defaultCodec = -1;
        int codecType = CodecTypeHolder.getCodecType();
        if (codecType == AliXPlayer.PLAN_ID) {
            codecText.setText("AX解码");
            defaultCodec = 0;
        } else if (codecType == MijkPlayer2.PLAN_ID) {
            codecText.setText("IJK解码");
            defaultCodec = 1;
        } else if (codecType == NewExoPlayer.PLAN_ID) {
            codecText.setText("EXO解码");
            defaultCodec = 2;
        }

        // The click sends the index captured at this moment through event 1049, so the label must
        // be refreshed after a codec change.
        int finalDefaultCodec = defaultCodec;
        codecText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bd = BundlePool.obtain();
                bd.putInt("default_codec", finalDefaultCodec);
                sendEvent(1049, bd);
            }
        });

    }

    /**
     * Visibility of the bottom bar decides which way a tap toggles the controls.
     */
    private boolean isBottomBarVisible() {
        return bottomContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * Fades alpha over 300 ms. VISIBLE is set when a show starts and GONE when a hide ends. A
     * running fade is canceled first, so only the newest fade changes alpha.
     */
    private void animateBottomBar(final boolean show) {
        bottomContainer.clearAnimation();
        cancelBottomAnimator();
        bottomAnimator = ObjectAnimator.ofFloat(bottomContainer, "alpha",
                show ? 0f : 1f, show ? 1f : 0f).setDuration(300);
        bottomAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!show) {
                    bottomContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (show) {
                    bottomContainer.setVisibility(View.VISIBLE);
                }
            }
        });
        bottomAnimator.start();
        // The thin seek bar appears when the bars hide and disappears when they show, unless the
        // preference turns it off.
        updateSmallSeekVisibility(!show);
    }

    private void updateSmallSeekVisibility(boolean isComplete) {
        // Here isComplete true means the main bar is being hidden. The preference defaults to
        // showing the thin bar.
        boolean isPlayShow = YoukaPrefs.getBoolean2(getContext(), "show_small_seek", true);
        if (!isPlayShow) {
            bottomSeekBar.setVisibility(View.GONE);
            return;
        }
        bottomSeekBar.setVisibility(isComplete ? View.VISIBLE : View.GONE);
    }

    /**
     * Creates a new formatter on every call, about once per tick, and returns 24-hour HH:mm in the
     * default locale.
     */
    protected String formatClock() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String currentTime = sdf.format(new Date());
        return currentTime;
    }

    /**
     * False when there is no next episode; the caller then sends the completion event.
     */
    private boolean toastAndPlayNext() {
        int part = getValueStore().getInt("current_play_index");
        // For example, index 2 with 3 episodes gives 3 <= 3 and returns false. With 4 episodes it
        // moves on to index 3.
        if (videoList == null || videoList.size() <= part + 1) return false;
        Toast.makeText(getContext(), "已为您自动播放下一集", Toast.LENGTH_SHORT).show();
        playNextVideo();
        return true;
    }

    /**
     * Stores the rotate flag in preferences, then sends 1024 so the host can read it again.
     */
    private void setRotateEnabled(boolean enabled) {
        YoukaPrefs.putBoolean(getContext(), "enable_rotate", enabled);
        sendEvent(1024, null);
    }

    /**
     * The lock button's selected state is the lock flag. Unlocking restores gestures and shows the
     * bars. Locking hides the bars, disables gestures and arms auto-hide, which later fades the
     * lock out once the controller is ready. Both branches enable rotation and write the gesture
     * flag to video_getsture.
     */
    private void toggleVideoLock() {
        if (videoLockButton.isSelected()) {
            videoLockButton.setSelected(false);
            setRotateEnabled(true);
            setGestureEnabled(true);
            setControllersShown(true);
            if (getValueStore() != null) {
                getValueStore().putBoolean("video_getsture", true);
            }
        } else {
            videoLockButton.setSelected(true);
            setControllersShown(false);
            scheduleHideController();
            setGestureEnabled(false);
            setRotateEnabled(true);
            if (getValueStore() != null) {
                getValueStore().putBoolean("video_getsture", false);
            }
        }
    }

    private void onWindowModeChanged(boolean windowMode) {

    }

    /**
     * Also publishes each drawn position under current_progress for other receivers.
     */
    private void updateMainSeekBar(int position, int duration) {
        progressBar.setMax(duration);
        progressBar.setProgress(position);
        if (getValueStore() != null) {
            getValueStore().putInt("current_progress", position);
        }
        // Buffered part in the same units as the max. For example, 25 percent of 400000 gives
        // 100000.
        setBufferProgress((int) ((bufferPercent * 1.0f / 100) * (duration)));
    }

    private void cancelLockAnimator() {
        if (lockAnimator != null) {
            lockAnimator.cancel();
            lockAnimator.removeAllListeners();
            lockAnimator.removeAllUpdateListeners();

        }
    }

    private void setBufferProgress(int progress) {
        progressBar.setSecondaryProgress(progress);
    }

    /**
     * Same 300 ms alpha fade as the bars: VISIBLE at the start of a show and GONE at the end of a
     * hide.
     */
    private void animateLockButton(boolean show) {
        videoLockButton.clearAnimation();
        cancelLockAnimator();
        lockAnimator = ObjectAnimator.ofFloat(videoLockButton, "alpha",
                show ? 0f : 1f, show ? 1f : 0f).setDuration(300);
        lockAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!show) {
                    videoLockButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (show) {
                    videoLockButton.setVisibility(View.VISIBLE);
                }
            }
        });
        lockAnimator.start();
    }

    private void setGestureEnabled(boolean enabled) {
        this.gestureEnabled = enabled;
    }

    /**
     * 底部小进度条的显示开关
     */
    @Override
    public void onReceiverEvent(int windowEventCode, Bundle bundle) {
        // 1030 and 1031 save the preference and set the thin bar right away;
        // updateSmallSeekVisibility reads the same preference on later fades.
        if (windowEventCode == 1030) {
            YoukaPrefs.putBoolean(getContext(), "show_small_seek", true);
            bottomSeekBar.setVisibility(View.VISIBLE);
        } else if (windowEventCode == 1031) {
            YoukaPrefs.putBoolean(getContext(), "show_small_seek", false);
            bottomSeekBar.setVisibility(View.GONE);
        }
    }

    /**
     * 横竖屏变化时按播放状态刷新图标
     *
     * @param isLandscape 是否横屏
     */
    private void onPlayerStateChanged(boolean isLandscape) {
        // State 3 shows the playing icon and any other state the paused one. Without a state
        // getter the icon is left as it is.
        if (getPlayerStateGetter() != null) {
            int currentState = getPlayerStateGetter().getState();
            updatePlayIcon(currentState == 3 ? true : false);
        }
    }

    /**
     * Fades the lock button and arms or cancels auto-hide. Unlike setControllersShown, it arms the
     * timer even before the controller is ready, but the handler ignores the message until then.
     */
    private void setControlsVisible(boolean show) {
        if (show) {
            scheduleHideController();
        } else {
            cancelHideController();
        }
        animateLockButton(show);
    }

    /**
     * When the top bar is disabled, show and hide both just set it GONE, with no animation.
     */
    private void animateTopBar(final boolean show) {
        if (topControllerEnabled) {
            topContainer.clearAnimation();
            cancelTopAnimator();
            topAnimator = ObjectAnimator.ofFloat(topContainer, "alpha",
                    show ? 0f : 1f, show ? 1f : 0f).setDuration(300);
            topAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (!show) {
                        topContainer.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    if (show) {
                        topContainer.setVisibility(View.VISIBLE);
                    }
                }
            });
            topAnimator.start();
        } else
            topContainer.setVisibility(View.GONE);
    }

    /**
     * Showing arms auto-hide only once the controller is ready, so the bars stay up before
     * playback. Hiding cancels the pending timer.
     */
    private void setControllersShown(boolean show) {
        if (show) {
            if (controllerReady) {
                scheduleHideController();
            }
        } else {

            cancelHideController();
        }
        animateTopBar(show);
        animateBottomBar(show);
    }

    /**
     * Cancels the fade and drops its listeners. cancel() still runs the end callback once, before
     * the listeners are removed.
     */
    private void cancelTopAnimator() {
        if (topAnimator != null) {
            topAnimator.cancel();
            topAnimator.removeAllListeners();
            topAnimator.removeAllUpdateListeners();
        }
    }

    private void cancelBottomAnimator() {
        if (bottomAnimator != null) {
            bottomAnimator.cancel();
            bottomAnimator.removeAllListeners();
            bottomAnimator.removeAllUpdateListeners();
        }

    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {

    }

    /**
     * Dispatches by view id. Most buttons only send an event code for the host to handle.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.cover_back_icon) {
            sendEvent(-100, null);
        } else if (viewId == R.id.cover_player_controller_image_view_play_state) {
            togglePlayState();
        } else if (viewId == R.id.small_window) {
            sendEvent(smallWindowEventCode, null);
        } else if (viewId == R.id.chose_list) {
            // Opening the episode list also hides the bars and the lock, so they do not cover the
            // popup.
            showSeriesPop();
            setControllersShown(false);
            setControlsVisible(false);
        } else if (viewId == R.id.speed_up) {
            showSpeedPop();
        } else if (viewId == R.id.dlan_cast) {
            showDlanCast();
        } else if (viewId == R.id.cover_player_play_next) {
            // Play next does nothing beyond the toast when the current episode is the last one.
            ToastUtils.showAppToast("正在切换，请稍后");
            playNextVideo();
        } else if (viewId == R.id.video_lock) {
            toggleVideoLock();
        } else if (viewId == R.id.setting_more) {
            sendEvent(1007, null);
        } else if (viewId == R.id.video_cut) {
            sendEvent(1009, null);
        } else if (viewId == R.id.line_sw) {
            showLineSwitchPop();
        } else if (viewId == R.id.chose_subt) {
            showSubtitlePicker();
        }
    }

    @Override
    public void onSingleTapConfirmed(MotionEvent e) {
        // While gestures are disabled, a tap only toggles the lock button. Otherwise
        // toggleControllers runs second, so its lock fade replaces the one toggleControlsOnTap
        // just started.
        if (!gestureEnabled) {
            toggleControlsOnTap();
            return;
        }
        toggleControlsOnTap();
        toggleControllers();

    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    }

    @Override
    public void onDown(MotionEvent e) {
    }

    @Override
    public void onDoubleTap(MotionEvent e) {
    }

    @Override
    public void onEndGesture() {
    }

    private void toggleControllers() {
        // The direction comes from the bottom bar; the lock button follows the same direction.
        if (isBottomBarVisible()) {
            setControllersShown(false);
            animateLockButton(false);
        } else {
            setControllersShown(true);
            animateLockButton(true);
        }
        // Right after a hide, the top bar is still fading and counts as shown, so the timer is
        // armed again, but it can then only hide.
        if (controllerReady && topContainer.isShown()) {
            scheduleHideController();
        }

    }

    private void cancelHideController() {
        handler.removeMessages(hideMessageWhat);
    }

    /**
     * Removing first keeps a single pending hide, so each call restarts the full 5 s wait.
     */
    private void scheduleHideController() {
        cancelHideController();
        handler.sendEmptyMessageDelayed(hideMessageWhat, HIDE_DELAY_MILLIS);
    }

    private void toggleControlsOnTap() {
        // Uses the lock button's on-screen state, so the lock and the bars can end up toggled
        // separately.
        if (videoLockButton.isShown()) {
            setControlsVisible(false);
        } else {
            setControlsVisible(true);
        }
    }

    /**
     * Any player state but started (3) resumes, sends false for the ad and restarts auto-hide;
     * started pauses. The selected flag changes only here and is read only without a state getter.
     */
    private void togglePlayState() {
        boolean isPlaying = getPlayerStateGetter() != null ? getPlayerStateGetter().getState() != 3 : playStateButton.isSelected();
        if (isPlaying) {
            requestResume(null);
            requestAdDisplay(false);
            scheduleHideController();
        } else {
            requestPause(null);
            requestAdDisplay(true);
        }
        // Selected becomes true after a pause and false after a resume, so the fallback read
        // without a getter alternates.
        playStateButton.setSelected(!isPlaying);
    }

    /**
     * Tells the host through event 1028 whether an ad may show: true on pause, false on resume.
     */
    private void requestAdDisplay(boolean allow) {
        Bundle data = new Bundle();
        data.putBoolean("show_show_ad", allow);
        sendEvent(1028, data);
    }


    /**
     * Posting queues the text change on the title view's UI thread, so callers on any thread can
     * use it.
     */
    private void postVideoTitle(String movieName) {
        titleText.post(() -> {
            setTitleText(movieName);
        });

    }

    /**
     * Ignores null. Otherwise it takes the series name, copies the stored index into the static
     * holder (0 when absent), and parses the episode list again. An empty or missing JSON keeps
     * the old list.
     */
    private void loadCommonVideo(CommonVideoVo vo) {
        if (vo == null) return;
        commonVideoVo = vo;
        movieName = vo.getMovName();
        new StringBuilder().append("commonVideoVo.getMovName:").append(movieName);
        AppContextHolder.currentPlayIndex = getValueStore().optInt("current_play_index", 0);
        String json = getValueStore().getString("current_play_videos");
        HistoryVo videos = gson.fromJson(json, HistoryVo.class);
        if (videos != null) {
            videoList = videos.getVideoVos();
            if (videoList != null && videoList.size() > 0) {
                choseListButton.setVisibility(videoList.size() <= 1 ? View.GONE : View.VISIBLE);
            }
        }
    }

    private void setTitleText(String movieName) {
        titleText.setText(movieName);
    }

    /**
     * Passes the current index; switchToEpisode adds one. The switch is posted to the title view,
     * so it runs later on the UI thread.
     */
    private void playNextVideo() {
        // 处理下一集逻辑
        int part = getValueStore().getInt("current_play_index");
        if (videoList != null && videoList.size() > (part + 1)) {
            titleText.post(() -> {
                switchToEpisode(part);
            });
        }
    }

    private void switchToEpisode(int index) {
        // For example, index 1 plays the episode at position 2, titled "Series" plus that
        // episode's title.
        int pos = index + 1;
        String vTitle = videoList.get(pos).getTitle();
        // The series name falls back to current_play_title and then to a fixed placeholder, so the
        // title never starts with null.
        if (TextUtils.isEmpty(movieName)) {
            movieName = getValueStore().getString("current_play_title");
            if (TextUtils.isEmpty(movieName)) {
                movieName = "标题未定义";
            }
        }
        postVideoTitle(movieName + " " + vTitle);
        if (getValueStore() != null) {
            new StringBuilder().append(movieName).append("");

            // An episode without a title is stored under the series name instead.
            if (TextUtils.isEmpty(vTitle)) {
                vTitle = movieName;
            }
            if (!TextUtils.isEmpty(vTitle)) {
                getValueStore().putString("current_play_stitle", vTitle);
            } else {
                getValueStore().putString("current_play_stitle", "标题未定义");
            }
            // Writes the new index, announces it with event 212, updates the static holder, and
            // resets speed to 0 through event 1011 so the next episode starts at normal speed.
            getValueStore().putInt("current_play_index", pos);
            Bundle bundle = new Bundle();
            bundle.putInt("current_play_index", pos);
            sendEvent(212, bundle);
            AppContextHolder.currentPlayIndex = pos;
            getValueStore().putInt("current_play_index", AppContextHolder.currentPlayIndex);
            Bundle bd = new Bundle();
            bd.putInt("speed_up_chose", 0);
            sendEvent(1011, bd);
        }
    }

    /**
     * Changes the icon and starts its animation only when the target icon is not already shown, so
     * repeated calls with the same state do not replay it.
     */
    private void updatePlayIcon(boolean isPlaying) {
        new StringBuilder().append(isPlaying).append("");
        Drawable drawable = playStateButton.getDrawable();
        if (drawable != playToPauseIcon && isPlaying) {
            playStateButton.setImageDrawable(playToPauseIcon);
            playToPauseIcon.start();
        }
        drawable = playStateButton.getDrawable();
        if (drawable != pauseToPlayIcon && !isPlaying) {
            playStateButton.setImageDrawable(pauseToPlayIcon);
            pauseToPlayIcon.start();
        }
    }

    private void showSeriesPop() {
        // Does nothing until an episode list has loaded. The popup receives the static current
        // index along with the list.
        if (videoList == null) return;
        new PopupHelper.Builder(getContext()).setPopupStateListener(PopupStateListener.Right)
                .applyPopupInfo(new SeriListPop(getContext(), videoList, seriesSelectListener,
                        AppContextHolder.currentPlayIndex)).show();
    }


    /**
     * On selection, saves the old index as should_save_index, sends 212 with the chosen url and
     * index, and writes the index, titles and play key into the store.
     */
    VideoSelectListener seriesSelectListener = new VideoSelectListener() {
        @Override
        public void onVideoSelected(VideoVo mov, int position) {
            ToastUtils.showAppToast("正在切换，请稍后");
            ValueStore mModel = getValueStore();
            if (mModel != null) {
                String movInfo = (String) mModel.get("online_movie_info");
                if (!TextUtils.isEmpty(movInfo)) {
                    CommonVideoVo commonVideoVo = gson.fromJson(movInfo, CommonVideoVo.class);
                    if (commonVideoVo != null) {
                        movieName = commonVideoVo.getMovName();
                    }
                }
                int oldIndex = mModel.getInt("current_play_index");
                mModel.putInt("should_save_index", oldIndex);
                Bundle bd = new Bundle();
                bd.putString("online_play_key", mov.getPlayUrl());
                bd.putInt("current_play_index", position);
                sendEvent(212, bd);
                mModel.putInt("current_play_index", position);
                // Falls back to the episode title as the series title when no name is known.
                mModel.putString("current_play_title", TextUtils.isEmpty(movieName) ? mov.getTitle() : movieName);
                mModel.putString("current_play_stitle", mov.getTitle());
                mModel.putString("online_play_key", mov.getPlayUrl());
                if (TextUtils.isEmpty(movieName)) {
                    postVideoTitle(mov.getTitle());
                } else {
                    // For example, series "Show" with episode "Show 03" shows "Show 03", and with
                    // episode "03" shows "Show 03".
                    postVideoTitle(mov.getTitle().contains(movieName) ? mov.getTitle() : MessageFormat.format("{0} {1}", movieName, mov.getTitle()));
                }
                Bundle bd1 = new Bundle();
                bd.putInt("speed_up_chose", 0);
                sendEvent(1011, bd1);
            }
        }
    };

    private void showSubtitlePicker() {
        // Opening the subtitle picker is left to the host; this only sends 1048 with a pooled
        // bundle.
        sendEvent(1048, BundlePool.obtain());
    }

    /**
     * Cast is left to the host through event 1001.
     */
    private void showDlanCast() {
        sendEvent(1001, null);
    }

    /**
     * Opens only with two or more parse results, so with a single result the visible button does
     * nothing. A chosen line is posted on RxBus under vod_parse_result_tag with the series name
     * and its play url.
     */
    public void showLineSwitchPop() {
        ArrayList<ParseResultEvent> parseResultEvents = AppContextHolder.parseResults;
        if (parseResultEvents == null || parseResultEvents.size() <= 1) return;
        new PopupHelper.Builder(getContext()).setPopupStateListener(PopupStateListener.Right)
                .applyPopupInfo(new LineSwitchPop(getContext(), new LineSwitchPop.ParseListener() {
                    @Override
                    public void onResult(ParseResultEvent event) {
                        ParseSwitchEvent result = new ParseSwitchEvent(movieName, event.getPlayUrl());
                        RxBus.get().post("vod_parse_result_tag", result);
                    }
                }))
                .show();
    }

    private void showSpeedPop() {
        // The options and the dialog are rebuilt on each tap, so the list follows the current
        // codec type.
        setupSpeedOptions(getValueStore().getString("speed_text"));
        speedPop.setListener(new ClarityDialog.ClarityListener() {
            @Override
            public void onCancel() {
                speedPop.dismiss();
            }

            @Override
            public void onClarityChanged(int level) {
                Bundle bd = new Bundle();
                bd.putInt("speed_up_chose", level);
                sendEvent(1011, bd);
                speedPop.dismiss();
                speedUpText.setText(speedOptions.get(level));
                // Both the label and the index are stored, so reopening marks the same choice and
                // the label survives the next setup.
                getValueStore().putString("speed_text", speedOptions.get(level));
                getValueStore().putInt("speed_up_chose", level);
            }
        });
        speedPop.show();
    }

    /**
     * Builds five options for most codec types and six for the one matching the first PLAN_ID. The
     * label shows the stored text when present, and the dialog opens on the stored index, 0 by
     * default.
     */
    private void setupSpeedOptions(String defaultOption) {
        speedOptions = new ArrayList<>();
        if (CodecTypeHolder.getCodecType() != AliXPlayer.PLAN_ID) {
            speedOptions.add("正常1.0");
            speedOptions.add("x1.3");
            speedOptions.add("x1.5");
            speedOptions.add("x1.8");
            speedOptions.add("x2.0");
        } else {
            speedOptions.add("正常1.0");
            speedOptions.add("x1.5");
            speedOptions.add("x2.0");
            speedOptions.add("x3.0");
            speedOptions.add("x4.0");
            speedOptions.add("x5.0");
        }
        if (!TextUtils.isEmpty(defaultOption)) {
            speedUpText.setText(defaultOption);
        }
        speedPop = new ClarityDialog(getContext());
        int currentChose = getValueStore().optInt("speed_up_chose", 0);
        speedPop.setOptions(speedOptions, currentChose);

    }

    /**
     * Needs a PlaySkipInfo under play_skip_config and a positive duration and position from the
     * state getter; otherwise it returns.
     */
    private void checkSkipTail() {
        Object skipConfig = getValueStore().get("play_skip_config");
        if (!(skipConfig instanceof PlaySkipInfo)) {
            return;
        }
        if (getPlayerStateGetter() == null || getPlayerStateGetter().getDuration() <= 0 || getPlayerStateGetter().getCurrentPosition() <= 0) {
            return;
        }
        PlaySkipInfo playSkipInfo = (PlaySkipInfo) skipConfig;
        // Tail length in ms is minutes × 60000 plus seconds × 1000. For example, 1 min 30 s gives
        // 90000.
        int skipPlayEnd = playSkipInfo.getSkipEndm() * 60 * 1000 + playSkipInfo.getSkipEnds() * 1000;
        new StringBuilder().append(skipPlayEnd).append("==").append(skipTailDone);
        if (!skipTailDone && skipPlayEnd > 0) {
            // Time left before the tail. For example, 3600000 − 3520000 − 90000 = −10000, which is
            // below 0, so the skip fires.
            int mEndPosition = getPlayerStateGetter().getDuration() - getPlayerStateGetter().getCurrentPosition() - skipPlayEnd;
            if (mEndPosition < 0) {
                // The flag is set before acting, so later ticks within the tail do not fire again
                // until -99001 clears it.
                skipTailDone = true;
                requestPause(null);
                ToastUtils.showAppToast("已为您自动跳过片尾");
                playNextVideo();
            }
        }


    }
}
