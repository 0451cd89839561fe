/*
 * Bottom popup that lists saved watch-history entries for a video and starts playback of the
 * chosen episode. onCreate may show a native ad, decodes each stored record's JSON into a
 * HistoryVo, and binds the decoded ones into a vertical list. Tapping an entry checks the group
 * and episode indices against the video's group lists and passes that episode to
 * TorrentDownloadHelper for parsing. On success the work moves to the main thread: the group
 * listener is told of the selection, the playback controller opens the player with the resolved
 * URL and parameters, and the popup closes.
 */
package com.file.function.view.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.NativeAdLoader;
import app.ui.binder.EpisodeGroupBinder;
import app.crypto.StateFlags;
import app.quararex.com.common.room.data.HistoryInfo;
import app.ui.list.HistoryBinder;
import app.ui.list.HistoryEntry;
import app.image2.ToastUtils;
import app.image2.TorrentDownloadHelper;

import com.engine.plugin_base.CommonVideoVo;
import com.google.gson.Gson;
import com.quararex.playerlib.data.HistoryVo;
import com.jeffmony.downloaders.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import video.player.PlaybackController;

public class BottomHIstoryView extends BottomPopupView {
    private CommonVideoVo videoVo;
    private EpisodeGroupBinder.GroupListener statuListener;
    private PlaybackController switchPlayListener;
    private List<HistoryInfo> historyInfos;
    private Activity activity;

    public BottomHIstoryView(@NonNull Activity activity, CommonVideoVo videoVo, List<HistoryInfo> historyInfos, EpisodeGroupBinder.GroupListener statuListener, PlaybackController switchPlayListener) {
        super(activity);
        this.switchPlayListener = switchPlayListener;
        this.videoVo = videoVo;
        this.historyInfos = historyInfos;
        this.statuListener = statuListener;
        this.activity = activity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_history_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        CardView headAdView = findViewById(R.id.head_ad);
        NativeAdLoader nativeAd = new NativeAdLoader();
        // The head ad is shown only while StateFlags.enabled is false.
        if (!StateFlags.enabled) {
            nativeAd.showAd(activity, headAdView);
        }

        MultiTypeAdapter adapter = new MultiTypeAdapter();
        List<HistoryEntry> list = new ArrayList<>();
        Gson gson = new Gson();
        // Records whose JSON decodes to null are dropped, so the list can be shorter than
        // historyInfos. Each kept entry carries its add time and its own click listener.
        for (HistoryInfo info : this.historyInfos) {
            HistoryVo vo = gson.fromJson(info.getMovieData(), HistoryVo.class);
            if (vo != null) {
                list.add(new HistoryEntry(vo, info.getAddTime(), new ItemClickListener()));
            }
        }
        adapter.register(HistoryEntry.class, new HistoryBinder());
        adapter.setItems(list);
        RecyclerView recyclerView = findViewById(R.id.all_list);
        ImageView close = findViewById(R.id.close);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        close.setOnClickListener((view) -> {
            dismiss();
        });
    }

    class ItemClickListener implements HistoryBinder.OnPlayListener {

        @Override
        public void onPlay(int playIndex, int groupIndex, int groupType, String title) {
            // Rejects a missing group list, a group index at or past its size, or an episode index
            // at or past the group's size. For example, groupIndex 2 is rejected when there are two groups.
            if (videoVo.getGroupVideos() == null || videoVo.getGroupVideos().size() <= groupIndex
                    || videoVo.getGroupVideos().get(groupIndex).size() <= playIndex) {
                ToastUtils.showToastOnMainThread("资源数据出现异常");
                return;
            }
            // The indices and title travel into the callback so the success path addresses the
            // same episode that was checked here.
            TorrentDownloadHelper.startParse(BottomHIstoryView.this.getContext(), videoVo.getGroupVideos().get(groupIndex).get(playIndex), new PlayUrlCallback(playIndex, groupIndex, title));
        }

        /**
         * Holds one tap's episode index, group index and title until parsing reports back.
         */
        class PlayUrlCallback implements TorrentDownloadHelper.ParseCallback {
            private int groupIndex;
            private int episodeIndex;
            private String title;

            public PlayUrlCallback(int playIndex, int groupIndex, String title) {
                this.groupIndex = groupIndex;
                this.episodeIndex = playIndex;
                this.title = title;
            }

            @Override
            public void onSuccess(String url, HashMap<String, String> params) {
                // Posting to the main looper lets the listeners and dismiss run on the UI thread,
                // whichever thread the parser calls back on.
                new Handler(Looper.getMainLooper()).post(new PlayUrlRunnable(params, url));
            }

            class PlayUrlRunnable implements Runnable {
                final HashMap<String, String> params;
                final String url;

                PlayUrlRunnable(HashMap<String, String> params, String url) {
                    this.params = params;
                    this.url = url;
                }

                @Override
                public void run() {
                    if (statuListener != null) {
                        statuListener.onEpisodeSelected(PlayUrlCallback.this.episodeIndex, PlayUrlCallback.this.groupIndex, PlayUrlCallback.this.title);
                    }
                    if (switchPlayListener != null) {
                        // Looks up the group again, relying on the indices checked in onPlay still
                        // matching videoVo's lists.
                        switchPlayListener.openPlayer(PlayUrlCallback.this.episodeIndex, videoVo.getGroupVideos().get(PlayUrlCallback.this.groupIndex), PlayUrlCallback.this.groupIndex, params, this.url);
                    }
                    // The popup closes after a successful parse even when both listeners are null.
                    dismiss();
                }
            }

            /**
             * On failure nothing happens and the popup stays open.
             */
            @Override
            public void onFail() {
            }
        }
    }
}
