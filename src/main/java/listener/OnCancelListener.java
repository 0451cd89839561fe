package listener;

/**
 * Called when the cancel button of a confirm popup is tapped; the popup closes afterwards.
 */
public interface OnCancelListener {
    void onCancel();
}
