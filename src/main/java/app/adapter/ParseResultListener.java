/*
 * Receives the parse result started by ParseRunnable and passes the resolved URL and request map
 * to the adapter for that runnable's row; URLs containing the excluded drive host only show a
 * toast.
 */
package app.adapter;

import java.util.HashMap;

import app.image2.TorrentDownloadHelper;
import app.image2.ToastUtils;

class ParseResultListener implements TorrentDownloadHelper.ParseCallback {
    final ParseRunnable runnable;

    ParseResultListener(ParseRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onSuccess(String triggerUrl, HashMap<String, String> request) {
        if (triggerUrl.toLowerCase().contains("pan.baidu.com")) {
            ToastUtils.showToastOnMainThread("此链接是百度网盘链接，暂不支持播放");
            return;
        }
        runnable.adapter.onPlayUrlParsed(triggerUrl, runnable.position, request);
    }

    @Override
    public void onFail() {

    }
}
