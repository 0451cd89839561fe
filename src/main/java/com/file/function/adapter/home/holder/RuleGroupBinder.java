/*
 * Binds a UrlItem to a horizontal row of category blocks. The item's URL is fetched through
 * HttpRequest, the body is decoded with ByteUtil and parsed by Gson into a DCInfo, and each rule
 * becomes a RuleSourceBean wrapped in an AdViewHolder inside one CategoryBlockAdapter. Next, the
 * first rule's base URL is fetched once through loadPage. Every rule parses that same page and
 * posts its video list to the AdViewHolder at the same index. The holder's boundItem ties a reply
 * to the bind that requested it.
 */
package com.file.function.adapter.home.holder;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.webpage.WebPageFetcher;

import com.engine.plugin_base.CommonVideoVo;
import com.file.function.R;
import com.file.function.domain.dto.DCInfo;
import com.google.gson.Gson;
import com.quararex.playerlib.info.RuleSourceBean;
import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeRule;
import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeUrl;
import com.quararex.playerlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import codec.ByteUtil;

import rx.RxTransformers;

import com.zhouyou.http.callback.HttpCallback;

import com.zhouyou.http.exception.HttpError;

import request.HttpRequest;

import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class RuleGroupBinder extends ItemViewBinder<UrlItem, RuleGroupBinder.RuleGroupHolder> {

    @NonNull
    @Override
    protected RuleGroupHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_rule_group, parent, false);
        return new RuleGroupHolder(root);
    }
    @SuppressLint("CheckResult")
    @Override
    protected void onBindViewHolder(@NonNull RuleGroupHolder holder, @NonNull UrlItem item) {
        // Each bind issues a new request. The holder remembers its item, so a result for an
        // earlier item is dropped.
        holder.boundItem = item;
        // The callback's other methods do nothing, so a failed request leaves the row unchanged.
        HttpRequest.get(item.url).callWithCallback(new HttpCallback<String>() {
            @Override
            public void onError(HttpError e) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(String pageHtml) {
                // A recycled holder that has been bound to another item since this request began
                // ignores the late reply. The comparison is by reference, so an equal but distinct
                // UrlItem also counts as different.
                if (holder.boundItem != item) return;
                pageHtml = pageHtml.trim();
                byte[] decode = ByteUtil.decode(pageHtml);
                String dcbusbeanstr = new String(decode);
                DCInfo dcInfo = new Gson().fromJson(dcbusbeanstr, DCInfo.class);
                if (dcInfo == null) return;
                ArrayList<AdViewHolder> adapters = new ArrayList<>();
                // One RuleSourceBean is built per rule, so block i of the adapter and
                // adapters.get(i) both belong to rule i; the later page parse relies on this index
                // match.
                for (int i = 0; i < dcInfo.getRule_obj().size(); i++) {
                    RuleSourceBean ruleSourceBean = new RuleSourceBean();
                    DCInfo.RuleObjBean ruleObjBean = dcInfo.getRule_obj().get(i);
                    // The int rule type becomes its decimal string, so 6 becomes "6".
                    ruleSourceBean.setParserType(ruleObjBean.getR_type()+"");
                    ruleSourceBean.setPlayList(ruleObjBean.getR_play_list());
                    ruleSourceBean.setSourceUrl(ruleObjBean.getR_base_url());
                    ruleSourceBean.setSearchNoteUrl(ruleObjBean.getR_link());
                    ruleSourceBean.setDetailDesc(ruleObjBean.getR_desc());
                    ruleSourceBean.setPlayName(ruleObjBean.getR_play_name());
                    ruleSourceBean.setSourceName(ruleObjBean.getR_tag());
                    ruleSourceBean.setPlayUrl(ruleObjBean.getR_play_link());
                    ruleSourceBean.setDetailPoster(ruleObjBean.getR_poster());
                    AdViewHolder adViewHolder = new AdViewHolder(ruleSourceBean);
                    adapters.add(adViewHolder);
                }
                CategoryBlockAdapter categoryBlockAdapter = new CategoryBlockAdapter(dcInfo.getRule_obj(), adapters);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.itemView.getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                // Adding the 12dp SpacingDecoration only when none exists keeps rebinds from
                // stacking decorations, whose offsets RecyclerView would add together.
                if(holder.recyclerView.getItemDecorationCount() == 0){
                    holder.recyclerView.addItemDecoration(new SpacingDecoration(DensityUtil.dp2px(holder.itemView.getContext(), 12.0F)));
                }
                // A new layout manager and adapter replace whatever an earlier bind set.
                holder.recyclerView.setLayoutManager(linearLayoutManager);
                holder.recyclerView.setAdapter(categoryBlockAdapter);
                // Only the first rule's base URL is fetched, and that one page is parsed with
                // every rule. An empty rule_obj loads no page.
                if (dcInfo.getRule_obj().isEmpty()) return;
                // Example: with three rules, one page from rule 0's base URL is fetched and then
                // parsed three times, once with each rule's selectors, filling blocks 0, 1 and 2.
                loadPage(dcInfo.getRule_obj().get(0).getR_base_url(), new ResultCallback() {
                    @Override
                    public void onLoaded(String item) {
                        // onLoaded runs on the IO thread that loadPage subscribes on. The loop
                        // sits inside the try, so an exception from any rule ends it and later
                        // rules get no items.
                        try{
                            for (int i = 0; i < dcInfo.getRule_obj().size(); i++) {
                                String pageHtml = item;
                                // A final copy of i lets the posted Runnable read the index after
                                // the loop has moved on.
                                int finalI = i;
                                if (!TextUtils.isEmpty(pageHtml)) {
                                    AnalyzeRule analyzeRule = new AnalyzeRule();
                                    analyzeRule.setContent(pageHtml);
                                    List<Object> elements = analyzeRule.getElements(dcInfo.getRule_obj().get(i).getR_list());
                                    ArrayList<CommonVideoVo> videoGridItems = new ArrayList<>();
                                    // A rule whose selector matches nothing posts no update, and
                                    // its block stays as created.
                                    if (elements != null && elements.size() > 0) {
                                        for (Object listItem : elements) {
                                            analyzeRule.setContent(listItem);
                                            String name = analyzeRule.getString(dcInfo.getRule_obj().get(i).getR_name());
                                            String poster = analyzeRule.getString(dcInfo.getRule_obj().get(i).getR_poster());
                                            String m_time = analyzeRule.getString(dcInfo.getRule_obj().get(i).getR_time());
                                            String m_link = analyzeRule.getString(dcInfo.getRule_obj().get(i).getR_link());
                                            int type = dcInfo.getRule_obj().get(i).getR_type();

                                            // Create a CommonVideoVo and add it to the list
                                            CommonVideoVo videoGridItem = new CommonVideoVo();
                                            videoGridItem.setMovName(name);
                                            videoGridItem.setMovPoster(poster);
                                            videoGridItem.setOriginTag(dcInfo.getRule_obj().get(i).getR_tag());
                                            videoGridItem.setParseType(type);
                                            videoGridItem.setNoteUrl(m_link);
                                            videoGridItem.setMovYear(m_time);
                                            videoGridItems.add(videoGridItem);
                                        }
                                        // The update targets the AdViewHolder built in this same
                                        // callback, not one looked up from the holder.
                                        holder.recyclerView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                adapters.get(finalI).setItems(videoGridItems);
                                            }
                                        });
                                    }
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }
            @Override
            public void onStart() {

            }
        });
    }
    /**
     * Receives the raw body of a page fetched by loadPage.
     */
    public interface ResultCallback {
        void onLoaded(String item);
    }
    /**
     * Requests the URL through WebPageFetcher and calls the listener on an IO thread with the
     * response body; a null or empty body is still passed on. Request errors go to logError, and
     * an exception while building the AnalyzeUrl is printed, so in both cases the listener is
     * never called.
     */
    public void loadPage(String url,ResultCallback listener) {
        try{
            AnalyzeUrl analyzeUrl = new AnalyzeUrl(url);
            WebPageFetcher.getInstance().request(analyzeUrl,true)
                    .compose(RxTransformers::transformResponse)
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> onResponse(listener, response),throwable -> logError(throwable));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private static void onResponse(ResultCallback codeListener,Response<String> response) throws Exception {
        String pageHtml = response.body();
        // A null listener drops the body.
        if (codeListener!=null){
            codeListener.onLoaded(pageHtml);
        }
    }

    private static void logError(Throwable throwable) throws Exception {
        new StringBuilder().append(throwable.getMessage()).append("");
    }



    /**
     * Holds the block row and the UrlItem most recently bound, which onSuccess compares against to
     * skip stale replies.
     */
    static class RuleGroupHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        UrlItem boundItem;
        RuleGroupHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recycler_view_video);
        }
    }
}
