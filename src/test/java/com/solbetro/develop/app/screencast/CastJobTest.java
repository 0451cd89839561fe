package com.solbetro.develop.app.screencast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.file.function.StartTest;
import com.solbetro.develop.app.screencast.service.ClingUpnpService;
import com.solbetro.develop.app.screencast.ui.MainDlanActivity;
import com.solbetro.develop.app.screencast.ui.MediaPlayActivity;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.StandInRenderer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import cast.CastManager;
import cast.DeviceManager;

/** DLNA casting: the "投屏" row of the me menu, a renderer picked from the device list, and a video cast to it. */
@RunWith(RobolectricTestRunner.class)
public class CastJobTest {

    private static void tap(Activity activity, String text) {
        View view = StartTest.findText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pickedRendererIsToldTheUrlAndTheControls() throws Exception {
        // The Cling stand-in's renderer on the network.
        System.setProperty(StandInRenderer.SETTING, "Living Room TV");
        Activity main = StartTest.startToMainScreen();
        ((ViewPager) main.findViewById(com.file.function.R.id.pager)).setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        tap(main, "投屏");
        Activity dlan = StartTest.follow(main);
        assertEquals(MainDlanActivity.class, dlan.getClass());
        // Robolectric creates no service on bindService: the UPnP service is created as the system would
        // and handed over as CastService's connection hands it over.
        ClingUpnpService service = Robolectric.buildService(ClingUpnpService.class).create().get();
        CastManager.getInstance().setUpnpService(service);

        tap(dlan, "选择设备");
        ShadowLooper.idleMainLooper();
        tap(dlan, "Living Room TV");
        assertNotNull(StartTest.findText(dlan.getWindow().getDecorView(), "当前设备：Living Room TV"));

        // The playing video's address, as the player's cast button hands it to the cast screen.
        MediaPlayActivity.start(dlan, "http://127.0.0.1/film.m3u8", "Film EP01");
        Activity cast = StartTest.follow(dlan);
        ShadowLooper.idleMainLooper();
        StandInRenderer renderer = null;
        for (Device device : service.getRegistry().getDevices()) {
            if (device instanceof StandInRenderer) renderer = (StandInRenderer) device;
        }
        assertNotNull(renderer);
        assertEquals("http://127.0.0.1/film.m3u8", renderer.getCurrentURI());
        assertEquals("PLAYING", renderer.getTransportState());
        tap(cast, "暂停");
        assertEquals("PAUSED_PLAYBACK", renderer.getTransportState());
        tap(cast, "播放");
        tap(cast, "停止");
        assertEquals(Arrays.asList("SetAVTransportURI", "Play", "Pause", "Play", "Stop"), renderer.getActions());
        assertNotNull(StartTest.findText(cast.getWindow().getDecorView(), "已停止"));
    }

    @Test
    public void withoutADeviceTheListOpensAndControlsReportIt() throws Exception {
        System.setProperty(StandInRenderer.SETTING, "Living Room TV");
        Activity main = StartTest.startToMainScreen();
        ClingUpnpService service = Robolectric.buildService(ClingUpnpService.class).create().get();
        CastManager.getInstance().setUpnpService(service);
        DeviceManager.getInstance().setSelectedDevice(null);
        // Nothing chosen yet: the cast screen opens the device list, which lists the renderer but not the app's own media server.
        MediaPlayActivity.start(main, "http://127.0.0.1/film.m3u8", "Film EP01");
        Activity cast = StartTest.follow(main);
        ShadowLooper.idleMainLooper();
        assertNotNull(StartTest.findText(cast.getWindow().getDecorView(), "Living Room TV"));
        assertEquals(null, StartTest.findText(cast.getWindow().getDecorView(), "VAndroidMediaServer"));
        tap(cast, "停止");
        assertEquals("未选择投屏设备或设备已断开", ShadowToast.getTextOfLatestToast());
        // A chosen renderer without an item to cast.
        CastManager.getInstance().release();
        tap(cast, "Living Room TV");
        assertEquals("没有可投屏的内容", ShadowToast.getTextOfLatestToast());
    }
}
