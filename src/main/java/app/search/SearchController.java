/*
 * Runs a debug trace of one rule source end to end. It parses the source JSON, then searches a
 * keyword (or treats a URL keyword as the detail page), loads the detail of the first hit, and
 * resolves the first episode's play address, falling back once to the second line. Each step posts
 * text on the RxBus tag printDebugLog, and the failure and dead-end branches post "finish" there.
 * The start time, the parsed rule source and the active tag URL are static, so all instances share
 * them and each startSearch replaces them.
 */
package app.search;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.IParser;
import com.engine.plugin_base.VideoVo;
import com.google.gson.Gson;
import com.quararex.playerlib.info.RuleSourceBean;
import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeRule;
import com.quararex.playerlib.util.CommonUtil;
import com.hwangjr.rxbus.RxBus;

import io.reactivex.Observer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.util.NetUtils;
import rx.RxTransformers;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import app.AppContextHolder;
import model.RuleSourceModel;
import app.download.play.ParserRegistry;

public class SearchController {
    /**
     * 开始时间
     */
    private static long startTimeMillis;
    /**
     * Set by parseRuleSource at the start of each run; null means the JSON could not be used and
     * the run ends at once. Every RuleSourceModel.getInstance call in a run is handed this shared
     * value.
     */
    public static RuleSourceBean ruleSource;
    /**
     * One static SimpleDateFormat instance serves every getElapsedTime call for the elapsed-time
     * prefix.
     */
    private static final DateFormat timeFormat = new SimpleDateFormat("[mm:ss.SSS]",
            Locale.getDefault());

    public SearchController() {
    }

    /**
     * All the work of a run starts in the constructor; the instance only holds disposables and
     * defaultLine for the callbacks it registers. parseRuleSource runs before startTimeMillis is
     * reset, so its error line is timed from the previous run's start.
     */
    private SearchController(String keyWord, String source, String url, CompositeDisposable disposables) {
        this.disposables = disposables;
        parseRuleSource(source);
        startTimeMillis = System.currentTimeMillis();
        tagUrl = url;
        if (ruleSource == null) {
            notifyFinish();
            return;
        }

        // A keyword that NetUtils accepts as a URL skips searching and becomes the detail page's
        // note URL directly.
        if (NetUtils.isUrl(keyWord)) {
            logDebug(String.format("%s %s", getElapsedTime(), "≡关键字为Url"));

            CommonVideoVo searchBean = new CommonVideoVo();
            searchBean.setTagurl(tagUrl);
            searchBean.setNoteUrl(keyWord);

            fetchDetail(searchBean);
        } else {
            // A keyword containing "::" is never searched; both the try and the catch path only
            // log and post finish.
            if (keyWord.contains("::")) {
                try {
                    logDebug(String.format("%s %s", getElapsedTime(), "≡无发现规则"));
                    notifyFinish();
                } catch (Exception e) {
                    logDebug(String.format("%s %s", getElapsedTime(), "≡发现规则语法错误"));
                    notifyFinish();
                }
            } else {
                logDebug(String.format("%s %s", getElapsedTime(), "⇒开始搜索关键字:" + keyWord));
                searchKeyword(keyWord);
            }
        }
    }

    static public void startSearch(String keyWord, String source, String url, CompositeDisposable
            disposables) {
        // The created instance is not returned; work continues through the observers it
        // subscribes, which the caller can cancel by disposing the CompositeDisposable it passed
        // in.
        new SearchController(keyWord, source, url, disposables);
    }

    /**
     * 是否默认的线路
     */
    private boolean defaultLine = true;
    /**
     * 加载地址
     */
    public static String tagUrl;

    /**
     * Supplied by the caller; each search and detail subscription is added here in onSubscribe, so
     * disposing it cancels pending network steps.
     */
    private CompositeDisposable disposables;

    /**
     * 调试日志打印完成的标志
     */
    private void notifyFinish() {
        // Uses the same bus tag as ordinary log lines, so a listener can tell the end of a run
        // apart only by the text "finish".
        RxBus.get().post("printDebugLog", "finish");
    }

