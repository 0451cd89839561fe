/*
 * Declares elevation-shadow and outline-shape operations, each shape offered over the view's own
 * area or explicit bounds.
 */
package ui.outline;

import android.graphics.Rect;

public interface ShapeStyler {

    void setElevationShadow(float radius);

    void setElevationShadow(int shadowColor, float radius);

    void setRoundRectShape(float radius);

    void setRoundRectShape(Rect bounds, float radius);

    void setOvalRectShape();

    void setOvalRectShape(Rect bounds);

    void clearShapeStyle();
}
