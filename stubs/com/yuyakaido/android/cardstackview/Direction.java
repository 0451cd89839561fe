// Replacement for com.yuyakaido.android:card-stack-view (not served here): only the members this app calls.
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Way a card is dragged or swiped. */
public enum Direction {
    Left,
    Right,
    Top,
    Bottom;

    /** Every direction. */
    public static final List<Direction> FREEDOM =
            Collections.unmodifiableList(Arrays.asList(Left, Right, Top, Bottom));
}
