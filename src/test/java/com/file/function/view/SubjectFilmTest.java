/*
 * Drives the app under Robolectric through four flows: replaying a short-video series from the
 * history screen, the trial offer in the simple player, the favourite star on the film info page,
 * and the group and redirect fields returned by the 80s engine's detail lookup. Loopback NanoHTTPD
 * servers serve the HTML that the parsers read, and every test that starts one stops it in a
 * finally block. Background work is awaited by sleeping and idling the main looper in rounds until
 * a result appears or about five seconds pass. The player tests add a cover through reflection so
 * they can raise events the way the player's own covers do.
 */
package com.file.function.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.VideoVo;
import com.file.function.R;
import com.file.function.StartTest;
import com.file.function.view.online.SimpleVideoActivity;
import com.google.gson.Gson;
import com.quararex.playerlib.data.HistoryVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.AppContextHolder;
import app.crypto.YoukaPrefs;
import app.text.LongTextDecoder;
import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.data.HistoryInfo;
import fi.iki.elonen.NanoHTTPD;

/** Short videos, subjects and film info as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class SubjectFilmTest {

    /**
     * Starts a loopback server on a port the system picks (port 0). It answers every request,
     * whatever its path, with the same HTML body. Callers read the port with getListeningPort and
     * must stop the server themselves.
     */
    static NanoHTTPD serve(final String body) throws Exception {
        NanoHTTPD site = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                return newFixedLengthResponse(Response.Status.OK, "text/html", body);
            }
        };
        // The second argument makes the server's threads daemons, so a server left running after a
        // failing test does not keep the JVM alive.
        site.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        return site;
    }

    /**
     * Polls up to 50 times, sleeping 100 ms and running the main looper for 100 ms each round,
     * which gives background parsing and its posted callbacks about five seconds. Peeking leaves
     * the intent queued, so the caller can still take it with getNextStartedActivity. The method
     * returns early once an activity is queued and never fails on timeout; the caller's assertions
     * catch that case.
     */
    static void waitFor(Activity activity) throws Exception {
        for (int i = 0; i < 50 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** A short-video series watched before: its history row replays the served episode page in the simple player. */
    @Test
    public void shortVideoHistoryRowStartsPlayerWithServedEpisodes() throws Exception {
        // Builds twelve div.ep blocks whose links run from ep1.m3u8 to ep12.m3u8 and whose texts
        // run from EP1 to EP12. These match the list, title and URL selectors of the config below.
        StringBuilder page = new StringBuilder("<html><body>");
        for (int i = 1; i <= 12; i++) {
            page.append("<div class='ep'><a href='http://127.0.0.1/ep").append(i).append(".m3u8'>EP").append(i).append("</a></div>");
        }
        NanoHTTPD site = serve(page.append("</body></html>").toString());
        try {
            Activity main = StartTest.startToMainScreen();
            // The short-video sources as the config server sends them (Base64 JSON).
            String config = "{\"video\":[{\"name\":\"Shorts\",\"vod_list\":\"class.ep\",\"vod_play_title\":\"tag.a@text\","
                    + "\"vod_url\":\"tag.a@href\",\"vod_pic\":\"tag.img@src\"}]}";
            // The config is stored as Base64 without line breaks, and its source name matches the
            // origin tag set on the video below.
            YoukaPrefs.putString(main, "cate_sh_data_key", Base64.encodeToString(config.getBytes("UTF-8"), Base64.NO_WRAP));
            CommonVideoVo video = new CommonVideoVo();
            video.setMovName("Short Series");
            video.setOriginTag("Shorts");
            video.setParseType(9);
            // The series URL points at the local server, which returns the episode page whatever
            // the path.
            video.setTagurl("http://127.0.0.1:" + site.getListeningPort() + "/series");
            HistoryVo data = new HistoryVo();
            data.setVoData(video);
            VideoVo episode = new VideoVo();
            episode.setTitle("EP1");
            data.setCurrVo(episode);
            HistoryInfo info = new HistoryInfo();
            // The history row holds the whole HistoryVo as JSON, so it carries the video, its
            // origin tag and the last episode watched.
            info.setMovieData(new Gson().toJson(data));
            info.setAddTime("2026-12-01 10:00:00");
            info.setUrlMd5("Short Series");
            info.setVodIdPro("Short Series");
            info.setResType("history_type_online");
            // Emptying the history table first makes the row inserted next the only one, so the
            // history screen lists just this series.
            AppDbManager.getInstance(main).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM T_HISTORY");
            AppDbManager.getInstance(main).historyDao().insert(info);

            ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(3);
            // Idling lets the pager lay out the chosen page before the view tree is searched for
            // the history entry.
            ShadowLooper.idleMainLooper();
            View row = StartTest.findText(main.getWindow().getDecorView(), "历史");
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            row.performClick();
            Activity history = StartTest.follow(main);
            // The extra second lets the history list load its row from the database before it is
            // searched.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            View item = StartTest.findText(history.getWindow().getDecorView(), "Short Series");
            while (!item.hasOnClickListeners()) item = (View) item.getParent();
            item.performClick();
            waitFor(history);
            // The player is started with the served page's episodes as one group, in page order.
            Intent next = shadowOf(history).getNextStartedActivity();
            assertEquals(SimpleVideoActivity.class.getName(), next.getComponent().getClassName());
            CommonVideoVo played = null;
            // No fixed extra key is relied on: every extra is scanned and the CommonVideoVo found
            // among them is kept.
            for (String key : next.getExtras().keySet()) {
                if (next.getExtras().get(key) instanceof CommonVideoVo) played = (CommonVideoVo) next.getExtras().get(key);
            }
            assertNotNull(played);
            List<VideoVo> episodes = played.getGroupVideos().get(0);
            assertEquals(12, episodes.size());
            // Index 9 holds EP10 and index 11 holds the last link, so these checks confirm that
            // page order is kept and that hrefs pass through unchanged as play URLs.
            assertEquals("EP10", episodes.get(9).getTitle());
            assertEquals("http://127.0.0.1/ep12.m3u8", episodes.get(11).getPlayUrl());
            // Replaying from history leaves the global unlock flag unset.
            assertTrue(!AppContextHolder.unlocked);

        } finally {
            site.stop();
        }
    }

    /** Sends a player event as the covers do (the simple player's own cover group has no episode button). */
    static class EventCover extends com.kk.taurus.playerbase.receiver.BaseCover {
        EventCover(android.content.Context context) { super(context); }
        /**
         * Returns a bare view, since this cover exists only to send events.
         */
        public View onCreateCoverView(android.content.Context context) { return new View(context); }
        public void onPlayerEvent(int eventCode, android.os.Bundle bundle) { }
        public void onErrorEvent(int errorCode, android.os.Bundle bundle) { }
        public void onReceiverEvent(int eventCode, android.os.Bundle bundle) { }
        /**
         * notifyReceiverEvent is protected in BaseCover; this method exposes it so the test can
         * pass an event on through the player's receivers, as a real cover would.
         */
        void send(int eventCode, android.os.Bundle bundle) { notifyReceiverEvent(eventCode, bundle); }
    }

    /**
     * Builds a video with one group of the given number of episodes, titled EP1 onward, whose URLs
     * point at port 1 on loopback. It opens the video in the simple player from the main screen
     * and returns the player activity.
     */
    static Activity simplePlayer(int episodes, String name) throws Exception {
        CommonVideoVo video = new CommonVideoVo();
        video.setMovName(name);
        ArrayList<VideoVo> group = new ArrayList<>();
        for (int i = 1; i <= episodes; i++) {
            VideoVo ep = new VideoVo();
            ep.setTitle("EP" + i);
            ep.setPlayUrl("http://127.0.0.1:1/ep" + i + ".m3u8");
            group.add(ep);
        }
        ArrayList<ArrayList<VideoVo>> groups = new ArrayList<>();
        groups.add(group);
        video.setGroupVideos(groups);
        Activity main = StartTest.startToMainScreen();
        SimpleVideoActivity.start(main, video);
        return StartTest.follow(main);
    }

    static void toEpisode(Activity player, int index) throws Exception {
        // The controller sits in a private field named player, so reflection reads it. The cover
        // is then added to that controller's player's cover group so that its events reach the
        // player.
        java.lang.reflect.Field f = SimpleVideoActivity.class.getDeclaredField("player");
        f.setAccessible(true);
        EventCover cover = new EventCover(player);
        ((com.quararex.playerlib.manager.OnlinePlayController) f.get(player)).getPlayer().getCoverGroup().addCover("test_cover", cover);
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt("current_play_index", index);
        // The index travels under current_play_index with event code 212; idling afterwards lets
        // the player show whatever it opens in response.
        cover.send(212, bundle);
        ShadowLooper.idleMainLooper();
    }

    /** With auto-play on, episode 10 brings the trial offer; with no ad to watch nothing unlocks and the expired-trial popup holds play. Earlier episodes play freely. */
    @Test
    public void trialOfferHoldsFromEpisodeTen() throws Exception {
        // Auto-play on, and the trial already used up (the stored flag).
        YoukaPrefs.putBoolean(org.robolectric.RuntimeEnvironment.getApplication(), LongTextDecoder.toText(-45674436004177L), true);
        YoukaPrefs.putBoolean(org.robolectric.RuntimeEnvironment.getApplication(), LongTextDecoder.toText(-45773220251985L), true);
        Activity player = simplePlayer(12, "Short Series");
        View root = player.getWindow().getDecorView();
        toEpisode(player, 9);
        // Index 9 shows no offer, while index 10 is the first index that brings it.
        assertNull(StartTest.findText(root, TRIAL));
        toEpisode(player, 10);
        assertNotNull("no trial offer at episode 10", StartTest.findText(root, TRIAL));
        // The user accepts the offer: the ads stand-in has no reward video, so nothing is granted.
        StartTest.findText(root, "确定").performClick();
        ShadowLooper.idleMainLooper();
        // The toast is the app's message for having no ad to show, and the unlock flag stays
        // false.
        assertEquals("暂无广告，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertFalse(AppContextHolder.unlocked);
        // The trial being used up, the player's own confirm popup then holds playback.
        assertNotNull(StartTest.findText(root, LongTextDecoder.toText(-45893479336273L)));
        toEpisode(player, 11);
        // Accepting the offer and failing to get an ad does not stop it from returning at index
        // 11.
        assertNotNull("the offer comes back on the next episode", StartTest.findText(root, TRIAL));
    }

    /**
     * The trial offer text that the player test searches the view tree for.
     */
    static final String TRIAL = "观看一段激励视频即可免费试看5分钟";

    /** Film info: the page opens with its menu, and the menu's star stores the film as a favourite. */
    @Test
    public void movieDetailMenuStarStoresFavourite() throws Exception {
        // The play URL also keys the favourite: it is looked up by its MD5 hash at the end of the
        // test.
        String playUrls = "http://127.0.0.1/film/1.mp4";
        String movie = new Gson().toJson(com.quararex.playerlib.info.OnlineMovieInfo.builder().title("Film").posterUrl("a.jpg")
                .playUrlList(playUrls).downTitleList("第1集").desc("◎简介").build());
        // The page is built directly with the film JSON under the movie.data extra. setup takes it
        // through create, start and resume, so the toolbar menu is inflated before it is read.
        Activity page = org.robolectric.Robolectric.buildActivity(MovieDetailActivity.class,
                new Intent(AppContextHolder.getContext(), MovieDetailActivity.class).putExtra("movie.data", movie)).setup().get();
        ShadowLooper.idleMainLooper();
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) page.findViewById(R.id.toolbar)).getMenu();
        assertNotNull(menu.findItem(R.id.play_download));
        // Runs the star item's action as a tap would, without opening the menu.
        menu.performIdentifierAction(R.id.favor, 0);
        assertEquals("已添加收藏", ShadowToast.getTextOfLatestToast());
        // Exactly one favourite row under the MD5 of the play URL shows that the film was stored
        // once.
        assertEquals(1, com.quararex.downloadlib.room.AppDatabaseManager.getInstance(page).favorDao()
                .getById(app.crypto.HashUtil.md5(playUrls)).size());
    }

    /** An 80s detail page: its "荐片" group is read from the group page, each episode carrying the redirect site the settings hold. */
    @Test
    public void engine80sDetailTakesGroupAndRedirectPref() throws Exception {
        NanoHTTPD site = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                // Paths ending in /jp-1 get the group page, with head and tail items around one
                // episode whose title sits in the nested span and whose link carries the ftp
                // address after the question mark. Every other path gets the detail page, whose
                // cpage list names the group 荐片 in its second span.
                String body = session.getUri().endsWith("/jp-1")
                        ? "<ul class='dllist1'><li>head</li><li><span><span>EP1</span></span><span><a href='jianpian://x?ftp://127.0.0.1/1.mp4'>dl</a></span></li><li>tail</li></ul>"
                        : "<div class='img'><img src='//127.0.0.1/p.jpg'></div><ul id='cpage'><li><span>a</span><span>荐片</span></li></ul>";
                return newFixedLengthResponse(Response.Status.OK, "text/html", "<html><body>" + body + "</body></html>");
            }
        };
        site.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        try {
            Activity main = StartTest.startToMainScreen();
            String base = "http://127.0.0.1:" + site.getListeningPort();
            // The redirect site is set in preferences under reload_url_init, and the test expects
            // it on each episode's tagurl.
            YoukaPrefs.putString(main, "reload_url_init", base + "/redirect");
            CommonVideoVo vo = new CommonVideoVo();
            vo.setNoteUrl(base + "/m/1");
            final CommonVideoVo[] got = new CommonVideoVo[1];
            // A one-element array holds the result, because the lambda can only capture
            // effectively final locals.
            new app.engine.Engine80s().doGetDetail(main, vo, v -> got[0] = v);
            // Polls for at most about five seconds, stopping as soon as the callback has delivered
            // a detail.
            for (int i = 0; i < 50 && got[0] == null; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            assertNotNull(got[0]);
            assertEquals("荐片", got[0].getGroupFlag().get(0));
            VideoVo ep = got[0].getGroupVideos().get(0).get(0);
            assertEquals("EP1", ep.getTitle());
            // The expected play URL is the part of the href after the question mark.
            assertEquals("ftp://127.0.0.1/1.mp4", ep.getPlayUrl());
            assertEquals(base + "/redirect", ep.getTagurl());
        } finally {
            site.stop();
        }
    }
}
