/*
 * Hosts a full-screen X5 (com.tencent.smtt) WebView that plays the page named by the PLAYURL
 * intent extra, loading it only when DomainChecker.isTrustedHost accepts it. onCreate sets up the
 * web settings, a chrome client, a page client and X5 video parameters, and only then makes that
 * single load. Each time a page finishes, a delayed javascript: URL hands the body markup to the
 * JsBridge object registered as java_obj. The landscape flag is kept by onConfigurationChanged and
 * gates tweakTextViews. Touch handling reaches tweakTextViews, which walks every view under the
 * content root and changes the player's text labels.
 */
package com.mineza.myapplication.view;

import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.url.DomainChecker;

import com.mineza.myapplication.R;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

public class WebviewPlayer extends AppCompatActivity {
    private WebView webView;
    private String playUrl;
    private FrameLayout rootContent;
    /**
     * True only after a configuration change reports landscape; it starts false, so label tweaks
     * stay off until such a change arrives.
     */
    private boolean landscape;
    /**
     * Records the orientation so touch handling knows whether to rescan; any orientation other
     * than landscape, including undefined, clears the flag.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscape = true;
        }
        else
        {
            landscape = false;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_x5_layout);
        // Opaque black status bar, with content laid out behind it through the fullscreen layout
        // flag.
        getWindow().setStatusBarColor(0xff000000);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // May be null when the extra is absent; the load at the end of this method checks for
        // that.
        playUrl = getIntent().getStringExtra("PLAYURL");
        // The view with id root is cast to the X5 WebView, so the layout must declare that type
        // under this id.
        webView = (WebView)findViewById(R.id.root);
        WebSettings webSetting = webView.getSettings();
        webSetting.setAllowFileAccess(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setBlockNetworkImage(false);
        // Long.MAX_VALUE leaves the application cache size effectively unbounded.
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        // getDir with mode 0 (private) creates or reuses an app-private directory for the
        // geolocation database.
        webSetting.setGeolocationDatabasePath(this.getDir("geolocation",0).getPath());
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);


        // Exposes JsBridge to page scripts as window.java_obj; the script injected from
        // onPageFinished calls its getSource method.
        webView.addJavascriptInterface(new JsBridge(), "java_obj");

        // Both custom-view overloads defer to the default X5 handling, which presents the
        // full-screen video view.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, int requestedOrientation, IX5WebChromeClient.CustomViewCallback callback) {
                String label = "---" + view.getClass().getSimpleName() + "";

                super.onShowCustomView(view, requestedOrientation, callback);


            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                String label = "" + view.getClass().getSimpleName() + "";
                super.onShowCustomView(view, callback);

            }
        });

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onLoadResource(WebView view, String url){
                super.onLoadResource(view,url);
                String resourceUrl = url + "";

            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After 100 ms, runs a javascript: URL that wraps the first body element's
                // innerHTML in head tags and passes the string to java_obj.getSource; a page with
                // no body element makes the [0] lookup undefined, and the script then throws.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.loadUrl("javascript:window.java_obj.getSource('<head>'+document.querySelectorAll('body')[0].innerHTML+'</head>');");
                    }
                }, 100);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancels the load on every certificate error instead of proceeding, so pages with
                // invalid certificates never display.
                sslErrorHandler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest, Bundle bundle) {
                String requestUrl = webResourceRequest.getUrl() + "";
                return super.shouldInterceptRequest(webView, webResourceRequest, bundle);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                String requestUrl = webResourceRequest.getUrl() + "";
                return super.shouldOverrideUrlLoading(webView,webResourceRequest);
            }
        });

        // Holds the X5 video options, which are sent through invokeMiscMethod("setVideoParams")
        // below.
        Bundle bundle = new Bundle();
        // Remote debugging of web contents is switched on only when the app carries the debuggable
        // flag.
        if(0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) ){
            WebView.setWebContentsDebuggingEnabled(true);
        }

        bundle.putBoolean("standardFullScreen", true);

        bundle.putBoolean("supportLiteWnd", true);
        bundle.putInt("DefaultVideoScreen", 1);

        // The player user agent is the current one with " testPlayua" appended.
        bundle.putString("User-Agent",webSetting.getUserAgentString() + " testPlayua");

        webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", bundle);
        // The activity's content frame is the root that tweakTextViews scans, so the player
        // controls are found only if they sit under it.
        rootContent = (FrameLayout)getWindow().getDecorView().findViewById(android.R.id.content);
        // Nothing loads when the extra is missing or the host check fails, and the page stays
        // blank.
        if (playUrl != null && DomainChecker.isTrustedHost(playUrl)) {
            webView.loadUrl(playUrl);
        }
    }
    /**
     * Time in ms of the last tweakTextViews run, used to throttle rescans from dispatchTouchEvent.
     */
    long lastScanTime = 0;
    /**
     * Rescans on finger-down in landscape at most once per 500 ms: after a scan at t=1000, a touch
     * at 1300 is skipped and one at 1600 rescans. The event is always passed on unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (landscape) {
                if (System.currentTimeMillis() - lastScanTime > 500) {
                    tweakTextViews();
                }
            }
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * Called only when no child view consumed the touch, and it rescans without the 500 ms
     * throttle; tweakTextViews itself returns early when not landscape.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        tweakTextViews();
        return super.onTouchEvent(event);
    }

    /**
     * Steps back through the page history first and leaves the activity only when no history
     * remains.
     */
    @Override
    public void onBackPressed() {
        if(webView.canGoBack())
            webView.goBack();
        else
            super.onBackPressed();
    }

