/*
 * Bottom popup for choosing the picture aspect ratio and the decoder, and for showing the video
 * resolution. The six fit views map by position onto six AspectRatio values. The chosen position
 * is saved under "fit_scales" and preselected on the next open. The three codec views map to codes
 * 200, 109 and 115. A click sets PlayerManager's mode, saves the code as a string under
 * "default_codec" and reports the code with an index to the SettingListener. The codec marked on
 * open comes from CodecTypeHolder, not from preferences.
 */
package com.quararex.playerlib.widget;

import app.crypto.YoukaPrefs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.PlayerManager;

import com.quararex.playerlib.R;
import com.kk.taurus.playerbase.render.AspectRatio;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

import com.kk.taurus.playerbase.config.CodecTypeHolder;

public class MoreMiniSettingPop extends BottomPopupView {

    private SettingListener clickListener;
    /**
     * When non-null it must hold Integer values under "int_arg1" and "int_arg2", shown as the two
     * sides of the resolution.
     */
    private Bundle bundle;
    private TextView fit1;
    private TextView fit2;
    private TextView fit3;
    private TextView fit4;
    private TextView fit5;
    private TextView fit6;

    private TextView exo;
    private TextView ijk;
    private TextView ax;

    /**
     * Built in onCreate in the same order as fit1..fit6, so a view's position is also its ratio's
     * index.
     */
    private ArrayList<AspectRatio> ratios;
    private String videoId;
    private InfoListener infoListener;

    public MoreMiniSettingPop(@NonNull Context context, Bundle bundle, String videoId, SettingListener l) {
        super(context);
        this.clickListener = l;
        this.bundle = bundle;
        this.videoId = videoId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.mini_setting_layout;
    }

    /**
     * Clears all three codec views so that, after each caller selects one, exactly one is marked.
     */
    private void resetCodecColor() {
        exo.setSelected(false);
        ijk.setSelected(false);
        ax.setSelected(false);
    }

    private void resetColor() {
        this.fit5.setSelected(false);
        this.fit2.setSelected(false);
        this.fit3.setSelected(false);
        this.fit4.setSelected(false);
        this.fit1.setSelected(false);
        this.fit6.setSelected(false);
    }

    /**
     * Reports the ratio before persisting the index; index must be 0 to 5, matching the six
     * entries in ratios.
     */
    private void saveState(int index) {
        if (clickListener != null) {
            this.clickListener.onRatioSelected(ratios.get(index));
        }
        YoukaPrefs.putInt(getContext(), "fit_scales", index);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        exo = findViewById(R.id.codec_exo);
        ijk = findViewById(R.id.codec_ijk);
        ax = findViewById(R.id.codec_ax);
        TextView info = findViewById(R.id.video_info);
        if (bundle != null) {
            // The label prints the first value, " x ", then the second, for example 1920 x 1080.
            info.setText("视频分辨率：" + ((Integer) bundle.get("int_arg1")).intValue() + " x " + ((Integer) bundle.get("int_arg2")).intValue());
        }
        if (clickListener != null) {
            clickListener.onInfo(new InfoListener() {});
        }

        this.fit1 = findViewById(R.id.auto_fit_1);
        this.fit2 = findViewById(R.id.auto_fit_2);
        this.fit3 = findViewById(R.id.auto_fit_3);
        this.fit4 = findViewById(R.id.auto_fit_4);
        this.fit5 = findViewById(R.id.auto_fit_5);
        this.fit6 = findViewById(R.id.auto_fit_6);
        this.ratios = new ArrayList<>();
        this.ratios.add(AspectRatio.AspectRatio_ORIGIN);
        this.ratios.add(AspectRatio.AspectRatio_FILL_PARENT);
        this.ratios.add(AspectRatio.AspectRatio_FIT_PARENT);
        this.ratios.add(AspectRatio.AspectRatio_4_3);
        this.ratios.add(AspectRatio.AspectRatio_16_9);
        this.ratios.add(AspectRatio.AspectRatio_MATCH_PARENT);

        ArrayList<TextView> views = new ArrayList<>();
        views.add(this.fit1);
        views.add(this.fit2);
        views.add(this.fit3);
        views.add(this.fit4);
        views.add(this.fit5);
        views.add(this.fit6);
        // The stored index picks the view directly, so it must lie in 0 to 5. The default 0 marks
        // fit1, the ORIGIN ratio, and a stored 4 marks fit5, 16:9.
        int index = YoukaPrefs.getInt2(getContext(), "fit_scales", 0);
        TextView textView = views.get(index);
        textView.setSelected(true);
        for (int i = 0; i < views.size(); i++) {
            TextView item = views.get(i);
            // A final copy of the loop index lets each listener report its own position.
            final int index2 = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset first, then mark the tapped view, so only one fit view ends up
                    // selected before the choice is reported and saved.
                    MoreMiniSettingPop.this.resetColor();
                    item.setSelected(true);
                    MoreMiniSettingPop.this.saveState(index2);
                }
            });

        }

        int codecType = CodecTypeHolder.getCodecType();
        // Only the three known codes choose a specific view; any other value falls to the default
        // branch.
        switch (codecType) {
            case 115:
                resetCodecColor();
                ax.setSelected(true);
                break;
            case 200:
                resetCodecColor();
                exo.setSelected(true);
                break;
            case 109:
                resetCodecColor();
                ijk.setSelected(true);
                break;
            default:
                // Unknown codes mark ax, the same as code 115.
                resetCodecColor();
                ax.setSelected(true);
        }

        exo.setOnClickListener(v -> {
            resetCodecColor();
            exo.setSelected(true);
            // Each codec view applies the mode, persists it and then notifies. The index passed
            // with the code is 2 for 200, 1 for 109 and 0 for 115.
            PlayerManager.setPlayerMode(200);
            YoukaPrefs.putString(getContext(), "default_codec", "200");
            if (clickListener != null) {
                clickListener.onCodecSelected(200, 2);
            }

        });
        ijk.setOnClickListener(v -> {
            resetCodecColor();
            ijk.setSelected(true);
            PlayerManager.setPlayerMode(109);
            YoukaPrefs.putString(getContext(), "default_codec", "109");
            if (clickListener != null) {
                clickListener.onCodecSelected(109, 1);
            }

        });
        ax.setOnClickListener(v -> {
            resetCodecColor();
            ax.setSelected(true);
            PlayerManager.setPlayerMode(115);
            YoukaPrefs.putString(getContext(), "default_codec", "115");
            if (clickListener != null) {
                clickListener.onCodecSelected(115, 0);
            }

        });


    }

    public interface SettingListener {
        void onRatioSelected(AspectRatio ratio);

        void onCodecSelected(int codecType, int codecIndex);

        void onInfo(InfoListener l);
    }

    public interface InfoListener {
    }

}
