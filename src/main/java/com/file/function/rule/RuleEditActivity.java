/*
 * Edits one rule source across four tab pages, a parser-type spinner and a find switch. Rule JSON
 * comes in from the launch intent, the clipboard or a picked file, and applyRuleJson parses it
 * into savedBean and hands it to each page through scheduleRefresh. Back, save, copy and share
 * build a fresh bean by calling scheduleApply on every page. Save, copy and share then read that
 * bean in a runnable posted to tabLayout, so the read runs on a later UI-thread pass than those
 * calls. Saving updates or inserts a row through ResRuleDao, posts a ConfigEvent on RxBus and
 * finishes with a result. A layout listener slides the content up while the soft keyboard is open.
 */
package com.file.function.rule;

import app.util.common.ClipboardUtils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.ResRuleDao;
import app.quararex.com.common.room.data.ResRuleInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antiless.support.widget.TabLayout;
import com.zenbetro.filepicker.FilePicker;
import com.zenbetro.filepicker.R;
import com.zenbetro.filepicker.model.EssFile;
import com.file.function.rule.view.EditPageFragment;
import com.file.function.view.BaseActivity;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.quararex.playerlib.info.RuleSourceBean;
import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeRule;
import com.quararex.playerlib.util.DensityUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import app.adapter.ArrayPagerAdapter;

import app.image2.AppUtils;
import com.file.function.view.drag.DensityUtils;
import app.image2.ToastUtils;

import app.rule.source.RuleEditHelper;
import ruleutil.RuleValidator;

import events.ConfigEvent;

import app.crypto.HashUtil;

public class RuleEditActivity extends BaseActivity {
    @BindView(R.id.backup)
    ImageView backup;

