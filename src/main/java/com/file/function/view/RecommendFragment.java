/*
 * Builds a home feed: a swipeable video card stack, then sections driven by a remote JSON config,
 * web-navigation lists and a placeholder footer, all held in one list behind a multi-type adapter.
 * onCreateView inflates the binding, registers a binder per item class and observes the view
 * model's video list and config. Video emissions load blurred posters into the activity's
 * navigation bar. Each non-empty config emission appends its sections, starts an asynchronous
 * web-navigation load and wires pull-to-refresh. Card callbacks keep the navigation bar's
 * backgrounds and alpha in step with the card being swiped.
 */
package com.file.function.view;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.ResRuleDao;
import app.quararex.com.common.room.data.HistoryInfo;
import app.quararex.com.common.room.data.ResRuleInfo;

import com.bumptech.glide.Glide;
import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.VideoVo;
import com.file.function.MyApp2;
import com.file.function.R;
import com.file.function.adapter.card.CardStackConfig;
import com.file.function.adapter.card.EsayNavigationLayout;
import com.file.function.adapter.card.VideoAdapter;
import com.file.function.adapter.card.VideoCardBinder;
import com.file.function.adapter.home.holder.DcRuleBinder;
import com.file.function.adapter.home.holder.EmptyPlaceholder;
import com.file.function.adapter.home.holder.HeaderViewBinder;
import com.file.function.adapter.home.holder.TabTextHolder;
import com.file.function.adapter.sec.FindBinder;
import com.file.function.adapter.sec.FindItem;
import com.file.function.adapter.sec.PosterBinder;
import com.file.function.adapter.sec.PosterItem;
import com.file.function.adapter.sec.SourceBinder;
import com.file.function.adapter.sec.SourceItem;
import com.file.function.adapter.sec.SubjectCategoryBinder;
import com.file.function.adapter.sec.SubjectItem;
import com.file.function.domain.dto.WebBean;
import com.file.function.domain.home.HConfig;
import com.file.function.view.widget.AddNewWebDialog;
import com.google.gson.Gson;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.Direction;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import app.route.AdViewProvider;
import app.route.RuleSourceLoader;
import app.route.SearchCallbacks;

import app.adapter.HistoryAdapter;

import app.binders.ListBinder;
import app.binders.ListItem;
import app.binders.SiteBinder;

import app.binding.RefreshListBinding2;

import app.network.VideoRepository;

import app.config.DownloadHelper;

import app.image2.BlurHelper;

import app.ads2.CloseableNativeAdLoader;
import app.ads2.HomeViewModel;

import ui.binder.BinderItem;
import ui.binder.ItemBinder;

import app.crypto.StateFlags;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import popup.PopupHelper;

/**
 * Needs its activity layout to contain R.id.navigationBar, because several paths look it up
 * through getActivity() and call it without a null check.
 */
public class RecommendFragment extends Fragment {
    private HomeViewModel viewModel;
    /**
     * The single backing list handed to the adapter; sections mutate it in place and then notify
     * the adapter, so adapter positions are indexes into this list.
     */
    private ArrayList<Object> items;
    private MultiTypeAdapter adapter;
    private VideoAdapter cardAdapter;
    private RefreshListBinding2 binding;
    private EsayNavigationLayout navigationLayout;//导航栏高斯模糊展示
    /**
     * Reassigned each time a card appears, to that card's item_image view.
     */
    private ImageView cardImageView;
    /**
     * Written by onNextView with the next card's bitmap and read by onCardAppeared as the
     * preferred source for the secondary background.
     */
    private Bitmap currentBitmap;//当前图片
    boolean isLoaded = false;
    /**
     * Null or empty lists are ignored, so the navigation bar keeps its previous backgrounds.
     */
    private final androidx.lifecycle.Observer<List<CommonVideoVo>> videoListObserver = list -> {
        if (list != null && list.size() > 0) { // 检查列表不为空
            loadBackgroundImages(list); // 加载两张图片到背景
        }
    };
    /**
     * Empty strings are skipped before parsing; a null result from Gson also skips applyConfig,
     * while malformed JSON makes Gson throw.
     */
    private final androidx.lifecycle.Observer<String> configObserver = new androidx.lifecycle.Observer<String>() {
        @Override
        public void onChanged(String config) {
            if (!TextUtils.isEmpty(config)) {
                HConfig hConfig = new Gson().fromJson(config, HConfig.class);
                if (hConfig != null) {
                    applyConfig(hConfig);
                }
            }

        }
    };

