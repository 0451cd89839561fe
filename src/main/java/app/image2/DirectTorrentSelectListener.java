/*
 * Receives TorrentLoader's outcome for a torrent result routed here by ParseResponseListener. If
 * the torrent holds several files, a chooser dialog opens and DirectDialogSelectListener finishes
 * the work. If it holds one file, that file's name is added to the shared map and the download
 * starts at once. The parent's context, vo and callback and this map are shared with those later
 * steps.
 */
package app.image2;

import android.text.TextUtils;

import com.quararex.downloadlib.view.ChoseSingleTorrentDirectDialog;
import com.quararex.downloadlib.view.TorrentLoader;
import com.xunlei.downloadlib.parameter.TorrentInfo;

import java.io.File;
import java.util.HashMap;

import app.text.LongTextDecoder;
import popup.PopupHelper;

class DirectTorrentSelectListener implements TorrentLoader.LoadCallback {
    final     ParseResponseListener parent;
    final HashMap                    map;

    DirectTorrentSelectListener(ParseResponseListener parent, HashMap map) {
        this.parent = parent;
        this.map = map;
    }

    @Override
    public void onMultipleFiles(TorrentInfo torrentInfo, File file) {

        // The dialog listener keeps a reference to this object, so it later reaches the same map,
        // context and callback.
        PopupHelper.createPopupBuilder(parent.context)
                .applyPopupInfo(new ChoseSingleTorrentDirectDialog(parent.context,
                        torrentInfo,
                        new DirectDialogSelectListener(this, file)))
                .show();
    }

    @Override
    public void onSingleFile(TorrentInfo torrentInfo, File file) {

        // Any exception while reading the first sub-file's name is only logged, for example a null
        // or empty mSubFileInfo. The download then starts without that map entry.
        try {
            String fileNameUrl = torrentInfo.mSubFileInfo[0].mFileName;
            if (!TextUtils.isEmpty(fileNameUrl)) {
                map.put(LongTextDecoder.toText(-29289135769937L), fileNameUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        TorrentDownloadHelper.startTorrentTask(parent.context, torrentInfo, file, parent.callback, map);

    }
}
