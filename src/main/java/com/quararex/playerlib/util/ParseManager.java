/*
 * Resolves a video's play URL through configured parse routes and reports results to a
 * ParseListener and on RxBus. Routes with method 1 or 3 use requestParse: it fetches prefix plus
 * URL on the io scheduler, and handleResponse reads the URL from the JSON reply. Other routes each
 * get a new ParseAgentView, kept in agentViews until destroyViews() tears them down. With
 * auto-switch on, every enabled route starts at once, so one listener may get several results or
 * errors. Each parseVideo or parseMultiple call overwrites the listener field.
 */
package com.quararex.playerlib.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.quararex.com.common.room.data.ParseInfo;

import app.AppContextHolder;

import com.engine.plugin_base.VideoVo;
import com.quararex.playerlib.info.ParseEvent;
import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeUrl;
import com.hwangjr.rxbus.RxBus;
import com.solbetro.develop.app.screencast.ui.event.ParseResultEvent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import app.download.play.PlayUrlParser;
import app.core.PlayerManager;
import app.network2.ProxyUtils;
import retrofit2.Response;
import rx.RxTransformers;
import app.webpage.WebPageFetcher;

public class ParseManager {
    private static volatile ParseManager instance;
    ParseListener listener;
    //所有创建的解析器保存在此
    private ArrayList<ParseAgentView> agentViews = new ArrayList<>();

    /**
     * Double-checked locking; volatile makes the constructed instance visible to threads that skip
     * the lock.
     */
    public static ParseManager getInstance() {
        if (instance == null) {
            synchronized (ParseManager.class) {
                if (instance == null) {
                    instance = new ParseManager();
                }
            }
        }
        return instance;
    }


    /**
     * While a proxy is set this route is skipped entirely and no callback fires for it.
     */
    private void parseJsonRoute(ParseInfo info, String url, ParseListener listener) {
        if (ProxyUtils.isProxySet(AppContextHolder.getContext())) {
            return;
        }
        requestParse(info.getParse(), info, url, new PlayUrlParser.ParseCallback() {
            @Override
            public void onResult(String newUrl, String name) {
                // JSON routes pass null headers; the result also goes to the parse_result and
                // console-log RxBus topics.
                if (listener != null) {
                    listener.onSuccess(newUrl, name, null);
                }
                RxBus.get().post("parse_result", new ParseResultEvent(newUrl, name, null));
                RxBus.get().post("vod_event_console_log", new ParseEvent("解析完成\n" + newUrl));
            }

            @Override
            public void onFail() {
                // Reported as the agent route reports its timeout.
                if (listener != null) {
                    listener.onError("");
                }
            }
        });
    }

