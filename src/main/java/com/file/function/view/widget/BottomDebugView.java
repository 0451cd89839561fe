/*
 * Drawer popup for editing and saving a rule while two debug fragments are shown. Once the popup
 * is shown, doAfterShow looks up its views and schedules initView two seconds later. initView
 * reads the rule, its source name and a JSON search entry from the bundle, adds the log and info
 * fragments into the content frame with the info fragment hidden, and fills the editor. Text typed
 * while the editor has focus goes straight to the save listener. The save button sends the current
 * text and shows a toast, and the reset button restores the text first read from the bundle.
 */
package com.file.function.view.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import app.debuglog.DebugInfoFragment;
import app.debuglog.DebugLogFragment;
import app.image2.ToastUtils;

import com.antiless.support.widget.TabLayout;
import com.file.function.rule.holder.EditModelViewBinder;
import com.file.function.rule.view.BottomDebugWindow;
import com.google.gson.Gson;
import com.quararex.playerlib.info.RuleSourceBean;
import com.jeffmony.downloaders.R;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;
import java.util.List;

public class BottomDebugView extends DrawerPopupView {
    /**
     * Rule text as first read from the bundle; the reset button restores the editor to this value.
     */
    private String ruleText;
    SaveRuleListener saveRuleListener;
    EditModelViewBinder.EditCallback onViewListener;
    private RuleSourceBean bean;
    /**
     * Receives rule text both while typing and from the save button; when it is null, neither path
     * saves anything.
     */
    private BottomDebugWindow.RuleSaveListener listener;//保存监听
    Bundle bundle;
    FragmentManager fragmentManager;
    /**
     * Current editor text, starting equal to ruleText; this is what the save button passes to the
     * listener.
     */
    private String newRuleText;
    Context activity;
    String[] tabName = {"解析日志", "网页代码"};
    ViewPager debugPager;
    TextView debugTitle;
    EditText inputWd;
    TextView runRule;
    TabLayout tabLayout;
    private FrameLayout content;
    EditText ruleInput;
    TextView resetRule;
    TextView saveRule;
    TextView ruleHint;
    public BottomDebugView(@NonNull Activity activity, Bundle bundle, FragmentManager fragmentManager, SaveRuleListener saveRuleListener, EditModelViewBinder.EditCallback onViewListener) {
        super(activity);
        this.activity = activity;
        this.bundle = bundle;
        this.fragmentManager = fragmentManager;
        this.onViewListener = onViewListener;
    }

    /**
     * Depends on doAfterShow having found the views first. It returns early, with no fragments
     * added and an empty editor, when any of the three bundle strings is empty or the search entry
     * JSON parses to null.
     */
    private void initView() {
        String sourceName = bundle.getString("rule_hint_str");
        ruleText = bundle.getString("rule_item_str");
        String curItem = bundle.getString("rule_search_url_str");
        if (TextUtils.isEmpty(sourceName) || TextUtils.isEmpty(curItem) || TextUtils.isEmpty(ruleText)) {
            return;
        }
        // The parsed entry is kept in bean; here it only decides whether setup goes on.
        bean = new Gson().fromJson(curItem, RuleSourceBean.class);
        if (bean == null) {
            return;
        }

        DebugLogFragment logFragment = DebugLogFragment.newInstance();
        DebugInfoFragment titleFragment = DebugInfoFragment.newInstance();

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(logFragment);
        fragmentList.add(titleFragment);

        debugTitle.setText("正在调试规则：" + sourceName);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Both fragments share one frame, so hiding the info fragment leaves the log fragment as
        // the visible one.
        fragmentTransaction.add(R.id.content, logFragment);
        fragmentTransaction.add(R.id.content, titleFragment);
        fragmentTransaction.hide(titleFragment);
        // Commits at once so the fragments are attached before the method continues; the
        // state-loss variant does not throw if the host state was already saved.
        fragmentTransaction.commitNowAllowingStateLoss();
        newRuleText = ruleText;
        ruleInput.setText(newRuleText);

        ruleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The focus check skips changes made by setText, such as the initial fill, so
                // typing is what triggers saves; empty text is never passed on.
                if (ruleInput.hasFocus()) {
                    newRuleText = s.toString();
                    if (listener != null && !TextUtils.isEmpty(newRuleText)) {
                        listener.onRuleSave(newRuleText);
                    }
                }
            }
        });
        // With no save listener set, the click does nothing, not even the empty-rule toast.
        saveRule.setOnClickListener(view -> {
            if (listener != null) {
                if (TextUtils.isEmpty(newRuleText)) {
                    ToastUtils.showToastOnMainThread("当前规则为空");
                    return;
                }
                listener.onRuleSave(newRuleText);
                ToastUtils.showToastOnMainThread("已保存");
            }
        });
        resetRule.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets newRuleText directly, because the watcher only updates it while the editor
                // has focus.
                newRuleText = ruleText;
                ruleInput.setText(ruleText);
                // Puts the cursor at the end of the restored text.
                ruleInput.setSelection(ruleInput.getText().length());
            }
        });
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        // initView reads these fields, which is why it is scheduled only after this lookup.
        debugTitle = findViewById(R.id.debug_title);
        inputWd = findViewById(R.id.input_wd);
        runRule = findViewById(R.id.run_rule);
        tabLayout = findViewById(R.id.tabLayout);
        content = findViewById(R.id.content);
        ruleInput = findViewById(R.id.rule_input);
        resetRule = findViewById(R.id.reset_rule);
        saveRule = findViewById(R.id.save_rule);
        ruleHint = findViewById(R.id.rule_hint);
        // Runs initView 2000 ms later on the UI thread through the hint view's message queue.
        ruleHint.postDelayed(new Runnable() {
            @Override
            public void run() {
                initView();
            }
        },2000);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_debug_layout;
    }

    public void setOnGetBeanListener(EditModelViewBinder.EditCallback onViewListener) {
        this.onViewListener = onViewListener;

    }

    /**
     * Must be set before typing or the save button has any effect.
     */
    public void setOnSaveListener(BottomDebugWindow.RuleSaveListener listener) {
        this.listener = listener;
    }

    public interface SaveRuleListener {

    }
}
