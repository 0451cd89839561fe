/*
 * A WebView that loads a parsing page, watches every resource it requests, reports the first URL
 * that looks like playable media, then destroys itself. startParse sets the rules from VideoVo,
 * arms a timeout and loads the page with optional headers. shouldInterceptRequest passes each
 * request through the exclude and reco rules to newLink, which accepts a URL by extension or sends
 * it to checkMintype for a content-type probe. returnUrl and the timeout share jxSuccess under a
 * lock, so each parse delivers either onSuccess or onError; either path tears the view down on the
 * main thread.
 */
package com.quararex.playerlib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.AppContextHolder;
import app.crypto.YoukaPrefs;
import urlcheck.UrlEncodingChecker;

import com.engine.plugin_base.VideoVo;
import com.hwangjr.rxbus.RxBus;
import com.quararex.playerlib.info.DebugInfo;
import com.quararex.playerlib.info.ParseEvent;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.solbetro.develop.app.screencast.ui.event.ParseResultEvent;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class ParseAgentView extends WebView {

    private String excludeRule = "";
    private ParseListener listener;
    private Handler handler;
    private static final int DESTROY = 201;
    /**
     * Set once a result or a timeout has been delivered. It is read and set inside synchronized
     * (this) because requests arrive off the main thread.
     */
    private boolean jxSuccess = false;
    private boolean isOrigin;
    /**
     * Holds only the last URL handled by newLink, so a URL is skipped only when it repeats back to
     * back.
     */
    private String haveDealUrl = "";
    /**
     * Keeps onParsing to at most once per view; startParse never resets it.
     */
    private boolean findOrigin = false;
    private String reportOriginUrl = "";
    private VideoVo videoVo;
    private ParseEvent parseEvent;
    private boolean isLoading = false;
    private boolean isDestroyed = false;
    private String jxTag;
    /**
     * Milliseconds, taken from the default_timeout preference in seconds; the default of 20 gives
     * 20000.
     */
    private int timeOut;

    public ParseAgentView(@NonNull Context context) {
        super(context);
        initFunc();
    }

    /**
     * Confirms every JavaScript alert at once, so page scripts are not left waiting on a dialog.
     */
    WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            result.confirm();
            return true;
        }
    };


    private void nextTask(TaskResultListener taskResultListener, boolean isSuccess) {
        isLoading = false;
        if (taskResultListener != null) {
            taskResultListener.onTaskResult(isSuccess, jxTag, isOrigin);
        }
    }

    public interface TaskResultListener {
        public void onTaskResult(boolean isSuccess, String title, boolean isOrigin);
    }

    public void initFunc() {
        cookieManager = CookieManager.getInstance();
        // A stored value that is not an integer makes parseInt throw here, which fails the
        // constructor.
        String timeOutString = YoukaPrefs.getString2(AppContextHolder.getContext(), "default_timeout", "20");
        timeOut = Integer.parseInt(timeOutString)*1000;
        cookieManager.setAcceptCookie(true);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        getSettings().setJavaScriptEnabled(true);
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        setWebViewClient(webViewClient);
        setWebChromeClient(chromeClient);
        getSettings().setSupportZoom(false);
        getSettings().setUseWideViewPort(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setDomStorageEnabled(true);
    }
    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        // Called for each resource the page requests, on a WebView background thread. It only
        // observes: every path returns the default response, so the page loads normally.
        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            StringBuilder buff = new StringBuilder();
            buff.append(request.getUrl().toString() + "");
            String acc = request.getRequestHeaders().get("Accept");
            buff.append(acc + ":::URL:::" + request.getUrl().toString());
            RxBus.get().post("base_event_debug_cons", new DebugInfo(request.getUrl().toString(), 0));

            String cmi = request.getUrl().toString();

            // When a request carries url= and one of four video-site host fragments, the text
            // after the first url= is reported once as the original page; e.g. ...?url=ABC gives
            // onParsing("ABC"). This is skipped when the parse was started for an origin URL.
            if (cmi.contains("url=") && (cmi.contains("v.qq.com") || cmi.contains("iqiyi.com") || cmi.contains("youku.com") || cmi.contains("mgtv")) && !isOrigin && !findOrigin) {
                String orUrl = cmi.substring(cmi.indexOf("url=") + 4);
                if (!findOrigin) {
                    findOrigin = true;
                    if (listener != null) {
                        listener.onParsing(orUrl);
                    }
                }

            }
            // A URL matching any exclude fragment is never passed to the media checks.
            if (!TextUtils.isEmpty(excludeRule)) {
                if (excludeUrl(cmi, excludeRule)) {
                    return super.shouldInterceptRequest(view, request);
                }
            }

            // The reco rule marks URLs to accept with no further checks. With commas, any listed
            // fragment matches; failing that, and for a rule without commas, the whole rule must
            // be a substring.
            if (!TextUtils.isEmpty(videoVo.getRecoUrl())) { // 规则不为空且需要规则
                if (videoVo.getRecoUrl().contains(",")) { //说明是多个的逗号分割
                    if (chekcUrlFilter(request.getUrl().toString(), videoVo.getRecoUrl())) {
                        returnUrl(request.getUrl().toString(), cmi, request.getRequestHeaders(), "reco check");
                        return super.shouldInterceptRequest(view, request);
                    }
                }
                if (cmi.contains(videoVo.getRecoUrl())) {
                    returnUrl(request.getUrl().toString(), cmi, request.getRequestHeaders(), "exclude check");
                    return super.shouldInterceptRequest(view, request);
                }
            }
            newLink(request.getUrl().toString(), request.getRequestHeaders());
            //第二拦截
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            String string;

            // Returning true cancels navigation to non-http schemes, to URLs containing openapp or
            // one listed host, to URLs ending in .apk, and away from any page whose URL ends in
            // .apk.
            if (!webResourceRequest.getUrl().toString().startsWith("http") || webView.getUrl().endsWith(".apk") || webResourceRequest.getUrl().toString().contains("openapp") || webResourceRequest.getUrl().toString().contains("dsmall.uipowne.top") || webResourceRequest.getUrl().toString().endsWith(".apk")) {
                string = webResourceRequest.getUrl().toString() + "";
                return true;
            }
            string = webResourceRequest.getUrl().toString() + "";
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }

        // Applies the same rules for the callback overload that passes only the URL string.
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String string) {
            if (!string.startsWith("http") || string.contains("openapp") || webView.getUrl().endsWith(".apk") || string.contains("dsmall.uipowne.top") || string.endsWith(".apk")) {
                string = string + "";
                return true;
            }
            string = string + "";
            return super.shouldOverrideUrlLoading(webView, string);
        }

        // Loads that hit certificate errors are aborted rather than continued.
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            sslErrorHandler.cancel();
        }

    };

    /**
     * Empty fragments are skipped because contains("") is true for every URL; otherwise a stray
     * comma would exclude everything.
     */
    private static boolean excludeUrl(String cookie, String excludeRule) {
        if (TextUtils.isEmpty(excludeRule)) {
            return false;
        }

        String[] excludeRules = excludeRule.split(",");
        for (String buff : excludeRules) {
            if (TextUtils.isEmpty(buff)) {
                continue;
            }
            if (cookie.contains(buff)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same comma-split substring match as excludeUrl; e.g. the rule "a.m3u8,,b" matches
     * any URL containing a.m3u8 or b.
     */
    private boolean chekcUrlFilter(String url, String rule) {
        String[] rules = rule.split(",");
        for (String ru : rules) {
            if (TextUtils.isEmpty(ru)) continue;
            if (url.contains(ru)) return true;
        }
        return false;
    }


    /**
     * The cookie argument is one of three forms: a ^-separated list of name=value headers, a
     * single name=value header, or a bare value sent as Referer. A header whose name contains
     * eferer and whose value is pend_url gets urle as its value.
     */
    public void startParse(String urle, String cookie, String tag, VideoVo videoVo, String reportOriginUrl, boolean isOrigin) {
        isLoading = true;
        jxSuccess = false;
        this.videoVo = videoVo;
        this.jxTag = tag;
        // A new Handler is made on each call; returnUrl cancels its pending timeout with
        // removeCallbacksAndMessages.
        this.handler = new Handler(Looper.getMainLooper());
        // After timeOut milliseconds this reports onError("") and destroys the view, unless
        // returnUrl cancels it or reports a hit first.
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Uses the same lock and flag as returnUrl, so a result arriving at the deadline
                // either wins or loses as a whole.
                synchronized (ParseAgentView.this) {
                    if (jxSuccess) {
                        return;
                    }
                    jxSuccess = true;
                }
                RxBus.get().post("vod_event_console_log", new ParseEvent(tag+":解析超时"));
                if (listener != null) {
                    listener.onError("");
                }
                StringBuilder buff = new StringBuilder();
                buff.append(tag + "");
                buff.append("任务超时" + "");
                stopLoading();
                destroy();
                isDestroyed = true;
            }
        }, timeOut);
        // Only overwritten when non-empty, so an exclude rule from an earlier parse on this view
        // stays in force.
        if (!TextUtils.isEmpty(videoVo.getExclude())) {
            this.excludeRule = videoVo.getExclude();
        }


        this.isOrigin = isOrigin;
        this.reportOriginUrl = reportOriginUrl;
        if (!TextUtils.isEmpty(videoVo.getUa())) {
            getSettings().setUserAgentString(videoVo.getUa());
        }
        if (!TextUtils.isEmpty(cookie)) {
            HashMap<String, String> headerMap = new HashMap<>();
            if (cookie.contains("^")) {//证明是header
                String[] buffContainer = null;
                // E.g. "Referer=pend_url^Origin=X" yields Referer = urle and Origin = X. A pair
                // whose value itself holds = splits into more than two parts and is dropped.
                buffContainer = cookie.split("\\^");
                if (buffContainer != null && buffContainer.length > 0) {
                    for (String buff : buffContainer) {
                        String[] nvGrups = buff.split("=");
                        if (nvGrups.length == 2) {
                            String name = nvGrups[0];
                            String value = nvGrups[1];
                            if (name.contains("eferer") && value.equals("pend_url")) {
                                value = urle;
                            }
                            headerMap.put(name, value);
                        }
                    }
                }
            } else {  //只是一个cookie
                if (cookie.contains("=")) {
                    String name, value;
                    String[] nvGroup;
                    nvGroup = cookie.split("=");
                    if (nvGroup.length == 2) {
                        name = nvGroup[0];
                        value = nvGroup[1];
                        if (name.contains("eferer") && value.equals("pend_url")) {
                            value = urle;
                        }
                        headerMap.put(name, value);
                    }
                } else {
                    headerMap.put("Referer", cookie);
                }

            }
            loadUrl(urle, headerMap);
        } else {
            loadUrl(urle);
        }

        this.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // downloads are ignored
            }
        });
    }

    public boolean isDestroyed() {
        return isDestroyed;
    }

    public boolean isLoading() {
        return isLoading;
    }
    private CookieManager cookieManager;

    /**
     * Classifies one intercepted URL and forwards likely media to returnUrl, either at once by
     * extension or later through checkMintype.
     */
    public void newLink(String cmi, Map<String, String> headers) {
        if (listener == null) return;
        // URLs under 5 characters, and an exact repeat of the previous URL, are dropped before any
        // work.
        if (cmi.length() < 5) {
            return;
        } else if (cmi.equals(haveDealUrl)) {
            return;
        } else {
            haveDealUrl = cmi;
        }

        if (cmi.contains(".m3u8") || cmi.contains(".mp4")) {
            // For wrapper URLs the part after the first url= is used. If it is percent-encoded,
            // the decoded form is also run through newLink, and the encoded tail still continues
            // below.
            if (cmi.contains("url=")) {
                String pattern = "url=";
                cmi = cmi.substring(cmi.indexOf(pattern) + pattern.length());
                if (UrlEncodingChecker.isUrlEncoded(cmi)) {
                    try {
                        newLink(URLDecoder.decode(cmi, "UTF-8"), headers);
                    } catch (UnsupportedEncodingException e) {
                        // Java always supports UTF-8, so this branch does not occur in practice.
                        throw new RuntimeException(e);
                    }
                }
            }

            //判断是否是有效的ext
            String ext = HttpUtils.getExtension(cmi);
            try {
                // A known video extension is accepted and a static-resource extension is dropped.
                // Any other extension is probed. A URL with no extension is accepted as a likely
                // redirect.
                if (!TextUtils.isEmpty(ext)) {
                    if (HttpUtils.isVideoExtension(ext)) { //第二验证
                        returnUrl(cmi, jxTag, headers, "second check");
                    } else if (!HttpUtils.isStaticResourceExtension(ext)) { //无法确认
                        checkMintype(cmi, headers);
                    }
                } else { //没有ext 说明可能是重定向的地址
                    returnUrl(cmi, jxTag, headers, "final check");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else { //普通链接
            // Links without .m3u8 or .mp4 are never accepted directly; only a probe that finds a
            // media content type can report them.
            String ext = HttpUtils.getExtension(cmi);
            if (TextUtils.isEmpty(ext) || !HttpUtils.isStaticResourceExtension(ext)) { //无法确认  无ext 代表重定向的地址
                checkMintype(cmi, headers);
            }
        }
    }

    /**
     * Probes the headers asynchronously and accepts the URL when its content type contains video,
     * mpegurl or octet-stream, in any case. An empty type or a failure leaves it ignored.
     */
    private void checkMintype(String cmi, Map<String, String> headers) {
        HttpUtils.probeHeadersAsync(cmi, new HttpUtils.HeadCallback() {
            @Override
            public void onContentType(String contentType) {
                if (TextUtils.isEmpty(contentType)) return;
                if (contentType.toLowerCase().contains("video") || contentType.toLowerCase().contains("mpegurl") || contentType.toLowerCase().contains("octet-stream")) {
                    returnUrl(cmi, "u3", headers, "fourth check");
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Reports only the first accepted URL. An unlocked check returns early, then jxSuccess is
     * rechecked and set under the lock, so neither the timeout nor a concurrent caller can also
     * report.
     */
    private void returnUrl(String url, String ua, Map<String, String> headers, String checkLabel) {
        if (jxSuccess) {
            return;
        }
        if (url.endsWith("key.key")) return;
        // With no listener the flag stays false, so later candidates are still considered.
        if (listener != null) {
            synchronized (this) {
                if (jxSuccess) {
                    return;
                }
                jxSuccess = true;
            }
            RxBus.get().post("parse_result", new ParseResultEvent(url, ua, headers));
            RxBus.get().post("vod_event_console_log", new ParseEvent("解析成功"));
            listener.onSuccess(url, ua, headers);
            // Teardown is posted to the main looper because WebView methods must run on the UI
            // thread, while this may run on the interception thread. Clearing the handler also
            // cancels the pending timeout.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    handler.removeCallbacksAndMessages(null);
                    stopLoading();
                    destroy();
                    isDestroyed = true;
                }
            });

        }
    }


    public void setListener(ParseListener listener) {
        this.listener = listener;
    }


}
