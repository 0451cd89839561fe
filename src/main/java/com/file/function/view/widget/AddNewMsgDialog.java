/*
 * Collects a score and an optional poster URL for a CommonVideoVo, then posts the edited object as
 * JSON to the remote addBanner endpoint. The constructor keeps a reference to the caller's video
 * object, and the confirm handler changes that same instance in place before serializing it, so
 * the caller sees the new remark, poster and shortened description. The request runs through
 * RxSchedulers and reports its outcome with toasts. The dialog closes right after the request is
 * started and does not wait for the response.
 */
package com.file.function.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import app.image2.ToastUtils;
import app.network.AppConstants;
import app.network.VideoApi;
import api.ApiRequests;
import rx.RxSchedulers;
import display.ScreenUtils;
import observer.BaseObserver;

import com.engine.plugin_base.CommonVideoVo;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.jeffmony.downloaders.R;
import com.lxj.xpopup.core.CenterPopupView;

public class AddNewMsgDialog extends CenterPopupView {
    private CommonVideoVo videoVo;

    public AddNewMsgDialog(@NonNull Context context, CommonVideoVo videoVo) {
        super(context);
        this.videoVo = videoVo;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_add_msg;
    }

    @Override
    protected int getMaxWidth() {
        // With no configured max width (0), the popup is capped at 90% of the screen width; for
        // example, a 1080 px screen gives 972.
        return popupInfo.maxWidth == 0 ? (int) (ScreenUtils.getScreenWidth(getContext())* 0.9f) : popupInfo.maxWidth;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextInputEditText scoreEt;
        TextInputEditText posterInput;

        scoreEt = findViewById(R.id.input_score);
        posterInput = findViewById(R.id.input_pic);
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank score shows a toast and leaves the dialog open; this is the only path
                // that returns before dismiss.
                if (TextUtils.isEmpty(scoreEt.getText().toString())) {
                    ToastUtils.showToastOnMainThread("评分不能为空");
                    return;
                }

                // The upload runs only when the video already has a poster; otherwise the click
                // just closes the dialog.
                if (!TextUtils.isEmpty(videoVo.getMovPoster())) {
                    // Without a movie id, the current epoch time in whole seconds becomes the id;
                    // for example, 5999 ms becomes "5".
                    String movId = TextUtils.isEmpty(videoVo.getMovId()) ? String.valueOf(System.currentTimeMillis() / 1000) : videoVo.getMovId();
                    videoVo.setMovRemark(scoreEt.getText().toString());
                    // An empty poster field keeps the existing poster, so the input only overrides
                    // it.
                    videoVo.setMovPoster(TextUtils.isEmpty(posterInput.getText()) ? videoVo.getMovPoster():posterInput.getText().toString());
                    // The description is cut to its first 100 characters before it goes into the
                    // JSON payload.
                    videoVo.setMovDesc(videoVo.getMovDesc().length()>100 ? videoVo.getMovDesc().substring(0,100) : videoVo.getMovDesc());
                    // Clearing the group fields keeps them out of the payload, because a default
                    // Gson instance skips null fields.
                    videoVo.setGroupVideos(null);
                    videoVo.setGroupFlag(null);
                    // Sends the id, the name and the whole object as JSON; BaseObserver routes the
                    // result to handleValue or handleError.
                    ApiRequests.create("base_url_native", AppConstants.baseUrl, VideoApi.class)
                            .addBanner(movId, videoVo.getMovName(), new Gson().toJson(videoVo))
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(new BaseObserver<Object>() {
                                @Override
                                protected void handleValue(Object value) {
                                    ToastUtils.showToastOnMainThread("添加数据成功");

                                }

                                @Override
                                protected void handleError(String msg) {
                                    // BaseObserver already shows a non-empty message.
                                    if (TextUtils.isEmpty(msg)) {
                                        ToastUtils.showToastOnMainThread("添加数据失败");
                                    }

                                }
                            });

                }
                // Runs straight after subscribing, so the success or failure toast appears after
                // the dialog is already gone.
                dismiss();
            }
        });

    }
}
