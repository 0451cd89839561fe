/*
 * Registers a parse entry in the local database: a name, a parse address, an optional referer, and
 * either URL mode or JSON mode with a key. onCreate binds the inputs and lets the radio group show
 * or hide the JSON-key field. The confirm handler validates the input, rejects an address that is
 * already stored, inserts a ParseInfo and logs a MobclickAgent event. It then notifies
 * FinishListener and dismisses. The key field is reset to "url" in onCreate and replaced by any
 * non-empty JSON key typed before confirm.
 */
package com.file.function.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.ParserDao;
import app.quararex.com.common.room.data.ParseInfo;
import app.image2.ToastUtils;
import display.ScreenUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jeffmony.downloaders.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class AddNewParseDialog extends CenterPopupView {
    /**
     * The JSON key stored with the entry in JSON mode; it defaults to "url" when the key input is
     * left blank.
     */
    private String key;

    private FinishListener addListener;

    private RadioGroup radioGroup;

    private TextInputEditText refer;
    private TextInputEditText jsonInput;
    public AddNewParseDialog(@NonNull Context context, FinishListener addListener) {
        super(context);
        this.addListener = addListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_add_parse;
    }

    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? (int) (ScreenUtils.getScreenWidth(getContext())* 0.9f) : popupInfo.maxWidth;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        key = "url";
        TextInputLayout jsonLayout = findViewById(R.id.parse_input_l);
        radioGroup = findViewById(R.id.parse_group);
        refer = findViewById(R.id.parse_refer);
        TextInputEditText name = findViewById(R.id.input_score);
        jsonInput = findViewById(R.id.input_json_key);
        // Shows the JSON-key layout only for the JSON radio button and hides it for URL; that
        // visibility later decides the parse method.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                int ID = radioGroup.getCheckedRadioButtonId();
                if (ID == R.id.rbtn_url) {
                    jsonLayout.setVisibility(GONE);
                }
                if (ID == R.id.rbtn_json) {
                    jsonLayout.setVisibility(VISIBLE);
                }
            }
        });
        TextInputEditText uri = findViewById(R.id.input_pic);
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

                ParserDao dao = AppDbManager.getInstance(getContext()).parserDao();
                // Looks up existing entries by the typed address; any match shows a toast and
                // keeps the dialog open without inserting.
                List<ParseInfo> parseInfo = dao.getById(uri.getText().toString());
                if (parseInfo !=null && parseInfo.size() >0) {
                    ToastUtils.showToastOnMainThread("此解析已添加");
                    return;
                }

                ParseInfo info = new ParseInfo();
                info.setFroms("local");
                // The visible JSON-key field acts as the mode switch: visible means method 1 with
                // kwd set, otherwise method 2 with kwd left untouched.
                if (jsonLayout.isShown()) {
                    String keyStr = jsonInput.getText().toString();
                    if (!TextUtils.isEmpty(keyStr)) {
                        key = keyStr;
                    }
                    info.setMethod(1);
                    info.setKwd(key);
                }else {
                   info.setMethod(2);
                }

                // The referer is set only when it was typed; otherwise ParseInfo keeps its own
                // default.
                if (!TextUtils.isEmpty(refer.getText().toString())) {
                    info.setRefer(refer.getText().toString());
                }

                info.setParse(uri.getText().toString());
                info.setName(name.getText().toString());
                info.setEnable(true);
                // The insert runs synchronously inside the click handler, before the toast, the
                // analytics event and the listener.
                dao.insert(info);
                ToastUtils.showToastOnMainThread("解析已成功添加");
                HashMap<String, String> map = new HashMap<>();
                // Joins the address and the referer with "--@refer"; for example, address "a" with
                // no referer gives "a--@refer".
                map.put("parse_url", info.getParse() + "--@refer" + (!TextUtils.isEmpty(info.getRefer()) ? info.getRefer() : ""));
                map.put("parse_method", info.getMethod()+"");
                map.put("parse_kwd", info.getKwd()+"");
                MobclickAgent.onEvent(getContext(),"parse_event", map);
                // The listener is optional and fires only after a successful insert, before the
                // dialog closes.
                if (addListener!=null){
                    addListener.onFinish();
                }
                dismiss();
            }
        });
    }

    /**
     * Fired once for each parse entry this dialog inserts.
     */
    public interface FinishListener {
        void onFinish();
    }
}
