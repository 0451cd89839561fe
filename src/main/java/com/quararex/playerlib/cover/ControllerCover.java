/*
 * Drives a video player's on-screen controls: the play/pause icon, title, codec label, lock
 * button, a main seek bar with time labels and a thin bottom seek bar. Player timer ticks and
 * player events update the progress views, and taps and seek-bar drags are turned into pause,
 * resume, seek or numbered receiver events. Shared playback state is read from and written to the
 * value group, and a listener on selected keys keeps the title, playlist and enable flags in sync.
 * A main-looper handler owns the delayed auto-hide and the debounced seek, and both are cleared on
 * detach or unbind.
 */
package com.quararex.playerlib.cover;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import app.quararex.com.common.room.data.PlaySkipInfo;

import app.AppContextHolder;

import com.kk.taurus.playerbase.config.CodecTypeHolder;
import com.quararex.playerlib.manager.AliXPlayer;
import com.quararex.playerlib.manager.MijkPlayer2;
import com.quararex.playerlib.manager.NewExoPlayer;

import com.engine.plugin_base.VideoVo;
import com.google.gson.Gson;
import com.quararex.playerlib.R;
import com.quararex.playerlib.data.HistoryVo;
import com.quararex.playerlib.widget.SubtitleView;
import com.quararex.playerlib.widget.LongPressTouchListener;
import com.kk.taurus.playerbase.player.OnTimerUpdateListener;

import app.ui.cover.SimpleControllerCoverBinding;

import java.util.Formatter;
import java.util.List;
import java.util.Locale;

import gesture.GestureCallback;

import com.kk.taurus.playerbase.event.BundlePool;

import app.crypto.YoukaPrefs;

import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.ValueGroup;

import com.kk.taurus.playerbase.entity.VideoSerializableData;

import util2.TimeFormatter;

/**
 * Created through the BaseCover constructor; its views are looked up in onReceiverBind, so no view
 * field may be used before binding.
 */
public class ControllerCover extends BaseCover implements OnTimerUpdateListener, GestureCallback, View.OnClickListener {

    private boolean controllerEnabled = true;

    private ImageView lockView;

    private TextView codecView;
    private TextView cutView;
    private String currentTitle;

    private int bufferPercent;

    /**
     * Message code for the delayed auto-hide; scheduleHide posts it and the handler turns it into
     * toggleController(false).
     */
    private final int hideMessage = 101;

    /**
     * Read from the value group only when the cover is attached; it gates the codec click and the
     * controller fade.
     */
    private boolean windowMode;

    View controllerView;

    private Gson gson;
    private SimpleControllerCoverBinding binding;

    TextView currTimeView;
    TextView totalTimeView;
    SeekBar controllerSeekBar;
    SeekBar bottomSeekBar;

    private String timePattern;

    /**
     * Value-group keys; the listener below filters on several of them.
     */
    String timerUpdateKey = "timer_update_enable";

    String completeShowKey = "complete_show";
    String dataSourceKey = "data_source";
    String controllerTopKey = "controller_top_enable";
    String screenSwitchKey = "screen_switch_enable";
    String landscapeKey = "isLandscape";

    String networkResourceKey = "network_resource";
    String errorShowKey = "error_show";
    ImageView playStateView;

    /**
     * Shown when playback is not in state 3; paired with playToPauseDrawable by switchPlayIcon.
     */
    private AnimatedVectorDrawableCompat pauseToPlayDrawable;

    private AnimatedVectorDrawableCompat playToPauseDrawable;

    private SubtitleView subtitleView;

