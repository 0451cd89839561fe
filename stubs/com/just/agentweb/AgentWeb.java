// Replacement for AgentWeb (com.just.agentweb, not served here): only the members this app calls.
package com.just.agentweb;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A platform WebView put into a parent layout, with an optional progress bar on top, the given
 * clients and settings, and extra request headers per site. Built with
 * {@code with(activity).setAgentWebParent(..).useDefaultIndicator()...createAgentWeb().ready().go(url)}.
 */
public final class AgentWeb {

    private final Activity activity;
    private final FrameLayout frame;
    private final WebView webView;
    private final Indicator indicator;
    private final Map<String, Map<String, String>> headersBySite;
    private final WebCreator webCreator;
    private boolean destroyed;

    private AgentWeb(CommonBuilder builder) {
        activity = builder.activity;
        headersBySite = builder.headersBySite;
        webView = new WebView(activity);
        frame = new FrameLayout(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.useIndicator) {
            ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density + 0.5f);
            frame.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, height)));
            indicator = new Indicator(bar);
        } else {
            indicator = null;
        }
        if (builder.parent != null) {
            if (builder.layoutParams != null) builder.parent.addView(frame, builder.layoutParams);
            else builder.parent.addView(frame);
        }
        AbsAgentWebSettings settings = builder.settings != null ? builder.settings : AbsAgentWebSettings.getInstance();
        settings.toSetting(webView);

        android.webkit.WebViewClient client = builder.webViewClient;
        if (builder.middleware != null) {
            builder.middleware.setDelegate(client);
            client = builder.middleware;
        }
        webView.setWebViewClient(client != null ? client : new WebViewClient());

        android.webkit.WebChromeClient chrome = builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient();
        // Only a chrome client of this package's WebChromeClient type is given the progress bar,
        // so a plain platform WebChromeClient set by the app never moves the bar past the 0 that
        // load() sets; AgentWeb itself wraps whatever chrome client it is given in its own default
        // client, which drives the indicator on every page.
        if (chrome instanceof WebChromeClient) {
            ((WebChromeClient) chrome).setIndicator(indicator);
        }
        webView.setWebChromeClient(chrome);
        webCreator = new WebCreator(webView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    private static String siteOf(String url) {
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || uri.getHost() == null) return url;
        return uri.getScheme() + "://" + uri.getHost() + (uri.getPort() == -1 ? "" : ":" + uri.getPort());
    }

    AgentWeb load(String url) {
        if (destroyed || url == null) return this;
        if (indicator != null) indicator.setProgress(0);
        Map<String, String> headers = headersBySite.get(siteOf(url));
        if (headers != null && !headers.isEmpty()) {
            webView.loadUrl(url, new HashMap<>(headers));
        } else {
            webView.loadUrl(url);
        }
        return this;
    }

    /** Stops loading, takes the view out of its parent and destroys the WebView; later calls do nothing. */
    public void destroy() {
        if (destroyed) return;
        destroyed = true;
        webView.stopLoading();
        ViewGroup parent = (ViewGroup) frame.getParent();
        if (parent != null) parent.removeView(frame);
        frame.removeAllViews();
        webView.setWebChromeClient(null);
        webView.destroy();
    }

    /** The progress bar over the page: shown while a page loads, hidden once it reaches 100. */
    static final class Indicator {
        private final ProgressBar bar;

        Indicator(ProgressBar bar) {
            this.bar = bar;
        }

        void setProgress(int progress) {
            bar.setProgress(progress);
            bar.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    public static final class AgentBuilder {
        private final Activity activity;

        private AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        private IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder useDefaultIndicator() {
            builder.useIndicator = true;
            return builder;
        }
    }

    public static final class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private boolean useIndicator;
        private android.webkit.WebViewClient webViewClient;
        private android.webkit.WebChromeClient webChromeClient;
        private MiddlewareWebClientBase middleware;
        private AbsAgentWebSettings settings;
        private final Map<String, Map<String, String>> headersBySite = new HashMap<>();

        private CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setWebViewClient(android.webkit.WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public CommonBuilder setWebChromeClient(android.webkit.WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public CommonBuilder useMiddlewareWebClient(MiddlewareWebClientBase middleware) {
            // Each call replaces the stored middleware, so only the last one is put in front of
            // the WebViewClient; AgentWeb chains every middleware added this way, in the order
            // given.
            this.middleware = middleware;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(AbsAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        /** Sends the header with every page load on the site (scheme, host and port) of url. */
        public CommonBuilder additionalHttpHeader(String url, String name, String value) {
            Map<String, String> headers = headersBySite.get(siteOf(url));
            if (headers == null) {
                headers = new LinkedHashMap<>();
                headersBySite.put(siteOf(url), headers);
            }
            headers.put(name, value);
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(this);
        }
    }

    /** An AgentWeb set up but not yet created: ready() creates it, go(url) loads a page. */
    public static final class PreAgentWeb {
        private final CommonBuilder builder;
        private AgentWeb agentWeb;

        private PreAgentWeb(CommonBuilder builder) {
            this.builder = builder;
        }

        public PreAgentWeb ready() {
            if (agentWeb == null) agentWeb = new AgentWeb(builder);
            return this;
        }

        public AgentWeb go(String url) {
            ready();
            return agentWeb.load(url);
        }
    }
}
