/*
 * Receives parse events from the player library for one startParse run and routes them. Successful
 * URLs go through the parser's dispatchResult to the listener, and errors call onFail. Progress
 * reports for URLs matching a fixed set of video-site fragments start a new multi-entry parse on
 * the main thread. It shares lastUrl with its PlayUrlParser so that the same URL is not queued
 * twice in a row.
 */
package app.download.play;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.engine.plugin_base.IParser;
import com.engine.plugin_base.VideoVo;
import com.quararex.playerlib.util.ParseListener;

import java.util.List;
import java.util.Map;

class ParserCallback implements ParseListener {
    final PlayUrlParser parser;
    final IParser.OnResponseListener listener;
    final  List list;
    final VideoVo vo;
    ParserCallback(PlayUrlParser Vip163, IParser.OnResponseListener listener, List list, VideoVo vo) {
        this.parser = Vip163;
        this.listener = listener;
        this.list = list;
        this.vo = vo;
    }

    @Override
    public void onSuccess(String url, String name, Map<String, String> headers) {
        String logMsg = url + "   " + name;
        // With a null listener the result is dropped silently, because dispatchResult assumes a
        // non-null listener.
        if(listener != null) {
            parser.dispatchResult(url, listener, headers);
        }
    }

    @Override
    public void onParsing(String srcUrl) {
        if((srcUrl.contains("v.qq.com") || srcUrl.contains("iqiyi.com")
                || srcUrl.contains("youku.com") || srcUrl.contains("bilibili.com")
                || srcUrl.contains("mgtv") || srcUrl.contains("sohu")
                || srcUrl.contains("letv") || srcUrl.contains("pptv") || srcUrl.contains("m1905"))) {
            // Only a URL that differs from the last one queued is reparsed. startParse resets
            // lastUrl to empty, so the first matching report of each run always passes this check.
            if(TextUtils.isEmpty(parser.lastUrl) || !parser.lastUrl.equals(srcUrl)) {
                parser.lastUrl = srcUrl;
                // The follow-up parse is posted to the main thread's looper through ResultTask
                // instead of running inside this callback.
                new Handler(Looper.getMainLooper()).post(new ResultTask(this, srcUrl));
            }
        }

    }

    @Override
    public void onError(String msg) {
        if (listener != null) {
            listener.onFail();
        }
    }
}
