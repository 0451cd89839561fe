// Stand-in for the Xigua P2P SDK (com.p2p, native, not rebuilt): a local HTTP server on P2PClass.port that relays each started ftp/http link under its file name; no peer-to-peer transfer.
package com.p2p;

import android.net.Uri;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

/**
 * Links are given as GBK bytes. P2Pdoxstart registers a link and returns its task index;
 * P2Pdoxadd makes sure the server runs; the link is then served at
 * http://&lt;this device&gt;:port/&lt;GBK-encoded last path segment&gt;. Range requests are passed to
 * http sources and emulated by skipping for ftp ones. Paused tasks answer 503 until started
 * again.
 */
public class P2PClass {

    private static final Charset GBK = Charset.forName("GBK");
    private static final String VERSION = "p2p-relay-1.0";

    /** Port of the local server; 0 means unset (8087 is then used). */
    public static int port = 8087;

    private final Map<Integer, Task> tasks = new LinkedHashMap<>();
    private int nextIndex;
    private RelayServer server;

    private static final class Task {
        final int index;
        final String url;
        final String path;
        volatile boolean paused;
        volatile long served;
        volatile long length = -1;

        Task(int index, String url, String path) {
            this.index = index;
            this.url = url;
            this.path = path;
        }
    }

    /**
     * workDir is where the native library keeps its pieces; the relay keeps nothing on disk.
     */
    public P2PClass(String workDir) {
    }

    public String getVersion() {
        return VERSION;
    }

    /**
     * Registers the link (or restarts it when known) and returns its task index.
     */
    public synchronized int P2Pdoxstart(byte[] url) {
        String link = new String(url, GBK);
        Task task = find(link);
        if (task == null) {
            task = new Task(nextIndex++, link, servedPath(link));
            tasks.put(task.index, task);
        }
        task.paused = false;
        return task.index;
    }

    /**
     * Registers the link if needed and starts the server; 0 on success, -1 when the port cannot be
     * opened.
     */
    public synchronized int P2Pdoxadd(byte[] url) {
        P2Pdoxstart(url);
        return startServer() ? 0 : -1;
    }

    public synchronized int P2Pdoxpause(byte[] url) {
        Task task = find(new String(url, GBK));
        if (task == null) {
            return -1;
        }
        task.paused = true;
        return 0;
    }

    public synchronized int P2Pdoxdel(byte[] url) {
        Task task = find(new String(url, GBK));
        if (task == null) {
            return -1;
        }
        tasks.remove(task.index);
        return 0;
    }

    /**
     * Forgets every task and stops the server.
     */
    public synchronized int P2PdoxdelAll() {
        tasks.clear();
        if (server != null) {
            server.stop();
            server = null;
        }
        return 0;
    }

    /**
     * "served/length" in bytes for the task (length -1 while unknown), or "" for an unknown index.
     */
    public synchronized String P2Pdoxgettaskstat(int index) {
        Task task = tasks.get(index);
        if (task == null) {
            return "";
        }
        return task.served + "/" + task.length;
    }

    private Task find(String link) {
        for (Task task : tasks.values()) {
            if (task.url.equals(link)) {
                return task;
            }
        }
        return null;
    }

    private synchronized Task findByPath(String path) {
        for (Task task : tasks.values()) {
            if (task.path.equals(path)) {
                return task;
            }
        }
        return null;
    }

    /**
     * The request path the server sees for the link: the player asks for
     * "/" + URLEncoder.encode(lastPathSegment, "GBK"), which the server then percent-decodes.
     */
    private static String servedPath(String link) {
        String segment = Uri.parse(link).getLastPathSegment();
        if (segment == null) {
            segment = "";
        }
        try {
            return RelayServer.decode("/" + URLEncoder.encode(segment, "GBK"));
        } catch (UnsupportedEncodingException e) {
            return "/" + segment;
        }
    }

    private boolean startServer() {
        int wanted = port == 0 ? 8087 : port;
        if (server != null && server.isAlive() && server.getListeningPort() == wanted) {
            return true;
        }
        if (server != null) {
            server.stop();
        }
        server = new RelayServer(wanted);
        try {
            server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
            return true;
        } catch (IOException e) {
            server = null;
            return false;
        }
    }

    private final class RelayServer extends NanoHTTPD {

        RelayServer(int port) {
            super(port);
        }

        static String decode(String path) {
            return decodePercent(path);
        }

        @Override
        public Response serve(IHTTPSession session) {
            Task task = findByPath(session.getUri());
            if (task == null) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "No such task");
            }
            if (task.paused) {
                return newFixedLengthResponse(Response.Status.SERVICE_UNAVAILABLE, MIME_PLAINTEXT, "Task paused");
            }
            long start = rangeStart(session.getHeaders().get("range"));
            try {
                URLConnection connection = new URL(task.url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                boolean http = connection instanceof HttpURLConnection;
                if (http && start > 0) {
                    connection.setRequestProperty("Range", "bytes=" + start + "-");
                }
                InputStream in = connection.getInputStream();
                long length = connection.getContentLengthLong();
                boolean partialFromSource = http && ((HttpURLConnection) connection).getResponseCode() == 206;
                long total;
                if (partialFromSource) {
                    total = length < 0 ? -1 : start + length;
                } else {
                    total = length;
                    if (start > 0) {
                        skipFully(in, start);
                        length = length < 0 ? -1 : Math.max(0, length - start);
                    }
                }
                task.length = total;
                String mime = connection.getContentType() != null ? connection.getContentType() : "video/mp4";
                InputStream counted = new CountingStream(in, task, start);
                Response response;
                if (start > 0 && length >= 0 && total >= 0) {
                    response = newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, mime, counted, length);
                    response.addHeader("Content-Range", "bytes " + start + "-" + (total - 1) + "/" + total);
                } else if (length >= 0) {
                    response = newFixedLengthResponse(Response.Status.OK, mime, counted, length);
                } else {
                    response = newChunkedResponse(Response.Status.OK, mime, counted);
                }
                response.addHeader("Accept-Ranges", "bytes");
                return response;
            } catch (IOException e) {
                return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, String.valueOf(e.getMessage()));
            }
        }
    }

    /** "bytes=100-" gives 100; anything else 0. */
    private static long rangeStart(String range) {
        if (range == null || !range.startsWith("bytes=")) {
            return 0;
        }
        String spec = range.substring("bytes=".length());
        int dash = spec.indexOf('-');
        if (dash <= 0) {
            return 0;
        }
        try {
            return Long.parseLong(spec.substring(0, dash).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void skipFully(InputStream in, long count) throws IOException {
        byte[] buffer = new byte[8192];
        while (count > 0) {
            int read = in.read(buffer, 0, (int) Math.min(buffer.length, count));
            if (read == -1) {
                return;
            }
            count -= read;
        }
    }

    /** Keeps the task's served position up to date while the player reads. */
    private static final class CountingStream extends FilterInputStream {
        private final Task task;
        private long position;

        CountingStream(InputStream in, Task task, long start) {
            super(in);
            this.task = task;
            this.position = start;
        }

        @Override
        public int read() throws IOException {
            int b = super.read();
            if (b != -1) {
                advance(1);
            }
            return b;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            int read = super.read(b, off, len);
            if (read > 0) {
                advance(read);
            }
            return read;
        }

        private void advance(int count) {
            position += count;
            if (position > task.served) {
                task.served = position;
            }
        }
    }
}
