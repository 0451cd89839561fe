/*
 * Searches video sources that are stored as JSON rule rows and delivers each result video, its
 * details or a "find" listing to listeners on the Android main thread. doSearch reads every rule
 * from the DAO and sends parser-type "7" sources through searchByRule and searchSite, which scrape
 * pages with Jsoup. All other sources go through searchFirstPage or searchByYearPage into
 * requestPage, which calls RuleSourceModel. doSearch or doLoadMore must create `disposables`
 * before requestPage adds to it, and cancel later disposes those subscriptions. ruleDao, page,
 * searchSubscriber and the static engineName are the state shared between calls.
 */
package app.engine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.ResRuleDao;
import app.quararex.com.common.room.data.ResRuleInfo;

import app.parse2.XmlVideoParser;
import app.image2.VideoListParser;

import com.engine.plugin_base.BaseEngine;
import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.IResEngine;
import com.file.function.MyApp2;
import com.file.function.domain.smart.XmlVideoDto;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quararex.playerlib.info.RuleSourceBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import model.RuleSourceModel;

import rx.RxTransformers;

import app.AppContextHolder;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import io.reactivex.observers.DisposableObserver;

import io.reactivex.schedulers.Schedulers;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public class RuleEngine extends BaseEngine {
    /**
     * Page requested by searchFirstPage; the parameters named page in other methods shadow this
     * field, and the shown methods only read it.
     */
    private int page = 1;
    private CompositeDisposable disposables;
    /**
     * Static, so canParse overwrites the name for every instance, not just the one it is called
     * on.
     */
    public static String engineName = "Rule2Engine";
    private Gson gson = new Gson();
    private ResRuleDao ruleDao;
    /**
     * Holds only the most recent requestPage subscription; each new call overwrites it, and older
     * ones stay reachable only through `disposables`.
     */
    private DisposableObserver<List<CommonVideoVo>> searchSubscriber;

    @SuppressLint("CheckResult")
    private void searchByRule(final RuleSourceBean ruleSourceBean, String keyword, final IResEngine.IResponseListener iResponseListener) {
        // searchSite runs on an io thread. Its inner fromIterable subscriptions may call onNext
        // from other io threads, so the emitter is serialized. Exceptions thrown by searchSite,
        // such as network failures, go to the error consumer. The stream never completes on its
        // own.
        Observable.create(emitter -> {
            searchSite(ruleSourceBean, keyword, emitter.serialize());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object commonVideoVo) throws Exception {
                        if (iResponseListener != null) {
                            iResponseListener.onResponse((CommonVideoVo) commonVideoVo);
                        }
                    }
                }, e -> ignoreError(e));

    }

    @SuppressLint("CheckResult")
    private void fetchDetail(final CommonVideoVo commonVideoVo, final IResEngine.IResponseListener iResponseListener, RuleSourceBean ruleSourceBean) {
        RuleSourceModel.getInstance().loadDetail(commonVideoVo, ruleSourceBean)
                .compose(RxTransformers::applySchedulers).subscribe(new Consumer<CommonVideoVo>() {
            @Override
            public void accept(CommonVideoVo commonVideoVo) throws Exception {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("yes commonVideoVo");
                stringBuilder.append(iResponseListener == null);
                if (iResponseListener != null && commonVideoVo != null) {
                    String movPoster = commonVideoVo.getMovPoster();
                    if (!TextUtils.isEmpty(movPoster)) {
                        if (movPoster.endsWith(",")) {
                            movPoster = movPoster.substring(0, movPoster.indexOf(","));
                            commonVideoVo.setMovPoster(movPoster);
                        } else if (movPoster.startsWith("//")) {
                            movPoster = "http:".concat(movPoster);
                            commonVideoVo.setMovPoster(movPoster);
                        }
                    }
                    iResponseListener.onResponse(commonVideoVo);
                }
            }
        }, new Consumer<Throwable>() {
            // Supplying an error consumer keeps failures out of RxJava's global error handler; on
            // failure the listener is never called.
            @Override
            public void accept(Throwable cause) throws Exception {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("yes cause:");
                stringBuilder.append(cause.getMessage());
                stringBuilder.append("==");
                stringBuilder.append(commonVideoVo.getTagurl());
            }
        });

    }

    /**
     * Copies each parsed XML video field by field into a CommonVideoVo tagged with originTag and
     * keeps the input order. An empty list gives an empty list.
     */
    public static ArrayList<CommonVideoVo> toVideoVos(String originTag, ArrayList<XmlVideoDto> videoDocs) {
        ArrayList<CommonVideoVo> commonVideoVos = new ArrayList<>();
        Iterator<XmlVideoDto> it = videoDocs.iterator();
        while (it.hasNext()) {
            XmlVideoDto next = it.next();
            CommonVideoVo commonVideoVo = new CommonVideoVo();
            commonVideoVo.setMovName(next.getVideoName());
            commonVideoVo.setMovTypeName(next.getTypeName());
            commonVideoVo.setMovDirector(next.getDirector());
            commonVideoVo.setMovActor(next.getActor());
            commonVideoVo.setMovRemark(next.getRemark());
            // The description is trimmed, and play groups are parsed, only when those values are
            // non-empty; otherwise the fields stay unset.
            if (!TextUtils.isEmpty(next.getDesc())) {
                commonVideoVo.setMovDesc(next.getDesc().trim());
            }
            commonVideoVo.setMovUpdateTime(next.getUpdateTime());
            commonVideoVo.setMovPoster(next.getPicUrl());
            commonVideoVo.setMovId(String.valueOf(next.getVideoId()));
            commonVideoVo.setMovYear(next.getYear());
            commonVideoVo.setOriginTag(originTag);
            commonVideoVo.setGroupFlag(next.getGroupFlag());
            commonVideoVo.setMovArea(next.getArea());
            if (!TextUtils.isEmpty(next.getPlayUrl())) {
                commonVideoVo.setGroupVideos(VideoListParser.parseVideoGroups(next.getPlayUrl(), next.getVideoName(), originTag));
            }
            commonVideoVos.add(commonVideoVo);
        }
        return commonVideoVos;
    }

    /**
     * No-op error sink, so failed searchByRule lookups end silently.
     */
    private static void ignoreError(Throwable th) throws Exception {
    }

    /**
     * 规则源的请求头：httpHeader（JSON 对象）里的各项，加上 httpUserAgent 作为 User-Agent
     */
    public static Map<String, String> buildHeaders(RuleSourceBean ruleSourceBean) {
        Map<String, String> headers = new HashMap<>();
        if (ruleSourceBean == null) {
            return headers;
        }
        // Malformed header JSON is swallowed, leaving only the user agent; a null bean returns the
        // empty map.
        if (!TextUtils.isEmpty(ruleSourceBean.getHttpHeader())) {
            try {
                Map<String, String> map = new Gson().fromJson(ruleSourceBean.getHttpHeader(), new TypeToken<Map<String, String>>() {
                }.getType());
                if (map != null) {
                    headers.putAll(map);
                }
            } catch (Exception ignored) {
            }
        }
        // Put after the JSON entries, so it replaces any "User-Agent" key that came from
        // httpHeader.
        if (!TextUtils.isEmpty(ruleSourceBean.getHttpUserAgent())) {
            headers.put("User-Agent", ruleSourceBean.getHttpUserAgent());
        }
        return headers;
    }

    private void searchSite(final RuleSourceBean ruleSourceBean, String keyword, final ObservableEmitter emitter) throws Exception {
        // getSearchUrl must already carry a query string, because "&wd=" is appended. Keyword "x
        // y" is sent as "wd=x+y".
        String sourceUrl = ruleSourceBean.getSearchUrl() + "&wd=" + URLEncoder.encode(keyword, "UTF-8");
        Element connect = Jsoup.connect(sourceUrl).followRedirects(true).get().body();
        if (connect != null) {
            ArrayList<XmlVideoDto> parseVideoDocs = (ArrayList<XmlVideoDto>) XmlVideoParser.parseVideoDocs(connect);
            for (XmlVideoDto videoDoc : parseVideoDocs) {
                int videoId = videoDoc.getVideoId();
                // A zero id returns from the whole method, so no later document in the list is
                // looked up either.
                if (videoId == 0) {
                    return;
                }
                // the video list endpoint is the source url without its query
                String listUrl = ruleSourceBean.getSourceUrl();
                if (ruleSourceBean.getSourceUrl().contains("?")) {
                    listUrl = ruleSourceBean.getSourceUrl().substring(0, ruleSourceBean.getSourceUrl().indexOf("?"));
                }
                // For example, a sourceUrl of "api.php?ac=list" and id 42 give
                // "api.php?ac=videolist&ids=42".
                listUrl = listUrl + "?ac=videolist&ids=" + videoId;
                Element document = Jsoup.connect(listUrl).followRedirects(true).get().body();
                if (document != null) {
                    try {
                        final ArrayList<XmlVideoDto> parseVideoList = XmlVideoParser.parseVideoList(document);
                        // An empty list also ends the whole loop, not just this document.
                        if (parseVideoList.size() == 0) {
                            return;
                        }
                        ArrayList<CommonVideoVo> videoVos = toVideoVos(ruleSourceBean.getSourceName(), parseVideoList);
                        // Each converted video is forwarded on a separate io subscription, so
                        // emissions can overlap with the loop's next network request.
                        Observable.fromIterable(videoVos).subscribeOn(Schedulers.io()).doOnNext(new Consumer<CommonVideoVo>() {
                            @Override
                            public void accept(CommonVideoVo commonVideoVo) throws Exception {
                                emitter.onNext(commonVideoVo);
                            }
                        }).subscribe();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Requests one page through RuleSourceModel on an io thread and handles the list on the main
     * thread. `disposables` must already exist, because the subscription is added to it at the
     * end.
     */
    private void requestPage(SourceState cacheManager, int page, String keyword, final IResEngine.IResponseListener iResponseListener) {
        String sourceUrl = cacheManager.getRuleSource().getSourceUrl();
        searchSubscriber = RuleSourceModel.getInstance()
                .searchPage(keyword, page, cacheManager.getRuleSource())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<CommonVideoVo>>() {
                    @Override
                    public void onNext(List<CommonVideoVo> commonVideoVos) {
                        // An empty page produces no callbacks at all, and nothing is sent on
                        // completion or error.
                        if (commonVideoVos.size() > 0) {
                            for (CommonVideoVo commonVideoVo : commonVideoVos) {
                                if (iResponseListener != null) {
                                    // The remote flag comes from SourceState's enabled value,
                                    // which callers set from the rule's isServer.
                                    commonVideoVo.setRemote(cacheManager.isEnabled());
                                    String movPoster = commonVideoVo.getMovPoster();
                                    if (!TextUtils.isEmpty(movPoster)) {
                                        if (movPoster.endsWith(",")) {
                                            movPoster = movPoster.substring(0, movPoster.indexOf(","));
                                            commonVideoVo.setMovPoster(movPoster);
                                        } else if (movPoster.startsWith("//")) {
                                            movPoster = "http:".concat(movPoster);
                                            commonVideoVo.setMovPoster(movPoster);
                                        }
                                    }
                                    // parserType must hold a decimal integer; Integer.parseInt
                                    // throws for anything else.
                                    commonVideoVo.setParseType(Integer.parseInt(cacheManager.getRuleSource().getParserType()));
                                    iResponseListener.onResponse(commonVideoVo);
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                });
        disposables.add(searchSubscriber);
    }

    /**
     * Scales the page by a numeric searchYear. Page 2 with searchYear "20" requests page 40. An
     * empty or non-digit value leaves the page unchanged, and digits beyond the int range make
     * parseInt throw.
     */
    public void searchByYearPage(SourceState cacheManager, int page, String keyword, IResEngine.IResponseListener iResponseListener) {
        String searchYear = cacheManager.getRuleSource().getSearchYear();
        if (!TextUtils.isEmpty(searchYear) && TextUtils.isDigitsOnly(searchYear)) {
            page *= Integer.parseInt(searchYear);
        }
        requestPage(cacheManager, page, keyword, iResponseListener);
    }

    /**
     * Always requests the field page, reset to 1 if it is 0, not a caller-supplied page.
     */
    public void searchFirstPage(SourceState cacheManager, String keyword, IResEngine.IResponseListener iResponseListener) {
        if (page == 0) {
            page = 1;
        }
        requestPage(cacheManager, page, keyword, iResponseListener);
    }

    /**
     * Accepts src only when the first rule returned for that name has exactly the same name, and
     * then records it as the engine name. The int argument is ignored.
     */
    @Override
    public boolean canParse(String src, int i) {
        List<ResRuleInfo> ruleInfos = ruleDao.getName(src);
        if (ruleInfos != null && ruleInfos.size() > 0) {
            ResRuleInfo byteInfo = ruleInfos.get(0);
            if (byteInfo.getName().equals(src)) {
                this.engineName = byteInfo.getName();
                return true;
            }
        }
        return false;
    }

    @Override
    public void cancel() {
        if (searchSubscriber != null && !searchSubscriber.isDisposed()) {
            searchSubscriber.dispose();
        }
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void doFind(CommonVideoVo commonVideoVo, int page, BaseEngine.IResponseListLisener iResponseListLisener) {
        List<ResRuleInfo> ruleInfos = ruleDao.getName(commonVideoVo.getOriginTag());
        if (ruleInfos != null && ruleInfos.size() > 0) {
            RuleSourceBean ruleSourceBean = gson.fromJson(ruleInfos.get(0).getRuleStr(), RuleSourceBean.class);
            if (ruleSourceBean != null && !TextUtils.isEmpty(commonVideoVo.getFindPath())) {
                // The Disposable from onSubscribe is dropped, so cancel does not reach this
                // request.
                RuleSourceModel.getInstance().searchFind(
                        commonVideoVo.getFindPath(),
                        commonVideoVo.getFindTag(),
                        page == 0 ? 1 : page, ruleSourceBean)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<CommonVideoVo>>() {
                            @Override
                            public void onSubscribe(Disposable s) {

                            }

                            @Override
                            public void onNext(List<CommonVideoVo> list) {
                                // An empty result list counts as a failure, just like an error.
                                if (list.size() > 0) {
                                    iResponseListLisener.onResponse(list);
                                } else {
                                    iResponseListLisener.onFail();
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                t.printStackTrace();
                                if (iResponseListLisener != null) {
                                    iResponseListLisener.onFail();
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }
    }

    /**
     * The rule is looked up by origin tag. If no rule matches, fetchDetail is not called and the
     * listener hears nothing.
     */
    @Override
    public void doGetDetail(Activity activity, CommonVideoVo commonVideoVo,
                            IResEngine.IResponseListener iResponseListener) {
        List<ResRuleInfo> ruleInfos = ruleDao.getName(commonVideoVo.getOriginTag());
        if (ruleInfos != null && ruleInfos.size() > 0) {
            ResRuleInfo ruleInfo = ruleInfos.get(0);
            fetchDetail(commonVideoVo, iResponseListener,
                    gson.fromJson(ruleInfo.getRuleStr(), RuleSourceBean.class));
        }
    }

    /**
     * Uses rule JSON passed in directly; an empty rule string does nothing.
     */
    @Override
    public void doGetDetail(CommonVideoVo commonVideoVo, String rule,
                            IResEngine.IResponseListener iResponseListener) {
        if (!TextUtils.isEmpty(rule)) {
            fetchDetail(commonVideoVo, iResponseListener, gson.fromJson(rule, RuleSourceBean.class));
        }
    }

    @Override
    public void doLoadMore(String keyword, String rule, int page, IResEngine.IResponseListener iResponseListener) {
        if (disposables != null)
            disposables.dispose();
        disposables = new CompositeDisposable();
        if (ruleDao==null)
            ruleDao = AppDbManager.getInstance(MyApp2.Companion.getContext()).resRuleDao();
        // rule must be non-empty JSON; otherwise Gson yields null and getParserType throws.
        RuleSourceBean ruleSourceBean = gson.fromJson(rule, RuleSourceBean.class);

        // Parser-type "7" sources have no paged search here, so they return nothing on load-more.
        if (!ruleSourceBean.getParserType().equals("7")) {
            // SourceState is named by the source URL and marked selected; its enabled flag becomes
            // each result's remote flag.
            SourceState cacheManager = new SourceState();
            cacheManager.setName(ruleSourceBean.getSourceUrl());
            cacheManager.setSelected(true);
            cacheManager.setEnabled(ruleSourceBean.isServer());
            cacheManager.setRuleSource(ruleSourceBean);
            searchByYearPage(cacheManager, page, keyword,iResponseListener);
        }
    }

    @Override
    public void doSearch(String keyword, final IResEngine.IResponseListener iResponseListener){
        // New composite that requestPage adds this search's subscriptions to; the previous
        // composite is replaced without being disposed.
        disposables = new CompositeDisposable();
        if (ruleDao==null)
            ruleDao = AppDbManager.getInstance(MyApp2.Companion.getContext()).resRuleDao();
        // Every stored rule is searched, and results from all sources reach the same listener in
        // whatever order they arrive.
        List<ResRuleInfo> ruleInfos = ruleDao.getAll();
        if (ruleInfos!=null&&ruleInfos.size()>0)
        for (ResRuleInfo resRuleInfo:ruleInfos){
            RuleSourceBean ruleSourceBean = gson.fromJson(resRuleInfo.getRuleStr(),RuleSourceBean.class);
                // Rules without a source URL are skipped entirely.
                if (!TextUtils.isEmpty(ruleSourceBean.getSourceUrl())) {
                    // parser type 7 sources are queried directly through their XML video list
                    if (ruleSourceBean.getParserType().equals("7")) {
                        searchByRule(ruleSourceBean, keyword,iResponseListener);
                    } else {
                        SourceState cacheManager = new SourceState();
                        cacheManager.setName(ruleSourceBean.getSourceUrl());
                        cacheManager.setSelected(true);
                        cacheManager.setEnabled(ruleSourceBean.isServer());
                        cacheManager.setRuleSource(ruleSourceBean);
                        searchFirstPage(cacheManager, keyword, iResponseListener);
                    }
                }
        }

    }

    @Override
    public String getEngineName() {
        return engineName;
    }

    /**
     * Gets the DAO from AppContextHolder's context; doSearch and doLoadMore fetch it again via
     * MyApp2 only if it is null.
     */
    public RuleEngine() {
        ruleDao = AppDbManager.getInstance(AppContextHolder.getContext()).resRuleDao();
    }

}
