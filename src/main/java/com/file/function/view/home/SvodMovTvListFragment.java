/*
 * Loads each page through ResEngineManager.find using the origin tag of the inherited
 * selectedVideo. It sends nothing when no video is selected or its tag is empty.
 */
package com.file.function.view.home;

import android.text.TextUtils;

import com.engine.plugin_base.CommonVideoVo;

import app.ads2.ResEngineManager;

public class SvodMovTvListFragment extends MovSvodListFragment {

    public static SvodMovTvListFragment newInstance() {
        SvodMovTvListFragment fragment = new SvodMovTvListFragment();
        return fragment;
    }

    @Override
    void loadPage(int page) {
        CommonVideoVo vo = selectedVideo;
        if (null != vo && !TextUtils.isEmpty(vo.getOriginTag())) {
            ResEngineManager.find(selectedVideo.getOriginTag(), selectedVideo, page, responseListener);
        }
    }
}
