/*
 * Shows a filterable category browser whose rules come from a JSON config, read from
 * AppConstants.host or, when that is empty, from the "cate_data_key" preference. onViewCreated
 * parses the rules into main-category names and queries, per-category type and area lists, and
 * year labels and queries, then hands them to bindCateRule. bindCateRule builds the tab rows, the
 * result grid and the data callback. Each tab or sort click updates one filter field, resets
 * pageIndex and calls autoRefresh; the refresh listener then runs requestData, which fills the URL
 * template and passes it to the BlockCallback. Results return through CategoryCallback, which
 * replaces or extends videoList.
 */
package com.file.function.view.online;

import app.adapter.SearchResultAdapter;
import app.adapter.TextListAdapter;
import app.config.BlockCallback;
import app.crypto.AppConstants;
import app.crypto.YoukaPrefs;
import app.image2.ToastUtils;
import display.ScreenUtils;
import codec.ByteUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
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
import com.file.function.domain.CateRuleInfo;
import com.file.function.domain.dto.ConfigCateInfo;
import com.file.function.view.LazyFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.jeffmony.downloaders.R;
import com.marno.easystatelibrary.EasyStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Both lazyLoad and the first autoRefresh can send a request, and each one needs cateRule and
 * dataLoader to be set up by onViewCreated first.
 */
