/*
 * Binds a tab item whose text is a URL to a horizontal row of videos. The page at that URL is
 * fetched as plain text on an IO thread, decoded with ByteUtil and parsed by Gson into a DCInfo.
 * The first rule in that DCInfo then supplies a second URL, and that rule's selectors cut the
 * second page into video entries. The entries reach the row's VideoGridAdapter through an
 * OnBlockLoadListener that posts back to the list.
 */
package com.file.function.adapter.home.holder;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListStatusBinding;
import app.webpage.WebPageFetcher;

import com.engine.plugin_base.CommonVideoVo;
import com.file.function.domain.dto.DCInfo;
import com.google.gson.Gson;
import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeRule;
import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeUrl;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import codec.ByteUtil;

import rx.RxTransformers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import retrofit2.Response;

public class DcRuleBinder extends ItemViewBinder<TabTextHolder, DcRuleBinder.RuleHolder> {

    @NonNull
    @Override
    protected RuleHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ListStatusBinding binding = ListStatusBinding.inflate(inflater, parent, false);
        return new RuleHolder(binding);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onBindViewHolder(@NonNull RuleHolder holder, @NonNull TabTextHolder item) {
        // The item's text is used directly as the address Jsoup connects to.
        String url = item.text;
        // The fetch runs on the IO scheduler, and results are observed on the main scheduler. Each
        // bind disposes the holder's earlier fetch before starting a new one.
        if (holder.disposable != null) {
            holder.disposable.dispose();
        }
        holder.disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // doc.text() gives the page's text content without markup, and that text, not
                    // the HTML, is what loadRules decodes.
                    Document doc = Jsoup.connect(url).get();
                    String text = doc.text();
                    emitter.onNext(text);
                    emitter.onComplete(); // Signal completion
                } catch (Exception e) {
                    emitter.onError(e);
                    emitter.onComplete(); // Signal completion
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pageHtml -> loadRules(holder, pageHtml),
                        new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        });

    }

    /**
     * Empty text returns without changing the list. Otherwise the text is decoded to bytes, turned
     * into a string with the platform default charset and parsed as DCInfo JSON, and a null result
     * stops there. The new adapter is installed before the second fetch so that the posted
     * onLoaded update has somewhere to go.
     */
    private void loadRules(RuleHolder holder, String pageHtml) throws Exception {
        String dcbean = pageHtml;
        if (!TextUtils.isEmpty(dcbean)) {
            byte[] decode = ByteUtil.decode(dcbean);
            String dcbusbeanstr = new String(decode);
            DCInfo dcInfo = new Gson().fromJson(dcbusbeanstr, DCInfo.class);
            if (dcInfo == null) return;
            VideoGridAdapter adapter = new VideoGridAdapter();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.itemView.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.recyclerView.setLayoutManager(linearLayoutManager);
            holder.recyclerView.setAdapter(adapter);
            // Only rule_obj element 0 is used: its base URL is fetched, and its own selectors
            // parse the reply.
            fetchList(dcInfo.getRule_obj().get(0).getR_base_url(), dcInfo.getRule_obj().get(0), new CategoryBlockAdapter.OnBlockLoadListener() {
                @Override
                public void onLoaded(ArrayList<CommonVideoVo> item) {
                    // onLoaded is called from the IO thread that fetchList subscribes on, so the
                    // adapter update is posted to the view's thread.
                    holder.recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setItems(item);
                        }
                    });
                }

                @Override
                public void onEmpty() {

                }
            });
        }
    }

    @SuppressLint("CheckResult")
    public void fetchList(String url, DCInfo.RuleObjBean ruleObj, CategoryBlockAdapter.OnBlockLoadListener listener) {
        try {
            AnalyzeUrl analyzeUrl = new AnalyzeUrl(url);
            WebPageFetcher.getInstance()
                    .request(analyzeUrl, false)
                    .compose(RxTransformers::transformResponse)
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> handleRuleResponse(ruleObj, listener, response), throwable -> logError(throwable));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the body with the rule's list selector, then points the same AnalyzeRule at each
     * matched element in turn. Example: three matched elements give three CommonVideoVo objects,
     * passed in one onLoaded call. An empty body calls neither listener method, and a body with no
     * matches calls onEmpty.
     */
    private static void handleRuleResponse(DCInfo.RuleObjBean ruleObj, CategoryBlockAdapter.OnBlockLoadListener listener, Response<String> response) throws Exception {
        String pageHtml = response.body();
        if (!TextUtils.isEmpty(pageHtml)) {
            AnalyzeRule analyzeRule = new AnalyzeRule();
            analyzeRule.setContent(pageHtml);
            List<Object> elements = analyzeRule.getElements(ruleObj.getR_list());
            ArrayList<CommonVideoVo> videoGridItems = new ArrayList<>();
            if (elements != null && elements.size() > 0) {
                for (Object item : elements) {
                    // setContent switches the rule's context from the whole page to this element,
                    // so the getString calls that follow resolve against it.
                    analyzeRule.setContent(item);
                    String name = analyzeRule.getString(ruleObj.getR_name());
                    String poster = analyzeRule.getString(ruleObj.getR_poster());
                    String m_time = analyzeRule.getString(ruleObj.getR_time());
                    String m_link = analyzeRule.getString(ruleObj.getR_link());
                    int type = ruleObj.getR_type();

                    // Create a CommonVideoVo and add it to the list
                    CommonVideoVo videoGridItem = new CommonVideoVo();
                    videoGridItem.setMovName(name);
                    videoGridItem.setMovPoster(poster);
                    // The rule's tag and type are copied unchanged into every item; the time
                    // string becomes the movie year and the link becomes the note URL.
                    videoGridItem.setOriginTag(ruleObj.getR_tag());
                    videoGridItem.setParseType(type);
                    videoGridItem.setNoteUrl(m_link);
                    videoGridItem.setMovYear(m_time);
                    videoGridItems.add(videoGridItem);
                }
                // Notify the listener about the loaded items
                listener.onLoaded(videoGridItems);
            } else {
                listener.onEmpty();
            }
        }
    }

    private static void logError(Throwable throwable) throws Exception {
        new StringBuilder().append(throwable.getMessage()).append("");
    }

    /**
     * Holds the row's list and the Disposable of the current first-stage fetch; the Disposable
     * stays null until the first bind.
     */
    static class RuleHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        Disposable disposable;
        RuleHolder(ListStatusBinding binding) {
            super(binding.getRoot());
            recyclerView = binding.list;
        }
    }
}
