/*
 * Shows the files of a torrent that is already parsed and reports the chosen file's name, with no
 * fetching or polling. The list is built in a runnable posted to the main looper. A torrent with
 * exactly one file is picked automatically; otherwise the confirm button passes the name of the
 * last checked entry to the listener. A null info leaves the dialog showing its loading view.
 */
package com.quararex.downloadlib.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.quararex.downloadlib.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.xunlei.downloadlib.parameter.TorrentInfo;

import adapter.TorrentFileAdapter;

import display.ScreenUtils;

import util.ToastUtils;

public class ChoseSingleTorrentDirectDialog extends CenterPopupView {

    private RecyclerView taskList;
    private MultipleStatusView statusView;
    private TorrentFileAdapter torrentAdapter;
    private TorrentInfo info;
    private OnInfoChosenListener choseListener;

    public ChoseSingleTorrentDirectDialog(@NonNull Context context, TorrentInfo info, OnInfoChosenListener choseListener){
        super(context);
        this.info = info;
        this.choseListener = choseListener;
    }

    public interface OnInfoChosenListener{

        void onChosen(TorrentInfo info, String url);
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
        // A maxWidth of 0 falls back to 85% of the screen width, the same rule as the other
        // pickers.
        return popupInfo.maxWidth == 0 ?
                (int) (ScreenUtils.getScreenWidth(getContext()) * 0.85f)
                : popupInfo.maxWidth;
    }

    @Override
    @SuppressLint("CheckResult")
    protected void onCreate() {
        super.onCreate();
        taskList = findViewById(R.id.recyclerView);
        statusView = findViewById(R.id.state_view);
        statusView.showLoading();
        TextView title = findViewById(R.id.title);
        title.setText("选择想要播放的文件");
        try {
            if(info != null){
                Handler handler = new Handler(Looper.getMainLooper());
                // The work is queued on the main looper rather than run inline. Exceptions thrown
                // when it runs are not caught by the surrounding try.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        statusView.showContent();
                        // Nothing clears the checked flags here, so entries keep whatever state
                        // info already carries.
                        torrentAdapter = new TorrentFileAdapter(info, taskList, new TorrentFileAdapter.Callback() {
                        });
                        taskList.setLayoutManager(new LinearLayoutManager(getContext()));
                        taskList.setAdapter(torrentAdapter);
                        // A single file is marked checked and its name is sent at once. The dialog
                        // dismisses itself here only with a non-null listener, and the confirm
                        // button is wired either way.
                        if(info.mFileCount == 1){
                            ToastUtils.show("已为你自动播放此文件");
                            info.mSubFileInfo[0].checked = true;
                            if(choseListener != null){
                                choseListener.onChosen(info, info.mSubFileInfo[0].mFileName);
                                dismiss();
                            }
                        }
                        TextView tv = findViewById(R.id.confirm);
                        tv.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                boolean is = false;
                                // The loop does not stop at the first match, so with several
                                // checked entries the last one's name is sent. With none checked,
                                // url stays empty and the else branch runs, which a null listener
                                // also reaches.
                                String url = "";
                                for(int i = 0; i < info.mFileCount; i++){
                                    if(info.mSubFileInfo[i].checked){
                                        is = true;
                                        url = info.mSubFileInfo[i].mFileName;
                                    }
                                }
                                if(choseListener != null && is){
                                    choseListener.onChosen(info, url);
                                    dismiss();
                                }else {
                                    ToastUtils.show("未选择文件");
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
}
