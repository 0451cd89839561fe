/*
 * Finishes a debug run once the rule is reloaded: the bean replaces the window's rule source, and
 * the log fragment then tests its URL and Gson JSON with the typed search word.
 */
package com.file.function.rule.view;

import com.file.function.rule.RuleEditActivity;
import com.quararex.playerlib.info.RuleSourceBean;

class BottomDebugWindow$RunRuleClickListener$RuleLoadCallback implements RuleEditActivity.OnRuleLoadedListener {
    final BottomDebugWindow$RunRuleClickListener listener;

    BottomDebugWindow$RunRuleClickListener$RuleLoadCallback(BottomDebugWindow$RunRuleClickListener clickListener) {
        this.listener = clickListener;
    }

    @Override
    public void onRuleLoaded(RuleSourceBean bean) {
        // Stored first, because the test below reads the bean back through the window rather than
        // using the parameter.
        BottomDebugWindow.setRuleSource(listener.window, bean);
        listener.logFragment.startRuleTest(BottomDebugWindow.getRuleSource(listener.window).getSourceUrl(),
                listener.gson.toJson(BottomDebugWindow.getRuleSource(listener.window)),
                listener.window.inputWd.getText().toString());
    }
}
