/*
 * Binds finished download records into list rows, showing either one playable file or a group
 * summary depending on how many records the item carries. A tap on a single-file row resolves a
 * local file and posts a play event on the RxBus "play_file_data" channel. A tap on a group row
 * opens the group list screen by group id. A long press hands the item and its adapter index to
 * the item's listener.
 */
package com.jeffmony.downloaders.view.item;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.jeffmony.downloaders.M3u8Host;
import com.jeffmony.downloaders.R;
import com.jeffmony.downloaders.model.PlayEvent;
import com.jeffmony.downloaders.view.VodGrouplistActivity;

import java.io.File;
import java.text.MessageFormat;

import me.drakeet.multitype.ItemViewBinder;

import download.DownloadPathUtil;

import util3.ImageUtils;

public class M3u8DoneItemViewBinder extends ItemViewBinder<M3u8DoneItem, M3u8DoneItemViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull M3u8DoneItem m3u8DoneItem) {
        // The title set here is replaced by the main name further down when the item is a group.
        holder.itemTitle.setText(m3u8DoneItem.getInfo().getVod_name());
        holder.itemState.setText("已完成");
        ImageUtils.loadImageUrl(m3u8DoneItem.getInfo().getVod_poster(),holder.icon,R.drawable.nim_empty);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // More than one record marks a group, which opens the group screen instead of
                // playing anything.
                if(m3u8DoneItem.getInfos().size()>1){
                    VodGrouplistActivity.start(holder.itemView.getContext(),m3u8DoneItem.getInfo().getVod_group_id());
                }else{
                    // An empty stored path leads to no action and no toast.
                    if(!TextUtils.isEmpty(m3u8DoneItem.getInfo().getFile_path())){
                        // Playback tries the stored full path first, then the file name under the
                        // download directory; a file moved out of its stored path but present by
                        // name in the download folder still plays.
                        File file = new File(m3u8DoneItem.getInfo().getFile_path());
                        if(file.exists()){
                            RxBus.get().post("play_file_data",new PlayEvent(file.getAbsolutePath(),m3u8DoneItem.info.getVod_name()));

                        }else{
                            File file2 = new File(DownloadPathUtil.getDownloadPath()+"/"+m3u8DoneItem.getInfo().getFile_name());
                            if(file2.exists()){
                                RxBus.get().post("play_file_data",new PlayEvent(file2.getAbsolutePath(),m3u8DoneItem.info.getVod_name()));
                            }else{
                                Toast.makeText(M3u8Host.getContexts(),"未发现播放文件，如没有手动删除，可能是m3u8文件合并失败了",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }


                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // indexOf relies on equals, which M3u8DoneItem does not override, so the index is
                // found by identity; the press is consumed even when no listener is set.
                if(m3u8DoneItem.clickListener!=null){
                    m3u8DoneItem.clickListener.onLongClick(m3u8DoneItem,
                            getAdapter().getItems().indexOf(m3u8DoneItem));
                }
                return true;
            }
        });
        if(m3u8DoneItem.getInfos().size()>1){
            holder.itemTitle.setText(m3u8DoneItem.getInfo().getVod_main_name());
            holder.groupTv.setVisibility(View.VISIBLE);
            holder.groupTv.setText(MessageFormat.format("{0}个文件", m3u8DoneItem.getInfos().size()));
            holder.m3u8Path.setVisibility(View.GONE);
        }else{
            // INVISIBLE keeps the group label's layout space, whereas the group binders use GONE.
            holder.groupTv.setVisibility(View.INVISIBLE);
            holder.m3u8Path.setVisibility(View.VISIBLE);
            // The shown path prefers the file in the download directory when it exists, the
            // reverse of the order used on tap, so the path shown can differ from the file that
            // plays.
            File file2 = new File(DownloadPathUtil.getDownloadPath()+"/"+m3u8DoneItem.getInfo().getFile_name());
            if(file2.exists()){
                holder.m3u8Path.setText(MessageFormat.format("位置：{0}", file2.getAbsolutePath()));
            }else{
                holder.m3u8Path.setText(MessageFormat.format("位置：{0}", m3u8DoneItem.getInfo().getFile_path()));
            }
        }




    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_m3u8_done_item, parent, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView icon;
        TextView groupTv;
        TextView itemTitle;
        TextView itemState;
        TextView m3u8Path;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.m3u8_item_icon);
            groupTv = itemView.findViewById(R.id.group_tv);
            itemTitle = itemView.findViewById(R.id.m3u8_title);
            itemState = itemView.findViewById(R.id.m3u8_state);
            m3u8Path = itemView.findViewById(R.id.m3u8_path);
        }
    }



    public interface OnItemListener {
        void onLongClick(M3u8DoneItem m3u8DoneItem, int position);
    }
}
