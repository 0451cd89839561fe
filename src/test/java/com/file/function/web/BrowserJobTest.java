package com.file.function.web;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import com.file.function.R;
import com.file.function.StartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.file.function.view.home.WebsitePageActivity;
import com.file.function.view.x5player.BrowserInputActivity;
import com.mineza.myapplication.view.IndexActivity;
import com.mineza.myapplication.view.YunboWebview;
import com.mineza.myapplication.view.YunboTestWebview;

import app.binding.SearchBarBinding;
import org.robolectric.Robolectric;

import app.quararex.com.common.room.AppDbManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import fi.iki.elonen.NanoHTTPD;

@RunWith(RobolectricTestRunner.class)
public class BrowserJobTest {

    /** The system WebView the X5 view falls back to where its core is absent. */
    static WebView systemView(View v) {
        // Depth-first search: returns the view itself when it is a WebView, otherwise the first
        // match among its children in child order, and null when the subtree has none.
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = systemView(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    /**
     * A fixed GET request for the given URL with no headers, not for the main frame, not a
     * redirect and without a user gesture, so only the URL differs between calls.
     */
    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * Builds a new list on each call, so every poll sees the texts the window shows at that moment
     * rather than an earlier screen.
     */
    static List<String> shown(Activity a) {
        List<String> out = new ArrayList<>();
        StartTest.texts(a.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Port 0 lets the system choose a free port, which callers read back through getListeningPort.
     * Any path ending in .mp4 gets a tiny video/mp4 body; every other path gets an HTML page whose
     * script fetches /media/movie.mp4. The second argument to start makes the server thread a
     * daemon.
     */
    static NanoHTTPD site() throws Exception {
        NanoHTTPD site = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                if (session.getUri().endsWith(".mp4")) {
                    return newFixedLengthResponse(Response.Status.OK, "video/mp4", "mp4");
                }
                return newFixedLengthResponse(Response.Status.OK, "text/html", "<html><head><title>Served</title></head><body>"
                        + "<video id='v'></video><script>fetch('/media/movie.mp4');</script></body></html>");
            }
        };
        site.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        return site;
    }

    @Test
    public void browserListsTheVideoThePageRequests() throws Exception {
        NanoHTTPD site = site();
        try {
            String page = "http://127.0.0.1:" + site.getListeningPort() + "/page.html";
            Activity main = StartTest.startToMainScreen();
            androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.pager);
            // Index 3 of the main pager, followed by an idle, so that page's views exist before
            // its text is searched.
            pager.setCurrentItem(3);
            ShadowLooper.idleMainLooper();
            StartTest.findText(main.getWindow().getDecorView(), "解析管理").performClick();
            Activity debug = StartTest.follow(main);
            ((EditText) debug.findViewById(R.id.input)).setText(page);
            debug.findViewById(R.id.goTest).performClick();
            Activity web = StartTest.follow(debug);
            WebView view = systemView(web.getWindow().getDecorView());
            assertEquals(page, shadowOf(view).getLastLoadedUrl());
            // Robolectric's WebView runs no page: the client the browser set is told of the page and
            // of the request its script makes, as the WebView would.
            WebViewClient client = shadowOf(view).getWebViewClient();
            // Calls come in the order a real load makes them: page start, then the document
            // itself, then the media file its script fetches.
            client.onPageStarted(view, page, null);
            client.shouldInterceptRequest(view, request(page));
            client.shouldInterceptRequest(view, request(page.replace("page.html", "media/movie.mp4")));
            String mp4 = page.replace("page.html", "media/movie.mp4");
            List<String> texts = shown(web);
            // Polls up to 50 times, sleeping 100 ms of real time and then running 100 ms of the
            // main looper, so the resource list has about 5 s to show the media URL.
            for (int i = 0; i < 50 && !texts.contains(mp4); i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                texts = shown(web);
            }
            // Both the heading of the resource list and the exact media URL must be on screen.
            assertTrue(texts.toString(), texts.contains("可播放资源") && texts.contains(mp4));
            // The listed video plays in the app's player (the row's player button).
            web.findViewById(com.jeffmony.downloaders.R.id.play).performClick();
            android.content.Intent player = shadowOf(web).getNextStartedActivity();
            assertEquals(com.quararex.playerlib.SimplebaseActivity.class.getName(), player.getComponent().getClassName());
            // The player receives the exact URL that was listed, under the play_url extra.
            assertEquals(mp4, player.getStringExtra("play_url"));
            // A jianpian link tapped on the page (its text has no "ftp"): the browser keeps it and
            // asks how to open it.
            assertTrue(client.shouldOverrideUrlLoading(view, request("jianpian://pathtype=url&path=http://127.0.0.1/v.mp4")));
            ShadowLooper.idleMainLooper();
            texts = shown(web);
            assertTrue(texts.toString(), texts.contains("APP内打开") && texts.contains("使用其他磁力软件打开"));
        } finally {
            site.stop();
        }
    }

    /**
     * Opens the add-site dialog from the title bar's right icon, puts the name in the input_score
     * field and the address in input_pic, and confirms. Each idle lets the dialog or its result
     * appear before the next step.
     */
    static void addSite(Activity sites, String name, String url) {
        sites.findViewById(butterknife.R.id.right_icon).performClick();
        ShadowLooper.idleMainLooper();
        View root = sites.getWindow().getDecorView();
        ((EditText) root.findViewById(com.jeffmony.downloaders.R.id.input_score)).setText(name);
        ((EditText) root.findViewById(com.jeffmony.downloaders.R.id.input_pic)).setText(url);
        root.findViewById(com.jeffmony.downloaders.R.id.confirm).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void sitesAddedByHandAreListedBookmarkedAndInHistory() throws Exception {
        NanoHTTPD site = site();
        try {
            String base = "http://127.0.0.1:" + site.getListeningPort();
            Activity main = StartTest.startToMainScreen();
            // The home feed's site row opens this page with its "more" link; that row comes from the
            // server's site config, whose host is hidden here, so the page is opened as the link does.
            WebsitePageActivity.start(main);
            Activity sites = StartTest.follow(main);
            // The empty address is refused with a toast and nothing is stored, which is why
            // exactly two rows exist after the two valid adds.
            addSite(sites, "Site One", "");
            assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());
            addSite(sites, "Site One", base + "/one.html");
            addSite(sites, "Site Two", base + "/two.html");
            assertEquals(2, AppDbManager.getInstance(main).webInfoDao().getAll().size());
            List<String> texts = shown(sites);
            assertTrue(texts.toString(), texts.contains("Site One") && texts.contains("Site Two"));
            View one = StartTest.findText(sites.getWindow().getDecorView(), "Site One");
            while (!one.hasOnClickListeners()) one = (View) one.getParent();
            one.performClick();
            Activity web = StartTest.follow(sites);
            WebView view = systemView(web.getWindow().getDecorView());
            assertEquals(base + "/one.html", shadowOf(view).getLastLoadedUrl());
            // A link tapped on the page: the WebView asks the browser's client before it loads it.
            shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, request(base + "/page.html"));
            ShadowLooper.idleMainLooper();
            // The browser's option sheet: bookmark the page, then open bookmarks and history.
            web.findViewById(com.jeffmony.downloaders.R.id.more).performClick();
            ShadowLooper.idleMainLooper();
            web.findViewById(com.jeffmony.downloaders.R.id.share).performClick();
            // The bookmark holds the URL that was loaded, one.html, not the link tapped
            // afterwards; get(0) relies on this being the first bookmark row.
            assertEquals(base + "/one.html", AppDbManager.getInstance(main).webTagDao().getAll().get(0).url);
            web.findViewById(com.jeffmony.downloaders.R.id.history).performClick();
            Activity tagAndHis = StartTest.follow(web);
            texts = shown(tagAndHis);
            assertTrue(texts.toString(), texts.contains(base + "/one.html"));
            // The first tab, shown on arrival, lists the bookmarked one.html; switching to the
            // second tab shows the history that contains page.html.
            androidx.viewpager.widget.ViewPager pager = tagAndHis.findViewById(2131297531);
            pager.setCurrentItem(1);
            ShadowLooper.idleMainLooper();
            texts = shown(tagAndHis);
            assertTrue(texts.toString(), texts.contains(base + "/page.html"));
        } finally {
            site.stop();
        }
    }

