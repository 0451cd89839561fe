/*
 * A full-screen XPopup that shows an image file with Glide, along with its size and storage
 * location, and offers close and share buttons. The constructor stores path and size, and onCreate
 * reads them after layout_preview_pop has been inflated and wires up the views.
 */
package com.quararex.playerlib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.quararex.playerlib.R;
import com.quararex.playerlib.util.CardStackAdapter;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.io.File;
import java.text.MessageFormat;

public class GifPreviewPop extends FullScreenPopupView {
    private String path;
    private String size;
    private ImageView preImg;

    public GifPreviewPop(@NonNull Context context, String path,String size) {
        super(context);
        this.path=path;
        this.size = size;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_preview_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        preImg = findViewById(R.id.preview_img);
        ImageView share = findViewById(R.id.share);

        TextView tip = findViewById(R.id.tip_tx);
        TextView tip_path = findViewById(R.id.tip_path);
        ImageView close = findViewById(R.id.close);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               dismiss();
            }
        });
        // size is displayed exactly as given, so the caller formats it, for example "1.2MB".
        tip.setText(MessageFormat.format("文件大小：{0}",size));
        tip_path.setText(MessageFormat.format("文件存储位置：{0}",path));

        // Decodes the whole file into memory to read its dimensions below, while the displayed
        // image comes from Glide.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the same file that is being previewed, using "分享图片" as the share title.
                CardStackAdapter.share(view.getContext(),new File(path),"分享图片");
            }
        });
        new StringBuilder().append(bitmap.getWidth()).append("==").append(bitmap.getHeight());
        RequestManager requestManager = Glide.with(getContext());
        // Glide loads the file off the main thread and binds the request to the popup context's
        // lifecycle.
        requestManager.load(path).into(preImg);
    }
}
