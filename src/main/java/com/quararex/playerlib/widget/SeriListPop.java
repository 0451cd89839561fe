/*
 * A drawer popup that lists episodes in a RecyclerView and starts as a five-column grid centered
 * on currentIndex. The sort icon switches between a single-column list and the grid. It also tells
 * the adapter which item view type to use and swaps the icon to match. The close button and the
 * listener handed to the adapter both dismiss the drawer. The tip icon opens a confirm dialog
 * showing a fixed hint.
 */
package com.quararex.playerlib.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.playlist2.VideoListAdapter;

import com.engine.plugin_base.VideoVo;
import com.quararex.playerlib.R;
import com.quararex.playerlib.cover.VideoSelectListener;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;

import callback.ConfirmCallback;
import popup.PopupHelper;

public class SeriListPop extends DrawerPopupView {

    /**
     * Position to center when scrolling. Nothing in this class changes it after construction.
     */
    int currentIndex;
    private ArrayList<VideoVo> currvos;
    private VideoSelectListener clickedListener;
    /**
     * Current layout mode: 0 means the grid is shown, 1 means the list is shown.
     */
    int current;
    /**
     * Handed to the adapter so that its rows can dismiss the drawer.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dismiss();
        }
    };

    public SeriListPop(@NonNull Context context, ArrayList<VideoVo> currvos, VideoSelectListener clickedListener, int currentIndex) {
        super(context);
        this.currentIndex = currentIndex;
        this.currvos = currvos;
        this.clickedListener = clickedListener;
    }


    final void scrollToCenter(RecyclerView view, GridLayoutManager manager) {
        if (view.getChildCount() > 0) { // 关键：确保RecyclerView已有子项
            // If the list is 1000px tall and the first child is 200px, the offset is 400, which
            // centers a row that has the first child's height.
            int centerOffset = (view.getHeight() - view.getChildAt(0).getHeight()) / 2;
            manager.scrollToPositionWithOffset(currentIndex, centerOffset);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return com.quararex.playerlib.R.layout.play_list_layout;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView playList = findViewById(com.quararex.playerlib.R.id.play_list);
        ImageView tipView = findViewById(com.quararex.playerlib.R.id.img_tip);
        ImageView sortView = findViewById(com.quararex.playerlib.R.id.img_sort_tip);
        View closeBtn = findViewById(com.quararex.playerlib.R.id.close_btn);

        closeBtn.setOnClickListener((view) -> {
            dismiss();
        });

        tipView.setOnClickListener((view) -> {
            // The confirm callback is empty, so the dialog only shows the hint.
            new PopupHelper.Builder(getContext()).asConfirm("提示", "点击剧集右下角绿色'...'查看完整标题", new ConfirmCallback() {
                @Override
                public void onConfirm() {

                }
            }).show();
        });

        GridLayoutManager gridManager = new GridLayoutManager(getContext(), 5);
        current = 0;
        LinearLayoutManager linearManager = new LinearLayoutManager(getContext());

        VideoListAdapter adapter = new VideoListAdapter(currvos, getContext(), clickedListener, clickListener);
        sortView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (current == 0) {
                    current = 1;
                    // The scroll is set on linearManager before it is attached, using the current
                    // child height under the grid layout.
                    if (playList.getChildCount() > 0) {
                        int centerOffset = (playList.getHeight() - playList.getChildAt(0).getHeight()) / 2;
                        linearManager.scrollToPositionWithOffset(currentIndex, centerOffset);
                    }
                    playList.setLayoutManager(linearManager);
                    adapter.setViewType(1);
                    sortView.setImageResource(R.drawable.ic_sort_svg_style_2);
                } else {
                    current = 0;
                    playList.setLayoutManager(gridManager);
                    adapter.setViewType(2);
                    sortView.setImageResource(R.drawable.ic_sort_svg_style_1);
                    // Posting defers centering until the grid has laid out again, so the child
                    // heights used are the grid's.
                    playList.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollToCenter(playList, gridManager);
                        }
                    });
                }
            }
        });

        playList.setLayoutManager(gridManager);
        playList.setAdapter(adapter);

        // Posting waits for the first layout. Before it, the RecyclerView has no children and
        // scrollToCenter would do nothing.
        playList.post(new Runnable() {
            @Override
            public void run() {
                scrollToCenter(playList, gridManager);
            }
        });
    }
}
