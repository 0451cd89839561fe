// Replacement for com.github.gzuliyujiang:WheelPicker (not served here): only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.NumberSelectedListener;

/**
 * One scrolling wheel of whole numbers, 0 to 59 (the minutes or seconds this app picks), built on
 * the platform NumberPicker.
 */
public class NumberWheelLayout extends LinearLayout {
    private static final int MIN = 0;
    private static final int MAX = 59;

    private final NumberPicker wheel;
    private NumberSelectedListener listener;

    public NumberWheelLayout(Context context) {
        this(context, null);
    }

    public NumberWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        wheel = new NumberPicker(context);
        wheel.setMinValue(MIN);
        wheel.setMaxValue(MAX);
        wheel.setWrapSelectorWheel(true);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) {
                listener.onNumberSelected(newVal - MIN, newVal);
            }
        });
        addView(wheel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnNumberSelectedListener(NumberSelectedListener listener) {
        this.listener = listener;
    }

    /** Turns the wheel to value (clamped to the range) without telling the listener. */
    public void setDefaultValue(Number value) {
        wheel.setValue(Math.max(MIN, Math.min(MAX, value.intValue())));
    }
}
