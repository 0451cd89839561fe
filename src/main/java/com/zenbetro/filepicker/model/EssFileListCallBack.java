package com.zenbetro.filepicker.model;

import java.util.List;

/**
 * Result of EssFileListTask: the listed folder (as asked for) and its entries.
 */
public interface EssFileListCallBack {
    void onFindFileList(String folder, List<EssFile> essFiles);
}
