/*
 * Resolves a playable URL for a VideoVo. Its tag is matched against the configured source names,
 * and a new SourceViewModel is asked for the play address of each match. The resolved URL and
 * headers are delivered to the listener on the main thread.
 */
package com.miveren.plugin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.engine.plugin_base.IParser;
import com.engine.plugin_base.VideoVo;
import com.file.parse.ApiConfigPlugin;
import com.file.parse.SourceViewModel;
import com.file.parse.bean.SourceBean;

import java.util.List;
import java.util.Objects;

public class BoxParser implements IParser{
    /**
     * This is the only field used by equals and hashCode, and it holds the same value in every
     * instance, so all BoxParser instances compare equal.
     */
    private String TAG = "BoxParser";
    @Override
    public boolean canParse(String originTag, int parseType) {
        final List<SourceBean> sourceBeanList = ApiConfigPlugin.get().getSourceBeanList();
        for (SourceBean  beans : sourceBeanList) {
            if (beans.getName().equals(originTag)){
                return true;
            }
        }
        return false;
    }
    /**
     * Each source whose name equals the video's tag gets its own getPlay call, so several matching
     * sources invoke the listener several times.
     */
    private void requestUrl(VideoVo mVideoVo, OnResponseListener listener){
        SourceViewModel sourceViewModel=new SourceViewModel();
        List<SourceBean> sourceBeanList = ApiConfigPlugin.get().getSourceBeanList();
        for (SourceBean sb : sourceBeanList) {
            if (sb.getName().equals(mVideoVo.getTag())) {
                sourceViewModel.getPlay(sb.getKey(), sb, mVideoVo.getGroupTag(), "", mVideoVo.getPlayUrl(), (url, headers) -> {
                    // The callback may arrive on a worker thread. It is reposted to the main
                    // looper, or called directly when already there, so in both cases the listener
                    // runs on the main thread.
                    if (Looper.getMainLooper() != Looper.myLooper()) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if( listener !=null){
                                    listener.onResult(url,headers);
                                }
                            }
                        });
                    }else {
                        if( listener !=null){
                            listener.onResult(url,headers);
                        }
                    }

                });
            }
        }
    }

    @Override
    public void parseUrl(Context context, VideoVo mVideoVo, OnResponseListener listener) {
            // The context argument is not used; all the work happens in requestUrl.
            requestUrl(mVideoVo,listener);

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BoxParser boxParser = (BoxParser) o;
        return Objects.equals(TAG, boxParser.TAG);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(TAG);
    }
}
