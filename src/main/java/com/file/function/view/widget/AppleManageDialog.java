/*
 * A centered popup takes a source name, an interface address and an optional parser address, and
 * turns them into a rule source. A JSON-type source is handed to the caller. An XML-type source is
 * written straight to the local rule table. The check button fetches the address and ticks the
 * JSON or XML radio button from the reply body. Confirm reads only whichever radio button is
 * checked, so checking just presets that choice. Both branches cut the address at its first
 * question mark to get the base URL, and the SaveListener is told of the result in each branch.
 */
package com.file.function.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.ResRuleDao;
import app.quararex.com.common.room.data.ResRuleInfo;

import butterknife.R;

import com.google.gson.Gson;
import com.quararex.playerlib.info.RuleSourceBean;
import com.quararex.playerlib.util.HttpUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.io.IOException;
import java.util.List;

import app.image2.ToastUtils;

import display.ScreenUtils;

import app.crypto.HashUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 *
 * 描述：苹果cms采集接口规则创建
 */
public class AppleManageDialog extends CenterPopupView {
    /**
     * Rebuilt on every confirm: parsed from the template in the JSON branch, created empty in the
     * XML branch. It is reset to null whenever the dialog content is created.
     */
    private RuleSourceBean sourceBean;//修改的源数据

    /**
     * JSON text of a RuleSourceBean, parsed again on every JSON confirm so each save starts from
     * the template's own values.
     */
    private String templete;
    private TextView title;
    private EditText parse;
    /**
     * May be null; both confirm branches check it before calling.
     */
    private SaveListener saveListener;
    public AppleManageDialog(@NonNull Context context, String templete, SaveListener saveListener) {
        super(context);
        this.saveListener = saveListener;
        this.templete = templete;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_manage_apple;
    }

    @Override
    protected int getMaxWidth() {
        // A configured max width takes priority. Zero means none was set, so 86% of the screen
        // width is used; for example, a 1080 px screen gives 928 (928.8 truncated).
        int defaultWidth = popupInfo.maxWidth;
        if (defaultWidth == 0) {
            defaultWidth = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.86f);
        }
        return defaultWidth;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        sourceBean=null;
        title= (TextView) findViewById(R.id.title);
        EditText name=(EditText) findViewById(R.id.name);
        EditText url= (EditText) findViewById(R.id.url);
        RadioGroup group= (RadioGroup) findViewById(R.id.type_lay);
        ImageView close=(ImageView) findViewById(com.jeffmony.downloaders.R.id.close);
        parse=(EditText) findViewById(R.id.parse);

