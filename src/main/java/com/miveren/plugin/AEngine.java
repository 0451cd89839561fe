/*
 * Drives search and detail lookup through a WebView and a SourceViewModel. doSearch loads a fixed
 * web page in a new WebView inside contentView, injects script that fills the page's search box
 * with the keyword and fires Enter, then reads the page HTML back one second later. doGetDetail
 * goes straight to getDetail when the origin tag lacks the fixed prefix or when a cached user
 * config holds a non-empty refresh_token. Otherwise showAlert asks the user to log in by scan or
 * by web page, and getDetail runs afterwards. getDetail hands the request to the SourceViewModel
 * together with the caller's listener.
 */
package com.miveren.plugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.engine.plugin_base.BaseEngine;
import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.IResEngine;
import com.file.parse.ApiConfigPlugin;
import com.file.parse.HomeApp;
import com.file.parse.SourceViewModel;
import com.file.parse.bean.SourceBean;
import com.miveren.plugin.util.DeviceUtil;

import java.io.File;
import java.util.List;

import popup.PopupHelper;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONObject;

public class AEngine extends BaseEngine {
    /**
     * Returned unchanged by getEngineName as this engine's name.
     */
    private static String boxEngine = "AEngine";

    /**
     * Created in the constructor and created again by getDetail if it is null; getDetail sets the
     * caller's detail listener on it before each request.
     */
    SourceViewModel model;

    /**
     * Script that evaluates to the whole document's markup; evaluateJavascript hands the result
     * back as a JSON string literal, which is why the callback below unescapes it.
     */
    private String js = "document.documentElement.outerHTML";

    /**
     * Container supplied by the caller; doSearch adds its WebView here and removes the previous
     * one, so it must be non-null before any search.
     */
    FrameLayout contentView;

    /**
     * Null until the first search; holds the current search WebView so the next doSearch can
     * detach and destroy it before building a new one.
     */
    private WebView searchWebView;

    public AEngine(FrameLayout contentView) {
        super();
        this.model = new SourceViewModel();
        this.contentView = contentView;
    }

