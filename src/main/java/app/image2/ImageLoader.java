/*
 * Loads images into ImageViews through Glide, showing a gray placeholder while each request runs.
 * loadImage and loadRoundedImage share one rule. When showSource equals the fixed source label,
 * the URL goes through buildUrlWithHeaders first, so it carries HTTP headers. Any other source
 * loads the raw URL string. loadImageWithAppContext simply forwards to loadImage with the
 * application context.
 */
package app.image2;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.zenbetro.filepicker.R;
import com.file.function.view.widget.RoundedCornersTransformation;
import com.google.gson.Gson;

import java.util.Map;
import java.util.Set;

import app.core.AppConstants;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.util.text.StringUtils2;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

public class ImageLoader {

    /**
     * 地址格式：url$$${"header":"value"}，无自定义请求头时使用默认请求头
     */
    private static GlideUrl buildUrlWithHeaders(String url){
        // The URL may carry a JSON header map after this marker. The split regex below escapes
        // each '$' because '$' is a regex end anchor.
        String builderKey = "$$$";
        if (url.contains(builderKey)){
            String[] splits = url.split("[$][$][$]");
            // String.split drops trailing empty pieces, so "a.jpg$$$" yields just ["a.jpg"]. That
            // case skips custom headers and uses the defaults below.
            if (splits.length > 1){
                String headerString = splits[1];
                if (StringUtils2.isValid(headerString)){
                    // The JSON is parsed into a map through AppConstants.mapType. Malformed JSON
                    // makes Gson throw, and the exception propagates to the caller.
                    Map<String,String> headerMap = new Gson().fromJson(headerString, AppConstants.mapType);
                    LazyHeaders.Builder builder = new LazyHeaders.Builder();
                    Set<String> keySets = headerMap.keySet();
                    for (String key:keySets){
                        builder.addHeader(key,headerMap.get(key));
                    }
                    return new GlideUrl(splits[0],builder.build());
                }
            }
        }
        // This is the fallback whenever no usable header JSON follows the marker: fixed User-Agent
        // and Referer headers.
        LazyHeaders.Builder builder = new LazyHeaders.Builder()
                .addHeader("User-Agent", "jianpian-version353")
                .addHeader("Referer", "www.jianpianapp.com");
        String address = url.contains(builderKey) ? url.substring(0, url.indexOf(builderKey)) : url;
        return new GlideUrl(address, builder.build());
    }

    private static int getPlaceholderResId() {
        return R.drawable.place_holder_gray;
    }

    /**
     * 通用图片加载方法
     */
    public static void loadImage(Context context, String url, ImageView target, String showSource) {
        RequestOptions options = new RequestOptions()
                .placeholder(getPlaceholderResId());

        // Only this exact label triggers header parsing. With any other source, a "$$$" suffix
        // stays part of the loaded URL string.
        if (!TextUtils.isEmpty(showSource)&&showSource.equals("荐片")){
            GlideUrl lazyHeaders = buildUrlWithHeaders(url);
            com.bumptech.glide.Glide.with(context)
                    .load(lazyHeaders)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .thumbnail(0.2F)
                    .into(target);
        }else {
            com.bumptech.glide.Glide.with(context)
                    .load(url)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .thumbnail(0.2F)
                    .into(target);
        }
    }

    public static void loadImageWithAppContext(String url, ImageView target, String showSource) {
        loadImage(app.AppContextHolder.getContext(), url, target,showSource);
    }

    /**
     * 圆角图片加载
     */
    public static void loadRoundedImage(String url, ImageView target,String showSource) {
        RequestOptions options = new RequestOptions()
                .placeholder(getPlaceholderResId())
                .transform(new RoundedCornersTransformation(target.getContext(), 4));

        if (!TextUtils.isEmpty(showSource)&&showSource.equals("荐片")){
            GlideUrl lazyHeaders = buildUrlWithHeaders(url);
            // This header branch binds the request to the application context's lifecycle. The
            // plain branch uses the view's own context.
            com.bumptech.glide.Glide.with(app.AppContextHolder.getContext())
                    .load(lazyHeaders)
                    .apply(options)
                    .thumbnail(0.2F)
                    .into(target);
        }else {
            com.bumptech.glide.Glide.with(target.getContext())
                    .load(url)
                    .apply(options)
                    .thumbnail(0.2F)
                    .into(target);
        }
    }

}
