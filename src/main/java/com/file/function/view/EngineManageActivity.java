/*
 * Shows the stored rules of one group as a two-column grid, and lets the user back them up, import
 * them, create them and edit them. The group name comes from the intent extra that start sets.
 * loadRuleItems reads every rule from the database, parses each rule string with Gson, keeps the
 * ones that match the group and wraps each in an EngineSection for the shared adapter. Backup and
 * import go through file-picker results that reach onActivityResult by request code. After any
 * change the code calls loadRuleItems and then notifyDataSetChanged; gson, items, adapter and
 * loadingPopup are created in onCreate, and those paths rely on them existing.
 */
package com.file.function.view;

import app.crypto.AppConstants;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.data.ResRuleInfo;
import app.image2.AppUtils;
import app.image2.ToastUtils;
import app.config.RuleUpdater;
import app.rule.source.RuleEditHelper;
import popup.PopupHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbetro.filepicker.FilePicker;
import com.zenbetro.filepicker.R;
import com.zenbetro.filepicker.model.EssFile;
import com.file.function.adapter.EngineSectionnViewBinder;
import com.file.function.adapter.EngineSection;
import com.file.function.domain.RuleBakInfo;
import com.file.function.rule.RuleEditActivity;
import com.file.function.view.widget.AppleManageDialog;
import com.google.gson.Gson;
import com.quararex.playerlib.info.RuleSourceBean;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import listener.OnCancelListener;
import listener.OnInputConfirmListener;
import callback.ConfirmCallback;
import listener.OnSelectListener;

import app.AppContextHolder;

public class EngineManageActivity extends BaseActivity {

    @BindView(R.id.manage_list)
    RecyclerView manageList;

    @BindView(R.id.toolbar_layout)
    Toolbar toolbarLayout;

    @BindView(R.id.center_tv)
    TextView centerTv;

    @BindView(R.id.backup)
    ImageView backup;


    @BindView(R.id.s_title)
    TextView sTitle;

    @BindView(butterknife.R.id.right_icon)
    ImageView rightIcon;

    @BindView(R.id.right_view)
    FrameLayout rightView;

    /**
     * Shared parser created in onCreate; used to read every stored rule string and to write rules
     * back to JSON.
     */
    private Gson gson;

    private MultiTypeAdapter adapter;

    /**
     * Set again from the intent on each loadRuleItems call; the code compares it with
     * AppConstants.DEFAULT_GROUP to choose between ungrouped rules and rules of one named group.
     */
    private String tabName;

    /**
     * Built in onCreate; importRules shows it, and the import finish callback or an error path
     * dismisses it.
     */
    private LoadingPopupView loadingPopup;

    /**
     * Counts finish callbacks during the current import; importRules resets it to zero before it
     * starts.
     */
    private int importedCount;

    /**
     * The same list instance is handed to the adapter each time; loadRuleItems clears it and
     * refills it in place.
     */
    private ArrayList<Object> items;

    /**
     * The group name travels under the key "tab_name_rule", which loadRuleItems reads back.
     */
    public static  void start(Context context,String tabName){

        Intent intent = new Intent(context,EngineManageActivity.class);

        intent.putExtra("tab_name_rule", tabName);

        context.startActivity(intent);
    }

