/*
 * Holds process-wide string settings in one lazily created instance, made with double-checked
 * locking; setParams swaps the whole map and setUrl stores a URL under DEFAULT_URL_KEY.
 */
package config;

import java.util.HashMap;
import java.util.Map;

public class RxConfig {
    private static volatile RxConfig instance;

    public static String DEFAULT_URL_KEY = "rx_default_url_key";

    private Map<String, String> params;

    private RxConfig() {
        params = new HashMap<>();
    }

    public static RxConfig getInstance() {
        if (instance == null) {
            synchronized (RxConfig.class) {
                if (instance == null) {
                    instance = new RxConfig();
                }
            }
        }
        return instance;
    }

    public RxConfig setParams(Map<String, String> params) {
        // The caller's map becomes the live map, so a later setUrl writes into it; a null map
        // makes setUrl throw NullPointerException.
        this.params = params;
        return this;
    }

    public RxConfig setUrl(String url) {
        params.put(DEFAULT_URL_KEY, url);
        return this;
    }
}
