/*
 * Adds a user-entered web site (name, URL and optional rec text) to the local database through
 * WebInfoDao. onCreate wires the confirm button. Its handler checks that the name and URL are
 * filled in, rejects a URL that is already stored, and inserts a WebNativeInfo with server set to
 * 0. It then passes the URL and name to AddSiteListener and dismisses.
 */
package com.file.function.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.WebInfoDao;
import app.quararex.com.common.room.data.WebNativeInfo;
import app.image2.ToastUtils;
import display.ScreenUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.jeffmony.downloaders.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class AddNewWebDialog extends CenterPopupView {
    private RadioGroup radioGroup;
    private TextInputEditText jsonInput;

    private AddSiteListener addListener;
    public AddNewWebDialog(@NonNull Context context, AddSiteListener addListener) {
        super(context);
        this.addListener = addListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_add_web_site;
    }

    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? (int) (ScreenUtils.getScreenWidth(getContext())* 0.9f) : popupInfo.maxWidth;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextInputEditText name = findViewById(R.id.input_score);
        jsonInput = findViewById(R.id.input_json_key);
        TextInputEditText uri = findViewById(R.id.input_pic);
        TextInputEditText rec = findViewById(R.id.input_rec);
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(name.getText().toString())) {
                    ToastUtils.showToastOnMainThread("名称不能为空");
                    return;
                }

                if (TextUtils.isEmpty(uri.getText().toString())) {
                    ToastUtils.showToastOnMainThread("地址不能为空");
                    return;
                }

                WebInfoDao dao = AppDbManager.getInstance(getContext()).webInfoDao();

                // Matches on the exact URL text; an existing match shows a toast and leaves the
                // dialog open.
                List<WebNativeInfo> webInfo = dao.getByUrl(uri.getText().toString());
                if (webInfo != null && webInfo.size() > 0) {
                    ToastUtils.showToastOnMainThread("该站点已存在");
                    return;
                }

                WebNativeInfo nativeInfo = new WebNativeInfo();
                nativeInfo.name = name.getText().toString();
                nativeInfo.url = uri.getText().toString();
                // Sites added from this dialog always get server 0.
                nativeInfo.server = 0;
                // rec is filled only when typed; otherwise it keeps the WebNativeInfo default.
                if (!TextUtils.isEmpty(rec.getText())) {
                    nativeInfo.rec = rec.getText().toString();
                }
                dao.insert(nativeInfo);
                // Optional callback, given the URL and name read again from the inputs after the
                // insert succeeded.
                if (addListener!=null ) {
                    addListener.onSiteAdded(uri.getText().toString(), name.getText().toString());
                }
                ToastUtils.showToastOnMainThread("站点添加成功");
                dismiss();
            }
        });
    }

    /**
     * Receives the stored URL first, then the name.
     */
    public interface AddSiteListener {
        void onSiteAdded(String url, String name);
    }
}
