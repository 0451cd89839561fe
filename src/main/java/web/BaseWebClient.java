package web;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.MiddlewareWebClientBase;

/**
 * Base middleware client for pages hosted in AgentWeb: only http and https addresses load in the
 * page; any other scheme (app links such as "intent://" or "baiduboxapp://") is swallowed.
 */
public class BaseWebClient extends MiddlewareWebClientBase {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (!isWebUrl(request.getUrl().toString())) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!isWebUrl(url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    private static boolean isWebUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
