package app.ui.list;

import com.quararex.playerlib.data.HistoryVo;

public class HistoryEntry  {
    public HistoryVo historyVo;
    public HistoryBinder.OnPlayListener listener;
    public String label;

    /**
     * listener may be null; HistoryBinder then ignores clicks on this entry.
     */
    public HistoryEntry(HistoryVo vo,String label,HistoryBinder.OnPlayListener listener) {
        this.historyVo = vo;
        this.label = label;
        this.listener = listener;
    }
}
