/*
 * Lists the stored rule sources as one row per distinct source group, plus at most one plugin row.
 * It imports rules either from a JSON backup file picked on the device or from a backup fetched by
 * URL. onCreate must build gson, items, the adapter and the loading popup before loadRules and
 * importRules run, since both read those fields. loadRules rebuilds the shared items list from the
 * database and hands it back to the adapter, and its callers then notify the adapter. Reloads
 * happen after file and URL imports, after a dialog save, after a 2001 result, one second after
 * each resume, and on an RxBus config event.
 */
package com.file.function.view;

import app.crypto.AppConstants;
import app.crypto.StateFlags;
import app.image2.AppUtils;
import app.image2.ToastUtils;
import app.launch.ScanLauncher;
import app.ads2.NativeAdLoader;
import app.network2.GsonResponseConverter;
import app.rule.source.RuleEditHelper;
import app.text.LongTextDecoder;
import util3.FileUtils2;
import popup.PopupHelper;
import app.AppContextHolder;

import android.annotation.SuppressLint;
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

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.data.ResRuleInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbetro.filepicker.FilePicker;
import com.zenbetro.filepicker.R;
import com.zenbetro.filepicker.model.EssFile;
import com.file.function.adapter.EngineGroup;
import com.file.function.adapter.EngineItem;
import com.file.function.adapter.EngineItemViewBinder;
import com.file.function.adapter.PluginItemViewBinder;
import com.file.function.domain.RuleBakInfo;
import com.file.function.rule.RuleEditActivity;
import com.file.function.view.widget.AppleManageDialog;
import com.google.gson.Gson;
import com.quararex.playerlib.info.RuleSourceBean;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
//import com.jeffmony.downloaders.R2;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import listener.OnCancelListener;
import listener.OnInputConfirmListener;
import callback.ConfirmCallback;
import listener.OnSelectListener;

import events.ConfigEvent;

public class EnginePreManageActivity extends BaseActivity {


