/*
 * Opens the activity_iptv layout and binds its toolbar views and live_list RecyclerView into
 * fields; onCreate does nothing more.
 */
package com.file.function.view;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.file.function.R;
import butterknife.ButterKnife;

public class IPTVPlayActivity extends BaseActivity {

    @BindView(R.id.backup)
    ImageView backup;
    @BindView(R.id.center_tv)
    TextView centerTv;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_view)
    FrameLayout rightView;
    @BindView(R.id.toolbar_layout)
    Toolbar toolbarLayout;
    @BindView(R.id.live_list)
    RecyclerView liveList;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iptv);
        // Must follow setContentView, since the views are looked up in the content view just set.
        ButterKnife.bind(this);

    }
}
