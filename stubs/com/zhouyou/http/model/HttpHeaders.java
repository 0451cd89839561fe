// Replacement for RxEasyHttp (com.zhouyou.http, not served here): only the members this app calls.
package com.zhouyou.http.model;

import android.os.Build;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Request headers in insertion order, plus the default Accept-Language and User-Agent values.
 */
public class HttpHeaders {

    private static String acceptLanguage;
    private static String userAgent;

    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }

    public void put(HttpHeaders headers) {
        if (headers != null && !headers.headersMap.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
        }
    }

    public boolean isEmpty() {
        return headersMap.isEmpty();
    }

    /** e.g. "zh-CN,zh;q=0.8" for a Chinese (China) default locale. */
    public static synchronized String getAcceptLanguage() {
        if (TextUtils.isEmpty(acceptLanguage)) {
            Locale locale = Locale.getDefault();
            String language = locale.getLanguage();
            String country = locale.getCountry();
            StringBuilder value = new StringBuilder(language);
            if (!TextUtils.isEmpty(country)) {
                value.append('-').append(country).append(',').append(language).append(";q=0.8");
            }
            acceptLanguage = value.toString();
        }
        return acceptLanguage;
    }

    /** The system's http.agent when set, else one built from the device's release and model. */
    public static synchronized String getUserAgent() {
        if (TextUtils.isEmpty(userAgent)) {
            String agent = System.getProperty("http.agent");
            if (TextUtils.isEmpty(agent)) {
                Locale locale = Locale.getDefault();
                agent = "Mozilla/5.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; "
                        + locale.getLanguage().toLowerCase(Locale.ROOT)
                        + (TextUtils.isEmpty(locale.getCountry()) ? "" : "-" + locale.getCountry().toLowerCase(Locale.ROOT))
                        + "; " + Build.MODEL + " Build/" + Build.ID
                        + ") AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 Mobile Safari/533.1";
            }
            StringBuilder ascii = new StringBuilder();
            for (int i = 0; i < agent.length(); i++) {
                char c = agent.charAt(i);
                if (c <= '\u001f' || c >= '\u007f') {
                    ascii.append(String.format("\\u%04x", (int) c));
                } else {
                    ascii.append(c);
                }
            }
            userAgent = ascii.toString();
        }
        return userAgent;
    }
}