    public RecommendFragment() {
    }

    /**
     * Takes no arguments, so every instance starts without state and builds everything in
     * onCreateView.
     */
    public static RecommendFragment newInstance() {
        return new RecommendFragment();
    }

    /**
     * 加载视频源配置项
     */
    private void addRecConfItems(List<HConfig.RecConfBean> configs) {
        // Entries are handled by index so each type-1 callback can capture its own position; a
        // null or empty list adds nothing.
        ResRuleDao resRuleDao = AppDbManager.getInstance(getContext()).resRuleDao();
        if (configs != null && configs.size() > 0) {
            for (int i = 0; i < configs.size(); i++) {
                if (configs.get(i) != null) {
                    String title = configs.get(i).getS_title();
                    String tag = configs.get(i).getS_tag();
                    // The three type checks are independent ifs, so an entry whose type is not 1,
                    // 2 or 3 adds nothing.
                    if (configs.get(i).getType() == 1) {//常规封面
                        // The tag is used as the rule name; only the first matching row's rule is
                        // used, and the entry is skipped when there is no row or its rule string
                        // is empty.
                        List<ResRuleInfo> data = resRuleDao.getName(tag);
                        if (data != null && data.size() > 0) {
                            String rule = data.get(0).getRuleStr();
                            if (!TextUtils.isEmpty(rule)) {
                                Gson gson = new Gson();
                                // Copied into a local because the lambda below can only capture
                                // effectively final variables, and i keeps changing.
                                int position = i;
                                // Nothing loads here; the captured rule and position are used only
                                // when the binder invokes this callback, which routes to
                                // loadVideos.
                                items.add(new FindItem((info, onResultCallback) -> {
                                    loadVideos(gson, rule, configs, position, info, onResultCallback);
                                }, title, rule, configs.get(i).getTab_index(), tag));
                            }
                        }
                    }
                    // Type 2 needs no database lookup; the entry carries its own rule and poster
                    // and is dropped only when the rule is empty.
                    if (configs.get(i).getType() == 2) {//高清封面
                        if (!TextUtils.isEmpty(configs.get(i).getRule())) {
                            items.add(new PosterItem(title, configs.get(i).getPoster(), configs.get(i).getRule(), configs.get(i).getTab_index(), tag));
                        }
                    }
                    // The flag is checked both when the section is built and again when its view
                    // is created, so either check being true suppresses the ad.
                    if (configs.get(i).getType() == 3) {//广告
                        if (!StateFlags.enabled) {
                            items.add(new BinderItem(new AdViewProvider() {
                                @Override
                                public NativeExpressADView createAdView(FrameLayout container) {
                                    if (!StateFlags.enabled) {
                                        container.setVisibility(View.VISIBLE);
                                        CloseableNativeAdLoader loader = new CloseableNativeAdLoader();
                                        loader.showAd(container.getContext(), container);
                                        loader.setCallback(new CloseableNativeAdLoader.DismissCallback() {
                                            @Override
                                            public void onDismiss() {
                                            }
                                        });
                                    }
                                    return null;
                                }
                            }));
                        }
                    }
                }
                // Checked after every config entry, so the history section is appended at the
                // moment the list first reaches two items; it then holds three, so later
                // iterations do not repeat it. For example, card stack plus one type-1 entry gives
                // two items and history becomes the third.
                if (items.size() == 2) {
                    //添加历史记录
                    items.add(new SourceItem("观看历史", "", new SourceBinder.SourceLoader() {
                        @Override
                        public void load(String s, SourceBinder.SourceCallback sourceCallback) {
                            // Reads history when the binder asks; a null or empty result reports
                            // onEmpty, otherwise a HistoryAdapter built from the data is
                            // delivered, and a null callback is ignored in both cases.
                            List<HistoryInfo> dataList = VideoRepository.getInstance().getHistory();
                            if (dataList != null && dataList.size() > 0) {
                                HistoryAdapter adapter = new HistoryAdapter(getContext(), 2, dataList, null);
                                if (sourceCallback != null) {
                                    sourceCallback.onLoaded(adapter);
                                }
                            } else {
                                if (sourceCallback != null) {
                                    sourceCallback.onEmpty();
                                }
                            }
                        }

                        @Override
                        public void cancel() {
                            // In this loader cancel() opens the history screen instead of stopping
                            // a load.
                            HistoryActivity.start(getActivity());
                        }
                    }));
                }
            }
        }

    }

