/*
 * Main-thread step for a directly playable parse result: it closes the loading popup if it is
 * shown, then passes the URL, position and request map to the adapter.
 */
package app.adapter;

import java.util.HashMap;

class PlayerShowTask implements Runnable {
    final PlayUrlCallback owner;
    final String url;
    final HashMap map;

    PlayerShowTask(PlayUrlCallback owner, String url, HashMap map) {
        this.owner = owner;
        this.url = url;
        this.map = map;
    }

    @Override
    public void run() {
        if (owner.adapter.loadingPopup.isShown()) {
            owner.adapter.loadingPopup.dismiss();
        }
        owner.adapter.onPlayUrlParsed(url, owner.position, map);
    }
}
