/*
 * Wraps the video whose description DescriptionBinder displays.
 */
package video.description;

import com.engine.plugin_base.CommonVideoVo;

public class DescriptionItem {
    public CommonVideoVo video;

    public DescriptionItem(CommonVideoVo video) {
        this.video = video;
    }
}
