/*
 * Gives a view an oval outline on Lollipop and later. It uses fixed bounds when given, otherwise
 * the largest centred square of the view's drawing rect.
 */
package ui.outline;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import util2.RectUtils;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class OvalOutlineProvider extends ViewOutlineProvider {

    private Rect bounds;

    public OvalOutlineProvider(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        Rect rect;
        if (bounds != null) {
            rect = bounds;
        } else {
            rect = new Rect();
            view.getDrawingRect(rect);
            // For example, a 200×100 drawing rect becomes (50,0,150,100), a circle 100 pixels
            // across centred horizontally.
            rect = RectUtils.toSquareRect(rect);
        }
        outline.setOval(rect);
    }
}
