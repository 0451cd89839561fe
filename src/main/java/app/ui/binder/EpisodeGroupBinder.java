/*
 * Binds one VideoGroupItem into a row with a horizontal episode list for one group, a horizontal
 * strip of group tabs when the video has more than one group, and a list of torrent sub-files when
 * torrent info arrives. Each bind builds one VideoListAdapter. Every later group change goes
 * through bindGroup, which swaps that adapter's data and sets the visibility of the title and
 * order buttons. The binder's own fields are shared by all rows it binds. The controller's
 * GroupListener updates them, and the tab, torrent and play callbacks read them afterwards.
 */
package app.ui.binder;

import app.crypto.YoukaPrefs;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.VideoVo;
import com.file.function.MyApp2;
import com.jeffmony.downloaders.R;
import com.file.function.view.widget.BetterRecyclerView;
import com.google.gson.Gson;
import com.quararex.playerlib.info.ParseBtEvent;
import com.quararex.playerlib.info.ResNewDto;
import com.marno.easystatelibrary.EasyStatusView;
import com.solbetro.develop.app.screencast.entity.Fab;
import com.xunlei.downloadlib.parameter.TorrentInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import app.adapter.StringTabAdapter;
import app.adapter.VideoListAdapter;
import app.binding.ProfileBinding;
import codec.Base64Codec;
import app.AppContextHolder;
import app.holder.PlayItemViewHolder;
import app.image2.AppUtils;
import app.image2.TorrentDownloadHelper;
import app.image2.ToastUtils;
import app.text.LongTextDecoder;
import app.torrent.TorrentFileAdapter;

public class EpisodeGroupBinder extends ItemViewBinder<VideoGroupItem, EpisodeGroupBinder.GroupHolder> {

    /**
     * Read from the stored config on each bind. It keeps its previous value when the config
     * carries no fab entry, so tags from an earlier bind still apply.
     */
    private List<String> fabTags;
    /**
     * Group index last reported by onEpisodeSelected, starting at 0. onTabSelected compares it
     * with the chosen tab to decide whether to auto-click an episode.
     */
    private int currentIndex = 0;

    /**
     * Written by the adapter's bind listener with the most recently bound PlayItemViewHolder.
     */
    private PlayItemViewHolder selectedPlayer;

    /**
     * Episode position last reported by onEpisodeSelected. It is used as the scroll position, as
     * the position given to onPlayUrlParsed, and as the second argument of updateRange.
     */
    private int scrollTarget = 0;

    /**
     * Stays null until a row with more than one group and a flag list is bound. Until then
     * onEpisodeSelected skips moving the tab selection.
     */
    private StringTabAdapter flagAdapter;

