/*
 * Shows one rule group per row with its rule count. A click opens the group's management screen,
 * and a long press deletes rules after a confirm dialog. Each bind loads every stored rule and
 * counts those whose group name matches the row. An empty group name and
 * AppConstants.DEFAULT_GROUP share one ungrouped row. A delete either scans all rules and parses
 * each one's JSON to match the source group, or removes the single rule the EngineItem holds. It
 * then tells the item's OnItemDeleteListener.
 */
package com.file.function.adapter;

import app.crypto.AppConstants;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.ResRuleDao;
import app.quararex.com.common.room.data.ResRuleInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.file.function.R;
import com.file.function.view.EngineManageActivity;
import com.google.gson.Gson;
import com.quararex.playerlib.info.RuleSourceBean;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import app.image2.ToastUtils;

import callback.ConfirmCallback;

import popup.PopupHelper;

public class EngineItemViewBinder extends ItemViewBinder<EngineItem,EngineItemViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_engine_group_sectionn, parent,false);
        return new ViewHolder(root);
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EngineItem item) {
        // The switch is always hidden in these rows, and engineEdit is left as the layout sets it.
        holder.aSwitch.setVisibility(View.GONE);
        holder.enginName.setText(TextUtils.isEmpty(item.getGroupName())?AppConstants.DEFAULT_GROUP:item.getGroupName());
        List<ResRuleInfo> resRuleInfoList=AppDbManager.getInstance(holder.itemView.getContext()).resRuleDao().getAll();
        int ruleCount = 0;
        // Example: with rules grouped "A", "A" and one with no group, the row for "A" shows 2 and
        // the default row shows 1. A rule whose stored group name equals DEFAULT_GROUP is not
        // counted in the default row, because only empty names count there.
        if(TextUtils.isEmpty(item.getGroupName())||item.getGroupName().equals(AppConstants.DEFAULT_GROUP)){
               for(ResRuleInfo resRuleInfo:resRuleInfoList){
                   if(TextUtils.isEmpty(resRuleInfo.getGroupName())) ruleCount++;
               }
            holder.engineStatu.setText("共"+ruleCount+"个规则");
        }else{
            for(ResRuleInfo resRuleInfo:resRuleInfoList){
                if((!TextUtils.isEmpty(resRuleInfo.getGroupName()))&&resRuleInfo.getGroupName().equals(item.getGroupName())) ruleCount++;
            }
            holder.engineStatu.setText("共"+ruleCount+"个规则");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the raw group name, so the default row may pass an empty string.
                EngineManageActivity.start(v.getContext(),item.getGroupName());
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(!TextUtils.isEmpty(item.getGroupName())) {
                    Gson gson=new Gson();
                    new PopupHelper.Builder(v.getContext()).
                            asConfirm("", "确定删除这个分组下的所有规则？", new ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    ResRuleDao resRuleDao = AppDbManager.getInstance(v.getContext()).resRuleDao();
                                    List<ResRuleInfo> listAll=resRuleDao.getAll();
                                    int count=0;
                                    // Matching here uses the sourceGroup inside each rule's JSON,
                                    // not the ResRuleInfo.getGroupName used for the count. The
                                    // deleted total can therefore differ from the shown count when
                                    // these two values disagree.
                                    for(ResRuleInfo resRuleInfo:listAll){
                                            String ruleString=resRuleInfo.getRuleStr();
                                            RuleSourceBean sourceBean=gson.fromJson(ruleString,RuleSourceBean.class);
                                            if((!TextUtils.isEmpty(sourceBean.getSourceGroup()))&&sourceBean.getSourceGroup().equals(item.getGroupName())){
                                                count++;
                                                resRuleDao.delete(resRuleInfo);
                                            }
                                            // For the default group, rules with no source group
                                            // are deleted as well. The two ifs never both hit one
                                            // rule, because the first needs a non-empty source
                                            // group and the second an empty one.
                                            if(item.getGroupName().equals(AppConstants.DEFAULT_GROUP)&&TextUtils.isEmpty(sourceBean.getSourceGroup())){
                                                count++;
                                                resRuleDao.delete(resRuleInfo);
                                            }
                                    }
                                    ToastUtils.showToastOnMainThread("删除成功，共"+count+"个规则");
                                    // The listener is optional. When it is null the rules are
                                    // removed from storage but the list owner is not told.
                                    if(item.getListener()!=null)item.getListener().onItemDelete(item);
                                }
                            }).show();
                }else{
                    new PopupHelper.Builder(v.getContext()).
                            asConfirm("", "确定删除这个分组下的所有规则？", new ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    // With an empty group name only the rule this item carries is
                                    // deleted; the table is not scanned.
                                    AppDbManager.getInstance(v.getContext()).resRuleDao().delete(item.getRule());
                                    ToastUtils.showToastOnMainThread("删除成功");
                                    if(item.getListener()!=null)item.getListener().onItemDelete(item);
                                }
                            }).show();
                }
                // The long press is consumed, so releasing the press does not run the click
                // listener.
                return true;
            }
        });
    }

    /**
     * The holder's four views are filled by ButterKnife.bind from the row layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.enginName)
        TextView enginName;
        @BindView(R.id.engineStatu)
        TextView engineStatu;
        @BindView(R.id.engineEdit)
        TextView engineEdit;
        @BindView(R.id.aSwitch)
        SwitchCompat aSwitch;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
    /**
     * Called with the row's item after a confirmed delete has run.
     */
    public interface OnItemDeleteListener{
        void onItemDelete(EngineItem item);
    }
}