    /**
     * 记录错误日志，并通知调试日志打印完成
     */
    private void logErrorAndFinish(String msg) {
        logDebug(msg);
        notifyFinish();
    }

    public static String getElapsedTime() {
        // Measures from startTimeMillis as set by the latest run, so lines from an older run still
        // in flight are timed against the newer start.
        return CommonUtil.formatTime(System.currentTimeMillis() - startTimeMillis,timeFormat);
    }

    public static void logDebug(String msg) {
        RxBus.get().post("printDebugLog", msg);
    }

    private void searchKeyword(String keyWord) {
        // Requests only page 1 of results for the keyword, applying RxTransformers.transform
        // before subscribing.
        logDebug(String.format("\n%s %s", getElapsedTime(), "≡开始获取搜索页"));

        RuleSourceModel.getInstance(ruleSource)
                .search(keyWord, 1, tagUrl)
                .compose(RxTransformers::transform)
                .subscribe(new Observer<List<CommonVideoVo>>() {
                    @Override
                    public void onNext(List<CommonVideoVo> videoVo) {
                        // Only the first result is followed. An empty list or a blank note URL
                        // ends the chain and posts finish.
                        if (videoVo!=null&&videoVo.size()>0&&!CommonUtil.isEmpty(videoVo.get(0).getNoteUrl())){
                            fetchDetail(videoVo.get(0));
                        } else {
                            notifyFinish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any search error is logged with its message and ends the trace with
                        // finish.
                        logErrorAndFinish(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable subscription) {
                        disposables.add(subscription);
                    }
                });
    }

    private static void parseRuleSource(String source) {
        try {
            // Any exception from Gson leaves ruleSource null and logs a format error; the
            // constructor then posts finish.
            ruleSource = new Gson().fromJson(source, RuleSourceBean.class);
        } catch (Exception e) {
            ruleSource = null;
            logDebug(String.format("%s %s", getElapsedTime(), "数据格式不对"));
        }
    }

    @SuppressLint("CheckResult")
    private void fetchDetail(CommonVideoVo searchBean) {
        logDebug(String.format("\n%s %s", getElapsedTime(), "≡开始获取详情页"));
        // Loads the detail page and then tries only the first video of the first group; a missing
        // group, an empty group or a blank play URL posts finish instead of resolving anything.
        RuleSourceModel.getInstance(ruleSource)
                .getDetail(searchBean,tagUrl)
                .compose(RxTransformers::transform)
                .subscribe(new Observer<CommonVideoVo>() {
                    @Override
                    public void onNext(CommonVideoVo searchBean) {
                        if (searchBean.getGroupVideos() != null && searchBean.getGroupVideos().size() > 0) {
                            logDebug(String.format("\n%s %s", getElapsedTime(), "≡开始获取播放地址"));
                            if (searchBean.getGroupVideos().get(0)!=null&&searchBean.getGroupVideos().get(0).size()>0){
                                VideoVo videoVo=searchBean.getGroupVideos().get(0).get(0);
                                // For parse type 4 an extra notice line is logged before
                                // resolving; the path is otherwise the same.
                                if (videoVo.getParseType() == 4) {
                                    logDebug(String.format("%s %s", getElapsedTime(), "┌Html嗅探，获取播放地址，超时15秒"));
                                }

                                if (!CommonUtil.isEmpty(videoVo.getPlayUrl())) {
                                    fetchPlayUrl(searchBean, videoVo);
                                } else {
                                    notifyFinish();
                                }
                            } else {
                                notifyFinish();
                            }
                        } else {
                            notifyFinish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        logErrorAndFinish(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable subscription) {
                        disposables.add(subscription);
                    }
                });
    }

    private void fetchPlayUrl(CommonVideoVo commonVideo, VideoVo videoVo) {
        // Hands one episode to ParserRegistry with the application context; commonVideo is passed
        // along so onFail can reach the other groups.
        ParserRegistry.parse(AppContextHolder.getContext(),
                videoVo,
                new IParser.OnResponseListener() {
                    @Override
                    public void onResult(String playUrl,HashMap<String, String> discribeMap) {
                        logDebug(String.format("%s %s", getElapsedTime(), "┌播放地址获取成功"));
                        logDebug(String.format("%s %s", getElapsedTime(), "└" + playUrl));
                        // Finish is posted before the optional second extraction, so the
                        // extraction lines reach the bus after the finish marker.
                        notifyFinish();
                        if (!TextUtils.isEmpty(videoVo.getJsRule())) {
                            // 播放地址含 js 规则时再提取一次
                            AnalyzeRule analyzeRule = new AnalyzeRule();
                            // The second pass runs jsRule against the video's stored play URL, not
                            // the playUrl just returned; its result is only logged, and a rule
                            // exception is printed and swallowed.
                            analyzeRule.setContent(videoVo.getPlayUrl());
                            try {
                                String extractedUrl = analyzeRule.getString(videoVo.getJsRule());
                                if (!TextUtils.isEmpty(extractedUrl)) {
                                    logDebug(String.format("%s %s", getElapsedTime(), "┌播放地址二次提取成功"));
                                    logDebug(String.format("%s %s", getElapsedTime(), "└" + extractedUrl));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail() {
                        // defaultLine starts true on each instance, so the first failure is
                        // reported as the default line's.
                        if (defaultLine) {
                            logDebug(String.format("%s %s", getElapsedTime(), "└默认线路播放地址获取失败"));
                        } else {
                            logDebug(String.format("%s %s", getElapsedTime(), "└其他线路播放地址获取失败"));
                        }
                        //检查其他线路
                        if (commonVideo.getGroupVideos().size()>1&&commonVideo.getGroupVideos().get(1) != null
                                &&commonVideo.getGroupVideos().get(1).size() >0 &&defaultLine) {
                            logDebug(String.format("%s %s", getElapsedTime(),
                                    "┌检查其他线路"));
                            // Cleared before the retry, so a failure on the second line goes to
                            // notifyFinish instead of retrying again. Example: group 0's video
                            // fails, group 1 holds one video, it is tried once, and if that fails
                            // too the run ends.
                            defaultLine=false;
                            fetchPlayUrl(commonVideo, commonVideo.getGroupVideos().get(1).get(0));
                        } else {
                            notifyFinish();
                        }
                    }
                });

    }

    public void logTagged(String url, String text) {
        // Shorthand with appendType 1 and checkTag true; every overload ends in the five-argument
        // form, and the shorter ones set isTransCode to false.
        logTagged(url, 1, text, true);
    }

    public void logTagged(String newUrl, int appendType, String text){
        logTagged(newUrl,appendType,text,true);
    }

    public void logTagged(String newUrl, int replaceType, String text, boolean checkTag){
        logTagged(newUrl,replaceType,text,checkTag,false);
    }
    /**
     * @param appendType 111 时把换行替换为逗号
     */
    public void logTagged(String newUrl, int appendType, String text, boolean checkTag, boolean isTransCode ) {

        // With checkTag set, a message whose URL differs from the current static tagUrl is
        // dropped, which keeps lines from another source's run out of the log; Objects.equals
        // treats two nulls as a match.
        if (checkTag&&!Objects.equals(tagUrl, newUrl)){
            return;
        }

        if (isTransCode){
            text=CommonUtil.transcode(text);
        }

        // Example: appendType 111 turns "a\nb" into "a,b"; any other value leaves the text as it
        // is.
        if (appendType==111){
            text=text.replace("\n",",");
        }

        // Builds the same elapsed-time prefix that logDebug callers format by hand, then posts it
        // on the shared debug tag.
        String logString = String.format("%s %s", getElapsedTime(), text);

        RxBus.get().post("printDebugLog", logString);
    }
}
