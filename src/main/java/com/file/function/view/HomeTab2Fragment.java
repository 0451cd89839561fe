/*
 * Builds a second home feed tab like the main one but without a banner. lazyLoad calls setupHome,
 * which puts a rule block at position 0, adds entries derived from the home configuration and a
 * trailing placeholder. The shared items list then goes to a MultiTypeAdapter that chooses a
 * binder by item class. Pull-to-refresh keeps only the first entry and rebuilds the rest from the
 * configuration list captured when the feed was built. One second after loading, the rule updater
 * is asked for its encrypted config. Views come from fragment_home_root2 in onCreateView and are
 * released in onDestroyView.
 */
package com.file.function.view;

import app.crypto.StateFlags;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.ResRuleDao;
import app.quararex.com.common.room.data.ResRuleInfo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.engine.plugin_base.CommonVideoVo;
import com.file.function.R;
import com.file.function.adapter.home.holder.HeaderViewBinder;
import com.file.function.adapter.home.holder.EmptyPlaceholder;
import com.file.function.adapter.home.holder.DcRuleBinder;
import com.file.function.adapter.home.holder.UrlItem;
import com.file.function.adapter.home.holder.RuleGroupBinder;
import com.file.function.adapter.home.holder.RuleWrapper;
import com.file.function.adapter.home.holder.CategoryBinder;
import com.file.function.adapter.home.holder.TabTextHolder;
import com.file.function.adapter.sec.FindItem;
import com.file.function.adapter.sec.SubjectItem;
import com.file.function.adapter.sec.SubjectCategoryBinder;
import com.file.function.adapter.sec.PosterItem;
import com.file.function.adapter.sec.PosterBinder;
import com.file.function.adapter.sec.FindBinder;
import com.file.function.domain.TabInfoBuilder;
import com.file.function.domain.home.HConfig;
import com.file.function.view.smart.TabSectionMarker;
import com.google.gson.Gson;
import com.marno.easystatelibrary.EasyStatusView;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import app.route.AdViewProvider;
import app.route.RuleSourceLoader;
import app.route.SearchCallbacks;

import app.config.BannerHotLoader;
import app.config.BlockCallback;
import app.config.RuleUpdater;

import app.ads2.CloseableNativeAdLoader;

