// Replacement for com.yuyakaido.android:card-stack-view (not served here): only the members this app calls.
package com.yuyakaido.android.cardstackview;

/** Whether the user may swipe cards by dragging them. */
public enum SwipeableMethod {
    AutomaticAndManual,
    Manual,
    None;

    boolean canSwipeManually() {
        return this == AutomaticAndManual || this == Manual;
    }
}
