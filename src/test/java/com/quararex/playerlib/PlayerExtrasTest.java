/*
 * Robolectric tests that drive the inline player on the online detail page through its visible
 * controls, then check the player's state by reflection. Each test starts a local NanoHTTPD site,
 * opens the page and starts EP1 with playFirst, and acts through clicks on views found by id or by
 * their displayed text. Between steps it advances the main looper, so posted work and MediaPlayer
 * callbacks run, and it stops the site in finally. site registers 60-second clips with
 * ShadowMediaPlayer so episode addresses open. The 404 test instead registers its clip only after
 * the error cover has appeared.
 */
package com.quararex.playerlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.file.function.R;
import com.file.function.StartTest;
import com.file.function.view.online.OnlineDetailNewPage2Activity;
import com.quararex.playerlib.manager.PlayerController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.file.function.view.online.DetailPlayTest;

import fi.iki.elonen.NanoHTTPD;

/** The inline player's extras on the detail page: its own episode list, codec choice, error cover, speed. */
@RunWith(RobolectricTestRunner.class)
public class PlayerExtrasTest {
    /** Opens the detail page of the served film (behind the page's checks, as DetailPlayTest does) and taps EP1. */
    static ActivityController<OnlineDetailNewPage2Activity> playFirst(String source, NanoHTTPD site) throws Exception {
        // Built from the port the running site is bound to, so the page's links and the registered
        // clip addresses agree on host and port.
        String base = "http://127.0.0.1:" + site.getListeningPort();
        Activity main = StartTest.startToMainScreen();
        ActivityController<OnlineDetailNewPage2Activity> page = DetailPlayTest.openDetail(main, base, source);
        ((androidx.recyclerview.widget.RecyclerView) page.get().findViewById(R.id.detail_content)).scrollToPosition(1);
        // The episode list arrives from the site off the main thread, so the test polls for it; if
        // it never shows, tap gets a null view and throws NullPointerException.
        waitFor(page.get(), "EP1");
        tap(page.get(), "EP1");
        // This title appears once the episode has been handed to the player, so waiting for it
        // makes sure playback is set up before the looper is advanced.
        waitFor(page.get(), "Film One EP1");
        // A 继续 button only shows up in some states, so it is tapped only when it is present.
        if (StartTest.findText(page.get().getWindow().getDecorView(), "继续") != null) tap(page.get(), "继续");
        // Moves the main looper clock three seconds so prepare and start callbacks run and
        // playback has a nonzero position.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return page;
    }

