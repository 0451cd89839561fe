/*
 * Popup holding a range slider for a 0–10 score window. The lower and upper bounds are stored in
 * preferences under LEFT_KEY and RIGHT_KEY. onCreate loads them, attaches a listener that saves
 * every change, and then moves the slider to the loaded values.
 */
package com.file.function.view.widget;

import app.crypto.YoukaPrefs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.file.function.R;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class ScoreSettingPop extends PartShadowPopupView {
    private RangeSeekBar rangeSeekBar;
    /**
     * Public, so other code can read the same saved bounds.
     */
    public final static String LEFT_KEY="left_value";
    public final static String RIGHT_KEY="right_value";
    /**
     * Defaults used until onCreate loads the saved values.
     */
    private int left=0;
    private int right=10;
    private SeekListener seekListener;

    public ScoreSettingPop(@NonNull Context context, SeekListener seekListener) {
        super(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        rangeSeekBar =findViewById(R.id.score_seek_bar);
        // The same defaults, 0 and 10, apply when nothing has been saved yet.
        left= YoukaPrefs.getInt2(getContext(),LEFT_KEY,0);
        right=YoukaPrefs.getInt2(getContext(),RIGHT_KEY,10);
        rangeSeekBar.setRange(0,10);
        rangeSeekBar.setIndicatorTextDecimalFormat("0");
        rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isMin) {

            }

            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Casting truncates, so a thumb at 6.8 is stored as 6.
                left=(int)leftValue;
                right=(int)rightValue;
                // Saved on every change, whether or not it came from the user.
                YoukaPrefs.putInt(getContext(), LEFT_KEY,left);
                YoukaPrefs.putInt(getContext(), RIGHT_KEY,right);
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isMin) {

            }
        });
        // Applied after the range and the listener are set up, so the slider shows the loaded
        // bounds within 0–10.
        rangeSeekBar.setProgress(left,right);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.score_setting_layout;
    }

    public interface SeekListener{

    }
}
