/*
 * Runs on the UI thread once the WebView-based parser has extracted a playable URL, and starts
 * that URL in the activity's player. It reaches the activity through the init listener, its init
 * task and the result handler. It announces the current episode to the listener when one is set
 * and forces codec type 109 for a matching origin tag. It then plays with the headers kept by the
 * result handler, not with any the parser reported.
 */
package com.file.function.view.online;

import android.text.TextUtils;

import com.engine.plugin_base.VideoVo;

import java.util.ArrayList;

import app.ui.binder.EpisodeGroupBinder;

import com.kk.taurus.playerbase.config.CodecTypeHolder;

import app.text.LongTextDecoder;

class OnlineDetailNewPage2Activity$ParseCallback$ParseResultHandler$ParsePlayerInitTask$ParsePlayerInitListener$ParsePlayerStartRunnable implements Runnable {
    /**
     * Chain back to the result handler, which holds the page URL, video list and headers.
     */
    final OnlineDetailNewPage2Activity$ParseCallback$ParseResultHandler$ParsePlayerInitTask$ParsePlayerInitListener initListener;
    /**
     * URL extracted by the web parser, played in place of the handler's parsed URL.
     */
    final String url;

    OnlineDetailNewPage2Activity$ParseCallback$ParseResultHandler$ParsePlayerInitTask$ParsePlayerInitListener$ParsePlayerStartRunnable(OnlineDetailNewPage2Activity$ParseCallback$ParseResultHandler$ParsePlayerInitTask$ParsePlayerInitListener initListener,
            String url) {
        this.initListener = initListener;
        this.url = url;
    }

    @Override
    public void run() {
        OnlineDetailNewPage2Activity$ParseCallback$ParseResultHandler resultHandler = initListener.initTask.resultHandler;
        OnlineDetailNewPage2Activity$ParseCallback parseCallback = resultHandler.parseCallback;
        OnlineDetailNewPage2Activity activity = parseCallback.activity;
        EpisodeGroupBinder.GroupListener btListener = activity.btListener;
        if (btListener != null) {
            btListener.onEpisodeSelected(OnlineDetailNewPage2Activity.getPlayIndex(activity), OnlineDetailNewPage2Activity.getGroupIndex(activity), parseCallback.pageUrl);
        }
        if (!TextUtils.isEmpty(OnlineDetailNewPage2Activity.getVideo(activity).getOriginTag()) && OnlineDetailNewPage2Activity.getVideo(activity).getOriginTag().equals(LongTextDecoder.toText(-40228417472849L))) {
            if (CodecTypeHolder.getCodecType() != 109)
                CodecTypeHolder.setCodecType(109);
        }
        // Play and group indices are read from the activity when this runs, not when the parse
        // began, so an episode change in between plays this URL under the newer indices.
        OnlineDetailNewPage2Activity.getPlayer(activity).playWithInfo(OnlineDetailNewPage2Activity.getPlayIndex(activity), url, OnlineDetailNewPage2Activity.getVideo(activity), OnlineDetailNewPage2Activity.getGroupIndex(activity), (ArrayList<VideoVo>) parseCallback.videoList.get(OnlineDetailNewPage2Activity.getGroupIndex(activity)), parseCallback.pageUrl, resultHandler.headers);
    }
}
