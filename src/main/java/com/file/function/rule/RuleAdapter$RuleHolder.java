package com.file.function.rule;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 规则 Holder
 */
public class RuleAdapter$RuleHolder extends RecyclerView.ViewHolder {

    /**
     * Holds the row view; the binding class looks its fields up in that same view.
     */
    protected RuleAdapter$RuleHolder(View itemView) {
        super(itemView);
    }
}
