/*
 * Receives the result of parsing a tapped episode and picks the route to the player. HTTP or data
 * URLs that carry a ?url= query and that HttpUtils does not judge to be video content go to
 * PlayerLaunchTask, which loads the page to extract a playable URL. Other HTTP or data URLs go
 * straight to PlayerShowTask on the main thread. Anything else shows a toast and closes the
 * loading popup.
 */
package app.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.quararex.playerlib.util.HttpUtils;

import java.util.HashMap;

import app.image2.TorrentDownloadHelper;
import app.image2.ToastUtils;

class PlayUrlCallback implements TorrentDownloadHelper.ParseCallback {
    final VideoListAdapter adapter;
    final View view;
    final int position;

    PlayUrlCallback(VideoListAdapter adapter, View view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onSuccess(String resolvedUrl, HashMap<String, String> requestInfo) {
        StringBuilder builder = new StringBuilder()
                .append(resolvedUrl).append("");
        if (resolvedUrl.startsWith("http") || resolvedUrl.startsWith("data:")) {
            if (resolvedUrl.contains("?url=") && !HttpUtils.isVideoContentType(resolvedUrl)) {
                view.post(new PlayerLaunchTask(this, resolvedUrl, requestInfo));
            } else {
                new Handler(Looper.getMainLooper()).post(new PlayerShowTask(this, resolvedUrl, requestInfo));
            }
        } else {
            ToastUtils.showToastOnMainThread("当前地址无法播放，请切换其他源");
            new Handler(Looper.getMainLooper()).post(() -> dismissLoading());
        }
    }

    private void dismissLoading() {
        adapter.loadingPopup.dismiss();
    }

    @Override
    public void onFail() {
        // Skipped once the row view is no longer shown, and the popup is then left as it is.
        if (view.isShown()) {
            view.post(() -> dismissLoading());
        }
    }
}
