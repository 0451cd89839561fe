// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.assist;

import android.content.Context;

import com.kk.taurus.playerbase.event.PlayerEventListener;
import com.kk.taurus.playerbase.render.IRender;

/** The name OnlinePlayController's decompiled source gives to PlayerAssist, with the member names it uses. */
public class VideoPlayer extends PlayerAssist {
    public VideoPlayer(Context context) {
        super(context);
    }

    public void playAt(int msec) {
        play(msec);
    }

    public void setPlayActive(boolean active) {
        setActive(active);
    }

    public IRender getRenderView() {
        return getRender();
    }

    public void setPlayerEventListener(PlayerEventListener listener) {
        playerEventListener = listener;
    }
}
