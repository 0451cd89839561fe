// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.receiver;

import android.content.Context;
import android.os.Bundle;

/** The name CoverController's decompiled source gives to BaseCover, with the callback names it uses. */
public abstract class AbstractCover extends BaseCover {
    public AbstractCover(Context context) {
        super(context);
    }

    @Override
    public final void onReceiverBind() {
        onBind();
    }

    @Override
    public final void onReceiverUnBind() {
        onUnbind();
    }

    @Override
    protected final void onCoverAttachedToWindow() {
        onCoverAttached();
    }

    @Override
    protected final void onCoverDetachedToWindow() {
        onCoverDetached();
    }

    public void onBind() {
    }

    public void onUnbind() {
    }

    protected void onCoverAttached() {
    }

    protected void onCoverDetached() {
    }

    protected final ValueStore getValueStore() {
        return group == null ? null : group.value;
    }

    protected final int highLevel(int level) {
        return levelHigh(level);
    }

    protected final void sendEvent(int eventCode, Bundle bundle) {
        notifyReceiverEvent(eventCode, bundle);
    }
}
