/*
 * Builds a hidden, centred poster panel once in onCreateCoverView, then toggles its visibility
 * from events. onReceiverEvent shows or hides it for 1028, while the listed player events and
 * every error hide it; the close button hides it locally. Showing goes through showPauseImage,
 * which reads the movie JSON from the group value bundle, parses it with Gson and loads the poster
 * with Glide before making the cover visible.
 */
package com.quararex.playerlib.cover;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.engine.plugin_base.CommonVideoVo;
import com.google.gson.Gson;
import com.kk.taurus.playerbase.receiver.BaseCover;

/**
 * 全屏暂停层（key "ad_cover"）：控制层暂停时发出 1028（show_show_ad 为 true），这里在画面中间显示
 * 影片海报和关闭按钮；继续播放（1028 为 false）或播放器开始、恢复、换源时隐藏。
 * The poster comes from the CommonVideoVo stored as JSON under online_movie_info; without one
 * nothing is shown.
 */
public class AdCover extends BaseCover {

    /**
     * Created in onCreateCoverView, which has to run before showPauseImage loads into it.
     */
    private ImageView posterView;

    public AdCover(Context context) {
        super(context);
    }

    /**
     * Converts dp to pixels for this display, truncating; on a density of 3.0, 240 dp gives 720 px
     * and 135 dp gives 405 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    @Override
    public View onCreateCoverView(Context context) {
        FrameLayout root = new FrameLayout(context);
        FrameLayout panel = new FrameLayout(context);
        // Black at 0x99 alpha, about 60 percent opaque.
        panel.setBackgroundColor(Color.parseColor("#99000000"));
        posterView = new ImageView(context);
        posterView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        panel.addView(posterView, new FrameLayout.LayoutParams(dp(240), dp(135)));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        close.setGravity(Gravity.CENTER);
        // Only hides the cover and sends no event, so nothing else learns that it was closed.
        close.setOnClickListener(v -> setCoverVisibility(View.GONE));
        panel.addView(close, new FrameLayout.LayoutParams(dp(28), dp(28), Gravity.TOP | Gravity.END));
        root.addView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Starts hidden until a 1028 event asks for it.
        root.setVisibility(View.GONE);
        return root;
    }

    @Override
    public int getCoverLevel() {
        return levelMedium(8);
    }

    private void showPauseImage() {
        String json = getGroupValue() == null ? null : getGroupValue().getString("online_movie_info");
        // With no movie JSON the method returns without changing visibility, so the cover keeps
        // its current state.
        if (TextUtils.isEmpty(json)) return;
        CommonVideoVo vo = new Gson().fromJson(json, CommonVideoVo.class);
        // A movie without a poster shows nothing rather than an empty panel.
        if (vo == null || TextUtils.isEmpty(vo.getMovPoster())) return;
        // Glide loads asynchronously, so the cover can become visible before the image arrives.
        Glide.with(getContext()).load(vo.getMovPoster()).into(posterView);
        setCoverVisibility(View.VISIBLE);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case -99001:
            case -99004:
            case -99006:
                setCoverVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorEvent(int errorCode, Bundle bundle) {
        // Any error hides the cover, whatever its code.
        setCoverVisibility(View.GONE);
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
        if (eventCode == 1028) {
            // A null bundle or a missing key counts as false and hides the cover.
            if (bundle != null && bundle.getBoolean("show_show_ad")) {
                showPauseImage();
            } else {
                setCoverVisibility(View.GONE);
            }
        }
    }
}
