package app.ui.list;

import com.quararex.playerlib.data.HistoryVo;

public class HistoryEntry  {
    public HistoryVo historyVo;
    public HistoryBinder.OnPlayListener listener;
    public String label;

    /**
     * oo may be null; HistoryBinder then ignores clicks on this entry.
     */
    public HistoryEntry(HistoryVo vo,String label,HistoryBinder.OnPlayListener oo) {
        this.historyVo = vo;
        this.label = label;
        listener = oo;
    }
}
