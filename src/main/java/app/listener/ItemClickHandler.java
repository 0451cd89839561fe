package app.listener;

/**
 * Click and long-click on a list row; data is the row's item (a Device, a DIDLObject, an XDevice).
 */
public interface ItemClickHandler {
    void onItemClick(int position, Object data);

    /**
     * Returning true consumes the long press.
     */
    boolean onItemLongClick(int position, Object data);
}
