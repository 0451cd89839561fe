/*
 * A Runnable posted by ParserCallback that starts a follow-up parse of a reported URL. It uses
 * parseMultiple on the stored entries when there are any, and parseVideo on the original video
 * otherwise.
 */
package app.download.play;

import com.quararex.playerlib.util.ParseManager;

class ResultTask implements Runnable {
    final ParserCallback callback;
    final String url;

    ResultTask(ParserCallback callback, String url) {
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void run() {
        if(callback.list != null && callback.list.size() > 0) {
            ParseManager.getInstance().parseMultiple(callback.list,
                    callback.vo, url, callback.parser.callback, true);
        } else {
            // Without entries the reported URL is not used, and the original video object is
            // parsed instead.
            ParseManager.getInstance().parseVideo(callback.vo, callback.list, false,
                    callback.parser.callback);
        }
    }
}
