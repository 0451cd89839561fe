/*
 * Lists the favorites stored in the app database in a three-column grid and lets a long press
 * delete one after a confirmation. onCreate sets the layout, the status-bar style and the toolbar,
 * then binds the views. The list is read again on every onResume, so coming back to the screen
 * shows what the database currently holds. FavorAdapter calls onItemLongClick, which removes the
 * entry from the database and from favorList, the list the adapter was built with.
 */
package com.file.function.view;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.zenbetro.filepicker.R;
import com.quararex.downloadlib.room.AppDatabaseManager;
import com.quararex.downloadlib.room.data.FavorInfo;
import com.quararex.playerlib.util.DensityUtil;

import java.util.List;

import app.adapter.FavorAdapter;

import app.image2.AppUtils;

import callback.ConfirmCallback;

import popup.PopupHelper;

public class FavorActivity extends BaseActivity implements FavorAdapter.OnFavorLongClickListener {


    @BindView(R.id.backup)
    ImageView backup;
    @BindView(R.id.center_tv)
    TextView centerTv;
    @BindView(R.id.right_view)
    FrameLayout rightView;
    @BindView(R.id.rv_favor_list)
    RecyclerView rvFavorList;

    @BindView(R.id.right_icon)
    ImageView rightIcon;

    @BindView(R.id.toolbar_layout)
    Toolbar toolbarLayout;
    @BindView(R.id.statuview)
    MultipleStatusView statuview;

    private FavorAdapter adapter;

    private List<FavorInfo> favorList;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favor_layout);
        getWindow().setStatusBarColor(getResources().getColor(R.color.x_default_stausbar));
        // In night mode the flags are cleared so the status-bar icons stay light. Otherwise the
        // light-status-bar flag makes them dark so they remain readable on the color set above.
        if (AppUtils.isNightMode(this)) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        ButterKnife.bind(this);
        centerTv.setText("收藏的影片");
        toolbarLayout.setElevation(DensityUtil.dp2px(this, 2f));
        backup.setOnClickListener(view -> finish());
    }


    @Override
    protected void onResume() {
        super.onResume();
        loadFavorList();
    }

    /**
     * Reads all rows synchronously on the UI thread through favorDao().getAll(). A null or empty
     * result shows a toast and the empty state, and leaves any earlier adapter in place; otherwise
     * a new grid manager and FavorAdapter are created on each call.
     */
    private void loadFavorList() {
        statuview.showLoading();
        favorList = AppDatabaseManager.getInstance(this).favorDao().getAll();
        if (favorList == null || favorList.size() <= 0) {
            Toast.makeText(this, "暂无收藏记录哦", Toast.LENGTH_SHORT).show();
            statuview.showEmpty();
            return;
        }
        statuview.showContent();
        rvFavorList.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new FavorAdapter(this, favorList, this);
        rvFavorList.setAdapter(adapter);

    }

    @Override
    public void onItemLongClick(int position) {
        new PopupHelper.Builder(this)
                .asConfirm("提示", "确定删除本条记录？", new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // The row is deleted from the database before it leaves favorList, because
                        // favorList.get(position) must still return it at this point.
                        AppDatabaseManager.getInstance(FavorActivity.this).favorDao().delete(favorList.get(position));
                        favorList.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                }).show();
    }
}
