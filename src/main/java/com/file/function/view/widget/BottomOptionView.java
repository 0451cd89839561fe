/*
 * Bottom popup menu of page actions that forwards each tap to an OptionListener supplied by the
 * host. Every listener-backed button does nothing when the listener is null. Of those buttons,
 * only open-in-browser dismisses the popup; refresh, share, collect, report and clear-cache leave
 * it open. The history button opens TagAndHisActivity and closes the popup without using the
 * listener. The mode button shows a centred two-choice list, preselected from a stored preference,
 * and reports the picked index.
 */
package com.file.function.view.widget;

import app.crypto.YoukaPrefs;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.file.function.view.TagAndHisActivity;
import com.jeffmony.downloaders.R;
import com.lxj.xpopup.core.BottomPopupView;

import listener.OnSelectListener;
import popup.PopupHelper;

public class BottomOptionView extends BottomPopupView {
    OptionListener onBtnListener;

    public BottomOptionView(@NonNull Context context, OptionListener onBtnListener) {
        super(context);
        this.onBtnListener = onBtnListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_option_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.open_in_browser).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss sits inside the null check, so without a listener the popup stays open.
                if (onBtnListener != null) {
                    onBtnListener.onOpenInBrowser();
                    dismiss();
                }
            }
        });

        findViewById(R.id.refresh).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBtnListener != null) {
                    onBtnListener.onRefresh();
                }
            }
        });

        findViewById(R.id.share).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBtnListener != null) {
                    onBtnListener.onShare();
                }
            }
        });

        findViewById(R.id.history).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                TagAndHisActivity.start(getContext());
                dismiss();
            }
        });
        // The order of this array fixes the index passed to onUaModeChanged: 0 for the first
        // label, 1 for the second.
        String[] list = {"手机", "电脑"};
        findViewById(R.id.change_mode).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored index, defaulting to 0 (the first choice) when unset, only preselects
                // the list; nothing in this class writes the preference.
                int defValue = YoukaPrefs.getInt2(getContext(), "default_ua_str", 0);
                new PopupHelper.Builder(view.getContext())
                        .buildCenterList("设置浏览模式", list, null, defValue, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                if (onBtnListener != null) {
                                    onBtnListener.onUaModeChanged(position);
                                }
                            }
                        }).show();
            }
        });

        findViewById(R.id.collect).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBtnListener != null) {
                    onBtnListener.onCollect();
                }
            }
        });

        findViewById(R.id.report).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBtnListener != null) {
                    onBtnListener.onReport();
                }
            }
        });
        findViewById(R.id.clear_cache).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBtnListener != null) {
                    onBtnListener.onClearCache();
                }
            }
        });
    }

    /**
     * Each method runs on the click of its button; onUaModeChanged receives the position picked
     * from the mode list.
     */
    public interface OptionListener {
        void onOpenInBrowser();

        void onRefresh();

        void onShare();

        void onUaModeChanged(int position);

        void onCollect();

        void onReport();

        void onClearCache();
    }
}
