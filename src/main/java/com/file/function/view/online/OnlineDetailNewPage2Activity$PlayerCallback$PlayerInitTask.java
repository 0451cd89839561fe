/*
 * Holds one openPlayer request for a URL that must first be resolved by the WebView parser, and
 * starts that parse when run.
 */
package com.file.function.view.online;

import android.widget.FrameLayout;

import com.quararex.playerlib.manager.WebPlayerHelper;

import java.util.ArrayList;
import java.util.HashMap;

/** Loads the URL through a WebView-based parser on the UI thread */
class OnlineDetailNewPage2Activity$PlayerCallback$PlayerInitTask implements Runnable {
    final OnlineDetailNewPage2Activity$PlayerCallback callback;
    final String url;
    /**
     * List, play index and group index are captured at request time so the start runnable can drop
     * the result if the activity has since moved to another episode.
     */
    final ArrayList videoVoArrayList;
    final int index;
    final int groupidx;
    final HashMap headers;

    OnlineDetailNewPage2Activity$PlayerCallback$PlayerInitTask(OnlineDetailNewPage2Activity$PlayerCallback callback,
            String url, ArrayList vodInfoArrayList, int playposition, int groupidx, HashMap headers) {
        this.callback = callback;
        this.url = url;
        this.videoVoArrayList = vodInfoArrayList;
        this.index = playposition;
        this.groupidx = groupidx;
        this.headers = headers;
    }

    @Override
    public void run() {
        // A fresh parser per request, bound to a new FrameLayout that this code never attaches to
        // the screen.
        WebPlayerHelper WebPlayerHelper = new WebPlayerHelper();
        WebPlayerHelper.initAgentWeb(callback.activity, new FrameLayout(callback.activity));
        WebPlayerHelper.loadUrl(url, new OnlineDetailNewPage2Activity$PlayerCallback$PlayerInitTask$PlayerInitListener(this));
    }
}
