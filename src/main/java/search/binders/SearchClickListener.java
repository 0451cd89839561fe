/*
 * Callback that receives the text of a tapped search or history entry.
 */
package search.binders;

public interface SearchClickListener {
    void onItemSelected(String name);
}
