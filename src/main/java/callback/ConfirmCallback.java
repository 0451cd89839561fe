package callback;

/**
 * Called when the confirm button of a confirm popup is tapped; the popup closes afterwards.
 */
public interface ConfirmCallback {
    void onConfirm();
}
