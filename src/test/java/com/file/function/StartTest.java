/*
 * Drives the app's start through Robolectric the way a user does: the launcher that the manifest
 * declares, the activity it starts, the policy prompt on the splash, and then the main screen.
 * launch and follow build each next activity from the intent that the previous one recorded, so
 * they must be called in the order the app starts them. findText and texts walk the view tree, and
 * other test classes reuse them together with startToMainScreen. The two tests check that
 * accepting the prompt reaches the four-tab main screen and that declining it ends the app.
 */
package com.file.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start as a user runs it: the manifest's launcher, the policy prompt, the splash, the main
 * screen. Run alone (see README) it prints the screen it reaches and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /** Starts the activity the manifest names as launcher, as the home screen does. */
    public static Activity launch() throws Exception {
        // The query is limited to the app's own package, so only launcher entries from its
        // manifest can match.
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(home, 0);
        // Exactly one launcher is required; zero or several entries fail here rather than silently
        // starting one of them.
        assertEquals(1, found.size());
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // setClassName turns the launch intent into an explicit one for the resolved component,
        // and setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(launcher, home.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name)).setup().get();
    }

    /** Opens the activity that the given one started last, as the system would. */
    public static Activity follow(Activity from) {
        // Robolectric consumes the intent it returns here, so a second call on the same activity
        // no longer sees this one.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started by " + from.getClass().getName(), next);
        try {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, next).setup().get();
        } catch (ClassNotFoundException e) {
            // A class that is named in the intent but cannot be loaded becomes a test failure, so
            // callers need not declare the checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Searches depth-first and returns the first shown TextView whose whole text equals the given
     * text, or null; "同意" does not match a view reading "不同意", because substrings never count.
     */
    public static View findText(View view, String text) {
        // contentEquals compares characters with any CharSequence, so styled or spanned text still
        // matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Appends the non-empty texts of shown TextViews to out, depth-first in child order; callers
     * compare positions in that order.
     */
    public static void texts(View view, List<String> out) {
        // When a view is hidden, isShown is false for its whole subtree, so the subtree is skipped
        // at once.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** From the launcher through the policy prompt (accepted) and the splash to the main screen. */
    public static Activity startToMainScreen() throws Exception {
        Activity pre = launch();
        Activity splash = follow(pre);
        // Runs the work the splash has posted so that its policy prompt exists before the search
        // for its button.
        ShadowLooper.idleMainLooper();
        // The policy prompt: the user agrees, and then allows the system's permission request.
        View agree = findText(splash.getWindow().getDecorView(), "同意");
        assertNotNull("policy prompt not shown", agree);
        // The permissions are granted before the click, so the request that follows agreement
        // finds them already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        agree.performClick();
        // Five seconds of main-looper time lets the splash's delayed steps run, so its start of
        // the main screen has been recorded before follow reads it.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        return follow(splash);
    }

    @Test
    public void launcherReachesMainScreenWithFourTabs() throws Exception {
        Activity main = startToMainScreen();
        assertEquals(MainActivity2.class, main.getClass());
        ViewPager pager = main.findViewById(R.id.pager);
        assertEquals(4, pager.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            // Showing each page in turn and idling builds every page once before the screen is set
            // back to the first page for the report.
            pager.setCurrentItem(i);
            ShadowLooper.idleMainLooper();
        }
        pager.setCurrentItem(0);
        ShadowLooper.idleMainLooper();
        report(main);
    }

    @Test
    public void cancelOnPolicyPromptEndsTheApp() throws Exception {
        Activity splash = follow(launch());
        ShadowLooper.idleMainLooper();
        View cancel = findText(splash.getWindow().getDecorView(), "不同意");
        assertNotNull("policy prompt not shown", cancel);
        cancel.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(splash.isFinishing());
        // Declining must start nothing: the splash only finishes.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    /** Prints the screen (activity and visible texts) and writes it as a PNG under target/. */
    static void report(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> shown = new ArrayList<>();
        texts(root, shown);
        System.out.println("Screen: " + activity.getClass().getName());
        System.out.println("Texts: " + shown);
        // When the decor view has not been laid out, its size is zero; the report then falls back
        // to 1080 by 1920, because createBitmap rejects a zero width or height.
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; if target/ does not exist,
        // FileOutputStream throws and the test fails.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + png.getAbsolutePath());
    }
}
