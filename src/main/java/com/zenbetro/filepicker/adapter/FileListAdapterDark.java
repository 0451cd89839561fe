/*
 * convert fully binds a row from an EssFile. For each folder, convert asks the listener for its
 * counts once per absolute path and records that path in mCountRequested. setNewData clears that
 * record, so a new listing asks again. When counts arrive, a notifyItemChanged carrying
 * PAYLOAD_CHILD_COUNT rebinds only the description text. A file's checked state is kept on the
 * EssFile, so it survives view recycling.
 */
package com.zenbetro.filepicker.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetro.filepicker.R;
import com.zenbetro.filepicker.model.EssFile;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * File rows of the picker drawer (light text on a dark background). A folder row shows its
 * counts, asked for once through onLoadFileCountListener, and an arrow; a file row shows its
 * size and date and, when check boxes are on, a check box reported through OnCheckListener.
 */
public class FileListAdapterDark extends BaseQuickAdapter<EssFile, BaseViewHolder> {

    /** Payload of notifyItemChanged when only a folder's counts changed. */
    static final String PAYLOAD_CHILD_COUNT = "childCountChanges";

    private onLoadFileCountListener mLoadListener;
    private OnCheckListener mCheckListener;
    private boolean mShowCheckBox;
    /**
     * Set.add returns false for a path already asked for, so a rebound or re-scrolled folder row
     * is not counted twice.
     */
    private final Set<String> mCountRequested = new HashSet<>();

    public FileListAdapterDark(List<EssFile> data) {
        this(R.layout.item_file_list_dark, data);
    }

    /** The same rows in another row layout with the same ids. */
    protected FileListAdapterDark(int layoutResId, List<EssFile> data) {
        super(layoutResId, data);
    }

    /**
     * Until this is called, no counts are requested and no checks are reported, because both
     * listeners start null.
     */
    public void setLoadFileCountListener(onLoadFileCountListener loadListener, OnCheckListener checkListener,
                                         boolean showCheckBox) {
        mLoadListener = loadListener;
        mCheckListener = checkListener;
        mShowCheckBox = showCheckBox;
    }

    @Override
    public void setNewData(List<EssFile> data) {
        // Cleared before the new list arrives, so folders listed earlier are counted again when
        // they reappear.
        mCountRequested.clear();
        super.setNewData(data);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // This partial bind leaves the icon, the check box and its listener untouched. The size
        // check skips positions past the current list.
        if (payloads.contains(PAYLOAD_CHILD_COUNT) && position < getData().size()) {
            bindDesc(holder, getData().get(position));
        } else {
            // Any other payload, or none, goes to the full bind, which ends in convert.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final EssFile item) {
        ImageView icon = helper.itemView.findViewById(R.id.iv_item_file_select_left);
        TextView name = helper.itemView.findViewById(R.id.tv_item_file_list);
        CheckBox checkBox = helper.itemView.findViewById(R.id.checkbox_item_file_list);
        ImageView arrow = helper.itemView.findViewById(R.id.iv_item_file_select_right);
        name.setText(item.getName());
        bindDesc(helper, item);
        if (item.isDirectory()) {
            icon.setImageResource(R.drawable.ic_floder);
            arrow.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.GONE);
            // Row views are recycled, so a file row's earlier check listener is dropped here.
            checkBox.setOnCheckedChangeListener(null);
            // indexOf goes by EssFile.equals, which compares paths. It gives -1 when the item has
            // left the list, and then no request is made.
            int position = getData().indexOf(item);
            // The listener is checked first, so without a listener the path is not recorded and
            // can still be requested once a listener is set.
            if (mLoadListener != null && position >= 0 && mCountRequested.add(item.getAbsolutePath())) {
                mLoadListener.onLoadFileCount(position);
            }
        } else {
            icon.setImageResource(R.drawable.ic_file_24dp);
            arrow.setVisibility(View.GONE);
            checkBox.setVisibility(mShowCheckBox ? View.VISIBLE : View.GONE);
            // Detached before setChecked, so restoring this item's state on a recycled view cannot
            // fire the previous item's listener.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isChecked());
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Stored on the item, which is where the next bind reads the state back from.
                    item.setChecked(isChecked);
                    if (mCheckListener != null) {
                        mCheckListener.onCheck(isChecked, item);
                    }
                }
            });
        }
    }

    private void bindDesc(BaseViewHolder helper, EssFile item) {
        TextView desc = helper.itemView.findViewById(R.id.tv_item_file_list_desc);
        desc.setText(describe(item));
    }

    /**
     * "N个文件  N个文件夹" for a folder, "size  date" for a file.
     */
    static String describe(EssFile item) {
        if (item.isDirectory()) {
            // The counts are plain strings; they hold placeholder text until setChildCounts
            // replaces them.
            return item.getChildFileCount() + "  " + item.getChildFolderCount();
        }
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                .format(new Date(item.getFile().lastModified()));
        return formatSize(item.getFile().length()) + "  " + date;
    }

    static String formatSize(long bytes) {
        // Example: 500 gives "500B", and 1536 gives 1536/1024.0 = 1.5, so "1.50KB".
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes / 1024.0;
        int unit = 0;
        // 5,242,880 bytes starts at 5120.0 KB and one step gives "5.00MB". Sizes stay in TB
        // however large, because the loop stops at the last unit.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // The default locale can print a comma as the decimal separator.
        return String.format(Locale.getDefault(), "%.2f%s", value, units[unit]);
    }

    public interface onLoadFileCountListener {
        void onLoadFileCount(int position);
    }

    public interface OnCheckListener {
        void onCheck(boolean isChecked, EssFile essFile);
    }
}
