/*
 * Bridges the WebView parser's result back to the player-callback path: a success is re-dispatched
 * to the UI thread for the start runnable, and parsing and error reports are ignored.
 */
package com.file.function.view.online;

import com.quararex.playerlib.util.ParseListener;

import java.util.Map;

/** Start target URL playback through listener callback */
class OnlineDetailNewPage2Activity$PlayerCallback$PlayerInitTask$PlayerInitListener implements ParseListener {
    final OnlineDetailNewPage2Activity$PlayerCallback$PlayerInitTask task;

    OnlineDetailNewPage2Activity$PlayerCallback$PlayerInitTask$PlayerInitListener(OnlineDetailNewPage2Activity$PlayerCallback$PlayerInitTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(String url, String msg, Map<String, String> headers) {
        // The parser's message and headers are unused; the task's own headers go to the player.
        task.callback.activity.runOnUiThread(new OnlineDetailNewPage2Activity$PlayerCallback$PlayerInitTask$PlayerInitListener$PlayerStartRunnable(this, url));
    }

    @Override
    public void onParsing(String url) {

    }

    @Override
    public void onError(String msg) {

    }
}
