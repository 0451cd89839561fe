/*
 * Binds one row per download group, loading its poster, title and a fixed waiting label, and
 * counting the group's records straight from the local database on every bind. Taps are passed to
 * the item's listener, while long presses are consumed without action. A row is filled only when
 * its item carries a listener. The class also holds a mapping from a single task's state to
 * progress bar, speed and status text.
 */
package com.jeffmony.downloaders.view.item;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloaders.R;
import com.jeffmony.downloaders.database.M3U8dbManager;
import com.jeffmony.downloaders.database.table.M3u8DownloadingInfo;

import java.text.MessageFormat;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class M3u8GroupViewBinder extends ItemViewBinder<M3u8GroupItem, M3u8GroupViewBinder.ViewHolder> {

    /**
     * Each branch sets only some views: the title is written only in the -1 and 1 cases, and the 2
     * case leaves speed visibility as it was, so a recycled row can keep values from an earlier
     * bind.
     */
    private void setStateText(ViewHolder holder, String vodName, VideoTaskItem taskItem) {
        switch (taskItem.getTaskState()) {
            case -1:
                holder.itemProgress.setVisibility(View.INVISIBLE);
                holder.itemTitle.setText(vodName);
                holder.itemSpeed.setVisibility(View.INVISIBLE);
                holder.itemState.setText("等待中");
                break;
            case 1:
                holder.itemTitle.setText(vodName);
                holder.itemProgress.setVisibility(View.VISIBLE);
                // The percent is cast to int, truncating toward zero, so 42.9 is drawn as 42 on
                // the bar.
                holder.itemProgress.setProgress((int) taskItem.getPercent());
                holder.itemSpeed.setVisibility(View.INVISIBLE);
                holder.itemState.setText(MessageFormat.format("准备好{0}/{1}", taskItem.getPercentString(),
                        taskItem.getDownloadSizeString()));
                break;
            case 2:
                holder.itemProgress.setVisibility(View.VISIBLE);
                holder.itemProgress.setProgress((int) taskItem.getPercent());
                holder.itemState.setText(MessageFormat.format("开始下载， 已下载{0}/{1}", taskItem.getPercentString(),
                        taskItem.getDownloadSizeString()));
                break;
            case 3:
                holder.itemState.setText(MessageFormat.format("下载中...{0}/{1}", taskItem.getPercentString(),
                        taskItem.getDownloadSizeString()));
                holder.itemSpeed.setVisibility(View.VISIBLE);
                holder.itemProgress.setVisibility(View.VISIBLE);
                holder.itemProgress.setProgress((int) taskItem.getPercent());
                holder.itemSpeed.setText(taskItem.getSpeedString());
                break;
            case 6:
                holder.itemProgress.setVisibility(View.INVISIBLE);
                holder.itemSpeed.setVisibility(View.INVISIBLE);
                holder.itemState.setText("下载错误,点击重试");
                break;
            case 5:
                holder.itemSpeed.setVisibility(View.INVISIBLE);
                holder.itemProgress.setVisibility(View.INVISIBLE);
                holder.itemState.setText(MessageFormat.format("下载完成    {0}",taskItem.getDownloadSizeString()));
                break;
            case 7:
                holder.itemSpeed.setVisibility(View.INVISIBLE);
                holder.itemProgress.setVisibility(View.VISIBLE);
                holder.itemProgress.setProgress((int) taskItem.getPercent());
                holder.itemState.setText(MessageFormat.format("下载暂停, 已下载{0}/{1}", taskItem.getPercentString(),
                        taskItem.getDownloadSizeString()));
                break;
            // Any state without its own case, such as 0 or 4, lands here and hides both progress
            // and speed.
            default:
                holder.itemProgress.setVisibility(View.INVISIBLE);
                holder.itemSpeed.setVisibility(View.INVISIBLE);
                holder.itemState.setText("未下载");
                break;
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull M3u8GroupItem m3u8Item) {
        // With no listener the row is not touched at all, so a recycled holder keeps whatever the
        // previous item showed.
        if(m3u8Item.getOnItemListener()!=null){
            Glide.with(holder.itemView.getContext()).load(m3u8Item.poster).into(holder.itemIcon);
            // An empty or null title falls back to the placeholder movie name.
            holder.itemTitle.setText( TextUtils.isEmpty(m3u8Item.vodTitle)?"未知电影":m3u8Item.vodTitle);
            holder.itemState.setText("等待连接");
            holder.itemSpeed.setVisibility(View.INVISIBLE);
            holder.itemProgress.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read again at tap time; it was non-null when the row was
                    // bound.
                    m3u8Item.getOnItemListener().onClick(m3u8Item);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press so no click follows it, though
                    // nothing else happens.
                    return true;
                }
            });
            int count =0;
            // The whole downloading table is read synchronously during binding and filtered in
            // memory; every record needs a non-null group id, because equals is called on the
            // record's value.
            List<M3u8DownloadingInfo> m3u8DownloadingInfos = M3U8dbManager.getInstance(holder.itemView.getContext()).downingDao().getAll();
            for (M3u8DownloadingInfo info: m3u8DownloadingInfos){
                if(info.getVod_group_id().equals(m3u8Item.groupId)){
                    count ++;
                }
            }
            // Only groups with two or more records show a count, e.g. three matching records give
            // "3个文件"; a single record hides the label with GONE, freeing its space.
            if(count>1){
                holder.groupTv.setVisibility(View.VISIBLE);
                holder.groupTv.setText(count+"个文件");
            }else{
                holder.groupTv.setVisibility(View.GONE);
            }

        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates the same row layout as M3u8ItemGroupViewBinder, so both holders look up the
        // same view ids.
        View root = inflater.inflate(R.layout.item_m3u8_item, parent, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView groupTv;
        TextView itemContorl;
        ProgressBar itemProgress;
        TextView itemSpeed;
        TextView itemState;
        TextView itemTitle;
        ImageView itemIcon;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemContorl = itemView.findViewById(R.id.item_control);
            groupTv = itemView.findViewById(R.id.gourp_tv);
            itemProgress = itemView.findViewById(R.id.update_progress);
            itemSpeed = itemView.findViewById(R.id.state_speed);
            itemState = itemView.findViewById(R.id.state_tv);
            itemTitle = itemView.findViewById(R.id.m3u8_title);
            itemIcon = itemView.findViewById(R.id.item_icon);
        }
    }

    /**
     * onClick receives the bound group item unchanged, giving access to its group id and title.
     */
    public interface OnItemListener {


        void onLongClick(VideoTaskItem taskItem, int position);

        void onClick(M3u8GroupItem item);
    }


}
