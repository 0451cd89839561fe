/*
 * Builds popup views of several kinds (loading, confirm, input, image viewer, attach, center and
 * bottom lists) through one fluent Builder. Builder setters write into a single PopupInfo the
 * builder owns. Each build method then constructs the view with the builder's context and assigns
 * that same PopupInfo object to it. So options must be set before the build call they should
 * affect. The outer class also exposes fixed static style values through getters.
 */
package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.Gravity;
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

public class PopupHelper {
    /**
     * Static defaults are set once at class load and only read through the getters below; the
     * shown code never reassigns them.
     */
    private static int darkColor = Color.parseColor("#121212");
    private static int animDuration = 300;
    private static int shadowColor = Color.parseColor("#55000000");
    private static int defaultOffset = 0;
    private static int translucentColor = Color.parseColor("#7F000000");
    /**
     * Public mutable statics shared by the whole process; nothing in this class reads or writes
     * them after initialization.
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

    /**
     * Each "as..." method fills defaults and forwards to a "build..." method. Each build method
     * ends by attaching the builder's PopupInfo.
     */
    public static class Builder {
        /**
         * One instance per builder. Every popup built from this builder holds a reference to this
         * same object, so a later setter call also reaches popups already built.
         */
        private final PopupInfo popupInfo = new PopupInfo();
        private Context context;

        public Builder(Context context) {
            this.context = context;

        }


        /**
         * Boxed Boolean parameters let callers pass null, which is stored as is into PopupInfo.
         */
        public Builder setDestroyOnDismiss(Boolean destroyOnDismiss) {
            popupInfo.isDestroyOnDismiss = destroyOnDismiss;
            return this;
        }

        public Builder setAtView(View view) {
            popupInfo.atView = view;
            return this;
        }

        public Builder setHasShadowBg(Boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder setDismissOnTouchOutside(Boolean dismissOnTouchOutside) {
            popupInfo.isDismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder setHasNavBar(boolean hasNavBar) {
            popupInfo.hasNavigationBar = hasNavBar;
            return this;
        }

        public Builder setEnableDrag(boolean enableDrag) {
            popupInfo.enableDrag = enableDrag;
            return this;
        }

        public Builder setHasBlur(boolean hasBlur) {
            popupInfo.hasBlurBg = hasBlur;
            return this;
        }

        /**
         * The listener is stored in PopupInfo's popupPosition field.
         */
        public Builder setPopupStateListener(PopupStateListener popupStateListener) {
            popupInfo.popupPosition = popupStateListener;
            return this;
        }

        /**
         * Used for caller-made popup subclasses, so they get the same shared options as the
         * built-in kinds.
         */
        public BasePopupView applyPopupInfo(BasePopupView basePopupView) {
            basePopupView.popupInfo = popupInfo;
            return basePopupView;
        }


        /**
         * bindLayoutId goes to the LoadingPopupView constructor unchanged; the convenience methods
         * pass 0 and the Spinner style.
         */
        public LoadingPopupView buildLoading(CharSequence title, int bindLayoutId, LoadingPopupView.Style loadStyle) {
            LoadingPopupView loadingPopupView = new LoadingPopupView(context, bindLayoutId).setTitle(title).setStyle(loadStyle);
            loadingPopupView.popupInfo = popupInfo;
            return loadingPopupView;
        }


        public LoadingPopupView asLoading() {
            // A null title is forwarded, giving a Spinner-style loading popup with layout id 0.
            return asLoadingWithTitle(null);
        }

        public LoadingPopupView asLoadingWithTitle(CharSequence title) {
            return buildLoading(title, 0, LoadingPopupView.Style.Spinner);
        }


        public ConfirmPopupView buildConfirm(CharSequence title, CharSequence content, CharSequence cancelText, CharSequence confirmText, ConfirmCallback confirmCallback, OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
            // Title and content are set together; the third argument is null because a confirm
            // popup takes no hint.
            ConfirmPopupView confirmPopupView = new ConfirmPopupView(context, bindLayoutId);
            confirmPopupView.setTitleContent(title, content, null);
            confirmPopupView.setCancelText(cancelText);
            confirmPopupView.setConfirmText(confirmText);
            confirmPopupView.setListener(confirmCallback, cancelListener);
            confirmPopupView.isHideCancel = isHideCancel;
            confirmPopupView.popupInfo = popupInfo;
            return confirmPopupView;
        }


        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, ConfirmCallback confirmCallback) {
            // Null button texts and a null cancel listener are passed, the cancel button stays
            // visible, and the layout id is 0.
            return buildConfirm(title, content, null, null, confirmCallback, null, false, 0);
        }

        public ConfirmPopupView asConfirmWithCancel(CharSequence title, CharSequence content, ConfirmCallback confirmCallback, OnCancelListener cancelListener) {
            return buildConfirm(title, content, null, null, confirmCallback, cancelListener, false, 0);
        }


        /**
         * hint becomes the third setTitleContent argument; inputContent is assigned straight to the
         * field.
         */
        public InputConfirmPopupView buildInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent, CharSequence hint, OnInputConfirmListener onInputConfirmListener, OnCancelListener cancelListener, int bindLayoutId) {
            InputConfirmPopupView inputConfirmPopupView = new InputConfirmPopupView(context, bindLayoutId);
            inputConfirmPopupView.setTitleContent(title, content, hint);
            // The prefilled input text is written to the public field directly, not through a
            // setter.
            inputConfirmPopupView.inputContent = inputContent;
            inputConfirmPopupView.setListener(onInputConfirmListener, cancelListener);
            inputConfirmPopupView.popupInfo = popupInfo;
            return inputConfirmPopupView;
        }


