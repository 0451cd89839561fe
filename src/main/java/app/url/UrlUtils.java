/*
 * Extracts the host via java.net.URL, which throws MalformedURLException for a missing or unknown
 * protocol.
 */
package app.url;

import java.net.MalformedURLException;
import java.net.URL;

public class UrlUtils {
    public static String getHost(String url) throws MalformedURLException {
        return new URL(url).getHost();
    }
}
