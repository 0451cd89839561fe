package app.image;

import Oooo0OO.oo000o_2;
import Oooo0OO.oo0o0Oo_2;

import OoooO.o00O0O_2;

import Ooooo0o.o00oO0o_2;
import Ooooo0o.o0O0O00_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.OooO0OO_2;
import com.bumptech.glide.OooOOO0_2;
import com.bumptech.glide.OooOOOO_2;
import com.bumptech.glide.OooOo00_2;
import com.bumptech.glide.OooOo_2;

import java.io.File;

/**
 * Every override only narrows the return type so chained calls keep ImageRequestBuilder. Each cast
 * needs the superclass to return an ImageRequestBuilder, otherwise the override itself throws
 * ClassCastException.
 */
public class ImageRequestBuilder<TranscodeType> extends OooOOOO_2<TranscodeType> {
    /**
     * Package-private, so instances come from app.image, as in ImageRequestManager.OooO00o.
     */
    ImageRequestBuilder(@NonNull OooO0OO_2 glide, @NonNull OooOo00_2 requestManager, @NonNull Class<TranscodeType> cls, @NonNull Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> o0OOO0o(@DrawableRes @Nullable @RawRes Integer num) {
        // Null is accepted, and the Integer may name either a drawable or a raw resource.
        return (ImageRequestBuilder) super.o0OOO0o(num);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> OoooooO(@Nullable o0O0O00_2<TranscodeType> listener) {
        return (ImageRequestBuilder) super.OoooooO(listener);
    }

    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> clone() {
        // The cast requires super.clone to keep the runtime class.
        return (ImageRequestBuilder) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> OooO00o(@NonNull o00oO0o_2<?> options) {
        // The wildcard lets options of any type parameter be passed in.
        return (ImageRequestBuilder) super.OooO00o(options);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> OooO0o0(@NonNull Class<?> cls) {
        return (ImageRequestBuilder) super.OooO0o0(cls);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> OooO0o(@NonNull Oooo0o.OooOo00_2 strategy) {
        return (ImageRequestBuilder) super.OooO0o(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> OooO0oO(@NonNull o00O0O_2 downsampleStrategy) {
        return (ImageRequestBuilder) super.OooO0oO(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> o0ooOOo(@Nullable Uri uri) {
        return (ImageRequestBuilder) super.o0ooOOo(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> o0ooOoO(@Nullable File file) {
        return (ImageRequestBuilder) super.o0ooOoO(file);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> OoooO0O(int i, int i2) {
        // Both ints go to the superclass with no check here.
        return (ImageRequestBuilder) super.OoooO0O(i, i2);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> Oooo0oO() {
        return (ImageRequestBuilder) super.Oooo0oO();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> o0Oo0oo(@Nullable Object obj) {
        // Any object, null included, is forwarded as is.
        return (ImageRequestBuilder) super.o0Oo0oo(obj);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> Oooo0oo() {
        return (ImageRequestBuilder) super.Oooo0oo();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> OoooOO0(@Nullable Drawable drawable) {
        return (ImageRequestBuilder) super.OoooOO0(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> OoooO(@DrawableRes int i) {
        return (ImageRequestBuilder) super.OoooO(i);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> o000oOoO(@NonNull OooOOO0_2 priority) {
        return (ImageRequestBuilder) super.o000oOoO(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestBuilder<TranscodeType> OoooOoO(@NonNull Oooo0OO.o00oO0o_2<Y> option, @NonNull Y value) {
        // option and value share Y, so a value of the wrong type for the option fails to compile.
        return (ImageRequestBuilder) super.OoooOoO(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> Ooooo00(@FloatRange(from = 0.0d, to = 1.0d) float f) {
        // The annotation limits f to 0.0 to 1.0 inclusive for lint only. Nothing here enforces it
        // at runtime.
        return (ImageRequestBuilder) super.Ooooo00(f);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> OoooOoo(@NonNull oo000o_2 signature) {
        return (ImageRequestBuilder) super.OoooOoo(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> Ooooo0o(boolean enabled) {
        return (ImageRequestBuilder) super.Ooooo0o(enabled);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> OooO0oo(@DrawableRes int i) {
        return (ImageRequestBuilder) super.OooO0oo(i);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> Oooooo(boolean enabled) {
        return (ImageRequestBuilder) super.Oooooo(enabled);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> o000000O(float f) {
        return (ImageRequestBuilder) super.o000000O(f);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> OooooO0(@NonNull oo0o0Oo_2<Bitmap> transformation) {
        // Only Bitmap transformations fit this overload.
        return (ImageRequestBuilder) super.OooooO0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> o000000o(@NonNull OooOo_2<?, ? super TranscodeType> transitionOptions) {
        // The ? super bound admits transition options written for a supertype, for example Object
        // when TranscodeType is Drawable.
        return (ImageRequestBuilder) super.o000000o(transitionOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> Oooo0o() {
        return (ImageRequestBuilder) super.Oooo0o();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> o0OO00O(@Nullable String str) {
        // A null string is forwarded unchanged.
        return (ImageRequestBuilder) super.o0OO00O(str);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> OoooO0(int i) {
        return (ImageRequestBuilder) super.OoooO0(i);
    }
}
