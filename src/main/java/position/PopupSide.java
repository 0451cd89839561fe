package position;

/**
 * Another name some callers use for {@link PopupStateListener}'s values.
 */
public final class PopupSide {
    public static final PopupStateListener Right = PopupStateListener.Right;

    private PopupSide() {
    }
}
