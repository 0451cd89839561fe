/*
 * Runs on the UI thread when a parsed URL needs no header probe, and starts it in the activity's
 * player with the headers from the parse. It announces the current episode to the listener when
 * one is set and may force codec type 109. It then plays the URL with the list of the activity's
 * current group.
 */
package com.file.function.view.online;

import android.text.TextUtils;

import com.engine.plugin_base.VideoVo;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.binder.EpisodeGroupBinder;

import com.kk.taurus.playerbase.config.CodecTypeHolder;

import app.text.LongTextDecoder;

class OnlineDetailNewPage2Activity$ParseCallback$ParseSuccessRunnable implements Runnable {
    final OnlineDetailNewPage2Activity$ParseCallback parseCallback;
    final String url;
    final HashMap headers;

    OnlineDetailNewPage2Activity$ParseCallback$ParseSuccessRunnable(OnlineDetailNewPage2Activity$ParseCallback parseCallback,
            String url, HashMap headers) {
        this.parseCallback = parseCallback;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public void run() {
        OnlineDetailNewPage2Activity activity = parseCallback.activity;
        EpisodeGroupBinder.GroupListener btListener = activity.btListener;
        if (btListener != null) {
            btListener.onEpisodeSelected(OnlineDetailNewPage2Activity.getPlayIndex(activity), OnlineDetailNewPage2Activity.getGroupIndex(activity), parseCallback.pageUrl);
        }
        // Evaluated as (non-empty tag and matching tag) or parse type 5, so parse type 5 forces
        // codec 109 even with an empty or different tag; e.g. an empty tag with parse type 5 gives
        // true.
        if (!TextUtils.isEmpty(OnlineDetailNewPage2Activity.getVideo(activity).getOriginTag())
                && OnlineDetailNewPage2Activity.getVideo(activity).getOriginTag().equals(LongTextDecoder.toText(-40288547014993L))
                || OnlineDetailNewPage2Activity.getVideo(activity).getParseType() == 5) {
            if (CodecTypeHolder.getCodecType() != 109)
                CodecTypeHolder.setCodecType(109);
        }
        OnlineDetailNewPage2Activity.getPlayer(activity).playWithInfo(OnlineDetailNewPage2Activity.getPlayIndex(activity), url, OnlineDetailNewPage2Activity.getVideo(activity), OnlineDetailNewPage2Activity.getGroupIndex(activity), (ArrayList<VideoVo>) parseCallback.videoList.get(OnlineDetailNewPage2Activity.getGroupIndex(activity)), parseCallback.pageUrl, headers);
    }
}
