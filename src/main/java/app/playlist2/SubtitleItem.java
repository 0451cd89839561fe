/*
 * Pairs one subtitle with the listener to notify when it is picked, so SubtitleViewBinder can bind
 * each row and report clicks without keeping state of its own.
 */
package app.playlist2;

import com.kk.taurus.playerbase.entity.Subtitle;

public class SubtitleItem {
    private Subtitle subtitle;
    private SubtitleViewBinder.SubtitleSelectListener subtitleListener;


    public SubtitleItem( Subtitle subtitle, SubtitleViewBinder.SubtitleSelectListener listener) {
        this.subtitle = subtitle;
        this.subtitleListener = listener;
    }

    public Subtitle getSubtitle() {
        return subtitle;
    }

    public SubtitleViewBinder.SubtitleSelectListener getSubtitleListener() {
        return subtitleListener;
    }
}
