/*
 * Task that switchPlayer posts with a delay to start parsing the video at a fixed list position.
 * The result comes back through a ParseResultListener that keeps this runnable.
 */
package app.adapter;

import android.view.View;

import com.engine.plugin_base.VideoVo;

import app.image2.TorrentDownloadHelper;

class ParseRunnable implements Runnable {
    final VideoListAdapter adapter;
    final View view;
    final int position;

    ParseRunnable(VideoListAdapter adapter, View view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    @Override
    public void run() {
        // The list is indexed only when the task runs, so that position must still exist after the
        // delay.
        VideoVo video = adapter.playList.get(position);
        TorrentDownloadHelper.startParse(view.getContext(), video, new ParseResultListener(this));
    }
}
