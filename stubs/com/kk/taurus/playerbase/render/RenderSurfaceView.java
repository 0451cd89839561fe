// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.render;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.kk.taurus.playerbase.player.BaseInternalPlayer;

/** Shows the video through a SurfaceView (render type 1). */
public class RenderSurfaceView extends SurfaceView implements IRender, SurfaceHolder.Callback {
    private BaseInternalPlayer player;
    private boolean surfaceReady;
    private int videoWidth;
    private int videoHeight;
    private AspectRatio aspectRatio = AspectRatio.AspectRatio_FIT_PARENT;

    public RenderSurfaceView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    @Override
    public void bindPlayer(BaseInternalPlayer p) {
        player = p;
        if (p != null && surfaceReady) p.setDisplay(getHolder());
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
        getHolder().removeCallback(this);
        player = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = aspectRatio.measure(videoWidth, videoHeight, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (player != null) player.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (player != null) player.setDisplay(null);
    }
}
