/*
 * Routes detail requests for video items. Items whose origin tag does not start with "Ali" go
 * straight to a detail lookup; the rest need a non-empty refresh_token in the aliyundrive_user
 * file that WebViewDialog writes to the activity's cache directory. getDetail hands the response
 * listener to a SourceViewModel and requests details from each configured source with one exact
 * name. Without a usable token, showAlert posts a dialog to the main thread whose buttons either
 * retry the lookup, show a toast, or open WebViewDialog, whose load callback retries the lookup
 * one second later.
 */
package com.miveren.plugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.engine.plugin_base.BaseEngine;
import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.IResEngine;
import com.file.parse.ApiConfigPlugin;
import com.file.parse.HomeApp;
import com.file.parse.SourceViewModel;
import com.file.parse.bean.SourceBean;
import com.miveren.plugin.util.DeviceUtil;

import java.io.File;
import java.util.List;

import popup.PopupHelper;

import org.json.JSONObject;

public class SEngine extends BaseEngine {
    /**
     * Returned by getEngineName as this engine's name.
     */
    static private String boxEngine = "AEngine";

    public SEngine(FrameLayout contentView) {
        this.contentView = contentView;
    }

    /**
     * Created with the engine; getDetail still recreates it if it has been set to null.
     */
    SourceViewModel model = new SourceViewModel();
    FrameLayout contentView;

    @Override
    public void doSearch(String searchWord, IResEngine.IResponseListener listener) {
        HomeApp.getClientInstance();

    }

    @Override
    public void doLoadMore(String searchWord, String searchId, int searchPage, IResEngine.IResponseListener listener) {

    }

    @Override
    public void doGetDetail(Activity activity, CommonVideoVo params, IResEngine.IResponseListener responseListener) {
        // Only tags starting with "Ali" need a stored login; every other item is looked up at
        // once.
        if (!params.getOriginTag().startsWith("Ali")) {
            getDetail(params, responseListener);
            return;
        }
        // WebViewDialog writes this file after a web login, so its presence is the first sign that
        // a login happened.
        File oauthFile = new File(activity.getCacheDir().getAbsolutePath(),"aliyundrive_user");
        if (oauthFile.exists()) {
            try {
                String data = DeviceUtil.readFileToString(oauthFile);
                // If the file has no "refresh_token" text, or reading or parsing throws, the
                // login dialog is shown.
                if (data.contains("refresh_token")) {
                    String code =  new JSONObject(data).getString("refresh_token");
                    // A file whose refresh_token is empty also removes the aliyundrive_oauth file
                    // in the same directory before the user is asked to log in again.
                    if(TextUtils.isEmpty(code)){
                        File oauth = new File(activity.getCacheDir().getAbsolutePath(),"aliyundrive_oauth");
                        if(oauth.exists()){
                            oauth.delete();
                        }
                        showAlert(activity, params, responseListener);
                    }else {
                        getDetail(params, responseListener);
                    }
                } else {
                    showAlert(activity, params, responseListener);
                }
            } catch (Exception e) {
                e.printStackTrace();
                showAlert(activity, params, responseListener);
            }
        } else {
            showAlert(activity, params, responseListener);
        }
    }

    private void getDetail(CommonVideoVo params, IResEngine.IResponseListener responseListener) {
        if (model == null) {
            model = new SourceViewModel();
        }
        // The listener is set before any request so that the model's result reaches the caller's
        // listener.
        model.setDetailResultListener(responseListener);
        // The note URL becomes the movie id that is passed to getDetailForTag.
        params.setMovId(params.getNoteUrl());
        String sourceKey = params.getOriginTag();
        System.out.println(sourceKey);
        // With a null or empty list no request is made and the listener is never called.
        List<SourceBean> sourceBeanList = ApiConfigPlugin.get().getSourceBeanList();
        if (sourceBeanList != null && sourceBeanList.size() > 0) {
            try {
                for (SourceBean sourceBean:sourceBeanList) {
                    // Each entry with exactly this name starts a request, so two entries with the
                    // name start two requests against the same listener.
                    if(sourceBean.getName().equals("Ali|盘搜")){
                        model.getDetailForTag(params.getMovId(), sourceBean, sourceKey);
                    }
                }
            }catch (Exception e){
                // An exception from one entry ends the loop, so later entries are not requested.
                e.printStackTrace();
            }
        }
    }

    private void showAlert(Activity activity, CommonVideoVo params, IResEngine.IResponseListener responseListener) {
        // Set here too because the web-login button loads getMovId as the page address.
        params.setMovId(params.getNoteUrl());
        // Posting to the main looper builds and shows the dialog on the UI thread, whatever thread
        // called doGetDetail.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage("此资源来自阿里云盘，需要登录后才能播放，如果你有Token,可以点击扫码登录，在弹出的对话框中，填入token登录，如果没有token，点击该对话框里的‘云盘APP授权’按钮，开启扫码登录。你也可以选择网页登录，在H5页面中登录账号，登录完成将自动获取并复制Token到剪贴板，H5登录状态可能延迟，如有弹窗提示输入Token，你可以填入刚复制的token值。（实验功能，可能随时失效。)");
                String  positive = "扫码登录";
                builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Retries the lookup directly; the token file is not checked again on this
                        // path.
                        getDetail(params, responseListener);
                    }
                });
                builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(activity, "你取消了授权操作，将无法播放该类影片", Toast.LENGTH_SHORT).show();
                    }
                });
                builder.setNegativeButton("网页登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new PopupHelper.Builder(activity).applyPopupInfo(
                                new WebViewDialog(activity, params.getMovId(), new WebViewDialog.OnListener() {
                                    @Override
                                    public void load() {
                                        // The lookup runs 1000 ms after the popup reports a saved
                                        // token.
                                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                getDetail(params, responseListener);
                                            }
                                        }, 1000);
                                    }
                                })
                        ).show();
                    }
                });
                builder.create().show();
            }
        });
    }

    @Override
    public String getEngineName() {
        return boxEngine;
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public boolean canParse(String url, int moduleType) {
        // Only module type 8 is accepted; every other type returns false.
        return moduleType == 8;
    }


}
