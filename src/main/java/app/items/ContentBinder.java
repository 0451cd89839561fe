/*
 * Renders a ContentItem into the item_content row. Glide loads the cover and icon from their URLs,
 * and the title is set as given. The description feeds two views: an expandable one gets the whole
 * text, and a plain one gets the text with a leading label cut off. Tapping the icon opens a popup
 * image viewer for that icon URL. The holder finds its child views once, so each bind only sets
 * data and a fresh click listener.
 */
package app.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.file.function.R;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

import popuploader.ImageViewerLoader;
import popup.PopupHelper;

public class ContentBinder extends ItemViewBinder<ContentItem, ContentBinder.ContentHolder> {



    /**
     * The plain description keeps the text after the first 介, trimmed, with ideographic spaces
     * (U+3000) removed. For "简介：abc" the index is 1, so "：abc" remains. With no 介, indexOf gives
     * -1, so the whole description is used.
     */
    @Override
    protected void onBindViewHolder(@NonNull final ContentHolder holder, @NonNull final ContentItem item) {
        //设置封面
        Glide.with(holder.itemView.getContext()).load(item.coverUrl).into(holder.coverView);
        //设置图标
        Glide.with(holder.itemView.getContext()).load(item.iconUrl).into(holder.iconView);
        //设置标题
        holder.titleView.setText(item.title);
        //设置正文描述

        holder.expandableView.setContent(item.description.trim());

        //去除前面类似于：   简介：这种文字
        holder.descriptionView.setText(item.description.substring(item.description.indexOf("介") + 1).trim().replaceAll("\\u3000",""));

        holder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The viewer takes a list, so the single icon URL goes into a one-item list, and
                // the viewer is shown from index 0 and anchored to the icon view.
                ArrayList<Object> list = new ArrayList<>();
                list.add(item.iconUrl);
                new PopupHelper.Builder(holder.itemView.getContext())
                        .asImageViewer(holder.iconView,0, list, null, new ImageViewerLoader())
                        .show();
            }
        });

    }


    @NonNull
    @Override
    protected ContentHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_content, parent, false);
        return new ContentHolder(root);
    }

    static class ContentHolder extends RecyclerView.ViewHolder {
        TextView descriptionView;
        ImageView coverView;
        ImageView iconView;
        TextView titleView;
        ExpandableTextView expandableView;

        ContentHolder(View root) {
            super(root);
            descriptionView = root.findViewById(R.id.text);
            coverView = root.findViewById(R.id.cover);
            iconView = root.findViewById(R.id.icon);
            titleView = root.findViewById(R.id.title);
            expandableView = root.findViewById(R.id.expand_text_view);

        }
    }
}
