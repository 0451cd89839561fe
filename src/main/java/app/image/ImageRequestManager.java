package app.image;

import OoooOOo.o00O0O_2;

import OoooOoO.o0000O_2;
import OoooOoO.o0000_2;

import Ooooo0o.o000OOo_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.OooO0OO_2;
import com.bumptech.glide.OooOo00_2;

import java.io.File;

/**
 * Overrides return ImageRequestBuilder so callers get the app's builder type without casting.
 */
public class ImageRequestManager extends OooOo00_2 {
    public ImageRequestManager(@NonNull OooO0OO_2 glide, @NonNull o0000_2 lifecycle, @NonNull o0000O_2 treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @CheckResult
    @NonNull
    public <ResourceType> ImageRequestBuilder<ResourceType> OooO00o(@NonNull Class<ResourceType> cls) {
        // OooO0Oo and OooO0o0 are inherited fields passed in the glide and context positions, with
        // this as the request manager.
        return new ImageRequestBuilder<>(this.OooO0Oo, this, cls, this.OooO0o0);
    }

    // Wraps foreign options so that requests always carry ImageRequestOptions.
    @Override
    protected void OooOoO(@NonNull o000OOo_2 options) {
        if (options instanceof ImageRequestOptions) {
            // Options already of this type pass through, avoiding a second wrap.
            super.OooOoO(options);
        } else {
            // Foreign options are applied to a new ImageRequestOptions, so the stored options are
            // always of this type.
            super.OooOoO(new ImageRequestOptions().OooO00o(options));
        }
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Bitmap> OooO0OO() {
        // This cast and those below need the superclass to return an ImageRequestBuilder, such as
        // one built by OooO00o above.
        return (ImageRequestBuilder) super.OooO0OO();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> OooOOo0(@Nullable Uri uri) {
        return (ImageRequestBuilder) super.OooOOo0(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> OooOO0() {
        return (ImageRequestBuilder) super.OooOO0();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<o00O0O_2> OooOO0O() {
        return (ImageRequestBuilder) super.OooOO0O();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<File> OooOOO0() {
        return (ImageRequestBuilder) super.OooOOO0();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> OooOOo(@Nullable File file) {
        return (ImageRequestBuilder) super.OooOOo(file);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> OooOOoo(@DrawableRes @Nullable @RawRes Integer num) {
        return (ImageRequestBuilder) super.OooOOoo(num);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> OooOo0(@Nullable String str) {
        return (ImageRequestBuilder) super.OooOo0(str);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> OooOo00(@Nullable Object obj) {
        return (ImageRequestBuilder) super.OooOo00(obj);
    }
}
