/*
 * Runs keyword searches across the registered engines and hands each result to one listener,
 * dropping titles that match a filter list. search trims the tag to six characters, stores the
 * listener, reads filter words from Base64-encoded JSON in the response DTO, and remembers the
 * keyword so loadMore can request later pages. Results from search reach the listener on the main
 * thread, while results from loadMore arrive on whatever thread the engine uses. cancel clears the
 * listener, which stops later deliveries, and cancels every engine.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.IResEngine;
import com.file.function.MyApp2;
import com.file.function.domain.vo.XSearchVo;
import com.google.gson.Gson;
import com.quararex.playerlib.info.ResNewDto;
import com.solbetro.develop.app.screencast.entity.Fab;

import java.util.List;

import codec.Base64Codec;

import app.image2.ContentGate;

public class SearchController {
    private String keyword = "";
    private List<String> filterWords;
    /**
     * Exposed through getters; nothing in this class posts to them.
     */
    MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    MutableLiveData<XSearchVo> searchLiveData = new MutableLiveData<>();

    private void searchEngines(String keyword, List<String> filterWords) {
        ResEngineManager.search(keyword, videoVo -> dispatchResponse(filterWords, videoVo));
    }

    /**
     * Unlike dispatchResponse, a title match is dropped whether or not the video is remote, and
     * the listener runs on the calling thread.
     */
    private void loadMoreEngines(String keyword, String engineName, int page,List<String> filterWords) {
        ResEngineManager.loadMore(keyword, engineName, page, new IResEngine.IResponseListener() {
            @Override
            public void onResponse(CommonVideoVo videoVo) {
                if (resultCallback != null) {
                    // Filtering applies only when the list is non-empty and the app is not
                    // unrestricted; for example, the filter "abc" drops the title "xabcx".
                    if (filterWords != null && filterWords.size() > 0 && !MyApp2.Companion.isUnrestricted()) {
                        for (int i = 0; i < filterWords.size(); i++) {
                            if (videoVo.getMovName().contains(filterWords.get(i))) {
                                return;
                            }
                        }
                    }
                    resultCallback.onResponse(videoVo);
                }
            }
        });
    }

    /**
     * A matching title is dropped only when the video is remote; a local match still reaches the
     * listener.
     */
    private void dispatchResponse(List filterWords, CommonVideoVo videoVo) {
        if (resultCallback != null) {
            if (filterWords != null && !filterWords.isEmpty() && !MyApp2.Companion.isUnrestricted()) {
                for (int i = 0; i < filterWords.size(); i++) {
                    if (videoVo.getMovName().contains((CharSequence) filterWords.get(i))) {
                        if (videoVo.isRemote()) {
                            return;
                        }
                    }
                }
            }

            // Off the main thread the delivery is posted, and the listener is read again inside
            // run so a cancel between posting and running suppresses it.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (resultCallback != null) {
                            resultCallback.onResponse(videoVo);
                        }
                    }
                });
            } else {
                resultCallback.onResponse(videoVo);
            }

        }
    }

    public MutableLiveData<XSearchVo> getSearchLiveData() {
        return searchLiveData;
    }

    public MutableLiveData<String> getMessageLiveData() {
        return messageLiveData;
    }

    public interface SearchResultListener {
        void onResponse(CommonVideoVo videoVo);
    }

    /**
     * Clearing the listener before cancelling the engines means any response that is already
     * posted finds null and is dropped.
     */
    public void cancel() {
        if (resultCallback != null) {
            resultCallback = null;
            ResEngineManager.cancelAll();
        }
    }

    public void loadMore(String engineName, int page) {
        // Does nothing until a search has passed its checks and stored a non-empty keyword.
        if (!TextUtils.isEmpty(keyword)) {
            loadMoreEngines(keyword, engineName, page, filterWords);
        }
    }

    private SearchResultListener resultCallback;

    public void search(String tag, ResNewDto resNewDto, SearchResultListener callback) {
        // For example, "abcdefgh" becomes "abcdef", while tags of six characters or fewer pass
        // unchanged; a null tag throws here.
        int limit = tag.length();
        int maxLimit = 6;
        if (limit > maxLimit) {
            tag = tag.substring(0, 6);
        }
        // The listener is stored before the gate checks, so an early return leaves it installed
        // although no search runs.
        resultCallback = callback;
        if (ContentGate.isBlocked()) return;
        if (resNewDto == null) return;
        // filterWords is assigned only when a filter object decodes, so otherwise the list from an
        // earlier search stays in effect.
        if (resNewDto.getData() != null) {
            String fab = resNewDto.getData().getFab();
            if (!TextUtils.isEmpty(fab)) {
                String fabDecode = Base64Codec.decode(fab);
                if (!TextUtils.isEmpty(fabDecode)) {
                    Gson gson = new Gson();
                    Fab fabObj = gson.fromJson(fabDecode, Fab.class);
                    if (fabObj != null) {
                        filterWords = fabObj.getList();
                    }
                }
            }
        }
        // The keyword is saved only after the gates pass, which is what enables loadMore.
        keyword = tag;
        searchEngines(tag, filterWords);
    }
}
