/*
 * Hosts an in-app web browser activity that watches every page request for playable media and
 * offers what it finds in a bottom result list. Requests reach shouldInterceptRequest off the UI
 * thread and go to handleRequestUrl or sniffVideoUrl, depending on the PLAY_FROM extra. Both
 * filter by URL pattern, extension and probed content type, then hand each hit to showVideoChoice,
 * which moves to the UI thread and fills the shared videoUrls and videoNames lists. Navigation to
 * certain video pages calls startParse instead, which reports its result through the same
 * showVideoChoice path. Peer-to-peer style links, whether clicked, copied twice to the clipboard
 * or offered as torrent downloads, get a choice between in-app torrent playback and an external
 * app.
 */
package com.file.function.view.x5player;

import app.crypto.YoukaPrefs;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.WebHisDao;
import app.quararex.com.common.room.WebTagDao;
import app.quararex.com.common.room.data.ParseInfo;
import app.quararex.com.common.room.data.WebHisInfo;
import app.quararex.com.common.room.data.WebTagInfo;

import app.launch.ScanLauncher;
import app.url.DomainChecker;
import app.util.common.ClipboardUtils;

import com.engine.plugin_base.VideoVo;
import com.zenbetro.filepicker.R;
import com.file.function.domain.dto.CNBean;
import com.file.function.view.widget.BottomOptionView;
import com.file.function.view.widget.ResultDealPop;
import com.quararex.playerlib.SimplebaseActivity;
import com.quararex.playerlib.util.HttpUtils;
import com.quararex.playerlib.util.PlayerUtils2;
import com.quararex.playerlib.util.VideoSniffer;
import com.jeffmony.downloaders.m3u8.M3U8Utils;
import com.just.agentweb.AgentWebConfig;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.solbetro.develop.app.screencast.ui.MediaPlayActivity;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.image2.AppUtils;
import app.image2.ContentGate;
import app.image2.FileNameUtil;
import app.image2.TorrentDownloadHelper;
import app.image2.ToastUtils;

import download.DownloadPathUtil;

import app.network2.GsonResponseConverter;

import app.download.play.DownloadTaskManager;

import callback.ConfirmCallback;
import listener.OnSelectListener;

import io.reactivex.schedulers.Schedulers;

import fetcher.ResponseFetcher;

import position.PopupStateListener;

import com.kk.taurus.playerbase.config.CodecTypeHolder;

