/*
 * Binds a RuleItem to a row that shows a horizontal list of videos taken from a site page by
 * extraction rules. Binding runs in two network steps. First the item's url is fetched with
 * HttpRequest, decoded by ByteUtil and parsed by Gson into DCInfo, whose first rule object
 * supplies the site address and the rules. Then loadRule fetches that page through WebPageFetcher,
 * and parseRuleResponse turns it into CommonVideoVo entries with AnalyzeRule. The holder's
 * boundItem is set on each bind and checked in the callbacks, so a recycled holder ignores results
 * that belong to an earlier item.
 */
package com.file.function.adapter.sec;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.engine.plugin_base.CommonVideoVo;
import com.zenbetro.filepicker.R;
import com.file.function.adapter.home.holder.CategoryBlockAdapter;
import com.file.function.adapter.home.holder.VideoListAdapter2;
import com.file.function.domain.dto.DCInfo;
import com.google.gson.Gson;
import com.quararex.playerlib.info.RuleSourceBean;
import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeRule;
import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeUrl;
import com.marno.easystatelibrary.EasyStatusView;

import java.util.ArrayList;
import java.util.List;

import app.webpage.WebPageFetcher;

import me.drakeet.multitype.ItemViewBinder;

import codec.ByteUtil;

import rx.RxTransformers;

import com.zhouyou.http.callback.HttpCallback;

import com.zhouyou.http.exception.HttpError;

import request.HttpRequest;

