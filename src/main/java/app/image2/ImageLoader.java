package app.image2;

import imageoptions.PlaceholderOptions;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.zenbetro.filepicker.R;
import com.file.function.view.widget.RoundedCornersTransformation;
import com.google.gson.Gson;

import java.util.Map;
import java.util.Set;

import app.core.AppConstants;
import transitions.ImageTransforms;
import textutil.StringUtils2;
import imageheaders.HeaderUrl;
import imageheaders.RequestHeaders;

/**
 * Loads images into views. Only the one named show source sends request headers; every other
 * source requests the plain URL with none.
 */
public class ImageLoader {

    /**
     * 地址格式：url$$${"header":"value"}，无自定义请求头时使用默认请求头
     */
    private static HeaderUrl buildUrlWithHeaders(String url){
        // Expected form is url$$${"Header":"value"}. The part before the first marker is the image
        // address.
        String builderKey = "$$$";
        if (url.contains(builderKey)){
            // split takes a regex, so each $ is escaped. Text after a second marker is dropped. A
            // trailing marker with nothing after it yields a single element, because split removes
            // trailing empty strings.
            String[] splits = url.split("[$][$][$]");
            if (splits.length > 1){
                String headerString = splits[1];
                if (StringUtils2.isValid(headerString)){
                    // Malformed JSON makes Gson throw, and the exception goes to the caller.
                    Map<String,String> headerMap = new Gson().fromJson(headerString, AppConstants.mapType);
                    RequestHeaders.Builder builder = new RequestHeaders.Builder();
                    Set<String> keySets = headerMap.keySet();
                    for (String key:keySets){
                        builder.addHeader(key,headerMap.get(key));
                    }
                    return new HeaderUrl(splits[0],builder.build());
                }
            }
        }
        // Default headers, used when the URL has no usable header section.
        RequestHeaders.Builder builder = new RequestHeaders.Builder()
                .addHeader("User-Agent", "jianpian-version353")
                .addHeader("Referer", "www.jianpianapp.com");
        return new HeaderUrl(url, builder.build());
    }

    private static int getPlaceholderResId() {
        int placeholderResId = R.drawable.place_holder_gray;
        return placeholderResId;
    }

    /**
     * 通用图片加载方法
     */
    public static void loadImage(Context context, String url, ImageView target, String showSource) {
        PlaceholderOptions options = new PlaceholderOptions()
                .placeholder(getPlaceholderResId());

        // The exact source name must match. A null or empty showSource takes the plain path.
        if (!TextUtils.isEmpty(showSource)&&showSource.equals("荐片")){
            HeaderUrl lazyHeaders = buildUrlWithHeaders(url);
            com.bumptech.glide.Glide.with(context)
                    .OooOo00(lazyHeaders)
                    .OooO00o(options)
                    .o000000o(ImageTransforms.crossFade(300))
                    .o000000O(0.2F)
                    .o00oO0O(target);
        }else {
            com.bumptech.glide.Glide.with(context)
                    .OooOo0(url)
                    .OooO00o(options)
                    .o000000o(ImageTransforms.crossFade(300))
                    .o000000O(0.2F)
                    .o00oO0O(target);
        }
    }

    public static void loadImageWithAppContext(String url, ImageView target, String showSource) {
        loadImage(App.AppContextHolder.getContext(), url, target,showSource);
    }

    /**
     * 圆角图片加载
     */
    public static void loadRoundedImage(String url, ImageView target,String showSource) {
        // The corner transform sits in the options, so both branches round corners with radius 4.
        PlaceholderOptions options = new PlaceholderOptions()
                .placeholder(getPlaceholderResId())
                .transform(new RoundedCornersTransformation(target.getContext(), 4));

        if (!TextUtils.isEmpty(showSource)&&showSource.equals("荐片")){
            HeaderUrl lazyHeaders = buildUrlWithHeaders(url);
            com.bumptech.glide.Glide.with(App.AppContextHolder.getContext())
                    .OooOo00(lazyHeaders)
                    .OooO00o(options)
                    .o000000O(0.2F)
                    .o00oO0O(target);
        }else {
            com.bumptech.glide.Glide.with(target.getContext())
                    .OooOo0(url)
                    .OooO00o(options)
                    .o000000O(0.2F)
                    .o00oO0O(target);
        }
    }

}
