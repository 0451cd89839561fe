/*
 * Bottom popup with a WebView that loads a cloud-drive page, watches for a completed login and
 * saves the resulting refresh token. Both a finished page and an intercepted request to the user
 * host run checkLogin, which reads the "token" entry from the page's localStorage. Once that entry
 * holds user_id and refresh_token, the token is written into the aliyundrive_user JSON file in the
 * cache directory and copied to the clipboard. The OnListener is then told and the popup closes.
 * SEngine reads the same file to decide whether a login is needed.
 */
package com.miveren.plugin;

import android.content.Context;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.BottomPopupView;
import com.miveren.plugin.util.DeviceUtil;

import app.util.common.ClipboardUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewDialog extends BottomPopupView {
    /**
     * May be a path starting with "/s/", which initD turns into a full address before loading it.
     */
    private String url;
    private OnListener listener;

    public WebViewDialog(@NonNull Context context, String url, OnListener listener) {
        super(context);
        this.url = url;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.login_ali_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initD(getContext());
    }

    private void initD(Context context) {
        WebView webView = findViewById(R.id.web_content);
        WebSettings settings = webView.getSettings();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setWebChromeClient(new WebChromeClient());
        settings.setDatabaseEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setSupportMultipleWindows(true);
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
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDefaultFontSize(14);
        settings.setMinimumFontSize(12);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Every finished page triggers a token check, so a login completed on any page is
                // noticed.
                checkLogin(view);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load instead of continuing.
                handler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                if (request.getUrl().toString().contains("https://user.aliyundrive.com")) {
                    // shouldInterceptRequest runs off the UI thread, and evaluateJavascript has to
                    // be called on it, so the check is posted to the view.
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            checkLogin(view);
                        }
                    });
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every URL stops the WebView from following navigations; only
                // the initial loadUrl actually loads.
                return true;
            }
        });
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // "/s/abc" gets the drive site's host prefixed to it, so a relative share path becomes
        // loadable.
        if (url.startsWith("/s/")) {
            url = "https://www.aliyundrive.com" + url;
        }
        webView.loadUrl(url);
    }

    /**
     * True only when the file can be read, mentions refresh_token and parses to a non-empty value;
     * any read or JSON failure gives false.
     */
    private boolean checkFileEnable(File file) {

        try {
            String data = DeviceUtil.readFileToString(file);
            if (data.contains("refresh_token")) {
                String code = new JSONObject(data).getString("refresh_token");
                return !TextUtils.isEmpty(code);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void checkLogin(WebView view) {
        // evaluateJavascript hands back the result JSON-encoded, so a stored string arrives
        // wrapped in quotes with its inner quotes escaped, and a missing entry arrives as the text
        // null.
        view.evaluateJavascript("(function() { return window.localStorage.getItem(\"token\"); })();", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (TextUtils.isEmpty(value)) {
                    return;
                }
                if (value.contains("user_id") && value.contains("refresh_token")) {
                    try {
                        // Strips the outer quotes and removes every backslash, so
                        // "{\"user_id\":\"u\"}" becomes {"user_id":"u"} and can be parsed.
                        String data = value.substring(1, value.length() - 1).replaceAll(Pattern.quote("\\"), "");
                        JSONObject object = new JSONObject(data);
                        String user_id = object.getString("user_id");
                        String refresh_token = object.getString("refresh_token");
                        // getString throws when a key is absent, so a stored token without
                        // access_token or default_drive_id reaches the outer catch and nothing is
                        // saved.
                        String access_token = object.getString("access_token");
                        String default_drive_id = object.getString("default_drive_id");
                        String yundrive_cache_path = view.getContext().getCacheDir().getAbsolutePath();
                        if (TextUtils.isEmpty(user_id) || TextUtils.isEmpty(refresh_token)) {
                            return;
                        }
                        File dir = new File(yundrive_cache_path);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        File file = new File(dir.getAbsolutePath() + "/aliyundrive_user");
                        // Deleted even when a token already stored makes the method return
                        // below.
                        File file1 = new File(dir.getAbsolutePath() + "/aliyundrive_oauth");
                        if(file1.exists()){
                            file1.delete();
                        }
                        // A file that already holds this refresh_token was written by an earlier
                        // check of the same login. A new token replaces it.
                        if (checkFileEnable(file) && refresh_token.equals(new JSONObject(DeviceUtil.readFileToString(file)).getString("refresh_token"))) {
                            return;
                        }
                        try {
                            BufferedWriter writer = new BufferedWriter(new FileWriter(file));
                            JSONObject jsonObject = null;
                            try {
                                // Starts from a template with empty fields and fills only
                                // refresh_token, so the file holds token_type Bearer, the refresh
                                // token and empty values for the rest.
                                jsonObject = new JSONObject("{\"token_type\":\"Bearer\",\"user_id\":\"\",\"access_token\":\"\",\"default_drive_id\":\"\",\"refresh_token\":\"\"}");
                                jsonObject.put("refresh_token", refresh_token);
                                writer.write(jsonObject.toString());
                                writer.flush();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Closed whether or not building the JSON failed; a JSONException
                            // leaves the file empty, and checkFileEnable then reports false for
                            // it.
                            writer.close();
                            Toast.makeText(view.getContext(), "网页登录成功:已复制Token到剪贴板,你可以在云盘授权对话框填入它重新登录", Toast.LENGTH_LONG).show();
                            if(!TextUtils.isEmpty(refresh_token)){
                                ClipboardUtils.copyText(view.getContext(),refresh_token);
                            }
                            if(listener != null){
                                // SEngine's listener retries the detail lookup after this call.
                                listener.load();
                            }
                            // The popup closes only after a new token has been written, so
                            // repeated checks of an unchanged login stop at the earlier comparison
                            // instead.
                            dismiss();
                            view.clearCache(true);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Called once per saved token, just before the popup dismisses itself.
     */
    public interface OnListener {
        void load();
    }
}
