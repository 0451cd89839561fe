/*
 * Turns touch gestures into player controls. A horizontal drag seeks, a vertical drag on the right
 * half of the view changes the music volume, one on the left half changes window brightness, and a
 * long press turns on a speed-up mode. onDown snapshots the current volume and brightness, and
 * each onScroll applies the whole displacement since then. During a seek drag the
 * timer_update_enable group value is turned off; onEndGesture hides the indicator boxes and
 * schedules the seek through a 300 ms debounce. The video_getsture and complete_show group values
 * can switch gestures off, and player event -99015 switches them back on.
 */
package com.quararex.playerlib.cover;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quararex.playerlib.R;

import com.kk.taurus.playerbase.config.CodecTypeHolder;
import com.quararex.playerlib.manager.AliXPlayer;
import gesture.GestureCallback;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.GroupValue;
import com.kk.taurus.playerbase.receiver.PlayerStateGetter;
import util2.TimeFormatter;

public class GestureCover extends BaseCover implements GestureCallback {

    View volumeBox;
    View brightnessBox;
    ImageView volumeIcon;
    TextView brightnessText;
    TextView volumeText;
    View fastForwardBox;
    TextView fastForwardStepText;
    TextView fastForwardProgressText;
    private LinearLayout speedBox;
    private ImageView forwardIcon;
    private TextView speedText;

    /**
     * Main-looper handler, used here only to post and cancel seekRunnable.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

            }
        }
    };

    /**
     * onDown sets firstScroll; the first onScroll after it fixes horizontalScroll and rightSide
     * for the rest of the gesture.
     */
    private boolean firstScroll;
    private boolean horizontalScroll;
    private boolean rightSide;
    /**
     * View size, read once on the first layout pass after attachment; it is 0 until then and is
     * not updated afterwards.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * Volume and brightness at the start of the gesture. Each scroll step adds its total
     * displacement to these, not to the last value set.
     */
    private int startVolume;
    private int maxVolume;
    private float startBrightness;
    private AudioManager audioManager;
    /**
     * Position for seekRunnable to send; a negative value makes the runnable do nothing.
     */
    private int pendingPosition = -1;
    private float gestureValue = -1;
    /**
     * Reused for every -201 event to the controller cover. It is created in onReceiverBind, so
     * scrollSeek must not run before binding.
     */
    private Bundle args;
    /**
     * Target of the current drag; onEndGesture seeks to it when seeking is true.
     */
    private long seekTargetTime;
    private boolean seeking;
    private boolean gestureEnabled = true;

    private Runnable seekRunnable = new Runnable() {
        @Override
        public void run() {
            if (pendingPosition < 0) {
                return;
            }
            Bundle bundle = BundlePool.obtain();
            bundle.putInt("int_data", pendingPosition);
            requestSeek(bundle);
        }
    };

