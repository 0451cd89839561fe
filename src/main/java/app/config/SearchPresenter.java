/*
 * Presenter for search that stores keywords through HisHelper and fetches a search configuration
 * over HTTP. A successful response is parsed as BBB, its data string is decoded by ByteUtil into
 * bytes, and those bytes are parsed again as a SearchFall. Only that SearchFall reaches the
 * caller's SearchFallCallback. The callback fires only when the data string is non-empty and the
 * final parse is non-null, so the caller must not rely on getting a call.
 */
package app.config;

import android.content.Context;
import android.text.TextUtils;

import com.file.function.db.dao.HisHelper;
import com.file.function.domain.dto.BBB;
import com.file.function.domain.dto.SearchFall;
import com.google.gson.Gson;

import app.route.PlaceholderListener;

import request.HttpRequest;
import app.http.callback.StringCallback;
import com.zhouyou.http.exception.HttpError;

import codec.ByteUtil;

public class SearchPresenter extends BasePresenter<PlaceholderListener> {

    public SearchPresenter(Context ctx, PlaceholderListener iface) {
        super(ctx, iface);
    }

    public void saveHistory(String keyword){
        HisHelper.save(keyword);
    }

    public void loadSearchFall(SearchFallCallback callback){
        HttpRequest.get("http://203.0.113.10/zxapi/public/?service=App.MovFest.getSFconf").callWithCallback(new StringCallback<String>() {
            @Override
            public void onSuccess(String data) {
                BBB codeDto = new Gson().fromJson(data, BBB.class);
                if (!TextUtils.isEmpty(codeDto.getData())) {
                    byte[] bytes = ByteUtil.decode(codeDto.getData());
                    // The bytes are turned into text with the platform default charset before the
                    // second Gson parse.
                    String json = new String(bytes);
                    SearchFall searchFall = new Gson().fromJson(json, SearchFall.class);
                    if (searchFall != null) {
                        callback.onLoaded(searchFall);
                    }
                }
            }

            // Failures are ignored here, so the callback never fires when the request fails.
            @Override
            public void onError(HttpError error) {
            }
        });
    }

    /**
     * Receives the decoded configuration, at most once per loadSearchFall call.
     */
    public interface SearchFallCallback {
        void onLoaded(SearchFall v);
    }

}
