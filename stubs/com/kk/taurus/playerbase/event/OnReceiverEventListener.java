// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.event;

import android.os.Bundle;

/** Hears the player's events (set with PlayerAssist.setOnReceiverEventListener). */
public interface OnReceiverEventListener {
    void onReceiverEvent(int eventCode, Bundle bundle);
}
