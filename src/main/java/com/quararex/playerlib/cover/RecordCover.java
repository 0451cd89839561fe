/*
 * Shows a recording overlay on the player where the user picks gif duration, rate, scale and
 * quality, then starts and stops recording by sending receiver events. Other receivers show it
 * with event 1022 and hide it with event 1023. The start button's selected state serves as the
 * recording flag. Starting sends event 1020 with a bundle of the settings and runs a countdown
 * from gifTime. Each countdown tick relabels the start button, and completion sends event 1021.
 * Pressing start again cancels the countdown and sends event 1021 at once. While attached, the
 * overlay watches the group value KEY_GIF_MERGE_PROGRESS and shows the merge percentage.
 */
package com.quararex.playerlib.cover;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quararex.playerlib.R;
import com.quararex.playerlib.data.DataInter;
import com.quararex.playerlib.util.CountdownUtils;
import com.kk.taurus.playerbase.player.OnTimerUpdateListener;
import com.suke.widget.SwitchButton;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.SeekParams;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

import com.kk.taurus.playerbase.receiver.BaseCover;

public class RecordCover extends BaseCover implements OnTimerUpdateListener {
    /**
     * Countdown length passed to mergeGif. It is set from the time bar when the user lifts their
     * finger, and reset to 3 if any setting is negative when recording starts.
     */
    private int gifTime = 3;
    /**
     * Starts at 130, but onReceiverBind overwrites it with the rate bar's progress after setting
     * that bar to 100.
     */
    private int rate = 130;
    /**
     * Scale and quality start at the same values (1 and 2) that onReceiverBind gives their bars,
     * so field and bar agree until the user moves a bar.
     */
    private int scale = 1;
    private int quality = 2;
    /**
     * Set by mergeGif and disposed when the user stops recording. It is null until the first
     * start.
     */
    private Disposable countdownDisposable;
    /**
     * Kept so that the same instance registered on attach can be unregistered on detach.
     */
    private com.kk.taurus.playerbase.receiver.GroupValue.OnGroupValueUpdateListener groupValueListener;
    private TextView startView;
    private ImageView closeView;
    private LinearLayout settingContent;
    private TextView mergeView;
    private SwitchButton gifSwitch;
    private IndicatorSeekBar rateSeek;
    private IndicatorSeekBar scaleSeek;
    private IndicatorSeekBar qualitySeek;
    private IndicatorSeekBar timeSeek;

    public RecordCover(Context context) {
        super(context);
    }

