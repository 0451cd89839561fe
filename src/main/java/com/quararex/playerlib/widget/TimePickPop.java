/*
 * Popup where the user picks how long to skip at the start and the end of a video, each as minutes
 * plus seconds on four number wheels. Each wheel listener writes into one of four int fields. When
 * a video id is given, the first stored skip record for it presets those fields and the wheels.
 * Confirm writes the fields into that record, or inserts a new one keyed by the id, then passes
 * the saved record to the listener, shows a toast and closes the popup.
 */
package com.quararex.playerlib.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.SkipDao;
import app.quararex.com.common.room.data.PlaySkipInfo;

import app.toast.ToastUtils;

import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;
import com.quararex.playerlib.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

import com.github.gzuliyujiang.wheelpicker.contract.NumberSelectedListener;

import callback.ConfirmCallback;

import popup.PopupHelper;

import app.AppContextHolder;

public class TimePickPop extends CenterPopupView {
    /**
     * Video id used both to look up and to key the skip record. An empty or null id skips the
     * preset step but not the save.
     */
    private String vid;
    /**
     * Optional; it is null-checked before each callback.
     */
    SkipInfoListener setListener;
    public TimePickPop(@NonNull Context context, String vid,SkipInfoListener setListener) {
        super(context);
        this.vid=vid;
        this.setListener=setListener;
    }

    public interface SkipInfoListener{
        void onSkipSaved(PlaySkipInfo data);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.time_pick_consol_layout;
    }


    /**
     * These four fields are the only link between the wheel selections and the save. They start at
     * zero, so an untouched wheel saves the stored value, or 0 when there is none.
     */
    private int skipHeadSec=0;
    private int skipHeadMin=0;
    private int skipEndSec=0;
    private int skipEndMin=0;
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        NumberWheelLayout minWheel=findViewById(R.id.min_wheel);
        findViewById(R.id.title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog text says the end skip counts back from the total length. On a 25:00
                // video, an end skip of 1 min 12 s gives 1500 − 72 = 1428 s, so playback moves to
                // the next episode at 23:48.
                new PopupHelper.Builder(getContext()).asConfirm("", "跳过片尾时间为视频总时长减去的时间，比如原视频25分钟，跳过片尾1分12秒，设置完成后在23分48秒即自动跳下一集",
                        new ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                            }
                        }).show();
            }
        });
        minWheel.setOnNumberSelectedListener(new NumberSelectedListener() {
            @Override
            public void onNumberSelected(int position, Number number) {
                skipHeadMin=number.intValue();
            }
        });
        NumberWheelLayout secWheel=findViewById(R.id.sec_wheel);
        NumberWheelLayout minWheelEnd=findViewById(R.id.min_wheele);
        minWheelEnd.setOnNumberSelectedListener(new NumberSelectedListener() {
            @Override
            public void onNumberSelected(int position, Number number) {
                skipEndMin=number.intValue();
            }
        });
        NumberWheelLayout secWheelEnd=findViewById(R.id.sec_wheele);
        secWheelEnd.setOnNumberSelectedListener(new NumberSelectedListener() {
            @Override
            public void onNumberSelected(int position, Number number) {
                skipEndSec=number.intValue();
            }
        });
        secWheel.setOnNumberSelectedListener(new NumberSelectedListener() {
            @Override
            public void onNumberSelected(int position, Number number) {
                skipHeadSec=number.intValue();
            }
        });
        // Only the first matching record is used. When none exists the fields stay 0 and the
        // wheels below are still set, so they show zero.
        if (!TextUtils.isEmpty(vid)){
            List<PlaySkipInfo>mdata=AppDbManager.getInstance(getContext()).skipDao().getById(vid);
            if (mdata!=null&&mdata.size()>0){
                skipHeadMin=mdata.get(0).getSkipHeadm();
                skipHeadSec=mdata.get(0).getSkipHeads();
                skipEndMin=mdata.get(0).getSkipEndm();
                skipEndSec=mdata.get(0).getSkipEnds();
            }
            // Setting the wheel defaults from the loaded fields keeps the wheels and fields in
            // step, even if the user confirms without touching a wheel.
            secWheel.setDefaultValue(skipHeadSec);
            minWheel.setDefaultValue(skipHeadMin);
            minWheelEnd.setDefaultValue(skipEndMin);
            secWheelEnd.setDefaultValue(skipEndSec);
        }
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SkipDao dao=AppDbManager.getInstance(getContext()).skipDao();
                 // The record is read again here rather than reused from the preset step, so a row
                 // created since the popup opened is updated instead of duplicated.
                 List<PlaySkipInfo> mdata=dao.getById(vid);
                if (mdata!=null&&mdata.size()>0){
                    PlaySkipInfo data=mdata.get(0);
                    data.setSkipHeadm(skipHeadMin);
                    data.setSkipHeads(skipHeadSec);
                    data.setSkipEndm(skipEndMin);
                    data.setSkipEnds(skipEndSec);
                    dao.update(data);
                    if (setListener!=null) setListener.onSkipSaved(data);
                    ToastUtils.showReusableToast(AppContextHolder.getContext(),"跳过设置已更新");
                }else{
                    PlaySkipInfo data=new PlaySkipInfo();
                    data.setSkipHeadm(skipHeadMin);
                    data.setSkipHeads(skipHeadSec);
                    // Only a new record gets vodId set. An existing row keeps its id and just has
                    // its four values overwritten.
                    data.setVodId(vid);
                    data.setSkipEndm(skipEndMin);
                    data.setSkipEnds(skipEndSec);
                    dao.insert(data);
                    if (setListener!=null) setListener.onSkipSaved(data);

                    ToastUtils.showReusableToast(AppContextHolder.getContext(),"设置成功,立即生效");
                }
                // Runs after either branch, once the listener has been notified.
                dismiss();
            }
        });
    }
}
