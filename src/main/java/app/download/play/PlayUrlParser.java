/*
 * Resolves a video's play URL into a playable address by running the player library's ParseManager
 * over the parser entries stored in the app database. parseUrl resets the shared result list and
 * hands certain items to a registered BlockListAdapter after a short delay. Otherwise it calls
 * startParse, which creates a ParserCallback bound to this instance. Results come back through
 * dispatchResult, which adjusts the headers and URL before calling the listener. The callback and
 * lastUrl fields are read by ParserCallback and ResultTask, so each startParse run replaces the
 * state they use.
 */
package app.download.play;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.data.ParseInfo;

import com.engine.plugin_base.IParser;
import com.engine.plugin_base.VideoVo;
import com.quararex.playerlib.util.ParseListener;
import com.quararex.playerlib.util.ParseManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.AppContextHolder;

public class PlayUrlParser implements IParser {

    public interface ParseCallback {
        void onResult(String videoUrl,String referer);
        void onFail();
    }




    /**
     * This is replaced on every startParse. ResultTask reads this field, so a queued task reports
     * to the latest run's callback.
     */
    ParseListener callback;
    private String parserName = "E2Parser";
    private String playUrl;
    private boolean parsing;
    /**
     * Holds the last URL that ParserCallback.onParsing queued for a follow-up parse; an empty
     * value means none has been queued yet in this run.
     */
    String lastUrl = "";

    private void startParse(VideoVo vo, OnResponseListener listener) {
        lastUrl = "";
        playUrl = vo.getPlayUrl();
        // The query returns a List directly, so it runs on the calling thread, and the whole
        // parser table is passed on to ParseManager.
        List<ParseInfo> list = AppDbManager.getInstance(AppContextHolder.getContext()).parserDao().getAll();
        callback = new ParserCallback(this, listener ,list ,vo);


        // A URL containing one of the listed video-site fragments is parsed against all stored
        // entries with parseMultiple. Any other URL goes to parseVideo with the flag set to false.
        if (playUrl.contains("v.qq.com") || playUrl.contains("iqiyi.com") ||
                playUrl.contains("youku.com") || playUrl.contains("bilibili.com") ||
                playUrl.contains("mgtv") || playUrl.contains("sohu") ||
                playUrl.contains("letv") || playUrl.contains("pptv") ||
                playUrl.contains("m1905") ) {

            if ( playUrl.contains("url=")) { // 取出 url= 之后的地址
                // Only the text after the first url= is parsed; for example, p?url=abc yields abc.
                String url  = playUrl.substring(playUrl.indexOf("url=") + 4);
                String prejx = playUrl.split("url=")[0];
                String jxfname = playUrl.split("url=")[1];


                String logMsg = prejx + ":::" +jxfname;

                ParseManager.getInstance().parseMultiple(list, vo, url, callback ,true);
            } else {
                ParseManager.getInstance().parseMultiple(list, vo, playUrl, callback ,true);
            }



        } else {

            ParseManager.getInstance().parseVideo(vo, list, false, callback);
        }





    }

    /**
     * Works on a new map, so the caller's headers are not modified, and a null headers map gives
     * an empty header set.
     */
    final void dispatchResult(String url, OnResponseListener listener, Map<String, String> headers) {
        HashMap<String, String> parserHeader = new HashMap<>();

        if (headers != null) {
            parserHeader.putAll(headers);
        }

        if(url.contains("titan.mgtv.com"))
            parserHeader.put("referer", "https://mg.nitjvrc.cn");

        // Removes every occurrence of that host segment from the URL before the scheme check
        // below.
        if (url.contains("jx.126c.cn")){
            url = url.replace("//jx.126c.cn", "");
        }

        // A URL that does not start with http is dropped without notifying the listener, so
        // neither onResult nor onFail is called for it.
        if (!url.startsWith("http")) {
            return;
        }

        listener.onResult(url, parserHeader);
    }

    @Override
    public boolean canParse(String url, int type) {
        // Accepts only non-empty URLs whose type is 4.
        return !TextUtils.isEmpty(url) && type == 4;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        PlayUrlParser PlayUrlParser = (PlayUrlParser) obj;
        // parserName is only assigned at its declaration, so every PlayUrlParser equals every
        // other one and all share one hash code.
        return Objects.equals(parserName, PlayUrlParser.parserName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(parserName);
    }

    @Override
    public void parseUrl(Context context, VideoVo videoData, OnResponseListener listener) {
        parsing = false;
        // Clears the app-wide result list before any parse starts, creating the list on first use.
        if (AppContextHolder.parseResults != null) {
            AppContextHolder.parseResults.clear();
        } else {
            AppContextHolder.parseResults = new ArrayList<>();
        }


        // 是否是荐片
        if (videoData.getPlayUrl().startsWith("openbyurl://jp.app?id=") || videoData.getPlayUrl().startsWith("jianpian://") || videoData.getTag().contains("荐片")) {
            List<IParser> parsers = ParserRegistry.getParsers();


            // Delegates to the first BlockListAdapter in the registry, 200 ms later on the calling
            // thread's looper, and then returns. If no such adapter is registered, the normal
            // startParse below runs.
            for (IParser parser : parsers) {
                if (parser instanceof BlockListAdapter) {
                    new Handler().postDelayed(new Runnable() {
                        @Override

                        public void run() {

                            parser.parseUrl(context, videoData, listener);

                        }

                    }, 200);
                    return;

                }
            }

        }

        startParse(videoData, listener);


    }

}
