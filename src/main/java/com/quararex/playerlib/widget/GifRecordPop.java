/*
 * Drawer popup with four IndicatorSeekBars (time, rate, scale, quality) and a start view, inflated
 * from layout_screen_cover. onCreate must run before any bar can report, because it looks up the
 * views and attaches the listeners. Each bar's listener copies the bar's integer progress into its
 * own int field when the finger lifts, so the four fields are written independently and only on
 * the UI thread. The RecordListener passed in is kept for the popup's lifetime.
 */
package com.quararex.playerlib.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quararex.playerlib.R;
import com.lxj.xpopup.core.DrawerPopupView;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public class GifRecordPop extends DrawerPopupView {


    /**
     * Bound in onCreate to gif_time, control_rate, control_scale and control_quality, in that
     * order of the fields; each bar feeds the int field of the same name.
     */
    private IndicatorSeekBar timeSeekBar;
    private IndicatorSeekBar rateSeekBar;
    private IndicatorSeekBar scaleSeekBar;
    private IndicatorSeekBar qSeekBar;
    private TextView start;
    /**
     * The bars' starting progress is never read, so each field reflects a bar only after its
     * onStopTrackingTouch callback fires.
     */
    private int duration;
    private int rate;
    private int scale;
    private int quality;
    private RecordListener recordListener;

    /**
     * The listener is only stored here; no view exists yet, so nothing else can be wired until
     * onCreate.
     */
    public GifRecordPop(@NonNull Context context, RecordListener recordListener) {
        super(context);
        this.recordListener = recordListener;

    }

    @Override
    protected int getImplLayoutId() {
        // Supplies the drawer's content layout, which must contain the start, control_quality,
        // control_scale, control_rate and gif_time ids, or the lookups in onCreate return null.
        return R.layout.layout_screen_cover;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The lookups come after super.onCreate because the implementation layout is inflated by
        // then.
        start=findViewById(R.id.start);
        qSeekBar = findViewById(R.id.control_quality);
        scaleSeekBar = findViewById(R.id.control_scale);
        rateSeekBar = findViewById(R.id.control_rate);
        timeSeekBar = findViewById(R.id.gif_time);
        // Only onStopTrackingTouch stores progress. onSeeking and onStartTrackingTouch leave duration unchanged, and the
        // other three bars follow the same pattern.
        timeSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // getProgress yields an int, so a fractional bar position is stored as a whole
                // number.
                duration = seekBar.getProgress();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });

        rateSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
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
        scaleSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                scale=seekBar.getProgress();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
        qSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                quality=seekBar.getProgress();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
        start.setOnClickListener(v -> {
            // RecordListener declares no methods, so clicking has no effect
        });
    }

    public interface RecordListener {
    }
}
