/*
 * Receives a resolved play URL with name and headers, progress, or errors.
 */
package com.quararex.playerlib.util;

import java.util.Map;

public interface ParseListener {

    void onSuccess(String playUrl, String name, Map<String,String> headers);

    void onParsing(String parseName);

    void onError(String msg);
}
