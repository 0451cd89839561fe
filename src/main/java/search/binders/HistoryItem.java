/*
 * Marker item for the history row, carrying the listener for tag taps.
 */
package search.binders;

public class HistoryItem {
    SearchClickListener listener;

    public HistoryItem(SearchClickListener listener) {
        this.listener = listener;
    }
}