    private void initAudio(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Both getters return 0 when no state getter is attached, and a zero duration makes scrollSeek
     * ignore the drag.
     */
    private int getCurrentPosition() {
        PlayerStateGetter stateGetter = getPlayerStateGetter();
        if (stateGetter == null) {
            return 0;
        } else {
            return stateGetter.getCurrentPosition();
        }
    }

    private Activity getActivity() {
        Context context = getContext();
        // Brightness is a window attribute, so it can only change when the context is an Activity;
        // otherwise adjustBrightness returns.
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return null;
    }

    private int getDuration() {
        PlayerStateGetter stateGetter = getPlayerStateGetter();
        if (stateGetter == null) {
            return 0;
        } else {
            return stateGetter.getDuration();
        }
    }

    private int getCurrentVolume() {
        // Also stores the reading in startVolume, clamped at 0.
        startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        if (startVolume < 0) {
            startVolume = 0;
        }
        return startVolume;
    }

    private void delaySeek(int position) {
        // Turns timer updates off. Each new call replaces the pending position and cancels the
        // earlier runnable, so only the last target within 300 ms is sent.
        getGroupValue().putBoolean("timer_update_enable", false);
        pendingPosition = position;
        handler.removeCallbacks(seekRunnable);
        handler.postDelayed(seekRunnable, 300);
    }

    private void scrollSeek(float delta) {
        if (getDuration() <= 0) return;
        // Marks the drag as a seek even if it stays too short to show a step, so onEndGesture
        // still seeks to seekTargetTime.
        seeking = true;
        if (getGroupValue().getBoolean("timer_update_enable")) {
            getGroupValue().putBoolean("timer_update_enable", false);
        }
        long currentPosition = getCurrentPosition();
        long duration = getDuration();
        // A delta of 1.0 maps to half the duration, or to the time left in the drag direction
        // (remaining time forward, elapsed time backward) if that is shorter.
        // For example, with duration 600000 ms and position 500000 ms, seekTime is 100000, and a
        // delta of 0.05 gives +5000 ms.
        long seekTime = Math.min(getDuration() / 2, delta < 0 ? currentPosition : duration - currentPosition);
        long seek = (long) (seekTime * delta);
        seekTargetTime = currentPosition + seek;
        // A target past the end is clamped to the duration. At or below 0 the target becomes 0 and
        // seek becomes the full elapsed time backward, so the shown step matches the target.
        if (seekTargetTime > duration) {
            seekTargetTime = duration;
        } else if (seekTargetTime <= 0) {
            seekTargetTime = 0;
            seek = -currentPosition;
        }
        if (seek < 0) {
            setForwardIcon(R.drawable.ic_round_fast_rewind);
        } else {
            setForwardIcon(R.drawable.ic_round_fast_forward);
        }

        // The cast applies to seek before the division, so the step is whole seconds truncated
        // toward zero. In the +5000 ms example it is 5 and the text reads +5s; any move under one
        // second returns here without updating the box or the controller.
        int step = (int) seek / 1000;
        if (step == 0) return;
        args.putInt("int_arg1", (int) seekTargetTime);
        args.putInt("int_arg2", (int) duration);
        // The controller cover receives the target and the duration under int_arg1 and int_arg2.
        notifyReceiverPrivateEvent("controller_cover", -201, args);
        setFastForwardBoxVisible(true);
        setStepText((step > 0 ? "+" + step : step + "") + "s");
        setProgressText(TimeFormatter.formatAuto(seekTargetTime) + "/" + TimeFormatter.formatAuto(duration));
    }

    public GestureCover(Context context) {
        super(context);
    }

    private void setProgressText(String text) {
        fastForwardProgressText.setText(text);
    }

    private void setStepText(String text) {
        fastForwardStepText.setText(text);
    }

    private void setForwardIcon(int res) {
        if (forwardIcon != null) {
            forwardIcon.setImageResource(res);
        }
    }

    private void setFastForwardBoxVisible(boolean visible) {
        fastForwardBox.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        // -99015 turns gestures back on, whatever the group values last set.
        if (eventCode == -99015) {
            setGestureEnabled(true);
        }
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
    }

    private GroupValue.OnGroupValueUpdateListener gestureListener = new GroupValue.OnGroupValueUpdateListener() {
        @Override
        public String[] filterKeys() {
            return new String[]{
                    "video_getsture",
                    "complete_show"
            };
        }

        @Override
        public void onValueUpdate(String key, Object value) {
            // complete_show true disables gestures and false enables them; video_getsture sets the
            // flag directly. Both values are unboxed, so they must be Booleans.
            if (key.equals("complete_show")) {
                setGestureEnabled(!((boolean) value));
            } else if (key.equals("video_getsture")) {
                setGestureEnabled(((boolean) value));
            }
        }
    };

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        View root = getView();
        fastForwardProgressText = root.findViewById(R.id.cover_player_gesture_operation_fast_forward_text_view_progress_time);
        fastForwardStepText = root.findViewById(R.id.cover_player_gesture_operation_fast_forward_text_view_step_time);
        fastForwardBox = root.findViewById(R.id.cover_player_gesture_operation_fast_forward_box);

        brightnessText = root.findViewById(R.id.cover_player_gesture_operation_brightness_text);
        volumeText = root.findViewById(R.id.cover_player_gesture_operation_volume_text);
        volumeIcon = root.findViewById(R.id.cover_player_gesture_operation_volume_icon);
        forwardIcon = root.findViewById(R.id.forward_icon);

        brightnessBox = root.findViewById(R.id.cover_player_gesture_operation_brightness_box);
        volumeBox = root.findViewById(R.id.cover_player_gesture_operation_volume_box);
        speedBox = root.findViewById(R.id.cover_player_speed_forward_box);
        speedText = root.findViewById(R.id.cover_player_speed_forward_text);

        // args and the audio manager are created at bind time; scrollSeek and the volume methods
        // rely on both.
        args = new Bundle();
        initAudio(getContext());
    }