    /**
     * Uses the note URL as the movie id, then asks the model for detail once per configured source
     * whose name equals the fixed source name, passing the origin tag as area. With a null or
     * empty source list no request is made and the listener is never called; an exception from any
     * source ends the loop and is only printed. Two sources with the same name would each start a
     * request.
     */
    private void getDetail(final CommonVideoVo params, IResEngine.IResponseListener responseListener) {
        if (model == null) {
            model = new SourceViewModel();
        }
        model.setDetailResultListener(responseListener);
        String area = params.getOriginTag();
        // Both getDetail and showAlert set this, so the web login dialog and the later detail
        // request see the same id.
        params.setMovId(params.getNoteUrl()); //将noteUrl作为MovId
        String movId = params.getMovId();
        System.out.println(area);

        List<SourceBean> sourceBeans = ApiConfigPlugin.get().getSourceBeanList();
        if (sourceBeans != null && sourceBeans.size() > 0) {
            try {
                for (SourceBean source : sourceBeans) {
                    if(source.getName().equals("Ali|盘搜")) {
                        model.getDetailForTag(movId, source, area);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts to the main looper because an AlertDialog must be built and shown on the UI thread, so
     * this can be called from any thread. Scan login calls getDetail at once. Cancel only shows a
     * toast, so the listener is never called. Web login opens WebViewDialog with the movie id and
     * runs getDetail when that dialog's callback fires.
     */
    private void showAlert(final Activity activity, final CommonVideoVo params, IResEngine.IResponseListener responseListener) {
        params.setMovId(params.getNoteUrl());
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage("此资源来自阿里云盘，需要登录后才能播放，" +
                        "如果你有Token,可以点击扫码登录，在弹出的对话框中，填入token登录，" +
                        "如果没有token，点击该对话框里的‘云盘APP授权’按钮，开启扫码登录。" +
                        "你也可以选择网页登录，在H5页面中登录账号，登录完成将自动获取并复制Token到剪贴板，" +
                        "H5登录状态可能延迟，如有弹窗提示输入Token，你可以填入刚复制的token值。（实验功能，可能随时失效。)");
                builder.setPositiveButton("扫码登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getDetail(params, responseListener);
                    }
                });
                builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(activity, "你取消了授权操作，将无法播放该类影片", Toast.LENGTH_SHORT).show();
                    }
                });
                builder.setNegativeButton("网页登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PopupHelper.Builder builder = new PopupHelper.Builder(activity);
                        builder.applyPopupInfo(new WebViewDialog(activity, params.getMovId(), () -> {
                            // The callback posts back to the main looper with a 1000 ms delay, so
                            // getDetail runs on the UI thread one second after the web dialog
                            // signals completion.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getDetail(params, responseListener);
                                }
                            }, 1000);
                        })).show();
                    }
                });
                builder.create().show();
            }
        });
    }

    /**
     * The script finds the element with id wp-filter-search-input and sets its value to the
     * keyword. The keyword is escaped with escapeEcmaScript, so quotes or backslashes in it cannot
     * end the string literal early. The script then dispatches a bubbling, cancelable Enter
     * keypress; if the element is missing, it only logs to the console.
     */
    @Override
    public void doSearch(String keyWord, IResEngine.IResponseListener responseListener) {
        //填入关键词并触发回车搜索
        String jsF = "(function() {\n" +
                "    // 找到输入框元素\n" +
                "    var inputElement = document.getElementById('wp-filter-search-input');\n" +
                "    if (inputElement) {\n" +
                "        // 填充输入框\n" +
                "        inputElement.value = '" + StringEscapeUtils.escapeEcmaScript(keyWord) + "';\n" +
                "\n" +
                "        // 创建一个回车事件\n" +
                "        var enterEvent = new KeyboardEvent('keypress', {\n" +
                "            key: 'Enter',\n" +
                "            code: 'Enter',\n" +
                "            keyCode: 13,\n" +
                "            which: 13,\n" +
                "            bubbles: true,\n" +
                "            cancelable: true\n" +
                "        });\n" +
                "\n" +
                "        // 触发回车事件\n" +
                "        inputElement.dispatchEvent(enterEvent);\n" +
                "    } else {\n" +
                "        console.log('Input element not found.');\n" +
                "    }\n" +
                "})();";
        //加载爬虫webview
        if (searchWebView != null) {
            // The old view is detached before it is destroyed, so contentView never holds a
            // destroyed WebView.
            contentView.removeView(searchWebView);
            searchWebView.destroy();
        }
        // Built on the application context from HomeApp, not on an activity.
        WebView webview = new WebView(HomeApp.getContext());
        searchWebView = webview;

        // Each call replaces the previous search WebView in contentView.
        contentView.addView(webview);

        WebSettings webSettings = webview.getSettings();

        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setBuiltInZoomControls(false);
        // Lets plain-http subresources load inside the https page.
        webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webview.setWebChromeClient(new WebChromeClient());
        //页面各种配置
        webSettings.setDatabaseEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setAllowFileAccess(true);
        // Pages loaded from file URLs get no access to other files or to other origins, even
        // though general file access is on above.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //是否允许通过js打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setUseWideViewPort(false);

        webSettings.setDomStorageEnabled(true);
        webSettings.setNeedInitialFocus(true);
        //设置默认字符编码
        webSettings.setDefaultTextEncodingName("utf-8");

        webSettings.setDefaultFontSize(14);
        webSettings.setMinimumFontSize(12);
        // onPageFinished fires for every page this view finishes loading, so if the search moves
        // to a new page, the keyword script and the delayed HTML read run again there.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.evaluateJavascript(jsF, null);

                Handler handler = new Handler(Looper.getMainLooper());
                // The 1000 ms delay gives the dispatched Enter event time to act before the markup
                // is read.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.evaluateJavascript(js, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                try{
                                    value = StringEscapeUtils.unescapeJson(value);
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        });
                    }
                }, 1000);
            }
        });
        // Loading starts only after the WebViewClient is set, so onPageFinished is already in
        // place for the first page.
        webview.loadUrl("https://ali.gitcafe.ink/");
    }



    @Override
    public void doLoadMore(String area, String movId, int page, IResEngine.IResponseListener responseListener) {

    }

    @Override
    public String getEngineName() {
        return boxEngine;
    }

    /**
     * Reads the cached user config file and routes the request. A non-empty refresh_token leads to
     * getDetail. An empty token also deletes the cached oauth file and then shows the login
     * dialog. A missing file, text without the key, or any read or parse error shows the dialog
     * too.
     */
    @Override
    public void doGetDetail(final Activity activity, final CommonVideoVo params, IResEngine.IResponseListener responseListener) {
        String area = params.getOriginTag();
        if (!area.startsWith("Ali")) {
            getDetail(params, responseListener);
            return;
        }
        File dir = new File(activity.getCacheDir().getAbsolutePath(), "aliyundrive_user");
        if (dir.exists()) {
            try {
                String userconfig = DeviceUtil.readFileToString(dir);
                // The text is checked for the key before parsing, so config without it goes to the
                // dialog instead of making getString throw.
                if (userconfig.contains("refresh_token")) {
                    JSONObject userconfigObj = new JSONObject(userconfig);
                    if (TextUtils.isEmpty(userconfigObj.getString("refresh_token"))) {
                        File dir2 = new File(activity.getCacheDir().getAbsolutePath(), "aliyundrive_oauth");
                        if (dir2.exists()) {
                            dir2.delete();
                        }
                        showAlert(activity, params, responseListener);
                    } else {
                        getDetail(params, responseListener);
                    }
                } else {
                    showAlert(activity, params, responseListener);
                }
            } catch (Exception e) {
                // Read or JSON errors are logged, then the login dialog is shown.
                e.printStackTrace();
                showAlert(activity, params, responseListener);
            }
        } else {
            showAlert(activity, params, responseListener);
        }
    }

    @Override
    public boolean canParse(String urlStr, int code) {
        // Only code 8 is accepted; the URL is ignored.
        if (code == 8) return true;
        return false;
    }

    @Override
    public void cancel() {
        super.cancel();
    }
}
