/*
 * WebSocket server on NanoWSD that keeps only the most recently opened session. pushInfo and
 * broadcast send to that session alone. While open, a session is registered on RxBus and pings the
 * client every 10 seconds. It answers text commands: "heartbeat", "get_info" and "switchUrl" get
 * replies, and "point" plus JSON is posted as a VideoVo on the bus tag "vod_remote_data".
 * ParseSwitchEvent events tagged "vod_remote_parse_result_tag" are forwarded to the client as
 * "url=" messages. Closing the session stops the ping and unregisters it from the bus.
 */
package app.server;

import android.text.TextUtils;

import app.crypto.AppConstants;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import com.engine.plugin_base.VideoVo;
import com.file.function.MainActivity;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.solbetro.develop.app.screencast.ui.event.ParseSwitchEvent;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;

import io.reactivex.Observable;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

public class WebSocketServer extends NanoWSD {
    /**
     * Each handshake overwrites this field, so older connections still get replies to their own
     * messages but no longer get pushInfo or bus-driven sends.
     */
    private SocketSession socketSession;
    /**
     * Matched as a prefix, and the JSON is read from index 6, so one separator character after
     * "point" is skipped. For example, "point:{..}" yields "{..}".
     */
    private  String pointCommand = "point";
    /**
     * Matched against the whole message, not as a prefix.
     */
    private  String infoCommand = "get_info";
    private  String listCommand = "get_list";

    private InfoProvider infoProvider;

    /**
     * Supplies the text that is sent after the "info=" prefix.
     */
    public interface InfoProvider {
        String getInfo();
    }

    public WebSocketServer(int port, InfoProvider infoProvider) {
        super(port);
        this.infoProvider = infoProvider;
    }

    /**
     * Assumes the session is non-null; pushInfo checks this before calling.
     */
    private void broadcast(String message) {
        SocketSession.dispatchMessage(socketSession, message);
    }

    /**
     * Sends only when a session exists, the server is alive and a provider is set. The info text
     * is built on the calling thread, and the send runs on the shared executor.
     */
    public void pushInfo() {
        if (socketSession != null) {
            if (isAlive() && infoProvider != null) {
                final String info = "info=" + infoProvider.getInfo();
                MainActivity.ThreadPoolHolder.INSTANCE.getExecutor().execute(() -> broadcast(info));
            }
        }
    }

    @Override
    protected WebSocket openWebSocket(IHTTPSession handshake) {
        // Replaces any earlier session reference without closing that session.
        socketSession = new SocketSession(handshake);
        return socketSession;
    }

    private class SocketSession extends WebSocket {
        private final CompositeDisposable disposables = new CompositeDisposable();

        public SocketSession(IHTTPSession handshakeRequest) {
            super(handshakeRequest);
        }

        static void dispatchMessage(final SocketSession socketSession, final String message) {
                socketSession.sendMessage(message);
        }

        /**
         * Send failures are printed and dropped, with no retry and no close.
         */
        private void sendMessage(String msg) {
            try {
                send(msg);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        private Disposable pingSubscription;


        @Override
        protected void onOpen() {
            // Registration lets receiveData get bus events. onClose must undo it, or the session
            // would stay subscribed.
            RxBus.get().register(this);
            System.out.println("WebSocket opened");
            // Keep the connection alive with a ping every 10 seconds
            pingSubscription = Observable.interval(10, 10, TimeUnit.SECONDS)
                    .observeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<Long>() {

                        // Pings only while both the socket and the server are up. An IOException
                        // disposes this observer, which ends all later pings for the session.
                        @Override
                        public void onNext(Long t) {
                            try {
                                if (SocketSession.this.isOpen() && WebSocketServer.this.isAlive()) {
                                    SocketSession.this.ping("a".getBytes(StandardCharsets.UTF_8));
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                dispose();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable t) {
                        }
                    });
            // Added to the composite so that release can clear it along with anything else.
            disposables.add(pingSubscription);
        }

        /**
         * Also works when onOpen never set a ping, because of the null check.
         */
        private void release() {
            if (pingSubscription != null && !pingSubscription.isDisposed()) {
                pingSubscription.dispose();
            }
            disposables.clear();
        }

        @Override
        protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
            // Stops the ping before leaving the bus, so no further sends start from this session.
            release();
            RxBus.get().unregister(this);
        }

        @Override
        protected void onMessage(WebSocketFrame message) {
            // Commands are matched on the text payload.
            final String msg = message.getTextPayload();
            // Each command has its own if rather than else-if, so every check runs against the
            // same message.
            if (msg.equals("heartbeat")) {
                sendMessage("Server statu: yes alive");
            }
            if (msg.startsWith(pointCommand)) {
                // Needs at least six characters. The result is forwarded only when the parse gives
                // a VideoVo with a non-empty play URL.
                VideoVo videoVo = new Gson().fromJson(msg.substring(6), VideoVo.class);
                if (videoVo != null && !TextUtils.isEmpty(videoVo.getPlayUrl())) {
                    RxBus.get().post("vod_remote_data", videoVo);
                }
            }

            if (msg.equals(infoCommand)) {
                sendMessage("info=" + infoProvider.getInfo());
            }

            if (msg.equals("switchUrl")) {
                // Replies with two separate frames in order: first the url from
                // AppConstants.userAgent, then the info.
                sendMessage("url=" + AppConstants.userAgent);
                sendMessage("info=" + infoProvider.getInfo());
            }

        }

        /**
         * Pong frames are ignored, so the pings do not check whether the client is still alive.
         */
        @Override
        protected void onPong(WebSocketFrame pong) {
        }

        @Override
        protected void onException(IOException exception) {
            exception.printStackTrace();
        }

        /**
         * RxBus delivers on its IO thread, and only events posted with this tag arrive here.
         */
        @Subscribe(tags = {
                @Tag("vod_remote_parse_result_tag")
        }, thread = EventThread.IO)
        public void receiveData(ParseSwitchEvent event) {
            if (event != null) {
                // Starts a new thread for each event, which sends "url=" plus movUrl to this
                // session.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        dispatchMessage(SocketSession.this, "url=" + event.movUrl);
                    }
                }).start();
            }
        }
    }
}