    @Override
    public int getCoverLevel() {
        return levelHigh(3);
    }

    @Override
    protected void onCoverAttachedToWindow() {
        super.onCoverAttachedToWindow();
        // The listener is registered only while the cover is attached, matching the unregister in
        // onCoverDetachedToWindow.
        getGroupValue().registerOnGroupValueUpdateListener(gestureListener);

        // Reads the view size once after layout, then removes itself, so later size changes are
        // not picked up.
        getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewWidth = getView().getWidth();
                viewHeight = getView().getHeight();
                getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    protected void onCoverDetachedToWindow() {
        super.onCoverDetachedToWindow();
        getGroupValue().unregisterOnGroupValueUpdateListener(gestureListener);
    }

    @Override
    public View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_gesture_cover, null);
    }

    public void setBrightnessText(String text) {
        if (brightnessText != null) {
            brightnessText.setText(text);
        }
    }

    public void setBrightnessBoxVisible(boolean visible) {
        if (brightnessBox != null) {
            brightnessBox.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setGestureEnabled(boolean enable) {
        gestureEnabled = enable;
    }

    public void setVolumeBoxVisible(boolean visible) {
        if (volumeBox != null) {
            volumeBox.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setVolumeIcon(int resId) {
        if (volumeIcon != null) {
            volumeIcon.setImageResource(resId);
        }
    }

    public void setVolumeText(String volumeText) {
        if (this.volumeText != null) {
            this.volumeText.setText(volumeText);
        }
    }

    protected void adjustBrightness(float deltaY) {
        Activity activity = getActivity();
        if (activity == null) return;
        setVolumeBoxVisible(false);
        setFastForwardBoxVisible(false);
        setBrightnessBoxVisible(true);

        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // -1 means the window has no brightness override yet
        if (startBrightness == -1.0f) {
            startBrightness = .5f;
        }
        // A drag of half the view height covers the whole 0 to 1 range. For example, with
        // viewHeight 1000, startBrightness 0.5 and deltaY 250, percent is 0.5 and brightness is
        // 1.0, shown as 100%.
        float percent = (deltaY * 2f / viewHeight) * 1.0f;
        float brightness = startBrightness + percent;

        if (brightness < 0) {
            brightness = 0f;
        }
        if (brightness > 1.0f) {
            brightness = 1.0f;
        }
        int res = (int) (brightness * 100);
        setBrightnessText(res + "%");
        // Setting screenBrightness overrides the system brightness for this window only.
        attributes.screenBrightness = brightness;
        window.setAttributes(attributes);
    }

    protected void adjustVolume(float deltaY) {
        seeking = false;
        int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Uses the same scale as brightness: half the view height spans the whole volume range.
        // With viewHeight 1000, a maximum of 15, startVolume 5 and deltaY 250, volume is 12.5, so
        // the stream is set to 12 and the text shows 83%.
        float deltaV = (deltaY * 2f / viewHeight) * streamMaxVolume;
        float volume = startVolume + deltaV;
        if (volume > streamMaxVolume) {
            volume = streamMaxVolume;
        }
        // Only a value below 0 gets the muted icon; exactly 0 keeps the volume-up icon.
        if (volume < 0) {
            volume = 0;
            setVolumeIcon(R.mipmap.ic_volume_off_white);
        } else {
            setVolumeIcon(R.mipmap.ic_volume_up_white);
        }
        int percent = (int) (100 * (volume / streamMaxVolume));
        setVolumeText(percent + "%");
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) volume, 0);
        setBrightnessBoxVisible(false);
        setFastForwardBoxVisible(false);
        setVolumeBoxVisible(true);
    }

    @Override
    public void onDoubleTap(MotionEvent e) {

    }

    @Override
    public void onDown(MotionEvent event) {
        // Resets the per-gesture state and takes the baselines that onScroll measures from;
        // startBrightness keeps its last value when the context is not an Activity.
        seeking = false;
        firstScroll = true;
        startVolume = getCurrentVolume();
        if (getActivity() != null) {
            startBrightness = getActivity().getWindow().getAttributes().screenBrightness;
        }
    }

    @Override
    public void onEndGesture() {
        gestureValue = -1;
        startVolume = -1;
        setVolumeBoxVisible(false);
        setBrightnessBoxVisible(false);
        setFastForwardBoxVisible(false);
        // Only a drag that went through scrollSeek schedules a seek; any other gesture turns timer
        // updates back on right away.
        if (seekTargetTime >= 0 && seeking) {
            delaySeek((int) seekTargetTime);
            seekTargetTime = 0;
        } else {
            getGroupValue().putBoolean("timer_update_enable", true);
        }
        seeking = false;
        // A shown speed box means a long press started speed-up, so lifting the finger hides it
        // and sends receiver event 2102.
        if (speedBox.isShown()){
            speedBox.setVisibility(View.GONE);
            notifyReceiverEvent(2102, BundlePool.obtain());
        }
    }

    @Override
    public void onLongPress(MotionEvent event) {
        // The box doubles as the on/off flag, so repeated long presses send 2101 only once. The
        // label depends on whether the codec type is the AliXPlayer plan.
        if (!speedBox.isShown()){
            speedBox.setVisibility(View.VISIBLE);
            if (CodecTypeHolder.getCodecType() == AliXPlayer.PLAN_ID){
                speedText.setText("5倍速播放中");
            }else {
                speedText.setText("2倍速播放中");
            }
            notifyReceiverEvent(2101, BundlePool.obtain());
        }
    }

    @Override
    public void onScroll(MotionEvent leftEvent, MotionEvent rightEvent, float distanceX, float distanceY) {
        // deltaX and deltaY are the first event minus the second, so they measure the whole drag,
        // not the last step.
        if (!gestureEnabled) return;
        float deltaY = leftEvent.getY() - rightEvent.getY();
        float deltaX = leftEvent.getX() - rightEvent.getX();
        if (firstScroll) {
            // The first move decides direction and side: a tie counts as horizontal, and the side
            // is where the first event lies, with right of center meaning volume.
            horizontalScroll = Math.abs(distanceX) >= Math.abs(distanceY);
            rightSide = leftEvent.getX() > viewWidth * .5f;
            firstScroll = false;
        }
        if (horizontalScroll) {
            // Dragging right gives a positive delta. If the second event is one full view width
            // right of the first, percent is 0.1, which scrollSeek scales by its seekTime.
            float percent = -deltaX / (viewWidth * 10);
            scrollSeek(percent);
        } else {
            // A vertical drag longer than the view height is ignored.
            if (Math.abs(deltaY) > viewHeight) {
                return;
            }
            if (rightSide) {
                adjustVolume(deltaY);
            } else {
                adjustBrightness(deltaY);
            }
        }
    }

    @Override
    public void onSingleTapConfirmed(MotionEvent e) {
    }
}
