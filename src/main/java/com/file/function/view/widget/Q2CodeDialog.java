/*
 * Centered popup that shows the given URL as a QR code image. onCreate encodes the text into a
 * square bitmap, 200 dp on each side, and puts it in the image view. If encoding throws, a toast
 * with the error message is shown instead.
 */
package com.file.function.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.zxing.WriterException;
import com.quararex.playerlib.util.DensityUtil;
import com.jeffmony.downloaders.R;
import com.lxj.xpopup.core.CenterPopupView;

import app.util.common.QrCodeEncoder;
import app.image2.ToastUtils;

public class Q2CodeDialog extends CenterPopupView {

    private ImageView qcode;

    private String url;

    public Q2CodeDialog(@NonNull Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_q2_code;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        qcode = findViewById(R.id.iv_q2_code);

        try {
            // Width and height are the same 200 dp converted to pixels, so the code stays square
            // on any screen density.
            Bitmap qrCode = QrCodeEncoder.encodeQrCode(url, DensityUtil.dp2px(getContext(), 200.0F), DensityUtil.dp2px(getContext(), 200.0F));
            // A null bitmap leaves the image view as the layout defines it, and no message is
            // shown.
            if (qrCode != null) {
                qcode.setImageBitmap(qrCode);
            }
        } catch (WriterException e) {
            // The toast is shown and the image view is left empty.
            ToastUtils.showToastOnMainThread("二维码生成失败" + e.getMessage());
            e.printStackTrace();
        }
    }
}
