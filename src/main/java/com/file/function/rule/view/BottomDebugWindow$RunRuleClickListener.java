/*
 * Handles the debug run button. It stops with a toast when the search word or the rule source URL
 * is empty. Otherwise it hands the window's run listener a callback, so the test starts only once
 * the rule has been reloaded.
 */
package com.file.function.rule.view;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;

import app.debuglog.DebugLogFragment;

import app.image2.ToastUtils;

class BottomDebugWindow$RunRuleClickListener implements View.OnClickListener {
    final BottomDebugWindow window;
    final DebugLogFragment logFragment;
    final Gson gson;

    BottomDebugWindow$RunRuleClickListener(BottomDebugWindow window, DebugLogFragment logFragment, Gson gson) {
        this.window = window;
        this.logFragment = logFragment;
        this.gson = gson;
    }

    @Override
    public void onClick(View view) {
        // Debug测试按钮
        if (TextUtils.isEmpty(window.inputWd.getText().toString())) {
            ToastUtils.showToastOnMainThread("请先输入搜索词");
            return;
        }
        // The rule source is non-null at install time, because initViews adds this listener only
        // after the source parsed to a non-null bean.
        if (TextUtils.isEmpty(BottomDebugWindow.getRuleSource(window).getSourceUrl())) {
            ToastUtils.showToastOnMainThread("规则地址不能为空");
            return;
        }
        //更新规则
        if (window.runListener != null) {
            // With no run listener set, a click that passes both checks does nothing.
            window.runListener.setEditListener(new BottomDebugWindow$RunRuleClickListener$RuleLoadCallback(this));
        }
    }
}
