/*
 * Receives a resolved URL for a page and routes it to playback, carrying the activity, page URL
 * and grouped video list to every later step.
 */
package com.file.function.view.online;

import com.quararex.playerlib.util.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;

import app.text.LongTextDecoder;

import app.image2.TorrentDownloadHelper;

class OnlineDetailNewPage2Activity$ParseCallback implements TorrentDownloadHelper.ParseCallback {

    final OnlineDetailNewPage2Activity activity;
    final String pageUrl;
    final ArrayList videoList;

    OnlineDetailNewPage2Activity$ParseCallback(OnlineDetailNewPage2Activity activity, String pageUrl, ArrayList videoList) {
        this.activity = activity;
        this.pageUrl = pageUrl;
        this.videoList = videoList;
    }

    @Override
    public void onSuccess(String url, HashMap<String, String> headers) {
        // A running info server is stopped as soon as a URL arrives, before either playback route
        // runs.
        if (OnlineDetailNewPage2Activity.getInfoServer(activity) != null
                && OnlineDetailNewPage2Activity.getInfoServer(activity).isAlive()) {
            OnlineDetailNewPage2Activity.getInfoServer(activity).stop();
        }
        // A URL that neither contains the first decoded marker nor ends with the second plays at
        // once; a URL matching either goes to the header probe, whose handler then chooses the
        // route.
        if (!url.contains(LongTextDecoder.toText(-40301431916881L)) && !url.endsWith(LongTextDecoder.toText(-40327201720657L))) {
            activity.runOnUiThread(new OnlineDetailNewPage2Activity$ParseCallback$ParseSuccessRunnable(this, url, headers));
        } else {
            // Check the content type first before choosing how to play
            HttpUtils.probeHeadersAsync(url, new OnlineDetailNewPage2Activity$ParseCallback$ParseResultHandler(this, url, headers));
        }
    }

    @Override
    public void onFail() {

    }
}
