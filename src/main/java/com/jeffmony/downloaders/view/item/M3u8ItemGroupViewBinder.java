/*
 * Binds one row per download task, loading the cover and title, then overlaying the task's current
 * state as progress, speed and status text. Taps go to the item's listener, and long presses go
 * there too along with the row's adapter position. A file count appears when the item's grouped
 * task list holds more than one entry. Rows whose item has no listener are left as they were.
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

import java.text.MessageFormat;

import me.drakeet.multitype.ItemViewBinder;

public class M3u8ItemGroupViewBinder extends ItemViewBinder<M3u8Item, M3u8ItemGroupViewBinder.ViewHolder> {

    /**
     * Only the -1 and 1 branches touch the title, and the 2 branch leaves speed visibility as set
     * by the defaults in onBindViewHolder, which hide it.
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
                // Progress takes the percent truncated to int, e.g. 99.6 is drawn as 99.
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
            // Only this branch makes the speed text visible, alongside the progress bar.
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
            // This branch hides both bar and speed and shows the downloaded size alone.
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
            // Any state without its own case, such as 0 or 4, falls to this branch.
            default:
                holder.itemProgress.setVisibility(View.INVISIBLE);
                holder.itemSpeed.setVisibility(View.INVISIBLE);
                holder.itemState.setText("未下载");
                break;
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull M3u8Item m3u8Item) {
        // Binding runs only for items with a listener; otherwise a recycled holder keeps its
        // earlier content and handlers.
        if(m3u8Item.getItemListener()!=null){
            Glide.with(holder.itemView.getContext()).load(m3u8Item.taskItem.getCoverUrl()).into(holder.itemIcon);
            holder.itemTitle.setText( TextUtils.isEmpty(m3u8Item.taskItem.getTitle())?"未知电影":m3u8Item.taskItem.getTitle());
            holder.itemState.setText("等待连接");
            holder.itemSpeed.setVisibility(View.INVISIBLE);
            holder.itemProgress.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks pass the whole wrapper item, so the listener can reach both its task
                    // and its group list.
                    m3u8Item.getItemListener().onClick(m3u8Item);
                }
            });
            // This must run after the defaults above. States -1 and 1 set the title again, with
            // the same placeholder fallback.
            setStateText(holder, TextUtils.isEmpty(m3u8Item.taskItem.getTitle())?"未知电影":m3u8Item.taskItem.getTitle(), m3u8Item.taskItem);
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // getPosition gives the holder's adapter position at press time rather than at
                    // bind time, so it stays correct after earlier rows are removed.
                    m3u8Item.getItemListener().onLongClick(m3u8Item.taskItem,getPosition(holder));
                    return true;
                }
            });
            // The count comes from the item's in-memory group list, not the database; e.g. two
            // grouped tasks give "2个文件", and zero or one hides the label with GONE.
            if(m3u8Item.getGroupItems().size()>1){
                holder.groupTv.setVisibility(View.VISIBLE);
                holder.groupTv.setText(m3u8Item.getGroupItems().size()+"个文件");
            }else{
                holder.groupTv.setVisibility(View.GONE);
            }

        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_m3u8_item, parent, false);
        return new ViewHolder(root);
    }

    /**
     * View references from the shared row layout are looked up once per created holder, not on
     * every bind.
     */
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
     * The long-press callback gets the raw task item and an adapter position, while the click
     * callback gets the wrapper item.
     */
    public interface OnItemListener {


        void onLongClick(VideoTaskItem taskItem, int position);

        void onClick(M3u8Item item);
    }


}
