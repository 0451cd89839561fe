/*
 * Holds one card's video, its favorite-selected flag and the listener that VideoCardBinder sends
 * every card click and selection callback to; setVideo swaps the video in place.
 */
package app.ui.binder;

import com.engine.plugin_base.CommonVideoVo;

public class CardItem {
    public boolean selected;
    public VideoCardBinder.CardActionListener listener;
    public CommonVideoVo video;

    public CardItem(CommonVideoVo video, boolean selected, VideoCardBinder.CardActionListener listener) {
        this.video = video;
        this.selected = selected;
        this.listener = listener;
    }

    public void setVideo(CommonVideoVo video) {
        this.video = video;
    }
}
