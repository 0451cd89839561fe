/*
 * Builds the about screen in code as a centred vertical column of the launcher icon, the app label
 * and a version line, with no layout resource. The version text comes from
 * CenterFragment.getVersionName for this package. A tap anywhere on the column closes the screen.
 */
package com.file.function.view;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * About screen: the app's icon, name and version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Example: on a density-2 display dp(24) is 48 px; the top padding uses 64 dp to push the
        // column down from the top.
        int padding = dp(24);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, dp(64), padding, padding);

        ApplicationInfo info = getApplicationInfo();
        ImageView icon = new ImageView(this);
        icon.setImageDrawable(info.loadIcon(getPackageManager()));
        root.addView(icon, new LinearLayout.LayoutParams(dp(72), dp(72)));

        TextView name = new TextView(this);
        name.setText(info.loadLabel(getPackageManager()));
        name.setTextColor(0xFF333333);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        name.setPadding(0, dp(16), 0, dp(4));
        root.addView(name);

        TextView version = new TextView(this);
        // The Chinese prefix reads "version", followed by whatever version name CenterFragment
        // returns.
        version.setText("版本 " + CenterFragment.getVersionName(this, getPackageName()));
        version.setTextColor(0xFF999999);
        root.addView(version);

        root.setOnClickListener(v -> finish());
        setContentView(root);
    }

    /**
     * Converts dp to pixels and drops the fraction, so results round down.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
