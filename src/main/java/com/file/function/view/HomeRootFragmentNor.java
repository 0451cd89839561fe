/*
 * Builds a scrollable home feed for a lazily loaded tab. lazyLoad calls setupHome, which fills one
 * shared items list with a banner section, a rule block, one entry per home configuration record
 * and a trailing placeholder. That list goes to a MultiTypeAdapter, which picks a binder by each
 * item's class. Pull-to-refresh keeps the first two entries and rebuilds the rest from the
 * configuration list captured at build time. The banner binder hands back a loop listener that
 * onPause and setUserVisibleHint use to stop or resume the banner as the tab is hidden or shown.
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
import com.file.function.adapter.home.holder.HomeBannerItem;
import com.file.function.adapter.home.holder.HomeBannerSectionViewBinder;
import com.file.function.adapter.home.holder.DcRuleBinder;
import com.file.function.adapter.home.holder.EmptyPlaceholder;
import com.file.function.adapter.home.holder.HeaderViewBinder;
import com.file.function.adapter.home.holder.RuleGroupBinder;
import com.file.function.adapter.home.holder.RuleWrapper;
import com.file.function.adapter.home.holder.CategoryBinder;
import com.file.function.adapter.home.holder.UrlItem;
import com.file.function.adapter.home.holder.TabTextHolder;
import com.file.function.adapter.sec.FindBinder;
import com.file.function.adapter.sec.FindItem;
import com.file.function.adapter.sec.PosterBinder;
import com.file.function.adapter.sec.PosterItem;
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

public class HomeRootFragmentNor extends LazyFragment implements TabSectionMarker {

    @BindView(R.id.home_list)
    RecyclerView homeList;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.statusview)
    EasyStatusView statusview;
    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView must call unbind once per bind,
     * because a second unbind on the same binding throws.
     */
    Unbinder unbinder;
    private MultiTypeAdapter adapter;

    /**
     * Backing list shared with the adapter; buildHome and refreshData both change it in place, and
     * positions 0 and 1 hold the banner and rule block that refreshData keeps.
     */
    private ArrayList<Object> items;

    private BannerHotLoader bannerLoader;
    private RuleUpdater ruleUpdater;
    /**
     * Set only through the registrar given to the banner item, so it stays null until the banner
     * binder registers a listener; onPause and setUserVisibleHint skip it while null.
     */
    private HomeBannerSectionViewBinder.LoopStateListener loopListener;

    /**
     * Used by the banner item and by type-3 config entries. When StateFlags.enabled is false it
     * makes the given frame visible and loads a closable native ad into that frame. It returns
     * null in every case, so the ad lives inside the frame rather than in a returned view.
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

    public static HomeRootFragmentNor newInstance() {
        return new HomeRootFragmentNor();
    }

    /**
     * Appends one feed item per non-null record, chosen by its type. Type 1 becomes a FindItem
     * only when the database returns a rule for the record's tag whose first entry has a non-empty
     * rule string. Types 2 and 4 become a PosterItem or UrlItem only when the record's rule is
     * non-empty. Type 3 becomes an ad item only while StateFlags.enabled is false, and any other
     * type adds nothing. A null or empty list leaves items unchanged. It only appends, so callers
     * must create or trim items first.
     */
    private void addConfigItems(List<HConfig.RecConfBean> hConfig) {
        ResRuleDao resDao = AppDbManager.getInstance(getContext()).resRuleDao();
        if (hConfig != null && hConfig.size() > 0) {
            for (int i = 0; i < hConfig.size(); i++) {
                if (hConfig.get(i) == null) {
                    continue;
                }
                String s_title = hConfig.get(i).getS_title();
                String s_tag = hConfig.get(i).getS_tag();

                if (hConfig.get(i).getType() == 1) {
                    List<ResRuleInfo> name = resDao.getName(s_tag);
                    if (name != null && name.size() > 0 && !TextUtils.isEmpty(name.get(0).getRuleStr())) {
                        String ruleStr = name.get(0).getRuleStr();
                        Gson mGson = new Gson();
                        // The loop index is copied because the lambda can capture only an
                        // effectively final variable; the FindItem later calls fetchVideos with
                        // this record's position.
                        int position = i;
                        items.add(new FindItem((type, p) -> fetchVideos(mGson, ruleStr, hConfig, position, type, p), s_title, ruleStr, hConfig.get(i).getTab_index(), s_tag));
                    }
                }

                if (hConfig.get(i).getType() == 2 && !TextUtils.isEmpty(hConfig.get(i).getRule())) {
                    String rule = hConfig.get(i).getRule();
                    items.add(new PosterItem(s_title, hConfig.get(i).getPoster(),rule,hConfig.get(i).getTab_index(),s_tag));

                }
                if (hConfig.get(i).getType() == 3 && !StateFlags.enabled) {
                    items.add(new BinderItem(adProvider));
                }
                if (hConfig.get(i).getType() == 4 && !TextUtils.isEmpty(hConfig.get(i).getRule())) {
                    String rule = hConfig.get(i).getRule();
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
        // Without an activity nothing is built, so items, adapter and ruleUpdater stay null and
        // the delayed fetch in lazyLoad is skipped.
        if (getActivity() == null) {
            return;
        }
        items = new ArrayList<>();
        bannerLoader = new BannerHotLoader(null);
        ruleUpdater = new RuleUpdater();
        adapter = new MultiTypeAdapter();
        adapter.register(HomeBannerItem.class, new HomeBannerSectionViewBinder());
        adapter.register(RuleWrapper.class, new CategoryBinder());
        adapter.register(UrlItem.class, new RuleGroupBinder());
        adapter.register(TabTextHolder.class, new DcRuleBinder());
        adapter.register(PosterItem.class, new PosterBinder());
        adapter.register(FindItem.class, new FindBinder());
        adapter.register(EmptyPlaceholder.class, new HeaderViewBinder());
        adapter.register(BinderItem.class, new ItemBinder());
        // The registrar stores the banner binder's loop listener in loopListener, which is how
        // onPause and setUserVisibleHint reach the banner later.
        items.add(new HomeBannerItem(bannerLoader, adProvider, new HomeBannerSectionViewBinder.LoopStateRegistrar() {
            @Override
            public void registerListener(HomeBannerSectionViewBinder.LoopStateListener listener) {
                loopListener = listener;
            }
        }));
        items.add(new RuleWrapper(new BlockCallback()));
        HConfig config = TabInfoBuilder.getHomeConf();
        // With no home configuration the method stops after adding the banner and rule block but
        // before the adapter is attached and the refresh listener is set, so the list stays empty
        // on screen.
        if (config == null) {
            return;
        }
        List<HConfig.RecConfBean> hConfig = config.getRec_conf();
        addConfigItems(hConfig);
        // Added after the config items so it stays last; refreshData repeats the same order.
        items.add(new EmptyPlaceholder());
        adapter.setItems(items);
        homeList.setLayoutManager(new LinearLayoutManager(getContext()));
        homeList.setAdapter(adapter);
        homeList.setItemViewCacheSize(20);
        // The lambda keeps this hConfig list, so each refresh rebuilds from the configuration read
        // here and does not ask TabInfoBuilder again.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            refreshData(hConfig, refreshLayout);
        });
    }

    /**
     * Loads videos with the given rule string and the tab index of the record at position, passing
     * 1 as well. A response is handed to callback.onLoaded and a failure to callback.onEmpty; a
     * null callback drops both results.
     */
    private void fetchVideos(Gson mGson, String ruleStr, List<HConfig.RecConfBean> hConfig, int position, String keyword, PosterBinder.PosterResultCallback callback) {
        RuleSourceLoader.loadVideosWithGson(mGson, ruleStr, 1, hConfig.get(position).getTab_index(), new SearchCallbacks.VideoListCallback() {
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

    /**
     * Keeps positions 0 and 1, removes everything after them, then re-appends config items and a
     * new placeholder. indexOf is read on each pass because every removal shifts later items down.
     * For example, with [banner, rule, A, B], A is found at 2 and removed, then B moves to 2 and
     * is removed too, leaving the first two entries.
     */
    private void refreshData(List<HConfig.RecConfBean> hConfig, RefreshLayout refreshLayout) {
        for (Iterator<Object> iterator = items.iterator(); iterator.hasNext(); ) {
            Object data = iterator.next();
            int i = items.indexOf(data);
            if (i >= 2) {
                iterator.remove();
            }
        }
        // The adapter is notified while the list holds only the kept entries, before it is
        // refilled and set again.
        adapter.notifyDataSetChanged();
        addConfigItems(hConfig);
        items.add(new EmptyPlaceholder());
        adapter.setItems(items);
        // Ends the pull-to-refresh animation after a 500 ms delay.
        smartRefresh.finishRefresh(500);
    }

    @Override
    public void lazyLoad() {
        // Builds the feed first, so ruleUpdater exists when the delayed task runs. One second
        // later the task asks it to fetch its encrypted config with false. The null check covers
        // the case where buildHome returned before creating ruleUpdater.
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
        View rootView = inflater.inflate(R.layout.fragment_home_root, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Nulls the bound view fields through the generated binding before the base class tears
        // down the view.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // loopListener is tested first, and it can only be set after buildHome has created
        // adapter, so adapter is not dereferenced while null.
        if (loopListener != null && adapter.getItems().size() > 0) {
            loopListener.onStateChanged(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (loopListener != null && adapter.getItems().size() > 0) {
            // Passes the visibility flag straight to the banner loop, so the banner runs while the
            // tab is shown and stops when it is hidden.
            loopListener.onStateChanged(isVisibleToUser);
        }
    }
}
