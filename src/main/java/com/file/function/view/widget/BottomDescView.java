/*
 * Bottom popup that shows a video's area, actors and director, each on its own line only when
 * non-empty, then its description, all after a description prefix. A native ad loads into the
 * container below. A description containing HTML tags goes through Html.fromHtml, any other is
 * shown as plain text, and a null description becomes an empty string.
 */
package com.file.function.view.widget;

import app.ads2.CloseableNativeAdLoader;
import app.crypto.AppConstants;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.engine.plugin_base.CommonVideoVo;
import com.jeffmony.downloaders.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.text.MessageFormat;
import java.util.regex.Pattern;

public class BottomDescView extends BottomPopupView {
    private CommonVideoVo videoVo;
    private Activity activity;

    public BottomDescView(@NonNull Activity activity, CommonVideoVo videoVo) {
        super(activity);
        this.videoVo = videoVo;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_desc_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView infoTv = findViewById(R.id.info_tv);
        FrameLayout adContainer = findViewById(R.id.ad_container);
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(videoVo.getMovArea())) {
            stringBuilder.append("地区：" + videoVo.getMovArea() + "\n");
        }
        if (!TextUtils.isEmpty(videoVo.getMovActor())) {
            stringBuilder.append("演员：" + videoVo.getMovActor() + "\n");
        }
        if (!TextUtils.isEmpty(videoVo.getMovDirector())) {
            stringBuilder.append("导演：" + videoVo.getMovDirector() + "\n");
        }
        // The tag pattern from AppConstants is matched case-insensitively; one match anywhere in
        // the description selects the HTML path.
        Pattern p_html = Pattern.compile(AppConstants.htmlTagPattern, Pattern.CASE_INSENSITIVE);
        if (videoVo.getMovDesc() != null && p_html.matcher(videoVo.getMovDesc()).find()) {
            // Appending the Spanned to the StringBuilder keeps only its characters, so the tags
            // are removed but no styling reaches the TextView.
            infoTv.setText(MessageFormat.format("简介：{0}", stringBuilder.append(Html.fromHtml(videoVo.getMovDesc()))));
        } else {
            infoTv.setText(MessageFormat.format("简介：{0}", stringBuilder.append(videoVo.getMovDesc() == null ? "" : videoVo.getMovDesc())));
        }
        CloseableNativeAdLoader adLoader = new CloseableNativeAdLoader();
        adLoader.showAd(getContext(), adContainer);
        adLoader.setCallback(new CloseableNativeAdLoader.DismissCallback() {
            @Override
            public void onDismiss() {

            }
        });
    }
}
