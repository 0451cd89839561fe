package app.image;

import Oooo0OO.o00oO0o_2;
import Oooo0OO.oo000o_2;
import Oooo0OO.oo0o0Oo_2;

import Oooo0o.OooOo00_2;

import OoooO.o00O0O_2;

import Ooooo0o.o000OOo_2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.OooOOO0_2;

/**
 * Final subclass whose overrides only narrow return types. Each cast needs the superclass to
 * return an ImageRequestOptions, or a ClassCastException is thrown here.
 */
public final class ImageRequestOptions extends o000OOo_2 {
    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions Oooooo(boolean enabled) {
        return (ImageRequestOptions) super.Oooooo(enabled);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions Ooooo00(@FloatRange(from = 0.0d, to = 1.0d) float f) {
        // The 0.0 to 1.0 range is a lint hint and is not checked at runtime.
        return (ImageRequestOptions) super.Ooooo00(f);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions Ooooo0o(boolean enabled) {
        return (ImageRequestOptions) super.Ooooo0o(enabled);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions OooooO0(@NonNull oo0o0Oo_2<Bitmap> transformation) {
        // Only Bitmap transformations fit this overload.
        return (ImageRequestOptions) super.OooooO0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions OoooOoo(@NonNull oo000o_2 signature) {
        return (ImageRequestOptions) super.OoooOoo(signature);
    }

    @Override
    @NonNull
    public ImageRequestOptions OooO0O0() {
        // This method and Oooo0o0 lack @CheckResult, so discarding their result raises no lint
        // warning.
        return (ImageRequestOptions) super.OooO0O0();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions OooO0OO() {
        return (ImageRequestOptions) super.OooO0OO();
    }

    @Override
    @CheckResult
    public ImageRequestOptions clone() {
        // The cast requires super.clone to keep the runtime class.
        return (ImageRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions OooO0o0(@NonNull Class<?> cls) {
        return (ImageRequestOptions) super.OooO0o0(cls);
    }

    @Override
    @NonNull
    public ImageRequestOptions Oooo0o0() {
        return (ImageRequestOptions) super.Oooo0o0();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions OooO0oo(@DrawableRes int i) {
        return (ImageRequestOptions) super.OooO0oo(i);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions OooO0o(@NonNull OooOo00_2 strategy) {
        return (ImageRequestOptions) super.OooO0o(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions OoooOoO(@NonNull o00oO0o_2<Y> option, @NonNull Y value) {
        // Y ties option to value, so a mismatched value fails to compile.
        return (ImageRequestOptions) super.OoooOoO(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions OoooOO0(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.OoooOO0(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions OoooO0O(int i, int i2) {
        // Both ints are forwarded without a check here.
        return (ImageRequestOptions) super.OoooO0O(i, i2);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions OoooO(@DrawableRes int i) {
        return (ImageRequestOptions) super.OoooO(i);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions Oooo0o() {
        return (ImageRequestOptions) super.Oooo0o();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions Oooo0oO() {
        return (ImageRequestOptions) super.Oooo0oO();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions Oooo0oo() {
        return (ImageRequestOptions) super.Oooo0oo();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions OooO0oO(@NonNull o00O0O_2 downsampleStrategy) {
        return (ImageRequestOptions) super.OooO0oO(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions o000oOoO(@NonNull OooOOO0_2 priority) {
        return (ImageRequestOptions) super.o000oOoO(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions OooO00o(@NonNull Ooooo0o.o00oO0o_2<?> options) {
        // ImageRequestManager.OooOoO calls this on a fresh instance to wrap options of another
        // type.
        return (ImageRequestOptions) super.OooO00o(options);
    }
}
