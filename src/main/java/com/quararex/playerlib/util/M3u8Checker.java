/*
 * Fetches a URL and reports whether the body looks like an HLS playlist. It returns true as soon
 * as a line starts with #EXT, and false if the stream ends without one.
 */
package com.quararex.playerlib.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class M3u8Checker {
    public static boolean isM3u8Url(String urlString) throws IOException {
        URL url = new URL(urlString);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(10000); // 设置连接超时时间（10秒）
            connection.setReadTimeout(8000); // 设置读超时时间（8秒）
            BufferedReader reader;
            if (connection instanceof HttpsURLConnection) {
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            } else {
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            }
            try {
                String line;
                // Lines are decoded with the platform default charset. Connection failures, read
                // timeouts and error status codes reach the caller as IOException.
                while ((line = reader.readLine()) != null) {
                    if (line.startsWith("#EXT")) {
                        return true;
                    }
                }
                return false;
            } finally {
                // This runs on the early true return as well, releasing the stream before the
                // outer finally disconnects.
                reader.close();
            }
        } finally {
            connection.disconnect();
        }
    }

}