    @BindView(R.id.center_tv)
    TextView centerTv;
    @BindView(R.id.check)
    SwitchCompat checkFind;
    @BindView(butterknife.R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_view)
    FrameLayout rightView;
    @BindView(R.id.toolbar_layout)
    Toolbar toolbarLayout;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.frg_pager)
    ViewPager frgPager;
    @BindView(R.id.spinner1)
    AppCompatSpinner spinner1;

    private ArrayList<Fragment> fragments;

    /**
     * The length of this array sets how many pages onCreate makes. Each page's index into it is
     * the index passed to newInstance, scheduleRefresh and scheduleApply.
     */
    public static String[] tabTitles = new String[]{"基础", "搜索", "发现", "详情"};
    /**
     * Set true when the launch intent carries rule JSON and again after an insert; false for a
     * blank start.
     */
    private boolean isNewRule;
    /**
     * MD5 of the rule JSON last loaded or saved, and empty on a blank start. saveRule falls back
     * to it to find the stored row when no row matches the source name.
     */
    private String ruleId = "";
    private Gson gson;
    /**
     * Code picked through the spinner; it stays null until the spinner reports, and buildRuleBean
     * then writes "1".
     */
    private String parserType;
    /**
     * The baseline onBackPressed compares against. It is a blank bean on a fresh start and the
     * parsed bean after a load. If Gson yields null it becomes null, and back then always shows
     * the dialog.
     */
    private RuleSourceBean savedBean;

    /**
     * Static state that other screens can reach; onDestroy resets these seven fields so nothing
     * carries into the next editing session.
     */
    public static String sPendingName = "";
    public static String sPendingUrl = "";
    public static String sPendingGroup = "";
    public static String sPendingExtra = null;
    public static AnalyzeRule sContentAnalyzeRule = null;
    public static AnalyzeRule sBookAnalyzeRule = null;
    public static String sCachedRuleStr = null;
    // 调试窗口用：列表页、详情页源码和各调试日志
    public static String listContent;
    public static String detailContent;
    public static String debugInfoLog;
    public static String ruleDebugLog;
    public static String webViewLog;

    private int screenHeight;       //屏幕高度
    private int keyboardHeight;     //键盘高度
    /**
     * A quarter of the keyboard height, e.g. 800 px gives 200; the actual slide uses a fixed 30 dp
     * instead.
     */
    private int keyboardPadding;
    /**
     * The content view that animateContentTranslation slides; onCreate looks it up by id.
     */
    private ViewGroup rootContent;

    //判断键盘是否弹出
    private boolean keyboardVisible = false;


    /**
     * Shared by every page. When a page asks for the current rule, postRuleSource builds it from
     * all four pages and delivers it on a later UI pass.
     */
    EditPageFragment.RuleSelectListener fragmentListener = new EditPageFragment.RuleSelectListener() {
        @Override
        public void onRuleSelected(RuleSourceCallback callback) {
            postRuleSource(callback);
        }
    };

    public interface RuleSourceCallback {
        void onRuleReady(RuleSourceBean bean);
    }

    /**
     * 收到当前编辑中的规则
     */
    public interface RuleSourceListener {
        void onRuleSource(RuleSourceBean bean);
    }

    /**
     * 调试窗口重新取规则时用，收到的规则交给 onRuleLoaded
     */
    public interface OnRuleLoadedListener extends RuleSourceListener {
        void onRuleLoaded(RuleSourceBean bean);

        /**
         * Lets implementers write only onRuleLoaded, since a rule arriving through onRuleSource is
         * routed there.
         */
        @Override
        default void onRuleSource(RuleSourceBean bean) {
            onRuleLoaded(bean);
        }
    }


    /**
     * onCreate reads the "rule_json_str" extra. The caller gets back request code 2001 and, after
     * a save, a "result" message.
     */
    public static void launchWithJson(Activity activity, String ruleJsonStr) {
        Intent intent = new Intent(activity, RuleEditActivity.class);
        intent.putExtra("rule_json_str", ruleJsonStr);
        activity.startActivityForResult(intent, 2001);
    }

    /**
     * Opens a blank editor under the same request code 2001, with no JSON extra.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RuleEditActivity.class);
        activity.startActivityForResult(intent, 2001);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2003 is the one pickRuleFile gives the file picker.
        if (requestCode == 2003) {
            ArrayList<EssFile> arrayList = null;
            if (data != null) {
                arrayList = data.getParcelableArrayListExtra("extra_result_selection");
            }
            // Gives up quietly when nothing came back or the first entry has no path; only the
            // first selection is ever read.
            if (arrayList == null
                    || TextUtils.isEmpty(arrayList.get(0).getAbsolutePath())) {
                return;
            }
            StringBuilder jsonBuilder = new StringBuilder();
            File rFile = new File(arrayList.get(0).getAbsolutePath());
            if (rFile.exists()) {
                try {
                    InputStream inputStream = new FileInputStream(rFile);
                    InputStreamReader ipR = new InputStreamReader(inputStream);
                    BufferedReader reader = new BufferedReader(ipR);
                    String line = "";
                    while ((line = reader.readLine()) != null) {
                        // Lines are rejoined with "\n" and the whole text is trimmed before Gson
                        // parses it. A parse error falls to the outer catch, which shows the
                        // "invalid rule" toast.
                        jsonBuilder.append(line + "\n");
                    }
                    inputStream.close();
                    RuleSourceBean ruleBean = gson.fromJson(jsonBuilder.toString().trim(), RuleSourceBean.class);
                    if (ruleBean != null) {
                        try {
                            // Once the import confirm flow calls onFinish, the bean is serialized
                            // again and applied to the pages. ruleId and applyRuleJson both hash
                            // that same string, so they agree.
                            RuleEditHelper.importRuleWithConfirm(this, ruleBean, new RuleEditHelper.FinishCallback() {

                                @Override
                                public void onFinish() {
                                    String jsonStr = gson.toJson(ruleBean);
                                    ruleId = HashUtil.md5(jsonStr);
                                    applyRuleJson(fragments, gson, jsonStr);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showToastOnMainThread("规则不合法，请检查");
                    e.printStackTrace();
                }

            }

        }
    }

    @Override
    public void onBackPressed() {
        // The bean is built from the pages and compared right away, with no post. Any difference
        // from savedBean brings up the unsaved-changes dialog.
        RuleSourceBean bean = buildRuleBean();
        if (!bean.equals(savedBean)) {
            // "是" keeps editing; "否" finishes without saving anything.
            new AlertDialog.Builder(this).setTitle("退出").setMessage("还未保存,是否继续编辑").setPositiveButton("是", (dialog, which) -> onKeepEditing(dialog, which)).setNegativeButton("否", (dialog, which) -> onLeaveConfirmed(dialog, which)).show();
        } else {
            super.onBackPressed();
        }
    }
    /**
     * Does nothing: the dialog closes itself and the user stays on this screen.
     */
    private static void onKeepEditing(DialogInterface dialog, int which) {
    }
    private void onLeaveConfirmed(DialogInterface dialog, int which) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule_edit);
        getWindow().setStatusBarColor(getResources().getColor(R.color.x_default_stausbar));
        if (AppUtils.isNightMode(this)) {
            // Turn off the dark text on the notification bar
            getWindow().getDecorView().setSystemUiVisibility(0);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        ButterKnife.bind(this);
        setSupportActionBar(toolbarLayout);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        rootContent = findViewById(com.file.parse.R.id.content);

        // Maps spinner positions 0..5 to parser codes "1","4","2","5","6","7"; applyRuleJson does
        // the reverse. Any other position leaves parserType unchanged.
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    parserType = "1";
                }

                if (position == 1) {
                    parserType = "4";
                }

                if (position == 2) {
                    parserType = "2";
                }

                if (position == 3) {
                    parserType = "5";
                }

                if (position == 4) {
                    parserType = "6";
                }
                if (position == 5) {
                    parserType = "7";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With no selection the code falls back to "4", not the "1" that buildRuleBean
                // uses for an empty value.
                parserType = "4";
            }
        });
        centerTv.setText("规则编辑");
        fragments = new ArrayList<>();
        // One page per tab title; the loop index is the page's identity in later refresh and apply
        // calls.
        for (int i = 0; i < tabTitles.length; i++) {
            EditPageFragment fragment = EditPageFragment.newInstance(i);
            fragment.setListener(fragmentListener);
            fragments.add(fragment);
        }
        ArrayPagerAdapter adapter = new ArrayPagerAdapter(this, getSupportFragmentManager(), fragments, tabTitles);
        frgPager.setAdapter(adapter);
        // With four pages, a limit of 4 keeps every page alive while other tabs are shown.
        frgPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(frgPager);
        gson = new Gson();

        String ruleStr = getIntent().getStringExtra("rule_json_str");
        // Without launch JSON, the baseline is a blank bean. With JSON, it is hashed now and
        // applied in a post, so the pages get it after onCreate returns.
        if (TextUtils.isEmpty(ruleStr)) {
            isNewRule = false;
            savedBean = new RuleSourceBean();
        } else {
            isNewRule = true;
            ruleId = HashUtil.md5(ruleStr);
            tabLayout.post(() -> loadRuleFromString(ruleStr));
        }
        View rootView = getWindow().getDecorView();
        // Runs on every global layout pass, so handleKeyboardVisibility has to guard against
        // repeated triggers itself.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> handleKeyboardVisibility(rootView));
    }

    private void loadRuleFromString(String ruleStr) {
        applyRuleJson(fragments, gson, ruleStr);
    }

    /**
     * Parses the JSON and sends it to each page. A null result shows the "add failed" toast.
     * Malformed JSON, or a parser type that is missing or not an integer, shows the "invalid rule"
     * toast. In the parser-type case, savedBean is already set and the page refreshes already
     * scheduled.
     */
    private void applyRuleJson(ArrayList<Fragment> fragments, Gson gson, String ruleStr) {
        try {
            savedBean = gson.fromJson(ruleStr, RuleSourceBean.class);
            if (savedBean != null) {
                ruleId = HashUtil.md5(ruleStr);
                for (int i = 0; i < fragments.size(); i++) {
                    EditPageFragment fragment = (EditPageFragment) fragments.get(i);
                    fragment.scheduleRefresh(i, savedBean);
                }
                // Reverse of the spinner mapping, e.g. parser type "5" selects position 3. Codes
                // outside 1, 2 and 4..7 leave the spinner where it is.
                switch (Integer.parseInt(savedBean.getParserType())) {
                    case 7:
                        spinner1.setSelection(5);
                        break;
                    case 6:
                        spinner1.setSelection(4);
                        break;
                    case 5:
                        spinner1.setSelection(3);
                        break;
                    case 4:
                        spinner1.setSelection(1);
                        break;
                    case 2:
                        spinner1.setSelection(2);
                        break;
                    case 1:
                        spinner1.setSelection(0);
                        break;
                }
                // Restores the find switch from the first stored row with the same source name;
                // when there is no match, the switch keeps its state.
                List<ResRuleInfo> ruleInfos = AppDbManager.getInstance(RuleEditActivity.this).resRuleDao().getName(savedBean.getSourceName());

                if (ruleInfos != null && ruleInfos.size() > 0) {
                    ResRuleInfo ruleInfo = ruleInfos.get(0);
                    checkFind.setChecked(ruleInfo.getEnableFind() == 1 ? true : false);

                }
            } else {
                ToastUtils.showToastOnMainThread("规则添加失败，请检查");
            }
        } catch (Exception e) {
            ToastUtils.showToastOnMainThread("规则不合法，请检查");
            e.printStackTrace();
        }

    }

    /**
     * The bean is built now and handed over in a post; a null callback is skipped.
     */
    private void postRuleSource(RuleSourceCallback callback) {
        RuleSourceBean ruleBean = buildRuleBean();
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onRuleReady(ruleBean);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131558402, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        sPendingName = "";
        sPendingGroup = "";
        sPendingUrl = "";
        sPendingExtra = null;
        sContentAnalyzeRule = null;
        sBookAnalyzeRule = null;
        sCachedRuleStr = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each action runs first, then the result of super's handling is returned for every item.
        switch (item.getItemId()) {
            case R.id.save:
                requestSave();
                break;
            case R.id.copyRule:
                copyRule();
                break;
            case R.id.shares:
                shareRule();
                break;
            case R.id.openRule:
                pasteRuleFromClipboard();
                break;
            case R.id.openLocal:
                pickRuleFile();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Single selection capped at one file. The picked file comes back through onActivityResult
     * under request code 2003.
     */
    private void pickRuleFile(){
        FilePicker
                .from(this)
                .chooseForBrowser()
                .isSingle()
                .setMaxCount(1)
                .setFileTypes("zx")
                .requestCode(2003)
                .start();
    }

    /**
     * An empty clipboard only shows a toast. Otherwise the text goes through applyRuleJson, which
     * reports any parse errors.
     */
    private void pasteRuleFromClipboard() {
        String ruleStr = ClipboardUtils.getClipText(getApplicationContext());
        if (TextUtils.isEmpty(ruleStr)) {
            ToastUtils.showToastOnMainThread("剪贴板没有任何内容");
            return;
        }
        applyRuleJson(fragments, gson, ruleStr);
    }

    /**
     * Makes a new bean on every call. The parser type falls back to "1" when unset, enableFind
     * comes from the switch, and each non-null page scheduleApply fills its own part.
     */
    private RuleSourceBean buildRuleBean() {
        RuleSourceBean bean = new RuleSourceBean();
        if (TextUtils.isEmpty(parserType)) {
            bean.setParserType("1");
        } else {
            bean.setParserType(parserType);
        }
        bean.setEnableFind(checkFind.isChecked());
        for (int i = 0; i < fragments.size(); i++) {
            EditPageFragment fragment = (EditPageFragment) fragments.get(i);
            if (fragment != null) {
                fragment.scheduleApply(i, bean);
            }
        }
        return bean;
    }

    private void requestSave() {
        RuleSourceBean bean = buildRuleBean();
        // saveRule reads the bean in a post rather than right after buildRuleBean returns.
        tabLayout.post(() -> saveRule(bean));
    }

    /**
     * A rule needs at least a source name or a source URL; one of them is enough to pass.
     */
    private void saveRule(RuleSourceBean bean) {
        if (TextUtils.isEmpty(bean.getSourceName()) && TextUtils.isEmpty(bean.getSourceUrl())) {
            ToastUtils.showToastOnMainThread("缺少关键字段，此规则无法使用");
            return;
        }
        if (gson != null) {
            String jsonStr = gson.toJson(bean);
            ResRuleDao ruleDao = AppDbManager.getInstance(this).resRuleDao();
            // An existing rule is matched by source name, or else by the id of the loaded rule. Its
            // stored ruleId is then used to fetch the row to update.
            List<ResRuleInfo> ruleInfos = ruleDao.getName(bean.getSourceName());
            // No name match falls back to the loaded rule's id. For example, after renaming a
            // loaded rule the name lookup misses, and ruleId still finds its row.
            if ((ruleInfos == null || ruleInfos.isEmpty()) && !TextUtils.isEmpty(ruleId)) {
                ruleInfos = ruleDao.getByRuleId(ruleId);
            }
            if (ruleInfos != null && ruleInfos.size() > 0) {
                // The row found is fetched again by its own stored ruleId; the update happens only
                // if that second lookup returns a row.
                ruleId = ruleInfos.get(0).getRuleId();
                List<ResRuleInfo> ruleOlds = ruleDao.getByRuleId(ruleId);
                //说明数据库存在此规则，应为修改操作
                if (ruleOlds != null && ruleOlds.size() > 0) {
                    // The updated row gets a fresh id, the MD5 of the new JSON, along with the new
                    // name, URL, JSON and find flag.
                    ruleId = HashUtil.md5(jsonStr);
                    ResRuleInfo ruleInfo = ruleOlds.get(0);
                    ruleInfo.setRuleStr(jsonStr);
                    ruleInfo.setRuleId(ruleId);
                    ruleInfo.setName(bean.getSourceName());
                    ruleInfo.setUrl(bean.getSourceUrl());
                    ruleInfo.setEnableFind(checkFind.isChecked() ? 1 : 0);
                    ruleDao.update(ruleInfo);
                    finishWithResult("规则修改成功");
                }
            } else {
                ruleId = HashUtil.md5(jsonStr);
                ResRuleInfo ruleInfo = new ResRuleInfo();
                // jsonStr was serialized before this call, so the stored ruleStr is the bean
                // exactly as it was built.
                bean.setServer(false);
                ruleInfo.setName(bean.getSourceName());
                ruleInfo.setUrl(bean.getSourceUrl());
                ruleInfo.setRuleStr(jsonStr);
                ruleInfo.setEnable(true);
                ruleInfo.setEnableFind(checkFind.isChecked() ? 1 : 0);
                ruleInfo.setRuleId(ruleId);
                ruleInfo.setOpen(true);
                ruleDao.insert(ruleInfo);
                finishWithResult("新建规则成功");
                // Set after finishWithResult, which still runs because the finish is delayed.
                isNewRule = true;
            }
            // Posted after any non-empty save, including when the second lookup found no row and
            // nothing was written.
            RxBus.get().post("res_config_json_str", new ConfigEvent());
        }
    }

    /**
     * Returns RESULT_OK with the message under "result" and finishes 300 ms later. The Handler was
     * made on the UI thread, so finish runs there too. The message is not shown on this screen.
     */
    private void finishWithResult(String message) {
        Intent data = new Intent();
        data.putExtra("result", message);
        setResult(RESULT_OK, data);

        new Handler().postDelayed(new Runnable() {
            public void run() {
                finish();
            }
        }, 300);
    }

    private void copyRule() {
        RuleSourceBean bean = buildRuleBean();
        tabLayout.post(() -> copyRuleBean(bean));
    }

    /**
     * When the validator rejects the bean, the method returns with no copy and no toast from this
     * code.
     */
    private void copyRuleBean(RuleSourceBean bean) {
        if (gson != null) {
            String jsonStr = gson.toJson(bean);
            if (!RuleValidator.isValid(bean)) {
                return;
            }
            ClipboardUtils.copyText(this, jsonStr);
            Toast.makeText(this, "规则已拷贝", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as buildRuleBean except that enableFind is never set, so the bean keeps
     * RuleSourceBean's default for it.
     */
    private void shareRule() {
        RuleSourceBean bean = new RuleSourceBean();
        if (TextUtils.isEmpty(parserType)) {
            bean.setParserType("1");
        } else {
            bean.setParserType(parserType);
        }
        for (int i = 0; i < fragments.size(); i++) {
            EditPageFragment fragment = (EditPageFragment) fragments.get(i);
            if (fragment != null) {
                fragment.scheduleApply(i, bean);
            }
        }
        tabLayout.post(() -> exportRule(bean));
    }

    private void exportRule(RuleSourceBean bean) {
        if (gson != null) {
            String jsonStr = gson.toJson(bean);
            if (!RuleValidator.isValid(bean)) {
                return;
            }
            // Hands the rule JSON as plain text to DensityUtils.shareText.
            DensityUtils.shareText(this, jsonStr);
        }
    }

    /**
     * The hidden part of the window counts as the keyboard once it exceeds a third of the root
     * height. For example, h=2400 and r.bottom=1500 give diff 900 > 800, so the content slides up;
     * it slides back once diff drops below 800. A diff of exactly h/3 changes nothing.
     * keyboardVisible stops each layout pass from re-running the animation.
     */
    private void handleKeyboardVisibility(View rootView) {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int h = rootView.getRootView().getHeight();
        int heightDiff = h - r.bottom;
        //键盘弹出
        if (heightDiff > h / 3 && !keyboardVisible) {
            keyboardVisible = true;
            screenHeight = h;
            keyboardHeight = heightDiff;
            keyboardPadding = keyboardHeight / 4;

            animateContentTranslation(DensityUtil.dp2px(this, 30.0F));
        }
        //键盘隐藏
        else if (heightDiff < h / 3 && keyboardVisible) {
            keyboardVisible = false;
            animateContentTranslation(0);
        }

    }

    /**
     * 平移动画
     */
    private void animateContentTranslation(int offset) {
        // A negative translationY moves the content up. Each call animates from the current
        // translation over 300 ms, so 0 returns it to rest.
        ObjectAnimator translation = ObjectAnimator.ofFloat(rootContent, "translationY", -offset);
        translation.setDuration(300);  // 动画时长
        translation.start();
    }

}
