package com.engine.plugin_base;

import android.app.Activity;

/**
 * A video resource engine: searches a site or source, loads further result pages and fills in a
 * video's details (play groups). Results come back one video at a time through IResponseListener.
 */
public interface IResEngine {

    /**
     * Called once per video found or per detail loaded. Engines may call it from worker threads.
     */
    interface IResponseListener {
        void onResponse(CommonVideoVo commonVideoVo);
    }

    String getEngineName();

    void doSearch(String keyword, IResponseListener listener);

    /**
     * Loads another page of search results. The meaning of the two strings is up to the engine;
     * RuleEngine takes the keyword and the rule source JSON.
     */
    void doLoadMore(String keyword, String rule, int page, IResponseListener listener);

    void doGetDetail(Activity activity, CommonVideoVo commonVideoVo, IResponseListener listener);

    /**
     * Whether this engine handles videos from the given origin (site url, origin tag or rule name)
     * and parse type.
     */
    boolean canParse(String origin, int parseType);

    /**
     * Stops requests still running for this engine.
     */
    void cancel();
}
