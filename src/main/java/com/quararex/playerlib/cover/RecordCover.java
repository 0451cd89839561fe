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
import com.kk.taurus.playerbase.player.OooO0o_2;
import com.suke.widget.SwitchButton;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OooOO0_2;

import o00Ooo0.o000000O_2;

import o00Ooo0o.o0OOO0o_2;

import o00o00oO.o000O000_2;

import oOO00O.OooO0O0_2;

/**
 * Cover holding the recording controls. The start button works as a toggle: selected means event
 * 1020 was sent and 1021 has not followed yet.
 */
public class RecordCover extends OooO0O0_2 implements OooO0o_2 {
    private int gifTime = 3;
    private int rate = 130;
    private int scale = 1;
    private int quality = 2;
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
    public void OooO0oO(int eventCode, int bundle, int extra) {

    }

    @Override
    public void OooO00o(int eventCode, Bundle bundle) {

    }

    @Override
    public int OooOo00() {
        return OooOo(4);
    }

    @Override
    public void OooO0O0(int eventCode, Bundle bundle) {

    }

    @Override
    public void OooO0OO(int eventCode, Bundle bundle) {
        // Codes 1022 and 1023 equal DataInter.Event.EVENT_CODE_RECORD_SHOW and
        // EVENT_CODE_RECORD_CLOSE. These literals must change together with those constants.
        if(eventCode== 1022){
            Oooo00o(View.VISIBLE);
        }
        if(eventCode== 1023){
            Oooo00o(View.GONE);
        }
    }

    @Override
    public View OooOoo0(Context context) {
        return View.inflate(context, R.layout.layout_screen_cover, null);
    }

