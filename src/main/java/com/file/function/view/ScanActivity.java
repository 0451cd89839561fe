package com.file.function.view;

import app.crypto.YoukaPrefs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.image2.AppUtils;
import app.image2.ToastUtils;
import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.zenbetro.filepicker.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.solbetro.develop.app.screencast.ui.RemoteInputPresenter;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import callback.ConfirmCallback;
import listener.OnCancelListener;

import app.AppContextHolder;

import popup.PopupHelper;

public class ScanActivity extends BaseActivity implements QRCodeView.Delegate {
    /**
     * These views are assigned by ButterKnife.bind in onCreate through ScanActivity_ViewBinding.
     */
    @BindView(R.id.zxingview)
    ZXingView mZXingView;
    @BindView(R.id.input)
    EditText inputIp;
    @BindView(R.id.confirm_connect)
    TextView confirm;
    private LoadingPopupView loadingPopup;
    private RemoteInputPresenter presenter;

    /**
     * The first argument receives the device name from checkDeviceConnection and goes to
     * TVInputActivity along with host:port. Cancelling closes this screen instead.
     */
    private void showRemoteSearchDialog(String add, String goTo) {
        new PopupHelper.Builder(this)
                .asConfirmWithCancel("提示", "建立连接成功，点击确定前往远程搜索界面，点击取消退出当前界面，可在播放页面使用超级投屏功能", new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        TVInputActivity.start(ScanActivity.this, goTo, add + "");
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        finish();
                    }
                }).show();
    }

    /**
     * add is the host without the port (it is what gets saved), goTo is host:port, and url2 is the
     * URL that is probed.
     */
    private void checkDeviceConnection(String add, String goTo, String url2) {
        presenter.checkConnect(url2, new SimpleCallback<String>() {
            @Override
            public void onException(Exception e) {
                super.onException(e);
                // Only a timeout shows a dialog, and that dialog hides the loading popup. Other
                // exceptions hide the loading popup directly.
                if (e.getCause().toString().contains("SocketTimeoutException")) {
                    new PopupHelper.Builder(ScanActivity.this)
                            .asConfirm("连接失败", "连接超时，请检查输入地址是否正确，并确定电视和手机连接同一wifi", new ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    if (loadingPopup.isShown()) {
                                        loadingPopup.dismiss();
                                    }
                                    mZXingView.startSpotAndShowRect();
                                }
                            }).show();
                } else {
                    if (loadingPopup.isShown()) {
                        loadingPopup.dismiss();
                    }
                    mZXingView.startSpotAndShowRect();
                }
            }

            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                loadingPopup.dismiss();
                // A non-success response counts as a failed connection; the scanner is resumed so
                // that the user can try again.
                if (!response.isSucceed()) {
                    ToastUtils.showToastOnMainThread("连接失败");
                    mZXingView.startSpotAndShowRect();
                    return;
                }
                // On success, the response body is taken as the device's display name.
                String deviceName = response.succeed();
                ToastUtils.showToastOnMainThread("连接成功 " + deviceName);
                // The static holder serves the running process, and YoukaPrefs keeps the bare host
                // and the name in persistent preferences.
                AppContextHolder.deviceAddress=goTo;
                AppContextHolder.deviceName=deviceName;
                YoukaPrefs.putString(ScanActivity.this, AppContextHolder.keyRemoteInput, add);
                YoukaPrefs.putString(ScanActivity.this, AppContextHolder.keyDeviceName , AppContextHolder.deviceName);
                showRemoteSearchDialog(deviceName, goTo);

            }
        });
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Short 200 ms buzz to confirm that a code was read.
        vibrator.vibrate(200);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ScanActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = mZXingView.getScanBoxView().getTipText();
        if (isDark) {
            // The low-light hint is appended once and removed by cutting the text at its index.
            // For example, "Align code" becomes "Align code" plus the hint, and then returns to
            // "Align code" when the light improves.
            if (!tipText.contains("\n环境过暗，请打开闪光灯")) {
                mZXingView.getScanBoxView().setTipText(tipText + "\n环境过暗，请打开闪光灯");
            }
        } else {
            if (tipText.contains("\n环境过暗，请打开闪光灯")) {
                String tip = tipText.substring(0, tipText.indexOf("\n环境过暗，请打开闪光灯"));
                mZXingView.getScanBoxView().setTipText(tip);
            }
        }

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        // Only results containing "30187", the receiver port, are handled; any other scan only
        // vibrates.
        if (result.contains("30187")) {
            mZXingView.stopSpotAndHiddenRect();
            String[] split = result.split("\\+");
            if (split != null && split.length > 2) {
                if (!TextUtils.isEmpty(split[0])) {
                    String goTo = split[0];
                    String[] add = goTo.split(":");
                    String url2 = "http://" + split[0] + "/check";
                    checkDeviceConnection(add[0], split[0], url2);
                    return;
                }
            }
            // For a malformed payload, the scanner resumes instead of probing.
            mZXingView.startSpotAndShowRect();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scanning resumes whenever a launched screen returns a result.
        mZXingView.startSpotAndShowRect();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_layout);
        ButterKnife.bind(this);
        getWindow().setStatusBarColor(getResources().getColor(R.color.x_default_stausbar));
        // In night mode the light-status-bar flag is cleared, so the icons are light; in day mode
        // they are drawn dark.
        if(AppUtils.isNightMode(ScanActivity.this)){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR );
        }
        presenter = new RemoteInputPresenter();
        mZXingView.setDelegate(this);
        // Created once and reused; it is shown on the manual-entry path.
        loadingPopup = new PopupHelper.Builder(this).asLoadingWithTitle("正在连接，请稍后");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Editable text = inputIp.getText();
                if (!TextUtils.isEmpty(text)) {
                    loadingPopup.show();
                    String goTo = text.toString() + ":30187";
                    String url2 = "http://" + goTo + "/check";
                    checkDeviceConnection(text.toString(), goTo, url2);
                }
            }
        });

    }

    public void onClick(View view) {
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner view's resources before the activity is torn down.
        mZXingView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();

        mZXingView.startCamera();
        mZXingView.changeToScanQRCodeStyle();
        // The type is first set to ALL and then replaced by CUSTOM below, so the decode hints are
        // what take effect.
        mZXingView.setType(cn.bingoogolapple.qrcode.core.BarcodeType.ALL, null);
        Map<DecodeHintType, Object> hintsZbar = new EnumMap<>(DecodeHintType.class);

        List<BarcodeFormat> formatsZbar = new ArrayList<>();
        formatsZbar.add(BarcodeFormat.QR_CODE);
        formatsZbar.add(BarcodeFormat.UPC_A);
        formatsZbar.add(BarcodeFormat.EAN_13);
        formatsZbar.add(BarcodeFormat.CODE_128);
        // Restricts decoding to QR, UPC-A, EAN-13 and Code 128, trades speed for accuracy with
        // TRY_HARDER, and reads text as UTF-8.
        hintsZbar.put(DecodeHintType.POSSIBLE_FORMATS, formatsZbar);
        hintsZbar.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hintsZbar.put(DecodeHintType.CHARACTER_SET, "utf-8");

        mZXingView.setType(cn.bingoogolapple.qrcode.core.BarcodeType.CUSTOM, hintsZbar);
        mZXingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // Releases the camera while the screen is not visible; onStart opens it again.
        mZXingView.stopCamera();
        super.onStop();
    }
}
