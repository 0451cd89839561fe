/*
 * Shows HomeWebSiteFragment in the content container beneath a title bar, with a back button and a
 * visible right-hand edit icon that opens that fragment's add-site dialog. A fragment already
 * restored into the container is reused, and a new one is added only when none is found, so the
 * icon's handler always targets the fragment on screen. When StateFlags.enabled is false, it calls
 * ScanLauncher.openScanner after committing.
 */
package com.file.function.view.home;

import app.crypto.StateFlags;

import app.launch.ScanLauncher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenbetro.filepicker.R;
import com.file.function.view.HomeWebSiteFragment;
import com.file.function.view.BaseActivity;

import app.image2.AppUtils;

public class WebsitePageActivity extends BaseActivity {
    /**
     * Convenience launcher; it adds no extras or flags.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, WebsitePageActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.website_layout);
        getWindow().setStatusBarColor(getResources().getColor(R.color.x_default_stausbar));
        boolean isNightMode = AppUtils.isNightMode(this);
        // Night mode clears all system UI flags for light status bar icons; day mode requests dark
        // icons through the light status bar flag.
        if (isNightMode) {
            getWindow().getDecorView().setSystemUiVisibility(0);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        TextView title = findViewById(R.id.center_tv);
        // Only a click listener is attached, so the plain View type is enough here.
        View backup = (ImageView) findViewById(com.jeffmony.downloaders.R.id.backup);
        ImageView rightIcon = (ImageView) findViewById(butterknife.R.id.right_icon);
        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setImageResource(R.drawable.ic_edit_note_24px);
        //加载网站列表
        Fragment existing = getSupportFragmentManager().findFragmentById(com.file.parse.R.id.content);
        // Reusing the restored instance keeps the edit icon bound to the fragment that is actually
        // displayed.
        HomeWebSiteFragment webSiteFragment = existing instanceof HomeWebSiteFragment
                ? (HomeWebSiteFragment) existing : HomeWebSiteFragment.newInstance();
        rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webSiteFragment.showAddSiteDialog(view.getContext());
            }
        });
        backup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title.setText("发现网站");

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Adding only when the fragment is new keeps a second copy from stacking on top of a
        // restored one; otherwise the transaction commits empty.
        if (webSiteFragment != existing) {
            ft.add(com.file.parse.R.id.content, webSiteFragment);
        }
        // Allowing state loss avoids an exception if state was already saved, at the risk of the
        // add being dropped.
        ft.commitAllowingStateLoss();
        if (!StateFlags.enabled) {
            ScanLauncher scanLauncher = new ScanLauncher();
            scanLauncher.openScanner(this);
        }
    }
}
