/*
 * Sends HEAD requests to media URLs and classifies them by content type, or by the file extension
 * taken from the URL. probeHeaders returns a two-slot array, content length then content type, and
 * fills in defaults when the request fails. When called on the main thread it hands the work to a
 * worker thread. When the connection error names the platform's okhttp Address class, it retries
 * through probeHeadersFallback. probeHeadersAsync reports through HeadCallback instead of a return
 * value, and requestAsync enqueues a GET on a shared client. getExtension yields the bare
 * extension that isVideoExtension and isStaticResourceExtension match against.
 */
package com.quararex.playerlib.util;

import android.os.Looper;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import app.network2.HttpClientProvider;
import okhttp3.Callback;
import okhttp3.Request;

public class HttpUtils {

    /**
     * Returns the text before the last separator, or "" when either argument is null, the
     * separator is missing, or it sits at index 0; for example "a/b/c" with "/" gives "a/b".
     */
    public static String substringBeforeLast(String str, String separator) {
        if (str == null || separator == null) {
            return "";
        } else {
            int pos = str.lastIndexOf(separator);
            return pos < 1 ? "" : str.substring(0, pos);
        }
    }

    /**
     * Returns the text after the last separator, or "" for null arguments or a missing separator;
     * "movie.mp4" with "." gives "mp4".
     */
    public static String substringAfterLast(String str, String separator) {
        if (str != null && separator != null) {
            int pos = str.lastIndexOf(separator);
            return pos == -1 ? "" : str.substring(pos + separator.length());
        } else {
            return "";
        }
    }

    /**
     * Enqueues a GET on the no-cache client and returns "" at once, and the response goes to
     * callback. If building or enqueueing throws, for example on a malformed URL, callback is
     * never used and the method instead returns the content type from a blocking HEAD probe.
     */
    public static String requestAsync(String url, Callback callback) {
        try {
            Request.Builder okBuilder = new Request.Builder().get().url(url);
            HttpClientProvider.getNoCacheClient().newCall(okBuilder.build()).enqueue(callback);
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return probeHeaders(url)[1].toString();
        }
    }

    /**
     * Blocks on a HEAD probe and matches its content type case-insensitively; probeHeaders never
     * leaves slot 1 null, so toString cannot fail here. A failed probe yields "okhttp" or "", and
     * neither matches, so the result is false.
     */
    public static boolean isVideoContentType(String url) {
        String contentType = probeHeaders(url)[1].toString();
        return contentType.toLowerCase().contains("video")
                || contentType.toLowerCase().contains("mpegurl")
                || contentType.toLowerCase().contains("octet-stream")
                || contentType.toLowerCase().equals("image/jpeg; charset=utf-8");

    }

    public static boolean isNullOrEmpty(String url) {
        return url == null || url.isEmpty();
    }

    /**
     * Receives the outcome of probeHeadersAsync, on a new thread or on the calling thread
     * depending on where the call started.
     */
    public interface HeadCallback {

        void onContentType(String contentType);

        void onFailure();
    }

    /**
     * Runs the same HEAD probe as probeHeaders, but with 3-second timeouts and no thread handoff.
     * A non-200 status, a missing Content-Type header or any exception leaves -1 and "" in the two
     * slots.
     */
    public static Object[] probeHeadersFallback(String url) {
        Object[] retObjs = new Object[2];
        HttpURLConnection conn = null;

        try {
            URL requestUrl = new URL(url);
            conn = (HttpURLConnection) requestUrl.openConnection();
            if (url.startsWith("https")) {
                HttpsURLConnection httpsConn = (HttpsURLConnection) conn;
                trustAllSsl(httpsConn);
                HostnameVerifier verifier = httpsConn.getHostnameVerifier();
                httpsConn.setHostnameVerifier(trustAllVerifier);
            }

            conn.setRequestMethod("HEAD");
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);
            // Any status other than 200 leaves both slots null, and the defaults below then fill
            // them.
            if (conn.getResponseCode() == 200) {
                retObjs[0] = conn.getContentLength();
                retObjs[1] = conn.getContentType();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // 请求出错时填默认值
            if (retObjs[0] == null) {
                retObjs[0] = -1;
            }

            if (retObjs[1] == null) {
                retObjs[1] = "";
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        if (retObjs[0] == null) {
            retObjs[0] = -1;
        }

        if (retObjs[1] == null) {
            retObjs[1] = "";
        }

        return retObjs;
    }

    private static final HostnameVerifier trustAllVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    };

    private static SSLSocketFactory trustAllSsl(HttpsURLConnection conn) {
        SSLSocketFactory ret = conn.getSSLSocketFactory();

        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustAllManagers, new SecureRandom());
            conn.setSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    private static final TrustManager[] trustAllManagers = new TrustManager[]{new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }};

