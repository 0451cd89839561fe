package com.solbetro.develop.app.screencast.ui;

import app.crypto.YoukaPrefs;
import app.toast.ToastUtils;
import popup.PopupHelper;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hwangjr.rxbus.RxBus;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.solbetro.develop.app.screencast.R;
import com.solbetro.develop.app.screencast.ui.event.SCANEVENT;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import callback.ConfirmCallback;

import app.AppContextHolder;

public class XCastListPop extends CenterPopupView {
    private View cancle;
    private View help;
    private TextView refresh;
    /**
     * Receives the connected address with its port once a check succeeds. It may be null, in which
     * case the popup still saves the connection.
     */
    private OnDeviceSelectedLisener lisener;
    /**
     * Created once in onCreate and reused for every connection attempt; the callbacks in checkLink
     * dismiss it.
     */
    private LoadingPopupView loadingPopupView;
    /**
     * Stays null until onCreate runs, which keeps checkLink from doing anything earlier.
     */
    private RemoteInputPresenter presenter;

    public XCastListPop(@NonNull Context context, OnDeviceSelectedLisener lisener) {
        super(context);
        this.lisener = lisener;
    }


    @Override
    protected int getImplLayoutId() {
        // This layout must contain every view ID that onCreate looks up.
        return R.layout.xcast_ui_device_pop_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        cancle = findViewById(R.id.dlan_to_cancel);
        help = findViewById(R.id.dlan_to_help);
        refresh = findViewById(R.id.refresh);
        TextView oldLinkText = (TextView) findViewById(R.id.old_link);

        ((ImageView)findViewById(R.id.scan)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only posts a SCANEVENT on the "scan_key" tag; scanning is left to whatever
                // subscribes to that tag.
                RxBus.get().post("scan_key",new SCANEVENT());
            }
        });
        final LinearLayout oldContent = (LinearLayout) findViewById(R.id.old_content);
        final TextView oldGoLink = (TextView) findViewById(R.id.old_go_link);
        // Holds the bare address without the port, as saved by onResponse. The empty default hides
        // the reconnect section.
        final String oldLink = YoukaPrefs.getString2(getContext(), AppContextHolder.lastIpKey, "");
        final String oldName = YoukaPrefs.getString2(getContext(), AppContextHolder.lastNameKey, "");
        if (!TextUtils.isEmpty(oldLink)) {
            oldContent.setVisibility(View.VISIBLE);
            oldLinkText.setText(oldLink + "\n" + oldName);
            oldGoLink.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String ip = oldLink + ":30187";
                    String path = "http://" + ip + "/check";
                    checkLink(oldLink, ip, path);
                }
            });
        } else {
            oldContent.setVisibility(View.GONE);
        }

        loadingPopupView = new PopupHelper.Builder(getContext()).asLoadingWithTitle("正在连接，请稍后");
        final EditText inputIp = (EditText) findViewById(R.id.input);
        final TextView confirmConnect = (TextView) findViewById(R.id.confirm_connect);
        presenter = new RemoteInputPresenter();
        confirmConnect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Editable text = inputIp.getText();
                if (TextUtils.isEmpty(text) || text.toString().split("\\.").length != 4) {
                    ToastUtils.showAppToast("ip地址为空或者输入有误");
                    return;
                }
                // The loading popup is shown before the request so that the callbacks have a popup
                // to dismiss.
                loadingPopupView.show();
                String ip = text.toString() + ":30187";
                String path = "http://" + ip + "/check";
                checkLink(text.toString(), ip, path);
            }
        });
        refresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        cancle.setOnClickListener(v -> dismiss());
        help.setOnClickListener(v -> {
            // Posts an empty payload on the "cast_help_link" tag and leaves the popup open.
            RxBus.get().post("cast_help_link", "");
        });
    }

    /**
     * oldLink is the bare address that gets persisted, ip is the address with the port that
     * becomes the connected address, and path is the URL that is checked.
     */
    private void checkLink(String oldLink, String ip, String path) {
        if (presenter != null) {
            presenter.checkConnect(path, new SimpleCallback<String>() {

                @Override
                public void onException(Exception e) {
                    super.onException(e);
                    // Only a socket timeout shows a dialog, and the loading popup is closed when
                    // that dialog is confirmed. Other exceptions close the loading popup directly.
                    if (e.getCause().toString().contains("SocketTimeoutException")) {
                        new PopupHelper.Builder(getContext()).asConfirm("连接失败", "连接超时，请检查输入地址是否正确，并确定电视和手机连接同一wifi", new ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                if (loadingPopupView.isShown())
                                    loadingPopupView.dismiss();
                            }
                        }).show();
                    } else if (loadingPopupView.isShown()) {
                        loadingPopupView.dismiss();
                    }
                }

                @Override
                public void onResponse(SimpleResponse<String, String> response) {
                    // Dismissed before the result is checked, so a failed response also ends the
                    // loading state.
                    loadingPopupView.dismiss();
                    if (!response.isSucceed()) {
                        ToastUtils.showAppToast("连接失败");
                        return;
                    }
                    String resultName = response.succeed();
                    AppContextHolder.connectedAddress = ip;
                    AppContextHolder.connectedName = resultName;
                    YoukaPrefs.putString(getContext(), AppContextHolder.lastIpKey, oldLink);
                    YoukaPrefs.putString(getContext(), AppContextHolder.lastNameKey, AppContextHolder.connectedName);
                    ToastUtils.showAppToast("连接成功 " + resultName);

                    if (lisener != null)
                        lisener.onReadyPlay(AppContextHolder.connectedAddress);
                    // The popup dismisses itself before the success dialog appears, so the dialog
                    // is not layered over it.
                    dismiss();
                    new PopupHelper.Builder(getContext()).asConfirm("提示", resultName + " 连接成功", new ConfirmCallback() {
                        @Override
                        public void onConfirm() {

                        }
                    }).show();
                }
            });
        }
    }

    public void refresh() {

    }


    public interface OnDeviceSelectedLisener {
        void onReadyPlay(String url);
    }
}
