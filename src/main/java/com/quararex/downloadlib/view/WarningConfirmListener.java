/*
 * Runs after the user confirms the continue-download warning and forwards the click's done and
 * downing task records to the finish dialog's FinishTaskListener, doing nothing when that listener
 * is null.
 */
package com.quararex.downloadlib.view;

import callback.ConfirmCallback;

class WarningConfirmListener implements ConfirmCallback {
    final DownloadWarningClickListener clickListener;

    WarningConfirmListener(DownloadWarningClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onConfirm() {
        if (TorrentFinishSheetDialog.getDialogListener(clickListener.dialog) != null) {
            TorrentFinishSheetDialog.getDialogListener(clickListener.dialog).onClick(clickListener.doneTaskInfo, clickListener.downingTaskInfo);
        }
    }
}
