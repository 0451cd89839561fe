package com.file.function.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.file.function.R;
import com.file.function.StartTest;
import com.file.function.view.online.OnlineDetailNewPage2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.crypto.YoukaPrefs;
import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.ResRuleDao;
import app.quararex.com.common.room.data.ResRuleInfo;
import fi.iki.elonen.NanoHTTPD;

/** The first three tabs of the main screen, run on a stored rule and a video site on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    private NanoHTTPD site;
    private String base;

    @Before
    public void serve() throws Exception {
        site = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                // A list page: its path and query name the videos, e.g. /list/b?pg=1 -> "b1 One".
                java.util.Map<String, String> q = session.getParms();
                String name = session.getUri().substring(session.getUri().lastIndexOf('/') + 1)
                        + (q.containsKey("t") ? q.get("t") + q.get("type") : "") + q.get("pg") + (q.containsKey("k") ? q.get("k") : "");
                return newFixedLengthResponse(Response.Status.OK, "text/html", "<html><body>"
                        + "<div class='item'><a href='/v/1'>" + name + " One</a><img src='/p.jpg'/><span>HD</span></div>"
                        + "<div class='item'><a href='/v/2'>" + name + " Two</a><img src='/p.jpg'/><span>HD</span></div>"
                        + "</body></html>");
            }
        };
        site.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        base = "http://127.0.0.1:" + site.getListeningPort();
    }

    @After
    public void stop() {
        site.stop();
    }

    /** A rule as the rule manager stores it: find kinds "Films" and "Shows" under path on the served site (or a URL; none if null). */
    private ResRuleInfo rule(String name, String path) {
        String at = path != null && path.startsWith("http") ? path : base + path;
        ResRuleInfo rule = new ResRuleInfo();
        rule.setName(name);
        rule.setEnable(true);
        rule.setRuleStr("{\"sourceName\":\"" + name + "\",\"sourceUrl\":\"" + base + "\",\"findUrl\":\""
                + (path == null ? "" : "Films::" + at + "a?pg=searchPage&&Shows::" + at + "b?pg=searchPage")
                + "\",\"findList\":\"class.item\",\"findName\":\"tag.a@text\",\"findImg\":\"tag.img@src\","
                + "\"findNoteUrl\":\"tag.a@href\",\"parserType\":\"1\"}");
        return rule;
    }

    private void storeRule(Activity main, ResRuleInfo... rules) {
        // The rule table outlives a test in this JVM: start from none, as a new install does.
        ResRuleDao dao = AppDbManager.getInstance(main).resRuleDao();
        dao.deleteAll(dao.getAll());
        for (ResRuleInfo rule : rules) dao.insert(rule);
    }

    private static List<String> waitFor(Activity activity, String text) throws Exception {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 100 && !shown.contains(text); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            shown.clear();
            StartTest.texts(activity.getWindow().getDecorView(), shown);
        }
        return shown;
    }

    private static Intent tap(Activity activity, String text) {
        View view = StartTest.findText(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void findTabListsTheStoredRulesVideosAndOpensTheDetailPage() throws Exception {
        Activity main = StartTest.startToMainScreen();
        storeRule(main, rule("Local", "/list/"));
        YoukaPrefs.putString(main, "tab_info_data_mov", "{}");
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
        // The tab of rule "Local" shows its second find kind ("Shows"), page 1.
        List<String> shown = waitFor(main, "b1 Two");
        assertTrue(shown.toString(), shown.contains("Local") && shown.contains("b1 One") && shown.contains("b1 Two"));
        Intent detail = tap(main, "b1 One");
        assertEquals(OnlineDetailNewPage2Activity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("movie.data").contains("b1 One"));
        // The tab's button opens the rule's find page: its kinds as tabs over a grid of the first kind.
        main.findViewById(2131296719).performClick();
        Activity find = StartTest.follow(main);
        shown = waitFor(find, "a1 Two");
        assertTrue(shown.toString(), shown.contains("Shows") && shown.contains("a1 One"));
        tap(find, "Shows");
        assertTrue(waitFor(find, "b1 Two").contains("b1 One"));
    }

    /** The category rule as the config call stores it (Base64 data inside the config JSON). */
    private void storeCateRule(String thirdSort, int pageType, String extra) throws Exception {
        String rule = "{\"host1Arr\":[{\"name\":\"Movies\",\"qurey\":\"mov\",\"sort\":[\"new\",\"hot\",\"" + thirdSort + "\"],"
                + "\"sort_tab\":[\"Latest\",\"Hot\",\"Top\"],\"type\":[\"All types\",\"Action\"],\"area\":[\"All areas\",\"US\"]"
                + extra + "}],\"year\":[\"All years\",\"2020\"],\"year_q\":[\"\",\"2020\"],\"page_start\":1,\"page_type\":" + pageType
                + ",\"page_size\":\"20\",\"page_offset\":20,"
                + "\"qurey_url\":\"" + base + "/cate?t={main_type}&s={sort}&type={type}&zone={zone}&year={year}&pg={page}\","
                + "\"vod\":{\"vod_list\":\"class.item\",\"name\":\"tag.a@text\",\"pic\":\"tag.img@src\",\"remark\":\"tag.span@text\","
                + "\"score\":\"tag.span@text\",\"style\":\"tag.span@text\",\"year\":\"tag.span@text\",\"zone\":\"tag.span@text\"}}";
        YoukaPrefs.putString(org.robolectric.RuntimeEnvironment.getApplication(), "cate_data_key", "{\"Data\":{\"cate\":[\""
                + java.util.Base64.getEncoder().encodeToString(rule.getBytes("UTF-8")) + "\"]}}");
    }

    @Test
    public void categoryTabFiltersTheStoredCategoryRuleAndOpensSearch() throws Exception {
        storeCateRule("top", 1, "");
        Activity main = StartTest.startToMainScreen();
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(2);
        List<String> shown = waitFor(main, "catemov1 Two");
        assertTrue(shown.toString(), shown.contains("Movies") && shown.contains("Latest") && shown.contains("catemov1 One"));
        // The type filter goes into the rule's URL template.
        tap(main, "Action");
        shown = waitFor(main, "catemovAction1 Two");
        assertTrue(shown.toString(), shown.contains("catemovAction1 One"));
        // A video of the grid opens the search for its title (and from there its detail page).
        Intent search = tap(main, "catemovAction1 One");
        assertEquals(com.file.function.view.NewSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("catemovAction1 One", search.getStringExtra("search_name"));
    }

    @Test
    public void homeFeedRowsOfAStoredRuleOpenTheDetailPage() throws Exception {
        Activity main = StartTest.startToMainScreen();
        ResRuleInfo local = rule("Local", "/list/");
        storeRule(main, local, rule("NoFind", null));
        YoukaPrefs.putString(main, "tab_info_data_mov", "{}");
        androidx.fragment.app.Fragment card = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager()
                .getFragments().get(0);
        androidx.fragment.app.Fragment feed = card.getChildFragmentManager().getFragments().get(0);
        // The home config call goes to the hidden content host: it ends in its error path and the
        // feed keeps only its card stack.
        List<String> shown = waitFor(main, "Local picks");
        assertTrue(shown.toString(), !shown.contains("Local picks"));
        // The config as that server sends it: a row of rule "Local" (its find kind 1) and a poster
        // carrying that rule sealed, then a row of a rule without a find URL.
        new androidx.lifecycle.ViewModelProvider(feed).get(app.ads2.HomeViewModel.class).getConfigLiveData()
                .postValue("{\"rec_conf\":[{\"type\":1,\"s_title\":\"Local picks\",\"s_tag\":\"Local\",\"tab_index\":1},"
                        + "{\"type\":2,\"s_title\":\"Poster\",\"s_tag\":\"Local\",\"poster\":\"" + base + "/p.jpg\",\"rule\":\""
                        + codec.Base64Codec.encode(local.getRuleStr()) + "\"},"
                        + "{\"type\":1,\"s_title\":\"NoFind picks\",\"s_tag\":\"NoFind\",\"tab_index\":0}]}");
        ShadowLooper.idleMainLooper();
        // The banner films as that server sends them (one without a description) fill the card stack.
        app.ads2.HomeViewModel model = new androidx.lifecycle.ViewModelProvider(feed).get(app.ads2.HomeViewModel.class);
        List<com.engine.plugin_base.CommonVideoVo> banners = new ArrayList<>();
        for (String name : new String[]{"Banner One", "Banner Two"}) {
            com.engine.plugin_base.CommonVideoVo banner = new com.engine.plugin_base.CommonVideoVo();
            banner.setMovName(name);
            banner.setMovDesc(name.equals("Banner One") ? "A banner." : null);
            banners.add(banner);
        }
        model.getVideosLiveData().postValue(banners);
        assertTrue(waitFor(main, "Banner One").contains("Banner One"));
        // The user swipes the top card away: the next one comes up.
        View stack = feed.getView().findViewById(R.id.card_stack_view);
        long now = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 6; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            stack.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, action, stack.getWidth() * (0.9f - i * 0.12f), stack.getHeight() / 2f, 0));
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(waitFor(main, "Banner Two").contains("Banner Two"));
        // The user scrolls down from the card stack to the row.
        ((androidx.recyclerview.widget.RecyclerView) feed.getView().findViewById(2131297447)).scrollToPosition(1);
        shown = waitFor(main, "b1 Two");
        assertTrue(shown.toString(), shown.contains("Local picks") && shown.contains("b1 One"));
        Intent detail = tap(main, "b1 One");
        assertEquals(OnlineDetailNewPage2Activity.class.getName(), detail.getComponent().getClassName());
        // The poster (after the history row) opens a page of the sealed rule's first find kind.
        ((androidx.recyclerview.widget.RecyclerView) feed.getView().findViewById(2131297447)).scrollBy(0, 1000);
        ShadowLooper.idleMainLooper();
        main.findViewById(com.zenbetro.filepicker.R.id.iv_recommend).performClick();
        Activity poster = StartTest.follow(main);
        assertTrue(waitFor(poster, "a1 Two").contains("a1 One"));
        // The row of a rule without a find URL says it has no data.
        ((androidx.recyclerview.widget.RecyclerView) feed.getView().findViewById(2131297447)).scrollBy(0, 1000);
        waitFor(main, "NoFind picks");
        View noFind = (View) StartTest.findText(main.getWindow().getDecorView(), "NoFind picks").getParent().getParent();
        assertTrue(noFind.findViewById(R.id.empty_retry_view).isShown());
        // The cover above the feed opens the search.
        card.getView().findViewById(2131297332).performClick();
        assertEquals(com.file.function.view.NewSearchActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void findTabsOnlyForRulesWithAFindUrlAndAFailedPageSaysNoData() throws Exception {
        Activity main = StartTest.startToMainScreen();
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        closed.close();
        // "荐片" points at a site that is down.
        storeRule(main, rule("Local", "/list/"), rule("NoFind", null), rule("荐片", "http://127.0.0.1:" + closed.getLocalPort() + "/"));
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
        List<String> shown = waitFor(main, "荐片");
        // "荐片" is put first and is the tab shown; a rule without a find URL has no tab.
        assertTrue(shown.toString(), shown.indexOf("荐片") < shown.indexOf("Local") && !shown.contains("NoFind"));
        for (int i = 0; i < 100 && !ShadowToast.showedToast("没有数据了"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(ShadowToast.showedToast("没有数据了"));
    }

    @Test
    public void categoryOffsetPagingExtrasAndHiddenThirdSort() throws Exception {
        // page_type 0: {page} is page 1 times page_offset 20; the extra goes after the query; "^" hides sort 3.
        storeCateRule("^", 0, ",\"extra\":[{\"key\":\"k\",\"val\":\"v\"}]");
        Activity main = StartTest.startToMainScreen();
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(2);
        List<String> shown = waitFor(main, "catemov20v One");
        assertTrue(shown.toString(), shown.contains("catemov20v One") && shown.contains("Hot") && !shown.contains("Top"));
    }
}
