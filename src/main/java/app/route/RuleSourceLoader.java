/*
 * Static entry points that hand a rule string to the VideoSourceLoader singleton to load one page
 * of videos. loadVideos passes the string on as a rule name for a database lookup. The other two
 * parse it as RuleSourceBean JSON before calling loadRuleSource, and differ only in whether the
 * caller supplies the Gson. Both of those take pageNo before position, while loadVideos takes
 * position first.
 */
package app.route;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quararex.playerlib.info.RuleSourceBean;

public class RuleSourceLoader {
    /**
     * loadRuleByName drops the first character of ruleStr before using the rest as the find name.
     */
    public static void loadVideos(String ruleStr, int position, int pageNo, SearchCallbacks.VideoListCallback videoListCallback) {
        VideoSourceLoader.getInstance().loadRuleByName(ruleStr, position, pageNo, videoListCallback);
    }

    public static void loadVideosWithGson(Gson gson, String ruleStr, int pageNo, int position, SearchCallbacks.VideoListCallback videoListCallback) {
        // A source with no find URL is not loaded; the callback hears onFail.
        RuleSourceBean ruleSourceBean = gson.fromJson(ruleStr, RuleSourceBean.class);
        if (!TextUtils.isEmpty(ruleSourceBean.getFindUrl())) {
            VideoSourceLoader.getInstance().loadRuleSource(ruleSourceBean, position, pageNo, videoListCallback);
        } else {
            videoListCallback.onFail();
        }
    }

    public static void loadVideosFromJson(String ruleStr, int pageNo, int position, SearchCallbacks.VideoListCallback videoListCallback) {
        // Same as loadVideosWithGson, but with a new Gson built for each call.
        Gson gson = new Gson();
        RuleSourceBean ruleSourceBean = gson.fromJson(ruleStr, RuleSourceBean.class);
        if (!TextUtils.isEmpty(ruleSourceBean.getFindUrl())) {
            VideoSourceLoader.getInstance().loadRuleSource(ruleSourceBean, position, pageNo, videoListCallback);
        } else {
            videoListCallback.onFail();
        }
    }
}
