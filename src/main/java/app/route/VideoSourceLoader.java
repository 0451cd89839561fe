/*
 * Loads a page of videos for a rule source and opens the player for a chosen video. loadRuleByName
 * finds a stored rule in the Room database by find name, and loadRuleSource takes an already
 * parsed RuleSourceBean. Both branch on the find URL: inline tab-rule JSON, an http address that
 * returns an encoded tab rule, or a list of kinds picked by position. The successful routes end in
 * fetchVideos, or for stored rules in loadEngineVideos, which report to the VideoListCallback.
 * openSourceVideos either loads a short-drama playlist or fetches the video's page with a rule
 * cached in preferences, then parseVideoPage builds the episodes and starts SimpleVideoActivity.
 */
package app.route;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import app.ads2.ResEngineManager;
import app.ads2.VideoListViewModel;
import app.crypto.YoukaPrefs;
import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.data.ResRuleInfo;
import util.KindVideoMapper;
import app.image2.ToastUtils;
import app.webpage.WebPageFetcher;
import app.AppContextHolder;

import com.engine.plugin_base.BaseEngine;
import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.VideoVo;
import com.file.function.domain.FindKindBean;
import com.file.function.domain.MyFindKindGroupBean;
import com.file.function.domain.TabRule;
import com.file.function.domain.dto.MiniSourceInfo;
import com.file.function.view.online.SimpleVideoActivity;
import com.google.gson.Gson;
import com.quararex.playerlib.info.RuleSourceBean;
import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeRule;
import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeUrl;
import com.lzy.okgo.OkGo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

import codec.ByteUtil;

import model.RuleSourceModel;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import rx.RxTransformers;

/**
 * 规则加载：
 * 获取规则数据 >>请求分类及配置数据 >>拼接请求线路 >>生成网址地址对象 >>触发请求 >>解析结果 >>跳转播放
 */
public class VideoSourceLoader extends SearchCallbacks {

    /**
     * Lazily created singleton. It is volatile so the double-checked locking in getInstance
     * publishes a fully built object.
     */
    private static volatile VideoSourceLoader instance;
    /**
     * Matches braces that hold only word characters, such as {area} or {}, and strips placeholders
     * left after substitution. For example, "/list/12/{area}" becomes "/list/12/". Braces holding
     * other characters, such as {a-b}, are kept.
     */
    private String placeholderPattern = "\\{\\w*\\}";

    /**
     * Builds one play group from a fetched page and opens the player. The rule item supplies the
     * selectors: vod_list picks the episode elements, then vod_play_title and vod_url are read
     * from each element, and every episode gets the video's origin tag. An empty body does
     * nothing, and context must be an Activity for the start call.
     */
    private static void parseVideoPage(MiniSourceInfo.VideoBean item, CommonVideoVo commonVideoVo, Context context, Response htmlResponse) throws Exception {
        String searchBody = (String) htmlResponse.body();
        if (!TextUtils.isEmpty(searchBody)) {
            AnalyzeRule analyzeRule = new AnalyzeRule();
            analyzeRule.setContent(searchBody);
            String bookListRule = item.getVod_list();
            // The list rule runs against the whole page. Each returned element then becomes the
            // content that the per-episode rules read from.
            List<Object> bookListData = analyzeRule.getElements(bookListRule);

            List<VideoVo> videoVos = new ArrayList<>();
            if (bookListData != null && bookListData.size() > 0) {
                for (Object element : bookListData) {
                    analyzeRule.setContent(element);
                    String tipTag = commonVideoVo.getOriginTag();
                    String tipTitle = analyzeRule.getString(item.getVod_play_title());
                    String tipUrl = analyzeRule.getString(item.getVod_url());
                    analyzeRule.getString(item.getVod_pic());
                    VideoVo videoTip = new VideoVo();
                    videoTip.setTitle(tipTitle);
                    videoTip.setTag(tipTag);
                    videoTip.setPlayUrl(tipUrl);
                    videoVos.add(videoTip);
                }
                // setGroupVideos takes a list of groups, so all episodes go into a single group.
                List<ArrayList<VideoVo>> videoTipList = new ArrayList<>();
                videoTipList.add((ArrayList<VideoVo>) videoVos);
                commonVideoVo.setGroupVideos((ArrayList<ArrayList<VideoVo>>) videoTipList);
                //跳转播放
                SimpleVideoActivity.start((Activity) context, commonVideoVo);
            } else {
                // No matching elements shows a failure toast on the main thread and does not open
                // the player.
                ToastUtils.showToastOnMainThread("请求数据失败");
            }
        }
    }

