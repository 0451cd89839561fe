// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.render;

import com.kk.taurus.playerbase.player.BaseInternalPlayer;

/** A view the decoder draws the video into. */
public interface IRender {
    /** Hands the drawing surface to this decoder (now, or as soon as the surface exists). */
    void bindPlayer(BaseInternalPlayer player);

    void setVideoSize(int width, int height);

    void setAspectRatio(AspectRatio ratio);

    /** Frees the surface; the render is not used again. */
    void release();
}
