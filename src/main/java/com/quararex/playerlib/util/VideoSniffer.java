/*
 * Finds a playable video address for a page in two ways. loadPage opens the page in an AgentWeb
 * view and passes every sub-request it intercepts to sniffUrl, while fetchAndParse queries a JSON
 * API and hands the reply to parseResponse. sniffUrl accepts a URL when its extension is a video
 * one, or when a header probe reports a video, mpegurl or octet-stream content type; notifyFound
 * then reports it through the SniffListener and posts the teardown of the web view to the main
 * thread. Both paths share pageUrl, which is sent as the referer, and the listener supplied to the
 * constructor.
 */
package com.quararex.playerlib.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeUrl;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.Map;

import app.webpage.WebPageFetcher;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import org.json.JSONObject;

import retrofit2.Response;

import rx.RxTransformers;

import io.reactivex.functions.Consumer;


import io.reactivex.schedulers.Schedulers;

/**
 * 用AgentWeb加载页面 + shouldInterceptRequest实时嗅探
 * 视频加载完后 shouldInterceptRequest 就拦截到 m3u8 直接返回URL
 */
public class VideoSniffer {

    private AgentWeb agentWeb;
    /**
     * Only notifyFound sets this flag and nothing here resets it, so that method reports at most
     * one hit per instance.
     */
    private boolean sniffed = false;
    /**
     * The URL handled most recently; sniffUrl skips an immediate repeat of it, so back-to-back
     * duplicate requests are checked once.
     */
    private String lastUrl = "";
    private String baseUrl = "";
    /**
     * Given to the listener as the referer; loadPage sets it to its url argument and fetchAndParse
     * to its referer argument.
     */
    private String pageUrl = "";
    private SniffListener listener;
    /**
     * The process-wide cookie store that the WebView also uses; sniffUrl reads it to attach
     * cookies to video and m3u8 hits in its second pass.
     */
    private final android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
    /**
     * Synchronized because shouldInterceptRequest can run on several WebView threads at once; the
     * check-and-set of sniffed lets only the first caller reach onSniffed. The teardown is posted
     * on every call, including later ones, because the WebView must be destroyed on the main
     * thread.
     */
    private synchronized void notifyFound(String url, Map<String, String> headers) {
        if (!sniffed) {
            sniffed = true;
            listener.onSniffed(url, pageUrl, headers);
        }
        new Handler(Looper.getMainLooper()).post(this::destroyWeb);
    }


    public VideoSniffer(SniffListener listener) {
        // Cookies are enabled so the page's session cookies are stored and can later be copied
        // onto the found video request.
        cookieManager.setAcceptCookie(true);
        this.listener = listener;
    }

    /**
     * onSniffed receives the video URL, the referer page and request headers (null on the API
     * path); onFail is called only from the API path.
     */
    public interface SniffListener {
        void onSniffed(String videoUrl, String referer, Map<String, String> headers);
        void onFail();
    }

