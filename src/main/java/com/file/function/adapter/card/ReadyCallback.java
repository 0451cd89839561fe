/*
 * Receives VideoAdapter's data-ready signal for one card stack. Whenever the adapter binds
 * position 0, it schedules a ReadyRunnable on the stack view's next animation frame, and that
 * runnable copies the first video's text into this holder's header views.
 */
package com.file.function.adapter.card;

import android.os.Looper;

class ReadyCallback implements VideoAdapter.DataReadyListener {
    final VideoCardBinder binder;
    final VideoCardBinder.CardViewHolder holder;
    final VideoAdapter adapter;

    ReadyCallback(VideoCardBinder videoCardBinder, VideoCardBinder.CardViewHolder cardViewHolder, VideoAdapter videoAdapter) {
        this.binder = videoCardBinder;
        this.holder = cardViewHolder;
        adapter = videoAdapter;
    }

    @Override
    public void onDataReady() {
        new StringBuilder().append("yes changed:").append(Looper.myLooper() == Looper.getMainLooper());
        // Posting defers the header update until after the current RecyclerView bind pass.
        holder.cardStackView.postOnAnimation(new ReadyRunnable(this));
    }
}
