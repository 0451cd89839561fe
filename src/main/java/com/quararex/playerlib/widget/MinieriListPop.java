/*
 * Bottom popup listing a series' VideoVo items. It starts in a 5-column grid scrolled so the item
 * at the given index sits mid-list. The sort icon hands control to SortToggleListener, which swaps
 * between the grid and a linear layout using the shared current flag. The close button and the
 * click listener handed to the adapter dismiss the popup. The tip icon opens a confirm dialog with
 * a hint about seeing full titles.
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
import com.lxj.xpopup.core.BottomPopupView;
import com.quararex.playerlib.cover.VideoSelectListener;

import java.util.ArrayList;

import callback.ConfirmCallback;

import popup.PopupHelper;

public class MinieriListPop extends BottomPopupView {
    private VideoSelectListener clickedListener;
    private ArrayList<VideoVo> currvos;
    /**
     * Position to centre on open and on every layout switch; read by SortToggleListener.
     */
    int currentIndex;
    /**
     * Layout mode flag shared with SortToggleListener: 0 while the grid is shown, 1 while the
     * linear list is.
     */
    int current;

    public MinieriListPop(@NonNull Context context, ArrayList<VideoVo> vos, VideoSelectListener l, int index) {
        super(context);
        this.currentIndex=index;
        this.currvos=vos;
        this.clickedListener=l;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.play_mini_list_layout;
    }
    /**
     * Handed to VideoListAdapter; any view it is attached to closes the popup.
     */
    View.OnClickListener clickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };
    /**
     * Uses the first child's height as the item height and centres the target within the list. For
     * example, with a 1000 px list and 200 px items the offset is 400. Before any child is laid
     * out it does nothing.
     */
    final void scrollToCenter(RecyclerView playList, GridLayoutManager gridManager) {
        int itemViewHeight = 0;
        if (playList.getChildCount() > 0) {
            itemViewHeight = playList.getChildAt(0).getHeight();
            int toCenterOffset = (playList.getHeight() - itemViewHeight) / 2;
            gridManager.scrollToPositionWithOffset(currentIndex,toCenterOffset);
        }

    }
    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView playList = findViewById(R.id.play_list);
        ImageView tipView=findViewById(R.id.img_tip);
        ImageView sortTipView=findViewById(R.id.img_sort_tip);
        findViewById(R.id.close_btn).setOnClickListener(v -> {
            dismiss();
        });
        tipView.setOnClickListener(v -> {
            new PopupHelper.Builder(getContext()).asConfirm("提示","点击剧集右下角绿色'...'查看完整标题", new ConfirmCallback() {
                @Override
                public void onConfirm() {

                }
            }).show();
        });
        GridLayoutManager gridManager = new GridLayoutManager(getContext(), 5);
        // Reset to 0 so the flag matches the grid manager installed below.
        current = 0;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        VideoListAdapter videoListAdapter = new VideoListAdapter(this.currvos, getContext(), this.clickedListener,this.clickListener);
        sortTipView.setOnClickListener(new SortToggleListener(this, playList, layoutManager, videoListAdapter, sortTipView, gridManager));
         playList.setLayoutManager(gridManager);
              playList.setAdapter(videoListAdapter);
             // Posted so the scroll runs after the first layout pass, when children exist and have
             // real heights.
             playList.post(new Runnable() {
                 public void run() {
                     scrollToCenter(playList,gridManager);
                 }
             });
    }

}
