// Replacement for com.yuyakaido.android:card-stack-view (not served here): only the members this app calls.
package com.yuyakaido.android.cardstackview;

/** Side toward which the cards under the top one peek out; None stacks them straight behind. */
public enum StackFrom {
    None,
    Top,
    Bottom,
    Left,
    Right
}