import ui.binder.BinderItem;
import ui.binder.ItemBinder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HomeTab2Fragment extends LazyFragment implements TabSectionMarker {

    @BindView(R.id.home_list)
    RecyclerView homeList;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.statusview)
    EasyStatusView statusview;
    /**
     * Set by ButterKnife.bind in onCreateView and used once in onDestroyView; a second unbind of
     * the same binding throws.
     */
    Unbinder unbinder;
    private MultiTypeAdapter adapter;

    /**
     * Backing list shared with the adapter; position 0 holds the rule block, which refreshData
     * keeps while replacing the rest.
     */
    private ArrayList<Object> items;

    private BannerHotLoader bannerLoader;
    private RuleUpdater ruleUpdater;

    /**
     * Used by type-3 config entries. While StateFlags.enabled is false it shows the given frame
     * and loads a closable native ad into it. It returns null in every case, so the ad is carried
     * by the frame itself.
     */
    AdViewProvider adProvider = new AdViewProvider() {
        @Override
        public NativeExpressADView createAdView(FrameLayout frameLayout) {
            if (!StateFlags.enabled) {
                frameLayout.setVisibility(View.VISIBLE);
                CloseableNativeAdLoader adLoader = new CloseableNativeAdLoader();
                adLoader.showAd(frameLayout.getContext(), frameLayout);
                adLoader.setCallback(new CloseableNativeAdLoader.DismissCallback() {
                    @Override
                    public void onDismiss() {
                    }
                });
            }
            return null;
        }
    };

    /**
     * Appends to items one entry per non-null record. Type 1 needs a database rule for the
     * record's tag whose first entry has a non-empty rule string. Types 2 and 4 need a non-empty
     * rule on the record, and type 3 needs StateFlags.enabled to be false. Other types, or records
     * failing their check, add nothing, and a null or empty list adds nothing at all.
     */
    private void addConfigItems(List<HConfig.RecConfBean> recConf) {
        // 根据recConf的类型添加不同的小部件
        ResRuleDao resDao = AppDbManager.getInstance(getContext()).resRuleDao();
        if (recConf != null && recConf.size() > 0) {
            for (int i = 0; i < recConf.size(); i++) {
                if (recConf.get(i) == null) {
                    continue;
                }
                String s_title = recConf.get(i).getS_title();
                String s_tag = recConf.get(i).getS_tag();

                if (recConf.get(i).getType() == 1) {
                    List<ResRuleInfo> name = resDao.getName(s_tag);
                    if (name != null && name.size() > 0 && !TextUtils.isEmpty(name.get(0).getRuleStr())) {
                        String ruleStr = name.get(0).getRuleStr();
                        Gson mGson = new Gson();
                        // Copied so the lambda captures an effectively final value; fetchVideos
                        // later uses it to read this record's tab index.
                        int position = i;
                        items.add(new FindItem((type, p) -> fetchVideos(mGson, ruleStr, recConf, position, type, p), s_title, ruleStr, recConf.get(i).getTab_index(),s_tag));
                    }
                }

                if (recConf.get(i).getType() == 2 && !TextUtils.isEmpty(recConf.get(i).getRule())) {
                    String rule = recConf.get(i).getRule();
                    items.add(new PosterItem(s_title, recConf.get(i).getPoster(),rule,recConf.get(i).getTab_index(),s_tag));
                }
                if (recConf.get(i).getType() == 3 && !StateFlags.enabled) {
                    items.add(new BinderItem(adProvider));
                }

                if (recConf.get(i).getType() == 4 && !TextUtils.isEmpty(recConf.get(i).getRule())) {
                    String rule = recConf.get(i).getRule();
                    items.add(new UrlItem(rule));
                }
            }
        }
    }

    private void setupHome() {
        buildHome();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void buildHome() {
        // Without an activity the method builds nothing, leaving ruleUpdater null so lazyLoad's
        // delayed fetch does nothing.
        if (getActivity() == null) {
            return;
        }
        items = new ArrayList<>();
        bannerLoader = new BannerHotLoader(null);
        ruleUpdater = new RuleUpdater();
        adapter = new MultiTypeAdapter();
        adapter.register(RuleWrapper.class, new CategoryBinder());
        // Unlike the main tab, a SubjectItem binder is registered and no banner binder is.
        adapter.register(SubjectItem.class, new SubjectCategoryBinder());
        adapter.register(UrlItem.class, new RuleGroupBinder());
        adapter.register(TabTextHolder.class, new DcRuleBinder());
        adapter.register(PosterItem.class, new PosterBinder());
        adapter.register(FindItem.class, new FindBinder());
        adapter.register(EmptyPlaceholder.class, new HeaderViewBinder());
        adapter.register(BinderItem.class, new ItemBinder());


        items.add(new RuleWrapper(new BlockCallback()));
        HConfig config = TabInfoBuilder.getHomeConf();
        // With no configuration the rule block is in items but the adapter is never attached and
        // pull-to-refresh gets no listener.
        if (config == null) {
            return;
        }
        List<HConfig.RecConfBean> recConf = config.getRec_conf();
        addConfigItems(recConf);
        items.add(new EmptyPlaceholder());
        adapter.setItems(items);
        homeList.setLayoutManager(new LinearLayoutManager(getContext()));
        homeList.setAdapter(adapter);
        homeList.setItemViewCacheSize(20);
        // Captures recConf, so later refreshes reuse the configuration read here.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            refreshData(recConf, refreshLayout);
        });
    }

    /**
     * indexOf is read again for each element because removals shift positions. For example, with
     * [rule, A, B], A sits at 1 and is removed, then B moves to 1 and is removed as well, leaving
     * only the rule block.
     */
    private void refreshData(List<HConfig.RecConfBean> recConf, RefreshLayout refreshLayout) {
        // 移除以**指定的**索引范围内的所有项目
        for (Iterator<Object> iterator = items.iterator(); iterator.hasNext(); ) {
            Object data = iterator.next();
            int i = items.indexOf(data);
            if (i >= 1) { //第一个 是规则
                iterator.remove();
            }
        }
        // Notifies while only the rule block remains, before the refill that setItems then
        // reports.
        adapter.notifyDataSetChanged();
        // 重新添加配置项目
        addConfigItems(recConf);
        // 添加空占位符
        items.add(new EmptyPlaceholder());
        adapter.setItems(items);
        // Finishes the refresh animation after a 500 ms delay.
        smartRefresh.finishRefresh(500);
    }

    /**
     * Runs the rule string with the tab index of the record at position, passing 1 too. It
     * forwards a result list to callback.onLoaded and a failure to callback.onEmpty, and ignores
     * both when callback is null.
     */
    private void fetchVideos(Gson mGson, String ruleStr, List<HConfig.RecConfBean> recConf, int position, String keyword, PosterBinder.PosterResultCallback callback) {
        RuleSourceLoader.loadVideosWithGson(mGson, ruleStr, 1, recConf.get(position).getTab_index(), new SearchCallbacks.VideoListCallback() {
            @Override
            public void onResponse(List<CommonVideoVo> result) {
                if (callback != null) {
                    callback.onLoaded(result);
                }
            }

            @Override
            public void onFail() {
                if (callback != null) {
                    callback.onEmpty();
                }
            }
        });
    }

    @Override
    public void lazyLoad() {
        // Builds the feed before posting the delayed task, so ruleUpdater has been created unless
        // buildHome returned early.
        setupHome();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != ruleUpdater)
                    ruleUpdater.fetchEncryptedConfig(false);
            }
        }, 1000);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home_root2, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Clears the bound view fields through the generated binding before the view is torn down.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Only defers to the base class; this tab has no banner loop to pause or resume.
        super.onPause();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
