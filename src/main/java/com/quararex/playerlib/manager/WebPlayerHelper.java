/*
 * Hosts a web page in an embedded browser and reports each request whose URL looks like a video
 * stream to a listener. initAgentWeb must run first, because it builds the browser inside the
 * given layout with the custom client. loadUrl then stores the listener and starts loading. The
 * client reads the stored listener on every intercepted request, so a later loadUrl sends further
 * reports to the new listener.
 */
package com.quararex.playerlib.manager;

import android.app.Activity;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

import com.quararex.playerlib.util.ParseListener;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.MiddlewareWebClientBase;

import web.BaseWebClient;

public class WebPlayerHelper {
    private String currentUrl = "";
    private ParseListener videoListener;
    private AgentWeb.PreAgentWeb agentWeb;
    protected MiddlewareWebClientBase createWebClient() {
        return new BaseWebClient() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                // Only main-frame failures with a code other than -1 reach the base handler.
                // Subresource errors and code -1 are dropped without handling.
                if (webResourceRequest.isForMainFrame()){
                    int errorCode = webResourceError.getErrorCode();
                    if (errorCode != -1){
                        super.onReceivedError(webView, webResourceRequest, webResourceError);
                    }
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error aborts that load instead of proceeding.
                handler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Report media stream requests to the listener
                if (url.contains(".m3u8") || url.contains(".MP4") || (url.contains("mp4") && !url.contains("url=http"))) {
                    if (videoListener != null) {
                        videoListener.onSuccess(url, "default", request.getRequestHeaders());
                    }
                }
                // The request is only observed and never blocked, so the page still loads it. One
                // page can report several URLs.
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (super.shouldOverrideUrlLoading(view, url)) {
                    return true;
                }
                return false;
            }
        };
    }
    public void initAgentWeb( Activity activity, FrameLayout frameLayout){
        agentWeb = AgentWeb.with(activity).setAgentWebParent(frameLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator().setAgentWebWebSettings(AbsAgentWebSettings.getInstance())
                    .useMiddlewareWebClient(createWebClient()).createAgentWeb().ready();
    }

    public void loadUrl(String url, ParseListener parseListener){
        videoListener = parseListener;
        agentWeb.go(url);

    }
}
