package app.ads2;

import static org.junit.Assert.assertTrue;

import com.file.function.StartTest;
import com.file.function.view.NewSearchActivity;
import com.file.function.view.online.OnlineDetailNewPage2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.data.ResRuleInfo;
import fi.iki.elonen.NanoHTTPD;

/** Search from the started app: the search screen runs a stored rule against a site on 127.0.0.1 and lists its results. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    @Test
    public void storedRuleSearchesTheServedSite() throws Exception {
        NanoHTTPD site = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                String wd = session.getParms().get("wd");
                return newFixedLengthResponse(Response.Status.OK, "text/html",
                        "<html><body><div class='item'><a href='/v/1'>" + wd + " One</a></div>"
                                + "<div class='item'><a href='/v/2'>" + wd + " Two</a></div></body></html>");
            }
        };
        site.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        try {
            Activity main = StartTest.startToMainScreen();
            String base = "http://127.0.0.1:" + site.getListeningPort();
            ResRuleInfo rule = new ResRuleInfo();
            rule.setName("Local");
            rule.setEnable(true);
            rule.setRuleStr("{\"sourceName\":\"Local\",\"sourceUrl\":\"" + base + "\",\"searchUrl\":\"" + base
                    + "/search?wd=searchKey\",\"searchList\":\"class.item\",\"searchName\":\"tag.a@text\","
                    + "\"searchNoteUrl\":\"tag.a@href\",\"parserType\":\"1\"}");
            AppDbManager.getInstance(main).resRuleDao().insert(rule);

            // The app config the content server sends (kept by RuleUpdater): its host is hidden here,
            // so a stored empty config stands in for it.
            app.crypto.YoukaPrefs.putString(main, "tab_info_data_mov", "{}");
            // The search screen as the home feed opens it for a title.
            NewSearchActivity.startWithKeyword(main, "Film");
            Activity search = StartTest.follow(main);
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < 100 && !shown.contains("Film Two"); i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                shown.clear();
                StartTest.texts(search.getWindow().getDecorView(), shown);
            }
            assertTrue(shown.toString(), shown.contains("Film One") && shown.contains("Film Two"));
            android.view.View one = StartTest.findText(search.getWindow().getDecorView(), "Film One");
            while (!one.hasOnClickListeners()) one = (android.view.View) one.getParent();
            one.performClick();
            ShadowLooper.idleMainLooper();
            // A result opens its detail page, which starts.
            android.content.Intent next = org.robolectric.Shadows.shadowOf(search).getNextStartedActivity();
            org.junit.Assert.assertEquals(OnlineDetailNewPage2Activity.class.getName(), next.getComponent().getClassName());
            org.robolectric.Robolectric.buildActivity(OnlineDetailNewPage2Activity.class, next).setup();
            ShadowLooper.idleMainLooper();
        } finally {
            site.stop();
        }
    }

    /** Rules written in XPath and in JsonPath (the site answers JSON) list their results too. */
    @Test
    public void xpathAndJsonPathRulesListTheirResults() throws Exception {
        NanoHTTPD site = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                String wd = session.getParms().get("wd");
                return session.getUri().startsWith("/api")
                        ? newFixedLengthResponse(Response.Status.OK, "application/json",
                        "{\"list\":[{\"vod_id\":\"/v/3\",\"vod_name\":\"" + wd + " Json\"}]}")
                        : newFixedLengthResponse(Response.Status.OK, "text/html",
                        "<html><body><ul><li class='item'><a href='/v/4'>" + wd + " XPath</a></li></ul></body></html>");
            }
        };
        site.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        try {
            Activity main = StartTest.startToMainScreen();
            String base = "http://127.0.0.1:" + site.getListeningPort();
            String[][] rules = {{"Json", "/api?wd=searchKey", "$.list[*]", "$.vod_name", "$.vod_id"},
                    {"Xpath", "/s?wd=searchKey", "//li[@class='item']", "//a/text()", "//a/@href"}};
            for (String[] r : rules) {
                ResRuleInfo rule = new ResRuleInfo();
                rule.setName(r[0]);
                rule.setEnable(true);
                rule.setRuleStr("{\"sourceName\":\"" + r[0] + "\",\"sourceUrl\":\"" + base + "\",\"searchUrl\":\"" + base + r[1]
                        + "\",\"searchList\":\"" + r[2] + "\",\"searchName\":\"" + r[3] + "\",\"searchNoteUrl\":\"" + r[4] + "\",\"parserType\":\"1\"}");
                AppDbManager.getInstance(main).resRuleDao().insert(rule);
            }
            app.crypto.YoukaPrefs.putString(main, "tab_info_data_mov", "{}");
            NewSearchActivity.startWithKeyword(main, "Film");
            Activity search = StartTest.follow(main);
            // Each rule has its own tab.
            for (String[] r : new String[][]{{"Json", "Film Json"}, {"Xpath", "Film XPath"}}) {
                List<String> shown = new ArrayList<>();
                for (int i = 0; i < 100 && !shown.contains(r[1]); i++) {
                    android.view.View tab = StartTest.findText(search.getWindow().getDecorView(), r[0]);
                    if (tab != null) tab.performClick();
                    Thread.sleep(100);
                    ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                    shown.clear();
                    StartTest.texts(search.getWindow().getDecorView(), shown);
                }
                assertTrue(shown.toString(), shown.contains(r[1]));
            }
        } finally {
            site.stop();
        }
    }
}
