// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.kk.taurus.playerbase.player.BaseInternalPlayer;

/**
 * Shows the video through a TextureView. The SurfaceTexture is kept while the view is moved to
 * another parent (for example the float window), so playback continues without a new surface.
 */
public class RenderTextureView extends TextureView implements IRender, TextureView.SurfaceTextureListener {
    private BaseInternalPlayer player;
    private SurfaceTexture texture;
    private Surface surface;
    private boolean released;
    private int videoWidth;
    private int videoHeight;
    private AspectRatio aspectRatio = AspectRatio.AspectRatio_FIT_PARENT;

    public RenderTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    @Override
    public void bindPlayer(BaseInternalPlayer p) {
        player = p;
        if (p != null && surface != null) p.setSurface(surface);
    }

    @Override
    public void setVideoSize(int width, int height) {
        if (width == videoWidth && height == videoHeight) return;
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }

    @Override
    public void setAspectRatio(AspectRatio ratio) {
        aspectRatio = ratio;
        requestLayout();
    }

    @Override
    public void release() {
        released = true;
        if (surface != null) surface.release();
        // While attached, the TextureView frees the texture itself on detach.
        if (texture != null && !isAttachedToWindow()) texture.release();
        surface = null;
        texture = null;
        player = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = aspectRatio.measure(videoWidth, videoHeight, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (texture != null && texture != surfaceTexture) {
            setSurfaceTexture(texture);
            return;
        }
        texture = surfaceTexture;
        surface = new Surface(surfaceTexture);
        if (player != null) player.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Kept for the next attach unless the render was released.
        return released;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
