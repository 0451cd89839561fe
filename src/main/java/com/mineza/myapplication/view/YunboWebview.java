/*
 * Opens the PLAYURL page in the app's X5WebView, loading it only when the URL is non-null and
 * DomainChecker.isTrustedHost accepts it. JavaScript is enabled and a default chrome client is
 * set. The page client cancels loads on certificate errors. 100 ms after each page finishes, it
 * runs a script that passes the src of every video, mip-video and video > source element to
 * window.webmx.addVideoUrl. Back steps through the page history before closing, and onDestroy
 * tears down the WebView.
 */
package com.mineza.myapplication.view;

import app.url.DomainChecker;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.mineza.myapplication.R;
import com.mineza.myapplication.webview.X5WebView;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class YunboWebview extends AppCompatActivity {
    private X5WebView webView;
    private String playUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(0xff000000);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        setContentView(R.layout.yunbo_html);
        playUrl = getIntent().getStringExtra("PLAYURL");
        // The yunbo_html layout must hold an X5WebView under id root, since the found view is cast
        // to that type.
        webView = (X5WebView)findViewById(R.id.root);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView webView, String url){
                super.onLoadResource(webView,url);
            }
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Same video scan as in the platform-WebView screen: one addVideoUrl call per
                // matching element, in selector order, so a video with two source children yields
                // three calls.
                webView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript("" +
                                "$videotag = new Array(\"video\",\"mip-video\",\"video > source\");\n" +
                                "for(i=0;i<$videotag.length;i++){\n" +
                                "    $ls = document.querySelectorAll($videotag[i]);\n" +
                                "    for(i2=0;i2<$ls.length;i2++){\n" +
                                "        window.webmx.addVideoUrl(($ls[i2].src));\n" +
                                "    }\n" +
                                "}", null);

                    }
                }, 100);

            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
            }

            // Cancels on every certificate error rather than proceeding, so the affected load
            // never completes.
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }

            // Hands the request to the default handling and returns its response unchanged.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest, Bundle bundle) {
                String requestUrl = webResourceRequest.getUrl() + "";
                DomainChecker.isTrustedHost(webResourceRequest.getUrl().toString());
                return super.shouldInterceptRequest(webView, webResourceRequest, bundle);
            }

            // Both overloads leave the navigation decision to the default client.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                String requestUrl = "  " + url;
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                String requestUrl = "  " + webResourceRequest.getUrl().toString();
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
        });
        // A missing extra or a rejected host leaves the view empty, with nothing loaded.
        if (playUrl != null && DomainChecker.isTrustedHost(playUrl)) {
            webView.loadUrl(playUrl);
        }
    }
    @Override
    public void onBackPressed() {
        if(webView.canGoBack())
            webView.goBack();
        else
            super.onBackPressed();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The WebView is destroyed before the activity's own teardown, so nothing may call webView
     * after this.
     */
    @Override
    protected void onDestroy() {
        webView.destroyDrawingCache();
        webView.destroy();
        super.onDestroy();
    }
}
