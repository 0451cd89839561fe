/*
 * Supplies search words from two independent sources. loadHotWords fetches trending queries
 * through Kalle and hands them to the OnWordsListener passed with that call. loadSuggestions asks
 * the suggest API, via ApiRequests with ioToMain scheduling, for completions of the typed text.
 * Its results go to the StringListListener held since construction, and its errors reach an empty
 * handler.
 */
package app.config;

import api.ApiRequests;

import rx.RxSchedulers;

import observer.BaseObserver;

import com.file.function.domain.HotBean;
import com.file.function.domain.dto.SuggestDto;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.cache.CacheMode;

import java.util.ArrayList;
import java.util.List;

import app.route.StringListListener;

import app.network.VideoApi;

import app.network2.JsonPrefixResponseConverter;

public class SearchSuggestLoader {
    private StringListListener listener;

    public SearchSuggestLoader(StringListListener searchStringListListener) {
        listener = searchStringListListener;
    }

    public void loadHotWords(OnWordsListener callback) {
        // The body goes through JsonPrefixResponseConverter before it becomes a HotBean. It is
        // cached under the key hot_word_sugg, and READ_CACHE_NO_THEN_HTTP uses the cached copy
        // when one exists and the network otherwise.
        Kalle.get("https://search.video.iqiyi.com/m?cb=cb_3xjspg&if=hotQuery&p=global")
                .converter(new JsonPrefixResponseConverter())
                .cacheKey("hot_word_sugg")
                .cacheMode(CacheMode.READ_CACHE_NO_THEN_HTTP)
                .perform(new SimpleCallback<HotBean>() {
            @Override
            public void onResponse(SimpleResponse<HotBean, String> response) {
                if (response.isSucceed() && response.succeed() != null) {
                    HotBean hotBean = response.succeed();
                    // A failed response, an absent or empty word list, or a null callback ends
                    // without any call, so the callback only ever receives a non-empty list.
                    if (hotBean.getData() != null && hotBean.getData().size() > 0) {
                        if (callback != null) {
                            List<HotBean.DataBean> list = hotBean.getData();
                            ArrayList<String> words = new ArrayList<>();
                            for (HotBean.DataBean data : list) {
                                // Only each entry's query text is kept, in server order.
                                words.add(data.getQuery());
                            }
                            callback.onWords(words);
                        }
                    }
                }
            }
        });
    }

    public void loadSuggestions(String text) {
        ApiRequests.create("base_url_360", "https://api.so.360kan.com/", VideoApi.class)
                .suggest(text)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseObserver<SuggestDto>() {
                    @Override
                    protected boolean showLoading() {
                        return true;
                    }

                    @Override
                    protected void handleError(String errorMsg) {
                    }

                    @Override
                    protected void handleValue(SuggestDto dto) {
                        // Any missing level of the nested response, or an empty suggestion list,
                        // returns silently, so the listener never receives an empty list.
                        if (dto == null || dto.getData() == null
                                || dto.getData().getSuglist() == null
                                || dto.getData().getSuglist().isEmpty()) {
                            return;
                        }
                        ArrayList<String> keywords = new ArrayList<>();
                        for (SuggestDto.DataBean.SuglistBean bean : dto.getData().getSuglist()) {
                            // Words keep the server's order, and duplicates are not removed.
                            keywords.add(bean.getWord());
                        }
                        if (listener != null) {
                            listener.onStringList(keywords);
                        }
                    }
                });
    }

    public interface OnWordsListener {
        void onWords(ArrayList<String> list);
    }
}
