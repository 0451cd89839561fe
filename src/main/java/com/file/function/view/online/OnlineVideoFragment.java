/*
 * Shows a paged feed of WebSiteInfo items in a ViewPager2 and plays the selected page's video
 * inline through one OnlinePlayController. onViewCreated wires the view model, controller, adapter
 * and page callback, so onCreateView must already have inflated the binding. Selecting a page
 * builds a CommonVideoVo with one group holding one VideoVo, attaches the player to that page's
 * holder and plays it; selecting the last item requests the next page, which the LiveData observer
 * appends. Pause and resume follow both lifecycle and visibility hints, onDestroyView releases the
 * controller, and the player callback loads a playlist before opening SimpleVideoActivity.
 */
package com.file.function.view.online;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.VideoVo;
import com.file.function.adapter.home.holder.SmallViewHolder;
import com.file.function.view.LazyFragment;
import com.quararex.playerlib.manager.OnlinePlayController;
import com.quararex.playerlib.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import app.adapter.HomeListAdapter;

import app.web.model.WebSiteInfo;

import app.binding.Pager2Binding;

import app.ads2.VideoListViewModel;

import app.text.LongTextDecoder;

public class OnlineVideoFragment extends LazyFragment {

    /**
     * Shared with the adapter: the observer appends to it and the page callback reads it by
     * position.
     */
    List<WebSiteInfo> videos = new ArrayList<>();
    private Pager2Binding binding;
    private HomeListAdapter adapter;
    private VideoListViewModel viewModel;
    private RecyclerView recyclerView;
    private OnlinePlayController playerManager;
    /**
     * URL of the item last given to the player, so reselecting the same item does not restart it.
     */
    String currentMovId = LongTextDecoder.toText(-45524112148817L);
    /**
     * Last requested page; set to 1 before the first load and incremented when the last item is
     * selected.
     */
    private int page;

    public static OnlineVideoFragment newInstance() {
        return new OnlineVideoFragment();
    }

