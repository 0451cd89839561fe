package com.file.function.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.file.function.R;
import com.file.function.StartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import fi.iki.elonen.NanoHTTPD;

/**
 * The TV companion: an address typed on the scan screen is checked against the TV on port 30187, and the words
 * typed on the remote-input screen reach it. The TV is a server on 127.0.0.1:30187 (the port is fixed in the app).
 */
@RunWith(RobolectricTestRunner.class)
public class TvCompanionTest {

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    /** The TV's companion server: it answers its name and records what it hears. */
    private static NanoHTTPD tv(List<String> heard) throws java.io.IOException {
        NanoHTTPD tv = new NanoHTTPD("127.0.0.1", 30187) {
            @Override
            public Response serve(IHTTPSession session) {
                String wd = session.getParms().get("wd");
                heard.add(session.getUri() + (wd == null ? "" : "=" + wd));
                // The app reads answers through its Gson converter: the TV's name as a JSON string.
                return newFixedLengthResponse("\"Bedroom TV\"");
            }
        };
        tv.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        return tv;
    }

    @Test
    public void typedAddressConnectsAndTheTvReceivesTheWords() throws Exception {
        List<String> heard = new CopyOnWriteArrayList<>();
        NanoHTTPD tv = tv(heard);
        try {
            Activity main = StartTest.startToMainScreen();
            // The scan screen as the home page's scan button and the cast list's scan icon open it.
            ScanActivity.start(main);
            Activity scan = StartTest.follow(main);
            ((EditText) scan.findViewById(R.id.input)).setText("127.0.0.1");
            scan.findViewById(R.id.confirm_connect).performClick();
            idle();
            assertEquals("/check", heard.get(0));
            StartTest.findText(scan.getWindow().getDecorView(), "确定").performClick();
            ShadowLooper.idleMainLooper();
            Activity input = StartTest.follow(scan);
            assertEquals(TVInputActivity.class, input.getClass());
            assertTrue(StartTest.findText(input.getWindow().getDecorView(), "已连接设备127.0.0.1:30187\nBedroom TV") != null);

            ((EditText) input.findViewById(R.id.et_search)).setText("Film");
            input.findViewById(R.id.search_now).performClick();
            idle();
            input.findViewById(R.id.clear_et).performClick();
            idle();
            assertTrue(heard.toString(), heard.containsAll(java.util.Arrays.asList("/input=Film", "/go=Film", "/clear=")));
        } finally {
            tv.stop();
        }
    }

    @Test
    public void emptyAddressSendsNothingAndNoTvLeavesTheScanScreen() throws Exception {
        Activity main = StartTest.startToMainScreen();
        ScanActivity.start(main);
        Activity scan = StartTest.follow(main);
        scan.findViewById(R.id.confirm_connect).performClick();
        idle();
        assertEquals(null, StartTest.findText(scan.getWindow().getDecorView(), "正在连接，请稍后"));
        // No TV answers on 30187: the connection fails, nothing is stored and no input screen opens.
        ((EditText) scan.findViewById(R.id.input)).setText("127.0.0.1");
        scan.findViewById(R.id.confirm_connect).performClick();
        idle();
        assertEquals(null, org.robolectric.Shadows.shadowOf(scan).getNextStartedActivity());
        assertEquals("", app.crypto.YoukaPrefs.getString2(scan, app.AppContextHolder.keyRemoteInput, ""));
    }

    @Test
    public void scannedCodeOfTheTvConnects() throws Exception {
        List<String> heard = new CopyOnWriteArrayList<>();
        NanoHTTPD tv = tv(heard);
        try {
            Activity main = StartTest.startToMainScreen();
            ScanActivity.start(main);
            Activity scan = StartTest.follow(main);
            // The scanner stand-in never scans: the text of the TV's code is handed over as a scan would.
            ((ScanActivity) scan).onScanQRCodeSuccess("127.0.0.1:30187+tv+1");
            idle();
            assertEquals("/check", heard.get(0));
            assertTrue(StartTest.findText(scan.getWindow().getDecorView(), "确定") != null);
        } finally {
            tv.stop();
        }
    }
}
