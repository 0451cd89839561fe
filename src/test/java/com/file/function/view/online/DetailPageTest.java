/*
 * Covers the search-result detail page from two sides. The first is its menu, whose rows start the
 * debug parse and rule-source screens and change the codec type that the player's holder reports.
 * The second is the rule path: a page with no matching line elements yields no detail, and an
 * episode with an empty play URL fails to parse. Menu rows are found by their label text and
 * tapped through their nearest clickable ancestor. The second test serves one bare HTML page from
 * a loopback server and stores a rule whose selectors that page lacks.
 */
package com.file.function.view.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.VideoVo;
import com.file.function.R;
import com.file.function.StartTest;
import com.file.function.view.DebugParseActivity;
import com.file.function.view.EnginePreManageActivity;
import com.google.gson.Gson;
import com.kk.taurus.playerbase.config.CodecTypeHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.appcompat.app.AppCompatActivity;

import app.ads2.ResEngineManager;
import app.image2.TorrentDownloadHelper;
import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.data.ResRuleInfo;
import fi.iki.elonen.NanoHTTPD;
import strings.ObfuscatedStrings;

/** The detail page of a search result: its debug and codec menus, and the rule's detail fields giving episode lines that resolve to a playable URL. */
@RunWith(RobolectricTestRunner.class)
public class DetailPageTest {

    /**
     * Builds a search result named Film One whose origin tag selects the rule source and whose
     * note URL is the detail page under base.
     */
    static CommonVideoVo found(String base, String source) {
        CommonVideoVo video = new CommonVideoVo();
        video.setMovName("Film One");
        video.setOriginTag(source);
        video.setNoteUrl(base + "/v/1");
        return video;
    }

    /**
     * Turns the long code into the row's label, climbs to the first ancestor with a click listener
     * and taps it. It then idles so that any dialog or activity start is processed before the
     * caller checks.
     */
    static void tapRow(Activity page, long label) {
        View row = StartTest.findText(page.getWindow().getDecorView(), ObfuscatedStrings.decode(label));
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The page's menu button: debug parse lines, the codec choice the player is built with, rule sources; the page closes. */
    @Test
    public void detailMenuOpensParseLinesCodecAndRuleSources() throws Exception {
        Activity main = StartTest.startToMainScreen();
        // start only queues the intent on the main activity. The controller then builds the page
        // from that queued intent, so the test can drive its lifecycle itself. The note URL points
        // at port 1, where no server answers.
        OnlineDetailNewPage2Activity.start(main, new Gson().toJson(found("http://127.0.0.1:1", "Local")));
        org.robolectric.android.controller.ActivityController<OnlineDetailNewPage2Activity> controller =
                org.robolectric.Robolectric.buildActivity(OnlineDetailNewPage2Activity.class, shadowOf(main).getNextStartedActivity()).setup();
        Activity page = controller.get();
        ShadowLooper.idleMainLooper();

        OnlineDetailNewPage2Activity.getBinding((OnlineDetailNewPage2Activity) page).iconB.performClick();
        // The menu is opened afresh before each choice below.
        ShadowLooper.idleMainLooper();
        tapRow(page, -45214874503505L);
        assertEquals(DebugParseActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        OnlineDetailNewPage2Activity.getBinding((OnlineDetailNewPage2Activity) page).iconB.performClick();
        ShadowLooper.idleMainLooper();
        tapRow(page, -45236349339985L);
        // The codec row opens a second list, and the entry chosen there sets the value that
        // CodecTypeHolder then returns.
        tapRow(page, -43179060005201L);
        assertEquals(115, CodecTypeHolder.getCodecType());
        OnlineDetailNewPage2Activity.getBinding((OnlineDetailNewPage2Activity) page).iconB.performClick();
        ShadowLooper.idleMainLooper();
        tapRow(page, -45236349339985L);
        tapRow(page, -43260664383825L);
        assertEquals(200, CodecTypeHolder.getCodecType());

        OnlineDetailNewPage2Activity.getBinding((OnlineDetailNewPage2Activity) page).iconB.performClick();
        ShadowLooper.idleMainLooper();
        tapRow(page, -45262119143761L);
        assertEquals(EnginePreManageActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // Going to the background and the back key close the empty page without a crash.
        controller.pause().stop().saveInstanceState(new android.os.Bundle());
        page.onBackPressed();
        assertTrue(page.isFinishing());
        // Tapping iconA on a page that is already finishing must not throw, and it leaves the page
        // finishing.
        OnlineDetailNewPage2Activity.getBinding((OnlineDetailNewPage2Activity) page).iconA.performClick();
        assertTrue(page.isFinishing());
        controller.destroy();
    }

    /** A detail page without lines gives no detail; an episode without an address fails to resolve. */
    @Test
    public void pageWithoutLinesAndEpisodeWithoutAddress() throws Exception {
        NanoHTTPD site = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                return newFixedLengthResponse(Response.Status.OK, "text/html", "<html><body><p>gone</p></body></html>");
            }
        };
        site.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        try {
            Activity main = StartTest.startToMainScreen();
            String base = "http://127.0.0.1:" + site.getListeningPort();
            ResRuleInfo rule = new ResRuleInfo();
            rule.setName("NoLines");
            rule.setEnable(true);
            // The line and episode selectors match nothing on the served page, which holds only
            // one paragraph.
            rule.setRuleStr("{\"sourceName\":\"NoLines\",\"sourceUrl\":\"" + base + "\",\"sortNameList\":\"class.line\","
                    + "\"sortUrlList\":\"class.eps\",\"playList\":\"tag.li\",\"playUrl\":\"tag.a@href\",\"parserType\":\"1\"}");
            AppDbManager.getInstance(main).resRuleDao().insert(rule);
            final CommonVideoVo[] detail = new CommonVideoVo[1];
            // The callback is expected never to deliver a detail, so the loop waits a fixed second
            // instead of polling for a result.
            ResEngineManager.getDetail((AppCompatActivity) main, "NoLines", null, found(base, "NoLines"), result -> detail[0] = result);
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            }
            assertEquals(null, detail[0]);

            VideoVo empty = new VideoVo();
            empty.setTag("NoLines");
            empty.setParseType(1);
            // An empty play URL with the rule's tag and parse type 1 is the case that must end in
            // onFail.
            empty.setPlayUrl("");
            final boolean[] failed = new boolean[1];
            TorrentDownloadHelper.startParse(main, empty, new TorrentDownloadHelper.ParseCallback() {
                @Override
                public void onSuccess(String playUrl, HashMap<String, String> headers) {
                }

                @Override
                public void onFail() {
                    failed[0] = true;
                }
            });
            // Idling runs any callback the parse posts to the main looper before the flag is
            // checked.
            ShadowLooper.idleMainLooper();
            assertTrue(failed[0]);
        } finally {
            site.stop();
        }
    }
}
