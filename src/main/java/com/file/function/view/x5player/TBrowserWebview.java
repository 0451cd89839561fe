/*
 * Screen with a text field and a button. Tapping the button with non-empty input shows a
 * WebviewLoadDialog in a popup, passing it the typed text and a callback. When the dialog calls
 * onFinish, a toast says the login token has been obtained and this activity closes. The status
 * bar colour is set, and its icon style follows night mode.
 */
package com.file.function.view.x5player;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zenbetro.filepicker.R;
import com.file.function.view.widget.WebviewLoadDialog;

import app.image2.AppUtils;
import app.image2.ToastUtils;

import popup.PopupHelper;

public class TBrowserWebview extends AppCompatActivity {
    private boolean isLoading = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hardware acceleration is enabled on the window before the content view is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        getWindow().setStatusBarColor(getResources().getColor(R.color.x_default_stausbar));
        // 修改打开切换模式开关后状态栏字体换颜色
        if (AppUtils.isNightMode(this)) {
            getWindow().getDecorView().setSystemUiVisibility(0);


        } else {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older versions keep the
            // default status bar icons in day mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        // The layout and both view ids come from the com.jeffmony.downloaders R class, not from
        // this app's R.
        setContentView(com.jeffmony.downloaders.R.layout.tmp_web_browser_html);
        View goLoad = findViewById(com.jeffmony.downloaders.R.id.go_load);
        EditText input = findViewById(com.jeffmony.downloaders.R.id.input);

        goLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input does nothing, with no toast or dialog.
                if (!TextUtils.isEmpty(input.getText().toString())) {

                    new PopupHelper.Builder(v.getContext())
                            .applyPopupInfo(new WebviewLoadDialog(v.getContext(),new OnFinishCallback(){

                                @Override
                                public void onFinish() {
                                    ToastUtils.showToastOnMainThread("登录token获取完成，即将返回播放页面");
                                    finish();
                                }
                            }, input.getText().toString()))
                            .show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Completion signal passed into WebviewLoadDialog; the implementation above shows a toast and
     * finishes this activity.
     */
    public interface OnFinishCallback{

        void onFinish();
    }
}