    @BindView(R.id.backup)
    ImageView backup;
    @BindView(R.id.center_tv)
    TextView centerTv;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.rightView)
    FrameLayout rightView;
    @BindView(R.id.toolbar_layout)
    Toolbar toolbarLayout;
    @BindView(R.id.manageList)
    RecyclerView manageList;

    /**
     * Multi-type adapter that draws EngineItem rows with EngineItemViewBinder and EngineGroup rows
     * with PluginItemViewBinder, as registered in onCreate.
     */
    private MultiTypeAdapter adapter;
    /**
     * Backing list shared with the adapter; loadRules clears and refills it in place, so the same
     * list object stays set on the adapter.
     */
    private ArrayList<Object> items;
    /**
     * Passed to AppleManageDialog when a rule is added from the import menu; the shown code does
     * not change it after this initialisation.
     */
    private String groupName = LongTextDecoder.toText(-34503226067281L);

    private Gson gson;
    @BindView(R.id.s_title)
    TextView sTitle;

    /**
     * Created in onCreate after the first loadRules; importRules shows it, updates its title with
     * progress and dismisses it, so an import cannot start before onCreate has run.
     */
    private LoadingPopupView loadingPopup;
    /**
     * Given to every row built by loadRules; it drops the deleted row from the adapter's list and
     * redraws the whole list, with no database reload in this code.
     */
    EngineItemViewBinder.OnItemDeleteListener itemDeleteListener = new EngineItemViewBinder.OnItemDeleteListener() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onItemDelete(EngineItem item) {
            if (adapter != null) {
                adapter.getItems().remove(item);
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Asks for confirmation first, then opens the picker in single folder mode with request code
     * 12234 and a max count of 0.
     */
    private void pickFolder() {
        new PopupHelper.Builder(this).asConfirm(LongTextDecoder.toText(-39386603882833L),
                LongTextDecoder.toText(-39399488784721L)
                , new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        FilePicker.from(EnginePreManageActivity.this)
                                .chooseForFloder()
                                .isSingle()
                                .setMaxCount(0)
                                .requestCode(12234)
                                .start();

                    }
                }).show();
    }

    /**
     * Serves as the completion callback of fetchAndImportRule, so rules fetched there appear once
     * it finishes.
     */
    private void refreshList() {
        loadRules();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    // number of rules saved from the backup file so far
    private int processedCount;

    // number of rules saved from the downloaded backup so far
    private int importedCount;

    /**
     * Reads the first picked file as one RuleBakInfo JSON document and saves each listed rule
     * through RuleEditHelper, counting completions in processedCount so the popup title shows
     * total and progress. Only list.get(0) is read, and the elements must be EssFile, which the
     * 12232 result path supplies.
     */
    private void importRules(ArrayList list) {
        // Reset per import, because the callback below compares this shared counter with the rule
        // count to detect the last save.
        processedCount = 0;
        loadingPopup.setTitle(MessageFormat.format(LongTextDecoder.toText(-39876230154577L), list.size(), processedCount));
        loadingPopup.show();
        EssFile essFile = (EssFile) list.get(0);
        if (!TextUtils.isEmpty(essFile.getAbsolutePath())) {
            StringBuilder content = new StringBuilder();
            File file = new File(essFile.getAbsolutePath());
            if (file.exists()) {
                try {
                    // The file is decoded with the charset named by the decoded text, and its
                    // lines are appended without separators, so the parser sees one continuous
                    // string.
                    InputStream instream = new FileInputStream(file);
                    InputStreamReader inputreader
                            = new InputStreamReader(instream, LongTextDecoder.toText(-39953539565905L));
                    BufferedReader buffreader = new BufferedReader(inputreader);
                    String line = null;
                    //分行读取
                    while ((line = buffreader.readLine()) != null) {
                        content.append(line);
                    }
                    instream.close();
                    RuleBakInfo ruleBakInfo = gson.fromJson(content.toString(), RuleBakInfo.class);
                    // A missing or empty rule list ends the import at once with an error toast and
                    // a dismissed popup; nothing is saved.
                    if (ruleBakInfo != null && ruleBakInfo.getR_list() != null && ruleBakInfo.getR_list().size() > 0) {
                        RuleEditHelper.FinishCallback finishCallback = new RuleEditHelper.FinishCallback() {
                            @Override
                            public void onFinish() {
                                processedCount = processedCount + 1;
                                loadingPopup.setTitle(MessageFormat.format(LongTextDecoder.toText(-34387261950289L), ruleBakInfo.getR_list().size(), processedCount));
                                // Reload, toast and dismissal run once, when the count
                                // equals size; with 5 rules that is the fifth
                                // finished save.
                                if (processedCount == ruleBakInfo.getR_list().size()) {
                                    loadRules();
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }

                                    // The toast reports the full list size, which includes entries
                                    // that were skipped or whose save threw.
                                    ToastUtils.showToastOnMainThread(LongTextDecoder.toText(-34464571361617L) + ruleBakInfo.getR_list().size() + LongTextDecoder.toText(-34486046198097L));
                                    if (loadingPopup.isShow()) {
                                        loadingPopup.dismiss();
                                    }
                                }

                            }
                        };
                        for (String r1 : ruleBakInfo.getR_list()) {
                            // Each entry is parsed on its own; an entry that parses to null or has
                            // no source name is skipped (saveRuleToDb would not call back) but
                            // still counted.
                            RuleSourceBean ruleSourceBean = gson.fromJson(r1, RuleSourceBean.class);
                            if (ruleSourceBean != null && !TextUtils.isEmpty(ruleSourceBean.getSourceName())) {
                                try {
                                    // Rules are saved with the backup's r_name as the second
                                    // argument rather than their own source group, unlike the URL
                                    // import.
                                    RuleEditHelper.saveRuleToDb(ruleSourceBean, ruleBakInfo.getR_name(), finishCallback);
                                } catch (Exception e) {
                                    // A failing save is logged, counted, and the loop goes on with
                                    // the next entry.
                                    e.printStackTrace();
                                    finishCallback.onFinish();
                                }
                            } else {
                                finishCallback.onFinish();
                            }
                        }
                    } else {
                        ToastUtils.showToastOnMainThread(LongTextDecoder.toText(-39979309369681L));
                        loadingPopup.dismiss();
                    }
                } catch (Exception e) {
                    // Read or parse failures of the whole file are logged and reported.
                    e.printStackTrace();
                    loadingPopup.dismiss();
                    ToastUtils.showToastOnMainThread(LongTextDecoder.toText(-39979309369681L));
                }
            } else {
                // A path that no longer exists closes the popup without any toast.
                loadingPopup.dismiss();
            }
        }
    }

    /**
     * Runs RuleEditHelper.fetchAndImportRule with refreshList as its callback; onResume triggers
     * it one second after each resume.
     */
    private void scheduleRefresh() {
        RuleEditHelper.fetchAndImportRule(EnginePreManageActivity.this, () -> refreshList());
    }

    /**
     * Rebuilds items from every stored ResRuleInfo: each rule string is parsed to read its group,
     * and gList keeps the groups already seen, so only the first rule of a group becomes a row.
     * For stored groups A, empty, A, B the rows are A, the default group and B, three in all, each
     * holding the first matching bean.
     */
    private void loadRules() {
        sTitle.setVisibility(View.GONE);
        items.clear();
        List<ResRuleInfo> ruleInfos = AppDbManager.getInstance(this).resRuleDao().getAll();
        ArrayList gList = new ArrayList();
        for (ResRuleInfo bean : ruleInfos) {
            RuleSourceBean source = gson.fromJson(bean.getRuleStr(), RuleSourceBean.class);
            // An empty group falls under AppConstants.DEFAULT_GROUP, so all ungrouped rules share
            // one row.
            if (TextUtils.isEmpty(source.getSourceGroup())) {
                if (!gList.contains(AppConstants.DEFAULT_GROUP)) {
                    EngineItem item = new EngineItem(AppConstants.DEFAULT_GROUP, bean, LongTextDecoder.toText(-39532632770897L), itemDeleteListener);
                    gList.add(AppConstants.DEFAULT_GROUP);
                    items.add(item);
                }

            } else {

                if (!gList.contains(source.getSourceGroup())) {
                    EngineItem item = new EngineItem(source.getSourceGroup(), bean, LongTextDecoder.toText(-39536927738193L), itemDeleteListener);
                    gList.add(source.getSourceGroup());
                    items.add(item);
                }

            }
        }
        // With plugins enabled, one plugin row is added when the first file listed in the plugin
        // folder under the app's files directory has the expected suffix; its subtitle shows the
        // formatted file size.
        if (AppConstants.PLUGIN_ENABLED) {
            File file1 = new File(AppContextHolder.getContext().getFilesDir().getAbsolutePath() + LongTextDecoder.toText(-39541222705489L));

            if (file1.exists() && file1.isDirectory()) {
                File[] list = file1.listFiles();
                if (list != null && list.length > 0) {
                    // File.listFiles guarantees no order, so which file is checked here depends on
                    // the file system when the folder holds more than one.
                    File soFile = list[0];
                    if (soFile.getName().endsWith(LongTextDecoder.toText(-39605647214929L))) {
                        EngineGroup group = new EngineGroup(LongTextDecoder.toText(-39627122051409L), LongTextDecoder.toText(-39661481789777L) + FileUtils2.formatSize(soFile.length()), itemDeleteListener);
                        gList.add(LongTextDecoder.toText(-39682956626257L));
                        items.add(group);
                    }
                }
            }

        }

        // Callers follow this with notifyDataSetChanged, except onCreate, which attached the
        // adapter just before.
        adapter.setItems(items);
    }

    /**
     * Static entry point that starts this activity with an explicit intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EnginePreManageActivity.class);
        context.startActivity(intent);
    }

    /**
     * Delivered on the main thread for events posted with the res_config_json_str tag; the null
     * checks matter because onCreate registers before items and the adapter are created.
     */
    @Subscribe(tags = {@Tag("res_config_json_str")}, thread = EventThread.MAIN_THREAD)
    public void OnlisenLogOut(ConfigEvent event) {
        if (event != null) {
            if (adapter == null || items == null || gson == null) return;

            loadRules();
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2001 with RESULT_OK reloads the list and toasts a message read from the
        // result extras.
        if (requestCode == 2001 && resultCode == RESULT_OK) {
            loadRules();
            ToastUtils.showToastOnMainThread(data.getExtras().getString(LongTextDecoder.toText(-39717316364625L)));
        }
//        调用浏览器选中文件后返回

        if (requestCode == 12232) {
            ArrayList<EssFile> files = data != null
                    ? data.getParcelableArrayListExtra(LongTextDecoder.toText(-39747381135697L))
                    : null;
            if (files == null || files.size() == 0) {
                return;
            }
            // Shows the picked file name in a confirm popup, and the import runs only if the user
            // confirms.
            new PopupHelper.Builder(this).asConfirm(LongTextDecoder.toText(-39846165383505L)
                    , files.get(0).getName(), () -> importRules(files)).show();
        }

        // Redraws after the other results, including request codes this method does not handle.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_engine_pre_manage);
        getWindow().setStatusBarColor(getResources().getColor(R.color.x_default_stausbar));

        // Night mode clears the system UI flags, while day mode asks for dark status bar icons
        // over the light bar.
        if (AppUtils.isNightMode(this)) {
            getWindow().getDecorView().setSystemUiVisibility(0);
        } else {
            // 设置状态栏字体为黑色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        gson = new Gson();
        // Registered before the list and adapter exist, which is why the subscriber checks for
        // nulls; onDestroy unregisters.
        RxBus.get().register(this);
        // Binding has to come before any use of the @BindView fields below.
        ButterKnife.bind(this);
        setSupportActionBar(toolbarLayout);
        centerTv.setText(LongTextDecoder.toText(-39489683097937L));
        manageList.setItemViewCacheSize(30);
        items = new ArrayList<>();
        adapter = new MultiTypeAdapter();
        adapter.register(EngineItem.class, new EngineItemViewBinder());
        adapter.register(EngineGroup.class, new PluginItemViewBinder());

        manageList.setLayoutManager(new LinearLayoutManager(this));
        // Replaces the cache size of 30 set above.
        manageList.setItemViewCacheSize(100);
        manageList.setAdapter(adapter);
        // The first load runs before loadingPopup exists, which works because loadRules does not
        // touch the popup.
        loadRules();
        loadingPopup = new PopupHelper.Builder(EnginePreManageActivity.this)
                .asLoadingWithTitle(LongTextDecoder.toText(-39511157934417L));
        backup.setOnClickListener(v -> {
            finish();
        });
        // When StateFlags.enabled is false, the scanner is opened and a native ad is placed in the
        // fragment_adv container.
        if (!StateFlags.enabled) {
            new ScanLauncher().openScanner(this);
            new NativeAdLoader().showAd(this, (FrameLayout) findViewById(R.id.fragment_adv));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_rule, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in onCreate so the bus stops delivering events to this
        // instance.
        RxBus.get().unregister(this);

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Offers two choices: position 0 opens AppleManageDialog for a new rule, and position
            // 1 opens RuleEditActivity empty.
            case R.id.action_import: {
                String[] strings = new String[]{LongTextDecoder.toText(-39184740419921L), LongTextDecoder.toText(-39227690092881L)};
                new PopupHelper.Builder(this).asCenterListPlain(LongTextDecoder.toText(-39253459896657L), strings, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        if (position == 0) {
                            new PopupHelper.Builder(EnginePreManageActivity.this)
                                    .applyPopupInfo(new AppleManageDialog(EnginePreManageActivity.this, groupName, new AppleManageDialog.SaveListener() {
                                        @Override
                                        public void onSave(RuleSourceBean ruleSourceBean) {
                                            // The dialog's bean reaches the editor as a JSON
                                            // string.
                                            RuleEditActivity.launchWithJson(EnginePreManageActivity.this, gson.toJson(ruleSourceBean));
                                        }

                                        @Override
                                        public void onFinish() {
                                            ToastUtils.showReusableToast(AppContextHolder.getContext(), LongTextDecoder.toText(-34236938094929L));

                                            // Waits 1500 ms after the toast before reloading the
                                            // list.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    refreshAfterSave();
                                                }
                                            }, 1500);
                                        }
                                    })).show();

                        }
                        if (position == 1) {
                            RuleEditActivity.start(EnginePreManageActivity.this);
                        }
                    }
                }).show();

            }
            break;
            // Asks for a URL, fetches it with Kalle as a RuleBakInfo through
            // GsonResponseConverter, and saves each parsed rule under its own source group.
            case R.id.action_link: {
                new PopupHelper.Builder(EnginePreManageActivity.this).buildInputConfirm(LongTextDecoder.toText(-39309294471505L),
                        LongTextDecoder.toText(-39322179373393L),
                        LongTextDecoder.toText(-39352244144465L), LongTextDecoder.toText(-39356539111761L),
                        new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                // Empty input sends no request.
                                if (!TextUtils.isEmpty(text)) {
                                    Kalle.get(text).converter(new GsonResponseConverter())
                                            .perform(new SimpleCallback<RuleBakInfo>() {
                                                @Override
                                                public void onException(Exception e) {
                                                    super.onException(e);
                                                    ToastUtils.showToastOnMainThread(LongTextDecoder.toText(-34314247506257L));
                                                }

                                                @Override
                                                public void onResponse(SimpleResponse<RuleBakInfo, String> response) {
                                                    // A failed or empty response does nothing further.
                                                    if (response.isSucceed() && response.succeed() != null) {
                                                        // A missing rule list is treated as empty.
                                                        List<String> jsonList = response.succeed().getR_list();
                                                        if (jsonList == null) jsonList = new ArrayList<>();
                                                        importedCount = 0;
                                                        for (String source : jsonList) {
                                                            RuleSourceBean ruleSourceBean = gson.fromJson(source, RuleSourceBean.class);
                                                            // Entries that parse to null are skipped and not
                                                            // counted; unlike the file import, an empty source
                                                            // name is not filtered out here.
                                                            if (ruleSourceBean == null) continue;
                                                            RuleEditHelper.saveRuleToDb(ruleSourceBean, ruleSourceBean.getSourceGroup(), new RuleEditHelper.FinishCallback() {
                                                                @Override
                                                                public void onFinish() {
                                                                    importedCount = importedCount + 1;
                                                                }
                                                            });
                                                        }
                                                        // The list is reloaded and the toast shows
                                                        // importedCount as it stands once the loop ends.
                                                        if (adapter != null) {
                                                            loadRules();
                                                            adapter.notifyDataSetChanged();
                                                        }
                                                        ToastUtils.showToastOnMainThread(LongTextDecoder.toText(-34267002866001L) + importedCount + LongTextDecoder.toText(-34297067637073L));
                                                    }
                                                }
                                            });
                                }
                            }
                        }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                }, R.layout.input_layout).show();
            }
            break;
            case R.id.action_backup: {
                pickFolder();
            }
            break;
            // Opens the file browser for a single file of the type given to setFileTypes; the
            // result returns to onActivityResult under 12232.
            case R.id.action_new:
                FilePicker.from(EnginePreManageActivity.this)
                        .chooseForBrowser()
                        .isSingle()
                        .setMaxCount(1)
                        .setFileTypes(LongTextDecoder.toText(-39296409569617L))
                        .requestCode(12232)
                        .start();
                break;

            default:
                break;
        }

        // Each handled case breaks and still reaches super, whose return value is passed back.
        return super.onOptionsItemSelected(item);
    }

    //刷新显示后数据
    private void refreshAfterSave() {

        // Called 1500 ms after a dialog save so the new rule shows up.
        loadRules();
        if (adapter != null) adapter.notifyDataSetChanged();
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Posted on the toolbar with a one-second delay, so scheduleRefresh runs again on every
        // resume.
        toolbarLayout.postDelayed(() -> {
            scheduleRefresh();
        }, 1000L);
    }
}
