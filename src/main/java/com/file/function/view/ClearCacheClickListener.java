/*
 * Asks the user to confirm, then deletes several caches and stored files. It toasts a value read
 * from the fragment through OooOOo0 and resets the clear_cache summary to "0".
 */
package com.file.function.view;

import androidx.preference.Preference;

import com.zenbetro.filepicker.util.FileUtils;
import com.jeffmony.downloaders.utils.VideoDownloadUtils;

import java.io.File;

import app.AppContextHolder;
import app.image2.MovieViewHolder;
import app.image2.ToastUtils;

import callback.ConfirmCallback;

import popup.PopupHelper;

class ClearCacheClickListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;

    ClearCacheClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        new PopupHelper.Builder(fragment.getContext()).asConfirm("提示！", "此操作将同时清理Cache目录;视频下载目录:Video/Download;插件资源目录", new ConfirmCallback() {
            @Override
            public void onConfirm() {
                // The confirm callback runs later, once the user answers the dialog; if the
                // fragment has no context by then, nothing is deleted.
                if (fragment.getContext() == null) {
                    return;
                }
                try {
                    MovieViewHolder.clearCache(fragment.getContext());
                    // The toast text is built before the video cache and the files below are
                    // deleted.
                    ToastUtils.showToastOnMainThread("已清除文件 " + SettingsFragment.OooOOo0(fragment));
                    VideoDownloadUtils.clearVideoCacheDir();
                    File file = new File(AppContextHolder.getContext().getFilesDir().getAbsolutePath() + "/ap_config");
                    FileUtils.deleteFile(file);
                    FileUtils.deleteFile(new File(fragment.getContext().getCacheDir().getAbsolutePath(), "aliyundrive_user"));
                    FileUtils.deleteFile(new File(fragment.getContext().getCacheDir().getAbsolutePath(), "aliyundrive_oauth"));
                    fragment.findPreference("clear_cache").setSummary("0");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).show();
        // Returns true at once, before the user has answered the dialog.
        return true;
    }
}
