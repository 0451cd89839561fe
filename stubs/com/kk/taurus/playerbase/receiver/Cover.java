// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.receiver;

import android.os.Bundle;

/** Something in a cover group that hears the player's events and the other covers' events. */
public interface Cover {
    void onPlayerEvent(int eventCode, Bundle bundle);

    void onErrorEvent(int errorCode, Bundle bundle);

    void onReceiverEvent(int eventCode, Bundle bundle);
}
