/*
 * Shows a MovieRootFragment full screen beneath a title bar, with the status bar styled for day or
 * night mode and a back button that finishes the activity. When StateFlags.enabled is false, it
 * calls ScanLauncher.openScanner before placing the fragment.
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

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenbetro.filepicker.R;
import com.file.function.view.BaseActivity;
import com.file.function.view.online.MovieRootFragment;

import app.image2.AppUtils;

public class SubjectPageActivity extends BaseActivity {
    /**
     * Convenience launcher; it adds no extras or flags to the intent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SubjectPageActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_layout);
        getWindow().setStatusBarColor(getResources().getColor(R.color.x_default_stausbar));
        boolean isNightMode = AppUtils.isNightMode(this);
        // In night mode all system UI flags are cleared, giving light status bar icons; in day
        // mode the light status bar flag asks for dark icons on the default bar color.
        if (isNightMode) {
            getWindow().getDecorView().setSystemUiVisibility(0);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        TextView title = findViewById(R.id.center_tv);
        ImageView backup = findViewById(com.jeffmony.downloaders.R.id.backup);
        backup.setOnClickListener(view -> finish());
        title.setText("片单合集");
        if (!StateFlags.enabled) {
            ScanLauncher scanLauncher = new ScanLauncher();
            scanLauncher.openScanner(this);
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace runs on every onCreate, so after recreation a new MovieRootFragment takes the
        // place of any restored one in the content container.
        ft.replace(com.file.parse.R.id.content, MovieRootFragment.newInstance());
        // Allowing state loss means the commit does not throw if state was already saved, though
        // the transaction can then be lost.
        ft.commitAllowingStateLoss();
    }
}
