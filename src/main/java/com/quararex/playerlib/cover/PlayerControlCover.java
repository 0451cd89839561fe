/*
 * Drives the portrait small-screen controller overlay. It inflates the layout, wires the buttons,
 * the seek bar and a tap gesture detector, and turns player events, timer ticks and shared group
 * values into visible state. Group values arrive through valueListener, and player state arrives
 * through onPlayerEvent and onTimerUpdate. User actions leave as receiver events or as seek, pause
 * and resume requests. Controller visibility changes through setControllersShown, which restarts
 * or cancels the 5-second hideRunnable on a main-looper handler, while the lock flag keeps the
 * controls hidden and blocks double-tap until toggleLock clears it.
 */
package com.quararex.playerlib.cover;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import app.AppContextHolder;
import app.crypto.YoukaPrefs;
import app.subtitle.SubtitleTranslator;
import app.toast.ToastUtils;
import app.ui.cover.SmallControllerCoverBinding;

import com.engine.plugin_base.VideoVo;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.kk.taurus.playerbase.config.CodecTypeHolder;
import com.quararex.playerlib.manager.AliXPlayer;
import com.quararex.playerlib.manager.MijkPlayer2;
import com.quararex.playerlib.manager.NewExoPlayer;
import com.kk.taurus.playerbase.entity.VideoSerializableData;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.player.OnTimerUpdateListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.GroupValue;
import com.quararex.playerlib.R;
import com.quararex.playerlib.data.HistoryVo;
import com.quararex.playerlib.util.NetworkSpeed;
import com.quararex.playerlib.widget.ClarityDialog;
import com.quararex.playerlib.widget.LineSwitchPop;
import com.solbetro.develop.app.screencast.ui.event.ParseResultEvent;
import com.solbetro.develop.app.screencast.ui.event.ParseSwitchEvent;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import popup.PopupHelper;
import position.PopupStateListener;
import util2.TimeFormatter;

/**
 * 竖屏小窗控制层（key "small_controller_cover"）：返回、标题、播放/暂停、进度、解码、倍速、线路、
 * 下一集、投屏、小窗、截图、锁定以及进入横屏/竖屏全屏按钮。单击切换控制栏显示，双击切换播放状态，
 * 控制栏在最后一次操作 5 秒后自动隐藏。
 */
public class PlayerControlCover extends BaseCover implements OnTimerUpdateListener, View.OnClickListener {

    /**
     * scheduleHide reposts hideRunnable with this delay, so each click, seek release or resume
     * restarts the full 5 seconds.
     */
    private static final int HIDE_DELAY_MILLIS = 5000;

    /**
     * Set in onCreateCoverView. Every other method dereferences it.
     */
    private SmallControllerCoverBinding binding;
    /**
     * Created once in onReceiverBind. updatePlayIcon compares the current drawable against these
     * exact instances; a new instance would fail that check and replay the animation.
     */
    private AnimatedVectorDrawableCompat pauseToPlayIcon;
    private AnimatedVectorDrawableCompat playToPauseIcon;
    private SubtitleTranslator subtitleHelper;
    private ClarityDialog speedPop;
    /**
     * Rebuilt on each showSpeedPop. The dialog listener maps the chosen index back into this list.
     */
    private List<String> speedOptions;
    private final Gson gson = new Gson();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Parsed from the "current_play_videos" JSON. While it is null, updatePlayNext keeps the
     * next-episode button hidden and playNextVideo does nothing.
     */
    private List<VideoVo> videoList;
    /**
     * Fallback subtitle for the next episode when its own title is empty, and the name sent with a
     * line switch.
     */
    private String movieName;
    /**
     * Null forces onTimerUpdate to recompute the pattern on the next tick; -99001 resets it.
     */
    private String timePattern;
    /**
     * Percentage used to scale the secondary progress of both seek bars.
     */
    private int bufferPercent;
    /**
     * Cleared when a drag is released and set again on -99014/-99015 or through
     * "timer_update_enable". While it is false, timer ticks cannot move the thumb back before the
     * seek lands.
     */
    private boolean progressUpdateEnabled = true;
    /**
     * Mirrors the current controller visibility. It is always false while locked.
     */
    private boolean controllersShown = true;
    private boolean locked;
    /**
     * In window mode the small-window button stays hidden and codec clicks are ignored.
     */
    private boolean windowMode;
    /**
     * -1 means no pending seek, and seekRunnable skips negative values.
     */
    private int pendingSeekPosition = -1;
    private GestureDetector gestureDetector;

