/*
 * Resolves a playable URL for a VideoVo. parseUrl passes straight to requestUrl, which looks for
 * each configured source whose name equals the video's tag. For each match it asks a fresh
 * SourceViewModel for the play URL, passing the group tag and the fixed search source name. The
 * found URL reaches the listener on the main thread, with null as the header argument.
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

import java.util.HashMap;
import java.util.List;

public class AParser implements IParser {
    /**
     * If no source name matches, the listener is never called; several matching sources each start
     * a request, so the listener can fire more than once.
     */
    private void requestUrl(VideoVo vo, IParser.OnResponseListener listener) {
        SourceViewModel model = new SourceViewModel();
        List<SourceBean> sourceBeans = ApiConfigPlugin.get().getSourceBeanList();
        vo.getPlayUrl();
        System.out.println(vo.getPlayUrl());
        for (SourceBean source : sourceBeans) {
            if(source.getName().equals(vo.getTag())){
                model.getPlay(source.getKey(), source, vo.getGroupTag(), "Ali|盘搜", vo.getPlayUrl(), new SourceViewModel.OnPlayListener() {
                    @Override
                    public void onFindUrl(String finalUrl, HashMap<String, String> header) {
                    // Calls the listener directly when already on the main thread and posts to the
                    // main looper otherwise.
                    if (Looper.getMainLooper() != Looper.myLooper()) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onResult(finalUrl, null);
                                }
                            }
                        });
                    } else {
                        if (listener != null) {
                            listener.onResult(finalUrl, null);
                        }
                    }
                }});
            }

        }
    }

    @Override
    public boolean canParse(String s, int i) {
        // Only code 8 is accepted; the string argument is ignored.
        if(i == 8) return true;
        return false;
    }

    @Override
    public void parseUrl(Context context, VideoVo videoVo, IParser.OnResponseListener listener) {
        requestUrl(videoVo, listener);
    }
}