    @Override
    public void OooOO0() {
        super.OooOO0();
        View parentView = OooOo0();
        startView = parentView.findViewById(R.id.start);
        closeView = parentView.findViewById(R.id.close);
        mergeView = parentView.findViewById(R.id.merge);
        settingContent = parentView.findViewById(R.id.setting_content);
        gifSwitch = parentView.findViewById(R.id.gif_setting);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Oooo00o(View.GONE);
            }
        });
        // INVISIBLE rather than GONE keeps the settings area's space, so flipping the switch does
        // not move the surrounding views.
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
        qualitySeek = (IndicatorSeekBar) OooOOoo(R.id.control_quality);
        scaleSeek = (IndicatorSeekBar) OooOOoo(R.id.control_scale);
        rateSeek = (IndicatorSeekBar) OooOOoo(R.id.control_rate);
        timeSeek = (IndicatorSeekBar) OooOOoo(R.id.gif_time);
        timeSeek.setOnSeekChangeListener(new com.warkiz.widget.OooO_2() {
            @Override
            public void OooO0OO(OooOO0_2 seekParams) {

            }

            @Override
            public void OooO0O0(IndicatorSeekBar seekBar) {
                // In each seek listener only this callback stores a value; the other two are
                // empty. Only the gif time is also written onto the start button.
                gifTime = seekBar.getProgress();
                startView.setText(gifTime + "");
            }

            @Override
            public void OooO00o(IndicatorSeekBar seekBar) {

            }
        });
        rateSeek.setOnSeekChangeListener(new com.warkiz.widget.OooO_2() {
            @Override
            public void OooO0OO(OooOO0_2 seekParams) {

            }

            @Override
            public void OooO0O0(IndicatorSeekBar seekBar) {
                rate = seekBar.getProgress();
            }

            @Override
            public void OooO00o(IndicatorSeekBar seekBar) {

            }
        });
        scaleSeek.setOnSeekChangeListener(new com.warkiz.widget.OooO_2() {
            @Override
            public void OooO0OO(OooOO0_2 seekParams) {

            }

            @Override
            public void OooO0O0(IndicatorSeekBar seekBar) {
                scale = seekBar.getProgress();
            }

            @Override
            public void OooO00o(IndicatorSeekBar seekBar) {

            }
        });
        qualitySeek.setOnSeekChangeListener(new com.warkiz.widget.OooO_2() {
            @Override
            public void OooO0OO(OooOO0_2 seekParams) {

            }

            @Override
            public void OooO0O0(IndicatorSeekBar seekBar) {
                quality = seekBar.getProgress();
            }

            @Override
            public void OooO00o(IndicatorSeekBar seekBar) {

            }
        });
        startView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pressing while selected stops at once and sends 1021 with a null bundle.
                if(startView.isSelected()){
                    startView.setSelected(false);
                    OooOOOo(1021, null);
                }else{
                    // If any one setting is negative, all four are replaced together by fixed
                    // values before the bundle is built.
                    if(gifTime<0||rate<0||scale<0||quality<0){
                        gifTime = 3;
                        rate = 130;
                        scale = 2;
                        quality = 2;
                    }
                    startView.setSelected(true);
                    Bundle bundle = new Bundle();
                    // These keys equal the DataInter.Key.KEY_RECORD_* strings, so they must be
                    // renamed together.
                    bundle.putInt("record_rate", rate);
                    bundle.putInt("record_scale", scale);
                    bundle.putInt("record_quality", quality);
                    OooOOOo(1020, bundle);
                    // The start event goes out before the countdown begins, so recording is
                    // requested before the first tick.
                    mergeGif(gifTime);
                }

            }
        });
        // The seek listeners are already attached when these starting positions are set.
        qualitySeek.setProgress(2);
        scaleSeek.setProgress(1);
        rateSeek.setProgress(100);
    }

    @Override
    protected void OooOoO() {
        super.OooOoO();
        Oooo00o(View.GONE);
        // Only KEY_GIF_MERGE_PROGRESS updates reach the second callback, because the first returns
        // it as the sole key.
        OooOOO().OooOOo0(new oOO00O.OooOOOO_2.OooO00o_2() {
            @Override
            public String[] OooO00o() {
                return new String[]{DataInter.Key.KEY_GIF_MERGE_PROGRESS};
            }


            @Override
            public void OooO0O0(String str, Object obj) {
                if (str.equals(DataInter.Key.KEY_GIF_MERGE_PROGRESS)) {

                    // The value under this key must be a non-null Integer; anything else throws
                    // here.
                    int progress = (int) obj;

                    // Posting runs the text change on the view's own thread, whichever thread
                    // delivered the update. A value of 42 shows 正在合成：42%, and 100 clears the text.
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
        });
    }

    @Override
    protected void OooOoOO() {
        super.OooOoOO();
    }

    // Counts the gif time down on the start button and stops the recording when it completes.
    @SuppressLint("CheckResult")
    private void mergeGif(final int time){
        // The returned subscription is dropped, so this countdown cannot be cancelled from here.
        // On error the completion callback never runs, so the recording then stops only when start
        // is pressed again.
        CountdownUtils.countdown(time).doOnSubscribe(new o0OOO0o_2<o000000O_2>() {
            @Override
            public void accept(o000000O_2 subscription) throws Exception {
                markStarted(subscription);
            }
        })
        .subscribeOn(o000O000_2.OooO0OO())
        .observeOn(o00Ooo00.OooOo_2.OooO0OO())
        .doOnNext(new o0OOO0o_2<Integer>() {
            @Override
            public void accept(final Integer integer) throws Exception {
                // Each emitted value replaces the start button's text.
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

    private void markStarted(o000000O_2 subscription) throws Exception {
        startView.setSelected(true);
    }

    /**
     * Runs when the countdown completes. The selection check keeps an earlier manual stop from
     * sending 1021 a second time.
     */
    private void stopRecordIfSelected() throws Exception {
        if(startView.isSelected()){
            startView.setSelected(false);
            OooOOOo(1021, null);
        }
    }

    private static void handleNext(Integer value) throws Exception {
    }

    private static void handleError(Throwable error) throws Exception {
    }
}
