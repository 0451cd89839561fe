/*
 * Holds a list of history strings and the listener told when one is tapped.
 */
package search.binders;

import java.util.List;

public class HistoryGroup {
    List<String> items;
    SearchClickListener listener;

    public HistoryGroup(List<String> items,SearchClickListener listener) {
        this.listener = listener;
        this.items = items;
    }
}
