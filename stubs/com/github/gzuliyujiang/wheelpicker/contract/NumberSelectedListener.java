// Replacement for com.github.gzuliyujiang:WheelPicker (not served here): only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.contract;

/** Told the position and value of the number a NumberWheelLayout has stopped on. */
public interface NumberSelectedListener {

    void onNumberSelected(int position, Number item);
}
