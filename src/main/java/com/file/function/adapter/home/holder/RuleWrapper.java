/*
 * Holds a single BlockCallback in a public field.
 */
package com.file.function.adapter.home.holder;

import app.config.BlockCallback;

public class RuleWrapper {
    public BlockCallback item;

    public RuleWrapper(BlockCallback item) {
        this.item = item;
    }
}
