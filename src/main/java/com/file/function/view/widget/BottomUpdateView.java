/*
 * A bottom sheet that presents an app update: it shows the update description, two download
 * addresses and the version name taken from an UpdateModel. Long-pressing either address asks for
 * confirmation, then copies that same address to the clipboard. The two buttons each open one
 * address through a browser chooser, and when no app can handle the link a toast asks the user to
 * get a browser.
 */
package com.file.function.view.widget;

import app.util.common.ClipboardUtils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.jeffmony.downloaders.R;
import com.file.function.domain.dto.UpdateModel;
import com.lxj.xpopup.core.BottomPopupView;

import java.text.MessageFormat;

import app.image2.ToastUtils;

import popup.PopupHelper;

import callback.ConfirmCallback;

public class BottomUpdateView extends BottomPopupView {

    /**
     * Must be non-null with non-null getData(), since onCreate reads it without checks.
     */
    private UpdateModel updateModel;
    private Context activity;

    public BottomUpdateView(@NonNull Context context, UpdateModel updateModel) {
        super(context);
        this.activity = context;
        this.updateModel = updateModel;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.update_dialog;
    }


    @Override
    protected boolean onBackPressed() {
        // Defers to the default back handling of the popup.
        return super.onBackPressed();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView desc = (TextView) findViewById(R.id.desc);
        TextView goToInstall = (TextView) findViewById(R.id.goToInstall);
         TextView btnCancel = (TextView) findViewById(R.id.btn_cancel);

        TextView download_btn2 = (TextView) findViewById(R.id.download2);
        TextView download_btn = (TextView) findViewById(R.id.download);
        TextView down_url = (TextView) findViewById(R.id.text_view31);


        // The text_view31 field shows apkUrl and download2 shows apkUrl2; the long-press handlers
        // below copy the same address each field displays.
        down_url.setText(updateModel.getData().getApkUrl());
        download_btn2.setText(updateModel.getData().getApkUrl2());
        desc.setText(updateModel.getData().getDesc());

        // The cancel button shows the version name with a "v" in front, so "1.2" reads "v1.2".
        btnCancel.setText(MessageFormat.format("v{0}", updateModel.getAppVersionName()));


        down_url.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                new PopupHelper.Builder(view.getContext()).asConfirm("提示", "复制到剪贴板？", new ConfirmCallback() {
                    @Override
                    public void onConfirm() {

                        ClipboardUtils.copyText(view.getContext(), updateModel.getData().getApkUrl());
                        ToastUtils.showToastOnMainThread("已复制到剪贴板");
                    }
                }).show();

                return true; // 返回 true 表示事件已被消费，防止进一步的处理
            }
        });

        download_btn2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                new PopupHelper.Builder(view.getContext()).asConfirm("提示", "复制到剪贴板？", new ConfirmCallback() {
                    @Override
                    public void onConfirm() {

                        ClipboardUtils.copyText(view.getContext(), updateModel.getData().getApkUrl2());
                        ToastUtils.showToastOnMainThread("已复制到剪贴板");
                    }
                }).show();

                return true; // 返回 true 表示事件已被消费，防止进一步的处理
            }
        });


        goToInstall.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // goToInstall opens the second address, while the download button below opens the
                // first.
                openBrowser(updateModel.getData().getApkUrl2());

            }
        });


        download_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                openBrowser(updateModel.getData().getApkUrl());

            }
        });

    }

    /**
     * Builds a VIEW intent for the URL and checks resolveActivity first, so startActivity is only
     * called when some app can handle the link. Otherwise a short toast is shown using the
     * application context.
     */
    public void openBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            PackageManager pm = getContext().getPackageManager();
            ComponentName componentName = intent.resolveActivity(pm);
            this.getContext().startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            Toast.makeText(this.getContext().getApplicationContext(), "请下载浏览器", Toast.LENGTH_SHORT).show();
        }

    }
}
