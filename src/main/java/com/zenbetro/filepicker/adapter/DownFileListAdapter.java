package com.zenbetro.filepicker.adapter;

import com.zenbetro.filepicker.R;
import com.zenbetro.filepicker.model.EssFile;

import java.util.List;

/**
 * File rows of the download-folder browser (dark text on a light background): the rows of
 * FileListAdapterDark in the light row layout. A folder row shows its counts, asked for once
 * through onLoadFileCountListener, and an arrow; a file row shows its size and date and, when
 * check boxes are on, a check box reported through OnCheckListener.
 */
public class DownFileListAdapter extends FileListAdapterDark {

    public DownFileListAdapter(List<EssFile> data) {
        super(R.layout.item_file_list_down, data);
    }

    public interface onLoadFileCountListener extends FileListAdapterDark.onLoadFileCountListener {
    }

    public interface OnCheckListener extends FileListAdapterDark.OnCheckListener {
    }
}
