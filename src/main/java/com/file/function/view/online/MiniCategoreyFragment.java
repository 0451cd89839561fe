/*
 * Shows a category browser built from a configuration cached in preferences. onViewCreated reads
 * the stored text, decodes it with ByteUtil, parses it into MiniSourceInfo and wires three lists:
 * a horizontal tab of group names, a horizontal tab of type labels for the chosen group, and a
 * grid of results. Choosing a tab changes shared state (selectedTypeIndex, typeValue, pageNo) and
 * starts a refresh. Refresh and load-more build a query URL from that state and pass it to
 * BlockCallback, whose callbacks fill videoList. Tapping a result fetches its play list and opens
 * SimpleVideoActivity.
 */
package com.file.function.view.online;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.VideoVo;
import com.file.function.domain.dto.MiniSourceInfo;
import com.file.function.view.LazyFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.jeffmony.downloaders.R;
import com.marno.easystatelibrary.EasyStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import app.adapter.TextListAdapter;
import app.adapter.RecommendAdapter;

import app.config.BlockCallback;

import app.image2.ContentGate;

import codec.ByteUtil;

import display.ScreenUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.crypto.YoukaPrefs;

public class MiniCategoreyFragment extends LazyFragment {

    @BindView(R.id.app_bar)
    AppBarLayout appBar;

    @BindView(R.id.cate_list)
    RecyclerView cateList;

    @BindView(R.id.main_cat_tab)
    RecyclerView mainCatTab;

    @BindView(R.id.pull_refresh)
    SmartRefreshLayout pullRefresh;

    @BindView(R.id.statusView)
    EasyStatusView statusView;

    @BindView(R.id.topLayout)
    LinearLayout topLayout;

    @BindView(R.id.type_cat_tab)
    RecyclerView typeCatTab;

    Unbinder unbinder;
    /**
     * The same list object is handed to RecommendAdapter. The callbacks change it in place and
     * then notify the adapter.
     */
    private ArrayList<CommonVideoVo> videoList;
    private RecommendAdapter videoAdapter;
    private TextListAdapter typeAdapter;
    private BlockCallback dataLoader;

    String selectedType = "";

    /**
     * Index into sourceInfo.getVideo(). It picks the group whose query URL and type_value list
     * every request uses.
     */
    private int selectedTypeIndex = 0;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    /**
     * Page number put into "{page}". A refresh sets it to 1 and each load-more adds one. It starts
     * at 0, so a lazyLoad before any refresh sends 0.
     */
    private int pageNo;
    private MiniSourceInfo sourceInfo;
    /**
     * Holds the text stored in preferences, then is overwritten with its decoded form.
     */
    private String cacheJson;

    /**
     * Value put into "{type_value}". It is taken from the current group's type_value list, at the
     * same index as the chosen label.
     */
    private String typeValue = "";
    private String mainType = "";
    private String extraParam = "";

    public static MiniCategoreyFragment newInstance() {
        return new MiniCategoreyFragment();
    }

    /**
     * position indexes the type_value list, which runs in parallel to the label list shown in this
     * tab. The text argument is not used. autoRefresh fires the refresh listener, which reaches
     * onRefreshData.
     */
    private void selectTypeValue(int position, String text) {

        typeValue = sourceInfo.getVideo().get(selectedTypeIndex).getType_value().get(position);


        pageNo = 1;
        pullRefresh.autoRefresh();
    }

    /**
     * Switching group reloads the type tab with the new group's labels and values, selects the
     * first entry and takes its value. type_value.get(0) throws if that list is empty.
     * selectedTypeIndex is set before autoRefresh so the request is built from the new group.
     */
    private void onSubTypeSelected(int position, String text) {


        mainType = text;
        pageNo = 1;

        selectedType = text;
        selectedTypeIndex = position;

        // Update type list


        if (typeAdapter != null) {
            typeAdapter.setItems(sourceInfo.getVideo().get(position).getType().toArray(new String[0]));
            typeAdapter.setFilteredItems(sourceInfo.getVideo().get(position).getType_value().toArray(new String[0]));
            typeAdapter.setSelectedPosition(0);
            typeValue = sourceInfo.getVideo().get(position).getType_value().get(0);
        }
        pullRefresh.autoRefresh();
    }

