// Replacement for com.github.Jay-Goo:RangeSeekBar (not served here): only the members this app calls.
package com.jaygoo.widget;

/** Receives a RangeSeekBar's value changes and the start and end of dragging a thumb. */
public interface OnRangeChangedListener {

    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
