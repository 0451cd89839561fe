package util2;

import android.graphics.Rect;

public class RectUtils {

    /**
     * Returns the largest square centered in the given rect's size.
     */
    public static Rect toSquareRect(Rect r) {
        Rect rect;
        int w = r.right - r.left;
        int h = r.bottom - r.top;
        int hw = w / 2;
        int hh = h / 2;
        // The result starts at the origin, ignoring r's offset. Odd sizes lose a pixel: 101x50
        // gives (25,0,75,50).
        if (w > h) {
            rect = new Rect(hw - hh, 0, hw + hh, 2 * hh);
        } else {
            rect = new Rect(0, hh - hw, 2 * hw, hh + hw);
        }
        return rect;
    }
}
