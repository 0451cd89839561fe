package position;

/**
 * Side of the screen a popup is placed against; drawers open from Left or Right.
 */
public enum PopupStateListener {
    Left,
    Right,
    Top
}
