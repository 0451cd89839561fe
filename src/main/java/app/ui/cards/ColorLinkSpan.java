/*
 * A clickable span that draws its text in the given color, with no underline.
 */
package app.ui.cards;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class ColorLinkSpan extends ClickableSpan {
    String colorHex;

    public ColorLinkSpan(String colorHex) {
        this.colorHex = colorHex;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
        // IllegalArgumentException otherwise; a bad value fails here, at draw time, not in the
        // constructor.
        ds.setColor(Color.parseColor(colorHex));
        ds.setUnderlineText(false);
    }

    // Only colors the text; clicks are not handled here
    @Override
    public void onClick(@NonNull View widget) {

    }
}
