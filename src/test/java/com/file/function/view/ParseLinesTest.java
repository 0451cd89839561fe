/*
 * Opens the parse-line screen from the me menu and adds lines through its add form, whose confirm
 * button stores them. It checks the parser table directly through the parser DAO, where lines are
 * looked up by their address. Backup and restore call the screen's onActivityResult with an Intent
 * that picked builds: request 10010 carries the folder to back up into, and 10011 carries the
 * backup file to restore. Toasts report an empty or already stored address, and the test button
 * hands the typed address to the page viewer.
 */
package com.file.function.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.file.function.R;
import com.file.function.StartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.data.ParseInfo;

/** Parse lines (t_parser) from the "me" menu's parse screen: added by hand, tested, backed up and restored. */
@RunWith(RobolectricTestRunner.class)
public class ParseLinesTest {

    /**
     * Same route as a user: open the me page, tap the parse-management row's clickable ancestor,
     * then follow the started screen.
     */
    static Activity openParseScreen() throws Exception {
        Activity main = StartTest.startToMainScreen();
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        View row = StartTest.findText(main.getWindow().getDecorView(), "解析管理");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        return StartTest.follow(main);
    }

    static void fill(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void aParseLineAddedByHandIsStoredAndListed() throws Exception {
        Activity parse = openParseScreen();
        assertEquals(DebugParseActivity.class, parse.getClass());
        // clickMenuItem fires the options-menu item directly, which shows the add form.
        shadowOf(parse).clickMenuItem(R.id.add);
        ShadowLooper.idleMainLooper();
        View root = parse.getWindow().getDecorView();
        fill(root, R.id.input_score, "My line");
        fill(root, R.id.input_pic, "http://127.0.0.1:1/jx/?url=");
        // The form is confirmed with both a name and an address filled in, so it stores a line.
        root.findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper();
        // The address is the lookup key; exactly one stored line shows the add ran once.
        List<ParseInfo> lines = AppDbManager.getInstance(parse).parserDao().getById("http://127.0.0.1:1/jx/?url=");
        assertEquals(1, lines.size());
        // A line added by hand is stored with method 2.
        assertEquals(2, lines.get(0).getMethod());
        assertNotNull(StartTest.findText(parse.getWindow().getDecorView(), "My line"));

        // Backup and restore: the picker's answer (a folder, then the .pbak file) as it reaches the
        // screen; Robolectric gives no pending result to the picker's own delivery.
        java.io.File folder = parse.getExternalFilesDir("MovieDownload");
        ((DebugParseActivity) parse).onActivityResult(10010, Activity.RESULT_OK, picked(folder));
        // The backup writes one file into the picked folder whose name ends with the fixed .pbak
        // suffix; exactly one is expected.
        java.io.File[] baks = folder.listFiles((dir, name) -> name.endsWith("个解析.pbak"));
        assertEquals(1, baks.length);
        java.io.File bak = baks[0];
        // The line is deleted before the restore, so a count of 1 at the end shows the restore put
        // it back.
        AppDbManager.getInstance(parse).parserDao().delete(lines.get(0));
        ((DebugParseActivity) parse).onActivityResult(10011, Activity.RESULT_OK, picked(bak));
        ShadowLooper.idleMainLooper();
        // Restoring asks for confirmation first; nothing is written until this button is pressed.
        StartTest.findText(parse.getWindow().getDecorView(), "确定").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, AppDbManager.getInstance(parse).parserDao().getById("http://127.0.0.1:1/jx/?url=").size());
    }

    /** An empty address or one already stored adds nothing; "测试" opens the address in the page viewer. */
    @Test
    public void parseLineChecksAndAddressTest() throws Exception {
        Activity parse = openParseScreen();
        shadowOf(parse).clickMenuItem(R.id.add);
        ShadowLooper.idleMainLooper();
        View root = parse.getWindow().getDecorView();
        fill(root, R.id.input_score, "Line");
        // Only the name is filled, so the empty-address check fires and nothing is stored.
        root.findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());
        fill(root, R.id.input_pic, "http://127.0.0.1:1/a?url=");
        // With the address filled, this confirm stores the line that the second add below collides
        // with.
        root.findViewById(R.id.confirm).performClick();
        shadowOf(parse).clickMenuItem(R.id.add);
        ShadowLooper.idleMainLooper();
        root = parse.getWindow().getDecorView();
        fill(root, R.id.input_score, "Again");
        fill(root, R.id.input_pic, "http://127.0.0.1:1/a?url=");
        root.findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("此解析已添加", ShadowToast.getTextOfLatestToast());
        // The duplicate attempt left the single stored line untouched.
        assertEquals(1, AppDbManager.getInstance(parse).parserDao().getById("http://127.0.0.1:1/a?url=").size());

        ((EditText) parse.findViewById(R.id.input)).setText("http://127.0.0.1:1/play.html");
        // The test button starts the page viewer for the address typed into the input field.
        parse.findViewById(R.id.goTest).performClick();
        android.content.Intent next = shadowOf(parse).getNextStartedActivity();
        assertEquals(com.file.function.view.x5player.FindWebview.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Wraps a file in the picker's result form: an ArrayList of EssFile under the
     * extra_result_selection key, the same layout the screen reads in onActivityResult.
     */
    static android.content.Intent picked(java.io.File file) {
        java.util.ArrayList<com.zenbetro.filepicker.model.EssFile> list = new java.util.ArrayList<>();
        list.add(new com.zenbetro.filepicker.model.EssFile(file));
        return new android.content.Intent().putParcelableArrayListExtra("extra_result_selection", list);
    }
}
