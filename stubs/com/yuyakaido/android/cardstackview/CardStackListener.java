// Replacement for com.yuyakaido.android:card-stack-view (not served here): only the members this app calls.
package com.yuyakaido.android.cardstackview;

import android.view.View;

/** Events of a CardStackLayoutManager. */
public interface CardStackListener {

    /** The top card is being dragged; ratio runs from 0 (at rest) to 1 (a full card size away). */
    void onCardDragging(Direction direction, float ratio);

    /** The top card has been swiped away; manager.getTopPosition() is already the next card. */
    void onCardSwiped(CardStackLayoutManager manager, Direction direction);

    /** A swiped card has been brought back to the top. */
    void onCardRewound();

    /** A drag ended below the swipe threshold and the card went back. */
    void onCardCanceled();

    /** view has become the top card at position; nextView is the card under it, or null. */
    void onCardAppeared(View view, View nextView, int position);

    /** view, the top card at position, is leaving the stack. */
    void onCardDisappeared(View view, int position);

    /** The top card moved; ratio as in onCardDragging, nextView may be null. */
    void onScrolled(float ratio, int position, View view, View nextView);

    /** A drag of the top card has started; nextView is the card under it. */
    void onNextView(View nextView);
}
