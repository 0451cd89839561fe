/*
 * Shows a centred popup that lists an already-parsed TorrentInfo's sub-files through a
 * TorrentFileAdapter, which is also given the ChoseListener. Confirm passes the whole TorrentInfo
 * back through ChoseListener.onChose and closes the popup.
 */
package com.quararex.downloadlib.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quararex.downloadlib.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.xunlei.downloadlib.parameter.TorrentInfo;

import adapter.TorrentFileAdapter;

public class ChoseTorrentDialog extends CenterPopupView {
    private TorrentInfo info;
    private String torrentPath;
    private ChoseListener choseListener;

    public ChoseTorrentDialog(@NonNull Context context, TorrentInfo info, String file, ChoseListener choseListener) {
        super(context);
        this.info = info;
        this.torrentPath = file;
        this.choseListener = choseListener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.check_bt_layout;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Clears every checked flag on the caller's TorrentInfo in place, so selections left on
        // the same object from earlier use are lost.
        for (int i = 0; i < info.mFileCount; i++) {
            info.mSubFileInfo[i].checked = false;
        }
        TorrentFileAdapter adapter = new TorrentFileAdapter(info.mSubFileInfo, choseListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        TextView confirm = findViewById(R.id.confirm);
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // onChose is queued on the list's message queue while dismiss runs at once, so the
                // listener fires after dismissal has begun. With a null listener, confirm only
                // closes the popup.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (choseListener != null) {
                            choseListener.onChose(info);
                        }
                    }
                });
                ChoseTorrentDialog.this.dismiss();
            }
        });
    }

    public interface ChoseListener{
        void onChose(TorrentInfo info);
    }
}
