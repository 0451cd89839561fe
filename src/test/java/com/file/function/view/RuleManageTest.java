/*
 * Covers rule sources end to end. A rule JSON is imported from the clipboard through the
 * engine-management screens, backed up to a .zx file and restored, and a rule's search is debugged
 * against a local NanoHTTPD site. The startup update request is also checked through a proxy-port
 * redirect, and sealed or malformed pasted rules are tried. start() clears the shared rule table
 * so each test begins empty, and tap, shown, edit and pick find or read views by text under an
 * activity's decor view. Waits on background network or file work poll: the test thread sleeps,
 * then the main looper advances 100 ms, up to 50 times, about five seconds in all.
 */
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

    /**
     * A minimal rule. The search address holds searchKey where the query goes, searchList selects
     * elements with class item, and searchName and searchNoteUrl take the anchor's text and href.
     * Port 1 is swapped for a test server's port where a live site is needed.
     */
    public static final String RULE = "{\"sourceName\":\"Local\",\"sourceUrl\":\"http://127.0.0.1:1\",\"searchUrl\":"
            + "\"http://127.0.0.1:1/search?wd=searchKey\",\"searchList\":\"class.item\",\"searchName\":\"tag.a@text\","
            + "\"searchNoteUrl\":\"tag.a@href\",\"parserType\":\"1\"}";

    /** The main screen, with no rules left in the shared database by earlier tests. */
    public static Activity start() throws Exception {
        Activity main = StartTest.startToMainScreen();
        app.quararex.com.common.room.ResRuleDao dao = AppDbManager.getInstance(main).resRuleDao();
        // The rule table survives between tests, so every row is removed before a test sets up its
        // own.
        dao.deleteAll(dao.getAll());
        return main;
    }

    public static void tap(Activity activity, String text) {
        View view = StartTest.findText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // The tap reaches the first ancestor with a listener. If the text is missing, the
        // assertion above fails with the text as message.
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static List<String> shown(Activity activity) {
        List<String> out = new ArrayList<>();
        // Strings are appended in view-tree order, so contains and indexOf checks on the result
        // can reason about what is on screen.
        StartTest.texts(activity.getWindow().getDecorView(), out);
        return out;
    }

    static EditText edit(View view) {
        // Depth-first search for the first EditText that is actually shown, which skips hidden
        // fields, so it finds the name box of the backup dialog.
        if (view instanceof EditText && view.isShown()) return (EditText) view;
        // The instanceof check is part of the loop condition, so a leaf view ends the search with
        // no children visited.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            EditText found = edit(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The file picker lists files on another thread, so the name may appear only after a few
     * polls. If it never appears, the tap below fails on its null check.
     */
    static void pick(Activity activity, String name) throws InterruptedException {
        for (int i = 0; i < 50 && StartTest.findText(activity.getWindow().getDecorView(), name) == null; i++) {
            // Sleeping lets background threads run; advancing the main looper 100 ms lets their
            // posted results and delayed callbacks fire.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        tap(activity, name);
    }

    @Test
    public void copiedRuleIsListedBackedUpAndRestored() throws Exception {
        Activity main = start();
        ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("rule", RULE));
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        // The clipboard was filled before the screen opens, so the screen finds the rule when it
        // checks the clipboard.
        tap(main, "引擎管理");
        Activity pre = StartTest.follow(main);
        // A second after it shows, the screen offers the rule found on the clipboard.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        // Accepts the import offer. The rule has no group, and it then appears under the 默认 group.
        tap(pre, "确定");
        assertTrue(shown(pre).toString(), shown(pre).contains("默认"));
        tap(pre, "默认");
        Activity group = StartTest.follow(pre);
        // The group screen lists rules by sourceName, here Local.
        assertTrue(shown(group).toString(), shown(group).contains("Local"));

        // Backup: the user picks the download folder (by a file in it) and names the backup file.
        File folder = group.getExternalFilesDir("MovieDownload");
        // An empty file gives the picker an entry to select, because the folder is chosen by
        // picking a file inside it.
        new java.io.FileOutputStream(new File(folder, "old.txt")).close();
        shadowOf(group).clickMenuItem(R.id.backup);
        tap(group, "确定");
        pick(group, "old.txt");
        // The name typed here becomes the backup file name: Mine gives Mine.zx in the picked
        // folder.
        edit(group.getWindow().getDecorView()).setText("Mine");
        tap(group, "确定");
        File zx = new File(folder, "Mine.zx");
        assertTrue(zx.exists());

        // Restore into an empty table: the group screen takes a picked .zx file (request 12232); the rule comes back
        // under the backup's name. No screen of the app starts this picker, so the test starts it itself.
        AppDbManager.getInstance(main).resRuleDao().deleteAll(AppDbManager.getInstance(main).resRuleDao().getAll());
        // Request code 12232 is the one the group screen accepts as a .zx restore, so the picked
        // file reaches its result handler.
        com.zenbetro.filepicker.FilePicker.from(group).chooseForBrowser().isSingle().requestCode(12232).start();
        pick(group, "Mine.zx");
        tap(group, "确定");
        List<ResRuleInfo> rules = AppDbManager.getInstance(main).resRuleDao().getAll();
        assertEquals(1, rules.size());
        // The restored rule takes the backup's name, Mine, as its group, both in the column and in
        // the stored JSON.
        assertEquals("Mine", rules.get(0).getGroupName());
        assertTrue(rules.get(0).getRuleStr().contains("\"sourceGroup\":\"Mine\""));
    }

    @Test
    public void editorDebuggerRunsSearchOnServedSite() throws Exception {
        // Port 0 lets the system choose a free port. The handler echoes the wd parameter into the
        // anchor text, so a search for Film yields a page whose single item reads Film One.
        fi.iki.elonen.NanoHTTPD site = new fi.iki.elonen.NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                return newFixedLengthResponse(Response.Status.OK, "text/html", "<html><body><div class='item'><a href='/v/1'>"
                        + session.getParms().get("wd") + " One</a></div></body></html>");
            }
        };
        // The second argument runs the server threads as daemons, so they cannot keep the JVM
        // alive if stop is not reached.
        site.start(fi.iki.elonen.NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        try {
            Activity main = start();
            ResRuleInfo rule = new ResRuleInfo();
            rule.setName("Local");
            rule.setOpen(true);
            rule.setRuleId("local-rule");
            rule.setEnable(true);
            // Points the rule at the server's real port so the debugger's search reaches it.
            rule.setRuleStr(RULE.replace("127.0.0.1:1", "127.0.0.1:" + site.getListeningPort()));
            AppDbManager.getInstance(main).resRuleDao().insert(rule);
            ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(3);
            ShadowLooper.idleMainLooper();
            tap(main, "引擎管理");
            Activity pre = StartTest.follow(main);
            tap(pre, "默认");
            Activity group = StartTest.follow(pre);
            // The edit button of the Local rule opens the rule editor, which holds the search
            // section and the debug sheet.
            tap(group, "编辑");
            androidx.fragment.app.FragmentActivity editor = (androidx.fragment.app.FragmentActivity) StartTest.follow(group);
            ShadowLooper.idleMainLooper();
            ((View) StartTest.findText(editor.getWindow().getDecorView(), "搜索").getParent()).performClick();
            ShadowLooper.idleMainLooper();
            View row = StartTest.findText(editor.getWindow().getDecorView(), "class.item");
            while (row.findViewById(R.id.debug_btn) == null) row = (View) row.getParent();
            row.findViewById(R.id.debug_btn).performClick();
            ShadowLooper.idleMainLooper();
            // The debugger is shown as a fragment tagged rule_item; its view holds the query box,
            // run button and log.
            androidx.fragment.app.Fragment debug = editor.getSupportFragmentManager().findFragmentByTag("rule_item");
            View sheet = debug.getView();
            ((EditText) sheet.findViewById(R.id.input_wd)).setText("Film");
            sheet.findViewById(R.id.run_rule).performClick();
            // The debugger logs each step of the rule's search on the served site.
            List<String> log = new ArrayList<>();
            // texts appends, so the log list is cleared before each fresh read, and the loop ends
            // as soon as the echoed title shows up.
            for (int i = 0; i < 50 && !log.toString().contains("Film One"); i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                log.clear();
                StartTest.texts(sheet, log);
            }
            // The served page has one element with class item, so the match count must be 1 and
            // the extracted title Film One.
            assertTrue(log.toString(), log.toString().contains("找到 1 个匹配的结果") && log.toString().contains("Film One"));

            // A rule typed in the debugger goes back to its field; saving stores the edited rule.
            EditText ruleInput = sheet.findViewById(R.id.rule_input);
            ruleInput.requestFocus();
            ruleInput.setText("class.film");
            // Saving writes the edited rule back to the table; it is then read by its name, Local.
            shadowOf(editor).clickMenuItem(R.id.save);
            ShadowLooper.idleMainLooper();
            List<ResRuleInfo> stored = AppDbManager.getInstance(main).resRuleDao().getName("Local");
            assertTrue(stored.get(0).getRuleStr(), stored.get(0).getRuleStr().contains("\"searchList\":\"class.film\""));

            // The page-rule console (no screen opens it) fetches the served page and extracts from it with a rule.
            Activity console = org.robolectric.Robolectric.buildActivity(EditRuleActivity.class).setup().get();
            ((EditText) console.findViewById(R.id.inputUrl)).setText("http://127.0.0.1:" + site.getListeningPort() + "/search?wd=Film");
            console.findViewById(R.id.goUrl).performClick();
            android.widget.TextView page = console.findViewById(R.id.consol);
            // The fetch runs in the background, so the loop waits until the console text view has
            // any content.
            for (int i = 0; i < 50 && page.getText().length() == 0; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            ((EditText) console.findViewById(R.id.inputRule)).setText(".ty(<a href=\"/v/1\">).tz(</a>)");
            console.findViewById(R.id.checkParse).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("Film One", ((android.widget.TextView) console.findViewById(R.id.parseConsol)).getText().toString());
        } finally {
            site.stop();
        }
    }

    @Test
    public void updateCheckAtStartOffersTheServedVersion() throws Exception {
        final int[] version = {313};
        fi.iki.elonen.NanoHTTPD server = new fi.iki.elonen.NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                // A request sent through an HTTP proxy carries the full address as its URI, so
                // only the update request matches; every other request, such as the rule config,
                // gets 404.
                if (!session.getUri().equals("http://203.0.113.1/")) {
                    return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "");
                }
                return newFixedLengthResponse(Response.Status.OK, "application/json", "{\"Code\":200,\"Data\":{\"versionC\":"
                        + version[0] + ",\"versionN\":\"3.2\",\"isForce\":0,\"desc\":\"New player\",\"apkUrl\":\"http://127.0.0.1/a.apk\"}}");
            }
        };
        server.start(fi.iki.elonen.NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        // The proxy setting (pom.xml) points the code's fixed IP at this machine: here at this server.
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", String.valueOf(server.getListeningPort()));
        // Connections that earlier tests left open in the shared client would bypass the setting.
        app.network.HttpClientHolder.getHttpClient().connectionPool().evictAll();
        try {
            Activity main = start();
            // The update dialog shows the served desc text, New player, once the background
            // request returns.
            for (int i = 0; i < 50 && StartTest.findText(main.getWindow().getDecorView(), "New player") == null; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            assertNotNull(shown(main).toString(), StartTest.findText(main.getWindow().getDecorView(), "New player"));
            // The rule config's host is hidden: its request fails and no rule version is stored.
            assertEquals(0, app.crypto.YoukaPrefs.getInt2(main, "RuleVersion", 0));

            // Asked again with the app's own version served: the user is told it is up to date.
            version[0] = 312;
            // Called directly, as the update row would call it, now that the server answers with
            // the app's own version.
            app.image2.UpdateChecker.checkUpdate(main, true);
            for (int i = 0; i < 50 && !org.robolectric.shadows.ShadowToast.showedToast("你已经是最新版本了"); i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            assertTrue(org.robolectric.shadows.ShadowToast.showedToast("你已经是最新版本了"));
        } finally {
            // Restores the proxy port and stops the server even when an assertion fails, so later
            // tests reach their usual target.
            System.setProperty("http.proxyPort", port);
            server.stop();
        }
    }

    /** Pasted rule JSON: empty or invalid text stores nothing, a rule is stored once; a sealed clipboard rule is opened with the app's key. */
    @Test
    public void pastedAndSealedRulesAreChecked() throws Exception {
        Activity main = start();
        app.quararex.com.common.room.ResRuleDao dao = AppDbManager.getInstance(main).resRuleDao();
        Activity create = org.robolectric.Robolectric.buildActivity(CreateRuleActivity.class).setup().get();
        EditText input = create.findViewById(R.id.input_rule);
        View add = create.findViewById(R.id.add_rule);
        // Pressing add with an empty input stores nothing.
        add.performClick();
        input.setText("{not json");
        // Text that is not valid JSON is rejected, as the zero count below shows.
        add.performClick();
        assertEquals(0, dao.getAll().size());
        input.setText(RULE);
        add.performClick();
        // Adding the same rule a second time is ignored, so exactly one row remains.
        add.performClick();
        assertEquals(1, dao.getAll().size());

        dao.deleteAll(dao.getAll());
        // Seals the rule the way the import expects: AES in CBC mode with PKCS5 padding, using the
        // app's key and IV, then Base64 with NO_WRAP so the text has no line breaks.
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE,
                new javax.crypto.spec.SecretKeySpec(app.crypto.AppConstants.secretKey.getBytes("UTF-8"), "AES"),
                new javax.crypto.spec.IvParameterSpec(app.crypto.AppConstants.secretIv.getBytes("UTF-8")));
        String sealed = android.util.Base64.encodeToString(cipher.doFinal(RULE.getBytes("UTF-8")), android.util.Base64.NO_WRAP);
        ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("rule", sealed));
        // Reads the clipboard and offers the opened rule for import; the confirm tap below stores
        // it.
        app.rule.source.RuleEditHelper.fetchAndImportRule(create, null);
        tap(create, "确定");
        assertEquals("Local", dao.getAll().get(0).getName());
        // Stored opened, so the engines can read it.
        assertEquals("Local", new com.google.gson.Gson().fromJson(dao.getAll().get(0).getRuleStr(), com.quararex.playerlib.info.RuleSourceBean.class).getSourceName());
    }
}
