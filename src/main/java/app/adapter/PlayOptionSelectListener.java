/*
 * Acts on the entry picked from the badge menu: index 0 copies the row URL, 1 hands it to any app
 * that can view it, and 2 queues a download. Copy and open use the URL captured by the click
 * listener, while download reads the play URL from the VideoVo.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.engine.plugin_base.VideoVo;
import com.xunlei.downloadlib.XLTaskHelper;

import app.image2.TorrentDownloadHelper;
import app.image2.ToastUtils;
import download.DownloadPathUtil;
import download.MovieDownloader;
import listener.OnSelectListener;

class PlayOptionSelectListener implements OnSelectListener {
    final PlayOptionClickListener outer;
    final VideoVo video;
    final View anchor;

    PlayOptionSelectListener(PlayOptionClickListener outer, VideoVo vo, View view) {
        this.outer = outer;
        this.video = vo;
        this.anchor = view;
    }

    @Override
    public void onSelect(int position, String text) {
        if (position == 0) {
            ToastUtils.showToastOnMainThread("下载地址已拷贝");
            outer.adapter.copyToClipboard(outer.holder.itemView.getContext(), outer.url);
        }
        if (position == 1) {
            // startActivity throws when no app handles the URI, and the exception is turned into a
            // toast instead of ending the app.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(outer.url));
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                outer.holder.itemView.getContext().startActivity(intent);
            } catch (Exception e) {
                ToastUtils.showToastOnMainThread("没有找到可使用的磁力软件");
            }
        }
        if (position == 2) {
            if (!TextUtils.isEmpty(video.getPlayUrl())) {
                // Magnet links and URLs whose file name ends in torrent open the torrent dialog.
                // Other URLs are then matched by scheme prefix, and a URL matching none of them
                // does nothing.
                if (video.getPlayUrl().contains("magnet") || XLTaskHelper.instance().getFileName(video.getPlayUrl()).endsWith("torrent")) {
                    TorrentDownloadHelper.showDownloadDialog(anchor.getContext(), video.getPlayUrl());
                } else if (video.getPlayUrl().startsWith("thunder")
                        || video.getPlayUrl().startsWith("ed2k")
                        || video.getPlayUrl().startsWith("ftp")) {
                    MovieDownloader.addTask(video.getPlayUrl(), DownloadPathUtil.getDownloadDir(anchor.getContext()), "", anchor.getContext());
                    Toast.makeText(anchor.getContext(), "下载任务已添加", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
