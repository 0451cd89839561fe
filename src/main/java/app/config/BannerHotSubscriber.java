/*
 * Observer for the banner request. On a value it parses the response's data through its loader and
 * passes the list to the callback. Errors reach an empty handler, so no callback is made.
 */
package app.config;

import observer.BaseObserver;

import com.engine.plugin_base.CommonVideoVo;
import com.file.function.domain.dto.BannerHot;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BannerHotSubscriber extends BaseObserver<BannerHot> {
    final BannerHotLoader.BannerCallback callback;
    final BannerHotLoader loader;

    BannerHotSubscriber(BannerHotLoader.BannerCallback callback, BannerHotLoader loader) {
        this.callback = callback;
        this.loader = loader;
    }

    @Override
    protected boolean showLoading() {
        // Asks the base observer to show its loading indicator while this request runs.
        return true;
    }

    @Override
    protected void handleError(@NotNull String errorMsg) {
    }

    @Override
    protected void handleValue(@Nullable BannerHot response) {
        Gson gson = new Gson();
        // A missing response or data list returns here without notifying the callback, so the
        // caller hears nothing rather than getting an empty list.
        if (response == null || response.getData() == null) {
            return;
        }
        List<BannerHot.DataBean> data = response.getData();
        ArrayList<CommonVideoVo> items = BannerHotLoader.parseBanners(loader, data, gson);
        if (callback != null) {
            callback.onResult(items);
        }
    }
}