import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class RuleVideoBinder extends ItemViewBinder<RuleItem, RuleVideoBinder.RuleVideoHolder> {

    @NonNull
    @Override
    protected RuleVideoHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_rule_list_item, parent, false);
        return new RuleVideoHolder(view);
    }

    /**
     * Extracts the video list from a fetched page. The whole body becomes the AnalyzeRule content
     * to select the list nodes with r_list, then each node in turn becomes the content for reading
     * name, poster, time and link. Every entry gets the rule's r_type and r_tag. A null or empty
     * body returns without calling the listener, so the row keeps its current state.
     */
    private static void parseRuleResponse(DCInfo.RuleObjBean ruleObjBean, CategoryBlockAdapter.OnBlockLoadListener listener, Response response) throws Exception {
        String content = (String) response.body();
        if (TextUtils.isEmpty(content))
            return;
        AnalyzeRule analyzeRule = new AnalyzeRule();
        analyzeRule.setContent(content);
        // The result is treated as a List below; a null result counts as an empty list.
        Object playList = analyzeRule.getElements(ruleObjBean.getR_list());
        ArrayList<CommonVideoVo> videoBlockModels = new ArrayList<>();
        // Example: if r_list matches three nodes, three entries are built and onLoaded receives
        // them in node order; if it matches none, onEmpty is called instead.
        if (playList != null && ((List) playList).size() > 0) {
            //loop list
            for (Object nextUrl1 : ((List) playList)) {
                // One AnalyzeRule is reused, so its content is reset for each node; each getString
                // below then reads from the current node only.
                analyzeRule.setContent(nextUrl1);
                String title = analyzeRule.getString(ruleObjBean.getR_name());
                String poster = analyzeRule.getString(ruleObjBean.getR_poster());
                String year = analyzeRule.getString(ruleObjBean.getR_time());
                String url = analyzeRule.getString(ruleObjBean.getR_link());
                int type = ruleObjBean.getR_type();
                CommonVideoVo videoBlockModel = new CommonVideoVo();
                videoBlockModel.setMovName(title);
                videoBlockModel.setMovPoster(poster);
                videoBlockModel.setOriginTag(ruleObjBean.getR_tag());
                videoBlockModel.setParseType(type);
                videoBlockModel.setNoteUrl(url);
                videoBlockModel.setMovYear(year);
                videoBlockModels.add(videoBlockModel);
            }
            listener.onLoaded(videoBlockModels);
        } else {
            listener.onEmpty();
        }

    }

    private static void logError(Throwable throwable) throws Exception {
        String error = throwable.getMessage() + "";
    }

    @SuppressLint("CheckResult")
    public void loadRule(String siteUrl, DCInfo.RuleObjBean ruleObjBean, CategoryBlockAdapter.OnBlockLoadListener listener) {
        String preFix = siteUrl;
        try {
            AnalyzeUrl analyzeUrl = new AnalyzeUrl(preFix);
            // The request is subscribed on the IO scheduler; which thread receives results depends
            // on RxTransformers.applyDefault, and the listener below updates views from there.
            WebPageFetcher.getInstance().request(analyzeUrl, true).compose(RxTransformers::applyDefault).subscribeOn(Schedulers.io()).
                    subscribe(response -> parseRuleResponse(ruleObjBean, listener, response), throwable -> {
                        logError(throwable);
                        // A failed request ends in the same state as a page with no matches.
                        listener.onEmpty();
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int spanCount = 2;

    @SuppressLint("CheckResult")
    @Override
    protected void onBindViewHolder(@NonNull RuleVideoHolder holder, @NonNull RuleItem item) {
        // Recorded before the request so that each callback can tell whether this holder has since
        // been rebound to another item.
        holder.boundItem = item;
        //get from http
        HttpRequest.get(item.url).callWithCallback(new HttpCallback<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String s) {
                if (holder.boundItem != item)
                    return;
                // The trimmed body goes through ByteUtil.decode and back to a String with the
                // default charset before Gson reads it as DCInfo.
                byte[] ptext = ByteUtil.decode(s.trim());
                Gson gson = new Gson();
                DCInfo dcInfo = gson.fromJson(new String(ptext), DCInfo.class);
                // Gson returns null when the decoded text is empty; the row is then left
                // unchanged.
                if (dcInfo == null)
                    return;
                // Only the first entry of rule_obj is used. An empty rule_obj leaves the row as it
                // is.
                if (dcInfo.getRule_obj().isEmpty())
                    return;
                DCInfo.RuleObjBean ruleObjBean = dcInfo.getRule_obj().get(0);
                // Maps the rule object's fields onto a RuleSourceBean; loadRule below takes its
                // page address from the bean's source url, which is r_base_url.
                RuleSourceBean ruleSourceBean = new RuleSourceBean();
                ruleSourceBean.setParserType("" + ruleObjBean.getR_type());
                ruleSourceBean.setPlayList(ruleObjBean.getR_play_list());
                ruleSourceBean.setSourceUrl(ruleObjBean.getR_base_url());
                ruleSourceBean.setSearchNoteUrl(ruleObjBean.getR_link());
                ruleSourceBean.setDetailDesc(ruleObjBean.getR_desc());
                ruleSourceBean.setPlayName(ruleObjBean.getR_play_name());
                ruleSourceBean.setSourceName(ruleObjBean.getR_tag());
                ruleSourceBean.setPlayUrl(ruleObjBean.getR_play_link());
                ruleSourceBean.setDetailPoster(ruleObjBean.getR_poster());
                // A fresh adapter and horizontal layout are installed each time a rule decodes,
                // replacing what the recycled row showed; the title comes from the rule, not from
                // the RuleItem.
                VideoListAdapter2 listAdapter = new VideoListAdapter2();
                LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext());
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                holder.recyclerView.setLayoutManager(layoutManager);
                holder.recyclerView.setAdapter(listAdapter);
                holder.titleView.setText(ruleObjBean.getR_title());
                // Second fetch. The holder can be rebound between the two requests, so the
                // listener checks boundItem again. Example: bound to A, then rebound to B while
                // A's site page loads; A's list is then dropped.
                loadRule(ruleSourceBean.getSourceUrl(), ruleObjBean, new CategoryBlockAdapter.OnBlockLoadListener() {
                    @Override
                    public void onLoaded(ArrayList<CommonVideoVo> list) {
                        if (holder.boundItem != item)
                            return;
                        listAdapter.setItems(list);
                        holder.statusView.content();
                    }

                    @Override
                    public void onEmpty() {
                        if (holder.boundItem != item)
                            return;
                        holder.statusView.empty();
                    }
                });
                TextView textView1 = holder.statusView.findViewById(R.id.empty_retry_view);
                if (textView1 != null)
                    textView1.setOnClickListener(v -> retryClick(v));
            }

            private void retryClick(View v) {
            }

            @Override
            public void onError(HttpError httpError) {
                // An error in the first request shows the empty state only if the holder still
                // belongs to this item.
                if (holder.boundItem == item)
                    holder.statusView.empty();
            }

            @Override
            public void onCompleted() {

            }
        });

    }

    static class RuleVideoHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public RecyclerView recyclerView;
        public TextView cancelView;
        public EasyStatusView statusView;
        /**
         * Last item bound to this holder, compared by reference in the callbacks to drop late
         * results.
         */
        RuleItem boundItem;

        RuleVideoHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.titleView);
            recyclerView = itemView.findViewById(R.id.videoListView);
            cancelView = itemView.findViewById(R.id.cancelView);
            statusView = itemView.findViewById(R.id.statusView);
        }
    }
}