        TextView confirm=(TextView) findViewById(com.jeffmony.downloaders.R.id.confirm);
        TextView check=(TextView) findViewById(R.id.check);
        check.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty address is refused before any request is made.
                if(TextUtils.isEmpty(url.getText())){
                    ToastUtils.showToastOnMainThread("接口地址不能为空");
                    return;
                }
                // The callbacks run off the main thread, so the radio change is posted onto the
                // view. A reply that is not successful is closed and reported with its status code.
                HttpUtils.requestAsync(url.getText().toString(), new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.showToastOnMainThread("网址请求失败:"+e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if(response.isSuccessful()){
                            try {
                                // The body is read on the callback thread, and only the resulting
                                // string is handed to the posted runnable.
                                String str=response.body().string();
                                check.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // Detection is a plain substring test: a body
                                            // containing "xml" anywhere counts as XML, and
                                            // anything else, including an empty body, counts as
                                            // JSON.
                                            if(!TextUtils.isEmpty(str)&&str.contains("xml")){
                                                ToastUtils.showToastOnMainThread("检测成功，类型是XML");
                                                RadioButton button=(RadioButton)findViewById(R.id.xml_type);
                                                button.setChecked(true);
                                            }else {
                                                RadioButton button=(RadioButton)findViewById(R.id.json_type);
                                                button.setChecked(true);
                                                ToastUtils.showToastOnMainThread("检测成功，类型是JSON");
                                            }
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }

                                    }
                                });
                            } catch (IOException e) {
                                e.printStackTrace();
                                ToastUtils.showToastOnMainThread("网址请求失败:"+e.getMessage());
                            }
                        }else {
                            response.close();
                            ToastUtils.showToastOnMainThread("网址请求失败:"+response.code());
                        }

                    }
                });
            }
        });
        confirm.setOnClickListener(v -> {
            // Any other state, including no radio button checked, takes the XML branch.
            if(group.getCheckedRadioButtonId()== R.id.json_type){
                //json类型的接口
                sourceBean=new Gson().fromJson(templete,RuleSourceBean.class);
                String urlStr=url.getText().toString();
                if(!urlStr.contains("?ac")){
                    urlStr+="?ac=list";
                }
                urlStr=(urlStr.substring(0, urlStr.indexOf("?"))) ;
                sourceBean.setSourceName(name.getText().toString());
                sourceBean.setSourceUrl(urlStr);
                if(!TextUtils.isEmpty(parse.getText())){
                    sourceBean.setParserUrl(parse.getText().toString());
                }
                // Search and detail addresses are built from the base, with searchKey and
                // {$.vod_id} kept as literal placeholder text.
                sourceBean.setSearchUrl((urlStr+"?ac=list&wd=searchKey"));
                sourceBean.setSearchNoteUrl(urlStr+"?ac=detail&ids={$.vod_id}");

                // This branch writes nothing to the database; storing the source is left to the
                // listener, and onSave runs before the dialog closes.
                if(saveListener!=null){
                    saveListener.onSave(sourceBean);
                }
                dismiss();
            }else {
                //xml类型接口
                String urlStr=url.getText().toString();
                if(!urlStr.contains("?ac")){
                    urlStr+="?ac=list";
                }
                String baseUrl=(urlStr.substring(0, urlStr.indexOf("?"))) ;
                sourceBean=new RuleSourceBean( );
                sourceBean.setSourceName(name.getText().toString());
                if(!TextUtils.isEmpty(parse.getText())) {
                    sourceBean.setParserUrl(parse.getText().toString());
                }
                //7是苹果cms的XML解析类型
                sourceBean.setParserType("7");
                sourceBean.setSourceUrl(baseUrl);
                // Unlike the JSON branch, the search URL keeps the full query the user typed (or
                // the appended ?ac=list); only the source URL is cut to the base.
                sourceBean.setSearchUrl(urlStr);
                //首先判断这个名字是否存在，存在不做操作
                ResRuleDao dao= AppDbManager.getInstance(getContext()).resRuleDao();
                List<ResRuleInfo> info=dao.getName(sourceBean.getSourceName());
                // On a duplicate name the dialog stays open and nothing is written, so the user
                // can change the name and confirm again.
                if(info!=null&&info.size()>0){
                    ToastUtils.showToastOnMainThread("该名称规则已存在，请修改名称");
                    return;
                }
                sourceBean.setServer(false);
                String data=new Gson().toJson(sourceBean);
                //写入操作
                String ruleId = HashUtil.hash(data);

                ResRuleInfo resRuleInfo = new ResRuleInfo();
                resRuleInfo.setName(sourceBean.getSourceName());
                resRuleInfo.setUrl(sourceBean.getSourceUrl());
                resRuleInfo.setRuleStr(data);
                resRuleInfo.setEnable(true);
                resRuleInfo.setEnableFind(0);
                resRuleInfo.setRuleId(ruleId);
                resRuleInfo.setOpen(true);
                dao.insert(resRuleInfo);
                // Here the dialog closes before onFinish, the reverse of the JSON branch, where
                // onSave runs first.
                dismiss();
                if(saveListener!=null){
                    saveListener.onFinish();
                }
            }

        });
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }



    /**
     * Callbacks from confirm: onSave receives the built JSON-type source, and onFinish follows a
     * completed XML insert.
     */
    public interface SaveListener{
        void onSave(RuleSourceBean push);
        void onFinish();
    }
}