        public InputConfirmPopupView asInputConfirm(CharSequence title, CharSequence content, OnInputConfirmListener onInputConfirmListener) {
            // Leaves the prefilled text, hint and cancel listener null and uses layout id 0.
            return buildInputConfirm(title, content, null, null, onInputConfirmListener, null, 0);
        }


        public ImageViewerPopupView buildImageViewer(ImageView overlayImageView, int position, List<Object> srcDataList, boolean isInfinite, boolean isShowPlaceholder, int placeholderColor, int placeholderStrokeColor, int placeholderRadius, boolean isShowSaveButton, int bgColor, ImageSrcUpdater srcViewUpdateListener, XPopupImageLoader imageLoader, OnLongPressListener longPressListener) {
            // Every option goes through one chained call; the overlay view and start position are
            // set first, before the image list.
            ImageViewerPopupView imageViewerPopupView = new ImageViewerPopupView(context).setSrcView(overlayImageView, position).setImageUrls(srcDataList).isInfinite(isInfinite).isShowPlaceholder(isShowPlaceholder).setPlaceholderColor(placeholderColor).setPlaceholderStrokeColor(placeholderStrokeColor).setPlaceholderRadius(placeholderRadius).isShowSaveButton(isShowSaveButton).setBgColor(bgColor).setSrcViewUpdateListener(srcViewUpdateListener).setXPopupImageLoader(imageLoader).setLongPressListener(longPressListener);
            imageViewerPopupView.popupInfo = popupInfo;
            return imageViewerPopupView;
        }

        public ImageViewerPopupView asImageViewer(ImageView overlayImageView, int position, List<Object> srcDataList, ImageSrcUpdater imageSrcUpdater, XPopupImageLoader imageLoader) {
            // Defaults: not infinite, placeholder shown with color, stroke color and radius all
            // -1, save button shown, background Color.rgb(32, 36, 46), and no long-press listener.
            return buildImageViewer(overlayImageView, position, srcDataList, false, true, -1, -1, -1, true, Color.rgb(32, 36, 46), imageSrcUpdater, imageLoader, null);
        }

        public AttachListPopupView buildAttachListAt(String[] data, int[] iconIds, OnSelectListener selectListener, int bindLayoutId, int itemLayoutId, int gravity) {
            // iconIds goes in with the string data, so it is expected to line up with data by
            // index.
            AttachListPopupView attachListPopupView = new AttachListPopupView(context, bindLayoutId, itemLayoutId).setStringData(data, iconIds).setContentGravity(gravity).setOnSelectListener(selectListener);
            attachListPopupView.popupInfo = popupInfo;
            return attachListPopupView;
        }