    public PlayerControlCover(Context context) {
        super(context);
    }

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            setControllersShown(false);
        }
    };

    /**
     * Runs 300 ms after the last drag release and sends the stored position under "int_data".
     */
    private final Runnable seekRunnable = new Runnable() {
        @Override
        public void run() {
            if (pendingSeekPosition < 0) return;
            Bundle bundle = BundlePool.obtain();
            bundle.putInt("int_data", pendingSeekPosition);
            requestSeek(bundle);
        }
    };

    @Override
    public View onCreateCoverView(Context context) {
        binding = SmallControllerCoverBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    public int getCoverLevel() {
        return levelLow(10);
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        getView();
        pauseToPlayIcon = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.anim_pause_play_video);
        playToPauseIcon = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.anim_play_pause_video);
        subtitleHelper = new SubtitleTranslator(binding.subtitle);
        subtitleHelper.setTextScale(30);

        binding.coverBackIcon.setOnClickListener(this);
        binding.coverPlayerControllerPlayState.setOnClickListener(this);
        binding.coverPlayerPlayNext.setOnClickListener(this);
        binding.dlanBtn.setOnClickListener(this);
        binding.enterFull.setOnClickListener(this);
        binding.enterPfull.setOnClickListener(this);
        binding.smallWindow.setOnClickListener(this);
        binding.speedUp.setOnClickListener(this);
        binding.switchLine.setOnClickListener(this);
        binding.decoLine.setOnClickListener(this);
        binding.videoCut.setOnClickListener(this);
        binding.videoLock.setOnClickListener(this);
        binding.coverPlayerControllerSeekBar.setOnSeekBarChangeListener(seekBarListener);

        // onDown returns true so that onTouchEvent reports the ACTION_DOWN as handled; the view
        // then keeps receiving the rest of the gesture and taps can be detected.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // While locked, a single tap only shows or hides the lock button, and the other
                // controls stay hidden.
                if (locked) {
                    binding.videoLock.setVisibility(binding.videoLock.isShown() ? View.GONE : View.VISIBLE);
                    return true;
                }
                setControllersShown(!controllersShown);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Ignored while locked. Otherwise it sends 1002 before toggling, as the play
                // button does.
                if (locked) return true;
                notifyReceiverEvent(1002, null);
                togglePlayState();
                return true;
            }
        });
        // The detector's return value decides whether the view consumes each touch event.
        getView().setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));

        // Unregistered in onReceiverUnBind, so bind and unbind must stay paired.
        getGroupValue().registerOnGroupValueUpdateListener(valueListener);
        updateCodecLabel();
        updateLineLabel();
        // Defaults to shown. Receiver events 1030 and 1031 rewrite this preference.
        boolean showSmallSeek = YoukaPrefs.getBoolean2(getContext(), "show_small_seek", true);
        binding.coverBottomSeekBar.setVisibility(showSmallSeek ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
        getGroupValue().unregisterOnGroupValueUpdateListener(valueListener);
        // Drops both pending runnables, so neither touches the binding after the cover leaves the
        // group.
        handler.removeCallbacks(hideRunnable);
        handler.removeCallbacks(seekRunnable);
    }

    @Override
    protected void onCoverAttachedToWindow() {
        super.onCoverAttachedToWindow();
        // Rereads state from the group on every attach instead of relying only on updates that
        // arrived through valueListener.
        windowMode = getGroupValue().getBoolean("window_mode", false);
        String title = getGroupValue().getString("current_play_title");
        String sTitle = getGroupValue().getString("current_play_stitle");
        // An empty title keeps the previous movieName.
        if (!TextUtils.isEmpty(title)) movieName = title;
        showTitle(title, sTitle);
        loadVideoList(getGroupValue().getString("current_play_videos"));
        boolean ready = getGroupValue().getBoolean("controller_statu_ready", false);
        // Shows the playing icon only when the ready flag is set and the player state equals 3,
        // the same value -99031 tests.
        updatePlayIcon(ready && getPlayerStateGetter() != null && getPlayerStateGetter().getState() == 3);
        setControllersShown(true);
    }

    @Override
    protected void onCoverDetachedToWindow() {
        super.onCoverDetachedToWindow();
        // Cancels only the hide timer. A pending seek still fires.
        handler.removeCallbacks(hideRunnable);
    }

    private final GroupValue.OnGroupValueUpdateListener valueListener = new GroupValue.OnGroupValueUpdateListener() {
        @Override
        public String[] filterKeys() {
            // Only these keys reach onValueUpdate. Boolean and Integer values for them are
            // unboxed, so they must not be null.
            return new String[]{"complete_show", "data_switch_codec", "timer_update_enable", "current_play_index",
                    "data_source", "current_play_videos", "current_line_sw_index", "window_mode", "current_play_title"};
        }

        @Override
        public void onValueUpdate(String key, Object value) {
            switch (key) {
                case "complete_show":
                    if ((Boolean) value) setControllersShown(false);
                    break;
                case "data_switch_codec":
                    updateCodecLabel();
                    break;
                case "timer_update_enable":
                    progressUpdateEnabled = (Boolean) value;
                    break;
                case "data_source":
                    // The value for "data_source" must be a VideoSerializableData. Only its title
                    // is kept.
                    movieName = ((VideoSerializableData) value).getTitle();
                    break;
                case "current_play_title":
                    movieName = (String) value;
                    break;
                case "current_play_videos":
                    loadVideoList((String) value);
                    break;
                case "current_line_sw_index":
                    updateLineLabel();
                    break;
                case "window_mode":
                    windowMode = (Boolean) value;
                    // The small-window button needs both visible controllers and a non-window
                    // mode, the same rule as in setControllersShown.
                    binding.smallWindow.setVisibility(controllersShown && !windowMode ? View.VISIBLE : View.GONE);
                    break;
                case "current_play_index":
                    // Mirrors the index into the app-wide holder, then refreshes the title and the
                    // next-episode button for the new episode.
                    AppContextHolder.currentPlayIndex = (Integer) value;
                    showTitle(getGroupValue().getString("current_play_title"), getGroupValue().getString("current_play_stitle"));
                    updatePlayNext();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            // Clears the buffer, pattern and progress to 0/0 and shows the controllers.
            case -99001:
                bufferPercent = 0;
                timePattern = null;
                updateProgress(0, 0);
                setControllersShown(true);
                break;
            // Ends the progress freeze started in onStopTrackingTouch. A saved non-zero speed
            // choice is sent again with 1011.
            case -99015:
            case -99014: {
                progressUpdateEnabled = true;
                int chose = getGroupValue().getInt("speed_up_chose", 0);
                if (chose > 0) {
                    Bundle bd = new Bundle();
                    bd.putInt("speed_up_chose", chose);
                    notifyReceiverEvent(1011, bd);
                }
                scheduleHide();
                break;
            }
            case -99031:
                // A null bundle, or any state other than 3, shows the paused icon.
                updatePlayIcon(bundle != null && bundle.getInt("int_data") == 3);
                break;
            case -99055: {
                // Reads the "ad_config" text. A missing or empty value clears the subtitle by
                // passing "".
                String text = bundle == null ? null : bundle.getString("ad_config");
                subtitleHelper.showTranslation(TextUtils.isEmpty(text) ? "" : text);
                break;
            }
            case -99016:
                // Sends 1008 and shows the controllers, then cancels the hide that
                // setControllersShown just scheduled. The order matters: the controllers stay up
                // until the next interaction.
                notifyReceiverEvent(1008, null);
                setControllersShown(true);
                handler.removeCallbacks(hideRunnable);
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorEvent(int errorCode, Bundle bundle) {
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
        if (eventCode == 1211 && bundle != null) {
            binding.netSpeed.setText(bundle.getString("event_net_speed"));
        } else if (eventCode == 1030) {
            // Persists the choice so that onReceiverBind restores it, and applies it at once.
            YoukaPrefs.putBoolean(getContext(), "show_small_seek", true);
            binding.coverBottomSeekBar.setVisibility(View.VISIBLE);
        } else if (eventCode == 1031) {
            YoukaPrefs.putBoolean(getContext(), "show_small_seek", false);
            binding.coverBottomSeekBar.setVisibility(View.GONE);
        } else if (eventCode == 2104) {
            updateLineLabel();
        }
    }

    @Override
    public void onTimerUpdate(int curr, int duration, int bufferPercentage) {
        // While disabled, the buffer, the time texts and the speed text are all left untouched.
        if (!progressUpdateEnabled) return;
        // The seek bar max holds the last duration set by updateProgress, so a change in duration
        // also forces a new pattern.
        if (timePattern == null || duration != binding.coverPlayerControllerSeekBar.getMax()) {
            timePattern = TimeFormatter.getFormatPattern(duration);
        }
        bufferPercent = bufferPercentage;
        updateProgress(curr, duration);
        binding.netSpeed.setText(NetworkSpeed.getSpeed(getContext()));
        // When an online key is set, each tick reports the current position with 1003.
        String key = getGroupValue().getString("online_play_key");
        if (!TextUtils.isEmpty(key)) {
            Bundle bundle = new Bundle();
            bundle.putInt("current_progress", curr);
            bundle.putString("online_play_key", key);
            notifyReceiverEvent(1003, bundle);
        }
    }

    @Override
    public Bundle onPrivateEvent(int eventCode, Bundle bundle) {
        // Position comes from "int_arg1" and duration from "int_arg2".
        if (eventCode == -201 && bundle != null) {
            updateProgress(bundle.getInt("int_arg1"), bundle.getInt("int_arg2"));
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cover_back_icon) {
            notifyReceiverEvent(-100, null);
        } else if (id == R.id.cover_player_controller_image_view_play_state) {
            togglePlayState();
        } else if (id == R.id.cover_player_play_next) {
            playNextVideo();
        } else if (id == R.id.dlan_btn) {
            notifyReceiverEvent(1001, null);
        } else if (id == R.id.enter_full) {
            notifyReceiverEvent(1025, null);
        } else if (id == R.id.enter_pfull) {
            notifyReceiverEvent(1125, null);
        } else if (id == R.id.small_window) {
            notifyReceiverEvent(221, null);
        } else if (id == R.id.speed_up) {
            showSpeedPop();
        } else if (id == R.id.switch_line || id == R.id.deco_line) {
            showLineSwitchPop();
        } else if (id == R.id.video_cut) {
            notifyReceiverEvent(1009, null);
        } else if (id == R.id.video_lock) {
            toggleLock();
        }
        // Restarts the hide timer after any click if the controllers are still visible. Locking
        // hides them, so no hide is scheduled then.
        if (controllersShown) scheduleHide();
    }

    private final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags update the bars and texts here. Programmatic setProgress calls from
            // updateProgress arrive with fromUser false and are skipped.
            if (fromUser) updateProgress(progress, seekBar.getMax());
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Keeps the controllers visible while dragging.
            handler.removeCallbacks(hideRunnable);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // 300 ms 内的多次拖动合并为一次 seek；进度刷新在 -99014 前暂停
            progressUpdateEnabled = false;
            pendingSeekPosition = seekBar.getProgress();
            handler.removeCallbacks(seekRunnable);
            handler.postDelayed(seekRunnable, 300);
            // The hide countdown starts again from the release.
            scheduleHide();
        }
    };

    /**
     * Writes position and duration to both the large and the bottom seek bar, publishes the
     * position to the group and formats both time texts with timePattern.
     */
    private void updateProgress(int position, int duration) {
        binding.coverPlayerControllerSeekBar.setMax(duration);
        binding.coverPlayerControllerSeekBar.setProgress(position);
        // The secondary progress is bufferPercent of the duration: 25% of 200000 gives 50000.
        binding.coverPlayerControllerSeekBar.setSecondaryProgress((int) (bufferPercent / 100f * duration));
        binding.coverBottomSeekBar.setMax(duration);
        binding.coverBottomSeekBar.setProgress(position);
        binding.coverBottomSeekBar.setSecondaryProgress((int) (bufferPercent / 100f * duration));
        getGroupValue().putInt("current_progress", position, false);
        binding.coverPlayerControllerTextViewCurrTime.setText(TimeFormatter.format(timePattern, position));
        binding.coverPlayerControllerTextViewTotalTime.setText(TimeFormatter.format(timePattern, duration));
    }

    private void setControllersShown(boolean show) {
        // The lock overrides the request, so controllersShown is never true while locked.
        controllersShown = show && !locked;
        int visibility = controllersShown ? View.VISIBLE : View.GONE;
        binding.coverPlayerControllerTopContainer.setVisibility(visibility);
        binding.coverBottomContainer.setVisibility(visibility);
        binding.coverBackIcon.setVisibility(visibility);
        binding.coverPlayerVideoTitle.setVisibility(visibility);
        binding.coverPlayerControllerPlayState.setVisibility(visibility);
        binding.coverPlayerControllerSeekBar.setVisibility(visibility);
        binding.coverPlayerControllerTextViewCurrTime.setVisibility(visibility);
        binding.coverPlayerControllerTextViewTotalTime.setVisibility(visibility);
        binding.coverPlayerControllerCodec.setVisibility(visibility);
        binding.enterFull.setVisibility(visibility);
        binding.enterPfull.setVisibility(visibility);
        binding.dlanBtn.setVisibility(visibility);
        binding.speedUp.setVisibility(visibility);
        binding.videoCut.setVisibility(visibility);
        binding.smallWindow.setVisibility(controllersShown && !windowMode ? View.VISIBLE : View.GONE);
        // The lock button follows the request, not controllersShown. When locked and show is true,
        // it stays visible while everything else is hidden.
        binding.videoLock.setVisibility(show ? View.VISIBLE : View.GONE);
        // Next-episode and line visibility depend on controllersShown, so both are refreshed here,
        // together with starting or cancelling the hide timer.
        if (controllersShown) {
            updatePlayNext();
            updateLineLabel();
            scheduleHide();
        } else {
            handler.removeCallbacks(hideRunnable);
        }
    }

    private void scheduleHide() {
        // Removing first keeps at most one pending hide.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, HIDE_DELAY_MILLIS);
    }

    private void toggleLock() {
        locked = !locked;
        binding.videoLock.setSelected(locked);
        // Publishes the inverse of the lock under "video_getsture" for other receivers.
        getGroupValue().putBoolean("video_getsture", !locked);
        // Locking hides the controllers and unlocking shows them. The next line then forces the
        // lock button visible, because hiding would have removed it.
        setControllersShown(!locked);
        binding.videoLock.setVisibility(View.VISIBLE);
    }

    private void togglePlayState() {
        // A selected button means paused. updatePlayIcon keeps the same rule by setting selected
        // to !playing.
        boolean paused = binding.coverPlayerControllerPlayState.isSelected();
        if (paused) {
            requestResume(null);
        } else {
            requestPause(null);
        }
        binding.coverPlayerControllerPlayState.setSelected(!paused);
    }

    private void updatePlayIcon(boolean playing) {
        Drawable drawable = binding.coverPlayerControllerPlayState.getDrawable();
        // Swaps and animates only when the icon differs from the one shown, so repeated state
        // reports do not replay the animation. The selected flag is always updated.
        if (playing && drawable != playToPauseIcon && playToPauseIcon != null) {
            binding.coverPlayerControllerPlayState.setImageDrawable(playToPauseIcon);
            playToPauseIcon.start();
        } else if (!playing && drawable != pauseToPlayIcon && pauseToPlayIcon != null) {
            binding.coverPlayerControllerPlayState.setImageDrawable(pauseToPlayIcon);
            pauseToPlayIcon.start();
        }
        binding.coverPlayerControllerPlayState.setSelected(!playing);
    }

    private void showTitle(String title, String sTitle) {
        final String text;
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(sTitle)) {
            // For title "A" and subtitle "A 第2集", the subtitle is used alone; for subtitle "第2集",
            // the text becomes "A 第2集".
            text = sTitle.contains(title) ? sTitle : title + " " + sTitle;
        } else if (!TextUtils.isEmpty(sTitle)) {
            text = sTitle;
        } else {
            text = title;
        }
        if (text != null) {
            // Posted to the view so the text is set on its UI queue. A null text leaves the old
            // title.
            binding.coverPlayerVideoTitle.post(() -> binding.coverPlayerVideoTitle.setText(text));
        }
    }

    private void loadVideoList(String json) {
        // An empty JSON, or a null parse result, keeps the previous list.
        if (TextUtils.isEmpty(json)) return;
        HistoryVo historyVo = gson.fromJson(json, HistoryVo.class);
        if (historyVo != null) {
            videoList = historyVo.getVideoVos();
            updatePlayNext();
        }
    }

    private void updatePlayNext() {
        int index = getGroupValue().getInt("current_play_index", 0);
        // A next episode exists only when the list has an entry after the index: index 2 with 3
        // entries has none.
        boolean hasNext = videoList != null && videoList.size() > index + 1;
        binding.coverPlayerPlayNext.setVisibility(controllersShown && hasNext ? View.VISIBLE : View.GONE);
    }

    private void updateLineLabel() {
        ArrayList<ParseResultEvent> results = AppContextHolder.parseResults;
        // Lines show only with more than one parse result. For 3 results the label reads "线路(3)".
        boolean hasLines = results != null && results.size() > 1;
        if (hasLines) {
            binding.decoLine.setText(MessageFormat.format("线路({0})", results.size()));
        }
        binding.decoLine.setVisibility(controllersShown && hasLines ? View.VISIBLE : View.GONE);
        binding.switchLine.setVisibility(controllersShown && hasLines ? View.VISIBLE : View.GONE);
    }

    /**
     * Same labels and indexes as the fullscreen controller; the click sends 1049 with the index.
     */
    private void updateCodecLabel() {
        // Maps the codec to the menu index 0, 1 or 2. Any other codec leaves the label as it is
        // and sends -1.
        int codecType = CodecTypeHolder.getCodecType();
        int index = -1;
        if (codecType == AliXPlayer.PLAN_ID) {
            binding.coverPlayerControllerCodec.setText("AX解码");
            index = 0;
        } else if (codecType == MijkPlayer2.PLAN_ID) {
            binding.coverPlayerControllerCodec.setText("IJK解码");
            index = 1;
        } else if (codecType == NewExoPlayer.PLAN_ID) {
            binding.coverPlayerControllerCodec.setText("EXO解码");
            index = 2;
        }
        final int codecIndex = index;
        // The listener is replaced on each call, so it always captures the index of the latest
        // codec.
        binding.coverPlayerControllerCodec.setOnClickListener(v -> {
            if (windowMode) return;
            Bundle bd = BundlePool.obtain();
            bd.putInt("default_codec", codecIndex);
            notifyReceiverEvent(1049, bd);
        });
    }

    private void playNextVideo() {
        int index = getGroupValue().getInt("current_play_index", 0);
        // Same guard as updatePlayNext, so the button and this method agree on the last episode.
        if (videoList == null || videoList.size() <= index + 1) return;
        ToastUtils.showAppToast("正在切换，请稍后");
        int next = index + 1;
        String sTitle = videoList.get(next).getTitle();
        // The subtitle is written before the index. Anything reacting to the index change,
        // including this cover's own handler that rereads "current_play_stitle", sees the new
        // subtitle.
        getGroupValue().putString("current_play_stitle", TextUtils.isEmpty(sTitle) ? movieName : sTitle);
        getGroupValue().putInt("current_play_index", next);
        Bundle bundle = new Bundle();
        bundle.putInt("current_play_index", next);
        notifyReceiverEvent(212, bundle);
        AppContextHolder.currentPlayIndex = next;
        // Resets the speed to the first option for the new episode.
        Bundle speed = new Bundle();
        speed.putInt("speed_up_chose", 0);
        notifyReceiverEvent(1011, speed);
    }

    private void showLineSwitchPop() {
        ArrayList<ParseResultEvent> results = AppContextHolder.parseResults;
        // Opens nothing unless there are at least two lines.
        if (results == null || results.size() <= 1) return;
        new PopupHelper.Builder(getContext()).setPopupStateListener(PopupStateListener.Right)
                .applyPopupInfo(new LineSwitchPop(getContext(), new LineSwitchPop.ParseListener() {
                    @Override
                    public void onResult(ParseResultEvent event) {
                        // Posts the chosen line's URL, with movieName, on the
                        // "vod_parse_result_tag" bus tag.
                        RxBus.get().post("vod_parse_result_tag", new ParseSwitchEvent(movieName, event.getPlayUrl()));
                    }
                }))
                .show();
    }

    /**
     * The speed list depends on the codec, as in the fullscreen controller; the chosen index is
     * sent with 1011 and kept under speed_up_chose and speed_text.
     */
    private void showSpeedPop() {
        speedOptions = new ArrayList<>();
        // The AX codec gets six speed options and the others get five.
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
        speedPop = new ClarityDialog(getContext());
        int current = getGroupValue().getInt("speed_up_chose", 0);
        // A saved index outside the list falls back to 0. For example, index 5 (x5.0 under AX)
        // shown after switching to IJK, with five options, selects "正常1.0".
        speedPop.setOptions(speedOptions, current < speedOptions.size() ? current : 0);
        speedPop.setListener(new ClarityDialog.ClarityListener() {
            @Override
            public void onCancel() {
                speedPop.dismiss();
            }

            @Override
            public void onClarityChanged(int level) {
                Bundle bd = new Bundle();
                bd.putInt("speed_up_chose", level);
                notifyReceiverEvent(1011, bd);
                speedPop.dismiss();
                // The button label, "speed_text" and "speed_up_chose" all take the chosen option,
                // so a later onPlayerEvent can resend it.
                binding.speedUp.setText(speedOptions.get(level));
                getGroupValue().putString("speed_text", speedOptions.get(level));
                getGroupValue().putInt("speed_up_chose", level);
            }
        });
        speedPop.show();
    }
}
