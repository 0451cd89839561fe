/*
 * Binds a RuleWrapper to a card that holds a horizontal list of blocks. Each bind creates a fresh
 * BlockListAdapter and reads category config JSON from preferences under "cate_data_key". It
 * decodes the first cate entry into a CateRuleInfo and asks the wrapped item to fetch one category
 * page for each toplist entry. Pages arrive through a callback keyed by index: 0, 1 and 2 fill the
 * movie, TV and anime slots of the adapter, and other indices are dropped.
 */
package com.file.function.adapter.home.holder;

import app.crypto.AppConstants;
import app.crypto.YoukaPrefs;
import codec.ByteUtil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.engine.plugin_base.CommonVideoVo;
import com.zenbetro.filepicker.R;
import com.file.function.domain.CateRuleInfo;
import com.file.function.domain.dto.BlockBean;
import com.file.function.domain.dto.ConfigCateInfo;
import com.google.gson.Gson;
import com.quararex.playerlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import app.config.BlockCallback;

import me.drakeet.multitype.ItemViewBinder;

public class CategoryBinder extends ItemViewBinder<RuleWrapper, CategoryBinder.CategoryBinderViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull CategoryBinderViewHolder holder, @NonNull RuleWrapper item) {

        // A new adapter on every bind keeps blocks from a previously bound item out of this card.
        BlockListAdapter blockListAdapter = new BlockListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext());

        // Recycled holders keep their decorations, and addItemDecoration stacks, so the spacing is
        // added only the first time; a second decoration would double the gap.
        if (holder.blockList.getItemDecorationCount() == 0) {
            int spacing = DensityUtil.dp2px(holder.itemView.getContext(), 12.0F);
            holder.blockList.addItemDecoration(new SpacingDecoration(spacing));
        }

        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        holder.blockList.setLayoutManager(layoutManager);
        holder.blockList.setAdapter(blockListAdapter);

        loadBlocks(item, blockListAdapter, holder.itemView.getContext());

        blockListAdapter.setViewModel(new BlockListAdapter.HomeViewModel() {
            @Override
            public void onEmpty() {
            }
        });
    }

    private void loadBlocks(@NonNull RuleWrapper item, BlockListAdapter blockListAdapter , Context context) {
        // The stored string is also assigned to AppConstants.host before it is parsed.
        String data = AppConstants.host=YoukaPrefs.getString2(context, "cate_data_key",  "");
        Gson gson = new Gson();
        ConfigCateInfo cfghost = gson.fromJson(data, ConfigCateInfo.class);

        // When no config is stored, or it has no data, nothing is fetched and the card's list
        // stays empty.
        if(cfghost==null || cfghost.getData()==null){
            return;
        }
        List<String> cate = cfghost.getData().getCate();
        if(cate==null ||cate.size()<=0){
            return;
        }
        // Only the first cate entry is used. It is decoded to bytes and read as a string with the
        // platform default charset before being parsed as the rule.
        String s = cate.get(0);
        byte[] bytes = ByteUtil.decode(s);
        String s1 = new String(bytes);
        CateRuleInfo cateRuleInfo = gson.fromJson(s1, CateRuleInfo.class);

        // Without toplist entries there is nothing to fetch, even though the rule has already been
        // decoded.
        if(cfghost.getData().getToplist()==null ||cfghost.getData().getToplist().size()<=0){
            return;
        }
        
        for (int i = 0; i < cfghost.getData().getToplist().size(); i++){
            // Every fetch starts at the rule's configured start page, and the loop counter is
            // passed as the last argument.
            item.item.fetchCategoryPage(cfghost.getData().getToplist().get(i), cateRuleInfo, cateRuleInfo.getPage_start(), new BlockCallback.BlockItemCallback() {
                @Override
                public void onEmpty() {

                }

                @Override
                public void onPage(ArrayList<CommonVideoVo> videos, int index) {
                    StringBuilder e = new StringBuilder();
                    e.append(index).append("");

                    // Each slot pairs the page's videos with a fixed Chinese label and the toplist
                    // entry at the same index. With only two toplist entries, the anime slot is
                    // never filled here.
                    if(index==0){
                        BlockBean blockBean = new BlockBean(videos, "热播电影", cfghost.getData().getToplist().get(0));
                        blockListAdapter.setMovieBean(blockBean);
                    }if(index==1){
                        BlockBean blockBean = new BlockBean(videos, "热播电视剧", cfghost.getData().getToplist().get(1));
                        blockListAdapter.setTvBean(blockBean);
                    }
                    if(index==2){
                        BlockBean blockBean = new BlockBean(videos, "热播动漫", cfghost.getData().getToplist().get(2));
                        blockListAdapter.setAnimeBean(blockBean);
                    }
                }
            }, i);
        }
    }


    @NonNull
    @Override
    protected CategoryBinderViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.block_card_default, parent, false);
        return new CategoryBinderViewHolder(view);
    }

    /**
     * Holds only the inner horizontal list. Its layout manager and adapter are replaced on each
     * bind.
     */
    static class CategoryBinderViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView blockList;

        CategoryBinderViewHolder(View itemView) {
            super(itemView);
            blockList = itemView.findViewById(R.id.blockList);
        }
    }
}