    /**
     * Nothing is deferred here; loading starts in onViewCreated.
     */
    @Override
    public void lazyLoad() {

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = Pager2Binding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The controller is null before onViewCreated and after onDestroyView.
        if (playerManager == null)
            return;
        if (this.playerManager.getPlayer() != null && this.playerManager.getPlayer().isPlaying()) {
            this.playerManager.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (playerManager == null)
            return;
        // Only a page the user can see resumes, so a hidden page in a pager stays paused.
        if (this.getUserVisibleHint()) {
            if (this.playerManager.getPlayer() != null && this.playerManager.getPlayer().isPaused()) {
                this.playerManager.onResume();
            }
        }

    }

    /**
     * The controller belongs to this view; onViewCreated makes a new one for the next view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (playerManager != null) {
            // Release gets the current date-time; the field is cleared so the pause and resume
            // hooks skip it until a new view is made.
            playerManager.release(TimeUtil.getCurrentDateTime());
            playerManager = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(VideoListViewModel.class);
        playerManager = new OnlinePlayController(getActivity());
        playerManager.init(false);
        playerManager.setPlayerCallback(playerListener);

        // The item binder is empty, so nothing extra is added to item containers here.
        adapter = new HomeListAdapter(videos, new HomeListAdapter.ItemBinder() {
            @Override
            public void bindItem(FrameLayout container, WebSiteInfo data) {

            }
        });
        CommonVideoVo vo = new CommonVideoVo();
        // ViewPager2 keeps its RecyclerView as its first child; it is used to find the selected
        // page's holder.
        recyclerView = (RecyclerView) binding.pager.getChildAt(0);
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                String movId = videos.get(position).getUrl();
                // The item URL serves as the movie id for this comparison.
                if (!movId.equals(currentMovId)) {
                    currentMovId = movId;
                    if (playerManager.getPlayer().isPlaying()) {
                        playerManager.onPause();
                    }
                    // If the page is not laid out yet, nothing is attached or played for this
                    // selection.
                    View itemView = recyclerView.getLayoutManager().findViewByPosition(position);
                    if (itemView != null) {
                        SmallViewHolder holder = (SmallViewHolder) recyclerView.getChildViewHolder(itemView);
                        // Field mapping: tag gives the name and title, URL the movie id, tagUrl
                        // the poster, and title both the note URL and the play URL.
                        vo.setMovName(videos.get(position).getTag());
                        vo.setMovId(videos.get(position).getUrl());
                        vo.setParseType(9);
                        vo.setMovPoster(videos.get(position).getTagUrl());
                        vo.setNoteUrl(videos.get(position).getTitle());
                        vo.setOriginTag(LongTextDecoder.toText(-45442507770193L));
                        // One group with one entry; playVideo starts at index 0 of that entry
                        // list.
                        ArrayList<ArrayList<VideoVo>> list = new ArrayList<>();
                        playerManager.attachContainer(holder.smallView);
                        // This local list shadows the field, hence OnlineVideoFragment.this.videos
                        // below.
                        ArrayList<VideoVo> videos = new ArrayList<>();
                        VideoVo resikVideo = new VideoVo();
                        resikVideo.setTitle(OnlineVideoFragment.this.videos.get(position).getTag());
                        resikVideo.setTag(LongTextDecoder.toText(-45455392672081L));
                        resikVideo.setPlayUrl(OnlineVideoFragment.this.videos.get(position).getTitle());
                        resikVideo.setParseType(9);
                        videos.add(resikVideo);
                        list.add(videos);
                        vo.setGroupVideos(list);
                        playerManager.playVideo(0, OnlineVideoFragment.this.videos.get(position).getTitle(), vo, 0, videos, vo.getMovName(), null);
                    }
                }
                // With 10 items loaded, selecting position 9 requests page 2; selecting it again
                // requests page 3.
                if (position == adapter.getItemCount() - 1) {
                    page++;
                    viewModel.loadVideoList(page);
                }
            }

        });
        viewModel.getVideoListLiveData().observe(getViewLifecycleOwner(), new Observer<List<WebSiteInfo>>() {
            @Override
            public void onChanged(List<WebSiteInfo> items) {
                // The insert range starts at the old size: 10 existing plus 5 new items notifies
                // positions 10 through 14.
                int lastPosition = videos.size();
                videos.addAll(items);
                adapter.notifyItemRangeInserted(lastPosition, items.size());
            }
        });
        page = 1;
        binding.pager.setAdapter(adapter);
        // Two pages on each side stay laid out, so findViewByPosition can find neighbouring pages.
        binding.pager.setOffscreenPageLimit(2);
        binding.pager.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        if (viewModel != null) {
            viewModel.loadVideoList(page);
        }
    }

    OnlinePlayController.PlayerCallback playerListener = new OnlinePlayController.PlayerCallback() {


        @Override
        public void onVideoChanged(CommonVideoVo vo) {
            String tag = LongTextDecoder.toText(-45468277573969L);
            String tag2 = System.currentTimeMillis() + LongTextDecoder.toText(-45519817181521L);
            // Replaces the first group's entries with the loaded playlist, then opens
            // SimpleVideoActivity; this needs groupVideos to hold at least one group, as
            // onPageSelected sets up.
            viewModel.loadPlaylist(vo.getMovId(), new VideoListViewModel.OnVideosLoadedListener() {
                @Override
                public void onLoaded(List<VideoVo> videos) {
                    vo.getGroupVideos().get(0).clear();
                    vo.getGroupVideos().get(0).addAll(videos);
                    SimpleVideoActivity.start(getActivity(), vo);
                }
            });
        }

        @Override
        public void onPlayKeyChanged(String url) {
        }

        @Override
        public void onPlayFinished() {
        }

        @Override
        public void onEpisodeChanged(int currentEpisodeIndex, int groupIndex, String title) {
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Mirrors onPause and onResume for pager visibility changes: a shown page resumes a paused
        // player, and a hidden page pauses a playing one.
        super.setUserVisibleHint(isVisibleToUser);

        if (playerManager == null)
            return;

        if (isVisibleToUser) {
            if (this.playerManager.getPlayer() != null && this.playerManager.getPlayer().isPaused()) {
                this.playerManager.onResume();
            }
        } else if (this.playerManager.getPlayer() != null && this.playerManager.getPlayer().isPlaying()) {
            this.playerManager.onPause();
        }
    }

}
