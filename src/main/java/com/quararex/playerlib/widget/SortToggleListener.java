/*
 * Click handler for MinieriListPop's sort icon, alternating between a linear list and the 5-column
 * grid. Each click flips pop.current, installs the matching layout manager, sets the adapter view
 * type (1 for linear, 2 for grid) and swaps the icon.
 */
package com.quararex.playerlib.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.playlist2.VideoListAdapter;

import com.quararex.playerlib.R;

class SortToggleListener implements View.OnClickListener {
    final RecyclerView playList;
    final LinearLayoutManager linearManager;
    final VideoListAdapter adapter;
    final ImageView sortTipView;
    final GridLayoutManager gridManager;
    final MinieriListPop pop;

    SortToggleListener(MinieriListPop pop, RecyclerView playList, LinearLayoutManager linearManager, VideoListAdapter adapter, ImageView sortTipView, GridLayoutManager gridManager) {
        this.pop = pop;
        this.playList = playList;
        this.linearManager = linearManager;
        this.adapter = adapter;
        this.sortTipView = sortTipView;
        this.gridManager = gridManager;
    }

    @Override
    public void onClick(View v) {
        // current 0 means the grid is showing, so this branch switches to the linear list.
        if (this.pop.current == 0) {
            this.pop.current = 1;
            // The height is measured from the current grid child before the swap. With no children
            // it stays 0, and the offset becomes half the list height.
            int itemViewHeight = 0;
            if (this.playList.getChildCount() > 0) {
                itemViewHeight = this.playList.getChildAt(0).getHeight();
            }
            // The scroll is queued on the linear manager before it is attached, so the target row
            // is centred on the first linear layout.
            this.linearManager.scrollToPositionWithOffset(this.pop.currentIndex, (this.playList.getHeight() - itemViewHeight) / 2);
            this.playList.setLayoutManager(this.linearManager);
            this.adapter.setViewType(1);
            this.sortTipView.setImageResource(R.drawable.ic_sort_svg_style_2);
            return;
        }
        this.pop.current = 0;
        this.playList.setLayoutManager(this.gridManager);
        this.adapter.setViewType(2);
        this.sortTipView.setImageResource(R.drawable.ic_sort_svg_style_1);
        // Grid centring is posted rather than run at once, because scrollToCenter needs the
        // children laid out by the new grid manager.
        this.playList.post(new SortScrollTask(this));
    }
}
