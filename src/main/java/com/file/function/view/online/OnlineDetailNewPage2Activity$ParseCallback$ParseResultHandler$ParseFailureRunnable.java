/*
 * Runs on the UI thread after the header probe for a parsed URL fails, and plays that URL anyway,
 * repeating the direct-play steps. It reaches the activity through the result handler and its
 * parse callback. It tells the episode listener, if one is set, which episode is playing. It
 * forces codec type 109 when the video's origin tag matches a decoded constant, then hands the
 * URL, video, current group's list and headers to the activity's player.
 */
package com.file.function.view.online;

import android.text.TextUtils;

import com.engine.plugin_base.VideoVo;

import java.util.ArrayList;

import app.ui.binder.EpisodeGroupBinder;

import com.kk.taurus.playerbase.config.CodecTypeHolder;

import app.text.LongTextDecoder;

class OnlineDetailNewPage2Activity$ParseCallback$ParseResultHandler$ParseFailureRunnable implements Runnable {
    /**
     * Back-reference through which run reaches the parse callback, the activity, the parsed URL
     * and the headers.
     */
    final OnlineDetailNewPage2Activity$ParseCallback$ParseResultHandler resultHandler;

    OnlineDetailNewPage2Activity$ParseCallback$ParseResultHandler$ParseFailureRunnable(OnlineDetailNewPage2Activity$ParseCallback$ParseResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    public void run() {
        OnlineDetailNewPage2Activity$ParseCallback parseCallback = resultHandler.parseCallback;
        OnlineDetailNewPage2Activity activity = parseCallback.activity;
        EpisodeGroupBinder.GroupListener btListener = activity.btListener;
        if (btListener != null) {
            btListener.onEpisodeSelected(OnlineDetailNewPage2Activity.getPlayIndex(activity), OnlineDetailNewPage2Activity.getGroupIndex(activity), parseCallback.pageUrl);
        }
        // TextUtils.isEmpty also covers a null tag, so equals is only reached for a non-empty tag,
        // and a match switches the global codec type to 109.
        if (!TextUtils.isEmpty(OnlineDetailNewPage2Activity.getVideo(activity).getOriginTag()) && OnlineDetailNewPage2Activity.getVideo(activity).getOriginTag().equals(LongTextDecoder.toText(-40241302374737L))) {
            if (CodecTypeHolder.getCodecType() != 109)
                CodecTypeHolder.setCodecType(109);
        }
        // The list passed is the group at the activity's current group index, read at run time, so
        // that index must lie inside videoList.
        OnlineDetailNewPage2Activity.getPlayer(activity).playWithInfo(OnlineDetailNewPage2Activity.getPlayIndex(activity), resultHandler.parsedUrl, OnlineDetailNewPage2Activity.getVideo(activity), OnlineDetailNewPage2Activity.getGroupIndex(activity), ((ArrayList<VideoVo>) parseCallback.videoList.get(OnlineDetailNewPage2Activity.getGroupIndex(activity))), parseCallback.pageUrl, resultHandler.headers);
    }
}
