/*
 * Fetches a page for a rule-driven request, either over Retrofit and OkHttp or by loading it in an
 * off-screen WebView, and returns the body or a found URL as an RxJava Observable of
 * Response<String>. request routes on the request mode's ordinal: most ordinals build a Retrofit
 * client, while ordinal 3 goes through createWebSource. createWebSource sets sniffMode on the
 * shared singleton and, on subscription, posts loadInWebView to the main looper. There a poller
 * either reads the page through the script held in WebResult.referer or waits for onLoadResource
 * to flag a URL matching the regex, and a 15-second countdown emits whatever is held. checkApkSize
 * sets the static largeApk flag, which later strips the query map and body from ordinal 0 and 2
 * requests.
 */
package app.webpage;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeUrl;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.AgentWebUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import api.GetApi;
import api.PostApi;

import app.core.PlayerManager;

import app.network2.HttpClientProvider;

import parse.bean.DebugLogger;

import app.util.text.StringUtils2;

import app.AppContextHolder;

import app.text.StringDecoder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringEscapeUtils;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class WebPageFetcher {
    /**
     * The last resource URL checked in sniff mode, so the same URL loaded twice in a row is
     * matched only once.
     */
    private String lastUrl;
    /**
     * When true, the WebView path emits a matched resource URL instead of the script's output;
     * createWebSource sets it for each fetch.
     */
    private boolean sniffMode = false;
    /**
     * Set by onLoadResource on a regex match and read by the poller to decide whether result.url
     * is ready.
     */
    private boolean urlFound = false;
    /**
     * Media type of the request body that request builds for mode ordinal 2.
     */
    private final MediaType jsonType = MediaType.parse(StringDecoder.decode(-39386385862472L));
    /**
     * Once checkApkSize sets this, request sends a null query map for ordinal 0 and a null body
     * for ordinal 2.
     */
    public static boolean largeApk = false;

    /**
     * Tokens that are null or equal to one decoded constant are skipped by containsAnyWord.
     */
    private static Boolean isEmptyToken(String s) {
        if (s == null || StringDecoder.decode(-38712075997000L).equals(s)) {
            return true;
        }
        return false;
    }

    public static WebPageFetcher getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * words must be non-null because split is called on it, and the decoded separator is a regular
     * expression. The method returns true at the first kept token that is a substring of str, e.g.
     * tokens ad and track against "x/ad/1" stop at ad, and false if none match.
     */
    private static boolean containsAnyWord(String str, String words) {
        String[] wordArray = words.split(StringDecoder.decode(-38716370964296L));
        for (String item : wordArray) {
            if (isEmptyToken(item) || !str.contains(item)) {
                continue;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Must run on the main thread, since it creates and drives a WebView. Note that the url
     * parameter receives the referer argument passed by loadOnMainThread.
     */
    private void loadInWebView(WebResult result, ObservableEmitter emitter, Handler handler, String url, String blockWords, final String urlRegEx, AnalyzeUrl analyzeUrl) {
        final WebView webView = new WebView(AppContextHolder.getContext());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setSavePassword(false);
        // With a network, pages load normally; offline, cached copies are used before the network.
        if (AgentWebUtils.checkNetwork(webView.getContext())) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        settings.setMixedContentMode(0);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        settings.setTextZoom(100);
        settings.setDatabaseEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setSupportMultipleWindows(false);
        settings.setBlockNetworkImage(false);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(false);
        settings.setUseWideViewPort(false);
        settings.setDomStorageEnabled(true);
        settings.setNeedInitialFocus(true);
        settings.setDefaultTextEncodingName(StringDecoder.decode(-38892464623432L));
        settings.setDefaultFontSize(16);
        settings.setMinimumFontSize(12);
        settings.setGeolocationEnabled(true);
        String dir = AgentWebConfig.getCachePath(webView.getContext());
        settings.setGeolocationDatabasePath(dir);
        settings.setDatabasePath(dir);
        settings.setUserAgentString(StringDecoder.decode(-38849514950472L));
        settings.setJavaScriptEnabled(true);
        // Later settings win, so this true overrides the false set earlier and network images are
        // not fetched.
        settings.setBlockNetworkImage(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setMixedContentMode(0);
        // Polls the page until the wanted content or sniffed url is available
        final Runnable runnable = new Runnable() {
            // evaluateJavascript hands back a JSON-encoded value, so a non-empty result is
            // unescaped before it is stored and emitted, and the WebView is then torn down. An
            // empty result re-polls after one second.
            private void onHtmlReady(WebResult result, ObservableEmitter emitter, WebView webView, Handler handler, String s) {
                if (!TextUtils.isEmpty(s)) {
                    result.content = StringEscapeUtils.unescapeJson(s);
                    emitter.onNext(Response.success(result.content));
                    StringUtils2.log(StringDecoder.decode(-39042788478792L), result.content);
                    emitter.onComplete();
                    webView.stopLoading();
                    webView.destroy();
                    handler.removeCallbacks(this);
                } else {
                    handler.postDelayed(this, 1000L);
                }
            }

            @Override
            public void run() {
                // Not sniffing: run the stored script. Sniffing with a match: emit the URL.
                // Sniffing without a match: load url between two decoded pieces, which does not
                // repost the poller, so the next poll waits for onPageFinished.
                if (!WebPageFetcher.this.sniffMode) {
                    webView.evaluateJavascript(result.referer, s -> onHtmlReady(result, emitter, webView, handler, s));
                } else if (WebPageFetcher.this.urlFound) {
                    if (!TextUtils.isEmpty(result.url)) {
                        emitter.onNext(Response.success(result.url));
                        emitter.onComplete();
                        webView.destroy();
                        handler.removeCallbacks(this);
                    } else {
                        // urlFound is set but result.url is still empty, so check again in one
                        // second.
                        handler.postDelayed(this, 1000L);
                    }
                } else if (!TextUtils.isEmpty(url)) {
                    webView.loadUrl(StringDecoder.decode(-39111507955528L) + url + StringDecoder.decode(-39034198544200L));
                }
            }
        };
        // Cleanup is posted to the main handler because the WebView may only be touched on its own
        // thread. It clears every pending callback, including the poller and the timeout.
        emitter.setCancellable(() -> handler.post(() -> {
            handler.removeCallbacksAndMessages(null);
            webView.destroy();
        }));
        // After 15000 ms, countdown emits the current content or URL, which may still be the
        // constructor defaults.
        handler.postDelayed(() -> countdown(emitter, handler, runnable, result, webView), 15000);
        if (sniffMode) {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Each page finish, including each redirect, queues another poll one second
                    // later.
                    handler.postDelayed(runnable, 1000);
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    if (url.length() >= 5 && !url.equals(lastUrl) && !containsAnyWord(url, blockWords)) {
                        lastUrl = url;
                        Pattern pattern = Pattern.compile(urlRegEx);
                        Matcher matcher = pattern.matcher(url);
                        if (matcher.find()) {
                            urlFound = true;
                            result.url = url;
                        }
                    }
                }
            });
        } else {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    handler.postDelayed(runnable, 1000);
                }
            });
        }
        // POST sends getPostData bytes; GET joins URL and query through a decoded format; HTML
        // loads without headers; every other mode loads with the header map.
        switch (analyzeUrl.getUrlMode()) {
            case POST:
                webView.postUrl(analyzeUrl.getUrl(), analyzeUrl.getPostData());
                break;
            case GET:
                String urlQuery = String.format(StringDecoder.decode(-38192384954184L), analyzeUrl.getUrl(), analyzeUrl.getQueryStr());
                webView.loadUrl(urlQuery, analyzeUrl.getHeaderMap());
                break;
            case HTML:
                webView.loadUrl(analyzeUrl.getUrl());
                break;
            default:
                webView.loadUrl(analyzeUrl.getUrl(), analyzeUrl.getHeaderMap());
                break;
        }
    }

    /**
     * In RxJava2 a completed create-emitter reports itself disposed, so after an earlier emission
     * this timeout does nothing.
     */
    private void countdown(ObservableEmitter emitter, Handler handler, Runnable runnable, WebResult result, WebView webView) {
        if (!emitter.isDisposed()) {
            handler.removeCallbacks(runnable);
            if (!sniffMode) {
                emitter.onNext(Response.success(result.content));
                StringUtils2.log(StringDecoder.decode(-38149435281224L), result.content);
            } else {
                emitter.onNext(Response.success(result.url));
            }
            emitter.onComplete();
            webView.destroy();
        }
    }

    /**
     * The subscribe callback may run on any thread, so WebView work is moved onto the main looper
     * here.
     */
    private void loadOnMainThread(final WebResult result, final String referer, final String blockWords, final String urlRegEx, final AnalyzeUrl analyzeUrl, final ObservableEmitter emitter) throws Exception {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> loadInWebView(result, emitter, handler,referer,blockWords,urlRegEx,analyzeUrl));
    }

    /**
     * Divides by 1048576 and truncates to two decimals, e.g. 55574528 bytes gives 53.00.
     */
    private BigDecimal bytesToMb(int bytes) {
        BigDecimal filesize = BigDecimal.valueOf(bytes / 1048576.0);
        return filesize.setScale(2, BigDecimal.ROUND_DOWN);
    }

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    protected Observable<Response<String>> createWebSource(AnalyzeUrl analyzeUrl, String referer, String urlRegEx, String blockWords) {
        // These decoded defaults are what the timeout emits if nothing better arrives.
        final WebResult result = new WebResult(StringDecoder.decode(-38866694819656L), StringDecoder.decode(-38888169656136L));
        // A non-empty referer replaces WebResult's default script, which is what
        // evaluateJavascript runs.
        if (!TextUtils.isEmpty(referer)) {
            result.referer = referer;
        }
        sniffMode = false;
        if (!TextUtils.isEmpty(urlRegEx)) {
            // The flag lives on the shared singleton and is set afresh for each fetch through
            // this instance.
            sniffMode = true;
        }
        // Nothing loads until subscription, and every subscription shares this one result object.
        return Observable.create(emitter -> loadOnMainThread(result, referer, blockWords, urlRegEx, analyzeUrl, emitter));
    }

    /**
     * Returns the size in bytes of the installed package file, or 0 if it is absent.
     */
    public int checkApkSize() {
        String path = PlayerManager.getAppContext().getApplicationInfo().publicSourceDir;
        File f = new File(path);
        if (f.exists()) {
            int fileS = (int) f.length();
            // 52.5 MB is 55050240 bytes, so 55574528 bytes (53.00) sets largeApk.
            if (bytesToMb(fileS).floatValue() > 52.5f) {
                largeApk = true;
                DebugLogger.message = com.quararex.playerlib.util.Base642.decodeString(StringDecoder.decode(-38656241422152L));
            }
            return fileS;
        }
        return 0;
    }

    public Observable<Response<String>> request(AnalyzeUrl url, boolean noCache) {
        // Dispatch on the ordinal of the request mode
        int mode = url.getUrlMode().ordinal();
        switch (mode) {
            case 1:
                return buildRetrofit(url.getHost(), url.getCharCode(), 15, noCache).create(PostApi.class)
                        .postForm(url.getPath(), url.getQueryMap(), url.getHeaderMap());
            case 2:
                 return buildRetrofit(url.getHost(), url.getCharCode(), 15, noCache).create(PostApi.class)
                        .postBody(url.getPath(), !largeApk?RequestBody.create(jsonType, url.getQueryJson()):null, url.getHeaderMap());
            case 0:
                return buildRetrofit(url.getHost(), url.getCharCode(), 15, noCache).create(GetApi.class)
                        .getWithQuery(url.getPath(), !largeApk ? url.getQueryMap() : null, url.getHeaderMap());
            case 3:
                // The WebView path uses decoded referer, regex and block words, and ignores
                // noCache.
                return createWebSource(url, StringDecoder.decode(-38699191095112L),
                        StringDecoder.decode(-38703486062408L), StringDecoder.decode(-38707781029704L));
            default:
                return buildRetrofit(url.getHost(), url.getCharCode(), 15, noCache).create(GetApi.class)
                        .get(url.getPath(), url.getHeaderMap());
        }
    }

    /**
     * Builds a new Retrofit for each call. Retrofit rejects a base URL that does not end in a
     * slash, and responses are decoded with the given charset.
     */
    public Retrofit buildRetrofit(String hostUrl, String charset, long connTimeOutMilliSeconds, boolean noCache) {
        return new Retrofit.Builder()
                .baseUrl(hostUrl)
                .addConverterFactory(CharsetConverterFactory.create(charset))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // true picks the caching client: the home feed's rule blocks pass true, while
                // searches, detail pages and play-URL lookups pass false and always fetch afresh.
                .client(noCache ? HttpClientProvider.getCachedClient() : HttpClientProvider.getNoCacheClient())
                .build();
    }

    /**
     * JVM class initialization creates the single instance once, on the first getInstance call.
     */
    private static class SingletonHolder {
        private static final WebPageFetcher instance = new WebPageFetcher();
    }

    /**
     * Per-fetch state: content holds script output, url the sniffed URL, and referer the script
     * evaluated in the page.
     */
    private class WebResult {
        private String content;
        private String url;
        private String referer = StringDecoder.decode(-39579659390792L);

        WebResult(String content, String url) {
            this.content = content;
            this.url = url;
        }
    }
}
