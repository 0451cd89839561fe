/*
 * Shows streamed search results in one list and a strip of source tabs in another, with one tab
 * per distinct origin tag. search() clears every list and starts a request. Each result comes back
 * through responseListener, which stores it in adapterOf, adds a tab for a new tag, and shows it
 * when no tab is selected or its tag matches the selected one. Selecting a tab rebuilds
 * displayItems from adapterOf. Load-more fetches the next page using a stored rule for the
 * selected tag. initViews must run (from onCreateView) before search or any callback, because it
 * creates the adapters and lists they use.
 */
package com.file.function.view.online;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.data.ResRuleInfo;

import com.engine.plugin_base.CommonVideoVo;
import com.google.gson.Gson;
import com.quararex.playerlib.info.ResNewDto;
import com.quararex.playerlib.util.PlayerUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import app.adapter.MovieListAdapter2;

import app.video.VideoPlaylist;

import app.ads2.SearchController;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.binding.RefreshListBinding;

import app.video.VideoSourceBinder;

public class OnlineResultFragment extends Fragment implements MovieListAdapter2.MovieActionListener {


    private RefreshListBinding binding;

    /**
     * Renders the tabs list; which tab is selected is read back from its items, not kept in a
     * field.
     */
    private MultiTypeAdapter typeAdapter;

    /**
     * Renders displayItems by reference, so every change to that list must be followed by a notify
     * call.
     */
    private MovieListAdapter2 resultAdapter;

    private Gson gson;

    /* 当前页码 */
    private int page;

    private ArrayList<VideoPlaylist> tabs;

    private CountListener countListener;

    private SearchController viewModel;

    /**
     * Every result received since the last search, whatever tab is selected; it is the source for
     * counts and for rebuilding the visible list.
     */
    private ArrayList<CommonVideoVo> adapterOf;

    /**
     * The subset of adapterOf currently shown.
     */
    private ArrayList<Object> displayItems = new ArrayList<>();

    /**
     * Origin tags that already have a tab, so a tag gets at most one tab.
     */
    private ArrayList<String> addedTags;

    //解析结果回调
    SearchController.SearchResultListener responseListener = new SearchController.SearchResultListener() {
        @Override
        public void onResponse(CommonVideoVo commonVideoVo) {


            // Once views exist this is always non-null, so the block runs for every response after
            // initViews.
            if (displayItems != null) {

                // A result is shown if no tab is selected, or if its tag contains "-" and equals
                // the selected label. For example, with "a-b" selected, only results tagged "a-b"
                // appear; while any tab is selected, a tag without "-" is never shown here.
                if (!hasSelectedTab() || (commonVideoVo.getOriginTag().contains("-") && getSelectedTag().equals(commonVideoVo.getOriginTag()))) {

                    displayItems.add(commonVideoVo);

                    resultAdapter.notifyItemInserted(displayItems.size() - 1);
                }


                // Stored even when filtered out, so selecting its tab later can show it.
                adapterOf.add(commonVideoVo);
                addTab(commonVideoVo);

                commonVideoVo.getOriginTag();

                resultAdapter.notifyDataSetChanged();


            }

            if (countListener != null) {
                // Reports the total received, not the number visible.
                countListener.onCountChanged(adapterOf.size());
            }
        }


    };

    public static OnlineResultFragment newInstance() {
        OnlineResultFragment newPager = new OnlineResultFragment();
        return newPager;
    }

    /**
     * Scans tabs in order and returns the first selected label, or an empty string when none is
     * selected or the adapter is not yet created.
     */
    private String getSelectedTag() {

        if (typeAdapter != null) {
            for (Object item : typeAdapter.getItems()) {
                /*对象数据类型判断*/
                if (item instanceof VideoPlaylist) {
                    /*强转为目标类*/
                    VideoPlaylist tag = (VideoPlaylist) item;
                    if (tag.selected) {
                        /*存在已选中Tab*/
                        return tag.label;
                    }
                }
            }
        }

        return "";
    }

    /**
     * Same scan as getSelectedTag, returning only whether a selected tab exists.
     */
    private boolean hasSelectedTab() {
        if (typeAdapter != null) {
            for (Object item : typeAdapter.getItems()) {
                /*对象数据类型判断*/
                if (item instanceof VideoPlaylist) {
                    /*强转为目标类*/
                    VideoPlaylist tag = (VideoPlaylist) item;
                    if (tag.selected) {
                        /*存在已选中Tab*/
                        return true;
                    }
                }
            }
        }



        return false;

    }

    public void setCountListener(CountListener countListener) {
        this.countListener = countListener;
    }


