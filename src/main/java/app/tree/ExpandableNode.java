/*
 * Contract for a tree node with children, a depth level and a settable expanded state.
 */
package app.tree;

import java.util.List;

public interface ExpandableNode<T> {

    List<T> getChildren();

    int getLevel();

    boolean isExpanded();

    void setExpanded(boolean expanded);
}
