/*
 * Base for presenters that keeps the view and context it is given, prepares a titled loading
 * popup, and resets DebugLogger's level to its default on every construction.
 */
package app.config;

import android.content.Context;

import com.lxj.xpopup.impl.LoadingPopupView;

import parse.bean.DebugLogger;

import popup.PopupHelper;

public abstract class BasePresenter<T> {
    protected  T view;
    protected Context context;
    protected final LoadingPopupView loadingPopup;

    public BasePresenter(Context context, T view) {
        loadingPopup = new PopupHelper.Builder(context)
                .asLoadingWithTitle("正在加载中");
        this.context = context;
        this.view = view;
        DebugLogger.logLevel = DebugLogger.defaultLevel;
    }

}