    /**
     * Does nothing until loadPage has created the AgentWeb.
     */
    public void destroyWeb(){
        if (agentWeb != null) {
            agentWeb.destroy();
        }
    }
    /**
     * Works in two passes. Pass one: "a.mp4" has a video extension and is reported at once;
     * "a.css" is a static resource and is skipped; an unknown or missing extension is decided by
     * the probed content type. Pass two runs unless pass one returned: a video extension or an
     * .m3u8 ending is reported with the WebView cookies. A video-extension URL therefore reaches
     * notifyFound in both passes, and the sniffed flag drops the second report.
     */
    public void sniffUrl(String url, Map<String, String> headers){
        // URLs shorter than five characters and immediate repeats are ignored; lastUrl is updated
        // before the listener check, so a repeat is skipped even when there is no listener.
        if (url.length() < 5 || url.equals(lastUrl)) {
            return;
        }
        lastUrl = url;
        if (listener == null) {
            return;
        }
        try {
            String ext = HttpUtils.getExtension(url);
            if (!TextUtils.isEmpty(ext)) {
                if (HttpUtils.isVideoExtension(ext)) {
                    notifyFound(url,  headers);
                } else if (HttpUtils.isStaticResourceExtension(ext)) {
                    // 静态资源不探测
                } else {
                    // Element 1 of the probe result is treated as the content type, and it is
                    // lowercased so that the match ignores case.
                    String contentType = HttpUtils.probeHeaders(url)[1].toString();
                    if (contentType.toLowerCase().contains("video")
                            || contentType.toLowerCase().contains("mpegurl")
                            || contentType.toLowerCase().contains("octet-stream")) {
                        notifyFound(url,  headers);
                        return;
                    }
                }
            } else {
                // A URL without an extension, such as a query-only endpoint, is judged by the
                // probed content type alone.
                String contentType = HttpUtils.probeHeaders(url)[1].toString();
                if (contentType.toLowerCase().contains("video")
                        || contentType.toLowerCase().contains("mpegurl")
                        || contentType.toLowerCase().contains("octet-stream")) {
                    notifyFound(url,  headers);
                    return;
                }
            }

        } catch (Exception e) {
            // A failure here is only logged, so the extension check below still runs.
            e.printStackTrace();
        }

        try {
            String ext = HttpUtils.getExtension(url);
            if (ext == null || listener == null) {
                return;
            }

            // The .m3u8 suffix test also catches playlists whose extension isVideoExtension does
            // not accept; the headers of the intercepted request are replaced here by the stored
            // cookies for that URL.
            if (HttpUtils.isVideoExtension(ext) || url.endsWith(".m3u8")) {
                Map<String, String> newHeaders = new java.util.HashMap<>();
                String cookies = cookieManager.getCookie(url);
                if (cookies != null) {
                    newHeaders.put("Cookie", cookies);
                }
                notifyFound(url, newHeaders);
                return;
            }

            skipUrl();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void skipUrl() {}

    /**
     * The AgentWeb is placed in a FrameLayout that this method creates and never adds to a window;
     * it loads baseUrl + method, while url is kept only as the referer. A non-empty header is sent
     * as the Referer for that same address.
     */
    public void loadPage(Activity activity, String url,String method, String baseUrl,String header) {
        this.baseUrl = baseUrl;
        this.pageUrl = url;
        FrameLayout flBrowser = new FrameLayout(activity);
        AgentWeb.CommonBuilder agentWebCompat = AgentWeb.with(activity)
                .setAgentWebParent(flBrowser, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(new WebChromeClient());
        if (!TextUtils.isEmpty(header)) {
            agentWebCompat.additionalHttpHeader(baseUrl + method, "Referer", header);
        }
        this.agentWeb = agentWebCompat.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView webView, String str) {
                super.onPageFinished(webView, str);
            }


            // sniffUrl runs synchronously on the interception thread before the request goes on
            // normally, so every sub-request the page makes is examined.
            public @Nullable WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                request.getUrl().toString();
                sniffUrl(request.getUrl().toString(),request.getRequestHeaders());

                return super.shouldInterceptRequest(webView, request);
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                // Links with a scheme other than http or https are consumed by returning true, so
                // the view stays on the current page.
                if (!request.getUrl().toString().startsWith("http")) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, request);
            }
        }).setWebChromeClient(new WebChromeClient() {
            // Alerts are confirmed at once so that no dialog blocks the page's scripts.
            public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
                jsResult.confirm();
                return true;
            }
        }).createAgentWeb().ready().go(baseUrl + method);

        agentWeb.getWebCreator().getWebView().setDownloadListener((url1, userAgent, contentDisposition, mimetype, contentLength) -> {

        });
    }


    @SuppressLint("CheckResult")
    public void fetchAndParse(String urlStr,String referer, String apiUrl, String ext, String jsonKey) {
        this.pageUrl = referer;
        try {
            String url = apiUrl + urlStr;


            AnalyzeUrl analyzeUrl = new AnalyzeUrl(url);
            WebPageFetcher.getInstance().request(analyzeUrl,false)
                    .compose(RxTransformers::applySchedulers)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            response -> parseResponse(jsonKey, referer, response),
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    listener.onFail();

                                }
                            }
                    );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseResponse(String sourceKey, String sourceUrl, Response<String> response) throws Exception {
        String html = response.body();
        if (TextUtils.isEmpty(html)) return;

        try {
            JSONObject json = new JSONObject(html);
            if (json.getInt("code") == 200) {
                String ckcurl = json.getString(sourceKey);
                if (!TextUtils.isEmpty(ckcurl)) {
                    if (!ckcurl.endsWith("html")) {
                        if (!ckcurl.startsWith("http")) ckcurl = "http:" + ckcurl;
                        if (!ckcurl.endsWith("html")) {
                            String finalSourceUrl = sourceUrl;
                            // The probe in isVideoType runs on the io scheduler rather than on the
                            // caller's thread, so onSniffed is delivered on that background thread
                            // and nothing is reported when the type does not match.
                            Observable.just(ckcurl)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String result) {
                                            if (isVideoType(result)) {
                                                listener.onSniffed(result, finalSourceUrl, null);
                                            }
                                        }
                                    });
                        }
                    } else {
                        listener.onFail();
                    }
                } else {
                    String ckcflv = json.getString("ckflv");
                    if (!TextUtils.isEmpty(ckcflv)) {
                        if (!ckcflv.startsWith("http")) ckcflv = "http:" + ckcflv;
                        String finalSourceUrl = sourceUrl;
                        Observable.just(ckcflv)
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String result) {
                                        if (isVideoType(result)) {
                                            listener.onSniffed(result, finalSourceUrl, null);
                                        }
                                    }
                                });
                    } else {
                        listener.onFail();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFail();
        }
    }

    /**
     * Probes the given URL and applies the same three case-insensitive content-type markers as
     * sniffUrl.
     */
    private boolean isVideoType(String contentType) {
        String h=HttpUtils.probeHeaders(contentType)[1].toString();

        return h.toLowerCase().contains("video")
                || h.toLowerCase().contains("mpegurl")
                || h.toLowerCase().contains("octet-stream");
    }
}
