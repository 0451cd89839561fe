/*
 * Hands BaseQuickAdapter the bread_dark_item row layout and fills each row from one BreadModel of
 * the list given to the constructor.
 */
package com.zenbetro.filepicker.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetro.filepicker.R;
import com.zenbetro.filepicker.model.BreadModel;

import java.util.List;

/**
 * Breadcrumbs of the download-folder browser (dark text): one crumb per folder, each followed by ">".
 */
public class BreadDarkAdapter extends BaseQuickAdapter<BreadModel, BaseViewHolder> {

    public BreadDarkAdapter(List<BreadModel> data) {
        super(R.layout.bread_dark_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BreadModel item) {
        TextView crumb = helper.itemView.findViewById(R.id.btn_bread);
        // A null crumb name would show as "null >", since string concatenation does not reject
        // null.
        crumb.setText(item.getCurName() + " >");
    }
}
