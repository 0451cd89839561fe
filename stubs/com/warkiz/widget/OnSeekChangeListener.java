// Replacement for com.github.warkiz:IndicatorSeekBar (not served here): only the members this app calls.
package com.warkiz.widget;

/** Receives an IndicatorSeekBar's progress changes and the start and end of a touch drag. */
public interface OnSeekChangeListener {

    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
