/*
 * Binds one VideoItem as a row that shows its name and URL. A tap opens the URL in FindWebview,
 * with a flag for whether the URL matches a built-in list of video host fragments. A long press
 * passes the URL and the row's current position to the item's listener. Both listeners are set
 * again on every bind, so they always act on the item now bound to the holder.
 */
package app.binders;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.file.function.R;
import com.file.function.view.x5player.FindWebview;

import me.drakeet.multitype.ItemViewBinder;

public class VideoBinder extends ItemViewBinder<VideoItem, VideoBinder.LinkHolder> {

    /**
     * isVideoUrl is set when the URL contains any of these fragments. Plain substring matching means
     * "mgtv" or "sohu" count anywhere in the URL.
     */
    private static void openWebPage(VideoItem item, View v) {
        boolean isVideoUrl = false;
        String url = item.url;
        if (url.contains("v.qq.com")
                || url.contains("iqiyi.com")
                || url.contains("youku.com")
                || url.contains("bilibili.com")
                || url.contains("mgtv")
                || url.contains("pptv")
                || url.contains("sohu")
                || url.contains("letv")
                || url.contains("pptv")
                || url.contains("m1905")
                || url.contains("miguvideo")
        )
        {
            isVideoUrl = true;
        }
        // A null or empty title is passed as "". The final argument is always false here.
        FindWebview.start(v.getContext(), item.url, isVideoUrl, !TextUtils.isEmpty(item.title) ? item.title : "", false);
    }

    /**
     * Returning true consumes the long press, so the tap listener does not also open the page. The
     * position is read from the holder when the press happens, not when the row was bound.
     */
    private boolean onItemLongClick(VideoItem item, LinkHolder holder, View view) {
        if (null != item.listener) {
            item.listener.onItemClick(item.url, getPosition(holder));
        }
        return true;
    }

    static class LinkHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView urlView;

        LinkHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tagTitle);
            urlView = itemView.findViewById(R.id.tagUrl);

        }


    }

    @NonNull
    @Override
    protected LinkHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout must contain the ids tagTitle and tagUrl, which LinkHolder looks up.
        View view = inflater.inflate(R.layout.item_tag_section, parent, false);
        return new LinkHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull LinkHolder holder, @NonNull VideoItem item) {
        holder.titleView.setText(item.name);
        holder.urlView.setText(item.url);
        holder.itemView.setOnLongClickListener(v -> onItemLongClick(item, holder, v));
        holder.itemView.setOnClickListener(v -> openWebPage(item, v));
    }


    /**
     * The first argument receives the item's URL, not its name.
     */
    public interface OnItemClickListener {
        void onItemClick(String item, int position);
    }
}
