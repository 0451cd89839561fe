/*
 * Receives the playable URL found by the web loader and posts it to the row view's thread. There
 * the loading popup is closed if shown, and the URL, row position and request map from the first
 * parse go to the adapter; the headers passed to onSuccess are not used.
 */
package app.adapter;

import java.util.HashMap;
import java.util.Map;

import com.quararex.playerlib.util.ParseListener;

class PlayerResultCallback implements ParseListener {
    final PlayerLaunchTask launch;

    PlayerResultCallback(PlayerLaunchTask launch) {
        this.launch = launch;
    }

    @Override
    public void onParsing(String parseName) {
    }

    @Override
    public void onSuccess(String playUrl, String name, Map<String, String> headers) {
        launch.owner.view.post(() -> onUrlResolved(playUrl, launch.owner.position, launch.map));
    }

    private void onUrlResolved(String playUrl, int position, HashMap<String, String> map) {
        if (launch.owner.adapter.loadingPopup.isShown()) {
            launch.owner.adapter.loadingPopup.dismiss();
        }
        launch.owner.adapter.onPlayUrlParsed(playUrl, position, map);
    }

    @Override
    public void onError(String errorMessage) {
    }
}
