/*
 * Abstract holder of the VideoListCallback interface for video-list results or failure.
 */
package app.route;

import com.engine.plugin_base.CommonVideoVo;

import java.util.List;

public abstract class SearchCallbacks {
    public interface VideoListCallback {
        void onResponse(List<CommonVideoVo> videoVos);
        void onFail();
    }
}
