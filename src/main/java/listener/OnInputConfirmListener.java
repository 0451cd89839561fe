package listener;

/**
 * Called with the typed text when the confirm button of an input popup is tapped.
 */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}
