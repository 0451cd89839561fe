/*
 * Receives the WebView parser's result for the parse-callback path and moves a successful result
 * onto the UI thread, where the start runnable plays it; the parsing and error callbacks do
 * nothing, so a failed web parse starts no playback.
 */
package com.file.function.view.online;

import com.quararex.playerlib.util.ParseListener;

import java.util.Map;

class OnlineDetailNewPage2Activity$ParseCallback$ParseResultHandler$ParsePlayerInitTask$ParsePlayerInitListener implements ParseListener {
    final OnlineDetailNewPage2Activity$ParseCallback$ParseResultHandler$ParsePlayerInitTask initTask;

    OnlineDetailNewPage2Activity$ParseCallback$ParseResultHandler$ParsePlayerInitTask$ParsePlayerInitListener(OnlineDetailNewPage2Activity$ParseCallback$ParseResultHandler$ParsePlayerInitTask initTask) {
        this.initTask = initTask;
    }

    @Override
    public void onSuccess(String url, String msg, Map<String, String> headers) {
        // The parser's message and headers are dropped here; playback later uses the result
        // handler's headers.
        initTask.resultHandler.parseCallback.activity.runOnUiThread(new OnlineDetailNewPage2Activity$ParseCallback$ParseResultHandler$ParsePlayerInitTask$ParsePlayerInitListener$ParsePlayerStartRunnable(this,
                url));
    }

    @Override
    public void onParsing(String url) {

    }

    @Override
    public void onError(String msg) {

    }
}
