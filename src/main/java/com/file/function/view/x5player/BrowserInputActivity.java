/*
 * Full-screen search input opened with a shared-element transition from the caller. onCreate fills
 * the field from the "EDIT_STRING" extra and styles the status bar. After 500 ms it installs a
 * window-insets listener that closes the page whenever the keyboard is hidden, then focuses the
 * field, which asks for the soft keyboard. The search icon either opens the text as a URL or runs
 * it as a Baidu search in FindWebview, and then closes this screen.
 */
package com.file.function.view.x5player;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.zenbetro.filepicker.R;
import com.file.function.view.BaseActivity;

import app.binding.SearchBarBinding;

import app.image2.AppUtils;
import app.image2.ToastUtils;

public class BrowserInputActivity extends BaseActivity{
    /**
     * Maps the card to the transition name "CONTENT" and the image to "CONTENT_S"; views in the
     * opened layout need matching transition names for the animation to pair them.
     */
    public static void startWithCardTransition(Activity originActivity, ImageView imageView, CardView cardView) {
        Intent targetIntent = new Intent(originActivity, BrowserInputActivity.class);
        Pair<View, String> enterPair = new Pair<View, String>(cardView, "CONTENT");
        Pair<View, String> enterImagePair = new Pair<View, String>(imageView, "CONTENT_S");
        Bundle enterBundle = ActivityOptions
                .makeSceneTransitionAnimation(originActivity, enterPair, enterImagePair).toBundle();
        originActivity.startActivity(targetIntent, enterBundle);
    }

    /**
     * Only the text view takes part in the transition; the string travels as "EDIT_STRING" and is
     * read back in onCreate.
     */
    public static void startWithEditText(Activity originActivity, TextView cardView,String string) {
        Intent targetIntent = new Intent(originActivity, BrowserInputActivity.class);
        targetIntent.putExtra("EDIT_STRING",string);
        Pair<View, String> enterPair = new Pair<View, String>(cardView, "CONTENT");
        Bundle enterBundle = ActivityOptions
                .makeSceneTransitionAnimation(originActivity, enterPair).toBundle();
        originActivity.startActivity(targetIntent, enterBundle);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SearchBarBinding binding = SearchBarBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // 修改状态栏背景
        getWindow().setStatusBarColor(getResources().getColor(R.color.x_default_stausbar));

        String stringExtra = getIntent().getStringExtra("EDIT_STRING");
        // A null or empty extra leaves the field as inflated.
        if (!TextUtils.isEmpty(stringExtra)){
            binding.edSearch.setText( stringExtra);
        }

        // In day mode the light-status-bar flag gives dark status icons; in night mode 0 clears
        // every system UI flag, restoring light icons.
        if (!AppUtils.isNightMode(this)) {
            // 不开启SYSTEM_UI_FLAG_LIGHT_STATUS_BAR属性，系统状态栏字体仍然为白色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(0);
        }

        binding.backPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.edSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus is ignored; only gaining focus requests the keyboard.
                if (hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(binding.edSearch,
                            InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
        // 延迟监听键盘收起并请求焦点，保证动画顺滑
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Any insets pass where the keyboard's bottom inset is 0 finishes the activity, so
                // the listener is installed only after the delay and just before focus is
                // requested.
                ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView().getRootView(), new OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {

                        // The default handling runs first and its result is returned, so insets
                        // are still applied as usual; the keyboard's bottom inset read from it is
                        // 0 whenever the keyboard is hidden.
                        WindowInsetsCompat defaultInsets = ViewCompat.onApplyWindowInsets(v, insets);
                        // 键盘收起时关闭页面
                        if (defaultInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom == 0){
                            finish();
                        }
                        return defaultInsets;
                    }
                });
                binding.edSearch.requestFocus();
            }
        },500);
        binding.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a toast and keeps the page open.
                if (TextUtils.isEmpty(binding.edSearch.getText())) {
                    ToastUtils.showToastOnMainThread("输入内容不能为空");
                } else {
                    // Any text beginning with "http", which also covers "https", is opened as
                    // typed; other text is encoded with Uri.encode and appended as the search
                    // term, so "a b" becomes "a%20b".
                    if (binding.edSearch.getText().toString().startsWith("http")) {
                        FindWebview.start(BrowserInputActivity.this, binding.edSearch.getText().toString(), false, "", false);
                        String string = binding.edSearch.getText().toString();
                        finish();
                    } else {
                        FindWebview.start(BrowserInputActivity.this, "https://www.baidu.com/s?ie=utf-8&f=8&rsv_bp=1&tn=baidu&wd=" + Uri.encode(binding.edSearch.getText().toString()), false, "", false);
                        finish();
                    }
                }
            }
        });
    }

}
