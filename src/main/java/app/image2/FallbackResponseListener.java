/*
 * Response listener used by parseVideoFallback. If the result looks like a torrent by its prefix
 * or suffix, a torrent file chooser opens, and TorrentDialogSelectListener and TorrentTaskRunnable
 * start the task and report to the callback. Any other result appears in a confirmation popup and
 * reaches the callback only after the user confirms. Failures are forwarded to the callback when
 * one was given.
 */
package app.image2;

import android.content.Context;
import android.text.TextUtils;

import com.engine.plugin_base.IParser;
import com.quararex.downloadlib.view.ChoseSingleTorrentDialog;

import java.util.HashMap;

import app.image2.TorrentDownloadHelper.ParseCallback;
import app.text.LongTextDecoder;
import popup.PopupHelper;
import callback.ConfirmCallback;

class FallbackResponseListener implements IParser.OnResponseListener {
    final Context        context;
    final ParseCallback callback;

    FallbackResponseListener(Context context, ParseCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onFail() {
        if (callback != null) {
            callback.onFail();
        }
    }

    @Override
    public void onResult(final String result, final HashMap<String, String> map) {
        // The prefix test runs before any emptiness check, so a null result throws here. The
        // isEmpty guard covers only the suffix test.
        if (result.startsWith(LongTextDecoder.toText(-29911906027857L)) || !TextUtils.isEmpty(result) && result.endsWith(LongTextDecoder.toText(-29941970798929L))) {

            // The chooser listener receives this object so it can reach the context and callback,
            // along with the parser's map.
            PopupHelper.createPopupBuilder(context)
                    .applyPopupInfo(new ChoseSingleTorrentDialog(context,
                            result,
                            new TorrentDialogSelectListener(this, map)))
                    .show();


        } else {
            PopupHelper.createPopupBuilder(context)
                    .asConfirm(LongTextDecoder.toText(-29976330537297L),
                            LongTextDecoder.toText(-29989215439185L),
                            new ConfirmCallback() {
                                @Override
                                public void onConfirm() {

                                    if (callback != null) {
                                        // Only onConfirm is overridden here, so this listener
                                        // hands the result over only after confirmation.
                                        callback.onSuccess(result, map);
                                    }

                                }
                            }).show();
        }
    }
}
