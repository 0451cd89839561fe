package app.url;

import java.net.MalformedURLException;
import java.net.URL;

public class UrlUtils {
    /**
     * Throws MalformedURLException for an unparsable URL or unknown protocol.
     */
    public static String getHost2(String url) throws MalformedURLException {
        URL netUrl = new URL(url);
        return netUrl.getHost();
    }
}
