/*
 * Robolectric tests that drive the search screen against local NanoHTTPD servers. Before each
 * test, serve() starts a fresh collect site and points https.proxyPort at it, and stop() undoes
 * that afterwards. Tests that need the app's remote config start a second server and switch
 * http.proxyPort to it inside try/finally, then restore the saved value. Screens are reached by
 * clicks and StartTest.follow, and results are read by polling the window's texts with waitFor
 * while the main looper is idled.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.file.function.MainActivity2;
import com.file.function.R;
import com.file.function.StartTest;
import com.file.function.db.AppDatabase;
import app.quararex.com.common.room.AppDbManager;
import com.file.function.view.NewSearchActivity;
import com.file.function.view.OutSearchActivity;
import com.miveren.plugin.AEngine;
import com.miveren.plugin.BoxEngine;
import com.miveren.plugin.DDEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import fi.iki.elonen.NanoHTTPD;

/** Search extras: a collect site, history, the plugin engines and text shared from other apps. */
@RunWith(RobolectricTestRunner.class)
public class SearchExtrasTest {

    private NanoHTTPD site;

    /** An Apple-CMS collect site on 127.0.0.1; https requests for outside hosts reach it through the proxy setting (pom.xml) and are refused. */
    @Before
    public void serve() throws Exception {
        // Port 0 asks the OS for any free port; the chosen port is read back with
        // getListeningPort.
        site = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                // Only paths under /cms are served; any other path gets an empty 403.
                if (!session.getUri().startsWith("/cms")) {
                    return newFixedLengthResponse(Response.Status.FORBIDDEN, "text/plain", "");
                }
                // A wd query gets a search list; no wd gets a detail entry. For wd=Film the list
                // holds one video named Film Alpha, which is the text the tests wait for.
                String wd = session.getParms().get("wd");
                String head = "<?xml version='1.0' encoding='utf-8'?><rss><list page='1'><video><last>2026-01-01</last><id>7</id><tid>1</tid>";
                // The detail answer carries one m3u8 play line, EP1 and its address, in a dd
                // element flagged m3u8.
                return newFixedLengthResponse(Response.Status.OK, "text/html", wd != null
                        ? head + "<name><![CDATA[" + wd + " Alpha]]></name><type>Movie</type><note><![CDATA[HD]]></note></video></list></rss>"
                        : head + "<name>Film Alpha</name><type>Movie</type><pic>http://127.0.0.1/p.jpg</pic><des>About</des>"
                        + "<dl><dd flag='m3u8'>EP1$http://127.0.0.1/1.m3u8</dd></dl></video></list></rss>");
            }
        };
        // The second argument runs NanoHTTPD on a daemon thread, so a server left running does not
        // keep the JVM alive.
        site.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        // This is set after start(), because the port is only known once the socket is bound.
        System.setProperty("https.proxyPort", String.valueOf(site.getListeningPort()));
    }

    @After
    public void stop() {
        // https.proxyPort is reset to whatever http.proxyPort holds at this point; tests that
        // change http.proxyPort restore it in their own finally blocks first.
        System.setProperty("https.proxyPort", System.getProperty("http.proxyPort"));
        site.stop();
    }

    /**
     * Polls up to 100 rounds. Each round sleeps 100 ms, runs the main-looper tasks due within the
     * next 100 ms, then collects every text in the window again. It stops once text is present and
     * returns the last snapshot either way, so callers assert on it and print it. Results that
     * render in the third round return after about 300 ms of sleep; a text that never appears
     * costs about 10 s.
     */
    private static List<String> waitFor(Activity activity, String text) throws InterruptedException {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 100 && !shown.contains(text); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // The list is cleared each round, so texts from views that were replaced are not
            // counted.
            shown.clear();
            StartTest.texts(activity.getWindow().getDecorView(), shown);
        }
        return shown;
    }

    private Activity startWithCollectSite() throws Exception {
        Activity main = StartTest.startToMainScreen();
        // Adds a site row straight into the database with raw SQL. Its URL is this test's /cms
        // path, so searches made in the app reach serve().
        AppDatabase.getInstance(main).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO t_sres_manage (res_name, res_url) VALUES (?, ?)",
                new Object[]{"Local CMS", "http://127.0.0.1:" + site.getListeningPort() + "/cms"});
        // The search screen reads this key, so an empty JSON object is stored before it opens.
        app.crypto.YoukaPrefs.putString(main, "tab_info_data_mov", "{}");
        return main;
    }

    @Test
    public void typedKeywordListsCollectSiteResultsAndIsKeptInHistory() throws Exception {
        Activity main = startWithCollectSite();
        // The plugin engines are registered at the start with the others.
        List<Class<?>> kinds = new ArrayList<>();
        // Each of the three plugin engine classes must appear among the registered engines; the
        // class list is printed if the check fails.
        for (Object engine : ResEngineManager.engines) kinds.add(engine.getClass());
        assertTrue(kinds.toString(), kinds.contains(AEngine.class) && kinds.contains(BoxEngine.class) && kinds.contains(DDEngine.class));

        // The same view id is clicked on the main screen and then on the search screen. On main,
        // the click must start an activity for StartTest.follow to return.
        main.findViewById(2131297332).performClick();
        Activity search = StartTest.follow(main);
        ((EditText) search.findViewById(2131296711)).setText("Film");
        // The click sends wd=Film to the collect site, which names its video Film Alpha; the site
        // row's name, Local CMS, must be shown with it.
        search.findViewById(2131297332).performClick();
        List<String> shown = waitFor(search, "Film Alpha");
        assertTrue(shown.toString(), shown.contains("Film Alpha") && shown.contains("Local CMS"));

        // A second visit of the search screen offers the keyword from history; a tap searches it again.
        search.finish();
        main.findViewById(2131297332).performClick();
        Activity again = StartTest.follow(main);
        // After one looper idle the history entry Film must already exist as a view; clicking it
        // repeats the search without typing.
        ShadowLooper.idleMainLooper();
        View kept = StartTest.findText(again.getWindow().getDecorView(), "Film");
        assertNotNull(kept);
        kept.performClick();
        assertTrue(waitFor(again, "Film Alpha").contains("Film Alpha"));
    }

    /**
     * The user clears the history on the search screen and searches a word; the screen's "search fall" config arrives
     * late (held by the server) and rebinds the list. Back on the history view the card shows the word again.
     */
    @Test
    public void historyClearedOnSearchScreenShowsTheNextSearchedWord() throws Exception {
        // The config answer is held until the test counts down or 20 s pass, so it arrives after
        // the search results.
        java.util.concurrent.CountDownLatch late = new java.util.concurrent.CountDownLatch(1);
        NanoHTTPD config = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                // A request that comes through the proxy carries the full address in its URI, so
                // only the proxied config call matches; direct requests get a 404.
                if (!session.getUri().startsWith("http://203.0.113.10/zxapi")) {
                    return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "");
                }
                try {
                    late.await(20, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
                // Code 200, with Data holding the Base64 form of a JSON object whose list is
                // empty.
                return newFixedLengthResponse(Response.Status.OK, "text/html", "{\"Code\":200,\"Data\":\"" + seal("{\"list\":[]}") + "\"}");
            }
        };
        config.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        String port = System.getProperty("http.proxyPort");
        try {
            Activity main = startWithCollectSite();
            // The proxy is switched after the main screen has started, so requests made during
            // start-up still use the previous port.
            System.setProperty("http.proxyPort", String.valueOf(config.getListeningPort()));
            main.findViewById(2131297332).performClick();
            Activity search = StartTest.follow(main);
            ShadowLooper.idleMainLooper();
            // Taps the clear label and then confirms, so the history is empty before the search.
            com.file.function.view.RuleManageTest.tap(search, "清空");
            com.file.function.view.RuleManageTest.tap(search, "确定");
            ((EditText) search.findViewById(2131296711)).setText("Film");
            search.findViewById(2131297332).performClick();
            assertTrue(waitFor(search, "Film Alpha").contains("Film Alpha"));
            // Releases the held config. Emptying the field afterwards must show the history view,
            // which is checked through its view id and the word Film.
            late.countDown();
            ((EditText) search.findViewById(2131296711)).setText("");
            List<String> shown = waitFor(search, "Film");
            assertTrue("history card hidden: " + shown, search.findViewById(2131296809).isShown() && shown.contains("Film"));
        } finally {
            // Counted down again so that a failure before the first countDown does not leave the
            // server thread waiting 20 s; a countDown on a latch already at zero does nothing.
            late.countDown();
            System.setProperty("http.proxyPort", port);
            config.stop();
        }
    }

    @Test
    public void sharedTextSearchesAndLinkOpensMainScreen() throws Exception {
        Activity main = startWithCollectSite();
        // setPackage limits the match to this app's own activities.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Film")
                .setPackage(main.getPackageName());
        List<android.content.pm.ResolveInfo> found = main.getPackageManager().queryIntentActivities(share, 0);
        assertEquals(OutSearchActivity.class.getName(), found.get(0).activityInfo.name);
        Activity out = Robolectric.buildActivity(OutSearchActivity.class, share).setup().get();
        // OutSearchActivity finishes itself after handing the text on, and the activity it starts
        // must be NewSearchActivity.
        assertTrue(out.isFinishing());
        Activity search = StartTest.follow(out);
        assertEquals(NewSearchActivity.class, search.getClass());
        assertTrue(waitFor(search, "Film Alpha").contains("Film Alpha"));

        // Text chosen in the system text menu searches too; a link opens the main screen; empty text starts nothing.
        Intent chosen = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, "Show");
        // ACTION_PROCESS_TEXT carries its text in EXTRA_PROCESS_TEXT; the started intent must hold
        // Show under search_name.
        Intent next = shadowOf(Robolectric.buildActivity(OutSearchActivity.class, chosen).setup().get()).getNextStartedActivity();
        assertEquals("Show", next.getStringExtra("search_name"));
        share.putExtra(Intent.EXTRA_TEXT, "see http://127.0.0.1/v/1 now");
        next = shadowOf(Robolectric.buildActivity(OutSearchActivity.class, share).setup().get()).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
        // It carries the link for the main screen to load.
        List<Object> carried = new ArrayList<>();
        // The key of the extra is not fixed here, so every extra value is collected. The bare
        // link, cut out of the words around it, must be among them.
        for (String key : next.getExtras().keySet()) carried.add(next.getExtras().get(key));
        assertTrue(carried.toString(), carried.contains("http://127.0.0.1/v/1"));
        share.putExtra(Intent.EXTRA_TEXT, "");
        // Empty shared text starts no activity, so getNextStartedActivity returns null.
        assertNull(shadowOf(Robolectric.buildActivity(OutSearchActivity.class, share).setup().get()).getNextStartedActivity());
    }

    @Test
    public void cmsSiteAddedOnRuleScreenIsSearched() throws Exception {
        // Stores one rule, moves the pager to page 3, then follows the engine-management and
        // default labels to the group screen.
        Activity main = com.file.function.view.RuleManageTest.start();
        app.quararex.com.common.room.data.ResRuleInfo rule = new app.quararex.com.common.room.data.ResRuleInfo();
        rule.setName("Local");
        rule.setRuleStr(com.file.function.view.RuleManageTest.RULE);
        AppDbManager.getInstance(main).resRuleDao().insert(rule);
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.pager)).setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        com.file.function.view.RuleManageTest.tap(main, "引擎管理");
        Activity pre = StartTest.follow(main);
        com.file.function.view.RuleManageTest.tap(pre, "默认");
        Activity group = StartTest.follow(pre);
        // The add menu item leads to a choice of types. The Apple CMS collect type is picked, and
        // its name and URL fields are filled with this test's /cms address.
        shadowOf(group).clickMenuItem(R.id.add);
        com.file.function.view.RuleManageTest.tap(group, "苹果CMS采集接口");
        ((EditText) group.findViewById(R.id.name)).setText("CMS");
        ((EditText) group.findViewById(R.id.url)).setText("http://127.0.0.1:" + site.getListeningPort() + "/cms");
        group.findViewById(R.id.check).performClick();
        // After the check button is clicked, up to 50 rounds of 100 ms wait for the xml_type radio
        // button to become checked before confirming.
        for (int i = 0; i < 50 && !((android.widget.RadioButton) group.findViewById(R.id.xml_type)).isChecked(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        group.findViewById(R.id.confirm).performClick();
        // 1600 ms of looper time lets the tasks delayed after confirm run before the list is read.
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        assertTrue(com.file.function.view.RuleManageTest.shown(group).contains("CMS"));

        app.crypto.YoukaPrefs.putString(main, "tab_info_data_mov", "{}");
        NewSearchActivity.startWithKeyword(group, "Film");
        Activity search = StartTest.follow(group);
        List<String> shown = waitFor(search, "Film Alpha");
        // Results must appear under the site name CMS, as typed in the dialog.
        assertTrue(shown.toString(), shown.contains("Film Alpha") && shown.contains("CMS"));
    }

    /**
     * The "search fall" config from the code's fixed address (reached through the proxy setting): a rule row of it
     * fetches its sealed rule and lists the videos the rule finds on its site.
     */
    @Test
    public void searchFallConfigListsARuleRowOfVideos() throws Exception {
        // A single server takes three roles, chosen by URI: the proxied config call, the rule file
        // at /dc, and any other path as the page the rule scrapes.
        NanoHTTPD config = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                // Built on each request from the listening port, so the rule URLs point back at
                // this same server.
                String base = "http://127.0.0.1:" + getListeningPort();
                String body;
                if (session.getUri().startsWith("http://203.0.113.10/zxapi")) {
                    // The config list has one entry of type 2 whose rule field is the /dc address,
                    // sealed inside Data.
                    body = "{\"Code\":200,\"Data\":\"" + seal("{\"list\":[{\"type\":2,\"rule\":\"" + base + "/dc\"}]}") + "\"}";
                } else if (session.getUri().equals("/dc")) {
                    // The rule file is sealed whole. It holds one row titled Hot now that loads
                    // /hot, takes each element of class item, and uses the link text as the name
                    // and the href as the link.
                    body = seal("{\"rule_obj\":[{\"r_title\":\"Hot now\",\"r_base_url\":\"" + base + "/hot\",\"r_list\":\"class.item\","
                            + "\"r_name\":\"tag.a@text\",\"r_link\":\"tag.a@href\",\"r_type\":1,\"r_tag\":\"Local\"}]}");
                } else {
                    // /hot, and any other path, gets one item: a link to /v/9 named Hot Film.
                    body = "<div class='item'><a href='/v/9'>Hot Film</a></div>";
                }
                return newFixedLengthResponse(Response.Status.OK, "text/html", body);
            }
        };
        config.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        String port = System.getProperty("http.proxyPort");
        // Set before startToMainScreen, so requests that use the system http proxy go through this
        // server until finally restores the port.
        System.setProperty("http.proxyPort", String.valueOf(config.getListeningPort()));
        try {
            Activity main = StartTest.startToMainScreen();
            NewSearchActivity.start(main);
            Activity search = StartTest.follow(main);
            List<String> shown = waitFor(search, "Hot Film");
            // NewSearchActivity.start passes no keyword; the row Hot now and its item Hot Film
            // must come from the config chain alone.
            assertTrue(shown.toString(), shown.contains("Hot now") && shown.contains("Hot Film"));
        } finally {
            System.setProperty("http.proxyPort", port);
            config.stop();
        }
    }

    /** Base64, as the server sends these fields (ByteUtil reads them). */
    private static String seal(String json) {
        // NO_WRAP keeps the Base64 on one line, because a line break would land inside the JSON
        // string values it is placed into.
        return android.util.Base64.encodeToString(json.getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
    }
}