    /**
     * Returns {content length, content type} and blocks for up to the 2-second connect and read
     * timeouts. A non-200 status or a swallowed failure leaves -1 and "okhttp" in the slots, which
     * differs from the "" that probeHeadersFallback uses.
     */
    public static Object[] probeHeaders(String url) {
        Object[] retObjs = new Object[2];
        HttpURLConnection conn = null;
        // The platform refuses network I/O on the main thread, so the call re-enters itself on a
        // new thread, where this check is false. The main thread still blocks on join for the
        // whole probe.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 在主线程调用时在子线程中执行请求并等待结果
            final Object[][] holder = new Object[1][];
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    holder[0] = probeHeaders(url);
                }
            });
            t.start();
            try {
                t.join();
            } catch (InterruptedException e) {
                // Restores the interrupt flag. If the worker had not finished, holder stays null
                // and execution falls through to the direct request below.
                Thread.currentThread().interrupt();
            }
            if (holder[0] != null) {
                return holder[0];
            }
        }
        try {
            URL requestUrl = new URL(url);
            conn = (HttpURLConnection) requestUrl.openConnection();
            if (url.startsWith("https")) {
                HttpsURLConnection httpsConn = (HttpsURLConnection) conn;
                trustAllSsl(httpsConn);
                HostnameVerifier verifier = httpsConn.getHostnameVerifier();
                httpsConn.setHostnameVerifier(trustAllVerifier);
            }

            conn.setRequestMethod("HEAD");
            conn.setConnectTimeout(2000);
            conn.setReadTimeout(2000);
            if (conn.getResponseCode() == 200) {
                retObjs[0] = conn.getContentLength();
                retObjs[1] = conn.getContentType();
            }
        } catch (Exception e) {
            // An error whose message names the platform's okhttp Address class is retried once
            // through probeHeadersFallback. That call runs before the finally block, so the first
            // connection is disconnected only after the retry returns. Other exceptions are
            // swallowed and the defaults apply.
            if (!TextUtils.isEmpty(e.getMessage()) && e.getMessage().contains("com.android.okhttp.Address")) {
                return probeHeadersFallback(url);
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }

            // Applies after any exception or non-200 status; for example, a 404 gives {-1,
            // "okhttp"}. It also runs when the catch returns the fallback result, but then these
            // writes land in the discarded local array.
            if (retObjs[0] == null) {
                retObjs[0] = -1;
            }

            if (retObjs[1] == null) {
                retObjs[1] = "okhttp";
            }
        }

        return retObjs;
    }

    /**
     * Off the main thread the probe runs synchronously, and the callback fires before this method
     * returns. On the main thread it runs on a new thread, so the callback also runs off the main
     * thread.
     */
    public static void probeHeadersAsync(String url, HeadCallback callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    HttpUtils.probeHeadersInternal(url, callback);
                }
            }).start();
        } else {
            HttpUtils.probeHeadersInternal(url, callback);
        }

    }

    public static String getExtension(String url) {
        if (url == null)
            return null;
        if (url.contains("?")) {
            url = url.substring(0, url.indexOf("?"));
        }

        String extension = HttpUtils.substringAfterLast(url, ".");
        if (HttpUtils.isNullOrEmpty(extension) || extension.contains(".") || extension.contains("/")) {
            extension = "";
        }

        return extension;
    }

    /**
     * The whole argument must equal one listed extension, ignoring case, so it expects the bare
     * form that getExtension produces: "PNG" matches and "a.png" does not.
     */
    public static boolean isStaticResourceExtension(String url) {
        if (HttpUtils.isNullOrEmpty(url)) {
            return false;
        } else {
            String[] extensions = new String[]{"js", "webp", "php", "vtt", "html", "png", "jpg", "gif", "oef", "css", "woff", "woff2", "htm", "ico", "ts", "mp3", "xml", "ttf", "json", "txt", "otf"};
            int count = extensions.length;

            for (int i = 0; i < count; ++i) {
                String extension = extensions[i];
                // The (?i) flag makes the anchored match case-insensitive; no list entry contains
                // regex metacharacters, so each one matches literally.
                if (url.matches("^(?i)" + extension + "$")) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Applies the same whole-string, case-insensitive test as isStaticResourceExtension to a list
     * of audio and video extensions; "mp3" is in both lists, so it passes both checks.
     */
    public static boolean isVideoExtension(String url) {
        if (HttpUtils.isNullOrEmpty(url)) {
            return false;
        } else {
            String[] extensions = new String[]{"m3u8", "flac", "mp4", "3gp", "flv", "wmv", "av1", "avi", "qqBFdownload", "mp3", "wav", "mov", "m4a", "ogg", "flac", "mky", "navi", "mpeg", "mpeg1", "mpeg2", "mpeg4", "mpg", "rm", "rmvb", "rmvp", "mkv", "f4v"};
            int count = extensions.length;

            for (int i = 0; i < count; ++i) {
                String extension = extensions[i];
                //ignore extension case
                if (url.toLowerCase().matches("^(?i)" + extension + "$")) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Encodes with the platform default charset; a null str throws NullPointerException.
     */
    public static InputStream toInputStream(String str) {
        byte[] bytes = str.getBytes();
        return new ByteArrayInputStream(bytes);
    }


    /**
     * Does the work for probeHeadersAsync on whichever thread that method chose. On a 200 the
     * content type goes to onContentType. On any other status slot 1 stays null, so toString
     * throws and the catch calls onFailure instead. The same happens for a 200 with no
     * Content-Type header, or when onContentType itself throws.
     */
    private static void probeHeadersInternal(String url, HeadCallback callback) {
        Object[] retObjs = new Object[2];
        HttpURLConnection conn = null;
        try {
            URL requestUrl = new URL(url);
            conn = (HttpURLConnection) requestUrl.openConnection();
            if (url.startsWith("https")) {
                HttpsURLConnection httpsConn = (HttpsURLConnection) conn;
                trustAllSsl(httpsConn);
                HostnameVerifier verifier = httpsConn.getHostnameVerifier();
                httpsConn.setHostnameVerifier(trustAllVerifier);
            }

            conn.setRequestMethod("HEAD");
            conn.setConnectTimeout(2000);
            conn.setReadTimeout(2000);
            if (conn.getResponseCode() == 200) {
                retObjs[0] = conn.getContentLength();
                retObjs[1] = conn.getContentType();
            }

            if (callback != null) {
                callback.onContentType(retObjs[1].toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFailure();
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }

        }
    }

}