    /**
     * 处理解析请求的响应
     *
     * @param info     解析信息
     * @param callback 解析回调
     * @param response 响应
     * @throws Exception 异常
     */
    private static void handleResponse(ParseInfo info, PlayUrlParser.ParseCallback callback, Response response) throws Exception {
        // An empty body returns with no callback, so the caller hears neither success nor failure.
        String body = (String) response.body();
        if (TextUtils.isEmpty(body)) {
            return;
        }
        try {
            JSONObject infoJson = new JSONObject(body);
            // A missing key throws JSONException, which the catch turns into onFail().
            int code = infoJson.getInt("code");

            if (code == 200) {
                // The default kwd is written into the ParseInfo itself, so it stays set for later
                // uses of the same object.
                if (TextUtils.isEmpty(info.getKwd())) {
                    info.setKwd("url");
                }
                String url_ = infoJson.getString(info.getKwd());
                // An empty keyword value falls back to ckflv; if that is empty too, no callback
                // fires.
                if (TextUtils.isEmpty(url_)) {
                    url_ = infoJson.getString("ckflv");
                    if (!TextUtils.isEmpty(url_)) {
                        // A value starting with // gets http: in front; anything already starting
                        // with http, including https, is kept.
                        if (!url_.startsWith("http")) {
                            url_ = "http:" + url_;
                        }
                        callback.onResult(url_, info.getName());
                    }
                } else {
                    if (!TextUtils.isEmpty(url_)) {
                        if (!url_.startsWith("http")) {
                            url_ = "http:" + url_;
                        }
                        // A value ending in html is dropped without a callback.
                        if (url_.endsWith("html")) {
                            return;
                        }
                        callback.onResult(url_, info.getName());
                    } else {
                        callback.onFail();
                    }
                }
            } else {
                callback.onFail();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            callback.onFail();
        }
    }

    /**
     * The play URL is appended straight to the route's prefix. Errors in the request stream call
     * onFail(), but an exception while building the request is only printed and no callback fires.
     */
    @SuppressLint("CheckResult")
    private void requestParse(String urlPrefix, ParseInfo info, String url, PlayUrlParser.ParseCallback callback) {
        try {
            String parseUrl = urlPrefix + url;
            AnalyzeUrl analyzeUrl = new AnalyzeUrl(parseUrl);
            WebPageFetcher.getInstance().request(analyzeUrl, false)
                    .compose(RxTransformers::transform)
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        handleResponse(info, callback, response);
                    }, new io.reactivex.functions.Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            callback.onFail();
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * With auto-switch, method 2 routes load prefix plus play URL in an agent view, methods 1 and
     * 3 use JSON, and other methods are ignored. Without it, one agent loads the play URL directly
     * under a fixed name with an empty referer.
     */
    public void parseVideo(VideoVo item, List<ParseInfo> infos, boolean isAutoSwitch, ParseListener listener) {
        this.listener = listener;
        if (isAutoSwitch) {
            for (int i = 0; i < infos.size(); i++) {
                ParseInfo info = infos.get(i);
                if (info.isEnable()) {
                    String parseUrl = info.getParse();
                    if (info.getMethod() == 2) {
                        startAgentParse(info.getName(), info.getRefer(), parseUrl + item.getPlayUrl(), item.getPlayUrl(), item, listener, true);
                    } else if (info.getMethod() == 1 || info.getMethod() == 3) {
                        parseJsonRoute(info, item.getPlayUrl(), listener);
                    }
                }
            }
        } else {

            startAgentParse("默认线路", "", item.getPlayUrl(), item.getPlayUrl(), item, listener, false);
        }
    }

    public void destroyViews() {
        if (agentViews != null && !agentViews.isEmpty()) {
            // Views are removed from the list once destroyed. The isDestroyed check avoids
            // destroying one twice.
            for (ParseAgentView view : agentViews) {
                if (!view.isDestroyed()) {
                    view.stopLoading();
                    view.setWebChromeClient(null);
                    view.setWebViewClient(null);
                    view.clearCache(true);
                    view.clearFormData();
                    view.clearSslPreferences();
                    view.clearHistory();
                    view.destroy();
                }
            }
            // Runs after the loop, so the list is emptied whether or not each view needed
            // destroying.
            agentViews.clear();
        }
    }

    /**
     * Each call creates a new view on the application context and adds it to agentViews before
     * starting, so destroyViews() can reach it even if parsing never finishes.
     */
    public void startAgentParse(String name, String refer, String url, String playUrl, VideoVo item, ParseListener listener, boolean isAutoSwitch) {
        ParseAgentView parseAgent = new ParseAgentView(PlayerManager.getAppContext());
        parseAgent.setListener(listener);
        agentViews.add(parseAgent);
        parseAgent.startParse(url, refer, name, item, playUrl, isAutoSwitch);
    }

    /**
     * Does nothing when isAutoSwitch is false. Otherwise methods 1 and 3 use JSON and every other
     * method an agent view, unlike parseVideo, which sends only method 2 to agents.
     */
    public void parseMultiple(List<ParseInfo> infos, VideoVo item, String playUrl, ParseListener listener, boolean isAutoSwitch) {
        this.listener = listener;
        if (isAutoSwitch) {
            for (ParseInfo info : infos) {
                if (info.isEnable()) {
                    String parseUrl = info.getParse();
                    if (info.getMethod() == 1 || info.getMethod() == 3) {
                        parseJsonRoute(info, playUrl, listener);
                    } else {
                        startAgentParse(info.getName(), info.getRefer(), parseUrl + playUrl, playUrl, item, listener, isAutoSwitch);
                    }
                }
            }
        }
    }


}
