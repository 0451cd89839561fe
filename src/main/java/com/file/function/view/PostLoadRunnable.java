package com.file.function.view;

/**
 * Runs on the UI thread after a page is appended. It reports rows inserted from startSize on and ends the
 * load-more spinner.
 */
class PostLoadRunnable implements Runnable {
    final FetchPhotosCallback callback;
    final int startSize;

    PostLoadRunnable(FetchPhotosCallback callback, int start) {
        this.callback = callback;
        this.startSize = start;
    }

    @Override
    public void run() {
        callback.listener.adapter.notifyItemRangeInserted(startSize, callback.listener.photos.size() - startSize);
        callback.listener.owner.refresh.finishLoadMore();
    }
}
