/*
 * Builds a full-size clickable frame with a close button in its top-right corner. It only sends
 * receiver events; the three incoming event handlers are empty, so player, error and receiver
 * events never change it.
 */
package com.quararex.playerlib.cover;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kk.taurus.playerbase.receiver.BaseCover;

/**
 * 悬浮窗模式下的覆盖层（key "close_cover"，取代手势层）：右上角关闭按钮发送 -101
 * （EVENT_CODE_REQUEST_CLOSE），点击画面其他位置发送 1004（KEY_CONTROLLER_SCREEN_NORMAL）回到应用内播放。
 */
public class CloseCover extends BaseCover {

    public CloseCover(Context context) {
        super(context);
    }

    @Override
    public View onCreateCoverView(Context context) {
        FrameLayout root = new FrameLayout(context);
        // A tap on the frame sends 1004; a tap on the close button is consumed by the button's own
        // listener and sends -101 instead.
        root.setOnClickListener(v -> notifyReceiverEvent(1004, null));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        close.setGravity(Gravity.CENTER);
        close.setBackgroundColor(Color.parseColor("#66000000"));
        // The button is a 32 dp square, for example 96 px on a density of 3.0, truncated to whole
        // pixels.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, context.getResources().getDisplayMetrics());
        close.setOnClickListener(v -> notifyReceiverEvent(-101, null));
        root.addView(close, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        return root;
    }

    @Override
    public int getCoverLevel() {
        // Medium level 10, above the 8 used by the pause-poster cover.
        return levelMedium(10);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onErrorEvent(int errorCode, Bundle bundle) {
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }
}
