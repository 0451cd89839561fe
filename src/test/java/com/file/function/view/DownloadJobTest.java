/*
 * Exercises the app's download paths end to end against a local NanoHTTPD site. The site serves
 * fixed bodies: a three-segment playlist, segments, a torrent and an mp4. The tests type links
 * into the download center's settings sheet or pick them from an episode link list, then poll the
 * download databases, the files on disk and the shown texts until background work finishes. Each
 * download center is built through a controller kept in CENTERS, and teardown destroys them.
 * Segment requests under /hold/ wait on the released flag, so a test can keep tasks in progress
 * while it acts on the list.
 */
package com.file.function.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.VideoVo;
import com.file.function.PreActivity;
import com.file.function.R;
import com.file.function.StartTest;
import com.jeffmony.downloaders.database.M3U8dbManager;
import com.jeffmony.downloaders.database.table.M3u8DownloadingInfo;
import com.quararex.downloadlib.room.AppDatabaseManager;
import com.quararex.downloadlib.room.data.DowningTaskInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.adapter.VideoListAdapter;
import app.holder.LinearCardViewHolder;
import download.DownloadPathUtil;
import fi.iki.elonen.NanoHTTPD;

/** Downloads: an .m3u8 cached and merged in the download center, a torrent's file list, http and thunder links. */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobTest {

    /** A two-file torrent (a.mp4 and a.srt in folder "Film"), bencoded. */
    static final String TORRENT = "d4:infod5:filesld6:lengthi3e4:pathl5:a.mp4eed6:lengthi2e4:pathl5:a.srteee"
            + "4:name4:Film12:piece lengthi16384e6:pieces20:01234567890123456789ee";

    /**
     * The server is started anew for each test on a free port, and base holds that port's URL.
     */
    private NanoHTTPD site;
    private String base;
    /** Segments under /hold/ are sent once this is set (under /hold/stuck/ never), or when the site stops. */
    private volatile boolean released;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system choose a free port, and getListeningPort reads it back.
        site = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                String uri = session.getUri();
                if (uri.endsWith(".m3u8")) {
                    // The playlist always names s0.ts, s1.ts and s2.ts, whatever path it was
                    // fetched from.
                    return newFixedLengthResponse(Response.Status.OK, "application/vnd.apple.mpegurl",
                            "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXTINF:2,\ns0.ts\n#EXTINF:2,\ns1.ts\n#EXTINF:2,\ns2.ts\n#EXT-X-ENDLIST\n");
                }
                // Each waiting request parks its server thread in 50 ms steps, rechecking the flag
                // and whether the site is still alive; stop() therefore also frees these threads,
                // even those under /hold/stuck/.
                while (uri.startsWith("/hold/") && uri.endsWith(".ts") && isAlive() && (!released || uri.startsWith("/hold/stuck/"))) {
                    java.util.concurrent.locks.LockSupport.parkNanos(50_000_000L);
                }
                if (uri.endsWith(".ts")) {
                    // The body is "SEG" plus the character before ".ts": /v/s1.ts gives "SEG1", so
                    // the three segments merged in order read "SEG0SEG1SEG2".
                    return newFixedLengthResponse(Response.Status.OK, "video/mp2t", "SEG" + uri.charAt(uri.length() - 4));
                }
                if (uri.endsWith(".torrent")) {
                    return newFixedLengthResponse(Response.Status.OK, "application/x-bittorrent", TORRENT);
                }
                // Any other path gets the seven-byte body "MP4DATA", which is the file length the
                // http and thunder tests wait for.
                return newFixedLengthResponse(Response.Status.OK, "video/mp4", "MP4DATA");
            }
        };
        site.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        base = "http://127.0.0.1:" + site.getListeningPort();
    }

    @After
    public void stop() {
        // The center polls its tasks every two seconds until it is destroyed: it is left, as a user leaves it.
        for (org.robolectric.android.controller.ActivityController<? extends Activity> center : CENTERS) {
            // A center is taken through pause, stop and destroy, so its polling does not go on
            // into the next test, which runs in the same JVM.
            center.pause().stop().destroy();
        }
        // CENTERS is static, so it must be emptied here, or the next test would try to destroy
        // these controllers a second time.
        CENTERS.clear();
        site.stop();
    }

    /** Runs main-thread work and background downloads until the condition holds (at most 15 s). */
    static void await(String what, Callable<Boolean> done) throws Exception {
        // Each round first advances the main looper by 100 ms, so posted callbacks run, and then
        // sleeps for real time so that the download threads can progress; the condition is checked
        // between the two.
        for (int i = 0; i < 150; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (done.call()) return;
            Thread.sleep(100);
        }
        throw new AssertionError("timed out: " + what);
    }

    static void tap(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The popup shown last (popups are added on top of the activity's content). */
    static ViewGroup popup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // This works only while the newest popup is the last child of the content view; each call
        // reads it again, so after a click it returns whichever popup is now on top.
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    /**
     * Returns the first EditText found depth-first, or null when the tree has none.
     */
    static EditText input(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = input(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static List<String> shown(Activity activity) {
        List<String> texts = new ArrayList<>();
        StartTest.texts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The me tab's "下载" row opens the download center. */
    static Activity openCenter(Activity main) {
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        // The center is not started by the system: its intent is taken from main's recorded starts
        // and built here.
        tap(StartTest.findText(main.getWindow().getDecorView(), "下载"));
        Intent next = shadowOf(main).getNextStartedActivity();
        // The controller is kept for teardown, and the returned activity is the one just added.
        CENTERS.add(Robolectric.buildActivity(DownloadCenterActivity.class, next).setup());
        return CENTERS.get(CENTERS.size() - 1).get();
    }

    static final List<org.robolectric.android.controller.ActivityController<? extends Activity>> CENTERS = new ArrayList<>();

    /** The center's settings sheet (top-right icon), one of its rows, then the link typed into its input popup. */
    static void addLink(Activity center, int row, String link) {
        // Three steps run in this order: the top-right icon opens the settings sheet, the chosen
        // row replaces it with an input popup, and "确定" submits the typed link.
        center.findViewById(butterknife.R.id.right_icon).performClick();
        ShadowLooper.idleMainLooper();
        popup(center).findViewById(row).performClick();
        ShadowLooper.idleMainLooper();
        input(popup(center)).setText(link);
        tap(StartTest.findText(popup(center), "确定"));
    }

    @Test
    public void m3u8LinkIsCachedMergedListedAsDoneAndPlays() throws Exception {
        Activity main = StartTest.startToMainScreen();
        Activity center = openCenter(main);
        addLink(center, com.jeffmony.downloaders.R.id.set_m3u8_download_task, base + "/v/index.m3u8");
        assertEquals("下载任务已添加", ShadowToast.getTextOfLatestToast());
        // A one-element array lets the polling lambda hand back the row it found, because a lambda
        // cannot assign a local variable.
        M3u8DownloadingInfo[] row = new M3u8DownloadingInfo[1];
        await("m3u8 task done", () -> {
            List<M3u8DownloadingInfo> rows = M3U8dbManager.getInstance(main).downingDao().getByUrl(base + "/v/index.m3u8");
            row[0] = rows.isEmpty() ? null : rows.get(0);
            // The task counts as done only when its state is 5 and it is also marked completed.
            return row[0] != null && row[0].getTask_state() == 5 && row[0].getCompleted();
        });
        // The three segments merged into one file.
        assertEquals("SEG0SEG1SEG2", new String(Files.readAllBytes(new File(row[0].getFile_path()).toPath()), StandardCharsets.UTF_8));

        // Opened again, the center's second tab lists it as done; a tap plays the file.
        center.finish();
        // The first center has finished but is still in CENTERS, so teardown destroys it together
        // with this one.
        Activity again = openCenter(main);
        ((ViewPager) again.findViewById(com.jeffmony.downloaders.R.id.tab_vp)).setCurrentItem(1);
        // Half a second of looper time lets the second tab load its list before it is searched.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        View done = StartTest.findText(again.getWindow().getDecorView(), row[0].getVod_name());
        assertNotNull(shown(again).toString(), done);
        assertTrue(shown(again).contains("已完成"));
        tap(done);
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(com.quararex.playerlib.SimplebaseActivity.class.getName(), play.getComponent().getClassName());
        // The player must receive the merged file's absolute path, the same file whose contents
        // were checked above.
        assertEquals(new File(row[0].getFile_path()).getAbsolutePath(), play.getStringExtra("play_url"));

        // "清空任务列表" ("keep the downloaded files, clear only the task list") keeps the file.
        again.findViewById(butterknife.R.id.right_icon).performClick();
        ShadowLooper.idleMainLooper();
        popup(again).findViewById(com.jeffmony.downloaders.R.id.set_clear_task).performClick();
        ShadowLooper.idleMainLooper();
        tap(StartTest.findText(popup(again), "确定"));
        // The real-time sleep gives the background clearing time to run before the file is
        // checked.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertTrue(new File(row[0].getFile_path()).exists());
    }

    /** A long press on a downloading m3u8 row and "确定": that task's row goes, though a row above it finished meanwhile. */
    @Test
    public void longPressDeletesThePressedDownloadingRow() throws Exception {
        Activity main = StartTest.startToMainScreen();
        Activity center = openCenter(main);
        // The first playlist's segments are released later. The other two sit under /hold/stuck/
        // and are never sent, so those tasks stay in progress for the rest of the test.
        String[] urls = {base + "/hold/x/index.m3u8", base + "/hold/stuck/b/index.m3u8", base + "/hold/stuck/c/index.m3u8"};
        String[] titles = new String[3];
        for (int i = 0; i < 3; i++) {
            String url = urls[i];
            addLink(center, com.jeffmony.downloaders.R.id.set_m3u8_download_task, url);
            // Waiting for each task to reach state 3 before adding the next keeps the three tasks
            // in the order they were added.
            await("downloading " + url, () -> {
                List<M3u8DownloadingInfo> rows = M3U8dbManager.getInstance(main).downingDao().getByUrl(url);
                return !rows.isEmpty() && rows.get(0).getTask_state() == 3;
            });
            // The titles are whatever the downloader stored for each task; the list is searched by
            // these texts.
            titles[i] = M3U8dbManager.getInstance(main).downingDao().getByUrl(url).get(0).getVod_name();
        }
        RecyclerView list = ((androidx.fragment.app.FragmentActivity) center).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.jeffmony.downloaders.view.DownloadingItemList).findFirst().get()
                .getView().findViewById(com.jeffmony.downloaders.R.id.down_list);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertNotNull(shown(center).toString(), StartTest.findText(list, titles[0]));
        View row = StartTest.findText(list, titles[1]);
        while (row.getParent() != list) row = (View) row.getParent();
        row.performLongClick();
        ShadowLooper.idleMainLooper();
        // While the prompt is open the first task finishes and leaves the list.
        released = true;
        await("first task done", () -> StartTest.findText(list, titles[0]) == null);
        tap(StartTest.findText(popup(center), "确定"));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertNull("deleted row still listed", StartTest.findText(list, titles[1]));
        // The third task, also stuck, must survive the deletion of its neighbour.
        assertNotNull("the other downloading row went", StartTest.findText(list, titles[2]));
    }

    /** The detail page's cache sheet (BottomCacheView, which the page opens with the episode): a line's m3u8 becomes a task of the film's group. */
    @Test
    public void cacheSheetTurnsAnEpisodeLineIntoAGroupedTask() throws Exception {
        Activity main = StartTest.startToMainScreen();
        CommonVideoVo video = new CommonVideoVo();
        video.setMovName("Film");
        video.setOriginTag("site");
        VideoVo episode = new VideoVo();
        episode.setTitle("EP01");
        ArrayList<VideoVo> group = new ArrayList<>();
        group.add(episode);
        ArrayList<ArrayList<VideoVo>> groups = new ArrayList<>();
        groups.add(group);
        video.setGroupVideos(groups);
        String url = base + "/ep1/index.m3u8";
        // The line entry is placed where the cache sheet reads parse results, and the sheet then
        // shows its URL as a choice.
        app.AppContextHolder.parseResults.add(new com.solbetro.develop.app.screencast.ui.event.ParseResultEvent(url, "Line 1", null));
        new popup.PopupHelper.Builder(main).asCustom(new com.file.function.view.widget.BottomCacheView(main, video, 0, 0, null)).show();
        ShadowLooper.idleMainLooper();
        tap(StartTest.findText(popup(main), url));
        // The first tap picks the line and the second confirms it; each call reads the popup on
        // top again.
        tap(StartTest.findText(popup(main), "确定"));
        await("episode cached", () -> {
            List<M3u8DownloadingInfo> rows = M3U8dbManager.getInstance(main).downingDao().getByUrl(url);
            return !rows.isEmpty() && rows.get(0).getTask_state() == 5;
        });
        M3u8DownloadingInfo row = M3U8dbManager.getInstance(main).downingDao().getByUrl(url).get(0);
        // The task name is the film title and the episode title joined with an underscore, here
        // "Film" and "EP01".
        assertEquals("Film_EP01", row.getVod_name());
        // The film's group holds exactly this one task.
        assertEquals(1, M3U8dbManager.getInstance(main).downingDao().getByGroupId(row.getVod_group_id()).size());
        assertTrue(row.getVideoVo_json().contains("Film"));
    }

    @Test
    public void httpLinkLandsInTheDownloadFolderAndIsListed() throws Exception {
        Activity main = StartTest.startToMainScreen();
        Activity center = openCenter(main);
        addLink(center, com.jeffmony.downloaders.R.id.set_download_task, base + "/files/clip.mp4");
        assertEquals("下载任务已添加", ShadowToast.getTextOfLatestToast());
        File landed = new File(DownloadPathUtil.getPath(), "clip.mp4");
        // 7 is the length of "MP4DATA". Waiting for the full length avoids reading a file that is
        // still being written.
        await("http file", () -> landed.isFile() && landed.length() == 7);
        assertEquals("MP4DATA", new String(Files.readAllBytes(landed.toPath()), StandardCharsets.UTF_8));
        await("listed", () -> StartTest.findText(center.getWindow().getDecorView(), "clip.mp4") != null);
    }

    /** Episode links as the detail page's link list shows them (VideoListAdapter in link-card mode). */
    static RecyclerView linkList(Activity main, String... urls) {
        CommonVideoVo video = new CommonVideoVo();
        video.setMovName("Film");
        video.setOriginTag("site");
        ArrayList<VideoVo> links = new ArrayList<>();
        for (String url : urls) {
            VideoVo vo = new VideoVo();
            // Each link's title is the last segment of its path: ".../t/Film.torrent" becomes
            // "Film.torrent".
            vo.setTitle(url.substring(url.lastIndexOf('/') + 1));
            vo.setPlayUrl(url);
            links.add(vo);
        }
        VideoListAdapter adapter = new VideoListAdapter(null, true, main, video);
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new LinearLayoutManager(main));
        list.setAdapter(adapter);
        // A fixed height of 1200 gives the list room to lay out and bind its first rows, which
        // download() then finds by position.
        main.addContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1200));
        adapter.setData(0, "", links);
        // The idle lets the adapter's data reach the screen before view holders are looked up.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return list;
    }

    /** The link's "打开方式" menu (its badge) and the menu's "下载" entry. */
    static void download(Activity main, RecyclerView list, int position) {
        ((LinearCardViewHolder) list.findViewHolderForAdapterPosition(position)).badgeView.performClick();
        // findViewHolderForAdapterPosition returns only holders that have been laid out, so the
        // position must already be on screen.
        ShadowLooper.idleMainLooper();
        tap(StartTest.findText(popup(main), "下载"));
    }

    @Test
    public void torrentLinkListsItsFilesAndTheChosenOneBecomesATask() throws Exception {
        Activity main = StartTest.startToMainScreen();
        RecyclerView list = linkList(main, base + "/t/Film.torrent");
        download(main, list, 0);
        // The torrent is fetched into the download folder and its files listed.
        await("file list", () -> StartTest.findText(popup(main), "a.srt") != null);
        // Both files named in TORRENT must be listed.
        assertNotNull(StartTest.findText(popup(main), "a.mp4"));
        // The second file is chosen: the task's name, size and path are all that file's.
        tap(StartTest.findText(popup(main), "a.srt"));
        // The confirm button is clicked directly rather than found by its text.
        popup(main).findViewById(com.quararex.downloadlib.R.id.confirm).performClick();
        ShadowLooper.idleMainLooper();
        DowningTaskInfo task = null;
        for (DowningTaskInfo t : AppDatabaseManager.getInstance(main).donwingDao().getAll()) {
            // The task is matched by the end of its torrent path; if several match, the last one
            // is kept, and if none matches, task stays null and the assertions below fail.
            if (t.getTorrentPath() != null && t.getTorrentPath().endsWith("Film.torrent")) task = t;
        }
        assertEquals("a.srt", task.getTitle());
        assertEquals("2", task.getTotalSize());
        assertTrue(task.getFilePath().endsWith("/a.srt"));

        // The download center lists the task.
        Activity center = openCenter(main);
        await("listed", () -> StartTest.findText(center.getWindow().getDecorView(), "a.srt") != null);
    }

    @Test
    public void thunderLinkDownloadsOtherLinksAndInputsAreChecked() throws Exception {
        Activity main = StartTest.startToMainScreen();
        // The link wraps the http URL in the "AA" and "ZZ" markers that thunder links use, then
        // Base64 encodes it without line breaks.
        String thunder = "thunder://" + Base64.encodeToString(("AA" + base + "/files/ep1.mp4ZZ").getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        RecyclerView list = linkList(main, thunder, base + "/page/watch.html");
        // A thunder link is unwrapped and its http file downloaded.
        download(main, list, 0);
        // This file lands in getDownloadDir(main), not in getPath() as the http link test's file
        // does.
        File landed = new File(DownloadPathUtil.getDownloadDir(main), "ep1.mp4");
        await("thunder file", () -> landed.isFile() && landed.length() == 7);
        // A link that is neither torrent, magnet nor thunder/ed2k/ftp: "下载" does nothing.
        int tasks = AppDatabaseManager.getInstance(main).donwingDao().getAll().size();
        download(main, list, 1);
        // The task count is taken before the second download and compared afterwards, so rows left
        // from earlier actions do not matter.
        assertEquals(tasks, AppDatabaseManager.getInstance(main).donwingDao().getAll().size());

        // The center's m3u8 input takes only http links; the link input refuses an empty one and plain text.
        Activity center = openCenter(main);
        addLink(center, com.jeffmony.downloaders.R.id.set_m3u8_download_task, "magnet:?xt=urn:btih:abc");
        assertEquals("链接地址不合法，请检查", ShadowToast.getTextOfLatestToast());
        addLink(center, com.jeffmony.downloaders.R.id.set_download_task, "");
        assertEquals("链接地址不合法，请检查", ShadowToast.getTextOfLatestToast());
        addLink(center, com.jeffmony.downloaders.R.id.set_download_task, "not a link");
        assertEquals("链接地址不合法，请检查", ShadowToast.getTextOfLatestToast());
        // The refused magnet link must also leave no m3u8 row behind.
        assertTrue(M3U8dbManager.getInstance(main).downingDao().getByUrl("magnet:?xt=urn:btih:abc").isEmpty());
    }

    /** A .torrent file opened from outside: the launcher hands its path on to the splash. */
    @Test
    public void torrentFileOpenedFromOutsideReachesTheSplash() throws Exception {
        File torrent = new File(DownloadPathUtil.getPath(), "Film.torrent");
        torrent.getParentFile().mkdirs();
        // The torrent is written where the app stores downloads, and its file URI is what another
        // app would hand over.
        Files.write(torrent.toPath(), TORRENT.getBytes(StandardCharsets.UTF_8));
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(torrent));
        Activity pre = Robolectric.buildActivity(PreActivity.class, view).setup().get();
        Activity splash = StartTest.follow(pre);
        assertEquals(torrent.getAbsolutePath(), splash.getIntent().getStringExtra("KEY_PLAY_URL"));
        ShadowLooper.idleMainLooper();
        // As in startToMainScreen, the permissions are granted before "同意" is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        tap(StartTest.findText(splash.getWindow().getDecorView(), "同意"));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // The main screen gets the path; its torrent suffix is a hidden text, so it opens no dialog and goes on.
        Activity main = StartTest.follow(splash);
        assertEquals(com.file.function.MainActivity2.class, main.getClass());
        // The test checks only that some extra holds the path, whatever its key.
        assertTrue(main.getIntent().getExtras().keySet().stream().anyMatch(k -> torrent.getAbsolutePath().equals(main.getIntent().getStringExtra(k))));
        Activity other = Robolectric.buildActivity(PreActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(base + "/a.txt"))).setup().get();
        // For a link that is not a torrent, the launcher still starts the splash, but with an
        // empty KEY_PLAY_URL.
        assertEquals("", shadowOf(other).getNextStartedActivity().getStringExtra("KEY_PLAY_URL"));
    }
}
