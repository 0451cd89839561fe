package com.jeffmony.downloaders.m3u8;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Tells whether a URL serves an M3U8 playlist, by fetching the start of its content.
 */
public class M3U8Utils {

    private static final String PLAYLIST_HEADER = "#EXTM3U";
    private static final int TIMEOUT_MS = 10 * 1000;

    /**
     * Reads the first bytes of the URL's content; true when they start with #EXTM3U (a leading
     * byte order mark or blank lines are skipped).
     */
    public static boolean isM3U8Type(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setInstanceFollowRedirects(true);
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[64];
            int total = 0;
            int read;
            while (total < buffer.length && (read = in.read(buffer, total, buffer.length - total)) != -1) {
                total += read;
            }
            String head = new String(buffer, 0, total, StandardCharsets.UTF_8).replace("\uFEFF", "").trim();
            return head.startsWith(PLAYLIST_HEADER);
        } finally {
            connection.disconnect();
        }
    }
}
