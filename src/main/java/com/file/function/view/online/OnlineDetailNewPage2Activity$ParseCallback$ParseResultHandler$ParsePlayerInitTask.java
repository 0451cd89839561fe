/*
 * Runs on the UI thread to load the parsed URL in a fresh WebView-based parser, whose outcome goes
 * to the parse player init listener.
 */
package com.file.function.view.online;

import android.widget.FrameLayout;

import com.quararex.playerlib.manager.WebPlayerHelper;

class OnlineDetailNewPage2Activity$ParseCallback$ParseResultHandler$ParsePlayerInitTask implements Runnable {
    final OnlineDetailNewPage2Activity$ParseCallback$ParseResultHandler resultHandler;

    OnlineDetailNewPage2Activity$ParseCallback$ParseResultHandler$ParsePlayerInitTask(OnlineDetailNewPage2Activity$ParseCallback$ParseResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    public void run() {
        // A new helper is built on each run, bound to a new FrameLayout that this code never adds
        // to a visible layout.
        WebPlayerHelper WebPlayerHelper = new WebPlayerHelper();
        WebPlayerHelper.initAgentWeb(resultHandler.parseCallback.activity, new FrameLayout(resultHandler.parseCallback.activity));
        WebPlayerHelper.loadUrl(resultHandler.parsedUrl, new OnlineDetailNewPage2Activity$ParseCallback$ParseResultHandler$ParsePlayerInitTask$ParsePlayerInitListener(this));
    }
}
