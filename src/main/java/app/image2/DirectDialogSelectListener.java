/*
 * Handles the user's pick of a file inside a multi-file torrent. It stores the chosen title in the
 * owning listener's shared map, starts the download through TorrentDownloadHelper, and then posts
 * a ParseBtEvent on RxBus that carries the torrent file, its info and the video title.
 */
package app.image2;

import android.text.TextUtils;

import com.quararex.downloadlib.view.ChoseSingleTorrentDirectDialog;
import com.quararex.playerlib.info.ParseBtEvent;
import com.hwangjr.rxbus.RxBus;
import com.xunlei.downloadlib.parameter.TorrentInfo;

import java.io.File;

import app.text.LongTextDecoder;

class DirectDialogSelectListener implements ChoseSingleTorrentDirectDialog.OnInfoChosenListener {
    final      DirectTorrentSelectListener parent;
    final File file;

    DirectDialogSelectListener(DirectTorrentSelectListener parent, File file) {
        this.parent = parent;
        this.file = file;
    }

    @Override
    public void onChosen(TorrentInfo torrentInfo, String title) {

        // A null or empty title leaves the map as it is, so any value already stored under that
        // key stays.
        if (!TextUtils.isEmpty(title)) {
            parent.map.put(LongTextDecoder.toText(-29125927012689L), title);
        }
        // The map passed here is the same instance the parent listener holds. The put above
        // therefore reaches the ParseCallback when the start succeeds.
        TorrentDownloadHelper.startTorrentTask(parent.parent.context, torrentInfo, file, parent.parent.callback, parent.map);
        ParseBtEvent event = new ParseBtEvent();
        event.setFile(file);
        event.setInfo(torrentInfo);
        event.setTitle(parent.parent.vo.getTitle());
        // The event is posted straight after the start request, while onSuccess is posted to a
        // handler. The event can therefore arrive before the callback. Its title comes from the
        // VideoVo, not from the dialog.
        RxBus.get().post(LongTextDecoder.toText(-29181761587537L), event);

    }
}
