/*
 * Binds LinkItem entries into rows that show the item's url and name, plus an animated play icon
 * when the item is marked playing. A tap reports the url to the item's listener. A long press
 * passes the binder, holder and item to LinkLongClickListener, whose menu calls back into openLink
 * to view the url in a browser chooser.
 */
package app.ui.list;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jeffmony.downloaders.R;

import java.text.MessageFormat;

import me.drakeet.multitype.ItemViewBinder;

public class LinkBinder extends ItemViewBinder<LinkItem, LinkBinder.LinkViewHolder> {
    public interface OnLinkClickListener{
        void onLinkClick(String link);
    }
    /**
     * Static bridge so same-package classes such as LinkMenuListener can reach the private
     * openInBrowser.
     */
    static void openLink(LinkBinder binder, Context context, String url) {
        binder.openInBrowser(context, url);
    }

    /**
     * Does nothing when the item was built without a listener.
     */
    private static void notifyLinkClick(LinkItem item, View view) {
        if (item.listener != null)
            item.listener.onLinkClick(item.url);
    }

    private void openInBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // A chooser is started only when some activity can handle the VIEW intent for the parsed
        // url; otherwise a short toast is shown through the application context.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.resolveActivity(context.getPackageManager());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            Toast.makeText(context.getApplicationContext(), "请下载浏览器", Toast.LENGTH_SHORT).show();
        }
    }

    @NonNull
    @Override
    protected LinkViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_play_link, parent, false);
        return new LinkViewHolder(v);
    }
    @Override
    protected void onBindViewHolder(@NonNull LinkViewHolder viewHolder, @NonNull LinkItem item) {
        // The title view shows the url, while urlView below shows the item's name.
        LinkViewHolder.getTitleView(viewHolder).setText(MessageFormat.format("{0}", item.url));
        // The play icon is shown for items marked as playing and hidden otherwise.
        if (item.playing) {
            viewHolder.playIcon.setVisibility(View.VISIBLE);
            // Glide reloads the GIF drawable into playIcon on every bind of a playing item.
            com.bumptech.glide.Glide.with(viewHolder.itemView.getContext())
                    .asGif()
                    .load(R.drawable.playon)
                    .into(viewHolder.playIcon);
        } else {
            viewHolder.playIcon.setVisibility(View.GONE);
        }

        viewHolder.urlView.setText(MessageFormat.format("{0}", item.name));
        // Listeners are replaced on each bind so a recycled holder acts on its current item.
        viewHolder.itemView.setOnClickListener(v -> notifyLinkClick(item,v));
        viewHolder.itemView.setOnLongClickListener(new LinkLongClickListener(this,viewHolder,item));
    }

    public class LinkViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        ImageView playIcon;
        ImageView actionIcon;
        TextView urlView;
        static TextView getTitleView(LinkViewHolder holder) {
            return holder.titleView;
        }
        LinkViewHolder(View v) {
            super(v);
            // This id is resolved through com.miveren.plugin.R, not this module's R.
            titleView = v.findViewById(com.miveren.plugin.R.id.square);
            playIcon = v.findViewById(R.id.play_in);
            actionIcon = v.findViewById(R.id.more_folder);
            urlView = v.findViewById(R.id.nos_link);
        }
    }
}