    /**
     * 图片模糊处理
     */
    private Bitmap blurBitmap(Bitmap bmp) {
        // Blurs a mutable ARGB_4444 copy, so the Bitmap passed in is not modified.
        Bitmap bitmap = bmp.copy(Bitmap.Config.ARGB_4444, true);
        // The blur runs with the application context rather than the fragment's, so it does not
        // depend on the fragment being attached.
        return BlurHelper.with(MyApp2.Companion.getContext())
                .bitmap(bitmap)
                .policy(BlurHelper.Policy.FAST_BLUR)//模糊算法
                .radius(25)// 半径
                .sampling(5)//缩放多少倍进行模糊，为 1 时则不缩放
                .blur();
    }

    /**
     * 数据初始化
     */
    private void setupAdapters() {
        // Looked up in the activity, not in this fragment's view; it stays null when the activity
        // has no such view, which the card callbacks try to recover from later.
        navigationLayout = getActivity().findViewById(R.id.navigationBar);
        // 创建 adapter
        items = new ArrayList<>();

        // 注册视图容器
        adapter = new MultiTypeAdapter();
        // One binder per item class; adding a new kind of entry to items needs a matching register
        // call here, otherwise the adapter cannot bind it.
        adapter.register(CardStackConfig.class, new VideoCardBinder());//卡牌视图
        adapter.register(SubjectItem.class, new SubjectCategoryBinder());//求片区
        adapter.register(BinderItem.class, new ItemBinder());//广告
        adapter.register(TabTextHolder.class, new DcRuleBinder());//封面规则设置
        adapter.register(SourceItem.class, new SourceBinder());//福利片区
        adapter.register(PosterItem.class, new PosterBinder());//高清封面
        adapter.register(FindItem.class, new FindBinder());//普通封面视频
        adapter.register(ListItem.class, new SiteBinder());//网址导航
        adapter.register(EmptyPlaceholder.class, new HeaderViewBinder());

        // 初始化 ViewModel
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // The card adapter shares this fragment's view model and observes with the view lifecycle
        // owner.
        cardAdapter = new VideoAdapter(viewModel, getViewLifecycleOwner());

        // Must run after the adapter and view model exist, because it adds the card stack and
        // starts observing.
        initData();
    }

    /**
     * Navigation arrives through the callback, so items grows after applyConfig has already set
     * the adapter, and addWebNavigation notifies it.
     */
    private void loadWebBeans() {
        DownloadHelper downloadHelper = new DownloadHelper();
        downloadHelper.loadWebData(webBean -> {
            //网址导航数据
            addWebNavigation(webBean);
        });

    }