import popup.PopupHelper;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class X5BrowserWebview extends AppCompatActivity  {
    private com.mineza.myapplication.webview.X5WebView webView;
    private View moreButton;
    private TextView titleText;
    /**
     * Start page from the PLAYURL extra; the home button and a user-agent change both reload this
     * URL rather than the page currently shown.
     */
    private String playUrl;
    /**
     * Optional comma-separated URL fragments; handleRequestUrl lists any request URL containing
     * one of them at once, without probing it.
     */
    private String playRecUrl;
    /**
     * Its selected state means at least one hit was found for the current page: showVideoChoice
     * sets it and onPageStarted clears it.
     */
    private ImageView findVideoButton;
    private PopupHelper.Builder bottomPop;
    /**
     * Stays null until the first hit. showVideoChoice creates it from bottomPop, and the
     * find-video button shows or hides it afterwards.
     */
    private BasePopupView selectPopup;
    /**
     * Parallel to videoNames: entry i of one matches entry i of the other, because a name is
     * appended only when its URL is appended.
     */
    private ArrayList<String> videoUrls;
    private ArrayList<String> videoNames;
    private ConfirmPopupView tokenPopup;
    private ResultDealPop resultPop;
    /**
     * Makes the scanner open at most once per activity instance, however many pages finish
     * loading.
     */
    private boolean hintShown = false;
    /**
     * Stops the same play page from being parsed on every intercepted request; showVideoChoice
     * resets it to empty on each ordinary hit, so that page may be parsed again later.
     */
    String lastPageUrl = "";
    /**
     * startParse skips a URL equal to this one unless asked to override.
     */
    String lastParsedUrl = "";
    /**
     * Only refreshed while the result popup is already showing; otherwise the popup gets whatever
     * title was stored last, initially empty.
     */
    String pageTitle = "";
    /**
     * When false, every request goes through handleRequestUrl; when true, it goes through the site
     * check and sniffVideoUrl in shouldInterceptRequest.
     */
    private boolean playFrom = false;
    /**
     * From the PLAY_UA_MODE extra; when true it forces the desktop user agent at startup whatever
     * the saved preference says.
     */
    private boolean uaMode=false;
    private boolean parseFlag = false;
    /**
     * Captured in initView before any override, so the menu can switch back from the desktop agent
     * to the web view's own one.
     */
    private String defaultUa;
    String js = "javascript: (function () {\n" +
            "    var aList = document.getElementsByTagName(\"img\");\n" +
            "    var parentList = [];\n" +
            "    for (var i = 0; i < aList.length; i++) {\n" +
            "        parentList = parentList.concat([aList[i].parentElement]);\n" +
            "    }\n" +
            "    for (var i = 0; i < aList.length; i++) {\n" +
            "        if (aList[i].getAttribute(\"src\").indexOf(\"" + playUrl + "\") != -1) {\n" +
            "            parentList[i].style.display = \"none\";\n" +
            "        }\n" +
            "    }\n" +
            "})();";
    String js5 = "javascript:function hideAd() {" +
            "var divs = document.getElementsByClassName('fd_foot');" +
            "var lastDiv = divs[divs.length-1];" +
            "lastDiv.remove();" +
            "}";
    String js6 = "javascript:function hideAd2(){\n" +
            "\t\t\t\tvar divs = document.getElementsByClassName('YIw_GKY');\n" +
            "\t\t\t\tfor (var i = 0; i < divs.length; i++) {\n" +
            "\t\t\t\t\tdivs[i].remove();\n" +
            "\t\t\t\t}\n" +
            "\t\t\t}";
    String js7 = "javascript:function getFrame(){\n" +
            "\t\t\t\tvar fs = document.getElementsByTagName('iframe');\n" +
            "\t\t\t\tfor (var i = 0; i < fs.length; i++) {\n" +
            "\t\t\t\t\tfs[i].remove();\n" +
            "\t\t\t\t}\n" +
            "\t\t\t}";
    /**
     * Time of the last copy that opened a new two-second window; 0 means the first copy always
     * opens one.
     */
    private long lastClipTime = 0;
    /**
     * Both are kept as fields only so onDestroy can unregister the listener.
     */
    private ClipboardManager clipboardManager;
    private ClipboardManager.OnPrimaryClipChangedListener clipListener;

    /**
     * 处理剪贴板内容
     */
    private void initClipboardListener() {
        // The listener acts only on the second copy inside a window. Example: a copy at t=0 ms
        // only stores the time; another at t=1500 ms is within 2000 and gets processed. The else
        // branch does not update lastClipTime, so a third copy at t=2500 ms opens a new window
        // instead.
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipListener = new ClipboardManager.OnPrimaryClipChangedListener() {
            @Override
            public void onPrimaryClipChanged() {
                // Only the first clip item is read, and a clip without text yields null and is
                // ignored.
                if (clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClip().getItemCount() > 0) {
                    CharSequence clipData = clipboardManager.getPrimaryClip().getItemAt(0).getText();
                    if (clipData == null) {
                        return;
                    }
                    String clipText = clipData.toString().trim();
                    // 两秒内再次复制才处理
                    if (System.currentTimeMillis() - lastClipTime > 2000) {
                        // Later copies within 2000 ms of this stored time fall into the link
                        // checks below.
                        lastClipTime = System.currentTimeMillis();
                    } else if (clipText.startsWith("thunder://") || clipText.startsWith("ed2k") || clipText.startsWith("openbyurl://jp.app?id=") || clipText.endsWith(".torrent") || clipText.startsWith("magnet")) {
                        // An ed2k link not ending in "|/" is treated as a partial copy: the user
                        // gets a toast and no choice.
                        if (clipText.startsWith("ed2k") && !clipText.endsWith("|/")) {
                            ToastUtils.showToastOnMainThread("电驴地址请完整复制，否则无法播放");
                            return;
                        }
                        // Uses the same parse type 5 and tag as showVideoChoice, so both paths
                        // feed the torrent helper identical objects.
                        VideoVo vo = new VideoVo();
                        vo.setPlayUrl(clipText);
                        if (clipText.startsWith("openbyurl://jp.app?id=")) {
                            vo.setTagurl("GlobalConstants.JP");
                            int i = clipText.indexOf("ftp");
                            vo.setPlayUrl(clipText.substring(Math.max(i, 0)));
                        }
                        vo.setParseType(5);
                        vo.setTag("磁力资源");
                        String[] a = new String[]{"APP内打开","使用其他磁力软件打开"};

                        // Index 0 of the list means in-app playback; any other index opens an
                        // external app.
                        new PopupHelper.Builder(X5BrowserWebview.this).asCenterListPlain("提示",a, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                if(position==0) {
                                    // The helper resolves the link to a playable URL and calls
                                    // back; failures are silently dropped in onFail.
                                    TorrentDownloadHelper.parseVideoFallback(X5BrowserWebview.this, vo, new TorrentDownloadHelper.ParseCallback() {
                                        @Override
                                        public void onSuccess(String playUrl, HashMap<String, String> headers) {
                                            if (TextUtils.isEmpty(playUrl)) {
                                                ToastUtils.showToastOnMainThread("没有选中播放文件");
                                                return;
                                            }

                                            String localIp = PlayerUtils2.getLocalIp();
                                            if (!TextUtils.isEmpty(localIp)) {
                                                playUrl = playUrl.replace("127.0.0.1", localIp);
                                                String title = webView.getTitle();
                                                SimplebaseActivity.startForResult(X5BrowserWebview.this, playUrl, title);
                                            }

                                        }

                                        @Override
                                        public void onFail() {

                                        }
                                    });
                                }else {
                                    try {
                                        // Hands the raw link to whatever app handles ACTION_VIEW
                                        // for it; any exception, such as no app being found,
                                        // becomes a toast.
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(vo.getPlayUrl()));
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        startActivity(intent);
                                    }catch (Exception e){
                                        ToastUtils.showToastOnMainThread("没有找到可使用的磁力软件");
                                    }
                                }
                            }
                        }).show();
                    }
                }
            }
        };
        clipboardManager.addPrimaryClipChangedListener(clipListener);

    }

    /**
     * 显示底部视频结果弹窗
     */
    private void showVideoChoice(String url, String title, Map<String, String> headers) {
        // URLs containing "h5e/hls" are dropped before anything else, including the button state.
        if (url.contains("h5e/hls")) return;
        // All list and popup work is posted to the UI thread, because callers include the web
        // view's request thread and RxJava io threads.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // && binds tighter than ||, so an ed2k link counts only when it ends with "|/". An
                // ed2k link without that ending falls through to the ordinary video list below.
                if (url.startsWith("ed2k") && url.endsWith("|/") || url.startsWith("jianpian://") || url.startsWith("thunder://") || url.startsWith("magnet")||
                        url.startsWith("openbyurl://jp.app?id=")) {

                    VideoVo video = new VideoVo();
                    video.setPlayUrl(url);
                    // Both the openbyurl and jianpian forms are cut to their "ftp" part in the
                    // same way as in the clipboard listener.
                    if (url.startsWith("openbyurl://jp.app?id=") || url.startsWith("jianpian://")) {
                        video.setTagurl("GlobalConstants.JP");
                        int i = url.indexOf("ftp");
                        video.setPlayUrl(url.substring(Math.max(i, 0)));
                    }
                    video.setParseType(5);
                    video.setTag("磁力资源");
                    String[] s = new String[]{"APP内打开","使用其他磁力软件打开"};
                    new PopupHelper.Builder(X5BrowserWebview.this).asCenterListPlain("提示",s, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            if (position == 0) {
                                // Clears any existing download task before resolving a new link,
                                // which the clipboard path does not do.
                                DownloadTaskManager.cleanupTask();

                                TorrentDownloadHelper.parseVideoFallback(X5BrowserWebview.this, video, new TorrentDownloadHelper.ParseCallback() {
                                    @Override
                                    public void onSuccess(String playUrl, HashMap<String, String> headers) {
                                        String localIp = PlayerUtils2.getLocalIp();
                                        if (!TextUtils.isEmpty(localIp)) {
                                            playUrl = playUrl.replace("127.0.0.1", localIp);
                                            // Plays with an empty title, unlike the clipboard
                                            // path, which passes the page title.
                                            SimplebaseActivity.startForResult(X5BrowserWebview.this, playUrl, "");
                                        }
                                    }

                                    @Override
                                    public void onFail() {

                                    }
                                });
                            }
                            // Separate checks on the chosen index; index 0 and index 1 each match
                            // exactly one branch.
                            if(position == 1){
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(video.getPlayUrl()));
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    startActivity(intent);
                                }catch (Exception e){
                                    ToastUtils.showToastOnMainThread("没有找到可使用的磁力软件");
                                }
                            }
                        }
                    }).show();

                    return;
                }

                // Clearing lastPageUrl lets shouldInterceptRequest parse the same play page again
                // after any ordinary hit.
                lastPageUrl = "";
                // The button lights up before the .ts check, so a .ts segment marks the page as
                // having media without adding a list entry.
                findVideoButton.setSelected(true);

                if (url.endsWith(".ts")) return;

                // A URL already in the list is ignored. Example: the same stream reported by two
                // paths keeps only the name from the first report.
                if (videoUrls != null && !videoUrls.contains(url)) {
                    videoUrls.add(url);
                    if (videoNames != null) {
                        videoNames.add(title);
                    }
                }

                // An open popup is refreshed in place; otherwise a fresh popup is built from the
                // shared bottomPop builder and resultPop, and kept in selectPopup.
                if (selectPopup != null && selectPopup.isShow()) {
                    pageTitle = webView.getTitle();
                    resultPop.setUrl(videoUrls, videoNames, pageTitle);
                } else {
                    resultPop.setUrl(videoUrls, videoNames, pageTitle);
                    selectPopup = bottomPop.applyPopupInfo(resultPop).show();
                }
            }
        });
    }

    /**
     * 初始化顶部按钮区域
     */
    private void initTopArea() {
        // Back walks the web view's history and closes the activity only when there is nothing to
        // go back to.
        ImageView goBackButton = (ImageView) findViewById(com.jeffmony.downloaders.R.id.goback);
        goBackButton.setOnClickListener(view -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });

        ImageView goForwardButton = (ImageView) findViewById(com.jeffmony.downloaders.R.id.goforward);
        goForwardButton.setOnClickListener(this::goForward);

        moreButton.setOnClickListener(this::showMoreMenu);
        // Drops the back/forward history and returns to the start URL from the intent.
        findViewById(com.file.parse.R.id.home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.clearHistory();
                webView.loadUrl(playUrl);
            }
        });
        findVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected state is the only "media found" signal, so after onPageStarted this
                // toast shows until a new hit arrives.
                if (!findVideoButton.isSelected()) {
                    ToastUtils.showToastOnMainThread("当前无可播放链接，请刷新页面重试");
                    return;
                }
                // Toggles only when there are entries and a popup has already been built by
                // showVideoChoice; otherwise the click does nothing.
                if (null != videoUrls && videoUrls.size() > 0 && null != selectPopup) {
                    if (selectPopup.isShow()) {
                        selectPopup.dismiss();
                    } else {
                        selectPopup.show();
                    }
                }
            }
        });
    }

    /**
     * Does nothing when there is no forward history.
     */
    private void goForward(View view) {
        if (webView.canGoForward()) {
            webView.goForward();
        }
    }

    /**
     * Each option callback runs a fixed action on this page, such as changing the user agent,
     * playing the first hit, confirming exit, copying the URL, clearing cache, adding a bookmark
     * or reloading.
     */
    private void showMoreMenu(View view) {
        PopupHelper.Builder moreInfo = new PopupHelper.Builder(this);
        moreInfo.applyPopupInfo(new BottomOptionView(this, new BottomOptionView.OptionListener() {
            @Override
            public void onUaModeChanged(int currentUaMode) {
                if (webView != null) {
                    // Stores the mode as an int. initView later applies the desktop agent only for
                    // the value 1, while this callback applies it for any non-zero value.
                    YoukaPrefs.putInt(X5BrowserWebview.this, "default_ua_str", currentUaMode);
                    // Posts the settings change and reload to the main looper, so they run on the
                    // UI thread whichever thread calls back.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            webView.clearHistory();
                            if (currentUaMode != 0) {
                                // 使用PC版UA
                                String pcUA = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/86.0.4240.198 Safari/537.36";
                                webView.getSettings().setUserAgent(pcUA);
                            } else {
                                webView.getSettings().setUserAgent(defaultUa);
                            }
                            // 禁用文件访问
                            webView.getSettings().setAllowFileAccess(false);
                            // Reloads the start URL, not the current page, so the new user agent
                            // starts from there.
                            webView.loadUrl(playUrl);
                        }
                    });
                }

            }

            @Override
            public void onClearCache() {
                // Blocks only when WiFi is off and mobile data is on; a device with neither passes
                // this check.
                if (!ContentGate.isWifiConnected(X5BrowserWebview.this) && ContentGate.isMobileNetwork(X5BrowserWebview.this)) {
                    ToastUtils.showToastOnMainThread("当前非WiFi网络，请先连接WiFi");
                    return;
                }
                if (videoUrls != null && videoUrls.size() > 0) {
                    // Plays only the first listed hit, with the last stored page title.
                    MediaPlayActivity.start(X5BrowserWebview.this, videoUrls.get(0), pageTitle);
                } else {
                    ToastUtils.showToastOnMainThread("当前没有可播放链接");
                }


            }

            @Override
            public void onOpenInBrowser() {
                // Asks for confirmation and then finishes this activity.
                new PopupHelper.Builder(X5BrowserWebview.this)
                        .asConfirm("", "确定退出当前页面？", () -> {
                            finishActivity();
                        }).show();
            }

            @Override
            public void onCollect() {

                if (webView != null) {
                    // Copies the current page URL to the clipboard.
                    String url = webView.getUrl();
                    ClipboardUtils.copyText(X5BrowserWebview.this, url);
                    ToastUtils.showToastOnMainThread("网页地址已拷贝");
                }

            }

            @Override
            public void onReport() {
                // 清除缓存
                if (webView != null) {
                    // Clears web view history and then the disk cache through AgentWebConfig.
                    webView.clearHistory();
                }
                AgentWebConfig.clearDiskCache(X5BrowserWebview.this);
                ToastUtils.showToastOnMainThread("缓存已清除");
            }

            @Override
            public void onShare() {
                if (webView != null) {
                    String currentUrl = webView.getUrl();
                    String currenttitle = webView.getTitle();
                    WebTagDao webTagDao = AppDbManager.getInstance(X5BrowserWebview.this).webTagDao();
                    List<WebTagInfo> infoList = webTagDao.getByUrl(currentUrl);
                    if (infoList != null && infoList.size() > 0) {
                        ToastUtils.showToastOnMainThread("该页面已存在书签列表中");
                    } else {
                        WebTagInfo info = new WebTagInfo();
                        info.icon = currentUrl + "favicon.ico";
                        info.url = currentUrl;
                        info.name = currenttitle;
                        webTagDao.insert(info);
                        ToastUtils.showToastOnMainThread("书签添加成功");
                    }

                }

            }

            // Lets the confirm lambda close the outer activity.
            private void finishActivity() {
                X5BrowserWebview.this.finish();
            }

            @Override
            public void onRefresh() {
                if (webView != null) {
                    // Reloads the current page, which restarts detection through onPageStarted and
                    // the progress callback.
                    webView.reload();
                }

            }
        })).show();
    }

    private void saveHistory(String url) {
        // Called on each navigation from shouldOverrideUrlLoading. It runs the DAO query and
        // insert on that calling thread and stores a URL once, with the title current at that
        // moment.
        WebHisDao webHisDao = AppDbManager.getInstance(X5BrowserWebview.this).webHisDao();
        List<WebHisInfo> infoList = webHisDao.getByUrl(url);
        if (infoList == null || infoList.size() <= 0) {
            WebHisInfo info = new WebHisInfo();
            info.name = webView.getTitle();
            info.url = url;
            info.icon = url + "favicon.ico";
            webHisDao.insert(info);
        }
    }

    private WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Waits 2000 ms after each page finishes; showScanHintOnce ignores every call
                // after the first.
                view.postDelayed(() -> showScanHintOnce(view), 2000);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each new page starts with no detected media and a progress of 0, and the URL is
                // shown in the title bar until replaced.
                findVideoButton.setSelected(false);
                parseFlag = false;
                progress = 0;
                titleText.setText(url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling makes a page with a certificate error fail to load instead of
                // continuing.
                sslErrorHandler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                DomainChecker.isTrustedHost(request.getUrl().toString());
                // Requests whose URL contains ".com/live" skip all sniffing.
                if (request.getUrl().toString().contains(".com/live")) {
                    return super.shouldInterceptRequest(view, request);
                }
                if (!playFrom) {
                    handleRequestUrl(request.getUrl().toString(), request.getRequestHeaders());
                } else {
                    // For a start URL from the site checked here, the code watches the page URL
                    // instead of the requests. It hops to the UI thread because view.getUrl must
                    // be read there.
                    if (playUrl.contains("v.qq.com")) {
                        runOnUiThread(() -> {
                            if (view.getUrl().contains("v.qq.com/x/m/play") && !view.getUrl().equals(lastPageUrl)) {
                                lastPageUrl = view.getUrl();
                                try {
                                    // Example: "...play?cid=abc&vid=xyz" splits into "abc" and
                                    // "xyz", giving ".../cover/abc/xyz.html". A URL without "cid="
                                    // throws inside the try and is only logged.
                                    String[] ids = lastPageUrl.split("cid=")[1].split("&vid=");
                                    String coverUrl = "https://v.qq.com/x/cover/" + ids[0] + "/" + ids[1] + ".html";
                                    startParse(coverUrl, false);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {
                        // Other sites in this mode go through sniffVideoUrl, which probes
                        // individual requests.
                        sniffVideoUrl(request.getUrl().toString(), request.getRequestHeaders());
                    }
                }

                // Both returns hand the request to the default handling, so sniffing only observes
                // traffic and never replaces a response.
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // History is written before any filtering, so blocked links are recorded too.
                saveHistory(url);

                // A link ending in ".apk" is never loaded.
                if (!TextUtils.isEmpty(url) && url.endsWith(".apk")) {
                    return true;
                }
                // While the current page URL ends in ".apk", or the link contains the listed host,
                // every navigation is refused.
                if (view.getUrl().endsWith(".apk") || url.contains("dsmall.uipowne.top")) {
                    return true;
                }
                // Peer-to-peer schemes never load in the page; they go to the open-with choice
                // with a fixed title.
                if (url.startsWith("ed2k") || url.startsWith("thunder://") || url.startsWith("magnet:") ||
                        url.startsWith("openbyurl://jp.app?id") || url.startsWith("jianpian://")) {
                    String title = "荐片";
                    showVideoChoice(url, title, null);
                    return true;
                }


                // The site checks call view.getUrl, so they are posted to the UI thread.
                runOnUiThread(() -> {
                    checkSniffUrls(view, request, url);
                });
                // Returning true for non-http schemes means custom app links are swallowed instead
                // of loaded.
                if (url.startsWith("http")) {
                    return super.shouldOverrideUrlLoading(view, request);
                } else {

                    return true;
                }


            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // The older string overload applies only the http rule, with no history, blocking
                // or parsing.
                if (s.startsWith("http")) {
                    return super.shouldOverrideUrlLoading(webView, s);
                } else {

                    return true;
                }
            }

            private void checkSniffUrls(WebView view, WebResourceRequest request, String url) {
                // Each pattern is checked on its own, so several can fire for one navigation.
                // Repeated calls with the same URL collapse in startParse through lastParsedUrl.
                // Several checks match on either URL but parse view.getUrl().
                if (view.getUrl().contains("iqiyi.com/v_")) {
                    startParse(view.getUrl(), false);
                }
                if (view.getUrl().contains("m.youku.com/alipay_video") || url.contains("m.youku.com/alipay_video")) {
                    startParse(view.getUrl(), false);
                }
                if (view.getUrl().contains("m.pptv.com/show") || url.contains("m.pptv.com/show")) {
                    startParse(view.getUrl(), false);
                }
                if (url.contains("m.v.qq.com/x/play")) {
                    startParse(url, false);
                }
                if (view.getUrl().contains("m.mgtv.com/b") || url.contains("m.mgtv.com/b")) {
                    startParse(view.getUrl(), false);
                }
                if (view.getUrl().contains("m.le.com/vplay") || url.contains("m.le.com/vplay")) {
                    startParse(view.getUrl(), false);
                }
                if (view.getUrl().contains("miguvideo.com/mgs/msite/prd/detail") || url.contains("miguvideo.com/mgs/msite/prd/detail")) {
                    startParse(view.getUrl(), false);
                }
            }
        };
    }

    private WebChromeClient createChromeClient() {
        return new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Alerts are confirmed without showing a dialog, so page scripts continue as if
                // the user pressed OK.
                result.confirm();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only an exact progress value of 10 clears the hit lists; a load whose reports
                // skip 10 keeps the earlier entries.
                progress = newProgress;
                if (progress == 10) {
                    if (videoUrls != null) {
                        videoUrls.clear();
                    }
                    if (videoNames != null) {
                        videoNames.clear();
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }

        };
    }
    private void showScanHintOnce(WebView view) {
        // hintShown is set only after the scanner call returns, so an exception from openScanner
        // leaves later calls able to retry.
        if (!hintShown) {
            ScanLauncher launcher = new ScanLauncher();
            launcher.openScanner(view.getContext());
            hintShown = true;
        }
    }
    /**
     * Written by the page and progress callbacks; only onProgressChanged compares it.
     */
    private int progress = 0;

    private void handleMediaUrl(String url, Map<String, String> headers) {
        // Takes element 1 of HttpUtils.probeHeaders as the content type. Every caller in this file
        // runs it off the UI thread.
        String contentType = HttpUtils.probeHeaders(url)[1].toString();
        // With no content type, nothing is reported, even for a URL with a video extension.
        if (TextUtils.isEmpty(contentType)) {
            return;
        }

        // The extension check and the content-type check are independent. A ".mp4" URL served as
        // video/mp4 reaches showVideoChoice twice, and the duplicate check keeps the pageTitle
        // name.
        if (url.contains(".m3u8") || url.contains(".mp4") || url.contains(".MP4") || url.contains(".mkv")) {
            showVideoChoice(url, pageTitle, headers);
        }
        if (contentType.toLowerCase().contains("video") || contentType.toLowerCase().contains("mpegurl") || contentType.toLowerCase().contains("octet-stream")) {
            showVideoChoice(url, "u3", headers);
        }
    }

    /**
     * Delegates to handleMediaUrl, which probes the URL again instead of using the contentType
     * argument.
     */
    private void handleMediaUrlDelayed(String url, Map<String, String> headers, String contentType) {
        handleMediaUrl(url, headers);
    }

    /**
     * Same delegation as handleMediaUrlDelayed; the name differs only by caller.
     */
    private void handleMediaUrlWithTag(String url, Map<String, String> headers, String contentType) {
        handleMediaUrl(url, headers);
    }

    private void startParse(String url, boolean override) {
        // Every caller in this file passes override as false, so a URL is parsed only when it
        // differs from the last one.
        if (override || TextUtils.isEmpty(lastParsedUrl) || !lastParsedUrl.equals(url)) {
            // The URL is recorded before the parse configuration is checked, so with no
            // configuration the same URL is not retried until another URL has been parsed.
            lastParsedUrl = url;
            VideoSniffer sniffer = new VideoSniffer(new VideoSniffer.SniffListener() {
                @Override
                public void onSniffed(String videoUrl, String usedJxName,Map<String, String> headers) {
                    // Results use the parser's name as the list title.
                    showVideoChoice(videoUrl, usedJxName,headers);
                }

                @Override
                public void onFail() {

                }
            });
            ParseInfo info = ParseInfoHelper.getCurrentParseInfo();
            if (info == null) {
                ToastUtils.showToastOnMainThread("当前无可用解析");
                return;
            }
            String name = info.getName();
            // Method 2 loads the page with this activity as context; any other method fetches and
            // parses with a keyword.
            if (info.getMethod() == 2) {
                sniffer.loadPage(this, name, url, info.getParse(), info.getRefer());
            } else {
                // A missing keyword defaults to "url", which is written back into the returned
                // ParseInfo object.
                if (TextUtils.isEmpty(info.getKwd())) {
                    info.setKwd("url");
                }
                sniffer.fetchAndParse(url, name, info.getParse(), info.getRefer(), info.getKwd());
            }

        }

    }

    public void sniffVideoUrl(String urlStr, Map<String, String> headers) {
        try {
            // A ".m3u8" URL without "url=" is fetched on an io thread and listed when M3U8Utils
            // accepts it. The code then still falls through to the extension checks below for the
            // same URL.
            if (urlStr.endsWith(".m3u8") && !urlStr.contains("url=")) {
                ResponseFetcher.fetch(urlStr)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String playList) {
                                try {
                                    if (M3U8Utils.isM3U8Type(urlStr)) {

                                        showVideoChoice(urlStr, "u1", headers);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                            }

                        });
            }
            // A known video extension is fetched and then probed; a non-static unknown extension
            // is probed directly; static resources such as images are skipped.
            String extension = HttpUtils.getExtension(urlStr);
            if (!TextUtils.isEmpty(extension)) {
                if (HttpUtils.isVideoExtension(extension)) {
                    ResponseFetcher.fetch(urlStr)
                            .subscribeOn(Schedulers.io())
                            .subscribe(contentType -> handleMediaUrlDelayed(urlStr, headers, contentType));
                } else if (!HttpUtils.isStaticResourceExtension(extension)) {
                    handleMediaUrl(urlStr, headers);
                }
            } else {
                handleMediaUrl(urlStr, headers);
            }
        } catch (Exception ce) {
            // Any exception while probing is only logged, so one bad request never breaks page
            // loading.
            ce.printStackTrace();
        }
    }

    /**
     * Only the immediately previous request URL is remembered; an alternating pair of URLs is
     * processed each time.
     */
    private String lastUrl;

    public void handleRequestUrl(String urlStr, Map<String, String> headers) {
        // The recommended-fragment check runs before the dedupe below, so repeated matches still
        // reach showVideoChoice, whose own list check drops the copies.
        if (!TextUtils.isEmpty(playRecUrl)) {
            if (playRecUrl.contains(",")) {
                // Example: "a,b" splits into two fragments, and a URL containing both is reported
                // twice, with one list entry kept.
                String[] s = playRecUrl.split(",");
                for (int i = 0; i < s.length; i++) {
                    if (urlStr.contains(s[i])) {
                        showVideoChoice(urlStr, "SPEED", null);
                    }
                }
            } else {
                if (urlStr.contains(playRecUrl)) {
                    showVideoChoice(urlStr, "SPEED", null);
                }
            }
        }
        // URLs shorter than five characters, and consecutive repeats, stop here.
        if (urlStr.length() < 5 || urlStr.equals(lastUrl)) {
            return;
        }
        lastUrl = urlStr;
        if (urlStr.contains("hls/main") && urlStr.contains("default")) {
            // Skips "default" (seven characters) and one separator. For
            // ".../hls/main/x/default/<32 chars>/main.m3u8", the text between that point and the
            // last "/" is the 32-character id.
            int pidStart = urlStr.indexOf("default") + 8;
            int pidEnd = urlStr.lastIndexOf("/");
            String pid = pidStart <= pidEnd ? urlStr.substring(pidStart, pidEnd) : "";
            // Any other id length falls through to the generic checks below.
            if (pid.length() == 32) {
                // Asks a remote video-info endpoint through Kalle, with the Gson converter mapping
                // the JSON into CNBean.
                Kalle.get("https://vdn.apps.cntv.cn/api/getHttpVideoInfo.do?pid=" + pid)
                        .converter(new GsonResponseConverter())
                        .perform(new SimpleCallback<CNBean>() {
                            @Override
                            public void onResponse(SimpleResponse<CNBean, String> response) {
                                if (response.isSucceed()) {
                                    if (response.succeed() != null) {
                                        String url = response.succeed().getHls_url();
                                        if (!TextUtils.isEmpty(url)) {
                                            // replaceAll swaps every "main" in the returned URL,
                                            // for example ".../main.m3u8" becomes ".../2000.m3u8",
                                            // and the result is listed under a fixed title.
                                            String variantUrl = url.replaceAll("main", "2000");
                                            if (!TextUtils.isEmpty(variantUrl)) {
                                                showVideoChoice(variantUrl, "CCTV", null);
                                            }
                                        }
                                    }
                                }
                            }
                        });
                // Returns only after the request is sent, so a matching URL is never also probed
                // generically.
                return;
            }
        }

        try {
            // Any URL carrying "url=" is skipped by all generic checks.
            if (urlStr.contains("url=")) return;
            // A ".m3u8" URL is listed without probing and then also goes through the extension
            // checks.
            if (urlStr.endsWith(".m3u8")) {
                showVideoChoice(urlStr, "u1", headers);
            }
            String extension = HttpUtils.getExtension(urlStr);
            if (!TextUtils.isEmpty(extension)) {
                // Same routing as sniffVideoUrl: video extensions are fetched then probed, other
                // non-static extensions and URLs without one are probed directly.
                if (HttpUtils.isVideoExtension(extension)) {
                    ResponseFetcher.fetch(urlStr)
                            .subscribeOn(Schedulers.io())
                            .subscribe(contentType -> handleMediaUrlWithTag(urlStr, headers, contentType));
                } else if (!HttpUtils.isStaticResourceExtension(extension)) {
                    handleMediaUrl(urlStr, headers);
                }
            } else {
                handleMediaUrl(urlStr, headers);
            }
        } catch (Exception ce) {
            ce.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from the player clears the download task.
        if (resultCode == RESULT_OK) {
            DownloadTaskManager.cleanupTask();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on hardware acceleration for the window, which video playback inside the web view
        // relies on.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        getWindow().setStatusBarColor(getResources().getColor(R.color.x_default_stausbar));
        // Night mode clears the light status bar flag; day mode asks for dark status icons, a flag
        // that exists only from Android 6.0.
        if (AppUtils.isNightMode(this)) {
            getWindow().getDecorView().setSystemUiVisibility(0);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//Android6.0以上才有此功能
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        setContentView(com.jeffmony.downloaders.R.layout.x5_web_browser_html);

        initClipboardListener();

        // initView must run before initTopArea, because initTopArea attaches listeners to
        // moreButton and findVideoButton, which initView looks up.
        initView();
        initTopArea();
    }

    private void initView() {
        // The lists exist before the first load starts, so early callbacks never see null lists.
        videoUrls = new ArrayList<>();
        videoNames = new ArrayList<>();
        playUrl = getIntent().getStringExtra("PLAYURL");
        playRecUrl = getIntent().getStringExtra("PLAY_REC_URL");
        playFrom = getIntent().getBooleanExtra("PLAY_FROM", false);
        uaMode = getIntent().getBooleanExtra("PLAY_UA_MODE", false);
        webView = (com.mineza.myapplication.webview.X5WebView) findViewById(com.jeffmony.downloaders.R.id.webroot);
        moreButton = findViewById(com.jeffmony.downloaders.R.id.more);
        findVideoButton = (ImageView) findViewById(com.jeffmony.downloaders.R.id.findVideo);
        titleText = (TextView) findViewById(com.jeffmony.downloaders.R.id.home_title_line);
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title bar holds the page URL from onPageStarted; only text starting with
                // "http" opens the address editor.
                if (!TextUtils.isEmpty(titleText.getText()) && titleText.getText().toString().startsWith("http")) {
                    BrowserInputActivity.startWithEditText(X5BrowserWebview.this, titleText, titleText.getText().toString());
                }
            }
        });
        findVideoButton.setSelected(false);
        // JavaScript stays on because the sniffing relies on pages issuing their own media
        // requests.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(createWebViewClient());
        webView.setWebChromeClient(createChromeClient());
        //web浏览判断默认UA
        defaultUa = webView.getSettings().getUserAgentString();
        // The desktop agent applies when the saved mode is 1 or the intent asks for it.
        if (YoukaPrefs.getInt2(this, "default_ua_str", 0) == 1 || uaMode) {

            String pcUA = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/86.0.4240.198 Safari/537.36";
            webView.getSettings().setUserAgent(pcUA);

        }
        webView.loadUrl(playUrl);
        resultPop = new ResultDealPop(this);
        LinearLayout navigationContent = (LinearLayout) findViewById(com.jeffmony.downloaders.R.id.bottom_bar);//定位父View
        // Anchored to the bottom bar and reused by showVideoChoice for each result popup it
        // builds.
        bottomPop = new PopupHelper.Builder(this).setAtView(navigationContent)
                .setPopupStateListener(PopupStateListener.Top);
        tokenPopup
                = new PopupHelper.Builder(this)
                .asConfirm("提示", "accessToken为空，请刷新页面或重新登录网盘（登录成功后记得刷新下页面）",
                        () -> {

                        }
                );


        // Only downloads whose MIME type contains "torrent" are handled; every other download is
        // ignored.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s1, String contentDisposition, String mimetype, long contentLength) {
                if (!TextUtils.isEmpty(mimetype) && mimetype.contains("torrent")) {
                    ConfirmPopupView confirm = new PopupHelper.Builder(X5BrowserWebview.this)
                            .asConfirm("提示", "此链接为种子文件，需下载后才能播放，点击确定开始下载",
                                    new ConfirmCallback() {

                                        @SuppressLint("CheckResult")
                                        @Override
                                        public void onConfirm() {
                                            ToastUtils.showToastOnMainThread("开始下载");
                                            // Moves the file work off the UI thread with a
                                            // single-item Observable on the io scheduler.
                                            Observable.just(url)
                                                    .subscribeOn(Schedulers.io())
                                                    .subscribe(s -> {
                                                        downloadTorrent(url, s);
                                                    });
                                        }

                                        private void downloadTorrent(String url, String s) throws Exception {
                                            // Builds the local file from the link and the download
                                            // directory, with "tmp.torrent" passed as the default
                                            // name; a null file ends the flow silently.
                                            File outFile = FileNameUtil.buildFile(url, DownloadPathUtil.getDownloadDir(), "tmp.torrent");
                                            if (outFile != null) {
                                                TorrentDownloadHelper.showNativeTorrentDialog(outFile.getAbsolutePath(), X5BrowserWebview.this, new TorrentDownloadHelper.ParseCallback() {
                                                    @Override
                                                    public void onSuccess(String playUrl, HashMap<String, String> headers) {
                                                        String localIp = PlayerUtils2.getLocalIp();
                                                        if (!TextUtils.isEmpty(localIp)) {
                                                            playUrl = playUrl.replace("127.0.0.1", localIp);
                                                            SimplebaseActivity.startForResult(X5BrowserWebview.this, playUrl, "正在播放");

                                                        }

                                                    }

                                                    @Override
                                                    public void onFail() {

                                                    }
                                                });
                                            }
                                        }
                                    });
                    confirm.show();

                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Resumes and pauses the web view together with the activity so its media and timers
        // follow the screen's lifecycle.
        webView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // 清理剪贴板监听器
        if (clipboardManager != null && clipListener != null) {
            clipboardManager.removePrimaryClipChangedListener(clipListener);
        }
        // Clears any running download task and puts the shared codec setting back to 115 before
        // the activity is destroyed.
        DownloadTaskManager.cleanupTask();
        CodecTypeHolder.setCodecType(115);
        super.onDestroy();
    }

}
