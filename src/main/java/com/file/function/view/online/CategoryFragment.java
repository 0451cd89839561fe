/*
 * Shows a paged grid of online videos that the user narrows down with four horizontal tab rows
 * (category, genre, region, year) and three sort tabs. Every selection updates one filter field,
 * resets page to 1 and calls autoRefresh on the pull-to-refresh layout, whose refresh listener
 * runs loadVideos; load-more increments page and runs loadVideos too. loadVideos packs the filters
 * into requestParams for a BlockCallback, whose callbacks replace the list on a first page or
 * append on later pages, then notify the grid adapter. initData needs the views bound in
 * onCreateView, and the callbacks null-check views because unbinding clears them.
 */
package com.file.function.view.online;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.engine.plugin_base.CommonVideoVo;
import com.file.function.R;
import com.file.function.view.LazyFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.marno.easystatelibrary.EasyStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import app.adapter.SearchResultAdapter;

import app.adapter.TextListAdapter;

import app.config.BlockCallback;

import display.ScreenUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.crypto.YoukaPrefs;

public class CategoryFragment extends LazyFragment {
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.area_cat_tab)
    RecyclerView areaCatTab;
    private TextListAdapter areaAdapter;
    private String area;
    @BindView(R.id.cate_list)
    RecyclerView cateList;
    /**
     * Display name of the chosen main category and the first segment of the request label; it is
     * empty until a category tab is picked, while categoryCode already defaults to film.
     */
    private String category;
    String categoryCode;
    @BindView(R.id.request_tv)
    TextView requestTv;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    /**
     * Backing list for the result grid; it is handed to SearchResultAdapter in initData and
     * changed in place by the fetch callbacks, which then call notifyDataSetChanged.
     */
    private ArrayList<CommonVideoVo> videos;
    private BlockCallback videoLoader;
    /**
     * One-based page number sent with each fetch; every filter or sort change resets it to 1.
     */
    private int page;
    @BindView(R.id.statusView)
    EasyStatusView statusView;
    @BindView(R.id.pull_refresh)
    SmartRefreshLayout pullRefresh;
    @BindView(R.id.tab_sort_U)
    TextView tabSortU;
    @BindView(R.id.tab_sort_T)
    TextView tabSortT;
    @BindView(R.id.tab_sort_S)
    TextView tabSortS;
    private String sort;
    @BindView(R.id.main_cat_tab)
    RecyclerView mainCatTab;
    @BindView(R.id.type_cat_tab)
    RecyclerView typeCatTab;
    private TextListAdapter typeAdapter;
    private String genre;
    /**
     * Reused for every fetch; loadVideos clears it and refills it in a fixed positional order.
     */
    private ArrayList<String> requestParams;
    @BindView(R.id.year_cat_tab)
    RecyclerView yearCatTab;
    private TextListAdapter yearAdapter;
    private String year;
    /**
     * Request values for the year row, index-aligned with yearsWithAll, which holds the shown
     * labels; entry 0 is empty so the all entry applies no year filter.
     */
    String[] years;
    /**
     * Parallel to mainCategoryCodes: the tab at index i shows mainCategoryNames[i] and sends
     * mainCategoryCodes[i].
     */
    String[] mainCategoryNames;
    String[] mainCategoryCodes;
    String[] filmGenres;
    String[] teleplayGenres;
    String[] filmRegions;
    String[] teleplayRegions;
    String[] cartoonGenres;
    String[] cartoonRegions;
    String[] documentaryRegions;
    String[] tvshowRegions;
    String[] yearsWithAll;
    String[] tvshowGenres;
    String[] documentaryGenres;

    Unbinder unbinder;

    public CategoryFragment() {
        this.categoryCode = "film";
        this.mainCategoryNames = new String[]{"电影", "电视剧", "动漫", "综艺", "纪录片"};
        this.mainCategoryCodes = new String[]{"film", "teleplay", "cartoon", "tvshow", "documentary"};
        // Every genre and region list starts with the all entry, because the genre and area
        // handlers turn index 0 into an empty filter instead of reading the label.
        this.filmGenres = new String[]{"全部", "剧情", "动作", "喜剧", "动画", "奇幻", "警匪", "爱情", "冒险", "科幻", "青春", "温情", "成长", "亲情", "悬疑", "惊悚", "战争", "校园", "经典", "感人", "运动"};
        this.teleplayGenres = new String[]{"全部", "剧情", "爱情", "古装", "悬疑", "喜剧", "奇幻", "校园", "家庭", "成长", "冒险", "警匪", "动作", "武侠", "历史", "惊悚", "温情", "亲情", "科幻", "经典", "战争"};
        this.filmRegions = new String[]{"全部", "内地", "美国", "日本", "香港", "英国", "加拿大", "泰国", "韩国", "法国", "印度", "意大利", "台湾", "葡萄牙", "欧美", "澳大利亚"};
        this.teleplayRegions = new String[]{"全部", "内地", "美国", "韩国", "香港", "英国", "泰国", "台湾", "欧美", "港台", "法国"};
        this.cartoonGenres = new String[]{"全部", "动画", "喜剧", "冒险", "剧情", "励志", "奇幻", "悬疑", "魔幻", "科幻", "校园", "推理", "青春", "动作", "爱情", "历史", "经典"};
        this.cartoonRegions = new String[]{"全部", "内地", "日本", "日韩", "国漫", "其它", "欧美", "美国", "英国", "日漫"};
        this.documentaryRegions = new String[]{"全部", "内地", "美国", "英国", "加拿大", "新西兰", "日本", "新加坡", "香港", "土耳其", "欧美", "肯尼亚", "国内"};
        this.tvshowRegions = new String[]{"全部", "内地", "日本"};
        this.yearsWithAll = new String[]{"全部", "2022", "2021", "2020", "2019", "2018", "2017", "2016", "2015", "2014", "2013", "2012"};
        this.years = new String[]{"", "2022", "2021", "2020", "2019", "2018", "2017", "2016", "2015", "2014", "2013", "2012"};
        this.tvshowGenres = new String[]{"全部", "喜剧", "音乐", "社会", "历史", "儿童"};
        this.documentaryGenres = new String[]{"全部", "社会", "历史", "温情", "战争", "运动", "人生", "青春", "剧情", "儿童", "传记", "成长"};
    }

    /**
     * Like the other two sort handlers, clears all three sort tabs before selecting its own so
     * exactly one stays highlighted, then restarts from page 1 through autoRefresh.
     */
    private void onSortDefaultClick(View view) {
        resetSortTabs();
        this.tabSortU.setSelected(true);
        this.sort = "";
        this.page = 1;
        this.pullRefresh.autoRefresh();
    }

    /**
     * Static accessor the anonymous fetch callback uses to reach the fragment's video list.
     */
    static ArrayList getVideos(CategoryFragment categoryFragment) {
        return categoryFragment.videos;
    }

    private void onSortTimeClick(View view) {
        resetSortTabs();
        this.tabSortT.setSelected(true);
        this.sort = "time";
        this.page = 1;
        this.pullRefresh.autoRefresh();
    }

    private void onSortScoreClick(View view) {
        resetSortTabs();
        this.tabSortS.setSelected(true);
        this.sort = "score";
        this.page = 1;
        this.pullRefresh.autoRefresh();
    }

    /**
     * Advances page before fetching so the request asks for the next page; finishLoadMore(1000)
     * closes the footer after a one-second delay without waiting for the result, and onPage closes
     * it as well when data arrives.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        this.page++;
        loadVideos();
        this.pullRefresh.finishLoadMore(1000);
    }

    /**
     * Runs both for a pull gesture and for every autoRefresh made by the tab handlers; resetting
     * page here makes the fetch start over from page 1.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        this.page = 1;
        loadVideos();
        this.pullRefresh.finishRefresh(1000);
    }

    /**
     * The seven entries go out in this order: sort, category name, genre, area, year, the literal
     * class, and the category code; reordering them changes what fetchTopList receives in each
     * position.
     */
    private void loadVideos() {
        this.requestParams.clear();
        this.requestParams.add(this.sort);
        this.requestParams.add(this.category);
        this.requestParams.add(this.genre);
        this.requestParams.add(this.area);
        this.requestParams.add(this.year);
        this.requestParams.add("class");
        this.requestParams.add(this.categoryCode);
        // 30 items per page
        this.videoLoader.fetchTopList(this.requestParams, this.page, 30);
        // Builds the label shown in requestTv, skipping empty filters: category 电视剧, genre 古装, no
        // area and year 2021 give 电视剧/古装/2021, and with no category picked yet the label starts
        // empty.
        String str = this.category + (TextUtils.isEmpty(this.genre) ? "" : "/" + this.genre) + (TextUtils.isEmpty(this.area) ? "" : "/" + this.area) + (TextUtils.isEmpty(this.year) ? "" : "/" + this.year);
        this.requestTv.setText(str);
    }

    private void resetSortTabs() {
        this.tabSortT.setSelected(false);
        this.tabSortU.setSelected(false);
        this.tabSortS.setSelected(false);
    }

    /**
     * Runs from onViewCreated because it needs the bound views, and returns early without a
     * context. It resets every filter to empty, wires the tab rows, grid and refresh listeners,
     * and creates videoLoader, which every loadVideos call uses.
     */
    private void initData() {
        if (getContext() == null) {
            return;
        }
        // Writes 0 and 10 under these keys on every view creation, overwriting any earlier values.
        YoukaPrefs.putInt(getContext(), "left_value", 0);
        YoukaPrefs.putInt(getContext(), "right_value", 10);
        this.requestParams = new ArrayList<>();
        this.videos = new ArrayList<>();
        this.sort = "";
        this.category = "";
        this.genre = "";
        this.area = "";
        this.year = "";
        this.tabSortU.setSelected(true);
        this.tabSortU.setOnClickListener(
                view -> onSortDefaultClick(view)
        );
        this.tabSortT.setOnClickListener(
                view -> onSortTimeClick(view)
        );
        this.tabSortS.setOnClickListener(
                view -> onSortScoreClick(view)
        );
        this.page = 1;
        // The genre and area adapters start on the film lists to match the default film
        // categoryCode; onCategorySelected swaps their items later.
        TextListAdapter mainCategoryAdapter = new TextListAdapter(
                this.mainCategoryNames,
                (index, item) -> onCategorySelected(index, item)
        );
        this.typeAdapter = new TextListAdapter(
                this.filmGenres,
                (index, item) -> onGenreSelected(index, item)
        );
        this.areaAdapter = new TextListAdapter(
                this.filmRegions,
                (index, item) -> onAreaSelected(index, item)
        );
        this.yearAdapter = new TextListAdapter(
                this.yearsWithAll,
                (index, item) -> onYearSelected(index, item)
        );
        SearchResultAdapter resultAdapter =
                new SearchResultAdapter(getContext(), this.videos);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(
                getContext(), ScreenUtils.isLargeScreen() ? 7 : 3);
        LinearLayoutManager pad0 = new LinearLayoutManager(getContext());
        LinearLayoutManager pad1 = new LinearLayoutManager(getContext());
        LinearLayoutManager pad2 = new LinearLayoutManager(getContext());
        LinearLayoutManager pad3 = new LinearLayoutManager(getContext());
        pad0.setOrientation(LinearLayoutManager.HORIZONTAL);
        pad1.setOrientation(LinearLayoutManager.HORIZONTAL);
        pad2.setOrientation(LinearLayoutManager.HORIZONTAL);
        pad3.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.mainCatTab.setLayoutManager(pad0);
        this.typeCatTab.setLayoutManager(pad1);
        this.areaCatTab.setLayoutManager(pad2);
        this.yearCatTab.setLayoutManager(pad3);
        this.cateList.setLayoutManager(gridLayoutManager);
        this.mainCatTab.setAdapter(mainCategoryAdapter);
        this.typeCatTab.setAdapter(this.typeAdapter);
        this.areaCatTab.setAdapter(this.areaAdapter);
        this.yearCatTab.setAdapter(this.yearAdapter);
        this.cateList.setAdapter(resultAdapter);
        this.videoLoader = new BlockCallback(new BlockCallback.CategoryCallback() {
            @Override
            public void onEmpty() {
                // Views can be null here when the fetch completes after onDestroyView has unbound
                // them.
                if (CategoryFragment.this.statusView == null || CategoryFragment.this.pullRefresh == null) {
                    return;
                }
                CategoryFragment.this.statusView.empty();
                CategoryFragment.this.pullRefresh.finishRefresh();
            }

            @Override
            public void onPage(ArrayList<CommonVideoVo> videos) {
                // Appends a later page to what is already shown, then closes the load-more footer.
                CategoryFragment.getVideos(CategoryFragment.this).addAll(videos);
                resultAdapter.notifyDataSetChanged();
                if (CategoryFragment.this.pullRefresh != null) {
                    CategoryFragment.this.pullRefresh.finishLoadMore();
                }
            }

            @Override
            public void onFirstPage(ArrayList<CommonVideoVo> videos) {
                // Moves the status view out of its loading or empty state before the list is
                // filled.
                if (CategoryFragment.this.statusView != null && CategoryFragment.this.statusView.isShown()) {
                    CategoryFragment.this.statusView.content();
                }
                // A null first page shows the empty state and ends the refresh, leaving the
                // current list as it was.
                if (videos == null) {
                    if (CategoryFragment.this.statusView != null) {
                        CategoryFragment.this.statusView.empty();
                    }
                    if (CategoryFragment.this.pullRefresh != null) {
                        CategoryFragment.this.pullRefresh.finishRefresh();
                        return;
                    }
                    return;
                }
                // A first page replaces the whole list, so results from the previous filters are
                // dropped.
                CategoryFragment.getVideos(CategoryFragment.this).clear();
                CategoryFragment.getVideos(CategoryFragment.this).addAll(videos);
                resultAdapter.notifyDataSetChanged();
                if (CategoryFragment.this.pullRefresh != null) {
                    CategoryFragment.this.pullRefresh.finishRefresh();
                }
            }
        });
        this.pullRefresh.setOnRefreshListener(
                refreshLayout -> onRefresh(refreshLayout)
        );
        this.pullRefresh.setOnLoadMoreListener(
                refreshLayout -> onLoadMore(refreshLayout)
        );
        this.appBar.addOnOffsetChangedListener(new AppBarOffsetListener());
    }

    /**
     * Shows the loading state and fetches with the current filters; it does nothing while the
     * views are unbound and statusView is null.
     */
    @Override
    public void lazyLoad() {
        if (this.statusView != null) {
            this.statusView.loading();
            loadVideos();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.online_category_layout, viewGroup, false);
        this.unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The binder throws when unbound twice, so this call must stay paired one-to-one with the
        // bind in onCreateView.
        super.onDestroyView();
        this.unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        initData();
    }

    /**
     * Index 0 is the all entry and clears the genre filter; any other index uses the tapped label
     * itself.
     */
    private void onGenreSelected(int index, String item) {
        this.genre = index == 0 ? "" : item;
        this.page = 1;
        this.pullRefresh.autoRefresh();
    }

    private void onAreaSelected(int index, String item) {
        this.area = index == 0 ? "" : item;
        this.page = 1;
        this.pullRefresh.autoRefresh();
    }

    /**
     * Reads the request value from years rather than the label, so indices must match
     * yearsWithAll: index 0 gives an empty year and index 3 gives 2020.
     */
    private void onYearSelected(int index, String item) {
        this.year = this.years[index];
        this.page = 1;
        this.pullRefresh.autoRefresh();
    }

    /**
     * Switches categoryCode by index and clears genre and area because their lists change, while
     * year is kept. Index 0 sets the category name to 电影 directly, the same text as
     * mainCategoryNames[0].
     */
    private void onCategorySelected(int index, String item) {
        this.category = index == 0 ? "电影" : item;
        this.page = 1;
        this.categoryCode = this.mainCategoryCodes[index];
        this.genre = "";
        this.area = "";
        this.pullRefresh.autoRefresh();
        // Indices 0 to 4 follow mainCategoryNames; any other index leaves both adapters unchanged.
        if (index == 0) {
            if (this.typeAdapter != null) {
                this.typeAdapter.setItems(this.filmGenres);
            }
            if (this.areaAdapter != null) {
                this.areaAdapter.setItems(this.filmRegions);
            }
        } else if (index == 1) {
            if (this.typeAdapter != null) {
                this.typeAdapter.setItems(this.teleplayGenres);
            }
            if (this.areaAdapter != null) {
                this.areaAdapter.setItems(this.teleplayRegions);
            }
        } else if (index == 2) {
            if (this.typeAdapter != null) {
                this.typeAdapter.setItems(this.cartoonGenres);
            }
            if (this.areaAdapter != null) {
                this.areaAdapter.setItems(this.cartoonRegions);
            }
        } else if (index == 3) {
            if (this.typeAdapter != null) {
                this.typeAdapter.setItems(this.tvshowGenres);
            }
            if (this.areaAdapter != null) {
                this.areaAdapter.setItems(this.tvshowRegions);
            }
        } else if (index == 4) {
            if (this.typeAdapter != null) {
                this.typeAdapter.setItems(this.documentaryGenres);
            }
            if (this.areaAdapter != null) {
                this.areaAdapter.setItems(this.documentaryRegions);
            }
        }

    }

    /**
     * Shows the request label only once the app bar is at least 80 percent collapsed. With a
     * scroll range of 500, an offset of -400 gives 0.8 and shows it, while -300 gives 0.6 and
     * hides it; a zero range with offset 0 gives NaN, the comparison fails, and the label stays
     * hidden.
     */
    private class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
        @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if ((Math.abs(verticalOffset) * 1.0f) / appBarLayout.getTotalScrollRange() >= 0.8d) {
                CategoryFragment.this.requestTv.setVisibility(View.VISIBLE);
            } else {
                CategoryFragment.this.requestTv.setVisibility(View.INVISIBLE);
            }
        }
    }
}