public class CategoryRFragment extends LazyFragment {
    Unbinder unbinder;
    @BindView(R.id.main_cat_tab)
    RecyclerView mainCatTab;
    @BindView(R.id.type_cat_tab)
    RecyclerView typeCatTab;
    @BindView(R.id.area_cat_tab)
    RecyclerView areaCatTab;
    @BindView(R.id.year_cat_tab)
    RecyclerView yearCatTab;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.cate_list)
    RecyclerView cateList;
    @BindView(R.id.request_tv)
    TextView requestTv;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusView)
    EasyStatusView statusView;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.pull_refresh)
    SmartRefreshLayout pullRefresh;
    @BindView(R.id.tab_sort_U)
    TextView tabSortU;
    @BindView(R.id.tab_sort_T)
    TextView tabSortT;
    @BindView(R.id.tab_sort_S)
    TextView tabSortS;

    /**
     * Query value of the selected main category, copied from mainQueries; it fills {main_type} and
     * is matched against mainQueries again in requestData to find the extra parameters.
     */
    String mainType = "";//分类
    /**
     * An empty filter means no restriction: requestData leaves its segment out of the path label
     * and substitutes an empty string into the URL.
     */
    private String typeFilter;//类型
    private String zoneFilter;
    private String yearFilter;
    /**
     * mainNames and mainQueries are parallel to cateRule.getHost1Arr(), so index i in either one
     * refers to getHost1Arr().get(i).
     */
    String[] mainNames = null;
    String[] mainQueries = null;
    /**
     * Stays null until bindCateRule gets past its early returns; requestData skips the fetch while
     * it is null.
     */
    private BlockCallback dataLoader;
    private SearchResultAdapter cateAdapter;
    /**
     * The same list instance is held by cateAdapter and changed in place, so it must not be
     * reassigned once the adapter exists.
     */
    private ArrayList<CommonVideoVo> videoList;
    /**
     * First segment of the path label shown in requestTv.
     */
    private String baseName = "";
    private TextListAdapter typeAdapter;
    private TextListAdapter areaAdapter;
    private TextListAdapter yearAdapter;
    /**
     * yearQueries is parallel to years: years supplies the labels and yearQueries the value for
     * the same index.
     */
    private ArrayList<String> yearQueries;
    private ArrayList<String> years;
    private CateRuleInfo cateRule;
    /**
     * Starts at page_start; requestData either uses it directly or multiplies it by page_offset.
     */
    private int pageIndex;
    private String sortValue = "";


    public static CategoryRFragment newInstance() {
        return new CategoryRFragment();
    }

    /**
     * Requires mainNames, mainQueries and years to be filled. The first main category needs at
     * least three sort and three sort_tab entries, and types and areas each need an entry at index
     * 0.
     */
    private void bindCateRule(CateRuleInfo cateRuleInfo,
                              ArrayList<ArrayList<String>> types,
                              ArrayList<ArrayList<String>> areas) {
        if (getContext() == null) {
            return;
        }
        // With no main categories the method returns before any adapter or dataLoader is created,
        // and the screen stays empty.
        if (cateRuleInfo.getHost1Arr() == null || cateRuleInfo.getHost1Arr().size() <= 0) {
            return;
        }
        CateRuleInfo.Host1ArrBean host1ArrBean = cateRuleInfo.getHost1Arr().get(0);
        // If the first category has no sort list, the user gets a toast asking them to exit or
        // switch data source, and nothing is bound.
        if (host1ArrBean == null || host1ArrBean.getSort() == null || host1ArrBean.getSort().size() <= 0) {
            ToastUtils.showToastOnMainThread("未找到数据，请退出APP或切换其他数据源");
            return;
        }
        videoList = new ArrayList<>();
        // 初始化选中第一个主分类，默认排序为首个条目
        mainType = mainQueries[0];
        String firstSort = host1ArrBean.getSort().get(0);
        sortValue = firstSort;
        tabSortU.setText(host1ArrBean.getSort_tab().get(0));
        tabSortT.setText(host1ArrBean.getSort_tab().get(1));
        tabSortS.setText(host1ArrBean.getSort_tab().get(2));
        baseName = host1ArrBean.getName();
        typeFilter = "";
        zoneFilter = "";
        yearFilter = "";

        tabSortU.setSelected(true);

        tabSortU.setOnClickListener(view -> {
            onSortUClick(host1ArrBean, cateRuleInfo, view);
        });

        tabSortT.setOnClickListener(view -> {
            onSortTClick(host1ArrBean, cateRuleInfo, view);
        });

        // A "^" in the third sort slot hides the third tab and attaches no click listener to it.
        if (host1ArrBean.getSort().get(2).equals("^")) {
            tabSortS.setVisibility(View.INVISIBLE);
        } else {
            tabSortS.setOnClickListener(view -> {
                onSortSClick(host1ArrBean, cateRuleInfo, view);
            });
        }
        pageIndex = cateRuleInfo.getPage_start();
        // The main-tab callback captures types and areas so that a later selection can swap the
        // type and area rows to that category's lists.
        TextListAdapter mainTabAdapter = new TextListAdapter(
                mainNames,
                (index, item) -> onMainTabSelected(host1ArrBean, cateRuleInfo, types, areas, index, item)
        );
        // The type and area rows start with the lists for main category 0.
        typeAdapter = new TextListAdapter(
                types.get(0).toArray(new String[0]),
                (index, item) -> onTypeSelected(cateRuleInfo, index, item)
        );
        areaAdapter = new TextListAdapter(
                areas.get(0).toArray(new String[0]),
                (index, item) -> onZoneSelected(cateRuleInfo, index, item)
        );
        yearAdapter = new TextListAdapter(
                years.toArray(new String[0]),
                (index, item) -> onYearSelected(cateRuleInfo, index, item)
        );

        cateAdapter = new SearchResultAdapter(getContext(), videoList);

        // Seven columns on large screens, three otherwise.
        RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(getContext(), ScreenUtils.isLargeScreen() ? 7 : 3);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getContext());
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(getContext());
        layoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        layoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        layoutManager3.setOrientation(RecyclerView.HORIZONTAL);
        layoutManager4.setOrientation(RecyclerView.HORIZONTAL);
        mainCatTab.setLayoutManager(layoutManager1);
        typeCatTab.setLayoutManager(layoutManager2);
        areaCatTab.setLayoutManager(layoutManager3);
        yearCatTab.setLayoutManager(layoutManager4);
        cateList.setLayoutManager(gridLayoutManager);
        mainCatTab.setAdapter(mainTabAdapter);
        typeCatTab.setAdapter(typeAdapter);
        areaCatTab.setAdapter(areaAdapter);
        yearCatTab.setAdapter(yearAdapter);
        cateList.setAdapter(cateAdapter);
        // 设置数据回调
        BlockCallback.CategoryCallback listener = new BlockCallback.CategoryCallback() {
            @Override
            public void onFirstPage(ArrayList<CommonVideoVo> beans) {
                // Leaves the loading state only when the status view is showing.
                if (statusView!=null&&statusView.isShown())
                statusView.content();
                // A null first page shows the empty state. Otherwise the list is replaced, not
                // appended, so a refresh never keeps the previous filter's results.
                if (beans == null) {
                    if (statusView != null)
                    statusView.empty();
                    if (pullRefresh != null)
                    pullRefresh.finishRefresh();
                } else {
                    videoList.clear();
                    videoList.addAll(beans);
                    cateAdapter.notifyDataSetChanged();
                    if (pullRefresh != null)
                    pullRefresh.finishRefresh();
                }

            }

            @Override
            public void onPage(ArrayList<CommonVideoVo> beans) {
                videoList.addAll(beans);
                cateAdapter.notifyDataSetChanged();
                if (pullRefresh != null)
                pullRefresh.finishLoadMore();
            }

            // Shows nothing unless both statusView and pullRefresh are still bound.
            @Override
            public void onEmpty() {
                if (statusView != null && pullRefresh != null) {
                    statusView.empty();
                    pullRefresh.finishRefresh();
                }
            }
        };
        dataLoader = new BlockCallback(listener);
        // 刷新和加载事件
        pullRefresh.setOnRefreshListener(refreshLayout -> onRefresh(cateRuleInfo, refreshLayout));

        pullRefresh.setOnLoadMoreListener(refreshLayout -> onLoadMore(cateRuleInfo, refreshLayout));

        appBar.addOnOffsetChangedListener(new AppBarOffsetListener());

    }

    /**
     * The three sort handlers follow the same steps: clear every sort tab, select this one, take
     * sort entry 2, 0 or 1, reset the page and refresh.
     */
    private void onSortSClick(CateRuleInfo.Host1ArrBean host1ArrBean, CateRuleInfo cateRuleInfo, View view) {
        clearSortSelection();
        tabSortS.setSelected(true);
        sortValue = host1ArrBean.getSort().get(2);
        pageIndex = cateRuleInfo.getPage_start();
        pullRefresh.autoRefresh();
    }

    private void onSortUClick(CateRuleInfo.Host1ArrBean host1ArrBean, CateRuleInfo cateRuleInfo, View view) {
        clearSortSelection();
        tabSortU.setSelected(true);
        sortValue = host1ArrBean.getSort().get(0);
        pageIndex = cateRuleInfo.getPage_start();
        pullRefresh.autoRefresh();
    }

    private void onSortTClick(CateRuleInfo.Host1ArrBean host1ArrBean, CateRuleInfo cateRuleInfo, View view) {
        clearSortSelection();
        tabSortT.setSelected(true);
        sortValue = host1ArrBean.getSort().get(1);
        pageIndex = cateRuleInfo.getPage_start();
        pullRefresh.autoRefresh();
    }

    /**
     * Switching the main category changes the label base, the sort tabs, the sort value, the type
     * and zone filters, the query and the type and area rows. yearFilter is kept as it was.
     */
    private void onMainTabSelected(CateRuleInfo.Host1ArrBean host1ArrBean, CateRuleInfo cateRuleInfo,
                                   ArrayList<ArrayList<String>> types, ArrayList<ArrayList<String>> areas,
                                   int index, String item) {
        // Index 0 takes its label from the first category's name; any other index uses the tapped
        // item text.
        if (index == 0) {
            baseName = host1ArrBean.getName();
        } else {
            baseName = item;
        }
        pageIndex = cateRuleInfo.getPage_start();
        // Requires the selected category to have at least three sort_tab entries.
        String tab1= cateRuleInfo.getHost1Arr().get(index).getSort_tab().get(0);
        String tab2=cateRuleInfo.getHost1Arr().get(index).getSort_tab().get(1);
        String tab3=cateRuleInfo.getHost1Arr().get(index).getSort_tab().get(2);

        tabSortU.setText(tab1);
        tabSortT.setText(tab2);
        tabSortS.setText(tab3);
        CateRuleInfo.Host1ArrBean selectedBean = cateRuleInfo.getHost1Arr().get(index);
        clearSortSelection();
        tabSortU.setSelected(true);
        sortValue = selectedBean.getSort().get(0);
        // The sort listeners are attached again so later sort clicks read this category's sort
        // list and not the list of the first one.
        tabSortU.setOnClickListener(view -> {
            onSortUClick(selectedBean, cateRuleInfo, view);
        });
        tabSortT.setOnClickListener(view -> {
            onSortTClick(selectedBean, cateRuleInfo, view);
        });
        if (selectedBean.getSort().get(2).equals("^")) {
            tabSortS.setVisibility(View.INVISIBLE);
        } else {
            // Made visible again because an earlier category may have hidden the third tab.
            tabSortS.setVisibility(View.VISIBLE);
            tabSortS.setOnClickListener(view -> {
                onSortSClick(selectedBean, cateRuleInfo, view);
            });
        }
        typeFilter = "";
        zoneFilter = "";
        mainType = mainQueries[index];
        // autoRefresh runs before the type and area rows get their new items, but the request only
        // reads the filter fields, which were already cleared.
        pullRefresh.autoRefresh();
        // 在类型的adapter中切换数据
        if (typeAdapter != null) {
            typeAdapter.setItems(types.get(index).toArray(new String[0]));
        }
        if (areaAdapter != null) {
            areaAdapter.setItems(areas.get(index).toArray(new String[0]));
        }
    }

    /**
     * Index 0 means "all", so it is stored as an empty filter; any other index stores the item
     * text.
     */
    private void onTypeSelected(CateRuleInfo cateRuleInfo, int index, String item) {
        typeFilter = index == 0 ? "" : item;
        pageIndex = cateRuleInfo.getPage_start();
        pullRefresh.autoRefresh();
    }

    private void onZoneSelected(CateRuleInfo cateRuleInfo, int index, String item) {
        zoneFilter = index == 0 ? "" : item;
        pageIndex = cateRuleInfo.getPage_start();
        pullRefresh.autoRefresh();
    }

    /**
     * Unlike the type and zone rows, index 0 also takes its value from yearQueries, so years and
     * yearQueries must be the same length.
     */
    private void onYearSelected(CateRuleInfo cateRuleInfo, int index, String item) {
        yearFilter = yearQueries.get(index);
        pageIndex = cateRuleInfo.getPage_start();
        pullRefresh.autoRefresh();
    }

    /**
     * finishRefresh(1000) ends the spinner after one second whether or not a response has come;
     * the callbacks also end it.
     */
    private void onRefresh(CateRuleInfo cateRuleInfo, RefreshLayout refreshlayout) {
        pageIndex = cateRuleInfo.getPage_start();
        requestData(cateRuleInfo);
        pullRefresh.finishRefresh(1000);
    }

    /**
     * The index goes up before the request, so the fetch asks for the page after the one last
     * loaded.
     */
    private void onLoadMore(CateRuleInfo cateRuleInfo, RefreshLayout refreshlayout) {
        pageIndex ++;
        requestData(cateRuleInfo);
        pullRefresh.finishLoadMore(1000);
    }

    @SuppressLint({"AutoDispose", "CheckResult"})
    private void requestData(CateRuleInfo cateRuleInfo) {
        StringBuilder path = new StringBuilder();
        //  路径显示逻辑  主分类 + 类型条件（如果有） + 地区条件（如果有） + 年份条件（如果有）
        String pathFeature = baseName +
                (TextUtils.isEmpty(typeFilter) ? "" : "/" + typeFilter) +
                (TextUtils.isEmpty(zoneFilter) ? "" : "/" + zoneFilter) +
                (TextUtils.isEmpty(yearFilter) ? "" : "/" + yearFilter);
        requestTv.setText(pathFeature);

        // 拼接请求路径
        String url = cateRuleInfo.getQurey_url().replace("{sort}", sortValue)
                .replace("{main_type}", mainType)
                .replace("{type}", typeFilter)
                .replace("{zone}", zoneFilter)
                .replace("{year}", yearFilter);
        // When page_type is 1, {page} is the page number; otherwise it is an offset, so pageIndex
        // 2 with page_offset 20 gives "40".
        path.append(url.replace("{page}", (cateRuleInfo.getPage_type() == 1 ? pageIndex : (pageIndex * cateRuleInfo.getPage_offset())) + "")
                .replace("{pagesize}", cateRuleInfo.getPage_size()));

        // Appends "&key=val" for each extra of the matching main category. If several categories
        // share the same query, the extras of every match are appended.
        for (int i = 0; i < mainQueries.length; i++) {
            if (mainType.equals(mainQueries[i])) {
                CateRuleInfo.Host1ArrBean bean = cateRuleInfo.getHost1Arr().get(i);
                if (bean != null) {
                    List<CateRuleInfo.Host1ArrBean.ExtraBean> extraBeans = bean.getExtra();
                    if (extraBeans != null && extraBeans.size() > 0) {
                        for (CateRuleInfo.Host1ArrBean.ExtraBean extraBean : extraBeans) {
                            path.append("&");
                            path.append(extraBean.getKey());
                            path.append("=");
                            path.append(extraBean.getVal());
                        }
                    }
                }
            }
        }
        // pageIndex is passed with the URL so the loader can tell a first page from a later one.
        if(dataLoader!=null)
        dataLoader.fetchCategory(path.toString(), cateRuleInfo, pageIndex);
    }


    // 清除排序选项的选中状态
    private void clearSortSelection() {
        tabSortT.setSelected(false);
        tabSortU.setSelected(false);
        tabSortS.setSelected(false);
    }

    /**
     * Shows the loading state and requests only when the view is bound and the rules were parsed.
     */
    @Override
    public void lazyLoad() {
        if (statusView != null) {
            statusView.loading();
            if (cateRule != null) {
                requestData(cateRule);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int id = R.layout.online_category_layout;
        View view = inflater.inflate(id, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears statusView and pullRefresh, which is why the data callbacks null-check them.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the config from AppConstants.host first and falls back to the stored preference;
        // if both are empty the screen is left without adapters.
        String data = AppConstants.host;
        if (TextUtils.isEmpty(data)) {
            data = YoukaPrefs.getString2(getContext(), "cate_data_key", "");
        }
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // Only the first cate entry is used: it is run through ByteUtil.decode, turned into a
        // String with the platform default charset and parsed as the rules.
        ConfigCateInfo cateInfo = new Gson().fromJson(data, ConfigCateInfo.class);
        if (cateInfo.getData().getCate() == null || cateInfo.getData().getCate().size() <= 0) {
            return;
        }
        byte[] jsonData = ByteUtil.decode(cateInfo.getData().getCate().get(0));
        String strJsonData = new String(jsonData);
        cateRule = new Gson().fromJson(strJsonData, CateRuleInfo.class);
        if (cateRule == null) {
            return;
        }
        ArrayList<String> mainNames = new ArrayList<>();
        ArrayList<String> mainQueries = new ArrayList<>();
        ArrayList<ArrayList<String>> types = new ArrayList<>();
        ArrayList<ArrayList<String>> zones = new ArrayList<>();
        // Copied into new lists, so a later change to these lists leaves the parsed rule object
        // unchanged.
        years = new ArrayList<>(cateRule.getYear());
        yearQueries = new ArrayList<>(cateRule.getYear_q());
        // Each main category adds its name, query, type list and area list at the same index,
        // which keeps all four aligned with getHost1Arr().
        for (CateRuleInfo.Host1ArrBean host1ArrBean : cateRule.getHost1Arr()) {
            mainNames.add(host1ArrBean.getName());
            mainQueries.add(host1ArrBean.getQurey());
            ArrayList<String> typeList = new ArrayList<>(host1ArrBean.getType());
            ArrayList<String> zoneList = new ArrayList<>(host1ArrBean.getArea());
            types.add(typeList);
            zones.add(zoneList);
        }
        // 请求必要参数（不会发生变化的） 抽离为全局属性
        this.mainNames = mainNames.toArray(new String[0]);
        this.mainQueries = mainQueries.toArray(new String[0]);
        bindCateRule(cateRule, types, zones);
    }

    /**
     * Shows the path label once the app bar is at least 80% collapsed. Example: a scroll range of
     * 200 and an offset of -160 give 0.8, so the label becomes visible. The division is float, so
     * a zero range gives NaN or Infinity instead of throwing.
     */
    private class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // 获取AppBarLayout的总折叠偏移范围
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            // 计算折叠进度，范围从0（完全展开）到1（完全折叠）
            float foldProgress = Math.abs(verticalOffset) * 1.0f / totalScrollRange;
            // 当折叠进度达到0.8时，显示路径，否则隐藏
            if (foldProgress >= 0.8) {
                requestTv.setVisibility(View.VISIBLE);
            } else {
                requestTv.setVisibility(View.INVISIBLE);
            }
        }
    }
}
