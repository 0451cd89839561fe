package app.util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.util.Collections;
import java.util.regex.Pattern;

import retrofit2.Response;

/**
 * 网址相关的小工具：相对地址补全、取请求地址、本机地址，以及播放地址里的附加参数标记。
 */
public class NetUtils {

    /**
     * "@extras:" followed by a JSON object, carried at the end of play and detail urls. The 8
     * characters of the marker are cut off before the JSON is read.
     */
    public static final Pattern extraPattern = Pattern.compile("@extras:\\{[^}]*\\}", Pattern.CASE_INSENSITIVE);

    /** True for text starting with http:// or https:// (any case). */
    public static boolean isUrl(String text) {
        if (text == null) {
            return false;
        }
        String lower = text.trim().toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    /**
     * Resolves url against baseUrl, e.g. ("https://a.com/x/list", "/v/1.html") gives
     * "https://a.com/v/1.html". A full url, a null or empty part, or a bad base leaves url as is.
     */
    public static String getAbsoluteUrl(String baseUrl, String url) {
        if (url == null || url.isEmpty() || baseUrl == null || baseUrl.isEmpty() || isUrl(url)) {
            return url;
        }
        try {
            return new URL(new URL(baseUrl), url.trim()).toString();
        } catch (Exception e) {
            return url;
        }
    }

    /** The url the response finally came from, after redirects. */
    public static String getUrl(Response<?> response) {
        return response.raw().request().url().toString();
    }

    /**
     * The first non-loopback IPv4 address of an interface that is up, or the loopback address
     * when there is none, so the result is never null.
     */
    public static InetAddress getLocalAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) continue;
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address;
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            e.printStackTrace();
        }
        return InetAddress.getLoopbackAddress();
    }
}
