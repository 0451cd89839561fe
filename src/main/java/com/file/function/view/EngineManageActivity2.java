/*
 * Shows the stored site-source rules as a two-column grid of cards and lets the user create, edit,
 * refresh, import and back up rules. loadRules rebuilds the shared items list from the rule
 * database and passes it to the MultiTypeAdapter. The import, creation, refresh and resume paths
 * all end by calling it and notifying the adapter. Import reads a picked .zx file whose JSON holds
 * a list of per-rule JSON strings, saves each rule and counts completions in importedCount. Backup
 * writes the database rules out in the same format. File pickers report back through
 * onActivityResult, keyed by request code 12232 for import and 12234 for the backup folder.
 */
package com.file.function.view;

import app.config.RuleUpdater;
import app.crypto.YoukaPrefs;
import app.image2.AppUtils;
import app.image2.ToastUtils;
import app.rule.source.RuleEditHelper;
import com.file.function.adapter.EngineSection;
import app.AppContextHolder;
import callback.ConfirmCallback;
import listener.OnSelectListener;
import popup.PopupHelper;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbetro.filepicker.FilePicker;
import com.zenbetro.filepicker.R;
import com.zenbetro.filepicker.model.EssFile;
import com.file.function.MyApp2;
import com.file.function.adapter.EngineSectionnViewBinder;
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

public class EngineManageActivity2 extends BaseActivity {

    /**
     * The view fields below are filled by EngineManageActivity2_ViewBinding when ButterKnife.bind
     * runs in onCreate, and are null before that.
     */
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
    @BindView(R.id.manage_list)
    RecyclerView manageList;
    @BindView(R.id.s_title)
    TextView sTitle;
    private MultiTypeAdapter adapter;
    /**
     * Backing list handed to the adapter. loadRules clears and refills it in place, so the adapter
     * and this field share one list.
     */
    private ArrayList<Object> items;
    /**
     * Passed unchanged to AppleManageDialog when the user picks the first rule type in the add
     * menu.
     */
    private String sourceUrl;
    /**
     * Created in onCreate after the first loadRules. importRules and onRuleImported update its
     * title with a (done/total) count.
     */
    private LoadingPopupView loadingPopup;
    /**
     * Number of entries of the current import that have finished, whether saved, failed or
     * skipped. importRules resets it and onRuleImported compares it with the list size.
     */
    private int importedCount;
    private Gson gson;

    /**
     * Opens the rule editor with the payload's string form. A null payload, or one whose toString
     * is empty, is ignored. Each card's edit listener, set in loadRules, calls this.
     */
    private void openRuleEditor(Object ruleJson) {
        if (ruleJson != null) {
            if (!TextUtils.isEmpty(ruleJson.toString())) {
                RuleEditActivity.launchWithJson(this, ruleJson.toString());
            }
        }
    }

    /**
     * Asks for confirmation, then opens a single-folder chooser with request code 12234.
     * onActivityResult handles that code by writing the backup file into the chosen folder.
     */
    private void showBackupPicker() {
        new PopupHelper.Builder(this).asConfirm("提示", "点击确定选择文件路径，备份所有规则到本地", new ConfirmCallback() {
            @Override
            public void onConfirm() {
                FilePicker.from(EngineManageActivity2.this).chooseForFloder().isSingle().setMaxCount(0).requestCode(12234).start();
            }
        }).show();
    }

