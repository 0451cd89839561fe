package com.file.function.rule;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 规则 Holder
 */
public class RuleAdapter$RuleHolder extends RecyclerView.ViewHolder {

    /**
     * Takes no row view of its own; the binding class receives the row view separately.
     */
    protected RuleAdapter$RuleHolder() {
        super(null);
    }
}
