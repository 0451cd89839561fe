/*
 * Loads a page in a JavaScript-enabled WebView and watches each sub-request to find a playable
 * media URL. startParse resets state, builds headers from the header string and loads the page.
 * The client's shouldInterceptRequest stubs excluded URLs, accepts URLs matching the VideoVo's
 * reco rule, and passes the rest to newLink, which judges by extension, by an m3u8 check on an io
 * thread, or by a probed content type. returnUrl passes the first accepted URL to the listener and
 * two RxBus topics, then releases the view.
 */
package com.quararex.playerlib.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;

import androidx.annotation.RequiresApi;

import com.engine.plugin_base.VideoVo;
import com.quararex.playerlib.info.ParseEvent;
import com.hwangjr.rxbus.RxBus;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.solbetro.develop.app.screencast.ui.event.ParseResultEvent;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

@SuppressLint("SetJavaScriptEnabled")
public class ParseWebView extends WebView {
    /**
     * Replaced only when startParse receives a non-null listener, so an earlier one stays
     * otherwise; returnUrl uses it without a null check.
     */
    private ParseListener listener;
    int countNum = 0;
    /**
     * Set by the first accepted URL and reset by startParse; it makes later returnUrl calls in the
     * same parse report nothing and stops the timeout from reporting an error.
     */
    boolean jxSuccess = false;
    /**
     * Bound to the main looper so releaseWebView can be posted there from returnUrl, which newLink
     * can reach on an RxJava io thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private final CookieManager cookieManager = CookieManager.getInstance();
    private String realUrl;
    /**
     * Last URL handed to newLink; only an immediate repeat is skipped, so the sequence A, B, A
     * judges A twice.
     */
    private String haveDealUrl;

    private Map<String, String> mHeader;
    /**
     * Comma-separated substrings; startParse overwrites it only with a non-empty rule, so a rule
     * from an earlier parse stays when the next VideoVo has none.
     */
    private String excludeRule = "";
    private ParseEvent parseEvent;
    private String jxTag;
    /**
     * Must be set by startParse before any request is intercepted, since shouldInterceptRequest
     * reads its reco rule without a null check.
     */
    private VideoVo vivo;

    public ParseWebView(Context context) {
        this(context, null);
    }

