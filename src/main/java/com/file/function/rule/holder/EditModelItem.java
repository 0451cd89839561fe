/*
 * Holds one editable rule field: its type, hint, key and current text (null until set), plus the
 * callback the binder calls on focus and on debug clicks.
 */
package com.file.function.rule.holder;

public class EditModelItem {

    public String hint;
    public int type;
    public String key;
    public String text;
    private EditModelViewBinder.EditCallback callback;

    public EditModelItem(int type, String hint, String key, EditModelViewBinder.EditCallback callback) {
        this.hint = hint;
        this.type = type;
        this.key = key;
        this.callback = callback;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public EditModelViewBinder.EditCallback getCallback() {
        return callback;
    }
}
