/*
 * Renders a discovery page for one rule source: a title, rows of horizontal filter tabs and a
 * SvodMovTvListFragment that shows results. initData reads the source JSON and the start index
 * from the arguments. It then takes one of three paths by the find URL: fetch a TabRule over HTTP,
 * parse an inline TabRule, or build one kind row from MyFindKindGroupBean. setupTabs and
 * addTabView grow the tab rows while keeping adapters in step with tabContainer, and every
 * selection is turned into a kind or video request for the list fragment.
 */
package com.file.function.view.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.engine.plugin_base.CommonVideoVo;
import com.file.function.domain.FindKindBean;
import com.file.function.domain.MyFindKindGroupBean;
import com.file.function.domain.TabRule;
import com.file.function.domain.vo.smart.FindGroup;
import com.file.function.domain.vo.smart.FindTabBean;
import com.file.function.view.LazyFragment;
import com.google.gson.Gson;
import com.quararex.playerlib.info.RuleSourceBean;
import com.jeffmony.downloaders.R;
import com.lzy.okgo.OkGo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import app.adapter.FindTabAdapter;

import codec.ByteUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

import okhttp3.Response;

public class FindRootFragment extends LazyFragment {

    Unbinder unbinder;

    /**
     * Holds the HTTP fetch so onDestroyView can cancel it; it stays null for inline and kind-list
     * sources.
     */
    private Disposable findDisposable;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.find_data_frag, container, false);
        // Binding has to happen before initData, which writes to titleV and tabContainer.
        unbinder = ButterKnife.bind(this, view);

        view.findViewById(R.id.backup).setOnClickListener(this::onBackClicked);
        initData();
        return view;
    }


    /**
     * The back control finishes the host activity instead of popping a back stack entry.
     */
    private void onBackClicked(View view) {
        if (getActivity() != null) getActivity().finish();
    }

    @BindView(R.id.tabContainer)
    LinearLayout tabContainer;
    @BindView(R.id.secList)
    FrameLayout secList;
    @BindView(R.id.title)
    TextView titleV;

    /**
     * Holds one adapter per tab row, in the order the rows were added; in TabRule mode index 0 is
     * the root row and index i + 1 is the row for list i of the selected group.
     */
    private ArrayList<FindTabAdapter> adapters;

    public static FindRootFragment newInstance(Bundle bundle) {
        FindRootFragment findRootFragment = new FindRootFragment();
        findRootFragment.setArguments(bundle);
        return findRootFragment;
    }

    @SuppressLint({"AutoDispose", "CheckResult"})
    private void initData() {
        if (getArguments() == null) return;
        String rule_item_str = getArguments().getString("rule_item_str");
        // Kept in a field because addTabView and setupTabs read it later, including after an HTTP
        // fetch completes.
        selectedIndex = getArguments().getInt("rule_item_index");
        RuleSourceBean ruleSourceBean = new Gson().fromJson(rule_item_str, RuleSourceBean.class);
        if (ruleSourceBean == null) return;
        titleV.setText(ruleSourceBean.getSourceName());

        // Reuses a list fragment already in secList, such as one restored by the child fragment
        // manager, so a second copy is not added.
        Fragment existingList = getChildFragmentManager().findFragmentById(R.id.secList);
        SvodMovTvListFragment svodMovTvListFragment = existingList instanceof SvodMovTvListFragment
                ? (SvodMovTvListFragment) existingList : SvodMovTvListFragment.newInstance();
        adapters = new ArrayList<FindTabAdapter>();

        String findUrl = ruleSourceBean.getFindUrl();
        // An empty find URL leaves only the title on screen.
        if (TextUtils.isEmpty(findUrl)) return;

        // Any URL starting with http, https included, is fetched. Otherwise a leading brace marks
        // inline TabRule JSON, and anything else is parsed as a kind list.
        if (findUrl.startsWith("http")) {

            findDisposable = Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    try {
                        // Runs on the io scheduler because execute blocks until the response
                        // arrives; an exception goes to onError and the error consumer, so no tabs
                        // are built.
                        Response response = OkGo.get(findUrl).execute();
                        String json = response.body().string();
                        emitter.onNext(json);
                        emitter.onComplete();
                    } catch (Exception e) {
                        emitter.onError(e);
                        new StringBuilder().append(e.getMessage()).append("==").append(findUrl);

                    }

                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String json) throws Exception {
                            // Runs on the main thread through observeOn, which setupTabs needs
                            // because it inflates and adds views.
                            if (!TextUtils.isEmpty(json)) {

                                // The fetched text goes through ByteUtil.decode before it is
                                // parsed as a TabRule.
                                json = new String(ByteUtil.decode(json));
                                TabRule tabRule = new Gson().fromJson(json, TabRule.class);
                                // Rule text that parses to null produces no tabs and no request.
                                if (tabRule == null) return;
                                setupTabs(tabRule, ruleSourceBean, svodMovTvListFragment);
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.getMessage();
                        }
                    });
        } else if (findUrl.startsWith("{")) {
            TabRule tabRule = new Gson().fromJson(findUrl, TabRule.class);
            if (tabRule == null) return;
            setupTabs(tabRule, ruleSourceBean, svodMovTvListFragment);
        } else {


            // Fallback path: the source's kinds become a single row titled 类型, and each tab pick
            // sends a video value whose tag is the kind name and whose path is the kind URL.
            MyFindKindGroupBean groupBean = MyFindKindGroupBean.getFromBookSource(ruleSourceBean);
            if (groupBean != null && groupBean.getChildren() != null && groupBean.getChildren().size() > 0) {
                FindTabAdapter.OnFindTabSelectedListener onFindTabSelectedListener = new FindTabAdapter.OnFindTabSelectedListener() {
                    @Override
                    public void onTabSelected(int parentIndex, String key, String tag, String kindUrl) {
                        CommonVideoVo videoVo = new CommonVideoVo();
                        // Integer.parseInt needs a numeric parser type; any other text throws
                        // NumberFormatException.
                        videoVo.setParseType(Integer.parseInt(ruleSourceBean.getParserType()));
                        videoVo.setFindTag(tag);
                        videoVo.setOriginTag(ruleSourceBean.getSourceName());
                        videoVo.setFindPath(kindUrl);

                        svodMovTvListFragment.onVideoSelected(videoVo);
                    }
                };

                ArrayList<FindTabBean> groupList = new ArrayList<>();

                for (FindKindBean findKindBean : groupBean.getChildren()) {
                    FindTabBean tabBean = new FindTabBean();
                    tabBean.setKey(findKindBean.getKindName());
                    tabBean.setValue(findKindBean.getKindUrl());
                    groupList.add(tabBean);
                }
                addTabView(new FindGroup(groupList, "默认"), "类型", adapters, onFindTabSelectedListener);



                CommonVideoVo videoVo = new CommonVideoVo();
                videoVo.setParseType(Integer.parseInt(ruleSourceBean.getParserType()));
                // The start kind is clamped: with 3 kinds, selectedIndex 5 falls back to index 0,
                // while selectedIndex 2 picks the third kind.
                videoVo.setFindTag(groupBean.getChildren().get(groupBean.getChildren().size() > selectedIndex ? selectedIndex : 0).getKindName());
                videoVo.setOriginTag(ruleSourceBean.getSourceName());
                videoVo.setFindPath(groupBean.getChildren().get(groupBean.getChildren().size() > selectedIndex ? selectedIndex : 0).getKindUrl());

                svodMovTvListFragment.onVideoSelected(videoVo);

                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction ft2 = fm.beginTransaction();
                if (!svodMovTvListFragment.isAdded()) ft2.add(R.id.secList, svodMovTvListFragment);
                // commitNow runs the add immediately, and AllowingStateLoss lets it proceed even
                // after the state has been saved.
                ft2.commitNowAllowingStateLoss();
            }


        }

    }

    /**
     * Start position taken from the arguments; it picks the root group and is also the first
     * selection and scroll target of every row that addTabView creates.
     */
    private int selectedIndex;

    /**
     * 从 JSON 源配置中初始化 Tab 分组UI、默认加载内容列表
     */
    private void setupTabs(TabRule tabRule, RuleSourceBean ruleSourceBean, SvodMovTvListFragment svodMovTvListFragment) {
        List<TabRule.VerTitleBlockBean> tabGroups = tabRule.getVer_title_block();

        // Maps each replace key to its chosen value. The listener below shares this map, so each
        // pick builds on the current selection until a root change clears it.
        HashMap<String, String> typeMaps = new HashMap<>();

        FindTabAdapter.OnFindTabSelectedListener onFindTabSelectedListener = new FindTabAdapter.OnFindTabSelectedListener() {
            @Override
            public void onTabSelected(int parentIndex, String key, String tag, String kindUrl) {
                // Picking a root tab rebinds the secondary rows in place, adding or removing rows
                // so their count matches the newly chosen group's lists.
                if (key.equals(tabRule.getRoot_replace())) {
                    //刷新其他tab分组
                    TabRule.VerTitleBlockBean verTitleBlockBean = tabRule.getVer_title_block().get(parentIndex);
                    List<TabRule.VerTitleBlockBean.ListBean> list = verTitleBlockBean.getList();
                    for (int i = 0; i < list.size(); i++) {
                        TabRule.VerTitleBlockBean.ListBean listBean = list.get(i);

                        FindGroup findGroup = buildFindGroup(listBean);

                        // If row i + 1 already exists it is rebound in place; otherwise a new row
                        // is appended with this same listener. Example: going from a group with 3
                        // lists (4 adapters) to one with 2 rebinds rows 1 and 2, then the loop
                        // below drops row 3.
                        if (i + 1 < adapters.size()) {
                            adapters.get(i + 1).bindGroup(findGroup);
                        } else {
                            addTabView(findGroup, listBean.getTitle(), adapters, this);
                            // addTabView set the new row to selectedIndex; a secondary row
                            // appended on a root change starts at its first tab instead.
                            adapters.get(i + 1).setSelectedIndex(0);
                        }
                    }
                    // Adapters and tabContainer children are removed together from the end, so the
                    // last adapter stays paired with the last row view.
                    while (adapters.size() > list.size() + 1) {
                        adapters.remove(adapters.size() - 1);
                        tabContainer.removeViewAt(tabContainer.getChildCount() - 1);
                    }

                    // Earlier secondary picks belong to the old group, so they are dropped before
                    // the new root value is stored just below.
                    typeMaps.clear();
                }
                typeMaps.put(key, kindUrl);

                // Every pick rebuilds the URL from the current map and sends it to the list
                // fragment.
                FindKindBean findKindBean = buildKindBean(ruleSourceBean.getSourceName(), tabRule, typeMaps);

                svodMovTvListFragment.onKindSelected(findKindBean);
            }
        };

        // Clamped like the kind list, so an index past the end falls back to group 0.
        TabRule.VerTitleBlockBean listBean = tabGroups.get(tabGroups.size() > selectedIndex ? selectedIndex : 0);
        // The initial root substitution uses the selected group's value.
        typeMaps.put(tabRule.getRoot_replace(), listBean.getValue());
        ArrayList<FindTabBean> rootGroup = new ArrayList<>();

        for (TabRule.VerTitleBlockBean group : tabGroups) {
            FindTabBean tabBean = new FindTabBean();
            tabBean.setKey(group.getTitle());
            tabBean.setValue(group.getValue());
            // Root tabs carry root_replace as their replace key, the same string the listener
            // compares against to detect a root pick.
            tabBean.setReplace(tabRule.getRoot_replace());

            rootGroup.add(tabBean);
        }

        // 一级筛选Tab
        addTabView(new FindGroup(rootGroup, listBean.getTitle()), tabRule.getRoot_tab_title(), adapters, onFindTabSelectedListener);

        // Secondary rows are first created from the selected group's lists.
        for (TabRule.VerTitleBlockBean.ListBean children : listBean.getList()) {

            FindGroup findGroup = buildFindGroup(children);
            // 二级筛选Tab（根据上方选择切换内容）
            addTabView(findGroup, children.getTitle(), adapters, onFindTabSelectedListener);
        }

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft2 = fm.beginTransaction();
        // The list fragment is attached before the first request below, and the isAdded check
        // stops a reused fragment from being added twice.
        if (!svodMovTvListFragment.isAdded()) ft2.add(R.id.secList, svodMovTvListFragment);
        ft2.commitNowAllowingStateLoss();

        // The first request uses only the root substitution, since no secondary tab has been
        // picked yet.
        FindKindBean findKindBean = buildKindBean(ruleSourceBean.getSourceName(), tabRule, typeMaps);

        svodMovTvListFragment.onKindSelected(findKindBean);
    }

    // 匹配未被替换的 {xxx} 占位符
    private String placeholderPattern = "\\{\\w*\\}";

    /**
     * 创建 FindKindBean 对象，并拼接路径参数
     */
    @NonNull
    private FindKindBean buildKindBean(String sourceName, TabRule tabRule, HashMap<String, String> typeMapss) {

        String root_url = tabRule.getRoot_url();
        Set<String> strings = typeMapss.keySet();
        for (String key : strings) {
            // String.replace swaps every literal {key} occurrence; for example, root_url
            // list/{cate}/{year} with cate=movie becomes list/movie/{year}.
            root_url = root_url.replace("{" + key + "}", typeMapss.get(key));
        }
        // Leftover placeholders made of word characters are stripped, so the example ends as
        // list/movie/; a placeholder that contains other characters is left in place.
        String path = root_url.replaceAll(placeholderPattern, "");

        FindKindBean findKindBean = new FindKindBean();
        findKindBean.setTag(sourceName);
        findKindBean.setKindUrl(path);
        return findKindBean;
    }

    /**
     * 由 ListBean 构建 FindGroup
     */
    @NonNull
    private FindGroup buildFindGroup(TabRule.VerTitleBlockBean.ListBean listBean) {
        ArrayList<FindTabBean> group = new ArrayList<>();

        // Keys and values are paired by position, so the value list must be at least as long as
        // the key list.
        for (String tabKey : listBean.getKey()) {
            FindTabBean tabBean = new FindTabBean();
            tabBean.setKey(tabKey); // key 参数
            tabBean.setReplace(listBean.getReplace());

            // indexOf returns the first equal key, so duplicate keys all take the value of the
            // first one.
            int index = listBean.getKey().indexOf(tabKey);

            String tabValue = listBean.getValue().get(index);
            tabBean.setValue(tabValue); // value 替换参数
            group.add(tabBean);

        }
        FindGroup findGroup = new FindGroup(group, listBean.getTitle());
        return findGroup;
    }

    /**
     * 添加 Tab + 添加内容 RecyclerView && 建立 Adapter 关联
     */
    private void addTabView(FindGroup findGroup, String title, ArrayList<FindTabAdapter> mAdapters, FindTabAdapter.OnFindTabSelectedListener listener) {

        final FindTabAdapter adapter = new FindTabAdapter(findGroup, listener);
        mAdapters.add(adapter); // 记录用于后续对应内容的展示

        View tabView = LayoutInflater.from(getContext()).inflate(R.layout.find_tab_item, tabContainer, false);
        TextView titleView = tabView.findViewById(R.id.title);
        RecyclerView recyclerView = tabView.findViewById(R.id.rec_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        titleView.setText(title);
        // Every row starts at selectedIndex, root and secondary alike; setupTabs resets rows added
        // on a root change to 0.
        adapter.setSelectedIndex(selectedIndex);

        // Posted so the scroll runs after the RecyclerView has laid out its items.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.smoothScrollToPosition(selectedIndex);
            }
        });

        // Rows are appended at the end, so the order in tabContainer matches the order in
        // mAdapters.
        tabContainer.addView(tabView);

    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing first stops a pending fetch from calling setupTabs after unbind has nulled the
        // bound views.
        if (findDisposable != null) findDisposable.dispose();
        unbinder.unbind();
    }


}
