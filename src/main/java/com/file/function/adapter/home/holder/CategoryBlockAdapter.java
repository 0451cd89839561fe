/*
 * Lays out one card per rule, each with the rule's title and a vertical list driven by a prebuilt
 * AdViewHolder adapter. rules and adapters are parallel lists matched by position. The caller must
 * supply at least as many adapters as rules, or binding a later card throws
 * IndexOutOfBoundsException.
 */
package com.file.function.adapter.home.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardListBinding;

import com.engine.plugin_base.CommonVideoVo;
import com.file.function.domain.dto.DCInfo;

import java.util.ArrayList;
import java.util.List;

public class CategoryBlockAdapter extends RecyclerView.Adapter<CategoryBlockAdapter.CategoryBlockViewHolder> {

    /**
     * Callback shape for a single block's load: onLoaded receives the fetched videos, and onEmpty
     * signals that none arrived.
     */
    public interface OnBlockLoadListener {
        void onLoaded(ArrayList<CommonVideoVo> videos);
        void onEmpty();
    }

    private List<DCInfo.RuleObjBean> rules;
    /**
     * Created by the caller, one per rule. Each keeps its own items, so a card's rows survive the
     * card being recycled.
     */
    private ArrayList<AdViewHolder> adapters;

    public CategoryBlockAdapter(List<DCInfo.RuleObjBean> rules, ArrayList<AdViewHolder> adapters) {
        this.rules = rules;
        this.adapters = adapters;
    }

    @NonNull
    @Override
    public CategoryBlockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryBlockViewHolder(CardListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryBlockViewHolder holder, int position) {
        DCInfo.RuleObjBean ruleObjBean = rules.get(position);
        holder.bind(ruleObjBean, adapters.get(position));
    }

    @Override
    public int getItemCount() {
        // The count follows rules alone; adapters is not consulted.
        return rules == null ? 0 : rules.size();
    }

    class CategoryBlockViewHolder extends RecyclerView.ViewHolder {
        CardListBinding binding;
        public CategoryBlockViewHolder(CardListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A new layout manager is built on each bind, and the rule's existing AdViewHolder is
         * attached as is, so rebinding shows the same rows without reloading them.
         */
        public void bind(DCInfo.RuleObjBean ruleObjBean, AdViewHolder adViewHolder) {
            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(binding.getRoot().getContext());
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            binding.titleTextView.setText(ruleObjBean.getR_title());
            binding.recyclerView.setAdapter(adViewHolder);
        }
    }
}
