/*
 * Robolectric tests that run the app's LAN servers on their fixed ports by toggling the
 * ServerSwitchBinder row in a RecyclerView added to the main screen. The first test checks the
 * HTTP play page and the rule API against the Room rule table, then the WebSocket's info and point
 * messages; the point message reaches an RxBus subscriber. The second test checks that the switch
 * refuses a video without episodes, that the API gives its error answers, and that the switch goes
 * back off when 6688 is taken. Each test stops what it started in finally.
 */
package app.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.VideoVo;
import com.file.function.R;
import com.file.function.StartTest;
import com.file.function.domain.dto.MsgInfo;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.ResRuleDao;
import app.quararex.com.common.room.data.ResRuleInfo;
import app.ui.binder.ServerItem;
import app.ui.binder.ServerSwitchBinder;
import me.drakeet.multitype.MultiTypeAdapter;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The LAN server as the detail page starts it (its server switch row): the play page and the rule API on 6688,
 * the WebSocket on 6588. The ports are fixed in the app, so this test needs them free on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class LanServerTest {

    /** Receives what the main screen's remote-play subscriber receives. */
    public static class RemotePlay {
        /**
         * volatile because the subscriber writes it and the polling lambda in waitFor reads it.
         */
        volatile VideoVo video;

        /**
         * Delivery is on the main thread, so the test must idle the main looper for the value to
         * arrive.
         */
        @Subscribe(tags = {@Tag("vod_remote_data")}, thread = EventThread.MAIN_THREAD)
        public void onRemote(VideoVo v) {
            video = v;
        }
    }

    private final OkHttpClient client = new OkHttpClient();

    /**
     * Always calls port 6688. It sends a GET when postJson is null and otherwise POSTs it as
     * application/json. The body is read in full, and the response is closed by
     * try-with-resources.
     */
    private String call(String path, String postJson) throws Exception {
        Request.Builder request = new Request.Builder().url("http://127.0.0.1:6688" + path);
        if (postJson != null) {
            request.post(RequestBody.create(MediaType.parse("application/json"), postJson));
        }
        try (okhttp3.Response response = client.newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    /**
     * Up to 50 rounds of a 100 ms sleep plus 100 ms of looper time, about 5 s in all, stopping
     * once done returns true. It never fails by itself; the caller's assertion does.
     */
    private static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 50 && !done.call(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void detailPageSwitchServesRulesPagesAndRemotePlay() throws Exception {
        Activity main = StartTest.startToMainScreen();
        ResRuleDao dao = AppDbManager.getInstance(main).resRuleDao();
        ResRuleInfo rule = new ResRuleInfo();
        rule.setName("Stored");
        rule.setUrl("http://127.0.0.1/stored");
        rule.setEnable(true);
        rule.setRuleStr("{\"sourceName\":\"Stored\",\"sourceUrl\":\"http://127.0.0.1/stored\"}");
        // A stored rule that the API lists and later deletes.
        dao.insert(rule);

        VideoVo episode = new VideoVo();
        episode.setTitle("EP01");
        episode.setTag("site");
        episode.setPlayUrl("http://127.0.0.1/lan.m3u8");
        ArrayList<VideoVo> group = new ArrayList<>();
        group.add(episode);
        ArrayList<ArrayList<VideoVo>> groups = new ArrayList<>();
        groups.add(group);
        CommonVideoVo video = new CommonVideoVo();
        video.setMovName("LAN Film");
        video.setOriginTag("site");
        video.setGroupVideos(groups);
        // The detail page stays empty here (its restore needs PackageHookUtils.isPackageManagerProxied, false under
        // Robolectric), so its server row is built as the page builds it: a ServerItem whose host starts the 6588 socket.
        WebSocketServer infoServer = new WebSocketServer(6588, () -> {
            MsgInfo msgInfo = new MsgInfo();
            msgInfo.setCurrentVideos(group);
            msgInfo.setTitle(video.getMovName());
            return new Gson().toJson(msgInfo);
        });
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(ServerItem.class, new ServerSwitchBinder());
        List<Object> items = new ArrayList<>();
        items.add(new ServerItem(new ServerSwitchBinder.ServerHost() {
            public CommonVideoVo getVideo() { return video; }
            public void addCloseListener(ServerSwitchBinder.CloseListener closeListener) { }
            public void onServerStarted() {
                // The socket server starts when the switch starts its server; an IOException, such
                // as a port in use, is rethrown unchecked.
                try {
                    infoServer.start(0);
                } catch (java.io.IOException e) {
                    throw new RuntimeException(e);
                }
            }
            public void onServerStopped() { infoServer.stop(); }
        }, video));
        adapter.setItems(items);
        RecyclerView feed = new RecyclerView(main);
        feed.setLayoutManager(new LinearLayoutManager(main));
        feed.setAdapter(adapter);
        // The 600 px height lets the RecyclerView lay out its row, so findViewById can reach the
        // switch.
        main.addContentView(feed, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        Activity detail = main;
        ShadowLooper.idleMainLooper();
        SwitchCompat serverSwitch = detail.findViewById(R.id.switch_view);
        assertNotNull("no server switch on the detail page", serverSwitch);
        serverSwitch.setChecked(true);
        ShadowLooper.idleMainLooper();
        TextView address = detail.findViewById(R.id.address_text);
        try {
            // Once the switch is checked, the shown address must end in :6688.
            assertTrue(address.getText().toString(), address.getText().toString().endsWith(":6688"));

            // The play page carries the video's name; the rule API lists, saves and deletes rules.
            assertTrue(call("/", null).contains("LAN Film"));
            assertTrue(call("/getSources", null).contains("\"sourceName\":\"Stored\""));
            // A client whose request comes 50 ms after it connects (a phone's browser on Wi-Fi) is answered too.
            try (java.net.Socket slow = new java.net.Socket("127.0.0.1", 6688)) {
                Thread.sleep(50);
                slow.getOutputStream().write("GET /getSources HTTP/1.0\r\n\r\n".getBytes("UTF-8"));
                String answer = new String(okio.Okio.buffer(okio.Okio.source(slow.getInputStream())).readByteArray(), "UTF-8");
                assertTrue(answer, answer.contains("\"sourceName\":\"Stored\""));
            }
            call("/saveSource", "{\"sourceName\":\"Web\",\"sourceUrl\":\"http://127.0.0.1/web\"}");
            // The DAO is polled until a Web row exists, and then its URL is checked.
            waitFor(() -> !dao.getName("Web").isEmpty());
            assertEquals("http://127.0.0.1/web", dao.getName("Web").get(0).getUrl());
            // deleteSources takes a JSON array of objects naming the rules to delete.
            call("/deleteSources", "[{\"sourceName\":\"Stored\"}]");
            waitFor(() -> dao.getName("Stored").isEmpty());
            assertTrue(dao.getName("Stored").isEmpty());

            // The WebSocket: get_info answers the playing list; a point message hands the episode to the main screen.
            BlockingQueue<String> received = new LinkedBlockingQueue<>();
            WebSocket socket = client.newWebSocket(new Request.Builder().url("ws://127.0.0.1:6588").build(),
                    new WebSocketListener() {
                        @Override
                        public void onMessage(WebSocket webSocket, String text) {
                            received.add(text);
                        }
                    });
            socket.send("get_info");
            // The reply to get_info is taken from the queue within 5 s; it must start with info=
            // and contain the title.
            String info = received.poll(5, TimeUnit.SECONDS);
            assertNotNull("no answer to get_info", info);
            assertTrue(info, info.startsWith("info=") && info.contains("LAN Film"));
            RemotePlay remote = new RemotePlay();
            RxBus.get().register(remote);
            // point= followed by the episode JSON must reach RemotePlay through RxBus with the
            // same play URL.
            socket.send("point=" + new Gson().toJson(episode));
            waitFor(() -> remote.video != null);
            RxBus.get().unregister(remote);
            assertEquals("http://127.0.0.1/lan.m3u8", remote.video.getPlayUrl());
            // One second of looper time passes before closing with code 1000, the WebSocket
            // normal-closure code.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            socket.close(1000, "");
        } finally {
            // Unchecking the switch in finally runs its stop path even when an assertion failed.
            serverSwitch.setChecked(false);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void switchWithoutEpisodesAndApiErrorsAnswerWithoutCrash() throws Exception {
        Activity main = StartTest.startToMainScreen();
        CommonVideoVo empty = new CommonVideoVo();
        empty.setMovName("No Episodes");
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(ServerItem.class, new ServerSwitchBinder());
        List<Object> items = new ArrayList<>();
        items.add(new ServerItem(new ServerSwitchBinder.ServerHost() {
            public CommonVideoVo getVideo() { return empty; }
            public void addCloseListener(ServerSwitchBinder.CloseListener closeListener) { }
            // The host callbacks do nothing, so the outcome depends only on the switch's own
            // checks.
            public void onServerStarted() { }
            public void onServerStopped() { }
        }, empty));
        adapter.setItems(items);
        RecyclerView feed = new RecyclerView(main);
        feed.setLayoutManager(new LinearLayoutManager(main));
        feed.setAdapter(adapter);
        main.addContentView(feed, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        ShadowLooper.idleMainLooper();
        SwitchCompat serverSwitch = main.findViewById(R.id.switch_view);
        serverSwitch.setChecked(true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // With no episodes the switch shows this toast and turns itself back off.
        assertEquals("没有可播放的数据，无法开启远端服务", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!serverSwitch.isChecked());

        // The API's own answers for missing or unknown parameters, and a rule without a name.
        LocalHttpServer server = new LocalHttpServer(6688, empty);
        // The HTTP server is started directly on 6688, without the switch.
        server.start(fi.iki.elonen.NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        try {
            // A missing url, an unknown url and a rule without a name each get the API's own error
            // text; /detail answers with the video's name.
            assertTrue(call("/getSource", null).contains("参数url不能为空"));
            assertTrue(call("/getSource?url=http://127.0.0.1/none", null).contains("未找到规则"));
            assertTrue(call("/saveSource", "{\"sourceUrl\":\"http://127.0.0.1/x\"}").contains("规则名称和URL不能为空"));
            assertTrue(call("/detail", null).contains("No Episodes"));
            // An unknown file is requested only to check that the call returns without throwing.
            call("/missing.js", null);

            // With 6688 taken, the switch turned on for a video with episodes goes back off.
            ArrayList<ArrayList<VideoVo>> groups = new ArrayList<>();
            // A single empty episode is enough to pass the no-episode check.
            groups.add(new ArrayList<>(java.util.Collections.singletonList(new VideoVo())));
            empty.setGroupVideos(groups);
            // The switch now tries to start its server while 6688 is held by server above, so it
            // must turn back off.
            serverSwitch.setChecked(true);
            ShadowLooper.idleMainLooper();
            assertTrue(!serverSwitch.isChecked());
        } finally {
            server.stop();
        }
    }
}