    @Override
    public void onTimerUpdate(int eventCode, int bundle, int extra) {

    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public int getCoverLevel() {
        return levelHigh(4);
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
        // These codes equal DataInter.Event.EVENT_CODE_RECORD_SHOW and EVENT_CODE_RECORD_CLOSE.
        // Any other code is ignored.
        if(eventCode== 1022){
            setCoverVisibility(View.VISIBLE);
        }
        if(eventCode== 1023){
            setCoverVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_screen_cover, null);
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        // The lookups below assume the layout defines each id. A missing id makes findViewById
        // return null, and the listener setup then throws.
        View parentView = getView();
        startView = parentView.findViewById(R.id.start);
        closeView = parentView.findViewById(R.id.close);
        mergeView = parentView.findViewById(R.id.merge);
        settingContent = parentView.findViewById(R.id.setting_content);
        gifSwitch = parentView.findViewById(R.id.gif_setting);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCoverVisibility(View.GONE);
            }
        });
        // INVISIBLE rather than GONE keeps the settings' space in the layout, so toggling the
        // switch does not shift the other views.
        settingContent.setVisibility(View.INVISIBLE);
        gifSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if(isChecked){
                    settingContent.setVisibility(View.VISIBLE);
                }else{
                    settingContent.setVisibility(View.INVISIBLE);
                }
            }
        });
        qualitySeek = (IndicatorSeekBar) findViewById(R.id.control_quality);
        scaleSeek = (IndicatorSeekBar) findViewById(R.id.control_scale);
        rateSeek = (IndicatorSeekBar) findViewById(R.id.control_rate);
        timeSeek = (IndicatorSeekBar) findViewById(R.id.gif_time);
        // onSeeking is empty, so gifTime and the start label change only on touch release, not
        // while dragging. For example, releasing at 5 sets gifTime to 5 and shows "5" on start.
        timeSeek.setOnSeekChangeListener(new com.warkiz.widget.OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                gifTime = seekBar.getProgress();
                startView.setText(gifTime + "");
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
        // The rate, scale and quality bars likewise copy their progress into fields only on
        // release. Those fields are read when start is pressed.
        rateSeek.setOnSeekChangeListener(new com.warkiz.widget.OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                rate = seekBar.getProgress();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
        scaleSeek.setOnSeekChangeListener(new com.warkiz.widget.OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                scale = seekBar.getProgress();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
        qualitySeek.setOnSeekChangeListener(new com.warkiz.widget.OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                quality = seekBar.getProgress();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
        startView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selected means recording, so this branch stops. It disposes any countdown before
                // sending 1021 (EVENT_CODE_RECORD_STOP), so the countdown's completion cannot send
                // a second stop.
                if(startView.isSelected()){
                    startView.setSelected(false);
                    if(countdownDisposable != null){
                        countdownDisposable.dispose();
                    }
                    notifyReceiverEvent(1021, null);
                }else{
                    // A negative value in any setting resets all four, to 3, 130, 2 and 2.
                    if(gifTime<0||rate<0||scale<0||quality<0){
                        gifTime = 3;
                        rate = 130;
                        scale = 2;
                        quality = 2;
                    }
                    // Selected before the event goes out, so a click during recording takes the
                    // stop branch.
                    startView.setSelected(true);
                    Bundle bundle = new Bundle();
                    // These keys equal DataInter.Key.KEY_RECORD_RATE, KEY_RECORD_SCALE and
                    // KEY_RECORD_QUALITY. With untouched bars after bind, this sends 100, 1 and 2,
                    // assuming the rate bar's range holds 100.
                    bundle.putInt("record_rate", rate);
                    bundle.putInt("record_scale", scale);
                    bundle.putInt("record_quality", quality);
                    // 1020 equals EVENT_CODE_RECORD_START. The countdown starts only after this
                    // event has been sent.
                    notifyReceiverEvent(1020, bundle);
                    mergeGif(gifTime);
                }

            }
        });
        // Initial bar positions. The listeners copy progress only in onStopTrackingTouch, so rate
        // is read back explicitly, while scale and quality already hold the same 1 and 2.
        qualitySeek.setProgress(2);
        scaleSeek.setProgress(1);
        rateSeek.setProgress(100);
        rate = rateSeek.getProgress();
    }

    @Override
    protected void onCoverAttachedToWindow() {
        super.onCoverAttachedToWindow();
        // Hidden on every attach until a 1022 event shows it.
        setCoverVisibility(View.GONE);
        groupValueListener = new com.kk.taurus.playerbase.receiver.GroupValue.OnGroupValueUpdateListener() {
            @Override
            public String[] filterKeys() {
                // Only this key reaches onValueUpdate, so the equals check below is a second
                // guard.
                return new String[]{DataInter.Key.KEY_GIF_MERGE_PROGRESS};
            }


            @Override
            public void onValueUpdate(String key, Object value) {
                if (key.equals(DataInter.Key.KEY_GIF_MERGE_PROGRESS)) {

                    // The value must be an Integer. Unboxing throws ClassCastException for any
                    // other type and NullPointerException for null.
                    int progress = (int) value;

                    // Posted so the text changes on the view's UI thread, whichever thread
                    // published the value. For example, 42 shows the merge text with 42%, and 100
                    // clears the label.
                    mergeView.post(new Runnable() {
                        @Override
                        public void run() {
                            mergeView.setText("正在合成：" + progress + "%");
                            if(progress==100){
                                mergeView.setText("");
                            }
                        }
                    });
                }
            }
        };
        getGroupValue().registerOnGroupValueUpdateListener(groupValueListener);
    }

    @Override
    protected void onCoverDetachedToWindow() {
        super.onCoverDetachedToWindow();
        // Removes the listener registered on attach. Without this, the group value would keep
        // calling back into a detached cover.
        getGroupValue().unregisterOnGroupValueUpdateListener(groupValueListener);
    }

    // Counts the gif time down on the start button and stops the recording when it completes.
    @SuppressLint("CheckResult")
    private void mergeGif(final int time){
        // The returned subscription is kept, so a manual stop can cancel this countdown.
        // On error the completion callback never runs, so the recording then stops only when start
        // is pressed again.
        countdownDisposable = CountdownUtils.countdown(time).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable subscription) throws Exception {
                // Marks start as selected when the countdown is subscribed. The click handler has
                // already selected it on that path.
                markStarted(subscription);
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(final Integer integer) throws Exception {
                // Each emitted count replaces the start label, so the label shows the count
                // instead of gifTime while recording.
                startView.post(new Runnable() {
                    @Override
                    public void run() {
                        startView.setText(""+String.valueOf(integer));
                    }
                });
            }
        })
        .subscribe(value -> handleNext(value), error -> handleError(error), () -> stopRecordIfSelected());
    }

    private void markStarted(Disposable subscription) throws Exception {
        // The subscription argument is not used.
        startView.setSelected(true);
    }

    private void stopRecordIfSelected() throws Exception {
        // Sends 1021 only if recording is still marked on, so a stop that has already been sent is
        // not repeated.
        if(startView.isSelected()){
            startView.setSelected(false);
            notifyReceiverEvent(1021, null);
        }
    }

    private static void handleNext(Integer value) throws Exception {
    }

    private static void handleError(Throwable error) throws Exception {
    }
}
