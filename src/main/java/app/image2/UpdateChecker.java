/*
 * Requests the update model from a remote service and decides what the user sees. A version code
 * above the built-in number opens a bottom update popup, which the user can dismiss unless the
 * force flag is set. Otherwise a "latest version" toast appears only when the caller asked for it.
 * A failed request shows nothing.
 */
package app.image2;

import android.content.Context;

import com.file.function.domain.dto.UpdateModel;
import com.file.function.view.widget.BottomUpdateView;

import app.network.RequestHelper;
import app.network.VideoApi;
import popup.PopupHelper;

/**
 * 检查更新工具类
 * 提供静态方法检查应用更新状态
 */
public class UpdateChecker {

    /**
     * 检查当前版本号
     * @param context 上下文用于显示界面组件
     * @param showLatestToast 当已经是最新版本时是否显示提示
     */
    public static void checkUpdate(final Context context, final boolean showLatestToast) {
        // 1. 创建网络服务实例
        VideoApi service = RequestHelper.createService(VideoApi.class, "http://203.0.113.1/");

        // 2. 获取版本更新模型的网络请求并处理网络响应
        RequestHelper.executeRequest(service.getUpdateModel(), new RequestHelper.ResultCallback<UpdateModel>() {
            @Override
            public void onSuccess(UpdateModel data) {
                // 处理网络请求成功的回调
                if (data.getData().getVersionC() > 312) { // 当前版本312
                    // For example, a returned version code of 313 reaches this branch, while 312
                    // or lower goes to the toast branch. An isForce of 0 gives a normal popup; any
                    // other value disables drag, the shadow background and
                    // dismiss-on-outside-touch, and keeps the popup when it is dismissed.
                    if (data.getData().getIsForce() == 0) {
                        // 普通更新提示
                        new PopupHelper.Builder(context)
                                .applyPopupInfo(new BottomUpdateView(context, data))
                                .show();
                    } else {
                        // 强制更新提示（不可取消）
                        new PopupHelper.Builder(context)
                                .setEnableDrag(false)
                                .setHasShadowBg(false)
                                .setDismissOnTouchOutside(false)
                                .setDestroyOnDismiss(false)
                                .applyPopupInfo(new BottomUpdateView(context, data))
                                .show();
                    }
                } else {
                    // 已是最新版本提示
                    if (showLatestToast) {
                        // Goes through the main-thread helper so the toast is shown on the UI
                        // thread, whichever thread runs this callback.
                        ToastUtils.showToastOnMainThread("你已经是最新版本了");
                    }
                }
            }

            // Nothing is shown on failure, even when showLatestToast is true.
            @Override
            public void onFail() {
                // 处理网络请求失败的回调
            }
        });
    }
}