    private final StringBuilder formatBuilder = new StringBuilder();
    private final Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());

    public ControllerCover(Context context) {
        super(context);
    }

    TextView titleView;

    private String netSpeed;
    private List<VideoVo> videoVos;

    /**
     * Stops a running fade and drops its listeners, so a cancelled fade-out cannot later set the
     * controller to GONE.
     */
    private void cancelControllerAnimator() {
        if (controllerAnimator != null) {
            controllerAnimator.cancel();
            controllerAnimator.removeAllListeners();
            controllerAnimator.removeAllUpdateListeners();
        }
    }

    private void cancelBarAnimator() {
        if (barAnimator != null) {
            barAnimator.cancel();
            barAnimator.removeAllListeners();
            barAnimator.removeAllUpdateListeners();
        }
    }

    private boolean isBlocked() {
        return false;
    }

    // Pauses once playback reaches the configured end-skip point.
    private void checkSkipEnd(int duration, int currentPosition) {
        Object orDefaultValue = getValueGroup().get("play_skip_config");
        if (orDefaultValue instanceof PlaySkipInfo) {
            if (duration <= 0 || currentPosition <= 0) {
                return;
            }
            PlaySkipInfo skipInfo = (PlaySkipInfo) orDefaultValue;
            // Converts the configured minutes and seconds to milliseconds; for example 1 minute 30
            // seconds gives 90000.
            int totalMillSecond = (skipInfo.getSkipEndm() * 60 * 1000) + (skipInfo.getSkipEnds() * 1000);

            new StringBuilder().append(getPlayerStateGetter().getDuration()).append("===").append(getPlayerStateGetter().getCurrentPosition()).append("==").append(currentPosition);
            // Fires at most once per source; skipTriggered is reset only when a new data source
            // arrives. With a duration of 1500000 and a position of 1420000, 80000 remain, which
            // is under 90000, so playback pauses.
            if (!skipTriggered && totalMillSecond > 0) {
                if (duration - currentPosition - totalMillSecond < 0) {
                    skipTriggered = true;
                    requestPause(null);
                }
            }
        }
    }

    boolean skipTriggered = false;


    /**
     * An empty or null title falls back to a fixed placeholder text.
     */
    private void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setText("未定义名称");
        }
    }

    /**
     * Maps the active codec type to a label and an index of 0, 1 or 2; an unknown type keeps index
     * -1 and leaves the label unchanged.
     */
    private void setupCodecView() {
        int codec = CodecTypeHolder.getCodecType();
        int codecIndex = -1;
        if (codec == AliXPlayer.PLAN_ID) {
            codecView.setText("AX解码");
            codecIndex = 0;
        } else if (codec == MijkPlayer2.PLAN_ID) {
            codecView.setText("IJK解码");
            codecIndex = 1;
        } else if (codec == NewExoPlayer.PLAN_ID) {
            codecView.setText("EXO解码");
            codecIndex = 2;
        }
        // The click listener is replaced on each call, so it always sends the index that was
        // current when this method last ran.
        int finalCodecIndex = codecIndex;
        codecView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Codec switching is ignored in window mode; otherwise the index goes out as
                // "default_codec" in event 1049.
                if (windowMode) {
                    return;
                }
                Bundle bundle = BundlePool.obtain();
                bundle.putInt("default_codec", finalCodecIndex);
                notifyReceiverEvent(1049, bundle);
            }
        });
    }

    int progressEvent = -201;

    /**
     * The lock view's selected state is the lock flag. Unlocking re-enables and shows the
     * controls; locking hides them, re-arms the auto-hide and writes the gesture flag as false to
     * the value group.
     */
    private void toggleLock() {
        if (lockView.isSelected()) {
            lockView.setSelected(false);
            setControllerEnabled(true);
            toggleController(true);
            getValueGroup().putBoolean("video_getsture", true);
        } else {
            lockView.setSelected(true);
            toggleController(false);
            scheduleHide();
            setControllerEnabled(false);
            getValueGroup().putBoolean("video_getsture", false);
        }
    }

    private void removeHideMessage() {
        handler.removeMessages(hideMessage);
    }

    private ObjectAnimator controllerAnimator;

    /**
     * Fades alpha between 0 and 1 over 300 ms. Visibility changes at the edges: VISIBLE at the
     * start of a fade-in, GONE at the end of a fade-out, so the view stays visible while it fades.
     */
    private void showController(boolean show) {
        controllerView.clearAnimation();
        cancelControllerAnimator();
        controllerAnimator = ObjectAnimator.ofFloat(controllerView, "alpha", show ? 0.0f : 1.0f, show ? 1.0f : 0.0f).setDuration(300);
        controllerAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!show) {
                    controllerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (show) {
                    controllerView.setVisibility(View.VISIBLE);
                }
            }
        });
        controllerAnimator.start();
        // The thin bottom bar is shown exactly when the full controller is hidden.
        setBottomSeekVisible(!show);
    }

    private void setBottomSeekVisible(boolean show) {
        bottomSeekBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private ObjectAnimator barAnimator;

    private void updateBottomSeek(int currentPosition, int totalTime) {
        bottomSeekBar.setMax(totalTime);
        bottomSeekBar.setProgress(currentPosition);
        // The buffered part is scaled from a percentage to the same range as the progress; 40
        // percent of 200000 gives 80000.
        bottomSeekBar.setSecondaryProgress((int) (1.0f * bufferPercent / 100 * totalTime));
    }

    /**
     * Showing re-arms the 5-second auto-hide and hiding cancels it. The fade itself runs only in
     * window mode or when "ad_img_orientation" is 2; if both hold, showController is called twice.
     */
    private void toggleController(boolean show) {
        if (show) {
            scheduleHide();
        } else {
            removeHideMessage();
        }
        if (windowMode) {
            showController(show);
        }
        boolean isStandard = getValueGroup().getInt("ad_img_orientation") == 2;
        if (isStandard) {
            showController(show);
        }
    }

    private void setControllerSecondary(int percent) {
        controllerSeekBar.setSecondaryProgress(percent);
    }

    private void onWindowModeChanged(boolean full) {
    }

    private void updateCurrTime(int currentPosition) {
        currTimeView.setText(TimeFormatter.format(timePattern, currentPosition));
    }

    private void switchPlayIcon(boolean playing) {

        // The animated drawable is swapped in only when it is not already shown, so repeated calls
        // with the same state do not restart the animation.
        new StringBuilder().append(playing).append("===").append(playStateView.getDrawable() == playToPauseDrawable);

        if (playStateView.getDrawable() != playToPauseDrawable && playing) {
            playStateView.setImageDrawable(playToPauseDrawable);
            playToPauseDrawable.start();
        }

        // Re-reads the drawable because the block above may have just replaced it.
        Drawable currentDrawable = playStateView.getDrawable();
        if (currentDrawable != pauseToPlayDrawable && !playing) {
            playStateView.setImageDrawable(pauseToPlayDrawable);
            pauseToPlayDrawable.start();
        }
    }

    private void updateTotalTime(int total) {
        totalTimeView.setText(TimeFormatter.format(timePattern, total));
    }

    /**
     * When a state getter exists, any state other than 3 requests resume and state 3 requests
     * pause; without a getter, the selected flag of the icon decides.
     */
    private void togglePlayState() {
        boolean isPlaying = getPlayerStateGetter() != null ? getPlayerStateGetter().getState() != 3 : playStateView.isSelected();
        if (isPlaying) {
            requestResume(null);
        } else {
            requestPause(null);
        }
        playStateView.setSelected(!isPlaying);
    }

    /**
     * Removes any pending hide first, so each call pushes the hide back to a full 5 seconds from
     * now.
     */
    private void scheduleHide() {
        removeHideMessage();
        handler.sendEmptyMessageDelayed(hideMessage, 5000L);
    }

    private void updateControllerSeek(int currentPosition, int totalTime) {
        controllerSeekBar.setMax(totalTime);
        controllerSeekBar.setProgress(currentPosition);
        // Also publishes the position as "current_progress" for other receivers.
        getValueGroup().putInt("current_progress", currentPosition);
        setControllerSecondary((int) (1.0f * bufferPercent / 100 * totalTime));
    }

    /**
     * Re-syncs the play icon with the player state after an orientation change.
     */
    private void onLandscapeChanged(boolean landscape) {
        if (getPlayerStateGetter() != null) {
            new StringBuilder().append(landscape).append("==");
            switchPlayIcon(getPlayerStateGetter().getState() == 3);
        }
    }

    private void showTitle(final String title) {
        // Posted to the title view's thread, so value-group callbacks may call it from any thread.
        titleView.post(() -> setTitle(title));
    }

    /**
     * Bound to the main looper so hide messages and seek runnables touch views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (what == hideMessage) {
                toggleController(false);
            }
        }
    };

    private void setControllerEnabled(boolean enabled) {
        controllerEnabled = enabled;
    }

    private boolean progressEnabled = true;

    /**
     * Only keys returned by filterKeys reach onValueUpdate; "window_mode" appears twice in the
     * list.
     */
    private ValueGroup.OnValueUpdateListener dataListener = new ValueGroup.OnValueUpdateListener() {
        @Override
        public String[] filterKeys() {
            return new String[]{
                    completeShowKey,
                    timerUpdateKey,
                    "data_switch_codec",
                    "current_play_index",
                    "video_show_margin",
                    "web_info_ver",
                    "current_play_title",
                    "current_play_videos",
                    "window_mode",
                    "ad_img_orientation",
                    dataSourceKey,
                    landscapeKey,
                    "window_mode",
                    controllerTopKey};
        }

        @Override
        public void onValueUpdate(String key, Object value) {
            // The "window_mode" and "data_switch_codec" checks run before the else-if chain, so
            // they act even when a later branch matches nothing.
            if (key.equals("window_mode")) {
                scheduleHide();
            }
            if (key.equals("data_switch_codec")) {
                setupCodecView();
            }
            // Completion hides the controls and disables them; a false value re-enables them
            // without showing them.
            if (key.equals(completeShowKey)) {
                boolean complete = (boolean) value;
                if (complete) {
                    toggleController(false);
                }
                setControllerEnabled(!complete);
            } else if (key.equals(landscapeKey)) {
                onLandscapeChanged((Boolean) value);
            } else if (key.equals(timerUpdateKey)) {
                // Set to false by a drag release and back to true by player events -99015 and
                // -99014; while false, onTimerUpdate skips all work.
                progressEnabled = (boolean) value;
            } else if (key.equals(dataSourceKey)) {
                // Also reached from onPlayerEvent, which stores each new data source under this
                // key.
                VideoSerializableData data = (VideoSerializableData) value;
                currentTitle = data.getTitle();
            } else if (key.equals("current_play_title")) {
                currentTitle = (String) value;
            } else if (key.equals("current_play_videos")) {
                // The value is a JSON string of HistoryVo; an empty string leaves the previous
                // list in place.
                String videos = (String) value;
                if (!TextUtils.isEmpty(videos)) {
                    HistoryVo historyVo = gson.fromJson(videos, HistoryVo.class);
                    if (historyVo != null) {
                        videoVos = historyVo.getVideoVos();
                    }
                }
            } else if (key.equals("window_mode")) {
                onWindowModeChanged((boolean) value);
            } else if (key.equals("current_play_index")) {
                int currentPlayIndex = (int) value;
                // Publishes the index globally before the title is rebuilt.
                AppContextHolder.currentPlayIndex = currentPlayIndex;
                String title = getValueGroup().getString("current_play_title");
                String stitle = getValueGroup().getString("current_play_stitle");
                new StringBuilder().append(title).append("===").append(stitle);
                // Builds the title from the title and subtitle. With "Show" and "Show E01", the
                // subtitle already holds the title and is used alone; with "Show" and "E01", the
                // result is "Show E01"; an empty subtitle gives the title alone.
                if (!TextUtils.isEmpty(stitle) && !TextUtils.isEmpty(title) && stitle.contains(title)) {
                    showTitle(stitle);
                } else {
                    showTitle(TextUtils.isEmpty(stitle) ? title : title + " " + stitle);
                }
            }
        }
    };

    /**
     * Called on each player timer tick with the position, the duration and the buffer percent.
     */
    @Override
    public void onTimerUpdate(int currentPosition, int totalTime, int percent) {
        if (!progressEnabled) {
            return;
        }
        // The time pattern is recomputed on the first tick and whenever the duration differs from
        // the seek bar's max, which still holds the previous duration, so labels fit a new length.
        // It must be set before updateProgress formats the labels.
        if (timePattern == null || totalTime != controllerSeekBar.getMax()) {
            timePattern = TimeFormatter.getFormatPattern(totalTime);
        }
        bufferPercent = percent;
        updateProgress(currentPosition, totalTime);
        // With a non-empty "online_play_key", each tick reports the position as event 1003, except
        // while the player is in state 4.
        String key = getValueGroup().getString("online_play_key");
        if (!TextUtils.isEmpty(key)) {
            Bundle bundle = new Bundle();
            bundle.putInt("current_progress", currentPosition);
            bundle.putString("online_play_key", key);
            if (getPlayerStateGetter().getState() != 4) {
                notifyReceiverEvent(1003, bundle);
            }
        }
        // The end-skip check needs both the value-group rule switch and a preference that defaults
        // to true.
        boolean ojStatus = getValueGroup().getBoolean("rule_switch_status", false);
        boolean shouldSkipCurrentMode = YoukaPrefs.getBoolean2(getContext(), "key_skip_current_mode", true);
        if (ojStatus && shouldSkipCurrentMode) {
            checkSkipEnd(totalTime, currentPosition);
        }
        new StringBuilder().append(CodecTypeHolder.getCodecType()).append("");
    }

    @Override
    public int getCoverLevel() {
        // Ranks this cover at level 10 in the low-level band of the cover stack.
        return levelLow(10);
    }

    /**
     * Relies on binding having been created by onCreateCoverView. The listener registered here is
     * removed in onReceiverUnBind.
     */
    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        gson = new Gson();
        View view = getView();
        boolean hardwareAccelerated = view.isHardwareAccelerated();
        new StringBuilder().append("硬件加速：").append(hardwareAccelerated);
        pauseToPlayDrawable = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.anim_pause_play_video);
        playToPauseDrawable = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.anim_play_pause_video);
        codecView = binding.coverPlayerControllerCodec;
        controllerView = binding.coverBottomContainer;
        subtitleView = binding.subtitle;
        titleView = (TextView) view.findViewById(R.id.cover_player_video_title);
        playStateView = (ImageView) view.findViewById(R.id.cover_player_controller_image_view_play_state);
        currTimeView = (TextView) view.findViewById(R.id.cover_player_controller_text_view_curr_time);
        totalTimeView = (TextView) view.findViewById(R.id.cover_player_controller_text_view_total_time);
        controllerSeekBar = (SeekBar) view.findViewById(R.id.cover_player_controller_seek_bar);
        bottomSeekBar = (SeekBar) view.findViewById(R.id.cover_bottom_seek_bar);
        lockView = (ImageView) view.findViewById(R.id.video_lock);
        cutView = (TextView) view.findViewById(R.id.video_cut);
        playStateView.setOnClickListener(this);
        binding.coverMore.setOnClickListener(this);
        cutView.setOnClickListener(this);
        controllerSeekBar.setOnSeekBarChangeListener(seekListener);
        getValueGroup().registerOnValueUpdateListener(dataListener);
        // A long press on the whole cover view sends event 1002; a short press does nothing here.
        view.setOnTouchListener(new LongPressTouchListener(new LongPressTouchListener.PressCallback() {
            @Override
            public void onShortPress() {
            }

            @Override
            public void onLongPress() {
                notifyReceiverEvent(1002, null);
            }
        }));
        lockView.setOnClickListener(this);
        setupCodecView();
    }

    /**
     * Event -201 pushes a position and a duration, carried as "int_arg1" and "int_arg2", into the
     * progress views without seeking; a null bundle is ignored and null is always returned.
     */
    @Override
    public Bundle onPrivateEvent(int eventCode, Bundle bundle) {
        if (eventCode == progressEvent) {
            if (bundle != null) {
                updateProgress(bundle.getInt("int_arg1"), bundle.getInt("int_arg2"));
            }
        }
        return null;
    }

    /**
     * While the user drags, only the labels and bars follow the thumb; the seek is requested when
     * the touch ends.
     */
    private SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                updateProgress(progress, seekBar.getMax());
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            delayedSeek(seekBar.getProgress());
        }
    };
    /**
     * -1 means no seek is pending; seekRunnable ignores negative targets.
     */
    private int seekTarget = -1;

    /**
     * Keeps both seek bars and both time labels on the same position and duration.
     */
    private void updateProgress(int currentPosition, int totalTime) {
        updateControllerSeek(currentPosition, totalTime);
        updateBottomSeek(currentPosition, totalTime);
        updateTotalTime(totalTime);
        updateCurrTime(currentPosition);
    }

    private Runnable seekRunnable = new Runnable() {
        @Override
        public void run() {
            if (seekTarget < 0) {
                return;
            }
            Bundle bundle = BundlePool.obtain();
            bundle.putInt("int_data", seekTarget);
            requestSeek(bundle);
        }
    };

    // Debounces seeks; timer updates stay paused until playback reports the seek done.
    private void delayedSeek(int seek) {
        progressEnabled = false;
        seekTarget = seek;
        handler.removeCallbacks(seekRunnable);
        handler.postDelayed(seekRunnable, 300);
    }

    /**
     * Reads the window mode and shows the title only when both title and subtitle are set, then
     * fades the controls in. The fade does not arm the auto-hide.
     */
    @Override
    protected void onCoverAttachedToWindow() {
        super.onCoverAttachedToWindow();
        windowMode = getValueGroup().getBoolean("window_mode", false);
        getValueGroup().getString("speed_text");
        String title = getValueGroup().getString("current_play_title");
        String stitle = getValueGroup().getString("current_play_stitle");
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(stitle)) {
            if (!TextUtils.isEmpty(stitle) && stitle.contains(title)) {
                showTitle(stitle);
            } else {
                showTitle(title + " " + stitle);
            }
        }
        showController(true);
    }

    /**
     * Hides the controller at once and drops any pending hide so the handler does not fire for a
     * detached view.
     */
    @Override
    protected void onCoverDetachedToWindow() {
        super.onCoverDetachedToWindow();
        controllerView.setVisibility(View.GONE);
        removeHideMessage();
    }

    @Override
    public View onCreateCoverView(Context context) {
        binding = SimpleControllerCoverBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }

    @Override
    public void onDown(MotionEvent event) {

    }

    @Override
    public void onEndGesture() {

    }

    @Override
    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    /**
     * A confirmed single tap toggles between pause and resume, like the play icon.
     */
    @Override
    public void onSingleTapConfirmed(MotionEvent event) {
        new StringBuilder().append(event.getAction()).append("");
        togglePlayState();
    }

    @Override
    public void onDoubleTap(MotionEvent event) {

    }

    /**
     * Dispatches by view id: the lock toggles locally, the play icon toggles playback, the list
     * entry hides the controls and the other ids become numbered receiver events.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cover_back_icon) {
            notifyReceiverEvent(-100, null);
        } else if (view.getId() == R.id.cover_player_controller_image_view_play_state) {
            togglePlayState();
        } else if (view.getId() == R.id.chose_list) {
            toggleController(false);
        } else if (view.getId() == R.id.video_lock) {
            toggleLock();
        } else if (view.getId() == R.id.setting_more) {
            notifyReceiverEvent(1007, null);
        } else if (view.getId() == R.id.video_cut) {
            notifyReceiverEvent(1009, null);
        } else if (view.getId() == R.id.enter_full) {
            notifyReceiverEvent(1025, null);
        } else if (view.getId() == R.id.enter_pfull) {
            notifyReceiverEvent(1125, null);
        } else if (view.getId() == R.id.cover_more) {
            notifyReceiverEvent(1107, null);
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
    }

    /**
     * Event 1211 stores the network speed from its bundle; 1030 and 1031 persist the bottom-bar
     * preference and show or hide the bar at once.
     */
    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
        if (eventCode == 1211) {
            netSpeed = bundle.getString("event_net_speed");
        }
        if (eventCode == 1030) {
            YoukaPrefs.putBoolean(getContext(), "show_small_seek", true);
            bottomSeekBar.setVisibility(View.VISIBLE);
        } else if (eventCode == 1031) {
            YoukaPrefs.putBoolean(getContext(), "show_small_seek", false);
            bottomSeekBar.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        // Event -99031 carries a state in "int_data", and state 3 selects the play-to-pause icon.
        if (eventCode != -99031) {
            if (eventCode != -99001) {
                // Event 1008 goes out on -99016; isBlocked always returns false, so it is always
                // sent.
                if (eventCode == -99016) {
                    if (!isBlocked()) {
                        notifyReceiverEvent(1008, null);
                    }
                } else if (eventCode == -99015 || eventCode == -99014) {
                    // Re-enables timer updates that a drag disabled and re-sends a saved speed
                    // choice above 0 as event 1011.
                    progressEnabled = true;
                    int chosePosition = getValueGroup().getIntOrDefault("speed_up_chose", 0);
                    if (chosePosition > 0) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("speed_up_chose", chosePosition);
                        notifyReceiverEvent(1011, bundle1);
                    }
                }
            } else {
                // On -99001 all per-source state is reset: the buffer, the time pattern and the
                // end-skip flag. The views are zeroed and the controls shown. Storing the data
                // source then triggers the listener, which updates currentTitle.
                bufferPercent = 0;
                timePattern = null;
                skipTriggered = false;
                updateProgress(0, 0);
                toggleController(true);
                VideoSerializableData data = (VideoSerializableData) bundle.getSerializable("serializable_data");
                getValueGroup().putObject(dataSourceKey, data);
            }
        } else {
            int state = bundle.getInt("int_data");
            new StringBuilder().append(state).append("");
            if (state == 3) {
                switchPlayIcon(true);
            } else {
                switchPlayIcon(false);
            }
        }
    }

    int backEvent = -100;

    int reservedCodeA = -101;
    int reservedCodeB = -104;
    int reservedCodeC = -111;
    int reservedCodeD = 221;

    /**
     * Undoes onReceiverBind: cancels both fades, unregisters the value listener and clears the
     * pending hide and seek, so nothing runs on the handler after unbinding.
     */
    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
        cancelBarAnimator();
        cancelControllerAnimator();
        getValueGroup().unregisterOnValueUpdateListener(dataListener);
        removeHideMessage();
        handler.removeCallbacks(seekRunnable);
    }
}
