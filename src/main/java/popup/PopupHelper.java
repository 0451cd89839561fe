package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.List;

import position.PopupStateListener;

import listener.OnCancelListener;
import listener.OnLongPressListener;
import listener.OnInputConfirmListener;
import listener.ImageSrcUpdater;
import callback.ConfirmCallback;
import listener.XPopupImageLoader;
import listener.OnSelectListener;

/**
 * Static popup defaults, plus a Builder whose build methods create popup views and attach the
 * Builder's PopupInfo to each.
 */
public class PopupHelper {
    private static int darkColor = Color.parseColor("#121212");
    private static int animDuration = 300;
    private static int shadowColor = Color.parseColor("#55000000");
    private static int defaultOffset = 0;
    private static int translucentColor = Color.parseColor("#7F000000");
    /**
     * Public mutable statics shared by all callers; nothing in this class resets them.
     */
    public static int touchX = 0;
    public static int touchY = 0;
    public static PointF touchPoint = null;

    public static int getAnimDuration() {
        return animDuration;
    }

    public static int getDefaultOffset() {
        return defaultOffset;
    }

    public static int getDarkColor() {
        return darkColor;
    }

    public static int getTranslucentColor() {
        return translucentColor;
    }

    public static int getShadowColor() {
        return shadowColor;
    }

    /**
     * A new builder bound to the given context.
     */
    public static Builder createPopupBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        /**
         * One PopupInfo per Builder, and every view built here receives this same object, so a
         * setter called after building still changes views built earlier.
         */
        private final PopupInfo popupInfo = new PopupInfo();
        private Context context;

        public Builder(Context context) {
            this.context = context;

        }


        /**
         * The boxed Boolean lets callers pass null; it is stored as given.
         */
        public Builder setDestroyOnDismiss(Boolean bool) {
            popupInfo.OooO0O0 = bool;
            return this;
        }

        public Builder setAtView(View view) {
            popupInfo.OooO0o = view;
            return this;
        }

        public Builder setHasShadowBg(Boolean bool) {
            popupInfo.OooO0OO = bool;
            return this;
        }

        public Builder setDismissOnTouchOutside(Boolean bool) {
            popupInfo.OooO00o = bool;
            return this;
        }

        public Builder setHasNavBar(boolean z) {
            popupInfo.OooO0o0 = z;
            return this;
        }

        public Builder setEnableDrag(boolean z) {
            popupInfo.OooOoO = z;
            return this;
        }

        public Builder setHasBlur(boolean z) {
            popupInfo.Oooo0OO = z;
            return this;
        }

        public Builder setPopupStateListener(PopupStateListener popupStateListener) {
            popupInfo.OooOOo0 = popupStateListener;
            return this;
        }

        /**
         * Replaces the given view's PopupInfo with this Builder's and returns the same view for
         * chaining.
         */
        public BasePopupView applyPopupInfo(BasePopupView basePopupView) {
            basePopupView.popupInfo = popupInfo;
            return basePopupView;
        }


        /**
         * i goes to the LoadingPopupView constructor unchanged; the convenience methods pass 0 and
         * the Spinner style.
         */
        public LoadingPopupView buildLoading(CharSequence charSequence, int i, LoadingPopupView.Style loadStyle) {
            LoadingPopupView loadingPopupView = new LoadingPopupView(context, i).setTitle(charSequence).setStyle(loadStyle);
            loadingPopupView.popupInfo = popupInfo;
            return loadingPopupView;
        }


        /**
         * Passes a null title.
         */
        public LoadingPopupView asLoading() {
            return asLoadingWithTitle((CharSequence) null);
        }

        public LoadingPopupView asLoadingWithTitle(CharSequence charSequence) {
            return buildLoading(charSequence, 0, LoadingPopupView.Style.Spinner);
        }


        /**
         * The third setTitleContent argument is always null here. Cancel and confirm texts may be
         * null, as the convenience methods pass them.
         */
        public ConfirmPopupView buildConfirm(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, CharSequence charSequence4, ConfirmCallback confirmCallback, OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
            ConfirmPopupView confirmPopupView = new ConfirmPopupView(context, bindLayoutId);
            confirmPopupView.setTitleContent(charSequence, charSequence2, null);
            confirmPopupView.setCancelText(charSequence3);
            confirmPopupView.setConfirmText(charSequence4);
            confirmPopupView.setListener(confirmCallback, cancelListener);
            confirmPopupView.isHideCancel = isHideCancel;
            confirmPopupView.popupInfo = popupInfo;
            return confirmPopupView;
        }