    /**
     * Only banners are reloaded; the fixed 1000 ms delay ends the refresh animation whether or not
     * that load has finished.
     */
    private void refreshData(RefreshLayout refresh) {
        viewModel.loadBanners(0);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh.finishRefresh();
                if (adapter != null) {
                    // Notifies position 1 with the list size passed as the change payload.
                    adapter.notifyItemChanged(1, items.size());
                }
            }
        }, 1000);

    }

    /**
     * Requests page 1 with the tab index of the config entry at position; failure reports onEmpty,
     * success passes the video list on, and a null callback is skipped.
     */
    private void loadVideos(Gson gson, String rule, List<HConfig.RecConfBean> recConfBeans, int position, String info, PosterBinder.PosterResultCallback resultCallback) {
        RuleSourceLoader.loadVideosWithGson(gson, rule, 1, recConfBeans.get(position).getTab_index(), new SearchCallbacks.VideoListCallback() {
            @Override
            public void onFail() {
                if (resultCallback != null) {
                    resultCallback.onEmpty();
                }
            }

            @Override
            public void onResponse(List<CommonVideoVo> videoVos) {
                if (resultCallback != null) {
                    resultCallback.onLoaded(videoVos);
                }
            }
        });
    }

    /**
     * 添加网址导航
     */
    private void addWebNavigation(WebBean webBean) {
        // The navigation list comes only from the first data entry.
        List<WebBean.DataBean> data = webBean.getData();
        // Only the first navigation entry is shown; an empty data list adds no navigation list.
        if (items != null && !data.isEmpty()) {
            ListItem listItem = new ListItem(data.get(0).getNav_name(), DownloadHelper.toVideoList(data.get(0)), retryListener);
            items.add(listItem);
        }
        // Appended after the data check, so the placeholder footer is added even when data is
        // empty.
        items.add(new EmptyPlaceholder());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 卡牌|导航栏的背景图片加载
     */
    private void loadBackgroundImages(@NonNull List<CommonVideoVo> videos) {

        // Glide.with(this) ties both requests to this fragment's lifecycle; the first poster
        // becomes the primary background.
        Glide.with(this)
                .asBitmap()
                .load(videos.get(0).getMovPoster()) // 加载第一张图片
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (navigationLayout != null && !resource.isRecycled()) {
                            // 这里可以直接处理 resource，因为它已经是 Bitmap 类型
                            Bitmap blurredBitmap = blurBitmap(resource); // 调用模糊效果方法
                            navigationLayout.setBackBitmap(blurredBitmap); // 设置模糊效果
                        }
                    }
                });

        // A second poster is loaded only when the list has at least two videos, and it sets the
        // secondary background.
        if (videos.size() > 1) {
            Glide.with(this)
                    .asBitmap()
                    .load(videos.get(1).getMovPoster()) // 加载第二张图片
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (navigationLayout != null && !resource.isRecycled()) {
                                // 这里可以直接处理 resource，因为它已经是 Bitmap 类型
                                Bitmap blurredBitmap = blurBitmap(resource); // 调用模糊效果方法
                                navigationLayout.setBackBitmap2(blurredBitmap); // 设置模糊效果
                            }
                        }
                    });
        }
    }


    /**
     * 对界面数据进行初始化
     */
    private void initData() {
        // The card stack is always the first entry in items.
        CardStackConfig cardStackConfig = new CardStackConfig(cardAdapter, cardStackListener);
        items.add(cardStackConfig);

        // Both observers use the view lifecycle owner, so Android stops delivery once the view is
        // destroyed.
        viewModel.getVideosLiveData().observe(getViewLifecycleOwner(), videoListObserver);
        viewModel.loadBanners(0);
        viewModel.getConfigLiveData().observe(getViewLifecycleOwner(), configObserver);
        // Config results arrive later through configObserver, which calls applyConfig and appends
        // the sections.
        viewModel.loadConfig();

        // The adapter starts with just the card stack; config and navigation sections are added to
        // the same list later.
        adapter.setItems(items);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);


    }


    /**
     * 加载远程配置项后设置视频源
     */
    public void applyConfig(HConfig hConfig) {
        // Appends to items without clearing it, so each call adds its sections after whatever the
        // list already holds.
        addRecConfItems(hConfig.getRec_conf());

        // Starts an asynchronous load whose result lands after the rest of this method has run.
        loadWebBeans();
        // The adapter, layout manager and list were already set in initData; they are set again
        // here after the config sections are added.
        adapter.setItems(items);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Keeps up to ten offscreen item views, so those sections are not rebound whenever they
        // scroll back into view.
        binding.recyclerView.setItemViewCacheSize(10);
        // Pull-to-refresh is only active once a config has been applied.
        binding.refreshLayout.setOnRefreshListener(refresh -> {
            refreshData(refresh);
        });
    }


    /**
     * 添加自定义站点
     */
    public void showAddNewWebDialog(Context context) {
        // A Handler without a looper argument uses the calling thread's looper, so the dialog
        // opens after the current message has been handled.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (context == null) return;
                if (items == null) {
                    return;
                }
                new PopupHelper.Builder(context).applyPopupInfo(new AddNewWebDialog(context, (url, title) -> {
                    // Records whether any custom list was found, so a new one is created only when
                    // none exists.
                    boolean hasCustomList = false;
                    // The loop does not stop at the first match, so the new entry goes into every
                    // list named "自定义配置".
                    for (Object existingItem : items) {
                        if (existingItem instanceof ListItem) {
                            ListItem listItem = (ListItem) existingItem;
                            if (listItem.name.equals("自定义配置")) {
                                ArrayList<VideoVo> videos = listItem.videos;
                                //列表已经存在，直接添加到列表
                                VideoVo newVideo = new VideoVo();
                                newVideo.setTitle(title);
                                newVideo.setTag("native");
                                newVideo.setTagurl(url);
                                videos.add(newVideo);
                                // The list is changed in place, so only that row is redrawn.
                                adapter.notifyItemChanged(items.indexOf(existingItem));
                                hasCustomList = true;
                            }
                        }
                    }
                    // Example: with no custom list yet, a new list holding just this entry is
                    // appended and inserted at items.size() - 1, which is after the placeholder
                    // footer.
                    if (!hasCustomList) {
                        //如果不存在名为“自定义”的列表项，则根据用户输入创建一个新的列表项并添加到item中
                        ArrayList<VideoVo> additionalVideoList = new ArrayList<>();
                        VideoVo newVideo = new VideoVo();
                        newVideo.setTitle(title);
                        newVideo.setTagurl(url);
                        newVideo.setTag("native");
                        additionalVideoList.add(newVideo);

                        ListItem newListItem = new ListItem("自定义配置", additionalVideoList, retryListener);
                        items.add(newListItem);
                        // Announced as a single insert at the end, matching the add just before
                        // it.
                        adapter.notifyItemInserted(items.size() - 1);
                    }
                })).show();
            }
        });
    }

    /**
     * Retrying a navigation list opens the add-site dialog rather than reloading data.
     */
    ListBinder.OnRetryListener retryListener = new ListBinder.OnRetryListener() {
        @Override
        public void onRetry() {
            //添加一个自定义
            showAddNewWebDialog(getContext());
        }
    };

    /**
     * 卡牌滑动监听器
     */
    CardStackListener cardStackListener = new CardStackListener() {
        @Override
        public void onCardDragging(Direction direction, float ratio) {
        }

        // Example: with 20 cards, reaching top position 15 (count minus 5) appends
        // getDisplayList() again; if the count becomes 30, the inserted range is positions 20 to
        // 29.
        @Override
        public void onCardSwiped(CardStackLayoutManager cardStackLayoutManager, Direction direction) {
            // Paging
            if (cardStackLayoutManager.getTopPosition() == cardAdapter.getItemCount() - 5) {
                // Saved before the append so the inserted range starts at the old end.
                int paging = cardAdapter.getItemCount();

                // The same display list is appended to the videos, so the stack repeats its
                // content instead of fetching more.
                cardAdapter.getVideos().addAll(cardAdapter.getDisplayList());
                cardAdapter.notifyItemRangeInserted(paging, cardAdapter.getItemCount() - paging);
            }
        }

        @Override
        public void onCardRewound() {
        }

        @Override
        public void onCardCanceled() {
        }

        // Fills the secondary background from currentBitmap, or failing that from the next card's
        // image, and then fills the primary background from the visible card.
        @Override
        public void onCardAppeared(View view, View view2, int position) {
            // 获取当前卡片的图片资源
            cardImageView = view.findViewById(R.id.item_image);

            // A bitmap recycled since onNextView stored it is skipped, falling back to the next
            // card's image.
            if (currentBitmap != null && !currentBitmap.isRecycled()) {
                Bitmap blurredBitmap = blurBitmap(currentBitmap); // 应用模糊效果
                if (!blurredBitmap.isRecycled()) {
                    if (navigationLayout != null) {
                        // 设置当前卡片的背景图
                        navigationLayout.setBackBitmap2(blurredBitmap);
                    } else {
                        // Finds the navigation bar again when the lookup in setupAdapters returned
                        // null; getActivity() and the lookup result are used without a null check.
                        Activity activity = getActivity();
                        navigationLayout = activity.findViewById(R.id.navigationBar);
                        navigationLayout.setBackBitmap2(blurredBitmap);
                    }

                }
            } else {
                // 获取下一个卡片的图片资源
                ImageView nextCardImage = view2.findViewById(R.id.item_image);
                // 确保有图片
                Drawable nextCardDrawable = nextCardImage.getDrawable();
                if (nextCardDrawable instanceof BitmapDrawable) {
                    BitmapDrawable nextCardBitmapDrawable = (BitmapDrawable) nextCardDrawable;
                    Bitmap nextCardBitmap = nextCardBitmapDrawable.getBitmap();
                    Bitmap nextBlurredBitmap = blurBitmap(nextCardBitmap); // 应用模糊效果
                    if (!nextBlurredBitmap.isRecycled()) {
                        if (navigationLayout != null) {
                            // 设置当前卡片的背景图
                            navigationLayout.setBackBitmap2(nextBlurredBitmap);
                        } else {
                            //有概率出现为空的情况
                            Activity activity = getActivity();
                            navigationLayout = activity.findViewById(R.id.navigationBar);
                            navigationLayout.setBackBitmap2(nextBlurredBitmap);
                        }

                    }
                }

            }

            // An image that is not a BitmapDrawable, for example a placeholder, leaves the primary
            // background unchanged.
            if (cardImageView != null && cardImageView.getDrawable() != null) {
                Drawable drawable = cardImageView.getDrawable();

                // 确保这是一个BitmapDrawable
                if (drawable instanceof BitmapDrawable) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                    Bitmap bitmap = bitmapDrawable.getBitmap();

                    // 确保Bitmap没有被回收
                    if (!bitmap.isRecycled()) {
                        Bitmap blurredBitmap = blurBitmap(bitmap);
                        if (navigationLayout != null) {
                            // 设置当前卡片的背景图
                            navigationLayout.setBackBitmap(blurredBitmap);
                        } else {
                            //有概率出现为空的情况
                            Activity activity = getActivity();
                            navigationLayout = activity.findViewById(R.id.navigationBar);
                            navigationLayout.setBackBitmap(blurredBitmap);
                        }

                    }
                }
            }
        }

        @Override
        public void onCardDisappeared(View view, int position) {
        }

        // The scroll fraction v drives the navigation bar's alpha, so the backgrounds follow the
        // drag as it happens.
        @Override
        public void onScrolled(float v, int position, View view, View view2) {
            // 根据滚动状态调整导航栏的模糊程度
            if (navigationLayout != null) {
                navigationLayout.setAlphaProgress(v);
            } else {
                //有概率出现为空的情况
                Activity activity = getActivity();
                navigationLayout = activity.findViewById(R.id.navigationBar);
                navigationLayout.setAlphaProgress(v);
            }


        }

        // Only stores the bitmap; the blur happens later in onCardAppeared.
        @Override
        public void onNextView(View childView) {
            ImageView nextCardImage = childView.findViewById(R.id.item_image);
            if (nextCardImage != null && nextCardImage.getDrawable() != null) {
                Drawable nextCardDrawable = nextCardImage.getDrawable();
                if (nextCardDrawable instanceof BitmapDrawable) {
                    BitmapDrawable nextCardBitmapDrawable = (BitmapDrawable) nextCardDrawable;
                    // Keeps a reference to the bitmap the ImageView is showing, so it is read
                    // while still in use and checked for recycling before blurring.
                    currentBitmap = nextCardBitmapDrawable.getBitmap();
                }
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before setupAdapters, because initData sets up
        // binding.recyclerView.
        binding = RefreshListBinding2.inflate(inflater, container, false);
        // Runs inside onCreateView, where the view lifecycle owner used for observing is already
        // available.
        setupAdapters();
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        // Each error is printed and swallowed, so super.onDestroyView() below always runs.
        try {
            // 检查viewModel是否为null
            if (viewModel != null) {
                // 使用try-catch来防止在移除观察者时抛出的任何异常导致调用super.onDestroyView()失败
                try {
                    if (videoListObserver != null) {
                        // Only the video-list observer is removed by hand; the config observer
                        // relies on the view lifecycle owner.
                        viewModel.getVideosLiveData().removeObserver(videoListObserver);
                    }
                } catch (Exception e) {
                    // 异常处理
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 确保在方法结束前调用父类的onDestroyView方法
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Adds no behavior here; all view setup happens in onCreateView.
        super.onViewCreated(view, savedInstanceState);
    }
}
