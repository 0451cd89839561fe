/*
 * Shows the PLAYURL page in a platform android.webkit WebView, with JavaScript and DOM storage on
 * and a fixed desktop Windows browser user agent. After each page finishes, a delayed script looks
 * for video elements and reports their src through window.webmx.addVideoUrl. Certificate errors
 * cancel loading, back navigates the page history first, and onDestroy tears down the WebView.
 */
package com.mineza.myapplication.view;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.mineza.myapplication.R;

public class YunboTestWebview extends AppCompatActivity {
    private WebView webView;
    private String playUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(0xff000000);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // The root id is cast to the platform WebView here, so the test layout must declare that
        // type.
        setContentView(R.layout.test);
        playUrl = getIntent().getStringExtra("PLAYURL");
        webView = (WebView)findViewById(R.id.root);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        String userAgent = webView.getSettings().getUserAgentString();
        String taggedUserAgent = userAgent + " t";

        // Replaces the default user agent entirely, so pages see a desktop Chrome-on-Windows
        // client rather than a mobile one.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/83.0.4103.106 Safari/537.36");
        webView.getSettings().setBlockNetworkImage(false);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView webView, String url){
                super.onLoadResource(webView,url);
            }
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                long now = System.currentTimeMillis();
                String finishMessage = now + " finish load";
                // After 100 ms the script walks the selectors video, mip-video and video > source
                // in order and calls addVideoUrl once per match. A page with one video holding two
                // source children gives three calls; the first carries the video element's own
                // src, which is an empty string when it has none. The null callback discards the
                // evaluation result.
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
                String pageUserAgent = webView.getSettings().getUserAgentString() + " t";
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                long now = System.currentTimeMillis();
                String startMessage = now + " start load";
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the request, so that page or resource is not
                // loaded.
                sslErrorHandler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                String requestUrl = webResourceRequest.getUrl().toString() + "";
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            // Both overloads return the default decision, which lets the WebView load the
            // navigation itself.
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
        webView.loadUrl(playUrl);
    }
    /**
     * Goes back in the page history when possible; otherwise the activity finishes normally.
     */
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
     * Destroys the WebView before super.onDestroy, after which webView must not be touched.
     */
    @Override
    protected void onDestroy() {
        webView.destroyDrawingCache();
        webView.destroy();
        super.onDestroy();
    }
}