    /**
     * Without a context it returns early, and no refresh, load-more or offset listener is set.
     * Among BlockCallback's results, onFirstPage replaces the list, onPage appends to it and
     * onEmpty shows the empty state. The view null checks are there because unbind sets the bound
     * views to null after the view is destroyed.
     */
    private void setupRefreshAndLoad(MiniSourceInfo sourceInfo) {
        if (getContext() == null) {
            return;
        }
        dataLoader = new BlockCallback(new BlockCallback.CategoryCallback() {

            @Override
            public void onEmpty() {
                if (statusView == null || pullRefresh == null) {
                    return;
                }
                statusView.empty();
                pullRefresh.finishRefresh();
            }

            @Override
            public void onPage(ArrayList<CommonVideoVo> commonVideoVos) {


                // videoList and videoAdapter are created in onViewCreated before this loader
                // exists, so they are not null-checked here.
                videoList.addAll(commonVideoVos);

                videoAdapter.notifyDataSetChanged();

                if (pullRefresh != null) {
                    pullRefresh.finishLoadMore();
                }

            }

            @Override
            public void onFirstPage(ArrayList<CommonVideoVo> commonVideoVos) {

                if (statusView != null && statusView.isShown()) {
                    statusView.content();
                }

                // A null first page is shown as empty. The existing list is kept and the refresh
                // indicator is stopped.
                if (commonVideoVos == null) {
                    if (statusView != null) {
                        statusView.empty();
                    }
                    if (pullRefresh != null) {
                        pullRefresh.finishRefresh();
                    }
                    return;
                }
                videoList.clear();
                videoList.addAll(commonVideoVos);
                videoAdapter.notifyDataSetChanged();


                if (pullRefresh != null) {
                    pullRefresh.finishRefresh();
                }
            }
        });
        // Both listeners capture the sourceInfo parameter, not the field.
        pullRefresh.setOnRefreshListener(layout -> onRefreshData(sourceInfo, layout));
        pullRefresh.setOnLoadMoreListener(layout -> onLoadMoreData(sourceInfo, layout));


        appBar.addOnOffsetChangedListener(new AppBarOffsetListener());


    }


    /**
     * The page argument to requestPage is ignored, because the request reads pageNo.
     * finishRefresh(1000) stops the indicator after one second whatever the result, and
     * onFirstPage may stop it sooner.
     */
    private void onRefreshData(MiniSourceInfo sourceInfo, RefreshLayout layout) {
        pageNo = 1;
        requestPage(0, sourceInfo);
        pullRefresh.finishRefresh(1000);
    }

    private void onLoadMoreData(MiniSourceInfo sourceInfo, RefreshLayout layout) {

        // After a refresh pageNo is 1, so the first load-more asks for page 2.
        pageNo = pageNo + 1;

        requestPage(0, sourceInfo);

        pullRefresh.finishLoadMore(1000);
    }

    @SuppressLint({"AutoDispose", "CheckResult"})
    private void requestPage(int page, MiniSourceInfo sourceInfo) {

        // While ContentGate reports blocked, no request is made. The callers' delayed finish still
        // stops the indicators.
        if (ContentGate.isBlocked()) {
            return;
        }


        // Placeholders are replaced as plain text. With a query URL "...?t={type_value}&p={page}",
        // typeValue "5" and pageNo 2, the result is "...?t=5&p=2".
        String url = sourceInfo.getVideo().get(selectedTypeIndex)
                .getQurey_url().replace("{type_value}", typeValue)
                .replace("{page}", pageNo + "");
        if (dataLoader != null) {
            dataLoader.fetchSearchPage(url, sourceInfo.getVideo().get(selectedTypeIndex), pageNo);
        }
    }

