package com.file.function.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.file.function.R;
import com.file.function.StartTest;
import com.zenbetro.filepicker.model.EssFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.data.ResRuleInfo;

/** Rule sources from the "me" menu: a copied rule is imported, listed, backed up to a .zx file and restored. */
@RunWith(RobolectricTestRunner.class)
public class RuleManageTest {

    static final String RULE = "{\"sourceName\":\"Local\",\"sourceUrl\":\"http://127.0.0.1:1\",\"searchUrl\":"
            + "\"http://127.0.0.1:1/search?wd=searchKey\",\"searchList\":\"class.item\",\"searchName\":\"tag.a@text\","
            + "\"searchNoteUrl\":\"tag.a@href\",\"parserType\":\"1\"}";

    static void tap(Activity activity, String text) {
        View view = StartTest.findText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static List<String> shown(Activity activity) {
        List<String> out = new ArrayList<>();
        StartTest.texts(activity.getWindow().getDecorView(), out);
        return out;
    }

    static EditText edit(View view) {
        if (view instanceof EditText && view.isShown()) return (EditText) view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            EditText found = edit(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    static void pick(Activity activity, String name) throws InterruptedException {
        for (int i = 0; i < 50 && StartTest.findText(activity.getWindow().getDecorView(), name) == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        tap(activity, name);
    }

    @Test
    public void copiedRuleIsListedBackedUpAndRestored() throws Exception {
        Activity main = StartTest.startToMainScreen();
        ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("rule", RULE));
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        tap(main, "引擎管理");
        Activity pre = StartTest.follow(main);
        // A second after it shows, the screen offers the rule found on the clipboard.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        tap(pre, "确定");
        assertTrue(shown(pre).toString(), shown(pre).contains("默认"));
        tap(pre, "默认");
        Activity group = StartTest.follow(pre);
        assertTrue(shown(group).toString(), shown(group).contains("Local"));

        // Backup: the user picks the download folder (by a file in it) and names the backup file.
        File folder = group.getExternalFilesDir("MovieDownload");
        new java.io.FileOutputStream(new File(folder, "old.txt")).close();
        shadowOf(group).clickMenuItem(R.id.backup);
        tap(group, "确定");
        pick(group, "old.txt");
        edit(group.getWindow().getDecorView()).setText("Mine");
        tap(group, "确定");
        File zx = new File(folder, "Mine.zx");
        assertTrue(zx.exists());

        // Restore into an empty table: the group screen takes a picked .zx file (request 12232); the rule comes back
        // under the backup's name.
        AppDbManager.getInstance(main).resRuleDao().deleteAll(AppDbManager.getInstance(main).resRuleDao().getAll());
        com.zenbetro.filepicker.FilePicker.from(group).chooseForBrowser().isSingle().requestCode(12232).start();
        pick(group, "Mine.zx");
        tap(group, "确定");
        List<ResRuleInfo> rules = AppDbManager.getInstance(main).resRuleDao().getAll();
        assertEquals(1, rules.size());
        assertEquals("Mine", rules.get(0).getGroupName());
        assertTrue(rules.get(0).getRuleStr().contains("\"sourceGroup\":\"Mine\""));
    }
}
