/*
 * Gives a view a rounded-rectangle outline on Lollipop and later, with the given radius applied
 * over fixed bounds when supplied, or over the view's own drawing rect otherwise.
 */
package ui.outline;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class RoundRectOutlineProvider extends ViewOutlineProvider {

    private Rect bounds;
    private float radius;

    public RoundRectOutlineProvider(float radius, Rect bounds) {
        this.radius = radius;
        // The Rect is stored by reference, so later changes the caller makes to it take effect at
        // the next outline query.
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
        }
        outline.setRoundRect(rect, radius);
    }
}
