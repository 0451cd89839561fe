/*
 * Implements the playback controller on top of the activity's player and its shared play and group
 * indices. openPlayer records the requested indices, then either plays the list directly or, for
 * URLs ending in a decoded marker, resolves them first through the WebView init task. The other
 * methods read or change the player's position and group. The episode listener stored through
 * setItem is the one every playback path later notifies.
 */
package com.file.function.view.online;

import android.text.TextUtils;

import com.engine.plugin_base.VideoVo;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.binder.EpisodeGroupBinder;

import video.player.PlaybackController;

import app.text.LongTextDecoder;

import app.image2.ToastUtils;

class OnlineDetailNewPage2Activity$PlayerCallback implements PlaybackController {
    final OnlineDetailNewPage2Activity activity;

    OnlineDetailNewPage2Activity$PlayerCallback(OnlineDetailNewPage2Activity activity) {
        this.activity = activity;
    }

    /** Notify player panel about currently selected video */
    private void notifyVideoSelected(int index, int groupidx,
                                     ArrayList<VideoVo> videoVoArrayList) {
        EpisodeGroupBinder.GroupListener btListener = activity.btListener;
        if (btListener != null) {
            // Takes the title of the entry at index, so index must lie inside the list.
            btListener.onEpisodeSelected(index, groupidx,
                    videoVoArrayList.get(index).getTitle());
        }
    }

    @Override
    public void setPosition(int position) {

    }

    @Override
    public int getPosition() {
        // Without a player the position falls back to 0.
        if (OnlineDetailNewPage2Activity.getPlayer(activity) != null) {
            return OnlineDetailNewPage2Activity.getPlayer(activity).getPlayIndex();
        }
        return 0;
    }

    @Override
    public void updateRange(int start, int end) {
        if (OnlineDetailNewPage2Activity.getPlayer(activity) != null) {
            // Only start is used, becoming both the activity's group index and the player's group;
            // end is ignored.
            OnlineDetailNewPage2Activity.setGroupIndex(activity, start);
            OnlineDetailNewPage2Activity.getPlayer(activity).switchGroup(start);
        }
    }

    @Override
    public void setItem(EpisodeGroupBinder.GroupListener listener) {
        activity.btListener = listener;
    }

    @Override
    public String getOnlinePlayKey() {
        if (OnlineDetailNewPage2Activity.getPlayer(activity) != null) {
            return OnlineDetailNewPage2Activity.getPlayer(activity).getOnlinePlayKey();
        }
        // Without a player a decoded constant key is returned instead.
        return LongTextDecoder.toText(-40593489693009L);
    }

    @Override
    public void openPlayer(int index, ArrayList<VideoVo> videoVoArrayList, int groupidx, HashMap<String, String> headers, String parseUrl) {
        // Indices are stored before the URL check, so a rejected call still moves the current
        // episode; e.g. index 3, group 1 and an empty URL leave 3 and 1 stored, show a toast and
        // notify no one.
        OnlineDetailNewPage2Activity.setPlayIndex(activity, index);
        OnlineDetailNewPage2Activity.setGroupIndex(activity, groupidx);

        /* Block play if URL is empty */
        if (TextUtils.isEmpty(parseUrl)) {
            ToastUtils.showToastOnMainThread(LongTextDecoder.toText(-40378741328209L));
            return;
        }

        ToastUtils.showToastOnMainThread(LongTextDecoder.toText(-40417396033873L));
        // With no player nothing plays and the info server keeps running, yet the listener is
        // still notified at the end.
        if (OnlineDetailNewPage2Activity.getPlayer(activity) != null) {
            /* Special case: URL ends with specific format, use WebView player */
            if (parseUrl.endsWith(LongTextDecoder.toText(-40456050739537L))) {
                // runOnUiThread runs the task at once when already on the UI thread and queues it
                // otherwise; the start runnable it leads to plays only if these indices are still
                // current.
                activity.runOnUiThread(new OnlineDetailNewPage2Activity$PlayerCallback$PlayerInitTask(this, parseUrl, videoVoArrayList, index, groupidx, headers));
            } else {
                OnlineDetailNewPage2Activity.getPlayer(activity).playVideoList(index, videoVoArrayList, groupidx, headers, parseUrl);
            }
            if (OnlineDetailNewPage2Activity.getInfoServer(activity) != null
                    && OnlineDetailNewPage2Activity.getInfoServer(activity).isAlive()) {
                OnlineDetailNewPage2Activity.getInfoServer(activity).stop();
            }
        }
        // Notify player panel that current video was selected
        OnlineDetailNewPage2Activity.getBinding(activity).getRoot().post(() -> notifyVideoSelected(index, groupidx, videoVoArrayList));
    }
}
