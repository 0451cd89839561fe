/*
 * Loads a page in a JavaScript-enabled WebView and reports the first sub-request URL that looks
 * like media to a ParseListener and two RxBus topics. startParse resets state and loads the page,
 * using the header string as a Referer. shouldInterceptRequest stubs excluded URLs, accepts URLs
 * matching the VideoVo's reco rule, and passes the rest to newLink, which judges by extension
 * alone with no network probe. returnUrl does not release the view; that is left to a single
 * replaceable timer, 20 s after the latest page start.
 */
package com.quararex.playerlib.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.CookieManager;

import androidx.annotation.RequiresApi;

import com.engine.plugin_base.VideoVo;
import com.quararex.playerlib.info.ParseEvent;
import com.hwangjr.rxbus.RxBus;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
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

@SuppressLint("SetJavaScriptEnabled")
public class ParseX5WebView extends WebView {
    /**
     * Kept from an earlier parse when startParse is given null; returnUrl uses it without a null
     * check.
     */
    private ParseListener listener;
    int countNum = 0;
    /**
     * First-success guard, reset by startParse; the timeout reads it to decide whether to report
     * an error.
     */
    boolean jxSuccess = false;

    private final CookieManager cookieManager = CookieManager.getInstance();
    private String realUrl;
    /**
     * Only an immediate repeat of the last URL is skipped.
     */
    private String haveDealUrl;

    private Map<String, String> mHeader;
    /**
     * Overwritten only by a non-empty rule, so an earlier parse's rule persists.
     */
    private String excludeRule = "";
    private ParseEvent parseEvent;
    private String jxTag;
    private VideoVo vivo;
    /**
     * Created with new Handler(), so it posts to the looper of the thread that constructs the
     * view.
     */
    private final Handler timeoutHandler = new Handler();
    /**
     * The one pending timeout, kept so the next page start can cancel it.
     */
    private Runnable timeoutRunnable;

    public ParseX5WebView(Context context) {
        this(context, null);
    }

    public ParseX5WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParseX5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebSettings webSettings = this.getSettings();
        webSettings.setMixedContentMode(0); // 设置 Http 和 Https 混合模式
        cookieManager.setAcceptCookie(true);
    }

    /**
     * Substring test, not regex, against each comma-separated part, skipping empty parts; the rule
     * m3u8,mp4 matches any URL containing either.
     */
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
     * Same matching; an empty or null rule never excludes.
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
     * Stub text/html body returned in place of blocked or accepted requests; if building the
     * stream throws, null is returned, which means a normal load.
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
     * Synchronized so that, of concurrent interception calls, only the first notifies the listener
     * and posts the console-log and parse_result events; it never releases the view.
     */
    private synchronized void returnUrl(String str, String jxUrl, Map<String, String> mHeader) {
        if (!jxSuccess) {
            jxSuccess = true;
            listener.onSuccess(str, jxUrl, mHeader);

            ParseEvent event = new ParseEvent("解析成功");

            RxBus.get().post("vod_event_console_log", event);

            RxBus.get().post("parse_result", new ParseResultEvent(str, jxUrl, mHeader));

        }
    }

    /**
     * The first block accepts, with the request's own headers, any URL whose extension is missing,
     * is a video one, or is anything but a static resource.
     */
    public void newLink(String str, Map<String, String> mHeader) {
        // Short URLs, and a repeat of the previous URL, are skipped before haveDealUrl is updated.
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
                // TextUtils.isEmpty also catches a null extension, so a URL without one is
                // accepted outright.
                if (TextUtils.isEmpty(ext)) {
                    returnUrl(str, jxTag, mHeader);
                    return;
                }
                if (HttpUtils.isVideoExtension(ext)) {
                    returnUrl(str, jxTag, mHeader);
                } else if (!HttpUtils.isStaticResourceExtension(ext)) {
                    returnUrl(str, jxTag, mHeader);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Runs after the first block; because returnUrl reports only the first success, these
            // cookie and User-Agent headers reach the listener only when that block reported
            // nothing, as for an m3u8 URL if its extension counts as static.
            try {
                String ext = HttpUtils.getExtension(str);
                if (ext != null && listener != null) {
                    if (HttpUtils.isVideoExtension(ext) || str.endsWith(".m3u8")) {
                        Map<String, String> headers = new HashMap<>();

                        // The cookie comes from the shared CookieManager for this URL; User-Agent
                        // is read from the VideoVo, so vivo must already be set.
                        String cooke = cookieManager.getCookie(str);
                        if (cooke != null) {
                            headers.put("Cookie", cooke);
                        }
                        headers.put("User-Agent", vivo.getUa());
                        returnUrl(str, jxTag, headers);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Runs a script that walks the elements matching video, mip-video and video > source and
     * passes each src to window.webmx.addVideoUrl; the result callback is null, so nothing comes
     * back to Java.
     */
    public void putJs() {
        StringBuilder sb = new StringBuilder();
        sb.append("$videotag = new Array(\"video\",\"mip-video\",\"video > source\");\n");
        sb.append("for(i=0;i<$videotag.length;i++){\n");
        sb.append("    $ls = document.querySelectorAll($videotag[i]);\n");
        sb.append("    for(i2=0;i2<$ls.length;i2++){\n");
        sb.append("        window.webmx.addVideoUrl(($ls[i2].src));\n");
        sb.append("    }\n");
        sb.append("}");
        this.evaluateJavascript(sb.toString(), null);
    }

    /**
     * Clears headers, loading, cache, history, matches, SSL choices and form data, then destroys
     * the view; exceptions are printed and swallowed.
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
     * loads url.
     */
    public void startParse(String tag, String url, String header, VideoVo vivo, boolean isClient, ParseListener listener) {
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
        this.setWebViewClient(new ParseX5WebViewClient());

        this.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
                // Alerts are logged and confirmed and prompts are cancelled, with no dialog shown,
                // so page scripts keep running.
                Log.d("videotest", message + " 00 ");
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
                jsPromptResult.cancel();
                return true;
            }
        });
        jxTag = tag;
        // The whole non-empty header string becomes the Referer value with no key=value parsing;
        // an empty header loads without extra headers.
        if (!TextUtils.isEmpty(header)) {
            mHeader.put("Referer", header);
            this.loadUrl(url, mHeader);
        } else {
            this.loadUrl(url);
        }
    }


    /**
     * Schedules the timeout on page start and filters requests; the other overrides defer to the
     * superclass.
     */
    public class ParseX5WebViewClient extends WebViewClient {
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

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
                // Replaced by the next page start. Reports "no url" unless a parse succeeded, and
                // releases the view 20 s later.
                if (timeoutRunnable != null) {
                    timeoutHandler.removeCallbacks(timeoutRunnable);
                }
                timeoutRunnable = new Runnable() {
                    public void run() {
                        if (listener != null && !jxSuccess) {
                            listener.onError("no url");
                        }

                        releaseWebView();

                    }
                };
                timeoutHandler.postDelayed(timeoutRunnable, 20000);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Exclude is checked before reco, so an excluded URL is stubbed even if it also matches;
         * reco matches are accepted with the request's headers and with the request URL as jxUrl,
         * then stubbed.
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

            // A rule with commas is tried part by part, then the whole rule string is tried as one
            // substring.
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
            // Everything else goes through newLink and then loads normally through the superclass.
            if (str.length() > 0) {
                newLink(str, request.getRequestHeaders());
                WebResourceResponse response = super.shouldInterceptRequest(view, request);
                return response;

            }
            return getWebResourceResponse();
        }

    }


}
