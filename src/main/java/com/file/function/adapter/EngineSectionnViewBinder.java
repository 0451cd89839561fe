/*
 * Binds EngineSection headers to rows that show the section title. Type 1001 sections also get an
 * edit action and a long-press delete tied to the stored rule named by the title. Each bind
 * queries the rule DAO by title. engineEdit is shown only when a matching rule exists and its
 * isOpen is true, and its click passes the section's payload to the OnEditListener. A confirmed
 * delete removes the first matching rule from storage and the section from the adapter's item
 * list, then refreshes the whole list.
 */
package com.file.function.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.ResRuleDao;
import app.quararex.com.common.room.data.ResRuleInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.file.function.R;

import java.text.MessageFormat;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import app.text.LongTextDecoder;

import popup.PopupHelper;

public class EngineSectionnViewBinder extends ItemViewBinder<EngineSection,EngineSectionnViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_engine_sectionn, parent,false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EngineSection item) {
        // Both texts are set before the title. enginName is overwritten two lines down, while
        // engineStatu keeps this value.
        holder.enginName.setText(LongTextDecoder.toText(-28571876231505L));
        holder.engineStatu.setText(LongTextDecoder.toText(-28576171198801L));
        holder.enginName.setText(item.getTitle());
        // Only type 1001 looks up a rule. Other types get engineEdit hidden with no listener.
        holder.engineEdit.setVisibility(View.INVISIBLE);
        // Holders are recycled, so without this reset a row that once showed an open rule would
        // keep that rule's click action.
        holder.engineEdit.setOnClickListener(null);
        if(item.getType()==1001){
            List<ResRuleInfo> resRuleInfoList= AppDbManager.getInstance(holder.itemView.getContext()).resRuleDao().getName(item.getTitle());
            if(resRuleInfoList!=null&&resRuleInfoList.size()>0){
                holder.engineEdit.setVisibility(View.VISIBLE);
                ResRuleInfo resRuleInfo=resRuleInfoList.get(0);
                // A closed rule hides the edit view again, so the view is visible only for an open
                // rule.
                if(resRuleInfo.isOpen()){
                    holder.engineEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With no listener on the section the click does nothing.
                            if(item.getEditListener()!=null) item.getEditListener().onEdit(item.getPayload());
                        }
                    });
                }else{
                    holder.engineEdit.setVisibility(View.INVISIBLE);
                }
            }
        }
        // The listener is set for every type, so long presses on other types are consumed and do
        // nothing.
        holder.itemView.setOnLongClickListener(v -> {
            if(item.getType()==1001) {
                new PopupHelper.Builder(v.getContext()).
                        asConfirm(LongTextDecoder.toText(-28580466166097L), MessageFormat.format(LongTextDecoder.toText(-28593351067985L), item.getTitle())
                                , () -> {
                                    ResRuleDao resRuleDao = AppDbManager.getInstance(v.getContext()).resRuleDao();
                                    List<ResRuleInfo> resRuleInfoList = resRuleDao.getName(item.getTitle());
                                    // If the rule is gone since the bind, neither storage nor the
                                    // list changes.
                                    if (resRuleInfoList != null && resRuleInfoList.size() > 0) {
                                        resRuleDao.delete(resRuleInfoList.get(0));
                                        // The item is removed by object, and notifyDataSetChanged
                                        // then rebinds every row instead of one position.
                                        getAdapter().getItems().remove(item);
                                        getAdapter().notifyDataSetChanged();
                                    }
                                }).show();
            }
            return true;
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.enginName)
        TextView enginName;
        @BindView(R.id.engineStatu)
        TextView engineStatu;
        @BindView(R.id.engineEdit)
        TextView engineEdit;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Receives the section's payload when its edit view is clicked.
     */
    public interface OnEditListener{
        void onEdit(Object payload);
    }
}
