/*
 * Reports whether JVM system properties name both an HTTP proxy host and port.
 */
package app.network2;

import android.content.Context;
import android.text.TextUtils;

public class ProxyUtils {
    public static boolean isProxySet(Context context) {
        String host = System.getProperty("http.proxyHost");
        String property = System.getProperty("http.proxyPort");
        // A missing port becomes -1; a non-numeric one makes parseInt throw.
        int port = Integer.parseInt(property == null ? "-1" : property);
        if (TextUtils.isEmpty(host) || port == -1) {

            return false;

        } else {
            return true;
        }
    }
}
