package com.file.function.view.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.file.function.R;
import com.file.function.StartTest;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import android.content.Intent;

import app.crypto.YoukaPrefs;
import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.data.HistoryInfo;
import app.quararex.com.common.room.data.ResRuleInfo;
import app.text.LongTextDecoder;
import com.quararex.downloadlib.room.AppDatabaseManager;
import fi.iki.elonen.NanoHTTPD;
import strings.ObfuscatedStrings;

/** The detail page behind its integrity checks: served episodes listed, one tapped plays inline, history and favourite stored. */
@RunWith(RobolectricTestRunner.class)
public class DetailPlayTest {

    public static NanoHTTPD site() throws Exception {
        NanoHTTPD site = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                String base = "http://127.0.0.1:" + getListeningPort();
                return newFixedLengthResponse(Response.Status.OK, "text/html", "<html><body><p class='desc'>A film.</p>"
                        + "<h3 class='line'>Line A</h3><h3 class='line'>Line B</h3>"
                        + "<ul class='eps'><li><a href='" + base + "/a/1.m3u8'>EP1</a></li><li><a href='" + base + "/a/2.m3u8'>EP2</a></li></ul>"
                        + "<ul class='eps'><li><a href='" + base + "/b/1.mp4'>BP1</a></li></ul></body></html>");
            }
        };
        site.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        return site;
    }

    /** Opens the detail page for a found video of the stored rule and builds it as restoreState does. */
    public static ActivityController<OnlineDetailNewPage2Activity> openDetail(Activity main, String base, String source) throws Exception {
        ResRuleInfo rule = new ResRuleInfo();
        rule.setName(source);
        rule.setEnable(true);
        rule.setRuleStr("{\"sourceName\":\"" + source + "\",\"sourceUrl\":\"" + base + "\",\"detailDesc\":\"class.desc@text\","
                + "\"sortNameList\":\"class.line\",\"sortName\":\"text\",\"sortUrlList\":\"class.eps\","
                + "\"playList\":\"tag.li\",\"playName\":\"tag.a@text\",\"playUrl\":\"tag.a@href\",\"parserType\":\"1\"}");
        AppDbManager.getInstance(main).resRuleDao().insert(rule);
        // The app config the content server sends (its host is hidden): an empty one stands in, under the keys the page reads.
        YoukaPrefs.putString(main, ObfuscatedStrings.decode(-44257096796497L), "{}");
        YoukaPrefs.putString(main, LongTextDecoder.toText(-28262638586193L), "{}");
        String json = new Gson().toJson(DetailPageTest.found(base, source));
        OnlineDetailNewPage2Activity.start(main, json);
        Intent intent = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        intent.putExtra(ObfuscatedStrings.decode(-43552722159953L), json);
        ActivityController<OnlineDetailNewPage2Activity> page = Robolectric.buildActivity(OnlineDetailNewPage2Activity.class, intent).setup();
        // The test begins behind the page's integrity checks (application name, package manager proxy),
        // which stay in force: it runs the state restore they guard, as a first start does.
        Method restore = OnlineDetailNewPage2Activity.class.getDeclaredMethod("restoreState", android.os.Bundle.class);
        restore.setAccessible(true);
        restore.invoke(page.get(), (Object) null);
        wait(page.get(), "A film.");
        return page;
    }

    static List<String> wait(Activity page, String text) throws Exception {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 100 && !shown.contains(text); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            shown.clear();
            StartTest.texts(page.getWindow().getDecorView(), shown);
        }
        return shown;
    }

    @Test
    public void episodeOfAFoundVideoPlaysInlineAndIsKept() throws Exception {
        NanoHTTPD site = site();
        try {
            Activity main = StartTest.startToMainScreen();
            String base = "http://127.0.0.1:" + site.getListeningPort();
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + "/a/1.m3u8"), new ShadowMediaPlayer.MediaInfo(60000, 0));
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + "/a/2.m3u8"), new ShadowMediaPlayer.MediaInfo(60000, 0));
            ActivityController<OnlineDetailNewPage2Activity> page = openDetail(main, base, "Play");
            // The favourite star on the video card.
            int favourites = AppDatabaseManager.getInstance(main).favorDao().getAll().size();
            page.get().findViewById(R.id.favorite).performClick();
            assertEquals(favourites + 1, AppDatabaseManager.getInstance(main).favorDao().getAll().size());

            // The user scrolls the page down to its episode lines and taps the second episode.
            OnlineDetailNewPage2Activity.getBinding(page.get()).feedList.scrollToPosition(1);
            List<String> shown = wait(page.get(), "EP2");
            assertTrue(shown.toString(), shown.contains("Line A") && shown.contains("Line B") && shown.contains("EP1"));
            tap(page.get(), "EP2");
            shown = wait(page.get(), "Film One EP2");
            assertTrue(shown.toString(), shown.contains("Film One EP2"));
            goOnMobile(page.get());
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            assertTrue(OnlineDetailNewPage2Activity.getPlayer(page.get()).getCurrentPosition() >= 5000);

            // Leaving the page writes the episode and its position into the watch history.
            page.get().onBackPressed();
            String kept = "";
            for (HistoryInfo row : AppDbManager.getInstance(main).historyDao().getAllIngoreRepeat()) {
                if (String.valueOf(row.getVodIdPro()).endsWith("_0_1")) kept = row.getMovieData();
            }
            assertTrue(kept, kept.contains("{\"title\":\"EP2\",\"playUrl\":\"" + base + "/a/2.m3u8\""));
        } finally {
            site.stop();
        }
    }

    /** Choosing the second line lists its episodes and plays its first one. */
    @Test
    public void secondLinePlaysItsEpisode() throws Exception {
        NanoHTTPD site = site();
        try {
            Activity main = StartTest.startToMainScreen();
            String base = "http://127.0.0.1:" + site.getListeningPort();
            ShadowMediaPlayer.MediaInfo clip = new ShadowMediaPlayer.MediaInfo(60000, 0);
            // The stream breaks off 10 s in.
            ShadowMediaPlayer.MediaEvent breaks = clip.scheduleErrorAtOffset(10000, android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN, android.media.MediaPlayer.MEDIA_ERROR_MALFORMED);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + "/b/1.mp4"), clip);
            ActivityController<OnlineDetailNewPage2Activity> page = openDetail(main, base, "Switch");
            OnlineDetailNewPage2Activity.getBinding(page.get()).feedList.scrollToPosition(1);
            wait(page.get(), "Line B");
            tap(page.get(), "Line B");
            List<String> shown = wait(page.get(), "Film One BP1");
            assertTrue(shown.toString(), shown.contains("BP1") && !shown.contains("EP2"));
            goOnMobile(page.get());
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            assertEquals(1, OnlineDetailNewPage2Activity.getPlayer(page.get()).getGroupIndex());
            assertTrue(OnlineDetailNewPage2Activity.getPlayer(page.get()).getCurrentPosition() > 2000);
            // Retry after the break goes on from where it broke off.
            ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
            clip.removeEvent(breaks);
            tap(page.get(), "重试");
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            long position = OnlineDetailNewPage2Activity.getPlayer(page.get()).getCurrentPosition();
            assertTrue(String.valueOf(position), position > 8000);
        } finally {
            site.stop();
        }
    }

    /** A P2P (xg://) episode address becomes the local P2P server's URL on port 8087, (the P2P stand-in). */
    @Test
    public void p2pAddressGoesToTheLocalServer() throws Exception {
        StartTest.startToMainScreen();
        String local = new app.download.play.DownloadTaskManager().parsePlayUrl("xg://127.0.0.1:9/film.mp4");
        assertTrue(local, local.matches("http://[0-9.]+:8087/film.mp4"));
        app.download.play.DownloadTaskManager.stopP2pTask();
    }

    /** The inline player took the URL; on the (emulated) mobile network it asks once per run before playing. */
    static void goOnMobile(Activity page) {
        if (StartTest.findText(page.getWindow().getDecorView(), "继续") != null) tap(page, "继续");
    }

    static void tap(Activity page, String text) {
        View view = StartTest.findText(page.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }
}
