// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.render;

import android.view.View;

/** How the video picture is sized inside the player's container. */
public enum AspectRatio {
    /** The video's own ratio, as large as fits inside the container. */
    AspectRatio_FIT_PARENT,
    /** The video's own ratio, covering the whole container (the overflow is cut off). */
    AspectRatio_FILL_PARENT,
    /** The video's own ratio at the container's height. */
    AspectRatio_FILL_HEIGHT,
    /** Stretched to the container. */
    AspectRatio_MATCH_PARENT,
    /** The video's pixel size, shrunk to fit when larger than the container. */
    AspectRatio_ORIGIN,
    AspectRatio_16_9,
    AspectRatio_4_3;

    /** Width and height for a render view showing a videoWidth x videoHeight picture under the given measure specs. */
    int[] measure(int videoWidth, int videoHeight, int widthSpec, int heightSpec) {
        int parentWidth = View.MeasureSpec.getSize(widthSpec);
        int parentHeight = View.MeasureSpec.getSize(heightSpec);
        if (this == AspectRatio_MATCH_PARENT || videoWidth <= 0 || videoHeight <= 0 || parentWidth <= 0 || parentHeight <= 0) {
            return new int[]{parentWidth, parentHeight};
        }
        float ratio = this == AspectRatio_16_9 ? 16f / 9f : this == AspectRatio_4_3 ? 4f / 3f : (float) videoWidth / videoHeight;
        boolean parentWider = (float) parentWidth / parentHeight > ratio;
        if (this == AspectRatio_FILL_HEIGHT) {
            return new int[]{Math.round(parentHeight * ratio), parentHeight};
        }
        if (this == AspectRatio_ORIGIN && videoWidth <= parentWidth && videoHeight <= parentHeight) {
            return new int[]{videoWidth, videoHeight};
        }
        // FILL_PARENT matches the container on the side that leaves no gap; the others on the side that fits.
        boolean matchHeight = this == AspectRatio_FILL_PARENT ? !parentWider : parentWider;
        return matchHeight
                ? new int[]{Math.round(parentHeight * ratio), parentHeight}
                : new int[]{parentWidth, Math.round(parentWidth / ratio)};
    }
}
