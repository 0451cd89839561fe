/*
 * Copies the first video's name, year and description into the header views of the card stack
 * holder. It reads index 0 directly. It is only posted after the adapter binds position 0, which
 * requires a non-empty list.
 */
package com.file.function.adapter.card;

import android.text.TextUtils;

class ReadyRunnable implements Runnable {
    final ReadyCallback callback;

    ReadyRunnable(ReadyCallback readyCallback) {
        this.callback = readyCallback;
    }

    @Override
    public void run() {
        this.callback.holder.titleView.setText(this.callback.adapter.getVideos().get(0).getMovName());
        this.callback.holder.yearView.setText(this.callback.adapter.getVideos().get(0).getMovYear());
        // A null or empty description leaves whatever text the view already had. Otherwise
        // ideographic spaces (U+3000) are removed before the text is shown.
        if (!TextUtils.isEmpty(this.callback.adapter.getVideos().get(0).getMovDesc())) {
            this.callback.holder.descView.setText(this.callback.adapter.getVideos().get(0).getMovDesc().replaceAll("\u3000", ""));
        }
    }
}
