/*
 * Shows a popup with the same list-and-confirm flow as the path-based torrent picker, but built
 * from a File object and without a loading status view. onCreate stores the torrent's absolute
 * path in AppConstants.extraHeader and posts the rest to the main looper. The posted Runnable
 * parses the torrent with XLTaskHelper, resets all checked flags, binds a TorrentAdapter and wires
 * the confirm button. Confirm calls ChoseListener.onFileChosen with the parsed info and the same
 * File only when some entry is checked.
 */
package com.quararex.downloadlib.view;

import app.crypto.AppConstants;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quararex.downloadlib.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.xunlei.downloadlib.XLTaskHelper;
import com.xunlei.downloadlib.parameter.TorrentInfo;

import java.io.File;
import java.util.TimerTask;

import adapter.TorrentAdapter;

import display.ScreenUtils;

import util.ToastUtils;

public class ChoseSingleTorrentUUDialog extends CenterPopupView {
    private File torrentFile;
    private RecyclerView taskList;
    private TorrentAdapter torrentAdapter;
    private TimerTask timerTask;
    private ChoseListener choseListener;

    public ChoseSingleTorrentUUDialog(@NonNull Context context, File torrentFile, ChoseListener choseListener) {
        super(context);
        this.torrentFile = torrentFile;
        this.choseListener = choseListener;
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.check_bt_layout;
    }

    @Override
    protected int getMaxWidth() {
        // With no configured maximum the width is capped at 85% of the screen; for example, a
        // 720-pixel-wide screen gives (int)(720 * 0.85f) = 612.
        return popupInfo.maxWidth == 0 ? (int) (ScreenUtils.getScreenWidth(getContext()) * 0.85f) : popupInfo.maxWidth;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate() {
        super.onCreate();

        taskList = findViewById(R.id.recyclerView);


        TextView title = findViewById(R.id.title);
        title.setText("选择想要播放的文件");

        // The try block covers only the existence check and the post. The Runnable runs later on
        // the main thread, outside this block, so exceptions thrown while parsing or binding are
        // not caught here.
        try {
            // When the file is absent nothing is posted, so the list stays empty and the confirm
            // button has no click listener.
            if (torrentFile.exists()) {
                AppConstants.extraHeader = torrentFile.getAbsolutePath();
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        TorrentInfo info = XLTaskHelper.instance().getTorrentInfo(torrentFile.getAbsolutePath());
                        for (int i = 0; i < info.mFileCount; i++) {
                            info.mSubFileInfo[i].checked = false;
                        }
                        torrentAdapter = new TorrentAdapter(info, taskList, new TorrentAdapter.AdapterListener() {

                        });
                        taskList.setLayoutManager(new LinearLayoutManager(getContext()));
                        taskList.setAdapter(torrentAdapter);

                        TextView confirm = findViewById(R.id.confirm);
                        confirm.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A single checked entry is enough for the selection to count as
                                // made.
                                boolean  bb = false;
                                for (int i = 0; i < info.mFileCount; i++) {
                                    if (info.mSubFileInfo[i].checked){
                                        bb = true;
                                    }
                                }

                                // A null listener and an empty selection both end in the "no file
                                // selected" toast and dismissal. Otherwise the listener receives
                                // the parsed info together with the torrent File before the popup
                                // closes.
                                if (choseListener == null || !bb) {
                                    ToastUtils.show("未选择文件");
                                    dismiss();
                                } else {
                                    choseListener.onFileChosen(info,torrentFile);
                                    dismiss();
                                }
                            }
                        });
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ChoseListener{
        void onFileChosen(TorrentInfo info, File file);
    }
}
