/*
 * Runs a NanoHTTPD server that answers GET and HEAD for files under external storage. run() builds
 * and starts the server and keeps it in a field, which stop() shuts down and clears. serve maps
 * the request path to a file, then sends either the whole file or the single byte range asked for.
 */
package mediaserver;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import fi.iki.elonen.NanoHTTPD;

/**
 * Local media server: serves the phone's media files over HTTP on PORT, so a cast device on the
 * same network can fetch them. The request path is the file's absolute path, e.g.
 * http://192.168.1.5:8192/storage/emulated/0/Movies/a.mp4. Only files on external storage are
 * served, and byte ranges are honoured so players can seek.
 */
public class MediaServerRunnable implements Runnable {

    public static final int PORT = 8192;
    private static final String TAG = "MediaServer";

    private MediaServer server;

    @Override
    public void run() {
        try {
            server = new MediaServer();
            // The true flag asks NanoHTTPD for daemon threads; if binding the port fails, server
            // is cleared so stop has nothing to shut down.
            server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        } catch (IOException e) {
            Log.e(TAG, "media server failed to start", e);
            server = null;
        }
    }

    public void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    static class MediaServer extends NanoHTTPD {

        MediaServer() {
            super(PORT);
        }

        @Override
        public Response serve(IHTTPSession session) {
            if (session.getMethod() != Method.GET && session.getMethod() != Method.HEAD) {
                return newFixedLengthResponse(Response.Status.METHOD_NOT_ALLOWED, MIME_PLAINTEXT, "");
            }
            File file = resolve(session.getUri());
            if (file == null) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "");
            }
            String mime = getMimeTypeForFile(file.getName());
            long length = file.length();
            try {
                String range = session.getHeaders().get("range");
                // Only one range of the form bytes=a-b is understood. With a 1000-byte file,
                // bytes=200- gives 200-999, bytes=-300 gives the last 300 bytes (700-999), and
                // bytes=0-5000 is clamped to 0-999.
                if (range != null && range.startsWith("bytes=")) {
                    long start;
                    long end = length - 1;
                    String[] parts = range.substring("bytes=".length()).split("-", 2);
                    try {
                        if (parts[0].trim().isEmpty() && parts.length > 1) {
                            start = Math.max(0, length - Long.parseLong(parts[1].trim()));
                        } else {
                            start = Long.parseLong(parts[0].trim());
                            if (parts.length > 1 && !parts[1].trim().isEmpty()) {
                                end = Math.min(Long.parseLong(parts[1].trim()), length - 1);
                            }
                        }
                    } catch (NumberFormatException e) {
                        // A number that cannot be read, such as the empty suffix in bytes=- or the
                        // list in bytes=0-1,5-6, falls back to start 0 with end left as already
                        // set, so such requests get the file from its start as a partial answer.
                        start = 0;
                    }
                    // A start past the end, which includes any range on an empty file, is refused
                    // with 416 and the total length in Content-Range.
                    if (start >= length || start > end) {
                        Response response = newFixedLengthResponse(Response.Status.RANGE_NOT_SATISFIABLE, MIME_PLAINTEXT, "");
                        response.addHeader("Content-Range", "bytes */" + length);
                        return response;
                    }
                    InputStream in = new FileInputStream(file);
                    // The stream is moved to the range start before NanoHTTPD gets it, and
                    // NanoHTTPD then sends end - start + 1 bytes; for 200-999 that is 800 bytes.
                    skipFully(in, start);
                    Response response = newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, mime, in, end - start + 1);
                    response.addHeader("Content-Range", "bytes " + start + "-" + end + "/" + length);
                    response.addHeader("Accept-Ranges", "bytes");
                    return response;
                }
                Response response = newFixedLengthResponse(Response.Status.OK, mime, new FileInputStream(file), length);
                response.addHeader("Accept-Ranges", "bytes");
                return response;
            } catch (IOException e) {
                return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, "");
            }
        }

        /**
         * The readable file named by the path, or null when there is none or it lies outside
         * external storage.
         */
        private static File resolve(String uri) {
            if (uri == null || uri.isEmpty()) {
                return null;
            }
            try {
                // Canonicalising first resolves '..' and links, so the prefix test judges where
                // the path really leads; the added separator keeps the storage root itself and
                // sibling names such as /storage/emulated/01 from matching /storage/emulated/0.
                File file = new File(uri).getCanonicalFile();
                String root = Environment.getExternalStorageDirectory().getCanonicalPath();
                if (!file.getPath().startsWith(root + File.separator) || !file.isFile() || !file.canRead()) {
                    return null;
                }
                return file;
            } catch (IOException e) {
                return null;
            }
        }

        private static void skipFully(InputStream in, long count) throws IOException {
            while (count > 0) {
                // skip may move fewer bytes than asked, hence the loop; a step of zero or less
                // means it cannot advance, and the IOException turns into a 500 answer in serve.
                long skipped = in.skip(count);
                if (skipped <= 0) {
                    throw new IOException("could not skip to the range start");
                }
                count -= skipped;
            }
        }
    }
}
