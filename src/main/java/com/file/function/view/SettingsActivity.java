/*
 * Shows the settings screen: the title bar and a content container are built in code, ButterKnife
 * binds the fields to them by id, the status bar is styled for day or night mode, and
 * SettingsFragment is put into the container on a fresh start. buildLayout must give each view
 * exactly the id its @BindView field names, because binding runs right after setContentView and
 * looks the ids up in that content. The right-hand area is built but hidden here.
 */
package com.file.function.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jeffmony.downloaders.R;

import app.image2.AppUtils;

/**
 * Settings screen: a title bar over SettingsFragment.
 */
public class SettingsActivity extends BaseActivity {

    /**
     * Each bound field is filled by ButterKnife.bind from the views buildLayout creates, so every
     * id named here has to be set on some view there.
     */
    @BindView(R.id.backup)
    ImageView backup;
    @BindView(R.id.title)
    TextView centerTv;
    /**
     * This id comes from butterknife.R, and buildLayout sets the same one on the inner right
     * image, so the lookup matches.
     */
    @BindView(butterknife.R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_view)
    FrameLayout rightView;
    @BindView(R.id.toolbar_layout)
    Toolbar toolbarLayout;
    /**
     * The container the fragment goes into; its id is com.file.parse.R.id.content, the same one
     * buildLayout sets on the content frame.
     */
    @BindView(com.file.parse.R.id.content)
    FrameLayout settings;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(buildLayout());
        // Binding has to follow setContentView, since the views are looked up in that content.
        ButterKnife.bind(this);
        // In day mode the light-status-bar flag draws dark icons on the bar color. In night mode,
        // setting SYSTEM_UI_FLAG_VISIBLE (value 0) clears that flag, so the icons draw light.
        getWindow().setStatusBarColor(getResources().getColor(R.color.x_default_stausbar));
        if (AppUtils.isNightMode(this)) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        centerTv.setText("设置");
        backup.setOnClickListener(view -> finish());
        // The right icon area has no use on this screen, so it takes no space.
        rightView.setVisibility(View.GONE);
        // The fragment is added only on a fresh start; after a recreation the manager restores it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(settings.getId(), new SettingsFragment())
                    .commit();
        }
    }

    /**
     * Title bar (back, title, right icon) over the fragment container, with the ids the view
     * binding looks up.
     */
    private View buildLayout() {
        // One 48dp size serves the toolbar height, the inner bar height and the square back and
        // right areas. For example, at density 3.0 it is 144 px.
        int barHeight = dp(48);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        Toolbar toolbar = new Toolbar(this);
        toolbar.setId(R.id.toolbar_layout);
        // With zero insets the inner bar spans the whole toolbar width, so Gravity.CENTER centers
        // the title on the screen and not only in the space left after the insets.
        toolbar.setContentInsetsAbsolute(0, 0);
        FrameLayout bar = new FrameLayout(this);

        ImageView back = new ImageView(this);
        back.setId(R.id.backup);
        back.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        back.setColorFilter(0xFF333333);
        back.setScaleType(ImageView.ScaleType.CENTER);
        // The back button is a barHeight square at the start edge. Scale type CENTER keeps the
        // arrow at its own size inside that square.
        bar.addView(back, new FrameLayout.LayoutParams(barHeight, barHeight, Gravity.START | Gravity.CENTER_VERTICAL));

        TextView title = new TextView(this);
        title.setId(R.id.title);
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        bar.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        FrameLayout right = new FrameLayout(this);
        right.setId(R.id.right_view);
        ImageView rightImage = new ImageView(this);
        rightImage.setId(butterknife.R.id.right_icon);
        right.addView(rightImage, new FrameLayout.LayoutParams(barHeight, barHeight));
        // The right area is a square at the end edge, and the image inside it fills it.
        bar.addView(right, new FrameLayout.LayoutParams(barHeight, barHeight, Gravity.END | Gravity.CENTER_VERTICAL));

        toolbar.addView(bar, new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
        toolbar.setBackgroundColor(Color.WHITE);
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));

        FrameLayout content = new FrameLayout(this);
        content.setId(com.file.parse.R.id.content);
        // A height of 0 with weight 1 makes the content take all the height left below the 48dp
        // toolbar.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    private int dp(int value) {
        // The cast truncates, so 48dp at density 2.625 gives 126 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
