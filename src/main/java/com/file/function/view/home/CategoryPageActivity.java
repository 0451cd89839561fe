/*
 * Hosts a single CategoryRFragment: onCreate sets the layout and the status bar look for day or
 * night mode, then swaps the fragment into the content container. It then queues the fragment's
 * lazyLoad and calls ScanLauncher.openScanner when StateFlags.enabled is false.
 */
package com.file.function.view.home;

import app.crypto.StateFlags;

import app.launch.ScanLauncher;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.image2.AppUtils;

import com.zenbetro.filepicker.R;
import com.file.function.view.BaseActivity;
import com.file.function.view.online.CategoryRFragment;

public class CategoryPageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.category_root_fragment);
        getWindow().setStatusBarColor(getResources().getColor(R.color.x_default_stausbar));
        if (AppUtils.isNightMode(this)) {
            // Night mode clears every system UI flag, so status bar icons stay light; day mode
            // sets the light-status-bar flag so the icons turn dark.
            getWindow().getDecorView().setSystemUiVisibility(0);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        CategoryRFragment categoryRFragment = CategoryRFragment.newInstance();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft2 = fm.beginTransaction();
        ft2.replace(com.file.parse.R.id.content, categoryRFragment);
        ft2.commitAllowingStateLoss();

        // commitAllowingStateLoss only schedules the transaction on the main thread, so posting
        // lazyLoad to the same looper queues it behind that work and it runs once the fragment is
        // attached.
        new Handler().post(categoryRFragment::lazyLoad);
        if (!StateFlags.enabled) new ScanLauncher().openScanner(this);

    }
}
