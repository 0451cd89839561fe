/*
 * Builds the fullscreen player's "more settings" drawer in code, as one scrollable column of
 * sections. Each option row takes its starting state from YoukaPrefs, CodecSettings or
 * CodecTypeHolder; a tap writes the new choice back where one is kept and then calls the matching
 * PlayerSettingListener method, skipping the call when the listener is null. ratioViews and
 * codecViews hold the option views so that select can move the highlight. onCreate hands the
 * player an InfoListener that rewrites infoText from each info bundle, and onDismiss hands over
 * null in its place.
 */
package com.quararex.playerlib.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import app.core.PlayerManager;
import app.crypto.YoukaPrefs;
import app.quararex.com.common.room.data.PlaySkipInfo;

import com.kk.taurus.playerbase.config.CodecTypeHolder;
import com.kk.taurus.playerbase.render.AspectRatio;
import com.lxj.xpopup.core.DrawerPopupView;
import com.quararex.playerlib.manager.CodecSettings;

import java.util.ArrayList;

import popup.PopupHelper;

/**
 * 全屏播放器的“更多设置”侧边栏：画面比例、解码内核、硬解、快进快退、片头片尾跳过、
 * GIF 录制和底部小进度条开关，以及视频信息。选择结果保存到偏好并通过 PlayerSettingListener 通知播放器。
 * The content is built in code. bundle carries the video size as Integer int_arg1 and int_arg2;
 * vodKey is the id the skip times are stored under.
 */
public class MoreSettingPop extends DrawerPopupView {

    /**
     * What the popup asks the player to do.
     */
    public interface PlayerSettingListener {
        /**
         * ratio is the RATIOS entry at the tapped position.
         */
        void onRatioSelected(AspectRatio ratio);

        /** Seeks by ms from the current position; negative goes back. */
        void onSeekBy(int ms);

        /** The decoder options changed; the source must be opened again. */
        void onDecoderChanged();

        /**
         * Called with what TimePickPop returns once the skip times under vodKey are set.
         */
        void onSkipInfoChanged(PlaySkipInfo info);

        /**
         * Called after the new switch state is saved under "rule_switch_status".
         */
        void onSkipEnabledChanged(boolean enable);

        /** type is the codec id (115, 109, 200), index its position in the list (0, 1, 2). */
        void onCodecSelected(int type, int index);

        /**
         * Called when the GIF switch turns on; the popup then dismisses itself.
         */
        void onGifOn();

        /**
         * Called when the GIF switch turns off; the popup then dismisses itself too.
         */
        void onGifOff();

        /** Hands over the listener that wants the player's info bundles while the popup is open. */
        void onInfoRequested(InfoListener listener);

        /**
         * Called when the bottom progress bar switch turns on; the popup stays open.
         */
        void onSmallSeekOn();

        /**
         * Called when the bottom progress bar switch turns off; the popup stays open.
         */
        void onSmallSeekOff();
    }

    /**
     * Receives the player's info bundles (event -99012).
     */
    public interface InfoListener {
        /**
         * The implementation in onCreate posts its text change to the view, so it does not depend
         * on being called on the UI thread.
         */
        void onInfoUpdate(Bundle info);
    }

    /**
     * RATIO_NAMES and RATIOS are parallel arrays, and the shared index is the value stored under
     * "fit_scales", so reordering them changes what saved values mean.
     */
    private static final String[] RATIO_NAMES = {"原始", "填充", "适应", "4:3", "16:9", "拉伸"};
    private static final AspectRatio[] RATIOS = {AspectRatio.AspectRatio_ORIGIN, AspectRatio.AspectRatio_FILL_PARENT,
            AspectRatio.AspectRatio_FIT_PARENT, AspectRatio.AspectRatio_4_3, AspectRatio.AspectRatio_16_9,
            AspectRatio.AspectRatio_MATCH_PARENT};
    /**
     * Parallel to CODEC_TYPES; the chosen type is stored under "default_codec" as a decimal
     * string.
     */
    private static final String[] CODEC_NAMES = {"AX解码", "IJK解码", "EXO解码"};
    private static final int[] CODEC_TYPES = {115, 109, 200};