    /**
     * Runs the rule's find query for the video's find path and find tag on the io scheduler and
     * reports on the main thread. A null rule or an empty find path returns without ever calling
     * the callback.
     */
    private static void fetchVideos(RuleSourceBean ruleSourceBean, int pageNo, VideoListCallback videoListCallback, CommonVideoVo commonVideoVo) {
        if (ruleSourceBean == null) {
            return;
        }
        if (TextUtils.isEmpty(commonVideoVo.getFindPath())) {
            return;
        }
        // Page 0 is sent as 1, so pages 0 and 1 fetch the same results; other page numbers pass
        // unchanged.
        RuleSourceModel.getInstance().searchFind(commonVideoVo.getFindPath(), commonVideoVo.getFindTag(), pageNo == 0 ? 1 : pageNo, ruleSourceBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CommonVideoVo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        String errMsg = t.getMessage();
                        if (videoListCallback != null) {
                            videoListCallback.onFail();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(List<CommonVideoVo> commonVideoVos) {
                        // An empty result is reported as onFail, so this path never hands an empty
                        // list to onResponse.
                        if (commonVideoVos.size() > 0) {
                            videoListCallback.onResponse(commonVideoVos);
                        } else {
                            videoListCallback.onFail();
                        }
                    }
                });
    }

