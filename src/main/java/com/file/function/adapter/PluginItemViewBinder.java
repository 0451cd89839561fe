/*
 * Shows one EngineGroup as a RecyclerView row for a MultiType list. onCreateViewHolder inflates
 * the row layout, and the ViewHolder constructor has ButterKnife fill its four view fields.
 * onBindViewHolder writes the name and group name, hides the switch, and attaches click and
 * long-click listeners that do nothing with the event.
 */
package com.file.function.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbetro.filepicker.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Package com.file.function.adapter
 *
 */

public class PluginItemViewBinder extends ItemViewBinder<EngineGroup,PluginItemViewBinder.ViewHolder> {
    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View root = inflater.inflate(R.layout.quota_recyclerview_item_plugins_engine,parent,false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EngineGroup item) {
        // The switch is hidden on every bind, so a recycled row never shows it either.
        holder.aSwitch.setVisibility(View.GONE);
        holder.enginName.setText(item.getName());
        // The status view shows the group name, not a separate status value.
        holder.engineStatu.setText(item.getGroupName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 处理单击事件
            }
        });

        // Because this returns false, the long press is not consumed, so the click listener can
        // still run when the finger is lifted.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 处理长按事件
                // 返回true表示事件已经被消费
                return false;
            }
        });
    }

    /**
     * The fields stay non-private because the ButterKnife binding class assigns them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.engine_name)
        TextView enginName;
        @BindView(R.id.engine_statu)
        TextView engineStatu;
        @BindView(R.id.engine_edit)
        TextView engineEdit;
        @BindView(R.id.switich_engine)
        SwitchCompat aSwitch;
        ViewHolder(View view){
            super(view);
            // This builds the matching _ViewBinding, which finds and assigns every @BindView
            // field. If any id is missing from the layout, it throws.
            ButterKnife.bind(this,view);
        }
    }
}
