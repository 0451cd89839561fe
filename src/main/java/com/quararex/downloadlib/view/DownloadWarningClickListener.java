/*
 * Handles a click on the finish dialog's continue-download button by showing a confirm popup that
 * warns about limited torrent support; on confirmation, WarningConfirmListener reads the three
 * fields kept here.
 */
package com.quararex.downloadlib.view;

import android.view.View;

import com.quararex.downloadlib.room.data.DoneTaskInfo;
import com.quararex.downloadlib.room.data.DowningTaskInfo;

import popup.PopupHelper;

class DownloadWarningClickListener implements View.OnClickListener {
    /**
     * Both task records are held so they can be handed, unchanged, to the dialog's listener after
     * the user confirms.
     */
    final DoneTaskInfo doneTaskInfo;
    final DowningTaskInfo downingTaskInfo;
    final TorrentFinishSheetDialog dialog;

    DownloadWarningClickListener(TorrentFinishSheetDialog torrentFinishSheetDialog, DoneTaskInfo doneTaskInfo, DowningTaskInfo downingTaskInfo) {
        this.dialog = torrentFinishSheetDialog;
        this.doneTaskInfo = doneTaskInfo;
        this.downingTaskInfo = downingTaskInfo;
    }

    @Override
    public void onClick(View view) {
        new PopupHelper.Builder(view.getContext())
                .asConfirm("提示", "内置下载模块功能有限,对种子文件的支持不太好，若下载出现问题，请使用迅雷等第三方软件",
                        new WarningConfirmListener(this))
                .show();
    }
}
