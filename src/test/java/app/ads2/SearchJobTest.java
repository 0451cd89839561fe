/*
 * A Robolectric test that stores three search rules in Room, each aimed at one local NanoHTTPD
 * site through a different selector syntax. It opens the search screen for Film and checks that
 * each rule's tab shows its result. It then clicks a result and builds the detail activity from
 * the intent the search screen started. The site answers by path, so each rule's search URL
 * decides which canned page it receives.
 */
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

/** Search from the started app: the search screen runs stored rules against a site on 127.0.0.1 and lists their results. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    /** A rule in the default syntax, one in XPath and one in JsonPath (the site answers JSON): each tab lists its results. */
    @Test
    public void storedRulesSearchTheServedSite() throws Exception {
        NanoHTTPD site = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                // wd is echoed into every answer, so an expected text such as Film One only
                // appears if the keyword reached the query.
                String wd = session.getParms().get("wd");
                // /api gets JSON, /s gets the XPath page, and any other path, /search included,
                // gets two div items.
                return session.getUri().startsWith("/api")
                        ? newFixedLengthResponse(Response.Status.OK, "application/json",
                        "{\"list\":[{\"vod_id\":\"/v/3\",\"vod_name\":\"" + wd + " Json\"}]}")
                        : session.getUri().equals("/s") ? newFixedLengthResponse(Response.Status.OK, "text/html",
                        "<html><body><ul><li class='item'><a href='/v/4'>" + wd + " XPath</a></li></ul></body></html>")
                        : newFixedLengthResponse(Response.Status.OK, "text/html",
                        "<html><body><div class='item'><a href='/v/1'>" + wd + " One</a></div>"
                                + "<div class='item'><a href='/v/2'>" + wd + " Two</a></div></body></html>");
            }
        };
        site.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        try {
            Activity main = StartTest.startToMainScreen();
            String base = "http://127.0.0.1:" + site.getListeningPort();
            // Each row holds a name, a search path with the searchKey placeholder, the list, name
            // and link selectors, and the expected text. For example, Local searches
            // /search?wd=Film, receives the default page, and its first item reads Film One.
            String[][] rules = {{"Local", "/search?wd=searchKey", "class.item", "tag.a@text", "tag.a@href", "Film One"},
                    {"Json", "/api?wd=searchKey", "$.list[*]", "$.vod_name", "$.vod_id", "Film Json"},
                    {"Xpath", "/s?wd=searchKey", "//li[@class='item']", "//a/text()", "//a/@href", "Film XPath"}};
            for (String[] r : rules) {
                ResRuleInfo rule = new ResRuleInfo();
                rule.setName(r[0]);
                rule.setEnable(true);
                // The rule JSON is built by joining strings, so the row values must not contain
                // double quotes.
                rule.setRuleStr("{\"sourceName\":\"" + r[0] + "\",\"sourceUrl\":\"" + base + "\",\"searchUrl\":\"" + base + r[1]
                        + "\",\"searchList\":\"" + r[2] + "\",\"searchName\":\"" + r[3] + "\",\"searchNoteUrl\":\"" + r[4] + "\",\"parserType\":\"1\"}");
                AppDbManager.getInstance(main).resRuleDao().insert(rule);
            }

            // The app config the content server sends (kept by RuleUpdater): its host is hidden here,
            // so a stored empty config stands in for it.
            app.crypto.YoukaPrefs.putString(main, "tab_info_data_mov", "{}");
            // The search screen as the home feed opens it for a title.
            NewSearchActivity.startWithKeyword(main, "Film");
            Activity search = StartTest.follow(main);
            // Each rule has its own tab.
            for (String[] r : rules) {
                List<String> shown = new ArrayList<>();
                android.view.View tab = null;
                // Up to 100 rounds per rule. The tab is clicked once, when it is first found, and
                // the window texts are read each round until the expected text shows.
                for (int i = 0; i < 100 && !shown.contains(r[5]); i++) {
                    if (tab == null && (tab = StartTest.findText(search.getWindow().getDecorView(), r[0])) != null) tab.performClick();
                    Thread.sleep(100);
                    ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                    shown.clear();
                    StartTest.texts(search.getWindow().getDecorView(), shown);
                }
                assertTrue(shown.toString(), shown.contains(r[5]));
            }
            // Goes back to the Local tab so that Film One is on screen.
            StartTest.findText(search.getWindow().getDecorView(), "Local").performClick();
            ShadowLooper.idleMainLooper();
            android.view.View one = StartTest.findText(search.getWindow().getDecorView(), "Film One");
            while (!one.hasOnClickListeners()) one = (android.view.View) one.getParent();
            one.performClick();
            ShadowLooper.idleMainLooper();
            // A result opens its detail page, which starts.
            android.content.Intent next = org.robolectric.Shadows.shadowOf(search).getNextStartedActivity();
            org.junit.Assert.assertEquals(OnlineDetailNewPage2Activity.class.getName(), next.getComponent().getClassName());
            // Building and setting up the detail activity with the started intent checks that it
            // starts without throwing.
            org.robolectric.Robolectric.buildActivity(OnlineDetailNewPage2Activity.class, next).setup();
            ShadowLooper.idleMainLooper();
        } finally {
            // Stopped in finally, so a failed assertion does not leave the site running.
            site.stop();
        }
    }
}