    /**
     * The three request codes are checked one after another; each branch that returns early also
     * skips the adapter refresh at the end.
     */
    @Override
    protected void onActivityResult(int requestCode,  int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // The list is reloaded before the optional "result" message from the returned extras is
        // toasted.
        if (requestCode == 2001 && resultCode == Activity.RESULT_OK) {

            loadRuleItems();

            Bundle extras = data.getExtras();

            if (extras != null) {
                String result = extras.getString("result");

                ToastUtils.showToastOnMainThread(result);
            }

        }


        // The picker returns its selection under "extra_result_selection"; the dialog names only
        // the first file, and importRules reads only that entry.
        if (requestCode == 12232) {

            ArrayList<EssFile> selectResult = null;

            if (data != null) {
                selectResult = data.getParcelableArrayListExtra("extra_result_selection");
            }

            // An empty or missing selection returns quietly, before the final
            // notifyDataSetChanged.
            if (selectResult == null || selectResult.size() == 0) {
                return;
            }

            // selectResult is assigned twice, so the lambda below needs this effectively final
            // copy.
            ArrayList<EssFile> selected = selectResult;

            new PopupHelper.Builder(this)
                    .asConfirm("即将导入规则", selectResult.get(0).getName(),
                            () -> importRules(selected)
                    ).show();

        }


        // This code is requested by showBackupConfirm with a folder chooser; the chosen folder
        // becomes the backup target.
        if (requestCode == 12234 && data != null) {//备份

            ArrayList<EssFile> selectResult = data.getParcelableArrayListExtra("extra_result_selection");

            if (selectResult == null) {
                return;
            }

            backupRules(selectResult);

        }


        // Reached unless a branch above returned early.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Takes a snapshot of all rules, asks for a file name, then writes one RuleBakInfo JSON file
     * into the chosen folder. r_name holds the typed name, and r_list holds each rule's JSON with
     * sourceGroup replaced by that name, so an import puts them all into one group.
     */
    private void backupRules(ArrayList<EssFile> selectResult) {


        // Loads every rule, not just the current tab's, so a backup always covers the whole table.
        List<ResRuleInfo> rlist = AppDbManager.getInstance(this).resRuleDao().getAll();

        new PopupHelper.Builder(EngineManageActivity.this)
                .buildInputConfirm("提示", "请输入文件名", "", "例如：我的规则备份", new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {

                        if (TextUtils.isEmpty(text)) {
                            ToastUtils.showToastOnMainThread("文件名不能为空");
                            // An empty name reopens the same prompt with the same folder
                            // selection.
                            backupRules(selectResult);
                            return;
                        }

                        // Only the first selected entry is used as the target folder.
                        String savePath = selectResult.get(0).getAbsolutePath();

                        if (!TextUtils.isEmpty(savePath)) {

                            File file = new File(savePath);

                            // mkdir creates only the last path component, so the parent folder
                            // must already exist.
                            if (!file.exists())
                                file.mkdir();


                            RuleBakInfo ruleInfoList = new RuleBakInfo();

                            ArrayList<String> list = new ArrayList<>();

                            for (ResRuleInfo resRuleInfo : rlist) {
                                //将备份的列表分组名改成导出的名字
                                RuleSourceBean ruleSourceBean = gson.fromJson(resRuleInfo.getRuleStr(), RuleSourceBean.class);
                                ruleSourceBean.setSourceGroup(text);//备份时把备份组名字作为分组

                                list.add(gson.toJson(ruleSourceBean));
                            }

                            ruleInfoList.setR_name(text);
                            ruleInfoList.setR_list(list);

                            String backupData = new Gson().toJson(ruleInfoList);

                            // A name of "mine" in folder /x gives the file /x/mine.zx.
                            File f = new File(file, text + ".zx");

                            try {
                                if (!f.exists())
                                    f.createNewFile();
                                // FileOutputStream truncates an existing file of the same name;
                                // try-with-resources flushes and closes the writer before the
                                // success toast.
                                try (BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(f)))) {
                                    bw.write(backupData);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showToast(EngineManageActivity.this, "备份失败:" + e.getMessage());
                                // The return skips the success toast below.
                                return;
                            }


                            ToastUtils.showToast(EngineManageActivity.this, "成功备份文件到:" + savePath);

                        } else {
                            Toast.makeText(EngineManageActivity.this, "选择文件路径失败", Toast.LENGTH_SHORT).show();
                        }


                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                        ToastUtils.showToastOnMainThread("备份操作取消");
                    }
                }, R.layout.confirm_input_layout_xpop).show();


    }

    /**
     * Reads the first selected file in full, parses it as RuleBakInfo and hands each rule to
     * RuleEditHelper.saveRuleToDb under the backup's r_name group. Progress is counted through
     * finishCallback: every rule is meant to report once, either from the save or directly when it
     * fails. When the count reaches the list size, the list is reloaded and the popup is closed.
     */
    private void importRules(ArrayList<EssFile> selectResult) {


        // Reset so a count left from an earlier import does not end this one too early or too
        // late.
        importedCount = 0;

        // The first title uses the number of selected files as its total, so one file reads (0/1);
        // the callback later switches the total to the rule count.
        loadingPopup.setTitle(MessageFormat.format("正在导入,请稍候({0}/{1})", importedCount, selectResult.size()));
        loadingPopup.show();

        EssFile essFile = selectResult.get(0);

        String readPath = essFile.getAbsolutePath();

        // An empty path closes the popup that was just shown.
        if (TextUtils.isEmpty(readPath)) {
            loadingPopup.dismiss();
            return;
        }

        String encoding = "UTF-8";

        StringBuilder contentFromFile = new StringBuilder();

        File file = new File(readPath);

        if (file.exists()) {


            try (InputStream in = new FileInputStream(file)) {
                InputStreamReader read = new InputStreamReader(in, encoding);
                BufferedReader bufferedReader = new BufferedReader(read);
                String lineTxt;
                // readLine drops line terminators, so the lines are joined with nothing between
                // them; JSON whitespace between tokens does not depend on them.
                while ((lineTxt = bufferedReader.readLine()) != null) {
                    contentFromFile.append(lineTxt);
                }
                in.close();
            } catch (Exception e) {
                e.printStackTrace();

                ToastUtils.showToastOnMainThread("导入失败，请检查格式是否正确:" + e.getMessage());

                loadingPopup.dismiss();
                return;
            }


            try {


                RuleBakInfo ruleInfoList = gson.fromJson(contentFromFile.toString(), RuleBakInfo.class);

                // A null result, a missing list and an empty list are all rejected with the same
                // message.
                if (ruleInfoList == null || ruleInfoList.getR_list() == null || ruleInfoList.getR_list().size() <= 0) {

                    ToastUtils.showToastOnMainThread("规则导入失败，请检查格式是否正确");

                    loadingPopup.dismiss();
                    return;
                }

                // A one-element array gives the anonymous callback and the loop below a mutable
                // counter they can share.
                int[] failedCount = {0};

                RuleEditHelper.FinishCallback finishCallback = new RuleEditHelper.FinishCallback() {
                    @Override
                    public void onFinish() {
                        importedCount++;

                        // The title shows the finished count first and the total
                        // second. With 12 rules, after the third callback it reads
                        // (3/12).
                        loadingPopup.setTitle(MessageFormat.format("正在导入,请稍候({0}/{1})", importedCount, ruleInfoList.getR_list().size()));

                        // With 12 rules of which 2 failed, the twelfth callback enters here and
                        // the toast reports 10 imported.
                        if (importedCount == ruleInfoList.getR_list().size()) {


                            loadRuleItems();

                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }


                            ToastUtils.showToastOnMainThread("成功导入" + (ruleInfoList.getR_list().size() - failedCount[0]) + "个片源");

                            // Guarded because the popup may already be closed by the time the last
                            // callback arrives.
                            if (loadingPopup.isShow()) {
                                loadingPopup.dismiss();
                            }

                        }
                    }
                };

                // Each list entry is itself a JSON string and is parsed a second time into a rule.
                for (String ruleStrBef : ruleInfoList.getR_list()) {
                    RuleSourceBean ruleBean = gson.fromJson(ruleStrBef, RuleSourceBean.class);

                    // saveRuleToDb returns without calling back for a rule with no source name, so
                    // such a rule is counted here as failed.
                    if (ruleBean != null && !TextUtils.isEmpty(ruleBean.getSourceName())) {


                        try {
                            // The rule is stored under the backup's name as its group, matching
                            // what backupRules wrote.
                            RuleEditHelper.saveRuleToDb(ruleBean, ruleInfoList.getR_name(), finishCallback);
                        } catch (Exception e) {
                            e.printStackTrace();
                            failedCount[0]++;
                            // Counted as finished even though it failed, so importedCount can
                            // still reach the total and the popup closes.
                            finishCallback.onFinish();
                        }

                    } else {
                        failedCount[0]++;
                        finishCallback.onFinish();
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();

                ToastUtils.showToastOnMainThread("导入失败，请检查格式是否正确:" + e.getMessage());

                loadingPopup.dismiss();
            }

        }
    }

    /**
     * The argument is the section payload, the raw rule JSON; a null or empty payload opens
     * nothing.
     */
    private void openRuleEditor(Object ruleStr) {

        if (ruleStr == null || TextUtils.isEmpty(ruleStr.toString())) {
            return;
        }

        RuleEditActivity.launchWithJson(this, ruleStr.toString());

    }


    private void onBackClick(View view) {


        finish();
    }

    /**
     * Used after the refresh menu's delayed update check; reloads first, then notifies, as the
     * other callers do.
     */
    private void refreshRules() {
        loadRuleItems();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * On every resume, after a one-second delay, asks RuleEditHelper.fetchAndImportRule for new
     * rules; the list reloads only when that reports finished.
     */
    @Override
    protected void onResume() {
        super.onResume();


        toolbarLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                RuleEditHelper.fetchAndImportRule(EngineManageActivity.this, new RuleEditHelper.FinishCallback() {
                    @Override
                    public void onFinish() {
                        loadRuleItems();


                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
            }
        }, 1000);

    }

    /**
     * Order matters here: setContentView comes before ButterKnife.bind, and gson, items and
     * adapter must exist before loadRuleItems uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_engine_manage);

        getWindow().setStatusBarColor(this.getResources().getColor(R.color.x_default_stausbar));

        // In night mode the light-status-bar flag is cleared so the icons keep their light colour;
        // otherwise dark icons are requested.
        if (AppUtils.isNightMode(this)) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }


        gson = new Gson();


        ButterKnife.bind(this);

        setSupportActionBar(toolbarLayout);

        centerTv.setText("站源管理");


        // The later call with 100 replaces this value.
        manageList.setItemViewCacheSize(30);

        items = new ArrayList<>();


        adapter = new MultiTypeAdapter();

        adapter.register(EngineSection.class, new EngineSectionnViewBinder());


        // Two columns, one section per cell.
        manageList.setLayoutManager(new GridLayoutManager(this, 2));
        manageList.setItemViewCacheSize(100);
        manageList.setAdapter(adapter);


        loadRuleItems();


        loadingPopup = new PopupHelper.Builder(this)
                .asLoadingWithTitle("正在导入");

        backup.setOnClickListener(view -> {
            onBackClick(view);
        });


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(2131558413, menu);

        return true;
    }

    /**
     * Confirms, then opens a single-selection folder picker with request code 12234; the chosen
     * folder comes back to onActivityResult, which calls backupRules.
     */
    private void showBackupConfirm() {


        new PopupHelper.Builder(EngineManageActivity.this)
                .buildConfirm("提示", "点击确定选择文件路径，备份所有规则到本地", null, null, new ConfirmCallback() {
                    @Override
                    public void onConfirm() {

                        FilePicker.from(EngineManageActivity.this)
                                .chooseForFloder()
                                .isSingle()
                                .setMaxCount(0)
                                .requestCode(12234)
                                .start();
                    }
                }, null, false, R.layout.confirm_input_layout)
                .show();


    }


    /**
     * Handles three menu ids; each match runs its action and then falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        if (id == com.jeffmony.downloaders.R.id.refresh) {


            // Updating is offered only on the default group; it reloads after a fixed 1.5 s delay,
            // because checkUpdate gives this code no completion callback.
            if (!TextUtils.isEmpty(tabName) && tabName.equals(AppConstants.DEFAULT_GROUP)) {

                RuleUpdater mRuleUpdater = new RuleUpdater();

                mRuleUpdater.checkUpdate(this, true);

                new Handler().postDelayed(() -> {
                    refreshRules();

                }, 1500);
            } else {

                ToastUtils.showToastOnMainThread("功能正在开发中……");
            }


        }

        if (id == R.id.backup) {
            showBackupConfirm();
        }

        if (id == R.id.add) {


            // Position 0 opens AppleManageDialog seeded with defaultRuleJson; position 1 opens an
            // empty RuleEditActivity.
            String[] types = {"苹果CMS采集接口", "自定义规则"};


            new PopupHelper.Builder(this)
                    .asCenterListPlain("选择创建的规则类型", types, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {

                            if (position == 0) {
                                new PopupHelper.Builder(EngineManageActivity.this)
                                        .applyPopupInfo(new AppleManageDialog(EngineManageActivity.this, defaultRuleJson, getAppleRuleCallback())).show();

                            }

                            if (position == 1) {
                                RuleEditActivity.start(EngineManageActivity.this);
                            }

                        }
                    }).show();


        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Template rule given to AppleManageDialog as the starting values for the first creation type;
     * enable is false and sourceGroup is empty.
     */
    private String defaultRuleJson = "{\"detailActor\":\".vod_actor\",\"detailArea\":\".vod_area\",\"detailDesc\":\".vod_content\",\"detailDirector\":\".vod_director\",\"detailRemark\":\"\",\"detailYear\":\".vod_year\",\"enable\":false,\"enableFind\":false,\"exclude\":\"\",\"findActor\":\"\",\"findArea\":\"\",\"findDesc\":\"\",\"findDirector\":\"\",\"findImg\":\"\",\"findList\":\"\",\"findName\":\"\",\"findNoteUrl\":\"\",\"findRemark\":\"\",\"findUrl\":\"\",\"findYear\":\"\",\"httpHeader\":\"\",\"httpUserAgent\":\"\",\"isServer\":false,\"loginUrl\":\"\",\"parserType\":\"4\",\"parserUrl\":\"\",\"play\":\"\",\"playHeader\":\"\",\"playList\":\"\",\"playName\":\"\",\"playUrl\":\"@G$.vod_play_url\",\"recoUrl\":\"\",\"searchActor\":\"\",\"searchArea\":\"\",\"searchDesc\":\"\",\"searchDirector\":\"\",\"searchImg\":\"\",\"searchList\":\".list[*]\",\"searchName\":\"vod_name\",\"searchNoteUrl\":\"https://kuu.renrenmi.cc/api.php/provide/vod/?ac=detail&ids={$.vod_id}\",\"searchRemark\":\"vod_remarks\",\"searchUrl\":\"https://kuu.renrenmi.cc/api.php/provide/vod/?ac=list&wd=searchKey\",\"searchYear\":\"vod_time\",\"serialNumber\":0,\"sortName\":\"\",\"sortNameList\":\"\",\"sortUrlList\":\".list[*]\",\"sourceGroup\":\"\",\"sourceName\":\"喵趣视频\",\"sourceType\":\"\",\"sourceUrl\":\"https://kuu.renrenmi.cc\",\"weight\":0}";


    /**
     * onSave passes the built rule to the editor as JSON; onFinish toasts and then reloads the
     * list after 1.5 s.
     */
    private AppleManageDialog.SaveListener getAppleRuleCallback() {
        return new AppleManageDialog.SaveListener() {
            @Override
            public void onSave(RuleSourceBean ruleSourceBean) {


                RuleEditActivity.launchWithJson(EngineManageActivity.this, gson.toJson(ruleSourceBean));
            }

            @Override
            public void onFinish() {
                ToastUtils.showReusableToast(AppContextHolder.getContext(), "规则创建完成");
                new Handler().postDelayed(() -> {
                    loadRuleItems();

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }, 1500);

            }

        };
    }


    /**
     * 加载内容
     */
    private void loadRuleItems() {

        sTitle.setVisibility(View.GONE);

        // Read again on every call; a tab name with no matching rules gives an empty grid.
        tabName = getIntent().getStringExtra("tab_name_rule");

        items.clear();

        // The whole table is loaded and filtered in memory, parsing every rule string each time.
        List<ResRuleInfo> rlist = AppDbManager.getInstance(this).resRuleDao().getAll();


        List<ResRuleInfo> resRuleInfos = new ArrayList<>();


        // The default group shows rules whose sourceGroup is null or empty; any other tab shows
        // only exact, case-sensitive matches, so a rule imported under "mine" appears only on the
        // "mine" tab.
        if (tabName.equals(AppConstants.DEFAULT_GROUP)) {

            for (ResRuleInfo resRuleInfo : rlist) {

                String ruleStr = resRuleInfo.getRuleStr();

                RuleSourceBean ruleSourceBean = gson.fromJson(ruleStr, RuleSourceBean.class);

                if (TextUtils.isEmpty(ruleSourceBean.getSourceGroup())) {
                    resRuleInfos.add(resRuleInfo);
                }


            }

        } else {

            for (ResRuleInfo resRuleInfo : rlist) {

                String ruleStr = resRuleInfo.getRuleStr();

                RuleSourceBean ruleSourceBean = gson.fromJson(ruleStr, RuleSourceBean.class);


                if (!TextUtils.isEmpty(ruleSourceBean.getSourceGroup())) {


                    if (ruleSourceBean.getSourceGroup().equals(tabName)) {
                        resRuleInfos.add(resRuleInfo);
                    }
                }


            }
        }


        if (resRuleInfos.size() > 0) {

            // Each section carries the raw rule string as its payload, which the edit listener
            // passes to openRuleEditor; an exception skips only that one rule.
            for (int i = 0; i < resRuleInfos.size(); i++) {

                try {

                    EngineSection managerSection = EngineSection.builder()
                            .setEditListener((detail) -> {
                                openRuleEditor(detail);
                            })
                            .setOpen(resRuleInfos.get(i).isEnable())
                            .setPayload(resRuleInfos.get(i).getRuleStr())
                            .setType(1001)
                            .setTitle(resRuleInfos.get(i).getName())
                            .build();


                    items.add(managerSection);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }


        // Does not notify the adapter; callers that change the data call notifyDataSetChanged
        // themselves.
        adapter.setItems(items);
    }


}
