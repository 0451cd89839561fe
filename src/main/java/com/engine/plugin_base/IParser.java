package com.engine.plugin_base;

import android.content.Context;

import java.util.HashMap;

/**
 * A play-url parser. ParserRegistry hands a VideoVo to the first registered parser whose canParse
 * accepts the video's tag and parse type; parseUrl then resolves the real play address and reports
 * it through the listener.
 */
public interface IParser {

    /**
     * Receives the outcome of parseUrl: the resolved url together with the request headers the
     * player must send, or onFail when nothing playable was found.
     */
    interface OnResponseListener {
        void onResult(String url, HashMap<String, String> headers);

        void onFail();
    }

    /**
     * @param tag       the video's source tag (VideoVo.getTag())
     * @param parseType the video's parse type (VideoVo.getParseType())
     */
    boolean canParse(String tag, int parseType);

    void parseUrl(Context context, VideoVo videoVo, OnResponseListener listener);
}