    /** The address box of the web players' entry page. */
    static EditText urlBox(Activity index) {
        // Depends on the layout: the address box is the first child of the first child of the
        // content view, so reordering that layout breaks this lookup.
        return (EditText) ((ViewGroup) ((ViewGroup) index.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void webPlayerOpensTheServedPage() throws Exception {
        NanoHTTPD site = site();
        try {
            String page = "http://127.0.0.1:" + site.getListeningPort() + "/page.html";
            Activity main = StartTest.startToMainScreen();
            // The web players' entry page, as the "me" menu's openIndex starts it (that row's click is
            // set again to a confirm dialog in the code, so no tap reaches it).
            main.startActivity(new Intent(main, IndexActivity.class));
            Activity index = StartTest.follow(main);
            urlBox(index).setText(page);
            // The system-WebView button opens YunboTestWebview with the typed address, as the next
            // two assertions check.
            StartTest.findText(index.getWindow().getDecorView(), "系统网页播放").performClick();
            Activity player = StartTest.follow(index);
            assertEquals(YunboTestWebview.class, player.getClass());
            assertEquals(page, shadowOf(systemView(player.getWindow().getDecorView())).getLastLoadedUrl());
        } finally {
            site.stop();
        }
    }

    @Test
    public void emptyAddressesAreRefusedAndWordsGoToTheSearchPage() throws Exception {
        // Built directly rather than reached from the main screen, since this test only needs the
        // entry page itself.
        Activity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        StartTest.findText(index.getWindow().getDecorView(), "X5网页播放").performClick();
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());
        // With an empty address, no activity is started.
        assertNull(shadowOf(index).getNextStartedActivity());
        // The X5 page player loads only hosts in DomainChecker's trusted list, which the code leaves empty.
        urlBox(index).setText("http://127.0.0.1:1/page.html");
        StartTest.findText(index.getWindow().getDecorView(), "X5网页播放").performClick();
        Activity x5 = StartTest.follow(index);
        assertEquals(YunboWebview.class, x5.getClass());
        // The page opens, but its WebView never loads the typed address.
        assertNull(shadowOf(systemView(x5.getWindow().getDecorView())).getLastLoadedUrl());

        Activity input = Robolectric.buildActivity(BrowserInputActivity.class).setup().get();
        // The search bar binding is bound to the first child of the content view.
        SearchBarBinding bar = SearchBarBinding.bind(((ViewGroup) input.findViewById(android.R.id.content)).getChildAt(0));
        bar.ivIcon.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(input).getNextStartedActivity());
        bar.edSearch.setText("Film");
        bar.ivIcon.performClick();
        // The typed words are appended to the search URL as the wd parameter, so "Film" gives a
        // URL ending in &wd=Film.
        assertTrue(shadowOf(input).getNextStartedActivity().getStringExtra("PLAYURL").endsWith("&wd=Film"));
    }
}
