/*
 * Makes Glide hand out ImageRequestBuilder and ImageRequestOptions in place of the base types. The
 * as method creates each builder. The asBitmap, asDrawable, asGif, downloadOnly and load overrides
 * cast what the superclass returns, so their casts depend on the superclass building through as.
 * setRequestOptions converts plain RequestOptions when options are stored on the manager, so the
 * stored options have the subclass type.
 */
package app.image;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.Lifecycle;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;

public class ImageRequestManager extends RequestManager {
    public ImageRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @CheckResult
    @NonNull
    public <ResourceType> ImageRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> cls) {
        // glide and context are inherited fields, passed with this as the request manager.
        return new ImageRequestBuilder<>(this.glide, this, cls, this.context);
    }

    // Wraps foreign options so that requests always carry ImageRequestOptions.
    @Override
    protected void setRequestOptions(@NonNull RequestOptions options) {
        // For example, a plain RequestOptions with centerCrop fails this test and is copied into a
        // new ImageRequestOptions, while options already of the subclass are stored as they are.
        if (options instanceof ImageRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // The new instance starts from defaults, and apply copies over only what options set,
            // so anything options leaves unset stays at the default.
            super.setRequestOptions(new ImageRequestOptions().apply(options));
        }
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Bitmap> asBitmap() {
        // This cast and those below need the superclass to return an ImageRequestBuilder, such as
        // one built by as above.
        return (ImageRequestBuilder) super.asBitmap();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable Uri uri) {
        // Like the other load overloads, this builds a Drawable request, e.g.
        // load(uri).override(100) stays an ImageRequestBuilder<Drawable> through the chain.
        return (ImageRequestBuilder) super.load(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> asDrawable() {
        return (ImageRequestBuilder) super.asDrawable();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<GifDrawable> asGif() {
        return (ImageRequestBuilder) super.asGif();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<File> downloadOnly() {
        // Transcodes to File, so the result is a file holding the downloaded data rather than a
        // decoded image.
        return (ImageRequestBuilder) super.downloadOnly();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable File file) {
        return (ImageRequestBuilder) super.load(file);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@DrawableRes @Nullable @RawRes Integer num) {
        // num may be a drawable or a raw resource id, per its annotations.
        return (ImageRequestBuilder) super.load(num);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable String str) {
        return (ImageRequestBuilder) super.load(str);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable Object obj) {
        return (ImageRequestBuilder) super.load(obj);
    }
}