    /*
     * 添加Tab;
     * originTag;
     */
    private void addTab(CommonVideoVo video) {

        // Only the first result for each origin tag creates a tab and is seeded into its video
        // list; later results with that tag go only to adapterOf. The tab strip is made visible
        // when the first tab arrives.
        if (!addedTags.contains(video.getOriginTag())) {

            if (!binding.rvList2.isShown())
                binding.rvList2.setVisibility(View.VISIBLE);

            // New tabs start unselected, and their selection callback routes to selectTabItem.
            VideoPlaylist videoSource = new VideoPlaylist(video.getOriginTag(), false, new VideoSourceBinder.SelectionListener() {
                @Override
                public void onSelectionChanged(VideoPlaylist videoSource) {
                    selectTabItem(videoSource);
                }
            });
            videoSource.getVideos().add(video);

            addedTags.add(video.getOriginTag());

            /* 通知最后一项刷新*/
            int mPostions = tabs.size();
            tabs.add(videoSource);
            // Example: with 3 tabs the new one sits at position 3, so the insert is reported there.
            typeAdapter.notifyItemInserted(mPostions);

        }


    }

    /**
     * Rebuilds displayItems for the tab that changed. If it is now selected, every tab with
     * another label is deselected and the matching results are copied in. If it was deselected, or
     * nothing matched, the list falls back to all of adapterOf.
     */
    private void selectTabItem(VideoPlaylist source) {

        displayItems.clear();

        if (source.selected) {
            for (Object item : typeAdapter.getItems()) {
                /*对象数据类型判断*/
                if (item instanceof VideoPlaylist) {
                    VideoPlaylist tag = (VideoPlaylist) item;
                    if (!tag.label.equals(source.label)) {
                        tag.selected = false;
                    }


                }
            }
            typeAdapter.notifyDataSetChanged();

            for (CommonVideoVo videoSource : adapterOf) {
                if (videoSource.getOriginTag().equals(source.label)) {
                    displayItems.add(videoSource);
                    resultAdapter.notifyItemInserted(displayItems.size() - 1);
                }
            }

        }


        // An empty result here means "show everything", e.g. after deselecting a tab.
        if (resultAdapter != null) {
            if (displayItems.size() == 0) {
                displayItems.addAll(adapterOf);
            }


            new StringBuilder().append(Looper.getMainLooper() == Looper.myLooper()).append("");
            resultAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Creates the lists before the adapters bind them; tabs is handed to typeAdapter by reference,
     * so adding to tabs and notifying updates the strip.
     */
    private void initViews() {

        gson = new Gson();

        typeAdapter = new MultiTypeAdapter();
        typeAdapter.register(VideoPlaylist.class, new VideoSourceBinder());

        tabs = new ArrayList<>();

        adapterOf = new ArrayList<>();

        addedTags = new ArrayList<>();


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.rvList2.setLayoutManager(linearLayoutManager);
        typeAdapter.setItems(tabs);
        binding.rvList2.setAdapter(typeAdapter);

        viewModel = new SearchController();

        /*recyclerView*/
        resultAdapter = new MovieListAdapter2(getContext(), displayItems, this);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);

        binding.rvList.setLayoutManager(linearLayoutManager2);
        binding.rvList.setAdapter(resultAdapter);
        binding.refresh.setEnableLoadMore(true);
        page = 1;
        binding.refresh.setOnLoadMoreListener(this::onLoadMore);

        // Every controller message refreshes the count with adapterOf's size; the message text is
        // ignored.
        viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), this::notifyCount);

    }

    private void notifyCount(String message) {
        if (countListener != null) {
            countListener.onCountChanged(adapterOf.size());
        }

    }

    /**
     * Load-more only proceeds when the selected tag contains "-". With no tab selected the tag is
     * empty, so the request is skipped and loading stops after 300 ms.
     */
    private void onLoadMore(RefreshLayout callback) {

        if (!getSelectedTag().contains("-")) {
            callback.finishLoadMore(300);
            return;
        }

        page++;

        List<ResRuleInfo> resRuleInfoList = AppDbManager.getInstance(getContext()).resRuleDao().getName(getSelectedTag());
        // Expects at least one rule stored under the selected tag name; the first one's rule
        // string drives the next page.
        String xpathRule = resRuleInfoList.get(0).getRuleStr();
        viewModel.loadMore(xpathRule, page);
        // Loading stops after 2000 ms, whether or not results have arrived.
        callback.finishLoadMore(2000);
    }

    @Override
    public void onResume() {
        super.onResume();
        PlayerUtils.verifyLayout(getActivity(), 2131492991, 2131296909);
    }

    private void initData() {
    }


    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The binding must exist before initViews, which reads its views.
        binding = RefreshListBinding.inflate(inflater, container, false);


        initViews();
        initData();
        return binding.getRoot();

    }

    /**
     * Only cancels the running search; the lists keep their contents.
     */
    public void refreshData() {
        if (viewModel != null)
            viewModel.cancel();

    }

    /**
     * Does nothing before views are created, since viewModel is set in initViews. Clearing all
     * four lists first keeps results from an earlier search from mixing in.
     */
    public void search(String text, ResNewDto dto) {
        page = 1;
        if (viewModel != null) {

            displayItems.clear();
            adapterOf.clear();
            addedTags.clear();
            tabs.clear();

            typeAdapter.notifyDataSetChanged();
            resultAdapter.notifyDataSetChanged();

            viewModel.search(text, dto, responseListener);

        }
    }


    /**
     * Receives the total number of results in adapterOf.
     */
    public interface CountListener {
        void onCountChanged(int count);
    }
}