        /**
         * No cancel or confirm text, no cancel listener, cancel button shown, layout id 0.
         */
        public ConfirmPopupView asConfirm(CharSequence charSequence, CharSequence charSequence2, ConfirmCallback confirmCallback) {
            return buildConfirm(charSequence, charSequence2, null, null, confirmCallback, (OnCancelListener) null, false, 0);
        }

        /**
         * Same defaults as asConfirm, but with a cancel listener.
         */
        public ConfirmPopupView asConfirmWithCancel(CharSequence charSequence, CharSequence charSequence2, ConfirmCallback confirmCallback, OnCancelListener cancelListener) {
            return buildConfirm(charSequence, charSequence2, null, null, confirmCallback, cancelListener, false, 0);
        }


        /**
         * charSequence4 becomes the third setTitleContent argument; inputContent is assigned
         * straight to the field.
         */
        public InputConfirmPopupView buildInputConfirm(CharSequence charSequence, CharSequence charSequence2, CharSequence inputContent, CharSequence charSequence4, OnInputConfirmListener onInputConfirmListener, OnCancelListener cancelListener, int bindLayoutId) {
            InputConfirmPopupView inputConfirmPopupView = new InputConfirmPopupView(context, bindLayoutId);
            inputConfirmPopupView.setTitleContent(charSequence, charSequence2, charSequence4);
            inputConfirmPopupView.inputContent = inputContent;
            inputConfirmPopupView.setListener(onInputConfirmListener, cancelListener);
            inputConfirmPopupView.popupInfo = popupInfo;
            return inputConfirmPopupView;
        }


        /**
         * No input content, no cancel listener, layout id 0.
         */
        public InputConfirmPopupView asInputConfirm(CharSequence charSequence, CharSequence charSequence2, OnInputConfirmListener onInputConfirmListener) {
            return buildInputConfirm(charSequence, charSequence2, null, null, onInputConfirmListener, null, 0);
        }


        /**
         * Every option is forwarded unchanged, and popupInfo is attached after the chained
         * setters.
         */
        public ImageViewerPopupView buildImageViewer(ImageView overlayImageView, int position, List<Object> srcDataList, boolean isInfinite, boolean isShowPlaceholder, int placeholderColor, int placeholderStrokeColor, int placeholderRadius, boolean isShowSaveButton, int bgColor, ImageSrcUpdater srcViewUpdateListener, XPopupImageLoader imageLoader, OnLongPressListener longPressListener) {
            ImageViewerPopupView imageViewerPopupView = new ImageViewerPopupView(context).setSrcView(overlayImageView, position).setImageUrls(srcDataList).isInfinite(isInfinite).isShowPlaceholder(isShowPlaceholder).setPlaceholderColor(placeholderColor).setPlaceholderStrokeColor(placeholderStrokeColor).setPlaceholderRadius(placeholderRadius).isShowSaveButton(isShowSaveButton).setBgColor(bgColor).setSrcViewUpdateListener(srcViewUpdateListener).setXPopupImageLoader(imageLoader).setLongPressListener(longPressListener);
            imageViewerPopupView.popupInfo = popupInfo;
            return imageViewerPopupView;
        }

        /**
         * Not infinite, placeholder shown with -1 color, stroke and radius, save button shown,
         * background rgb(32, 36, 46), no long-press listener.
         */
        public ImageViewerPopupView asImageViewer(ImageView overlayImageView, int position, List<Object> srcDataList, ImageSrcUpdater imageSrcUpdater, XPopupImageLoader imageLoader) {
            return buildImageViewer(overlayImageView, position, srcDataList, false, true, -1, -1, -1, true, Color.rgb(32, 36, 46), imageSrcUpdater, imageLoader, null);
        }

