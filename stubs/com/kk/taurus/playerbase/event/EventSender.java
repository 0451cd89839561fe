// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.event;

import android.os.Bundle;

import com.kk.taurus.playerbase.receiver.DefaultCoverGroup;

/** Lets code outside the covers send events to every cover of a group. */
public class EventSender {
    private final DefaultCoverGroup group;

    public EventSender(DefaultCoverGroup group) {
        this.group = group;
    }

    /** Delivered to each cover's onReceiverEvent. */
    public void sendEvent(int eventCode, Bundle bundle) {
        group.dispatchReceiverEvent(eventCode, bundle);
    }

    /** Delivered to each cover's onErrorEvent. */
    public void sendErrorEvent(int errorCode, Bundle bundle) {
        group.dispatchErrorEvent(errorCode, bundle);
    }
}
