/*
 * Loads a parsed page into a WebPlayerHelper built on a new FrameLayout, which is not added to any
 * layout here, so that a playable URL can be pulled out and reported to PlayerResultCallback. The
 * adapter context must be an Activity for the cast to succeed.
 */
package app.adapter;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.HashMap;

import com.quararex.playerlib.manager.WebPlayerHelper;

class PlayerLaunchTask implements Runnable {
    final PlayUrlCallback owner;
    final String url;
    final HashMap map;

    PlayerLaunchTask(PlayUrlCallback owner, String url, HashMap map) {
        this.owner = owner;
        this.url = url;
        this.map = map;
    }

    @Override
    public void run() {
        WebPlayerHelper helper = new WebPlayerHelper();
        helper.initAgentWeb((Activity) owner.adapter.context, new FrameLayout(owner.adapter.context));
        helper.loadUrl(url, new PlayerResultCallback(this));
    }
}