    /**
     * Returns a depth-first, pre-order list of all descendants, excluding root itself: a root with
     * children A (holding A1) and B yields [A, A1, B]; a root that is not a ViewGroup yields an
     * empty list.
     */
    private List<View> collectChildViews(View root) {
        List<View> result = new ArrayList<>();
        if (root instanceof ViewGroup) {
            ViewGroup ao = (ViewGroup)root;
            for (int i = 0; i < ao.getChildCount(); ++i) {
                View tmp = ao.getChildAt(i);
                result.add(tmp);
                result.addAll(collectChildViews(tmp));
            }
        }

        return result;
    }

    // In landscape, shows the small-window button and relabels the download button in the player controls.
    private void tweakTextViews() {
        // Stamped before the landscape check, so even a call that does nothing resets the 500 ms
        // throttle window.
        lastScanTime = System.currentTimeMillis();
        if(!landscape){
            return;
        }
        List<View> childrenView = collectChildViews(rootContent);
        for(int i=0;i < childrenView.size();++i) {
            if (!(childrenView.get(i) instanceof TextView)) {
                continue;
            }
            TextView text = (TextView)childrenView.get(i);
            String abc= text.getText() + "";
            // On an exact match of the small-window label, the view and its parent are forced
            // visible, and the view's click handler is replaced with one that does nothing.
            if (text.getText().toString().equals("小窗")) {
                    text.setVisibility(View.VISIBLE);

                    text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    // The cast to ViewGroup holds for views returned by collectChildViews, since
                    // that method only descends through ViewGroups.
                    ViewGroup textParent = (ViewGroup) text.getParent();
                    textParent.setVisibility(View.VISIBLE);

            }
            // This is a substring match, so any label containing the download word becomes 投屏.
            // Once rewritten, the label no longer matches on later scans.
            if (text.getText().toString().contains("下载")) {
                ViewGroup textParent = (ViewGroup)text.getParent();
                for (int z=0;z<textParent.getChildCount();++z){
                    String klass = textParent.getChildAt(z).getClass().getSimpleName() + "";
                    String klass2 = (textParent.getChildAt(z) instanceof TextView ) + "";
                }
                text.setText("投屏");

            }
        }
    }

    /**
     * Inner class exposed to page JavaScript; only methods annotated with JavascriptInterface can
     * be called from script.
     */
    final class JsBridge
    {
        @JavascriptInterface
        public void getSource(String html)
        {
        }
    }
    /**
     * Pauses and resumes the WebView together with the activity, so page media and timers follow
     * the activity lifecycle.
     */
    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    /**
     * Destroys the WebView before super.onDestroy; webView must not be used after this.
     */
    @Override
    protected void onDestroy() {
        webView.destroyDrawingCache();
        webView.destroy();
        super.onDestroy();
    }
}
