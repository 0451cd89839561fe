/*
 * Holds a check box, context and dialog given at construction, and answers view clicks through a
 * native onClick; a static helper parses text into a Double.
 */
package android.support.v4.media;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

public final class CheckBoxDialogClickListener implements View.OnClickListener {

  private static final short[] shortData;

  public final Context context;
  public final CheckBox checkBox;
  public final Dialog dialog;

  static {
    shortData = new short[]{};
  }

  public CheckBoxDialogClickListener(CheckBox checkBox, Context context, Dialog dialog) {
    this.checkBox = checkBox;
    this.context = context;
    this.dialog = dialog;
  }

  /**
   * Casts the argument to String, so any other type throws ClassCastException; Double.valueOf then
   * throws NumberFormatException on unparsable text and NullPointerException on null.
   */
  public static Double decodeDouble(Object param0) {
    return Double.valueOf((String) param0);
  }

  public static native void _____8(Object param0, Object param1, Object param2, Object param3);

  // Click handling is implemented in native code.
  @Override
  public final native void onClick(View param0);
}
