/*
 * Abstract listener that gives empty bodies to the two-argument start and end callbacks and to
 * cancel and repeat. The one-argument onAnimationStart and onAnimationEnd are left unimplemented,
 * so concrete subclasses must still supply them.
 */
package com.yuyakaido.android.cardstackview.internal;

import android.animation.Animator;

public abstract class CardStackAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation, boolean isReverse) { }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
    }

    @Override
    public void onAnimationCancel(Animator animation) { }

    @Override
    public void onAnimationRepeat(Animator animation) { }

}
