/*
 * Binds each storage name string to the tv_item_select_sdcard text of an item_select_sdcard row.
 */
package com.zenbetro.filepicker.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetro.filepicker.R;

import java.util.List;

/**
 * The storages to switch to (internal storage, SD cards), by display name.
 */
public class SelectSdcardAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SelectSdcardAdapter(List<String> data) {
        super(R.layout.item_select_sdcard, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // The string is shown as given, so the list must already hold display names.
        helper.setText(R.id.tv_item_select_sdcard, item);
    }
}
