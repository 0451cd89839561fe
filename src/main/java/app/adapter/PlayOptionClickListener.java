/*
 * Click handler for a link card's badge. It opens a centered plain list of actions for the row
 * URL, and PlayOptionSelectListener handles the choice using the adapter, holder and URL kept
 * here.
 */
package app.adapter;

import android.view.View;

import com.engine.plugin_base.VideoVo;

import app.holder.LinearCardViewHolder;
import com.kk.taurus.playerbase.config.CodecTypeHolder;
import popup.PopupHelper;

class PlayOptionClickListener implements View.OnClickListener {
    final VideoListAdapter adapter;
    final int position;
    final LinearCardViewHolder holder;
    final String url;

    PlayOptionClickListener(VideoListAdapter adapter, int position, LinearCardViewHolder holder, String url) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        String[] items = null;
        // For this origin tag the menu has no download entry, so index 2 cannot be picked. The
        // codec type is also set before the menu opens.
        if (adapter.movieVo.getOriginTag().equals("荐片")) {
            items = new String[]{"复制地址", "其他软件打开"};
            CodecTypeHolder.setCodecType(109);
        } else {
            items = new String[]{"复制地址", "其他软件打开", "下载"};
        }
        VideoVo video = adapter.playList.get(position);
        new PopupHelper.Builder(holder.itemView.getContext()).asCenterListPlain("打开方式", items, new PlayOptionSelectListener(this, video, view)).show();
    }
}