    /**
     * Replaced by the flag from onEpisodeSelected and passed to onPlay next to the flag of the
     * group whose button was clicked.
     */
    private String currentFlag = LongTextDecoder.toText(-28258343618897L);
    @NonNull
    @Override
    protected GroupHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ProfileBinding binding = ProfileBinding.inflate(inflater, parent, false);
        return new GroupHolder(binding);
    }

    /**
     * Steps run in this order: show loading or content, apply the config tag filter, create the
     * adapter and its listeners, register the controller listener, bind group 0, then build the
     * group tabs. Each early return leaves the episode list without a new adapter.
     */
    @Override
    protected void onBindViewHolder(@NonNull GroupHolder holder, @NonNull VideoGroupItem item) {
        CommonVideoVo video = item.video;
        // A null or empty group list puts the status view into loading and stops. Content is shown
        // only when at least one group exists.
        if (video.getGroupVideos() == null || video.getGroupVideos().size() == 0) {
            if (holder.statusView != null) {
                holder.statusView.loading();
            }
            return;
        } else {
            if (holder.statusView != null) {
                holder.statusView.content();
            }
        }
        // A stored JSON string is parsed into ResNewDto. An empty string or a null parse result
        // ends the bind before any list is set up.
        String securityStr = YoukaPrefs.getString2(MyApp2.instance.getContext(), LongTextDecoder.toText(-28262638586193L), LongTextDecoder.toText(-28339947997521L));
        if (TextUtils.isEmpty(securityStr)) return;
        ResNewDto dto = new Gson().fromJson(securityStr, ResNewDto.class);
        if (dto == null) return;
        if (dto.getData() != null && dto.getData().getFab() != null) {
            String fab = dto.getData().getFab();
            if (!TextUtils.isEmpty(fab)) {
                // The fab field holds Base64 text, which decodes to the JSON of a Fab config whose
                // list becomes fabTags.
                String decode = Base64Codec.decode(fab);
                if (!TextUtils.isEmpty(decode)) {
                    Fab fabConfig = new Gson().fromJson(decode, Fab.class);
                    if (fabConfig != null) {
                        fabTags = fabConfig.getList();
                    }
                }
            }
        }
        // Skipped when MyApp2.instance.isVip() is true. Otherwise the first tag found inside the
        // movie name shows a toast and ends the bind. With tags ["x","y"] and a name containing
        // "y", the loop stops at i = 1.
        if (fabTags != null && fabTags.size() > 0 && !MyApp2.instance.isVip()) {
            for (int i = 0; i < fabTags.size(); i++) {
                if (video.getMovName().contains(fabTags.get(i))) {
                    ToastUtils.showToastOnMainThread(LongTextDecoder.toText(-28344242964817L));
                    return;
                }
            }
        }

        // The first group's episodes feed the initial bind; the raw cast assumes each group entry
        // is an ArrayList.
        ArrayList<VideoVo> list = (ArrayList) video.getGroupVideos().get(0);

        // Default group label, replaced by the first flag when the flag list is non-empty.
        String group = LongTextDecoder.toText(-28417257408849L);
        if (video.getGroupFlag() != null && video.getGroupFlag().size() > 0) {
            group = video.getGroupFlag().get(0);
        }
        final String targetGroup = group;
        VideoListAdapter adapter = new VideoListAdapter(item.controller
                , item.autoPlay
                , holder.itemView.getContext()
                , video
        );
        adapter.setBindListener(new VideoListAdapter.OnBindListener() {
            @Override
            public void onBind(PlayItemViewHolder viewHolder) {
                EpisodeGroupBinder.this.selectedPlayer = viewHolder;
            }
        });
        // One callback instance serves both the adapter's parse listener and the controller's
        // onParseEvent, so both paths fill this holder's sub-file list.
        TorrentInfoCallback torrentInfoCallback = new TorrentInfoCallback(holder, adapter);
        adapter.setParseListener(torrentInfoCallback);
        BetterRecyclerView recyclerView = holder.itemView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        if (item.controller != null) {
            // The controller receives a new listener on each bind, and its events drive this row's
            // adapter and lists.
            item.controller.setItem(new GroupListener() {
                @Override
                public void onEpisodeSelected(int position, int groupId, String flag) {
                    LongTextDecoder.toText(-27957695908177L);
                    new StringBuilder().append(position).append(LongTextDecoder.toText(-28039300286801L))
                            .append(groupId).append(LongTextDecoder.toText(-28095134861649L))
                            .append(flag);
                    // The fields are set before bindGroup and setPlayingState, so the play button,
                    // the tab strip and the delayed scroll all see the new selection.
                    scrollTarget = position;
                    currentIndex = groupId;
                    currentFlag = flag;
                    if (flagAdapter != null) {
                        flagAdapter.setSelectedIndex(currentIndex);
                        holder.episodeList.smoothScrollToPosition(currentIndex);
                    }
                    LongTextDecoder.toText(-28129494600017L);
                    new StringBuilder().append(video.getGroupFlag() == null ? 0 : video.getGroupFlag().size())
                            .append(LongTextDecoder.toText(-28172444272977L))
                            .append(video.getGroupVideos().size());
                    bindGroup(recyclerView
                            , adapter
                            , groupId
                            , video.getGroupFlag() != null ? video.getGroupFlag().get(groupId) : targetGroup
                            , holder
                            , (ArrayList) video.getGroupVideos().get(groupId)
                            , item.callback
                    );
                    // Called after bindGroup so the playing mark applies to the group's newly set
                    // data.
                    adapter.setPlayingState(scrollTarget, currentIndex, currentFlag);
                    Handler handler = new Handler(Looper.getMainLooper());
                    // The runnable reads scrollTarget when it runs after 180 ms, so a later
                    // selection within that window decides the scroll position.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.smoothScrollToPosition(scrollTarget);
                        }
                    }, 180);

                }

                @Override
                public void onParseEvent(ParseBtEvent parseEvent) {
                    // Forwards the parse event's file, title and info into the same sub-file
                    // handling the adapter uses.
                    torrentInfoCallback.onTorrentSelected(parseEvent.getFile(), parseEvent.getTitle(), parseEvent.getInfo());
                }
            });
        }
        // The initial bind always shows group 0 under targetGroup.
        bindGroup(recyclerView
                , adapter
                , 0
                , targetGroup
                , holder
                , list
                , item.callback
        );

        // Tabs appear only with at least two groups and a non-empty flag list. With three groups
        // and three flags the container becomes visible; with a single group it keeps its layout
        // default.
        if (video.getGroupVideos() != null && video.getGroupVideos().size() > 1 && video.getGroupFlag() != null && video.getGroupFlag().size() > 0) {
            holder.flagContainer.setVisibility(View.VISIBLE);
            String[] stringArray =
                    video.getGroupFlag().toArray(new String[0]);
            flagAdapter = new StringTabAdapter(stringArray, new GroupSelectCallback(holder, item, video, recyclerView, adapter));
            LinearLayoutManager manager = new LinearLayoutManager(holder.itemView.getContext());
            manager.setOrientation(RecyclerView.HORIZONTAL);
            holder.episodeList.setLayoutManager(manager);
            holder.episodeList.setAdapter(flagAdapter);
        }
    }

    /**
     * Sets the group's data on the adapter, then shows or hides the list and the two buttons
     * according to the episode count.
     */
    private void bindGroup(BetterRecyclerView recyclerView,
                           VideoListAdapter adapter,
                           int groupIndex,
                           String flag,
                           GroupHolder holder,
                           ArrayList<VideoVo> videoVos,
                           PlaybackCallback callback
    ) {
        LongTextDecoder.toText(-28421552376145L);
        LongTextDecoder.toText(-28494566820177L);
        adapter.setData(groupIndex, flag, videoVos);
        TextView moreButton = holder.itemView.findViewById(R.id.Title);
        // A null or empty group hides the list and the order button and shows a toast. The title
        // ends INVISIBLE, not GONE, because its last visibility call wins.
        if (videoVos == null || videoVos.size() <= 0) {
            recyclerView.setVisibility(View.GONE);
            moreButton.setVisibility(View.GONE);
            holder.moreButton.setVisibility(View.GONE);
            ToastUtils.showToastOnMainThread(LongTextDecoder.toText(-28533221525841L));
            moreButton.setVisibility(View.INVISIBLE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        // Both buttons appear only above five episodes: six shows them, five hides them.
        if (videoVos.size() > 5) {
            moreButton.setVisibility(View.VISIBLE);
            moreButton.setOnClickListener(view ->
                    notifyEpisodeClick(callback, adapter, flag, groupIndex, view));
            holder.moreButton.setVisibility(View.VISIBLE);
            holder.moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // toggleOrder returns the new reverse state, which is reported together with
                    // this group's index.
                    boolean isReverse = adapter.toggleOrder();
                    if (callback != null) {
                        callback.onStateChanged(isReverse, groupIndex);
                    }
                }
            });
        } else {
            moreButton.setVisibility(View.GONE);
            holder.moreButton.setVisibility(View.GONE);
        }
    }


    /**
     * Does nothing when callback is null. Otherwise it passes the adapter's play list, the last
     * flag selected through the controller, and the clicked group's flag and index.
     */
    private void notifyEpisodeClick(PlaybackCallback callback, VideoListAdapter adapter, String flag, int groupIndex, View v) {
        if (callback != null) {
            callback.onPlay(adapter, adapter.getPlayList(),
                    currentFlag, flag, groupIndex);
        }
    }

    /**
     * 资源剧集回调
     */
    public interface GroupListener {

        /**
         * The controller calls this with an episode position, a group index and its flag.
         * onParseEvent delivers torrent parse results.
         */
        void onEpisodeSelected(int position, int groupID, String flag);

        void onParseEvent(ParseBtEvent parseEvent);
    }

    /**
     * Maps binding fields under different names: icon becomes the order button, section the tab
     * container, and listA the torrent sub-file list.
     */
    static class GroupHolder extends RecyclerView.ViewHolder {
        EasyStatusView statusView;
        TextView titleView;
        ImageView moreButton;
        RecyclerView episodeList;
        LinearLayout flagContainer;
        RecyclerView flagList;

        GroupHolder(@NonNull ProfileBinding view) {
            super(view.getRoot());
            this.titleView = view.titleB;
            this.statusView = view.statusView;
            this.moreButton = view.icon;
            this.episodeList = view.recyclerView;
            this.flagContainer = view.section;
            this.flagList = view.listA;
        }
    }

    /**
     * Fills the row's sub-file list from torrent info and plays the sub-file the user picks.
     */
    class TorrentInfoCallback implements TorrentDownloadHelper.TorrentSelectCallback {
        private final GroupHolder holder;
        private final VideoListAdapter adapter;

        TorrentInfoCallback(GroupHolder holder, VideoListAdapter adapter) {

            this.holder = holder;
            this.adapter = adapter;
        }

        @Override
        public void onTorrentSelected(File torrentFile, String title, TorrentInfo torrentInfo) {
            // The list is shown only when the info is non-null and has at least one sub-file.
            // Otherwise it is hidden.
            if (torrentInfo != null && torrentInfo.mSubFileInfo.length > 0) {
                holder.flagList.setVisibility(View.VISIBLE);
                Animation inAnimation = AnimationUtils.loadAnimation(holder.itemView.getContext(), com.jeffmony.downloaders.R.anim.anim_alpha_in);
                holder.flagList.setAnimation(inAnimation);
                // the last checked sub file is preselected
                int targetIndex = 0;
                // With checked flags [F, T, F, T] targetIndex ends at 3. With none checked it
                // stays 0.
                for (int i = 0; i < torrentInfo.mSubFileInfo.length; i++) {
                    if (torrentInfo.mSubFileInfo[i].checked) {
                        targetIndex = i;
                    }
                }
                TorrentFileAdapter torrentFileAdapter = new TorrentFileAdapter(
                        targetIndex,
                        torrentInfo.mSubFileInfo,
                        new TorrentFileChooser(torrentFile, torrentInfo));
                RecyclerView.LayoutManager horizontalLayoutManager =
                        AppUtils.createHorizontalLayoutManager(holder.itemView.getContext());
                holder.flagList.setLayoutManager(horizontalLayoutManager);
                holder.flagList.setAdapter(torrentFileAdapter);
                // Position 0 is already at the start of the list, so only a later index needs a
                // scroll.
                if (targetIndex != 0) {
                    holder.flagList.smoothScrollToPosition(targetIndex);
                }
            } else {
                holder.flagList.setVisibility(View.GONE);
            }
        }

        class TorrentFileChooser implements TorrentFileAdapter.OnFileSelectedListener {
            private final File torrentFile;
            private final TorrentInfo torrentInfo;

            public TorrentFileChooser(File torrentFile, TorrentInfo torrentInfo) {
                this.torrentFile = torrentFile;
                this.torrentInfo = torrentInfo;
            }

            @Override
            public void onFileSelected(int index) {
                // Earlier parse results held in AppContextHolder are cleared before the new
                // sub-file is parsed.
                if (AppContextHolder.parseResults != null && !AppContextHolder.parseResults.isEmpty()) {
                    AppContextHolder.parseResults.clear();
                }
                // Parses the chosen sub-file and reports the play address to a listener that keeps
                // the chosen index.
                TorrentDownloadHelper.selectSubFileAndParse(holder.itemView.getContext(), torrentFile, torrentInfo, index,
                        new PlayResultListener(index));
            }

            class PlayResultListener implements
                    TorrentDownloadHelper.ParseCallback {
                private final int index;

                public PlayResultListener(int index) {
                    this.index = index;
                }

                @Override
                public void onSuccess(String url, HashMap<String, String> header) {
                    holder.flagList.smoothScrollToPosition(index);
                    // The sub-file index only scrolls the sub-file list. The URL and headers go to
                    // the episode at scrollTarget.
                    adapter.onPlayUrlParsed(url, scrollTarget, header);
                }

                @Override
                public void onFail() {
                    ToastUtils.showToastOnMainThread(LongTextDecoder.toText(-27936221071697L));
                }
            }
        }
    }

    class GroupSelectCallback implements StringTabAdapter.OnTabSelectedListener {
        private final CommonVideoVo video;
        private final VideoListAdapter adapter;
        private final GroupHolder holder;
        private final BetterRecyclerView listView;
        private final VideoGroupItem item;

        public GroupSelectCallback(GroupHolder holder, VideoGroupItem item, CommonVideoVo video, BetterRecyclerView listView, VideoListAdapter adapter) {
            this.holder = holder;
            this.item = item;
            this.video = video;
            this.listView = listView;
            this.adapter = adapter;
        }

        @Override
        public void onTabSelected(int index, String tabName) {
            // The auto-play preference defaults to true when it is not stored.
            boolean autoPlayNext = YoukaPrefs.getBoolean2(holder.itemView.getContext(), LongTextDecoder.toText(-28185329174865L), true);
            if (item.controller != null) {
                // The controller is told the new group index and the current episode position
                // before the list is rebound.
                item.controller.updateRange(index, scrollTarget);
            }
            // A tab index past the last group leaves the episode list unchanged.
            if (video.getGroupVideos().size() > index) {
                bindGroup(listView
                        , adapter
                        , index
                        , tabName
                        , holder
                        , (ArrayList) video.getGroupVideos().get(index)
                        , item.callback
                );
            }
            // Auto-click happens only when the preference is on and the tab differs from the group
            // reported last. It is posted 300 ms later.
            if (autoPlayNext && currentIndex != index) {
                holder.itemView.postDelayed(new ClickAfterScroll(), 300);
            }
        }

        /**
         * Scrolls to scrollTarget and clicks that episode only if its holder is already bound; a
         * null holder means no click.
         */
        class ClickAfterScroll implements Runnable {

            @Override
            public void run() {
                listView.smoothScrollToPosition(scrollTarget);
                RecyclerView.ViewHolder targetItemHolder =
                        listView.findViewHolderForAdapterPosition(scrollTarget);
                if (targetItemHolder != null) {
                    targetItemHolder.itemView.performClick();
                }
            }
        }
    }
}