    /**
     * Tells apart the fully collapsed, fully expanded and in-between states of the app bar from
     * its offset. Each branch is empty.
     */
    private class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {


            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {

                //完全折叠


            } else if (verticalOffset == 0) {
                //完全展开


            } else {
                //处于折叠和展开之间
            }
        }


    }

    /**
     * A request is made only once the views are bound and sourceInfo has been parsed. Before
     * binding, statusView is null and nothing happens.
     */
    @Override
    public void lazyLoad() {
        if (statusView != null) {
            statusView.loading();
            if (sourceInfo != null) {
                requestPage(0, sourceInfo);
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.mini_category_layout, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound views.
        this.unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.unbinder.unbind();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Preferences are read only when cacheJson is empty. A value already held is reused.
        if (TextUtils.isEmpty(cacheJson)) {
            cacheJson = YoukaPrefs.getString2(getContext(), "cate_sh_data_key", "");
        }
        if (TextUtils.isEmpty(cacheJson)) {
            return;
        }
        try {
            // If decoding fails, cacheJson keeps the stored text, and that text is still passed to
            // Gson below.
            cacheJson = new String(ByteUtil.decode(cacheJson));
        } catch (Exception e) {
            e.printStackTrace();
        }

        pullRefresh.setEnableLoadMore(true);

        if (TextUtils.isEmpty(cacheJson)) {
            return;
        }
        this.sourceInfo = new Gson().fromJson(cacheJson, MiniSourceInfo.class);


        // A missing or empty group list stops setup here. The lists get no adapters and no
        // listeners.
        if (sourceInfo.getVideo() == null) {
            return;
        }

        if (sourceInfo.getVideo().isEmpty()) {
            return;
        }

        ArrayList<String> names = new ArrayList<>();
        for (MiniSourceInfo.VideoBean videoBean : sourceInfo.getVideo()) {
            names.add(videoBean.getName());
        }
        // Group 0 fills the first type tab. typeValue is taken from it only when empty, so a value
        // already chosen is kept when the view is built again.
        typeAdapter = new TextListAdapter(sourceInfo.getVideo().get(0).getType().toArray(new String[0]), (pos, text) -> selectTypeValue(pos, text));

        if (TextUtils.isEmpty(typeValue)) {
            typeValue = sourceInfo.getVideo().get(0).getType_value().get(0);
        }
        typeAdapter.setFilteredItems(sourceInfo.getVideo().get(0).getType_value().toArray(new String[0]));


        // One main tab per group name, in the same order as getVideo(), so a tab position is also
        // a group index.
        TextListAdapter textListAdapter = new TextListAdapter(names.toArray(new String[0]), (pos, text) -> onSubTypeSelected(pos, text));
        videoList = new ArrayList<>();
        videoAdapter = new RecommendAdapter(getContext(), videoList, new RecommendAdapter.ItemClickListener() {
            @Override
            public void onItemClick(CommonVideoVo item) {

                // The group is read at tap time from selectedTypeIndex, not from the group that
                // loaded the item.
                MiniSourceInfo.VideoBean data = sourceInfo.getVideo().get(selectedTypeIndex);


                dataLoader.fetchPlayList(data, item, new BlockCallback.VideoCallback() {
                    @Override
                    public void onEmpty() {

                    }

                    @Override
                    public void onVideos(ArrayList<VideoVo> videoVos) {
                        // The fetched videos are wrapped as a single group before the player
                        // screen opens. onEmpty above does nothing, so an empty result opens
                        // nothing.
                        ArrayList<ArrayList<VideoVo>> listArrayList = new ArrayList<>();
                        listArrayList.add(videoVos);
                        item.setGroupVideos(listArrayList);
                        SimpleVideoActivity.start(getActivity(), item);
                    }
                });
            }
        });

        int spanCount;
        // Seven grid columns on large screens, three otherwise.
        if (ScreenUtils.isLargeScreen()) {
            spanCount = 7;
        } else {
            spanCount = 3;
        }
        // 0 is the value of LinearLayoutManager.HORIZONTAL, so both tab lists scroll sideways.
        int horizontal = 0;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        LinearLayoutManager cateLayoutManager = new LinearLayoutManager(getContext());
        LinearLayoutManager typeLayoutManager = new LinearLayoutManager(getContext());

        cateLayoutManager.setOrientation(horizontal);
        typeLayoutManager.setOrientation(horizontal);


        mainCatTab.setLayoutManager(cateLayoutManager);


        typeCatTab.setLayoutManager(typeLayoutManager);
        mainCatTab.setAdapter(textListAdapter);
        typeCatTab.setAdapter(typeAdapter);

        cateList.setLayoutManager(layoutManager);
        cateList.setAdapter(videoAdapter);
        topLayout.setVisibility(View.GONE);


        // Runs last because the loader callbacks and listeners use the adapters and views set up
        // above.
        setupRefreshAndLoad(sourceInfo);
    }
}
