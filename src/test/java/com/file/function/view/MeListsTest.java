/*
 * Drives the main screen under Robolectric to pager page 3, finds rows by their visible text, and
 * climbs to the nearest ancestor that has a listener. It then checks the screens and database rows
 * those clicks produce. History and weekly-plan rows live in the app's Room database and
 * favourites in the download library's database, so each test writes its state before opening the
 * screen that shows it. A started screen is read from the shadow's next-started intent and is
 * either followed with StartTest.follow or built from that intent with Robolectric.buildActivity.
 * Idling the main looper after each click lets posted work and dialogs appear before the
 * assertions run.
 */
package com.file.function.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager.widget.ViewPager;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.VideoVo;
import com.file.function.R;
import com.file.function.StartTest;
import com.file.function.view.online.OnlineDetailNewPage2Activity;
import com.google.gson.Gson;
import com.quararex.playerlib.data.HistoryVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.data.HistoryInfo;
import app.quararex.com.common.room.data.PlanInfo;
import app.adapter.MovieListAdapter2;
import com.quararex.downloadlib.room.AppDatabaseManager;
import com.quararex.downloadlib.room.FavorDao;
import com.quararex.downloadlib.room.data.FavorInfo;

/** The lists of the "me" menu: watch history (newest first, a tap resumes, removal), favourites, the weekly plan, and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeListsTest {

    /** A history row as the player writes it when an online episode has been watched. */
    static void played(Activity context, String name, String time) {
        // The stored row wraps a HistoryVo serialized with Gson, holding the series object and the
        // episode being played; the intent sent on a tap later carries this JSON's movie name.
        CommonVideoVo video = new CommonVideoVo();
        video.setMovName(name);
        video.setOriginTag("site");
        VideoVo episode = new VideoVo();
        episode.setTitle("EP01");
        // The play address is built from the name, so each inserted row has its own episode
        // address.
        episode.setPlayUrl("http://127.0.0.1/" + name + ".m3u8");
        HistoryVo data = new HistoryVo();
        data.setVoData(video);
        data.setCurrVo(episode);
        // A non-zero progress, as after part of an episode has been watched.
        data.setProgress(60000);
        HistoryInfo info = new HistoryInfo();
        info.setMovieData(new Gson().toJson(data));
        // The add time is a sortable text; the test inserts the second row with a later time, so
        // newest-first ordering must put it on top.
        info.setAddTime(time);
        // The key is the plain name rather than a hash, so the test can later tell from getUrlMd5
        // which row survived a removal.
        info.setUrlMd5(name);
        info.setVodIdPro(name);
        // Marks the row as an online entry; a tap on such a row is expected to open
        // OnlineDetailNewPage2Activity.
        info.setResType("history_type_online");
        AppDbManager.getInstance(context).historyDao().insert(info);
    }

    @Test
    public void historyRowListsNewestFirstAndResumes() throws Exception {
        Activity main = StartTest.startToMainScreen();
        // The database instance outlives a test; rows of earlier tests are cleared.
        AppDbManager.getInstance(main).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM T_HISTORY");
        // Older Film is inserted first, so a list in insertion order would show it above Newer
        // Film and the ordering check would fail.
        played(main, "Older Film", "2026-12-01 10:00:00");
        played(main, "Newer Film", "2026-12-02 10:00:00");
        ViewPager pager = main.findViewById(R.id.pager);
        // Index 3 is the pager page that holds the me-menu rows searched for below.
        pager.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        View row = StartTest.findText(main.getWindow().getDecorView(), "历史");
        // findText may return the label view inside the row rather than the row itself.
        assertNotNull("no history row in the me menu", row);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        // The loop above climbs from the label to the first ancestor with a click listener, which
        // is the row container that opens the screen.
        row.performClick();
        // follow is expected to hand back the screen main just started, which the next line checks
        // is the history screen.
        Activity history = StartTest.follow(main);
        assertEquals(HistoryActivity.class, history.getClass());
        // The list reloads 300 ms after the page resumes.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        List<String> shown = new ArrayList<>();
        StartTest.texts(history.getWindow().getDecorView(), shown);
        // texts collects the strings in view-tree order. For example, shown = [..., Newer Film,
        // ..., Older Film] passes, a swapped order fails, and the >= 0 guard fails the test when
        // Newer Film is absent, since indexOf then returns -1.
        assertTrue(shown.toString(), shown.indexOf("Newer Film") >= 0 && shown.indexOf("Newer Film") < shown.indexOf("Older Film"));

        View newer = StartTest.findText(history.getWindow().getDecorView(), "Newer Film");
        View item = newer;
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so only the intent
        // from this tap is read here.
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(OnlineDetailNewPage2Activity.class.getName(), next.getComponent().getClassName());
        // The detail screen gets the history JSON in the movie.data extra, which must hold the
        // tapped title.
        assertTrue(next.getStringExtra("movie.data").contains("Newer Film"));

        // A long press and the confirm remove an entry from the list and from the database.
        View older = StartTest.findText(history.getWindow().getDecorView(), "Older Film");
        while (!older.isLongClickable()) older = (View) older.getParent();
        // The long press goes to the first long-clickable ancestor of the Older Film label.
        older.performLongClick();
        ShadowLooper.idleMainLooper();
        // The confirm button belongs to the dialog that the long press opened, so the looper must
        // be idle before it is looked up.
        StartTest.findText(history.getWindow().getDecorView(), "确定").performClick();
        ShadowLooper.idleMainLooper();
        // The table is read back directly, to prove that the removal reached the database and not
        // only the adapter.
        List<HistoryInfo> left = AppDbManager.getInstance(history).historyDao().getAll(0);
        assertEquals(1, left.size());
        // The surviving key is the name that played stored in urlMd5.
        assertEquals("Newer Film", left.get(0).getUrlMd5());
    }

    /** A favourite as the detail page's star stores it: the video JSON under its key and tag. */
    @Test
    public void favouritesListTheStarredVideoAndDropItWhenUnstarred() throws Exception {
        Activity main = StartTest.startToMainScreen();
        CommonVideoVo video = new CommonVideoVo();
        video.setMovName("Starred Film");
        video.setOriginTag("site");
        FavorInfo favor = new FavorInfo();
        favor.setMovieData(new Gson().toJson(video));
        favor.setUrlMd5("starred" + video.getOriginTag());
        favor.setMovieType(1);
        FavorDao dao = AppDatabaseManager.getInstance(main).favorDao();
        // Inserted before the me menu is opened, so the favourites screen finds the row on its
        // first load.
        dao.insert(favor);

        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        View row = StartTest.findText(main.getWindow().getDecorView(), "我的收藏");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // Built from the intent the row started, instead of through follow, so the test keeps the
        // controller for the pause and resume later.
        ActivityController<FavorActivity> page = Robolectric.buildActivity(FavorActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
        assertNotNull(StartTest.findText(page.get().getWindow().getDecorView(), "Starred Film"));

        // getById returns a list; its first element is the row inserted above, and deleting it
        // leaves the table with no favourites.
        dao.delete(dao.getById("starred" + video.getOriginTag()).get(0));
        // Pausing and resuming makes the screen reload. With its only favourite gone, it reports
        // the empty state as a toast.
        page.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals("暂无收藏记录哦", ShadowToast.getTextOfLatestToast());
    }

    /** Long-pressing a search result and picking a day stores a weekly-plan entry. */
    @Test
    public void longPressOnAResultAddsItToTheWeeklyPlan() throws Exception {
        Activity main = StartTest.startToMainScreen();
        CommonVideoVo video = new CommonVideoVo();
        video.setMovName("Planned Film");
        video.setOriginTag("site");
        // The adapter takes a List of Object, so the single CommonVideoVo goes in as a plain
        // element.
        ArrayList<Object> results = new ArrayList<>();
        results.add(video);
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new LinearLayoutManager(main));
        // The list is added over the main screen with a 600 px height, so a row is laid out and
        // the long press has a real child view to hit.
        list.setAdapter(new MovieListAdapter2(main, results, null));
        main.addContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        ShadowLooper.idleMainLooper();
        // getChildAt(0) exists only after the looper has run the layout pass above.
        list.getChildAt(0).performLongClick();
        ShadowLooper.idleMainLooper();
        View wednesday = StartTest.findText(main.getWindow().getDecorView(), "周三");
        while (!wednesday.hasOnClickListeners()) wednesday = (View) wednesday.getParent();
        // The click goes to the first ancestor of the day label that has a listener, which adds
        // the entry for that day.
        wednesday.performClick();
        ShadowLooper.idleMainLooper();
        List<PlanInfo> plan = AppDbManager.getInstance(main).planDao().getAll();
        assertEquals(1, plan.size());
        // The day the test calls wednesday is stored as date 2.
        assertEquals(2, plan.get(0).getDate());
        assertTrue(plan.get(0).getMovieData().contains("Planned Film"));
    }

    /** Each screen row of the "me" menu opens its screen, and the screen starts. */
    @Test
    public void meMenuRowsOpenTheirScreens() throws Exception {
        Activity main = StartTest.startToMainScreen();
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        String[][] rows = {{"下载", DownloadCenterActivity.class.getName()}, {"历史", HistoryActivity.class.getName()},
                {"投屏", "com.solbetro.develop.app.screencast.ui.MainDlanActivity"}, {"我的收藏", FavorActivity.class.getName()},
                {"引擎管理", EnginePreManageActivity.class.getName()}, {"解析管理", DebugParseActivity.class.getName()}};
        for (String[] row : rows) {
            View label = StartTest.findText(main.getWindow().getDecorView(), row[0]);
            while (!label.hasOnClickListeners()) label = (View) label.getParent();
            label.performClick();
            ShadowLooper.idleMainLooper();
            // Each click's intent is removed from the queue here, so the next iteration reads only
            // its own row's intent.
            Intent next = shadowOf(main).getNextStartedActivity();
            // The label is passed as the assertion message, so a failure names the row that
            // started the wrong screen.
            assertEquals(row[0], row[1], next.getComponent().getClassName());
            // Each target is created, started and resumed, then paused, stopped and destroyed.
            // This runs its startup and teardown without leaving it alive for the next row.
            Robolectric.buildActivity(Class.forName(row[1]).asSubclass(Activity.class), next).setup().pause().stop().destroy();
            ShadowLooper.idleMainLooper();
        }
    }
}