        public AttachListPopupView buildAttachListAt(String[] data, int[] iconIds, OnSelectListener selectListener, int bindLayoutId, int itemLayoutId, int gravity) {
            AttachListPopupView attachListPopupView = new AttachListPopupView(context, bindLayoutId, itemLayoutId).setStringData(data, iconIds).setContentGravity(gravity).setOnSelectListener(selectListener);
            attachListPopupView.popupInfo = popupInfo;
            return attachListPopupView;
        }

        /**
         * Passes layout ids 0 and gravity 17.
         */
        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
            return buildAttachListAt(data, iconIds, selectListener, 0, 0, 17);
        }

        public CenterListPopupView buildCenterList(CharSequence charSequence, String[] data, int[] iconIds, int checkedPosition, OnSelectListener selectListener) {
            return buildCenterListAt(charSequence, data, iconIds, checkedPosition, selectListener, 0, 0);
        }

        public CenterListPopupView buildCenterListAt(CharSequence charSequence, String[] data, int[] iconIds, int checkedPosition, OnSelectListener selectListener, int bindLayoutId, int itemLayoutId) {
            CenterListPopupView centerListPopupView = new CenterListPopupView(context, bindLayoutId, itemLayoutId).setStringData(charSequence, data, iconIds).setCheckedPosition(checkedPosition).setOnSelectListener(selectListener);
            centerListPopupView.popupInfo = popupInfo;
            return centerListPopupView;
        }

        public CenterListPopupView asCenterList(CharSequence charSequence, String[] data, int[] iconIds, OnSelectListener selectListener) {
            // checkedPosition -1, with icons as given.
            return buildCenterList(charSequence, data, iconIds, -1, selectListener);
        }

        /**
         * No icons and checkedPosition -1.
         */
        public CenterListPopupView asCenterListPlain(CharSequence charSequence, String[] data, OnSelectListener selectListener) {
            return buildCenterList(charSequence, data, null, -1, selectListener);
        }

        public BottomListPopupView buildBottomList(CharSequence charSequence, String[] data, int[] iconIds, int checkedPosition, OnSelectListener selectListener, int bindLayoutId, int itemLayoutId) {
            BottomListPopupView bottomListPopupView = new BottomListPopupView(context, bindLayoutId, itemLayoutId).setStringData(charSequence, data, iconIds).setCheckedPosition(checkedPosition).setOnSelectListener(selectListener);
            bottomListPopupView.popupInfo = popupInfo;
            return bottomListPopupView;
        }


        /**
         * Layout ids 0, with checkedPosition as given.
         */
        public BottomListPopupView asBottomListChecked(CharSequence charSequence, String[] data, int[] iconIds, int checkedPosition, OnSelectListener selectListener) {
            return buildBottomList(charSequence, data, iconIds, checkedPosition, selectListener, 0, 0);
        }


        /**
         * No icons, checkedPosition -1, layout ids 0.
         */
        public BottomListPopupView asBottomList(CharSequence charSequence, String[] data, OnSelectListener selectListener) {
            return asBottomListChecked(charSequence, data, null, -1, selectListener);
        }

        /*
         * Other names some callers use for the methods above; each only forwards.
         */

        public BasePopupView asCustom(BasePopupView basePopupView) {
            return applyPopupInfo(basePopupView);
        }

        public BasePopupView custom(BasePopupView basePopupView) {
            return applyPopupInfo(basePopupView);
        }

        public Builder position(PopupStateListener popupStateListener) {
            return setPopupStateListener(popupStateListener);
        }

        public LoadingPopupView loading(CharSequence charSequence) {
            return asLoadingWithTitle(charSequence);
        }

        public CenterListPopupView centerList(CharSequence charSequence, String[] data, int[] iconIds, int checkedPosition, OnSelectListener selectListener) {
            return buildCenterList(charSequence, data, iconIds, checkedPosition, selectListener);
        }

        public CenterListPopupView asCheckedList(CharSequence charSequence, String[] data, int[] iconIds, int checkedPosition, OnSelectListener selectListener) {
            return buildCenterList(charSequence, data, iconIds, checkedPosition, selectListener);
        }

        public CenterListPopupView asCenterList(CharSequence charSequence, String[] data, OnSelectListener selectListener) {
            return asCenterListPlain(charSequence, data, selectListener);
        }
    }
}
