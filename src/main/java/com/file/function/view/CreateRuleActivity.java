/*
 * Lets the user paste a rule as JSON, checks that Gson can parse it into a RuleSourceBean, and
 * saves it to the Room rule table under a hash of its re-serialized JSON. The add button runs
 * parsing, the duplicate check and the insert, in that order, and reports each outcome with a
 * toast. The toolbar icon and the create button both open RuleEditActivity instead. The views come
 * from ButterKnife.bind, so the listeners can only be attached after that call.
 */
package com.file.function.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.ResRuleDao;
import app.quararex.com.common.room.data.ResRuleInfo;

import util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.file.function.R;
import com.file.function.rule.RuleEditActivity;
import com.google.gson.Gson;
import com.quararex.playerlib.info.RuleSourceBean;

import java.util.List;

import app.crypto.HashUtil;

@Deprecated
public class CreateRuleActivity extends AppCompatActivity {
    @BindView(R.id.backup)
    ImageView backup;
    @BindView(R.id.center_tv)
    TextView centerTv;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_view)
    FrameLayout rightView;
    @BindView(R.id.toolbar_layout)
    Toolbar toolbarLayout;
    @BindView(R.id.input_rule)
    EditText inputRule;
    @BindView(R.id.add_rule)
    TextView addRule;
    @BindView(R.id.create_rule)
    TextView createRule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_rule);
        getWindow().setStatusBarColor(Color.WHITE);
        getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN| View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Runs after setContentView so that the views exist; every @BindView field is null until
        // this call.
        ButterKnife.bind(this);
        Gson gson = new Gson();
        centerTv.setText("添加自定义规则");
        addRule.setOnClickListener(v -> {
            // An empty field stops here with a toast and no parsing.
            if(TextUtils.isEmpty(inputRule.getText())){
                ToastUtils.show("规则不能为空");
            } else {
                try{
                    // Parsing is the validation step: malformed JSON throws, and the catch below
                    // shows the exception message.
                    RuleSourceBean sourceBean = gson.fromJson(inputRule.getText().toString(), RuleSourceBean.class);
                    // A null result skips saving and shows no message.
                    if(sourceBean != null){
                        ToastUtils.show("新建规则校验通过");
                        // Re-serializing normalizes the pasted text, so the same rule pasted with
                        // different spacing gives the same JSON and therefore the same hash; that
                        // hash is both the lookup key and the stored rule id.
                        String json = gson.toJson(sourceBean);
                        ResRuleDao dao = AppDbManager.getInstance(this).resRuleDao();
                        List<ResRuleInfo> search = dao.getByRuleId(HashUtil.hash(json));
                        // Any row that already has this rule id counts as a duplicate, and nothing
                        // is inserted.
                        if(search != null && search.size() > 0){
                            ToastUtils.show("当前规则已存在");
                        } else {
                            ResRuleInfo info = new ResRuleInfo();
                            info.setName(sourceBean.getSourceName());
                            info.setRuleId(HashUtil.hash(json));
                            info.setRuleStr(json);
                            dao.insert(info);
                            ToastUtils.show("导入成功");
                        }
                    }

                } catch (Exception e){
                    ToastUtils.show(e.getMessage());
                }
            }
        });
        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setImageResource(R.drawable.option);
        rightIcon.setOnClickListener(v -> {
            RuleEditActivity.start(this);
        });
        createRule.setOnClickListener(v -> {
            RuleEditActivity.start(this);
        });
    }
}
