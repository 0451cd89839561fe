/*
 * Plays an empty local file through the app's player under Robolectric, with ShadowMediaPlayer
 * told the file is a 60 s clip, so the shown position moves forward as the main looper is idled.
 * One test inserts an offline history row, opens it from the history screen, checks the time
 * display and a seek, then builds the player again from the same intent to check that it resumes.
 * The other test sets a 20 s intro skip through the player's menu and checks where the next start
 * begins. The helpers tap, shown and find all walk the activity's view tree from the decor view.
 */
package com.quararex.playerlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.VideoVo;
import com.file.function.R;
import com.file.function.StartTest;
import com.google.gson.Gson;
import com.quararex.playerlib.data.HistoryVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.data.HistoryInfo;

/** The local-file player: a downloaded file from the watch history plays, and its position is kept for the next time. */
@RunWith(RobolectricTestRunner.class)
public class LocalPlayerTest {

    @Test
    public void localFileFromHistoryPlaysAndResumes() throws Exception {
        Activity main = StartTest.startToMainScreen();
        File file = new File(main.getExternalFilesDir("MovieDownload"), "clip.mp4");
        // Only the path matters: the shadow player takes its 60 s duration from the MediaInfo
        // registered for this path, not from the file's empty contents.
        new java.io.FileOutputStream(file).close();
        // Robolectric's MediaPlayer plays a source it is told about: a 60 s clip.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        CommonVideoVo video = new CommonVideoVo();
        video.setMovName("clip.mp4");
        VideoVo current = new VideoVo();
        current.setPlayUrl("file://" + file.getAbsolutePath());
        HistoryVo data = new HistoryVo();
        data.setVoData(video);
        data.setCurrVo(current);
        HistoryInfo row = new HistoryInfo();
        row.setMovieData(new Gson().toJson(data));
        row.setAddTime("2026-12-01 10:00:00");
        row.setUrlMd5("clip");
        row.setVodIdPro("clip");
        row.setResType("history_type_offline");
        // Emptying T_HISTORY first makes the inserted row the only entry, so clip.mp4 is the one
        // item the history list shows.
        AppDbManager.getInstance(main).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM T_HISTORY");
        AppDbManager.getInstance(main).historyDao().insert(row);

        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        View label = StartTest.findText(main.getWindow().getDecorView(), "历史");
        while (!label.hasOnClickListeners()) label = (View) label.getParent();
        label.performClick();
        Activity history = StartTest.follow(main);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View item = StartTest.findText(history.getWindow().getDecorView(), "clip.mp4");
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(SimplebaseActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records the started intent, so the player is built from that intent.
        // After 5 s of looper time, the display reads 00:05 of 01:00.
        ActivityController<SimplebaseActivity> player = Robolectric.buildActivity(SimplebaseActivity.class, next).setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(shown(player.get()).toString(), shown(player.get()).contains("00:05 / 01:00"));

        // Seeking with the progress bar moves playback there.
        android.widget.SeekBar bar = find(player.get().getWindow().getDecorView(), android.widget.SeekBar.class);
        android.widget.SeekBar.OnSeekBarChangeListener seek = shadowOf(bar).getOnSeekBarChangeListener();
        seek.onStartTrackingTouch(bar);
        // Calling setProgress alone does not act as a user drag, so the listener is driven by hand
        // through start, change and stop. Half of the bar is 30 s of the 60 s clip, and playback
        // runs on during the idle to the checked 00:31.
        bar.setProgress(bar.getMax() / 2);
        seek.onProgressChanged(bar, bar.getMax() / 2, true);
        seek.onStopTrackingTouch(bar);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(shown(player.get()).toString(), shown(player.get()).contains("00:31 / 01:00"));
        // The player goes through pause, stop and destroy, as when it is left, before a new one is
        // built from the same intent.
        player.pause().stop().destroy();

        // Opened again, it resumes where it stopped.
        ActivityController<SimplebaseActivity> again = Robolectric.buildActivity(SimplebaseActivity.class, next).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Reopened, it starts near the 00:31 where it stopped, and one second of looper time
        // brings the display to 00:32.
        assertTrue(shown(again.get()).toString(), shown(again.get()).contains("00:32 / 01:00"));
        // Played to its end, the one file has no next episode to announce.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertFalse(org.robolectric.shadows.ShadowToast.showedToast("已为您自动播放下一集"));
    }

    /** An intro length set in the player's "more" menu is stored for the video and skipped when it plays again. */
    @Test
    public void introSetInThePlayerIsSkippedNextTime() throws Exception {
        Activity main = StartTest.startToMainScreen();
        File file = new File(main.getExternalFilesDir("MovieDownload"), "intro.mp4");
        new java.io.FileOutputStream(file).close();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Started with a bare file path and a title instead of a history row; the started intent
        // is taken from the main activity.
        SimplebaseActivity.startForResult(main, file.getAbsolutePath(), "intro.mp4");
        Intent next = shadowOf(main).getNextStartedActivity();
        ActivityController<SimplebaseActivity> player = Robolectric.buildActivity(SimplebaseActivity.class, next).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(player.get(), "更多");
        tap(player.get(), "跳过片头片尾");
        tap(player.get(), "设置跳过时间");
        // The intro's seconds wheel turned to 20, then "确定".
        android.widget.NumberPicker seconds = find(player.get().findViewById(R.id.sec_wheel), android.widget.NumberPicker.class);
        seconds.setValue(20);
        shadowOf(seconds).getOnValueChangeListener().onValueChange(seconds, 0, 20);
        tap(player.get(), "确定");
        assertEquals("设置成功,立即生效", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        player.pause().stop().destroy();

        ActivityController<SimplebaseActivity> again = Robolectric.buildActivity(SimplebaseActivity.class, next).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // It starts after the 20 s intro.
        assertTrue(shown(again.get()).toString(), shown(again.get()).contains("00:21 / 01:00"));
    }

    static void tap(Activity activity, String text) {
        View view = StartTest.findText(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners() && !(view instanceof android.widget.CompoundButton)) view = (View) view.getParent();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static List<String> shown(Activity activity) {
        List<String> shown = new ArrayList<>();
        StartTest.texts(activity.getWindow().getDecorView(), shown);
        return shown;
    }

    /**
     * Generic depth-first search that returns the first view of the given type, visiting children
     * in order, or null if the subtree has none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
