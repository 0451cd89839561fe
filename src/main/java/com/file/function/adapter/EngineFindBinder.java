/*
 * Binds a TabInfo to a row that holds a name label and a checkbox, and uses them to show and edit
 * the enableFind flag of the stored rule with that label. Each bind reads the rules stored under
 * the label and lets a stored flag override the item's index for the checkbox. It then wires both
 * the checkbox and a row click to write the new flag back through the DAO. Both paths read or
 * update only the first rule with that name, and each shows a toast when the flag changes.
 */
package com.file.function.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.ResRuleDao;
import app.quararex.com.common.room.data.ResRuleInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.file.function.MyApp2;
import com.file.function.R;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import app.adapter.TabInfo;

import app.image2.ToastUtils;

public class EngineFindBinder extends ItemViewBinder<TabInfo,EngineFindBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_find_section,parent,false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TabInfo item) {
        // drop the listener of a previous binding so the setChecked calls below don't update another rule
        holder.chose.setOnCheckedChangeListener(null);
        // An index of 1 checks the box and any other value unchecks it, unless a stored rule
        // overrides this below.
        holder.chose.setChecked(item.index==1);
        holder.enginName.setText(item.label);
        ResRuleDao resRuleDao=AppDbManager.getInstance(holder.itemView.getContext()).resRuleDao();
        // The list is read once per bind and captured by the checkbox listener, so later checkbox
        // changes write through this same entity instance until a row click sets a new listener.
        List<ResRuleInfo> resRuleInfoList=resRuleDao.getName(item.label);
        // With no stored rule the checkbox keeps the state taken from item.index, and toggling it
        // later stores nothing.
        if(resRuleInfoList!=null&&resRuleInfoList.size()>0){
            int enableFind=resRuleInfoList.get(0).getEnableFind();
            if(enableFind==1){
                holder.chose.setChecked(true);
            }else{
                holder.chose.setChecked(false);
            }
        }
        // A row click goes through toggleRule, which reads the rule again instead of using the
        // list captured here.
        holder.itemView.setOnClickListener(v -> onItemClick(holder,item,v));
        holder.chose.setOnCheckedChangeListener((buttonView, isChecked) -> {
            applyEnableState(resRuleInfoList,resRuleDao,buttonView,isChecked);
        });

    }

    private void onItemClick(ViewHolder holder, TabInfo item, View v) {
        toggleRule(holder,item.label);
    }



    /**
     * Writes 1 or 0 into the first rule's enableFind to match isChecked and updates that row. With
     * a null or empty list the box still changes, but nothing is stored and no toast is shown.
     */
    private static void applyEnableState(List<ResRuleInfo> resRuleInfoList, ResRuleDao resRuleDao, CompoundButton buttonView, boolean isChecked) {
        if(resRuleInfoList!=null&&resRuleInfoList.size()>0){
            if(isChecked){
                ToastUtils.showReusableToast(MyApp2.instance.getContext(),"已开启");
                resRuleInfoList.get(0).setEnableFind(1);
                resRuleDao.update(resRuleInfoList.get(0));
            }else{
                ToastUtils.showReusableToast(MyApp2.instance.getContext(),"已停用");
                resRuleInfoList.get(0).setEnableFind(0);
                resRuleDao.update(resRuleInfoList.get(0));
            }
        }
    }

    /**
     * Flips the stored flag: 0 becomes 1, and any other value becomes 0. The checkbox listener is
     * detached during the setChecked calls here and then set again with the freshly read list.
     */
    private void toggleRule(ViewHolder holder, String label) {
        ResRuleDao resRuleDao=AppDbManager.getInstance(holder.itemView.getContext()).resRuleDao();
        List<ResRuleInfo> resRuleInfoList=resRuleDao.getName(label);
        // When no rule is found nothing below runs, so the listener set in onBindViewHolder stays
        // attached.
        if(resRuleInfoList!=null&&resRuleInfoList.size()>0){
            int enableFind=resRuleInfoList.get(0).getEnableFind();
            holder.chose.setOnCheckedChangeListener(null);
            if(enableFind==0){
                holder.chose.setChecked(true);
                ToastUtils.showReusableToast(MyApp2.instance.getContext(),"已开启");
                resRuleInfoList.get(0).setEnableFind(1);
                resRuleDao.update(resRuleInfoList.get(0));
            }else{
                ToastUtils.showReusableToast(MyApp2.instance.getContext(),"已停用");
                holder.chose.setChecked(false);
                resRuleInfoList.get(0).setEnableFind(0);
                resRuleDao.update(resRuleInfoList.get(0));
            }
            holder.chose.setOnCheckedChangeListener((buttonView, isChecked) -> applyEnableState(resRuleInfoList,resRuleDao,buttonView,isChecked));
        }
    }

    /**
     * The holder's two views are filled by ButterKnife.bind from the inflated item_find_section
     * row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.chose)
        AppCompatCheckBox chose;
        @BindView(R.id.enginName)
        TextView enginName;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
}