    /**
     * The first check skips the lock once the instance exists. The second check, inside the lock,
     * stops two threads that both saw null from each building one.
     */
    public static VideoSourceLoader getInstance() {
        if (instance == null) {
            synchronized (VideoSourceLoader.class) {
                if (instance == null) {
                    instance = new VideoSourceLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Error handler for the page request in openSourceVideos: prints the stack trace and shows a
     * failure toast on the main thread.
     */
    private static void logError(Throwable throwable) throws Exception {
        String s = throwable.getMessage() + "";
        throwable.printStackTrace();
        ToastUtils.showToastOnMainThread("请求数据失败");
    }

    /**
     * 解码下发的分类规则，拼接首个分类的地址后加载视频列表
     */
    private void loadTabRule(RuleSourceBean ruleSourceBean, int pageNo, VideoListCallback videoListCallback, String s) throws Exception {
        // An empty download returns without calling the callback.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // The body is decoded with ByteUtil.decode before it is parsed as TabRule JSON. In RxJava
        // 2, anything thrown here is handed to the subscriber's error consumer in loadRuleByName,
        // which calls onFail.
        String bookSourceDecode = new String(ByteUtil.decode(s));
        TabRule mTabRule = new Gson().fromJson(bookSourceDecode, TabRule.class);
        if (mTabRule == null) return;
        String rootUrl = mTabRule.getRoot_url();
        // Always uses the first category. An empty ver_title_block list throws, which ends as
        // onFail by the same route.
        TabRule.VerTitleBlockBean verTitleBlockBean = mTabRule.getVer_title_block().get(0);
        String cateId = verTitleBlockBean.getValue();
        // Example: root_url "/list/{cate}/{area}" with root_replace "cate" and cateId "12" gives
        // "/list/12/{area}", and the pattern then leaves "/list/12/".
        String url = rootUrl.replace("{" + mTabRule.getRoot_replace() + "}", cateId);
        String finalUrl = url.replaceAll(placeholderPattern, "");
        CommonVideoVo commonVideoVo = new CommonVideoVo();
        // The source name becomes the origin tag, and the find tag stays unset.
        commonVideoVo.setOriginTag(ruleSourceBean.getSourceName());
        commonVideoVo.setFindPath(finalUrl);
        fetchVideos(ruleSourceBean, pageNo, videoListCallback, commonVideoVo);
    }

    /**
     * Asks ResEngineManager to find videos by the rule's stored name. It forwards the engine's
     * list or failure to the callback unchanged, including an empty list.
     */
    private  void  loadEngineVideos(ResRuleInfo ruleSourceBean, CommonVideoVo commonVideoVo, int pageNo, VideoListCallback videoListCallback) {
        ResEngineManager.find(ruleSourceBean.getName(), commonVideoVo, pageNo, new BaseEngine.IResponseListLisener() {
            @Override
            public void onFail() {
                if (videoListCallback != null) {
                    videoListCallback.onFail();
                }
            }

            @Override
            public void onResponse(List<CommonVideoVo> vosList) {
                if (videoListCallback != null) {
                    videoListCallback.onResponse(vosList);
                }
            }
        });
    }

    /**
     * 解码下发的分类规则，按指定分类及其首个筛选项拼接地址后加载视频列表
     */
    private void loadTabRuleAt(int sourceTitle, RuleSourceBean ruleSourceBean, int pageNo, VideoListCallback videoListCallback, String s) throws Exception {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        String bookSourceDecode = new String(ByteUtil.decode(s));
        TabRule mTabRule = new Gson().fromJson(bookSourceDecode, TabRule.class);
        if (mTabRule == null) return;
        String rootUrl = mTabRule.getRoot_url();
        // sourceTitle picks the category, and an index outside the list throws into the
        // subscriber's error consumer.
        TabRule.VerTitleBlockBean verTitleBlockBean = mTabRule.getVer_title_block().get(sourceTitle);
        String cateId = verTitleBlockBean.getValue();
        TabRule.VerTitleBlockBean tabRuleBean = mTabRule.getVer_title_block().get(sourceTitle);
        // Only the first key and value of the category's first filter group are substituted.
        // Example: "/v/{cate}/{sort}/{area}" with cateId "5" and key "sort" set to "hot" gives
        // "/v/5/hot/{area}", and the pattern then leaves "/v/5/hot/".
        TabRule.VerTitleBlockBean.ListBean listBean = tabRuleBean.getList().get(0);
        List<String> key = listBean.getKey();
        List<String> value = listBean.getValue();
        String url = rootUrl.replace("{" + mTabRule.getRoot_replace() + "}", cateId).replace("{" + key.get(0) + "}", value.get(0));
        String finalUrl = url.replaceAll(placeholderPattern, "");
        CommonVideoVo commonVideoVo = new CommonVideoVo();
        commonVideoVo.setOriginTag(ruleSourceBean.getSourceName());
        commonVideoVo.setFindPath(finalUrl);
        fetchVideos(ruleSourceBean, pageNo, videoListCallback, commonVideoVo);
    }

    /**
     * Opens the player for a chosen video. The origin tag "短剧" loads a playlist by movie id. Any
     * other tag is matched against the video entries of the category rule cached in preferences,
     * and the first entry with the same name drives the page fetch and parse. Exceptions thrown
     * before the request starts are printed and not passed on.
     */
    @SuppressLint("CheckResult")
    public void openSourceVideos(Context context, CommonVideoVo commonVideoVo) {
        try {
            String source = commonVideoVo.getOriginTag();
            if (source.equals("短剧")) {
                VideoListViewModel videoListViewModel = new VideoListViewModel();
                videoListViewModel.loadPlaylist(commonVideoVo.getMovId(), new VideoListViewModel.OnVideosLoadedListener() {
                    @Override
                    public void onLoaded(List<VideoVo> videos) {
                        // The whole playlist becomes one group, and the cast needs the loader to
                        // supply an ArrayList.
                        List<ArrayList<VideoVo>> videoTipList = new ArrayList<>();
                        videoTipList.add((ArrayList<VideoVo>) videos);
                        commonVideoVo.setGroupVideos((ArrayList<ArrayList<VideoVo>>) videoTipList);
                        //跳转播放
                        SimpleVideoActivity.start((Activity) context, commonVideoVo);
                    }
                });
                return;
            }

            //查询rule
            String cateShData = YoukaPrefs.getString2(context, "cate_sh_data_key","");
            if (TextUtils.isEmpty(cateShData)) {
                cateShData = YoukaPrefs.getString2(context, "cate_sh_data_key","");
            }
            if (TextUtils.isEmpty(cateShData)) {
                return;
            }
            // If decoding throws, the stored string is kept as it is and parsed as JSON below.
            try {
                cateShData = new String(ByteUtil.decode(cateShData));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(cateShData)) {
                return;
            }
            MiniSourceInfo miniSourceInfo = new Gson().fromJson(cateShData, MiniSourceInfo.class);
            if (miniSourceInfo != null && miniSourceInfo.getVideo() != null && miniSourceInfo.getVideo().size() > 0) {
                for (MiniSourceInfo.VideoBean item : miniSourceInfo.getVideo()) {
                    // The first entry with the same name wins, and break ensures only one request
                    // is made.
                    if (item.getName().equals(source)) {
                        // The request goes to the video's tagurl. With no observeOn, the response
                        // is parsed on the io scheduler before the activity is started.
                        AnalyzeUrl mAnalyzeUrl = new AnalyzeUrl(commonVideoVo.getTagurl());
                        WebPageFetcher.getInstance().request(mAnalyzeUrl, false)
                                .compose(RxTransformers::responseTransformer)
                                .subscribeOn(Schedulers.io())
                                .subscribe(
                                        response -> parseVideoPage(item, commonVideoVo, context, response),
                                        e -> logError(e)
                                );
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a page for a rule stored in the Room database. Only the first row matching the find
     * name is used. A find URL starting with "{" is an inline tab rule used as it is, one starting
     * with "http" is downloaded and decoded through loadTabRule, and anything else is parsed into
     * kinds, whose entry at position goes to the engine. No row calls onFail, while an empty find
     * URL returns silently.
     */
    @SuppressLint("CheckResult")
    public void loadRuleByName(String ruleStr, int position, int pageNo, VideoListCallback videoListCallback) {
        //查询rule
        String ruleName = ruleStr.substring(1);
        // The query runs synchronously on the calling thread.
        List<ResRuleInfo> resRuleInfos = AppDbManager.getInstance(AppContextHolder.getContext()).resRuleDao().getByFindName(ruleName);

        Gson gson = new Gson();

        if (resRuleInfos != null && resRuleInfos.size() > 0) {
            ResRuleInfo ruleInfo = resRuleInfos.get(0);
            RuleSourceBean ruleSourceBean = gson.fromJson(ruleInfo.getRuleStr(), RuleSourceBean.class);
            if (!TextUtils.isEmpty(ruleSourceBean.getFindUrl())) {
                // The inline rule is plain JSON, unlike the http branch, whose body is decoded
                // first.
                if (ruleSourceBean.getFindUrl().startsWith("{")) {
                    TabRule mTabRule = new Gson().fromJson(ruleSourceBean.getFindUrl(), TabRule.class);
                    if (mTabRule == null) return;
                    String rootUrl = mTabRule.getRoot_url();
                    TabRule.VerTitleBlockBean verTitleBlockBean = mTabRule.getVer_title_block().get(0);
                    String cateId = verTitleBlockBean.getValue();
                    String url = rootUrl.replace("{" + mTabRule.getRoot_replace() + "}", cateId);
                    String finalUrl = url.replaceAll(placeholderPattern, "");
                    CommonVideoVo commonVideoVo = new CommonVideoVo();
                    commonVideoVo.setOriginTag(ruleSourceBean.getSourceName());
                    commonVideoVo.setFindPath(finalUrl);
                    fetchVideos(ruleSourceBean, pageNo, videoListCallback, commonVideoVo);
                } else if (ruleSourceBean.getFindUrl().startsWith("http")) {
                    String url = ruleSourceBean.getFindUrl();
                    // A blocking OkGo call downloads the tab rule on the io scheduler. The body
                    // string then goes to loadTabRule on the main thread.
                    Observable.create(new ObservableOnSubscribe<String>() {
                                @Override
                                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                    try {
                                        okhttp3.Response response = OkGo.<String>get(url).execute();
                                        String tabJson = response.body().string();
                                        emitter.onNext(tabJson);
                                        emitter.onComplete();
                                    } catch (Exception e) {
                                        emitter.onError(e);
                                        String errorData = e.getMessage() + "==" + url;
                                    }
                                }
                            }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(s -> loadTabRule(ruleSourceBean, pageNo, videoListCallback, s), new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable e) throws Exception {
                                    String errorData = ":" + "Exception:" + e.getMessage();
                                    e.printStackTrace();
                                    if (videoListCallback != null) {
                                        videoListCallback.onFail();
                                    }
                                }
                            });
                } else {
                    MyFindKindGroupBean sourceFind = MyFindKindGroupBean.getFromBookSource(ruleSourceBean);
                    // A position at or beyond the number of kinds does nothing and never calls the
                    // callback.
                    if (sourceFind != null && sourceFind.getChildren() != null && sourceFind.getChildren().size() > position) {
                        FindKindBean findKindBean = sourceFind.getChildren().get(position);
                        CommonVideoVo commonVideoVo = KindVideoMapper.toVideoVo(ruleInfo.getName(), findKindBean);
                        // Handler() binds to the calling thread's Looper, so that thread must have
                        // one. The engine call runs later as a message on that thread.
                        Handler handler = new Handler();
                        handler.post(()->{
                            loadEngineVideos(ruleInfo, commonVideoVo, pageNo, videoListCallback);
                        });
                    }
                }
            }
        } else {
            if (videoListCallback != null) {
                videoListCallback.onFail();
            }
        }
    }

    /**
     * Routes a parsed rule the same way as loadRuleByName, with two differences. The http branch
     * uses loadTabRuleAt, so position picks the category, and the kind branch calls fetchVideos
     * directly instead of the engine. An empty find URL returns without calling the callback.
     */
    @SuppressLint("CheckResult")
    public void loadRuleSource(RuleSourceBean ruleSourceBean, int position, int pageNo, VideoListCallback videoListCallback) {
        if (!TextUtils.isEmpty(ruleSourceBean.getFindUrl())) {
            if (ruleSourceBean.getFindUrl().startsWith("{")) {
                TabRule mTabRule = new Gson().fromJson(ruleSourceBean.getFindUrl(), TabRule.class);
                if (mTabRule == null) return;
                String rootUrl = mTabRule.getRoot_url();
                TabRule.VerTitleBlockBean verTitleBlockBean = mTabRule.getVer_title_block().get(0);
                String cateId = verTitleBlockBean.getValue();
                String url = rootUrl.replace("{" + mTabRule.getRoot_replace() + "}", cateId);
                String finalUrl = url.replaceAll(placeholderPattern, "");
                CommonVideoVo commonVideoVo = new CommonVideoVo();
                commonVideoVo.setOriginTag(ruleSourceBean.getSourceName());
                commonVideoVo.setFindPath(finalUrl);
                fetchVideos(ruleSourceBean, pageNo, videoListCallback, commonVideoVo);
            } else if (ruleSourceBean.getFindUrl().startsWith("http")) {
                String url = ruleSourceBean.getFindUrl();
                Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                try {
                                    okhttp3.Response response = OkGo.<String>get(url).execute();
                                    String tabJson = response.body().string();
                                    emitter.onNext(tabJson);
                                    emitter.onComplete();
                                } catch (Exception e) {
                                    emitter.onError(e);
                                    // After onError the emitter is already terminated, so this
                                    // onComplete has no effect.
                                    emitter.onComplete();
                                }
                            }
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> loadTabRuleAt(position, ruleSourceBean, pageNo, videoListCallback, s), new Consumer<Throwable>() {
                            // Errors here are reported to the callback as a failure.
                            @Override
                            public void accept(Throwable e) throws Exception {
                                e.printStackTrace();
                                if (videoListCallback != null) {
                                    videoListCallback.onFail();
                                }
                            }
                        });
            } else {
                MyFindKindGroupBean sourceFind = MyFindKindGroupBean.getFromBookSource(ruleSourceBean);
                // A position outside the kinds list leaves the callback uncalled.
                if (sourceFind != null && sourceFind.getChildren() != null && sourceFind.getChildren().size() > position) {
                    FindKindBean findKindBean = sourceFind.getChildren().get(position);
                    CommonVideoVo commonVideoVo = KindVideoMapper.toVideoVo(ruleSourceBean.getSourceName(), findKindBean);
                    fetchVideos(ruleSourceBean, pageNo, videoListCallback, commonVideoVo);
                }
            }
        }
    }

}