    /** DetailPlayTest's site; its two episodes are 60 s clips to Robolectric's MediaPlayer. */
    static NanoHTTPD site() throws Exception {
        NanoHTTPD site = DetailPlayTest.site();
        // Each episode address must match the player's data source exactly; ShadowMediaPlayer
        // cannot open a source that has no registered MediaInfo.
        for (String ep : new String[]{"/a/1.m3u8", "/a/2.m3u8"}) {
            // MediaInfo(60000, 0) gives a 60000 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:" + site.getListeningPort() + ep), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        return site;
    }

    @Test
    public void playerListChoosesTheEpisodeForThePage() throws Exception {
        NanoHTTPD site = site();
        try {
            ActivityController<OnlineDetailNewPage2Activity> page = playFirst("List", site);
            PlayerController player = player(page.get());
            // Fullscreen, a drag on the progress bar, then the episode list button and the second episode.
            page.get().findViewById(R.id.enter_full).performClick();
            ShadowLooper.idleMainLooper();
            // The fullscreen bar shows the battery level the system broadcasts.
            page.get().sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 50));
            ShadowLooper.idleMainLooper();
            // The list of shown texts is the assertion message, so a failure prints what was
            // actually on screen.
            assertTrue(shown(page.get()).toString(), shown(page.get()).contains("90%"));
            android.widget.SeekBar bar = page.get().findViewById(R.id.cover_player_controller_seek_bar);
            // The listener is fetched from the shadow because setProgress alone does not report a
            // user change; calling it directly imitates a drag.
            android.widget.SeekBar.OnSeekBarChangeListener seek = org.robolectric.Shadows.shadowOf(bar).getOnSeekBarChangeListener();
            // Start, change with fromUser true, then stop: the same order a real touch produces,
            // ending at half the bar's maximum.
            seek.onStartTrackingTouch(bar);
            bar.setProgress(bar.getMax() / 2);
            seek.onProgressChanged(bar, bar.getMax() / 2, true);
            seek.onStopTrackingTouch(bar);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            page.get().findViewById(R.id.chose_list).performClick();
            ShadowLooper.idleMainLooper();
            View list = page.get().findViewById(com.quararex.playerlib.R.id.play_list);
            View ep2 = StartTest.findText(list, "EP2");
            while (!ep2.hasOnClickListeners()) ep2 = (View) ep2.getParent();
            ep2.performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // The player takes the episode's address and the page's episode list marks it (event 212); the page
            // restarts playback on the main screen's parse result, which goes out under a hidden bus tag.
            assertTrue(player.getOnlinePlayKey(), player.getOnlinePlayKey().endsWith("/a/2.m3u8"));
            // Both labels are looked up in the whole window, so the episode list on the page is
            // checked, not the player's list.
            assertTrue(StartTest.findText(page.get().getWindow().getDecorView(), "EP2").isSelected());
            assertTrue(!StartTest.findText(page.get().getWindow().getDecorView(), "EP1").isSelected());
        } finally {
            site.stop();
        }
    }

    /** The cast button hands the playing episode to the cast screen, at this device's LAN address instead of the loopback one. */
    @Test
    public void castButtonHandsThePlayingEpisodeToTheCastScreen() throws Exception {
        NanoHTTPD site = site();
        try {
            ActivityController<OnlineDetailNewPage2Activity> page = playFirst("Cast", site);
            page.get().findViewById(R.id.dlan_btn).performClick();
            ShadowLooper.idleMainLooper();
            // Takes the intent the cast button started; if no activity was started this is null
            // and the next line throws.
            android.content.Intent cast = org.robolectric.Shadows.shadowOf(page.get()).getNextStartedActivity();
            assertEquals(com.solbetro.develop.app.screencast.ui.MediaPlayActivity.class.getName(), cast.getComponent().getClassName());
            String url = cast.getStringExtra("cast_url");
            // The expected address swaps only the host for PlayerUtils2.getLocalIp and keeps the
            // site's port and the episode path /a/1.m3u8.
            assertEquals("http://" + com.quararex.playerlib.util.PlayerUtils2.getLocalIp(page.get()) + ":" + site.getListeningPort() + "/a/1.m3u8", url);
        } finally {
            site.stop();
        }
    }

    /** The codec label opens the decoder choice: AX (115) plays on the Aliyun stand-in, EXO (200) on MediaPlayer. */
    @Test
    public void codecChoiceSwitchesTheDecoder() throws Exception {
        NanoHTTPD site = site();
        try {
            ActivityController<OnlineDetailNewPage2Activity> page = playFirst("Codec", site);
            PlayerController player = player(page.get());
            page.get().findViewById(R.id.cover_player_controller_codec).performClick();
            ShadowLooper.idleMainLooper();
            tap(page.get(), "AX解码");
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // The label check and the decoder class check both have to pass, so the text on screen
            // and the actual decoder agree.
            assertTrue(shown(page.get()).contains("AX解码"));
            // Compared by simple name, so the test does not need the decoder classes at compile
            // time.
            assertEquals("AliXPlayer", decoder(player).getClass().getSimpleName());
            page.get().findViewById(R.id.cover_player_controller_codec).performClick();
            tap(page.get(), "EXO解码");
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            assertEquals("NewExoPlayer", decoder(player).getClass().getSimpleName());
            // At least 3000 ms after three seconds of looper time means the newly chosen decoder
            // is really playing, not just shown as selected.
            assertTrue(shown(page.get()).toString(), shown(page.get()).contains("EXO解码") && player.getCurrentPosition() >= 3000);
        } finally {
            site.stop();
        }
    }

    /** An episode address the site answers with 404: the error cover says the link may have expired; retry plays it once it is back. */
    @Test
    public void goneEpisodeShowsTheErrorCoverAndRetries() throws Exception {
        // Port 0 lets the system choose a free port, which getListeningPort then reports.
        NanoHTTPD site = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                // Every playlist request gets a 404, while any other path gets a detail page whose
                // single episode links back to this site.
                if (session.getUri().endsWith(".m3u8")) {
                    return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "gone");
                }
                return newFixedLengthResponse(Response.Status.OK, "text/html", "<p class='desc'>A film.</p><h3 class='line'>L</h3>"
                        + "<ul class='eps'><li><a href='http://127.0.0.1:" + getListeningPort() + "/a/1.m3u8'>EP1</a></li></ul>");
            }
        };
        // The second argument makes the server thread a daemon, so it cannot keep the test JVM
        // alive.
        site.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        try {
            // Robolectric's MediaPlayer knows no such source, so it fails to open it as a 404 does.
            ActivityController<OnlineDetailNewPage2Activity> page = playFirst("Gone", site);
            List<String> shown = waitFor(page.get(), "当前链接可能失效了");
            assertTrue(shown.toString(), shown.contains("当前链接可能失效了") && shown.contains("重试"));
            // Registering the clip now means the retry can open the source even though the site
            // still answers 404.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:" + site.getListeningPort() + "/a/1.m3u8"), new ShadowMediaPlayer.MediaInfo(60000, 0));
            page.get().findViewById(R.id.tv_retry).performClick();
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            // Three seconds of looper time with at least 2000 ms of position leaves room for the
            // reopen before playback resumes.
            assertTrue(!shown(page.get()).contains("当前链接可能失效了") && player(page.get()).getCurrentPosition() >= 2000);
        } finally {
            site.stop();
        }
    }

    /** Paused with the small screen's button, then fullscreen: one tap on the fullscreen play button resumes playback. */
    @Test
    public void fullscreenPlayButtonResumesWhatTheSmallScreenPaused() throws Exception {
        NanoHTTPD site = site();
        try {
            ActivityController<OnlineDetailNewPage2Activity> page = playFirst("Pause", site);
            PlayerController player = player(page.get());
            // The same view id is the play button both before and after entering fullscreen; this
            // first click pauses.
            page.get().findViewById(R.id.cover_player_controller_image_view_play_state).performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            long paused = player.getCurrentPosition();
            page.get().findViewById(R.id.enter_full).performClick();
            ShadowLooper.idleMainLooper();
            page.get().findViewById(R.id.cover_player_controller_image_view_play_state).performClick();
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            // Two seconds of looper time must add at least 2000 ms, so a single tap has to resume
            // playback at once.
            assertTrue(paused + " -> " + player.getCurrentPosition(), player.getCurrentPosition() >= paused + 2000);
        } finally {
            site.stop();
        }
    }

    /** The speed button's x1.5 reaches the decoder; the small-window button enters picture-in-picture; the fullscreen "more" pop's +30秒 moves playback. */
    @Test
    public void playerControlsReachThePlayer() throws Exception {
        NanoHTTPD site = site();
        try {
            ActivityController<OnlineDetailNewPage2Activity> page = playFirst("Speed", site);
            page.get().findViewById(R.id.speed_up).performClick();
            // The speed choices are shown in a dialog, so the lookup searches the latest dialog's
            // window rather than the activity's.
            View speeds = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
            StartTest.findText(speeds, "x1.5").performClick();
            // Reads SysMediaPlayer's private speed field; getFloat throws if the decoder in use is
            // not a SysMediaPlayer.
            java.lang.reflect.Field speed = com.kk.taurus.playerbase.player.SysMediaPlayer.class.getDeclaredField("speed");
            speed.setAccessible(true);
            assertEquals(1.5f, speed.getFloat(decoder(player(page.get()))), 0.001f);
            assertTrue(shown(page.get()).contains("x1.5"));

            // The small-window button: on a device with picture-in-picture (API 26+) the page goes into it and keeps playing.
            org.robolectric.Shadows.shadowOf(page.get().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
            page.get().findViewById(R.id.small_window).performClick();
            // Taken after the click, so the check below measures playback that happens while in
            // picture-in-picture.
            long before = player(page.get()).getCurrentPosition();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertTrue(page.get().isInPictureInPictureMode() && player(page.get()).getCurrentPosition() >= before + 1000);
            page.get().findViewById(R.id.enter_full).performClick();
            page.get().findViewById(R.id.setting_more).performClick();
            ShadowLooper.idleMainLooper();
            before = player(page.get()).getCurrentPosition();
            tap(page.get(), "+30秒");
            // Only 100 ms pass, so a gain of 30000 ms or more can only come from the seek, not
            // from playback time.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            assertTrue(player(page.get()).getCurrentPosition() >= before + 30000);
        } finally {
            site.stop();
        }
    }

    /**
     * Reads the activity's private player field; a renamed field throws NoSuchFieldException.
     */
    static PlayerController player(Activity page) throws Exception {
        java.lang.reflect.Field field = OnlineDetailNewPage2Activity.class.getDeclaredField("player");
        field.setAccessible(true);
        return (PlayerController) field.get(page);
    }

    /**
     * Two hops: PlayerController's player field holds a PlayerAssist, whose own player field holds
     * the decoder.
     */
    static Object decoder(PlayerController player) throws Exception {
        java.lang.reflect.Field assist = PlayerController.class.getDeclaredField("player");
        assist.setAccessible(true);
        java.lang.reflect.Field decoder = com.kk.taurus.playerbase.assist.PlayerAssist.class.getDeclaredField("player");
        decoder.setAccessible(true);
        return decoder.get(assist.get(player));
    }

    /**
     * Up to 100 rounds of 50 ms sleep plus 50 ms of looper time, roughly 5 s of wall time, so
     * background fetches can finish. Returns the last list whether or not the text appeared.
     */
    static List<String> waitFor(Activity page, String text) throws Exception {
        List<String> shown = shown(page);
        for (int i = 0; i < 100 && !shown.contains(text); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            shown = shown(page);
        }
        return shown;
    }

    /**
     * Collects the texts of every view under the window's decor view, in the order StartTest.texts
     * visits them.
     */
    static List<String> shown(Activity page) {
        List<String> shown = new ArrayList<>();
        StartTest.texts(page.getWindow().getDecorView(), shown);
        return shown;
    }

    /**
     * The text must be on screen; a missing text gives a null view and the loop below throws
     * NullPointerException.
     */
    static void tap(Activity page, String text) {
        View view = StartTest.findText(page.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
