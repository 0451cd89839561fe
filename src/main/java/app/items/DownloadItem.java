/*
 * Data for one download row. The constructor takes url and fileName before sizeText, which differs
 * from the field order, so callers must match it.
 */
package app.items;

import com.file.function.view.StringPairListener;

public class DownloadItem {
    public String title;
    public String sizeText;
    public String url;
    public StringPairListener listener;
    public String fileName;

    public DownloadItem(String title, String url, String fileName, String sizeText, StringPairListener listener) {
        this.title = title;
        this.sizeText = sizeText;
        this.url = url;
        this.listener = listener;
        this.fileName = fileName;
    }


}
