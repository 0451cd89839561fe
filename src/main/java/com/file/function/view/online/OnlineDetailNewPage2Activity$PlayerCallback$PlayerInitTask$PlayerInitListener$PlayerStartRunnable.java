package com.file.function.view.online;

import android.text.TextUtils;

import com.engine.plugin_base.VideoVo;

import app.ui.binder.EpisodeGroupBinder;

import com.kk.taurus.playerbase.config.CodecTypeHolder;

import app.text.LongTextDecoder;

/** UI thread: pick the player type and continue playback */
class OnlineDetailNewPage2Activity$PlayerCallback$PlayerInitTask$PlayerInitListener$PlayerStartRunnable implements Runnable {
    final OnlineDetailNewPage2Activity$PlayerCallback$PlayerInitTask$PlayerInitListener initListener;
    final String url;

    OnlineDetailNewPage2Activity$PlayerCallback$PlayerInitTask$PlayerInitListener$PlayerStartRunnable(OnlineDetailNewPage2Activity$PlayerCallback$PlayerInitTask$PlayerInitListener initListener,
            String url) {
        this.initListener = initListener;
        this.url = url;
    }

    @Override
    public void run() {
        OnlineDetailNewPage2Activity$PlayerCallback$PlayerInitTask task = initListener.task;
        OnlineDetailNewPage2Activity activity = task.callback.activity;
        // A newer openPlayer call has moved the current indices: this resolution is outdated.
        if (task.index != OnlineDetailNewPage2Activity.getPlayIndex(activity) || task.groupidx != OnlineDetailNewPage2Activity.getGroupIndex(activity)) {
            return;
        }
        // Past the check above the activity's current indices are the task's own, so they index
        // the list captured by the task.
        EpisodeGroupBinder.GroupListener btListener = activity.btListener;
        if (btListener != null) {
            btListener.onEpisodeSelected(OnlineDetailNewPage2Activity.getPlayIndex(activity), OnlineDetailNewPage2Activity.getGroupIndex(activity),
                    ((VideoVo) task.videoVoArrayList.get(OnlineDetailNewPage2Activity.getPlayIndex(activity))).getTitle());
        }
        // Codec type 109 is forced only when the origin tag matches. Reading it first avoids
        // setting the same value again.
        if (!TextUtils.isEmpty(OnlineDetailNewPage2Activity.getVideo(activity).getOriginTag()) && OnlineDetailNewPage2Activity.getVideo(activity).getOriginTag().equals(LongTextDecoder.toText(-40365856426321L))) {
            if (CodecTypeHolder.getCodecType() != 109)
                CodecTypeHolder.setCodecType(109);
        }
        // Plays with the index and group captured at openPlayer time, using the resolved url
        // instead of the original. The player is not null-checked on this path.
        OnlineDetailNewPage2Activity.getPlayer(activity).playVideoList(task.index, task.videoVoArrayList, task.groupidx, task.headers, url);
    }
}
