package popup;

import android.content.Context;

/**
 * Another name some callers use for {@link PopupHelper}; its Builder is PopupHelper's.
 */
public final class Popup {
    private Popup() {
    }

    public static class Builder extends PopupHelper.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