        /**
         * Passes layout ids 0 and gravity Gravity.CENTER.
         */
        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
            return buildAttachListAt(data, iconIds, selectListener, 0, 0, Gravity.CENTER);
        }

        public CenterListPopupView buildCenterList(CharSequence title, String[] data, int[] iconIds, int checkedPosition, OnSelectListener selectListener) {
            // Layout ids 0 are passed for both the popup and its items.
            return buildCenterListAt(title, data, iconIds, checkedPosition, selectListener, 0, 0);
        }

        public CenterListPopupView buildCenterListAt(CharSequence title, String[] data, int[] iconIds, int checkedPosition, OnSelectListener selectListener, int bindLayoutId, int itemLayoutId) {
            CenterListPopupView centerListPopupView = new CenterListPopupView(context, bindLayoutId, itemLayoutId).setStringData(title, data, iconIds).setCheckedPosition(checkedPosition).setOnSelectListener(selectListener);
            centerListPopupView.popupInfo = popupInfo;
            return centerListPopupView;
        }

        public CenterListPopupView asCenterList(CharSequence title, String[] data, int[] iconIds, OnSelectListener selectListener) {
            // A checked position of -1 is passed, unlike the values callers give to
            // buildCenterList.
            return buildCenterList(title, data, iconIds, -1, selectListener);
        }

        public CenterListPopupView asCenterListPlain(CharSequence title, String[] data, OnSelectListener selectListener) {
            // Passes null iconIds, so the list is built from the strings alone.
            return buildCenterList(title, data, null, -1, selectListener);
        }

        public BottomListPopupView buildBottomList(CharSequence title, String[] data, int[] iconIds, int checkedPosition, OnSelectListener selectListener, int bindLayoutId, int itemLayoutId) {
            // Has the same construction order as the center list: data, then checked position,
            // then listener.
            BottomListPopupView bottomListPopupView = new BottomListPopupView(context, bindLayoutId, itemLayoutId).setStringData(title, data, iconIds).setCheckedPosition(checkedPosition).setOnSelectListener(selectListener);
            bottomListPopupView.popupInfo = popupInfo;
            return bottomListPopupView;
        }


        public BottomListPopupView asBottomListChecked(CharSequence title, String[] data, int[] iconIds, int checkedPosition, OnSelectListener selectListener) {
            return buildBottomList(title, data, iconIds, checkedPosition, selectListener, 0, 0);
        }


        public BottomListPopupView asBottomList(CharSequence title, String[] data, OnSelectListener selectListener) {
            // Passes null icons and checked position -1 through asBottomListChecked, which then
            // uses layout ids 0.
            return asBottomListChecked(title, data, null, -1, selectListener);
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

        /**
         * Returns the builder, not a popup, so it can be chained with the other setters.
         */
        public Builder position(PopupStateListener popupStateListener) {
            return setPopupStateListener(popupStateListener);
        }

        public LoadingPopupView loading(CharSequence title) {
            return asLoadingWithTitle(title);
        }

        public CenterListPopupView centerList(CharSequence title, String[] data, int[] iconIds, int checkedPosition, OnSelectListener selectListener) {
            return buildCenterList(title, data, iconIds, checkedPosition, selectListener);
        }

        public CenterListPopupView asCheckedList(CharSequence title, String[] data, int[] iconIds, int checkedPosition, OnSelectListener selectListener) {
            // Same as centerList; both forward the caller's checked position unchanged.
            return buildCenterList(title, data, iconIds, checkedPosition, selectListener);
        }

        /**
         * This overload has no iconIds parameter, so it does not clash with the four-argument
         * asCenterList above.
         */
        public CenterListPopupView asCenterList(CharSequence title, String[] data, OnSelectListener selectListener) {
            return asCenterListPlain(title, data, selectListener);
        }
    }
}
