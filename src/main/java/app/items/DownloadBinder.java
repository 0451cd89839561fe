/*
 * Renders a DownloadItem as a row in the download_item layout, labels the link type and size, and
 * wires three actions. A tap on the download icon or on the copy icon hands the URL and file name
 * to the item's StringPairListener, through its second and first callbacks respectively. A long
 * press on the copy icon copies the URL to the clipboard. Both tap paths refuse an empty URL with
 * a toast.
 */
package app.items;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.file.function.R;

import me.drakeet.multitype.ItemViewBinder;

import app.util.common.ClipboardUtils;
import app.image2.ToastUtils;

public class DownloadBinder extends ItemViewBinder<DownloadItem, DownloadBinder.DownloadHolder> {




    @Override
    protected void onBindViewHolder(@NonNull final DownloadHolder holder, @NonNull final DownloadItem item) {

        // The link kind is found by substring, tested in the order ed2k, magnet, thunder. For
        // example, "magnet:?xt=..." fails the first test and gets the magnet label and icon. A URL
        // that matches none leaves the text and icon as the recycled holder last had them. The
        // thunder case reuses the ed2k drawable.
        String type = item.url;

        if (type.contains("ed2k")) {
            holder.statusText.setText("电驴下载\n" + item.sizeText);
            Glide.with(holder.itemView.getContext()).load(R.drawable.ed2k)
                    .into(holder.typeIcon);
        } else if (type.contains("magnet")) {
            holder.statusText.setText("磁力下载\n" + item.sizeText);
            Glide.with(holder.itemView.getContext()).load(R.drawable.magnet)
                    .into(holder.typeIcon);
        } else if (type.contains("thunder")) {
            holder.statusText.setText("迅雷下载\n" + item.sizeText);
            Glide.with(holder.itemView.getContext()).load(R.drawable.ed2k)
                    .into(holder.typeIcon);
        }


        holder.downloadButton.setOnClickListener(view -> startDownload(item, view));


        // Returning true consumes the long press, so the click handler on the same view does not
        // also start a download.
        holder.copyButton.setOnLongClickListener(view -> copyDownloadLink(holder, item, view));

        holder.copyButton.setOnClickListener(view -> startAltDownload(item, view));

    }

    /**
     * Nothing happens without a listener, and the empty-URL check runs only when a listener is
     * set.
     */
    private static void startDownload(final DownloadItem item, View view) {
        if (item.listener != null) {

            if(TextUtils.isEmpty(item.url)){
                ToastUtils.showToastOnMainThread("下载地址失效，无法下载");
                return;
            }

            item.listener.onSecondValue(item.url, item.fileName);
        }

    }

    private static void startAltDownload(final DownloadItem item, View view) {
        if (item.listener != null) {

            if(TextUtils.isEmpty(item.url)){
                ToastUtils.showToastOnMainThread("下载地址失效，无法下载");
                return;
            }

            item.listener.onFirstValue(item.url, item.fileName);
        }
    }

    private static boolean copyDownloadLink(final DownloadHolder holder, final DownloadItem item, View view) {
        ToastUtils.showToastOnMainThread("下载地址已拷贝");
        ClipboardUtils.copyText(holder.itemView.getContext(), item.url);
        return true;
    }



    @NonNull
    @Override
    protected DownloadHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.download_item, parent, false);
        return new DownloadHolder(root);
    }

    static class DownloadHolder extends RecyclerView.ViewHolder {

        public TextView statusText;
        public ImageView downloadButton;
        public ImageView typeIcon;
        public ImageView copyButton;

        DownloadHolder(View root) {
            super(root);
            statusText = root.findViewById(R.id.text_download);
            downloadButton = root.findViewById(R.id.image_download);
            typeIcon = root.findViewById(R.id.image_type);
            copyButton = root.findViewById(R.id.image_copy_download_link);
        }
    }
}
