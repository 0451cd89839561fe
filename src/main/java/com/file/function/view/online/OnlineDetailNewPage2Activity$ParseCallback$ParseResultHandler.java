/*
 * Receives the outcome of the header probe for a parsed URL and picks how to play it. A content
 * type containing a decoded marker sends the URL through the WebView parser. Any other content
 * type plays the parsed URL directly, and a failed probe also plays it directly through the
 * failure runnable. Each branch moves to the UI thread before touching the player, and all of them
 * share the activity, page URL and video list held by the parse callback.
 */
package com.file.function.view.online;

import android.text.TextUtils;
import android.view.View;

import com.engine.plugin_base.VideoVo;
import com.quararex.playerlib.util.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.binder.EpisodeGroupBinder;

import com.kk.taurus.playerbase.config.CodecTypeHolder;

import app.text.LongTextDecoder;

class OnlineDetailNewPage2Activity$ParseCallback$ParseResultHandler implements HttpUtils.HeadCallback {

    final OnlineDetailNewPage2Activity$ParseCallback parseCallback;
    final String parsedUrl;
    /**
     * Request headers as received from the parse callback, handed on unchanged to the player.
     */
    final HashMap headers;

    OnlineDetailNewPage2Activity$ParseCallback$ParseResultHandler(OnlineDetailNewPage2Activity$ParseCallback parseCallback,
            String url, HashMap headers) {
        this.parseCallback = parseCallback;
        this.parsedUrl = url;
        this.headers = headers;
    }

    /**
     * Same steps as the failure and success runnables: announce the episode, force codec 109 for a
     * matching origin tag, then play the parsed URL with the current group's list.
     */
    private void playParsedUrl(String pageUrl, String parsedUrl, ArrayList videoList, HashMap headers) {
        OnlineDetailNewPage2Activity activity = parseCallback.activity;
        EpisodeGroupBinder.GroupListener btListener = activity.btListener;
        if (btListener != null) {
            btListener.onEpisodeSelected(OnlineDetailNewPage2Activity.getPlayIndex(activity), OnlineDetailNewPage2Activity.getGroupIndex(activity), pageUrl);
        }
        if (!TextUtils.isEmpty(OnlineDetailNewPage2Activity.getVideo(activity).getOriginTag()) && OnlineDetailNewPage2Activity.getVideo(activity).getOriginTag().equals(LongTextDecoder.toText(-40275662113105L))) {
            if (CodecTypeHolder.getCodecType() != 109)
                CodecTypeHolder.setCodecType(109);
        }
        OnlineDetailNewPage2Activity.getPlayer(activity).playWithInfo(OnlineDetailNewPage2Activity.getPlayIndex(activity), parsedUrl, OnlineDetailNewPage2Activity.getVideo(activity), OnlineDetailNewPage2Activity.getGroupIndex(activity), (ArrayList<VideoVo>) videoList.get(OnlineDetailNewPage2Activity.getGroupIndex(activity)), pageUrl, headers);
    }

    @Override
    public void onContentType(String contentType) {
        // A match skips direct playback and resolves the URL through the WebView parser instead.
        if (contentType.contains(LongTextDecoder.toText(-40254187276625L))) {
            parseCallback.activity.runOnUiThread(new OnlineDetailNewPage2Activity$ParseCallback$ParseResultHandler$ParsePlayerInitTask(this));
            return;
        }
        // The direct branch is posted to the binding's root view so playback starts on the UI
        // thread.
        View view = OnlineDetailNewPage2Activity.getBinding(parseCallback.activity).getRoot();
        String pageUrl = parseCallback.pageUrl;
        ArrayList videoList = parseCallback.videoList;
        view.post(() -> playParsedUrl(pageUrl, parsedUrl, videoList, headers));
    }

    @Override
    public void onFailure() {
        OnlineDetailNewPage2Activity.getBinding(parseCallback.activity).getRoot()
                .post(new OnlineDetailNewPage2Activity$ParseCallback$ParseResultHandler$ParseFailureRunnable(this));
    }
}
