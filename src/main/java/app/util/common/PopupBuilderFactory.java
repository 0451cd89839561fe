/*
 * Creates a fresh popup.PopupHelper.Builder for the given context on each call.
 */
package app.util.common;

import android.content.Context;

public class PopupBuilderFactory {
    public static popup.PopupHelper.Builder createPopupBuilder(Context context) {
        return new popup.PopupHelper.Builder(context);
    }


}