    private final Bundle bundle;
    private final String vodKey;
    private final PlayerSettingListener listener;
    /**
     * Assigned in createDefaultContent; until then info updates are dropped.
     */
    private TextView infoText;
    /**
     * Filled in array order, so a view's list index equals its index in RATIOS or CODEC_TYPES.
     */
    private final ArrayList<TextView> ratioViews = new ArrayList<>();
    private final ArrayList<TextView> codecViews = new ArrayList<>();

    public MoreSettingPop(@NonNull Context context, Bundle bundle, String vodKey, PlayerSettingListener listener) {
        super(context);
        this.bundle = bundle;
        this.vodKey = vodKey;
        this.listener = listener;
    }

    /**
     * Truncates without rounding, e.g. 14 dp at density 2.75 gives 38.5, stored as 38.
     */
    private int px(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private TextView title(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.LTGRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        view.setPadding(0, px(14), 0, px(6));
        return view;
    }

    private TextView option(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setGravity(Gravity.CENTER);
        view.setPadding(px(10), px(6), px(10), px(6));
        view.setTextColor(Color.WHITE);
        return view;
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    /**
     * Marks only the view at index as selected and blue; an index outside the list, such as -1,
     * leaves every view white.
     */
    private void select(ArrayList<TextView> views, int index) {
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setSelected(i == index);
            views.get(i).setTextColor(i == index ? Color.parseColor("#FF2D9CFF") : Color.WHITE);
        }
    }

    /**
     * The checked state is set before the caller attaches its listener, so the starting value
     * triggers no callback.
     */
    private SwitchCompat toggle(LinearLayout parent, String text, boolean checked) {
        SwitchCompat toggle = new SwitchCompat(getContext());
        toggle.setText(text);
        toggle.setTextColor(Color.WHITE);
        toggle.setChecked(checked);
        toggle.setPadding(0, px(6), 0, px(6));
        parent.addView(toggle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return toggle;
    }

    @Override
    protected View createDefaultContent() {
        // The column has a fixed width of 300 dp on a mostly opaque dark background.
        ScrollView scroll = new ScrollView(getContext());
        scroll.setBackgroundColor(Color.parseColor("#E6111111"));
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(px(16), px(10), px(16), px(16));
        scroll.addView(root, new ScrollView.LayoutParams(px(300), ScrollView.LayoutParams.WRAP_CONTENT));

        root.addView(title("视频信息"));
        infoText = option("");
        infoText.setGravity(Gravity.START);
        infoText.setPadding(0, 0, 0, 0);
        root.addView(infoText);
        // Presence is tested with get, because getInt gives 0 for a missing key and would show a
        // false "0 x 0".
        if (bundle != null && bundle.get("int_arg1") != null && bundle.get("int_arg2") != null) {
            infoText.setText("视频分辨率：" + bundle.getInt("int_arg1") + " x " + bundle.getInt("int_arg2"));
        }

        // 画面比例：位置即 "fit_scales" 偏好保存的值
        root.addView(title("画面比例"));
        LinearLayout ratioRow = row();
        root.addView(ratioRow);
        for (int i = 0; i < RATIOS.length; i++) {
            final int index = i;
            TextView view = option(RATIO_NAMES[i]);
            view.setOnClickListener(v -> {
                select(ratioViews, index);
                YoukaPrefs.putInt(getContext(), "fit_scales", index);
                if (listener != null) listener.onRatioSelected(RATIOS[index]);
            });
            ratioViews.add(view);
            ratioRow.addView(view);
        }
        // A stored value outside 0..5 falls back to 0; for example, 9 shows 原始 as selected.
        int fit = YoukaPrefs.getInt2(getContext(), "fit_scales", 0);
        select(ratioViews, fit >= 0 && fit < RATIOS.length ? fit : 0);

        // 解码内核，同 MoreMiniSettingPop：设置内核并把代码存为 "default_codec"
        root.addView(title("解码方式"));
        LinearLayout codecRow = row();
        root.addView(codecRow);
        // If the current codec type matches none of CODEC_TYPES, current stays 0 and the first
        // option is highlighted.
        int current = 0;
        for (int i = 0; i < CODEC_TYPES.length; i++) {
            final int index = i;
            if (CODEC_TYPES[i] == CodecTypeHolder.getCodecType()) current = i;
            TextView view = option(CODEC_NAMES[i]);
            view.setOnClickListener(v -> {
                select(codecViews, index);
                // The player mode is set and saved before the listener is told, so the listener
                // sees the new mode.
                PlayerManager.setPlayerMode(CODEC_TYPES[index]);
                YoukaPrefs.putString(getContext(), "default_codec", String.valueOf(CODEC_TYPES[index]));
                if (listener != null) listener.onCodecSelected(CODEC_TYPES[index], index);
            });
            codecViews.add(view);
            codecRow.addView(view);
        }
        select(codecViews, current);
        // On a change, both CodecSettings and CodecTypeHolder are updated before onDecoderChanged,
        // so the source opened again reads the new flag.
        SwitchCompat hardware = toggle(root, "硬件解码", CodecSettings.getInstance().isMediaCodecEnabled());
        hardware.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            CodecSettings.getInstance().setMediaCodecEnabled(isChecked);
            CodecTypeHolder.setHardwareDecode(isChecked);
            if (listener != null) listener.onDecoderChanged();
        });

        root.addView(title("快进快退"));
        LinearLayout seekRow = row();
        root.addView(seekRow);
        // Steps are in ms and paired by index with stepNames; each click listener captures its own
        // step.
        int[] steps = {-30000, -10000, 10000, 30000};
        String[] stepNames = {"-30秒", "-10秒", "+10秒", "+30秒"};
        for (int i = 0; i < steps.length; i++) {
            final int step = steps[i];
            TextView view = option(stepNames[i]);
            view.setOnClickListener(v -> {
                if (listener != null) listener.onSeekBy(step);
            });
            seekRow.addView(view);
        }

        root.addView(title("片头片尾"));
        // The switch is off when no value has been stored.
        SwitchCompat skip = toggle(root, "跳过片头片尾", YoukaPrefs.getBoolean2(getContext(), "rule_switch_status", false));
        skip.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            YoukaPrefs.putBoolean(getContext(), "rule_switch_status", isChecked);
            if (listener != null) listener.onSkipEnabledChanged(isChecked);
        });
        TextView skipTime = option("设置跳过时间");
        skipTime.setGravity(Gravity.START);
        skipTime.setPadding(0, px(6), 0, px(6));
        skipTime.setOnClickListener(v -> {
            // Without a vodKey there is nothing to store skip times under, so the tap does
            // nothing.
            if (TextUtils.isEmpty(vodKey)) return;
            new PopupHelper.Builder(getContext())
                    .applyPopupInfo(new TimePickPop(getContext(), vodKey, data -> {
                        if (listener != null) listener.onSkipInfoChanged(data);
                    }))
                    .show();
        });
        root.addView(skipTime);

        root.addView(title("其他"));
        // Always starts unchecked. With a null listener the switch still flips, but nothing is
        // called and the popup stays open.
        SwitchCompat gif = toggle(root, "GIF录制", false);
        gif.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (listener == null) return;
            if (isChecked) {
                listener.onGifOn();
            } else {
                listener.onGifOff();
            }
            dismiss();
        });
        // Starts on when "show_small_seek" has no stored value; this handler writes no preference
        // and only notifies the listener.
        SwitchCompat smallSeek = toggle(root, "底部进度条", YoukaPrefs.getBoolean2(getContext(), "show_small_seek", true));
        smallSeek.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (listener == null) return;
            if (isChecked) {
                listener.onSmallSeekOn();
            } else {
                listener.onSmallSeekOff();
            }
        });
        return scroll;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (listener != null) {
            // A single listener object is registered for the popup's lifetime and cleared in
            // onDismiss.
            listener.onInfoRequested(new InfoListener() {
                @Override
                public void onInfoUpdate(Bundle info) {
                    // Each bundle replaces the whole text, including the resolution line, with one
                    // "key：value" line per key in keySet order.
                    if (info == null || infoText == null) return;
                    StringBuilder text = new StringBuilder();
                    for (String key : info.keySet()) {
                        if (text.length() > 0) text.append('\n');
                        text.append(key).append("：").append(info.get(key));
                    }
                    // Runs setText through the view's message queue, so a bundle delivered on a
                    // player thread still updates the view on the UI thread.
                    infoText.post(() -> infoText.setText(text));
                }
            });
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Passing null in place of the listener registered in onCreate stops further updates from
        // reaching a popup that is gone.
        if (listener != null) listener.onInfoRequested(null);
    }
}
