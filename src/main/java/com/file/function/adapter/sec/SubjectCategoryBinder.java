/*
 * Shows the home screen's request-section row in a multitype list. onCreateViewHolder builds a new
 * empty FrameLayout for each holder, and onBindViewHolder leaves it as it is, because SubjectItem
 * has no fields to put into the view.
 */
package com.file.function.adapter.sec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 首页求片区的一行。SubjectItem 不带数据，所以这一行只是一个空的容器。
 */
public class SubjectCategoryBinder extends ItemViewBinder<SubjectItem, SubjectCategoryBinder.SubjectHolder> {

    @NonNull
    @Override
    protected SubjectHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        FrameLayout root = new FrameLayout(parent.getContext());
        // The frame is created in code rather than inflated into the parent, so it is given list
        // layout params here that set its width to the list's width.
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SubjectHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull SubjectHolder holder, @NonNull SubjectItem item) {
    }

    static class SubjectHolder extends RecyclerView.ViewHolder {
        SubjectHolder(View itemView) {
            super(itemView);
        }
    }
}