    public ParseWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Cookie acceptance is switched on through the process-wide CookieManager instance, not per
     * view.
     */
    public ParseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebSettings webSettings = this.getSettings();
        webSettings.setMixedContentMode(0); // 设置 Http 和 Https 混合模式
        cookieManager.setAcceptCookie(true);
    }

    private boolean chekcUrlFilter(String url, String recoUrlstr) {
        String[] recoUrlstrs = recoUrlstr.split(",");
        for (String regx : recoUrlstrs) {
            if (TextUtils.isEmpty(regx)) {
                continue;
            }
            if (url.contains(regx)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same matching as chekcUrlFilter; an empty or null rule matches nothing.
     */
    private static boolean excludeUrl(String url, String excludeRule) {
        if (TextUtils.isEmpty(excludeRule)) {
            return false;
        }
        String[] excludeRuleStrs = excludeRule.split(",");
        for (String regx : excludeRuleStrs) {
            if (TextUtils.isEmpty(regx)) {
                continue;
            }
            if (url.contains(regx)) {
                return true;
            }
        }
        return false;
    }

    private WebResourceResponse getMyWebRes(String url) {
        String ext = HttpUtils.getExtension(url);
        if (ext == null) {
            return null;
        } else if (ext.equals("css")) {
            return getWebResourceResponse();
        } else if (ext.equals("gif")) {
            return getWebResourceResponse();
        } else if (ext.equals("ico")) {
            return getWebResourceResponse();
        } else if (ext.equals("jpg")) {
            return getWebResourceResponse();
        } else if (ext.equals("png")) {
            return getWebResourceResponse();
        } else if (ext.equals("woff")) {
            return getWebResourceResponse();
        } else if (ext.equals("woff2")) {
            return getWebResourceResponse();
        }
        return null;
    }

    /**
     * Builds the stub that replaces a blocked or accepted request, so the page gets this short
     * text/html body instead of the real resource; if building the stream throws, null is returned
     * and the WebView loads the request normally.
     */
    private WebResourceResponse getWebResourceResponse() {
        WebResourceResponse response = null;
        try {
            String html = "this is a text";
            InputStream is = HttpUtils.toInputStream(html);
            response = new WebResourceResponse("text/html", "UTF-8", is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Synchronized together with the jxSuccess check so that, of callers racing on the
     * interception and io threads, only the first notifies the listener and posts the console-log
     * and parse_result events. jxUrl receives jxTag from newLink but the request URL itself from
     * the reco branch.
     */
    private synchronized void returnUrl(String str, String jxUrl, Map<String, String> mHeader) {
        if (!jxSuccess) {
            jxSuccess = true;
            listener.onSuccess(str, jxUrl, mHeader);

            ParseEvent event = new ParseEvent("解析成功");

            RxBus.get().post("vod_event_console_log", event);

            RxBus.get().post("parse_result", new ParseResultEvent(str, jxUrl, mHeader));

        }
        // Posted on every call, including calls after a success, so the view is released once per
        // accepted URL; posting keeps destroy on the main looper.
        handler.post(() -> {
            releaseWebView();
        });
    }

    /**
     * Judges a candidate URL in stages: a video extension is accepted at once, a static-resource
     * extension is dropped unless it is an m3u8 that passes M3u8Checker, and anything else is
     * probed over HTTP and accepted by content type.
     */
    @SuppressLint("CheckResult")
    public void newLink(String str, Map<String, String> mHeader) {
        // URLs shorter than five characters, and a repeat of the previous URL, are ignored before
        // haveDealUrl is updated.
        if (str.length() < 5) {
            return;
        }
        if (str.equals(haveDealUrl)) {
            return;
        }
        haveDealUrl = str;
        if (listener != null) {
            try {
                String ext = HttpUtils.getExtension(str);
                if (HttpUtils.isVideoExtension(ext)) {
                    // No return here: a video URL falls through to the header probe below, where
                    // returnUrl ignores it because jxSuccess is already set.
                    returnUrl(str, jxTag, mHeader);
                }
                if (!HttpUtils.isVideoExtension(ext) && HttpUtils.isStaticResourceExtension(ext)) {
                    if (str.endsWith(".m3u8")) {
                        // check the playlist off the main thread before accepting it
                        io.reactivex.Observable.just(str)
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String url) throws Exception {
                                        // Runs on an io thread and tests str, the same URL that
                                        // was emitted; a failed check reports nothing.
                                        boolean validResult = M3u8Checker.isM3u8Url(str);
                                        if (validResult) {
                                            returnUrl(str, jxTag, mHeader);
                                        }

                                    }
                                });

                    }
                    // Static resources stop here whether or not the m3u8 check was started, so
                    // they are never probed.
                    return;
                }
                // Element 1 of the probeHeaders result is read as the content type; any exception
                // here, including a null element, is caught below and the URL is dropped.
                String contentType = HttpUtils.probeHeaders(str)[1].toString();
                if (TextUtils.isEmpty(contentType) && !str.endsWith(".m3u8")) {
                    return;
                }
                // Content types are compared in lower case, so application/vnd.apple.mpegurl
                // passes through its mpegurl part.
                if (contentType.toLowerCase().contains("video") || contentType.toLowerCase().contains("mpegurl") || contentType.toLowerCase().contains("image/vnd.microsoft.icon") || contentType.toLowerCase().contains("octet-stream")) {
                    Log.d("videotest", "url2 ==" + str);
                    returnUrl(str, jxTag, mHeader);
                    return;
                }
                Log.d("videotest", "urlerr ==" + str + "==" + contentType);
                return;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Clears headers, loading, cache, history, find matches, SSL choices and form data, then
     * destroys the view; exceptions are printed and swallowed, so repeated calls from the timeout
     * and from returnUrl do not throw.
     */
    public void releaseWebView() {
        try {
            mHeader = null;
            stopLoading();
            cancelPendingInputEvents();
            clearCache(true);
            clearHistory();
            clearMatches();
            clearSslPreferences();
            clearFormData();
            destroy();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets per-parse state, turns on JavaScript and DOM storage, installs both clients, then
     * loads url, sending headers only when header is non-empty.
     */
    public void startParse(String tag, String url, String header, VideoVo vivo, ParseListener listener) {
        countNum = 0;
        jxSuccess = false;
        this.vivo = vivo;
        if (!TextUtils.isEmpty(vivo.getExclude())) {
            excludeRule = vivo.getExclude();
        }
        if (listener != null) {
            this.listener = listener;
        }

        mHeader = new HashMap<>();
        parseEvent = new ParseEvent("");
        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setMixedContentMode(0); // 设置 Http 和 Https 混合模式
        this.setWebViewClient(new ParseWebViewClient());
        this.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }

            // Alerts are confirmed and prompts cancelled without showing a dialog, so page scripts
            // waiting on them carry on.
            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
                jsPromptResult.cancel();
                return true;
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
            }
        });
        jxTag = tag;
        if (!TextUtils.isEmpty(header)) {
            // Caret-separated key=value pairs: Referer=pend_url^User-Agent=ua sets Referer to the
            // page url and User-Agent to ua; an entry that does not split on = into exactly two
            // parts, such as a=b=c, is dropped.
            if (header.contains("^")) {
                String[] headerArray = header.split("\\^");
                if (headerArray != null && headerArray.length > 0) {
                    for (String entry : headerArray) {
                        String[] keyv = entry.split("=");
                        if (keyv.length == 2) {
                            // A key containing eferer matches both Referer and referer; the value
                            // pend_url is replaced by the page url.
                            if (keyv[0].contains("eferer") && keyv[1].equals("pend_url")) {
                                mHeader.put(keyv[0], url);
                            } else {
                                mHeader.put(keyv[0], keyv[1]);
                            }
                        }
                    }
                }
            } else if (header.contains("=")) {
                String[] headerArray = header.split("=");
                if (headerArray.length == 2) {
                    if (headerArray[0].contains("eferer") && headerArray[1].equals("pend_url")) {
                        mHeader.put(headerArray[0], url);
                    } else {
                        mHeader.put(headerArray[0], headerArray[1]);
                    }
                }
            } else {
                // A header with neither a caret nor = is taken whole as the referer value.
                mHeader.put("referer", header);
            }
            this.loadUrl(url, mHeader);
        } else {
            this.loadUrl(url);
        }
    }


    public class ParseWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(final WebView webView, String url) {
            super.onPageFinished(webView, url);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }

        @Override
        public void onPageStarted(final WebView webView, String url, Bitmap icon) {
            super.onPageStarted(webView, url, icon);
            Log.d("videotest", url + " start" + TimeUtil.formatDuration(System.currentTimeMillis()));
            try {
                // Each page start schedules another 20 s timeout on the main looper. Nothing
                // cancels them, so each one reports "no url" and releases the view 20 s later,
                // unless a success has already been reported.
                new Handler().postDelayed(new Runnable() {
                    // jxSuccess is read when the timer fires, so a success within 20 s of this
                    // page start suppresses both the error and the release.
                    public void run() {
                        if (jxSuccess) {
                            return;
                        }
                        if (listener != null) {
                            listener.onError("no url");
                        }
                        releaseWebView();

                    }
                }, 20000);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Order matters: excluded URLs get the stub before any match is tried, reco matches are
         * accepted with the request's own headers and also stubbed, and only the rest reach
         * newLink and then load normally.
         */
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String str = request.getUrl().toString();
            if (parseEvent == null) {
                parseEvent = new ParseEvent(str);
            } else {
                parseEvent.setConsoleLog(str);
            }
            Log.d("videotest", jxTag + "  " + str);
            if (!TextUtils.isEmpty(excludeRule)) {
                boolean exclude = excludeUrl(str, excludeRule);
                if (exclude) {
                    return getWebResourceResponse();
                }
            }

            // A rule with commas is tried part by part first; the whole rule string is then tried
            // as one substring, which is how a rule without commas matches.
            if (!TextUtils.isEmpty(vivo.getRecoUrl())) {
                if (vivo.getRecoUrl().contains(",")) {
                    if (chekcUrlFilter(request.getUrl().toString(), vivo.getRecoUrl())) {
                        returnUrl(request.getUrl().toString(), str, request.getRequestHeaders());
                        WebResourceResponse response = getWebResourceResponse();
                        return response;
                    }
                }
                if (request.getUrl().toString().contains(vivo.getRecoUrl())) {
                    returnUrl(request.getUrl().toString(), str, request.getRequestHeaders());
                    WebResourceResponse response = getWebResourceResponse();
                    return response;
                }
            }
            if (str.length() > 0) {
                newLink(str, request.getRequestHeaders());
                WebResourceResponse response = super.shouldInterceptRequest(view, request);
                return response;
            }
            return getWebResourceResponse();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Log.d("videotest", jxTag + "  " + request.getUrl().toString());
            return super.shouldOverrideUrlLoading(view, request);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String str) {
            Log.d("videotest", jxTag + "  " + str);
            return super.shouldOverrideUrlLoading(view, str);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);

        }


    }


}
