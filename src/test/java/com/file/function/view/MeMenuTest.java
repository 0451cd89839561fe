package com.file.function.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.file.function.MyApp2;
import com.file.function.R;
import com.file.function.StartTest;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.AppContextHolder;
import app.crypto.StateFlags;
import app.crypto.YoukaPrefs;
import app.text.LongTextDecoder;

/** The action rows of the "me" menu: update check, the reward unlock, the header toggle, settings; and the donation screen. */
@RunWith(RobolectricTestRunner.class)
public class MeMenuTest {

    static Activity meMenu() throws Exception {
        Activity main = StartTest.startToMainScreen();
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        return main;
    }

    static void tap(Activity on, String text) {
        View view = StartTest.findText(on.getWindow().getDecorView(), text);
        assertNotNull("no " + text, view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The row CachePresenter serves asks the update server; offline, the request is not sent and a toast says so. */
    @Test
    public void updateRowAsksForAnUpdateAndStopsOffline() throws Exception {
        Activity main = meMenu();
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        ShadowToast.reset();
        tap(main, "检查更新");
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** "免广告": the tip, then a reward video; with no ad nothing unlocks, a granted reward unlocks for five minutes. */
    @Test
    public void noAdRowUnlocksOnlyWhenARewardIsGranted() throws Exception {
        AppContextHolder.unlocked = false;
        StateFlags.enabled = false;
        Activity main = meMenu();
        String expiryKey = LongTextDecoder.toText(-30848208898385L);
        tap(main, "免广告");
        tap(main, "确定");
        ShadowLooper.idleMainLooper();
        assertEquals("暂无广告，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertFalse(AppContextHolder.unlocked || StateFlags.enabled);
        assertEquals(0L, YoukaPrefs.getLong2(main, expiryKey, 0L));

        tap(main, "免广告");
        tap(main, "确定");
        long before = System.currentTimeMillis();
        RewardVideoAD.grantRewardForTest();
        ShadowLooper.idleMainLooper();
        assertTrue(AppContextHolder.unlocked && StateFlags.enabled);
        long expiry = YoukaPrefs.getLong2(main, expiryKey, 0L);
        assertTrue(expiry >= before + 300000 && expiry <= System.currentTimeMillis() + 300000);
        AppContextHolder.unlocked = false;
        StateFlags.enabled = false;
    }

    /** Six quick taps on the header icon switch the active flag on and broadcast it; six more switch it off. */
    @Test
    public void sixTapsOnTheHeaderToggleTheActiveFlag() throws Exception {
        Activity main = meMenu();
        View icon = main.findViewById(R.id.app_icon);
        boolean was = MyApp2.instance.isActive();
        for (int round = 1; round <= 2; round++) {
            for (int i = 0; i < 6; i++) {
                icon.performClick();
            }
            ShadowLooper.idleMainLooper();
            assertEquals(round == 1 ? !was : was, MyApp2.instance.isActive());
            assertEquals(MyApp2.instance.isActive(), AppContextHolder.active);
            List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
            String action = LongTextDecoder.toText(!was == (round == 1) ? -31440914385233L : -31539698633041L);
            assertEquals(action, sent.get(sent.size() - 1).getAction());
        }
        // Five taps change nothing.
        for (int i = 0; i < 5; i++) {
            icon.performClick();
        }
        assertEquals(was, MyApp2.instance.isActive());
    }

    /** Back on the main screen: the first press only shows a hint, a second within two seconds leaves. */
    @Test
    public void backTwiceLeavesTheMainScreen() throws Exception {
        Activity main = StartTest.startToMainScreen();
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** "播放设置" starts the settings screen. */
    @Test
    public void settingsRowStartsTheSettingsScreen() throws Exception {
        Activity main = meMenu();
        tap(main, "播放设置");
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The donation screen: no Alipay installed gives a note; "watch ad" with no ad shows nothing and grants nothing. */
    @Test
    public void payScreenWithoutAlipayOrAd() throws Exception {
        AppContextHolder.unlocked = false;
        Activity pay = Robolectric.buildActivity(PayMeActivity.class).setup().get();
        tap(pay, "支付宝捐赠");
        assertNotNull(StartTest.findText(pay.getWindow().getDecorView(), "谢谢，您没有安装支付宝客户端"));
        assertNull(shadowOf(pay).getNextStartedActivity());
        tap(pay, "看广告支持");
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertFalse(AppContextHolder.unlocked || StateFlags.enabled);
    }
}
