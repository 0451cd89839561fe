package com.engine.plugin_base;

import java.util.List;

/**
 * Base of every engine registered with ResEngineManager. Besides IResEngine it offers the
 * optional operations only some engines support: a page of "find" (category) results and detail
 * loading driven by a rule string. By default these do nothing, and cancel has nothing to stop.
 */
public abstract class BaseEngine implements IResEngine {

    /**
     * Receives a whole page of find results at once, or onFail when the page could not be loaded
     * or was empty.
     */
    public interface IResponseListLisener {
        void onResponse(List<CommonVideoVo> list);

        void onFail();
    }

    public BaseEngine() {
    }

    /**
     * Loads page {@code page} of the find list described by the video's findPath and findTag.
     * Engines without find pages leave the listener uncalled.
     */
    public void doFind(CommonVideoVo commonVideoVo, int page, IResponseListLisener listener) {
    }

    /**
     * Loads the video's details with the given rule (a rule source JSON). Engines that are not
     * rule driven leave the listener uncalled.
     */
    public void doGetDetail(CommonVideoVo commonVideoVo, String rule, IResponseListener listener) {
    }

    @Override
    public void cancel() {
    }
}