    /**
     * Reads only the first selected file, as UTF-8 and line by line, joining the lines without
     * separators, and parses the result into RuleBakInfo before saving each entry. onRuleImported
     * closes the popup once the count is complete; this method closes it when the backup is null
     * or has no list, or when reading or parsing throws. Example: an r_list of 3 entries shows
     * (0/3), then (1/3), (2/3) and (3/3) before the grid reloads.
     */
    private void importRules(ArrayList<EssFile> arrayList) {
        importedCount = 0;
        loadingPopup.setTitle(MessageFormat.format("正在导入,请稍候({0}/{1})", importedCount, arrayList.size()));
        loadingPopup.show();
        String absolutePath = arrayList.get(0).getAbsolutePath();
        if (!TextUtils.isEmpty(absolutePath)) {
            StringBuilder stringBuilder = new StringBuilder();
            File file = new File(absolutePath);
            if (file.exists()) {
                try {
                    InputStream inputStream = new FileInputStream(file);
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        } else {
                            stringBuilder.append(readLine);
                        }
                    }
                    inputStream.close();
                    RuleBakInfo ruleBakInfo = gson.fromJson(stringBuilder.toString(), RuleBakInfo.class);
                    // A missing or empty list is reported as a format error, so onRuleImported
                    // only ever sees a non-empty list.
                    if (ruleBakInfo == null || ruleBakInfo.getR_list() == null || ruleBakInfo.getR_list().size() <= 0) {
                        ToastUtils.showToastOnMainThread("规则导入失败，请检查格式是否正确");
                        loadingPopup.dismiss();
                        return;
                    }
                    // Each list element is itself JSON for one rule. Elements that parse to null or
                    // have no source name get no save call (saveRuleToDb would not call back) but
                    // are still counted.
                    for (String item : ruleBakInfo.getR_list()) {
                        RuleSourceBean ruleSourceBean = gson.fromJson(item, RuleSourceBean.class);
                        if (ruleSourceBean != null && !TextUtils.isEmpty(ruleSourceBean.getSourceName())) {
                            try {
                                // Saves under the backup's r_name. Completion is counted in the
                                // callback rather than after the call returns.
                                RuleEditHelper.saveRuleToDb(ruleSourceBean, ruleBakInfo.getR_name(), new RuleEditHelper.FinishCallback() {
                                    @Override
                                    public void onFinish() {
                                        onRuleImported(ruleBakInfo);
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A save that throws is still counted, so the total can reach the
                                // list size and close the popup.
                                onRuleImported(ruleBakInfo);
                            }
                        } else {
                            onRuleImported(ruleBakInfo);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToastOnMainThread("规则导入失败，请检查格式是否正确");
                    loadingPopup.dismiss();
                }
            }
        }
    }

    /**
     * Advances the shared counter and refreshes the title. Only when the counter equals the list
     * size does it reload the grid, notify the adapter, show the success toast and close the
     * popup. The toast reports the full list size, which includes entries that were skipped or
     * failed to save.
     */
    private void onRuleImported(RuleBakInfo ruleBakInfo) {
        importedCount++;
        loadingPopup.setTitle(MessageFormat.format("正在导入,请稍候({0}/{1})", importedCount, ruleBakInfo.getR_list().size()));
        if (importedCount == ruleBakInfo.getR_list().size()) {
            loadRules();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            ToastUtils.showToastOnMainThread("成功导入" + ruleBakInfo.getR_list().size() + "个片源");
            if (loadingPopup.isShow()) {
                loadingPopup.dismiss();
            }
        }
    }

    /**
     * Called by the delayed reload that the refresh menu item schedules.
     */
    private void refreshAdapter() {
        loadRules();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Rebuilds items from each ResRuleInfo in the database, making one EngineSection card per row.
     * Each card has type 1001, the rule's enabled flag as its open state, its rule string as
     * payload and its name as title. When the preference tab_info_data_mov is empty, the method
     * returns without touching the list, the adapter or sTitle.
     */
    private void loadRules() {
        String url = YoukaPrefs.getString2(MyApp2.appHolder.getContext(), "tab_info_data_mov", "");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // sTitle is hidden whenever the preference is set, even if the database holds no rules.
        sTitle.setVisibility(View.GONE);
        items.clear();
        List<ResRuleInfo> resRuleInfos = AppDbManager.getInstance(this).resRuleDao().getAll();
        if (resRuleInfos != null && resRuleInfos.size() > 0) {
            for (int i = 0; i < resRuleInfos.size(); i++) {
                // A card that fails to build is skipped, so the grid can show fewer cards than the
                // database has rows.
                try {
                    EngineSection cIntence = EngineSection.builder().setEditListener(json -> openRuleEditor(json)).
                            setOpen(resRuleInfos.get(i).isEnable())
                            .setPayload(resRuleInfos.get(i).getRuleStr())
                            .setType(1001)
                            .setTitle(resRuleInfos.get(i).getName()).build();
                    items.add(cIntence);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
        // Passes the same list object again. Callers still call notifyDataSetChanged themselves.
        adapter.setItems(items);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 2001 with RESULT_OK reloads the grid and shows the result extra's string as
        // a toast.
        if (requestCode == 2001 && resultCode == RESULT_OK) {
            loadRules();
            ToastUtils.showToastOnMainThread(intent.getExtras().getString("result"));
        }

        // 12232: rule file picked for import
        if (requestCode == 12232) {
            ArrayList arrayList;
            if (intent != null) {
                arrayList = intent.getParcelableArrayListExtra("extra_result_selection");
            } else {
                arrayList = null;
            }
            // A cancelled or empty pick returns here, before the adapter notify at the end of this
            // method.
            if (arrayList == null || arrayList.size() == 0) {
                return;
            }
            // Shows the first file's name and runs the import only after the user confirms.
            new PopupHelper.Builder(this).asConfirm("即将导入规则", ((EssFile) arrayList.get(0)).getName(), () -> importRules(arrayList)).show();
        }

        // 12234: folder picked for the rule backup
        if (requestCode == 12234 && intent != null) {
            ArrayList arrayList = intent.getParcelableArrayListExtra("extra_result_selection");
            if (arrayList == null) {
                return;
            }
            // Only the first selected path is used, and the folder is created if it does not
            // exist.
            String absolutePath = ((EssFile) arrayList.get(0)).getAbsolutePath();
            if (!TextUtils.isEmpty(absolutePath)) {
                File file = new File(absolutePath);
                if (!file.exists()) {
                    file.mkdir();
                }
                // The backup mirrors the import format: each rule's stored rule string becomes one
                // r_list entry. The fixed rule-set name serves both as r_name and as the file
                // name, with the .zx extension that the import picker filters for.
                List<ResRuleInfo> rules = AppDbManager.getInstance(this).resRuleDao().getAll();
                com.file.function.domain.RuleBakInfo bakInfo = new RuleBakInfo();
                ArrayList<String> ruleStrings = new ArrayList<>();
                for (ResRuleInfo resRuleInfo : rules) {
                    ruleStrings.add(resRuleInfo.getRuleStr());
                }
                bakInfo.setR_name("默认规则集");
                bakInfo.setR_list(ruleStrings);
                String bankStr = new Gson().toJson(bakInfo);
                File backFile = new File(file, "默认规则集.zx");
                try {
                    if (!backFile.exists()) {
                        // FileOutputStream truncates the file, so an existing backup with the same
                        // name is replaced rather than appended to.
                        backFile.createNewFile();
                    }
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(backFile)));
                    bufferedWriter.write(bankStr);
                    bufferedWriter.close();
                    // The reported count is the number of database rules, all written into this
                    // one file.
                    ToastUtils.showToast(this, "成功备份" + rules.size() + "个文件到:" + absolutePath);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(this, "备份失败");
                }
            } else {
                Toast.makeText(this, "选择文件路径失败", Toast.LENGTH_SHORT).show();
            }
        }

        // Runs for any request code, including ones not handled above, unless an earlier branch
        // returned.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_engine_manager2);
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.x_default_stausbar));
        // No flags in night mode, the light status bar flag otherwise, so the status bar content
        // follows the theme.
        if (AppUtils.isNightMode(this)) {
            getWindow().getDecorView().setSystemUiVisibility(0);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // gson must exist before loadRules or importRules parse JSON, and ButterKnife.bind must
        // run before any view field is read.
        gson = new Gson();
        ButterKnife.bind(this);
        setSupportActionBar(toolbarLayout);
        centerTv.setText("站源管理");
        manageList.setItemViewCacheSize(30);
        items = new ArrayList<>();
        adapter = new MultiTypeAdapter();
        // Each EngineSection item is drawn by EngineSectionnViewBinder. Items of any other class
        // have no registered binder.
        adapter.register(EngineSection.class, new EngineSectionnViewBinder());
        manageList.setLayoutManager(new GridLayoutManager(this, 2));
        // This later call sets the view cache to 100, replacing the 30 set above.
        manageList.setItemViewCacheSize(100);
        manageList.setAdapter(adapter);
        // items and adapter must already exist, because loadRules uses both.
        loadRules();
        // Created here, after the first load, so it exists before any import can begin.
        loadingPopup = new PopupHelper.Builder(this).asLoadingWithTitle("正在导入");
        backup.setOnClickListener(view -> onBackClicked(view));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_item, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.refresh:
                // The reload is timed at 1.5 s rather than waiting for checkUpdate, so rules that
                // arrive later show only on a later reload.
                new RuleUpdater().checkUpdate(this,true);
                new Handler().postDelayed(() -> refreshAdapter(), 1500L);
                break;
            case R.id.add:
                String[] strings = new String[]{"苹果CMS采集接口", "自定义规则"};
                new PopupHelper.Builder(this).asCenterListPlain("选择创建的规则类型", strings, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The first choice opens AppleManageDialog. Its onSave opens the editor
                        // with the bean as JSON, and its onFinish reloads the grid after 1.5 s.
                        // The second choice opens an empty editor.
                        if (position == 0) {
                            new PopupHelper.Builder(EngineManageActivity2.this).applyPopupInfo(new AppleManageDialog(EngineManageActivity2.this, sourceUrl,
                                    new AppleManageDialog.SaveListener() {
                                        @Override
                                        public void onSave(RuleSourceBean ruleSourceBean) {
                                            RuleEditActivity.launchWithJson(EngineManageActivity2.this, gson.toJson(ruleSourceBean));
                                        }

                                        @Override
                                        public void onFinish() {
                                            ToastUtils.showReusableToast(AppContextHolder.getContext(), "规则创建完成");
                                            new Handler().postDelayed(() -> {
                                                loadRules();
                                                if (adapter != null) {
                                                    adapter.notifyDataSetChanged();
                                                }
                                            }, 1500L);
                                        }
                                    }
                            )).show();
                        }
                        if (position == 1) {
                            RuleEditActivity.start(EngineManageActivity2.this);
                        }
                    }
                }).show();
                break;
            case R.id.du_list:
                // Picks a single file of type zx. The result arrives in onActivityResult as
                // request code 12232.
                FilePicker.from(this)
                        .chooseForBrowser()
                        .isSingle()
                        .setMaxCount(1)
                        .setFileTypes("zx")
                        .requestCode(12232).start();
                break;
            case R.id.backup:
                showBackupPicker();
                break;
        }
        // Returns the superclass result for every item, whether handled above or not.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen resumes: after one second on the toolbar, fetchAndImportRule
        // runs, and its completion reloads the grid.
        toolbarLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                RuleEditHelper.fetchAndImportRule(EngineManageActivity2.this, new RuleEditHelper.FinishCallback() {
                    @Override
                    public void onFinish() {
                        loadRules();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }, 1000L);
    }
}
