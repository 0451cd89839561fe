/*
 * Shows the stored parse entries in a two-column grid. From this screen the user can test an input
 * URL, add an entry, refresh a remote config, and back up or restore all entries as a .pbak file.
 * For backup and restore, a menu item opens a confirm popup, the popup callback launches a file
 * picker with a request code, and onActivityResult branches on that code. Backup writes the
 * Gson-serialized PBakEvent as Base64 text; restore reverses those steps and hands the event to
 * RuleEditHelper, whose callback reloads the grid through initData. Views are looked up once and
 * then kept in viewCache.
 */
package com.file.function.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.data.ParseInfo;

import app.image2.AppUtils;
import app.image2.ToastUtils;

import app.config.RuleUpdater;

import app.playlist.ParseRuleBinder;
import app.playlist.ParseRuleItem;

import com.zenbetro.filepicker.FilePicker;
import com.zenbetro.filepicker.model.EssFile;
import com.file.function.MyApp2;
import com.file.function.R;
import com.file.function.domain.PBakEvent;
import com.file.function.view.widget.AddNewParseDialog;
import com.file.function.view.x5player.FindWebview;
import com.google.gson.Gson;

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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

import codec.Base64Codec;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import popup.PopupHelper;

public final class DebugParseActivity extends AppCompatActivity {
    @NotNull
    public static final Companion Companion = new Companion();
    @Nullable
    private MultiTypeAdapter adapter;
    @Nullable
    private ArrayList<ParseRuleItem> items;
    /**
     * Keyed by view id, and filled on first lookup by findCachedView.
     */
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * These codes tell the two picker results apart in onActivityResult; any other code only
     * reaches super.
     */
    private final int restoreRequestCode = 10011;
    private final int backupRequestCode = 10010;

    public static final void start(@NotNull Activity activity) {
        Companion.start(activity);
    }

    private static final void onBackClick(DebugParseActivity activity, View view) {
        activity.finish();
    }

    private static final void onRestoreFinished(DebugParseActivity activity) {
        activity.initData();
        util.ToastUtils.show("导入完成");
    }

    private static final void onTestClick(DebugParseActivity activity, View view) {
        // A blank input does nothing; otherwise the same text is passed to FindWebview.
        if (TextUtils.isEmpty(((EditText) activity.findCachedView(R.id.input)).getText().toString()))return;
        FindWebview.start(activity,((EditText) activity.findCachedView(R.id.input)).getText().toString(), false, "", false);
    }

    private static final void onEmptyAction() {
    }

    private static final void onAddParseDone(DebugParseActivity activity) {
        activity.initData();
    }

    private static final void openFolderPicker(DebugParseActivity activity) {
        FilePicker.from(activity).chooseForFloder().isSingle().setMaxCount(0).requestCode(activity.backupRequestCode).start();
    }

    private static final void openFilePicker(DebugParseActivity activity) {
        FilePicker.from(activity).chooseForBrowser().isSingle().setMaxCount(1).setFileTypes(".pbak").requestCode(activity.restoreRequestCode).start();
    }

    /**
     * Rebuilds items from every stored ParseInfo, then reattaches the adapter and a two-column
     * grid layout. It runs on create and after an add or a restore finishes.
     */
    private final void initData() {
        if (this.items != null) {
            this.items.clear();
        }
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.parseList);
        List<ParseInfo> infos = AppDbManager.getInstance(MyApp2.Companion.getAppContext()).parserDao().getAll();
        // With no stored entries it returns right after clearing items and leaves the RecyclerView
        // as it was.
        if(infos.isEmpty())return;
        for (ParseInfo info : infos){
            if (this.items != null) {
                // The boolean argument is true only when the stored method is 1 or 3; for example,
                // method 2 gives false.
                this.items.add(new ParseRuleItem(info.getName(), info.getParse(),info.getMethod() == 1 || info.getMethod() == 3, info.getFroms()));
            }
        }
        if (this.adapter != null) {
            this.adapter.setItems(this.items);
        }
        recyclerView.setItemViewCacheSize(30);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(this.adapter);
    }

    /**
     * Returns the cached view when there is one; otherwise it calls findViewById and caches only a
     * non-null result, so a missing id is looked up again on every call.
     */
    @Nullable
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById != null) {
                map.put(Integer.valueOf(id), findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // resultCode is not checked; a null intent skips the backup branch, and the restore branch
        // returns early on it.
        if (requestCode == this.backupRequestCode && intent != null) {
            ArrayList<EssFile> selectList = intent.getParcelableArrayListExtra("extra_result_selection");
            if (selectList == null) {
                return;
            }
            // Only the first selected entry is used as the target folder.
            String path = selectList.get(0).getAbsolutePath();
            if (TextUtils.isEmpty(path)) {
                Toast.makeText(this, "选择文件路径失败", Toast.LENGTH_SHORT).show();
            } else {
                File folder = new File(path);
                if (!folder.exists()) {
                    // mkdir creates only the last path segment, so the parent folders must already
                    // exist.
                    folder.mkdir();
                }

                List<ParseInfo> infos = AppDbManager.getInstance(this).parserDao().getAll();
                if (infos.isEmpty()) {
                    ToastUtils.showToast(this, "没有可备份的解析");
                    return;
                }
                PBakEvent event = new PBakEvent();
                event.setAll(infos);
                String json = new Gson().toJson(event);
                // The name uses the first entry's name and the count; for example, a first entry
                // "A" and 5 entries give "A等5个解析.pbak". MessageFormat groups large counts, so 1000
                // becomes "1,000".
                File file = new File(folder, MessageFormat.format("{0}等{1}个解析.pbak", infos.get(0).getName(), infos.size()));
                try {
                    if (!file.exists()){
                        file.createNewFile();
                    }
                    // Base64 output is plain ASCII, so this writer's default charset and the UTF-8
                    // reader used on restore read it the same way.
                    String enText = Base64Codec.encode(json);
                    BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));
                    bw.write(enText);
                    bw.close();
                    ToastUtils.showToast(this,"成功备份" + infos.size() + "个解析到:" + path);
                } catch (Exception e){
                    e.printStackTrace();
                    ToastUtils.showToast(this,"备份失败");
                }
            }
        }
        if (requestCode == this.restoreRequestCode) {
            if (intent == null) {
                return;
            }
            ArrayList<EssFile> selectList = intent.getParcelableArrayListExtra("extra_result_selection");
            // As with backup, only the first selected file is read.
            if (selectList != null && !TextUtils.isEmpty(selectList.get(0).getAbsolutePath())) {
                StringBuilder builder = new StringBuilder();
                File file = new File(selectList.get(0).getAbsolutePath());
                if (file.exists()) {
                    try {
                        InputStream is = new FileInputStream(file);
                        InputStreamReader isr = new InputStreamReader(is, "UTF-8");
                        BufferedReader br = new BufferedReader(isr);

                        String str;
                        // readLine drops the line breaks, so the Base64 text is rejoined without
                        // them before it is decoded.
                        while ((str = br.readLine()) != null) {
                            builder.append(str);
                        }
                        // Closing the underlying stream is enough to release the file, since
                        // nothing more is read from the reader chain.
                        is.close();
                        String res = builder.toString();
                        String ders = Base64Codec.decode(res);
                        PBakEvent event = new Gson().fromJson(ders,PBakEvent.class);
                        try{
                            // A failure inside the import is only logged and shows no toast. Read,
                            // decode and Gson failures fall to the outer catch, which does show
                            // one.
                            app.rule.source.RuleEditHelper.importParserBackup(this,event,()->onRestoreFinished(this));
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "导入失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        // Only the early returns above skip this call.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_resolve);
        // The status bar color comes from the file picker library's resources.
        getWindow().setStatusBarColor(getResources().getColor(com.zenbetro.filepicker.R.color.x_default_stausbar));
        // The light status bar flag exists from API 23: dark status icons in day mode, flags
        // cleared in night mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // In night mode the flags are cleared so the status icons stay light.
            if (AppUtils.isNightMode(this)) {
                getWindow().getDecorView().setSystemUiVisibility(0);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowTitleEnabled(false);
        }
        ((TextView) findCachedView(R.id.center_tv)).setText("自定义解析");
        // Installing the toolbar as the action bar is what makes the add_parse menu items appear
        // in it.
        setSupportActionBar((Toolbar) findCachedView(R.id.toolbar_layout));
        // items and adapter must exist before initData runs, because it skips adding rows and
        // setting items when either is null.
        this.items = new ArrayList<>();
        this.adapter = new MultiTypeAdapter();
        this.adapter.register(ParseRuleItem.class, new ParseRuleBinder());
        ((TextView) findCachedView(R.id.goTest)).setOnClickListener(view -> {
            onTestClick(this, view);
        });
        ((ImageView) findCachedView(R.id.backup)).setOnClickListener(view -> {
            onBackClick(this, view);
        });
        // Loads the grid once the adapter and its ParseRuleItem binder are registered.
        initData();
    }

    @Override
    public boolean onCreateOptionsMenu(@Nullable Menu menu) {
        getMenuInflater().inflate(R.menu.add_parse, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem menuItem) {
        // The case ids come from different R classes; a case fires only when its id matches an
        // item inflated from add_parse.
        switch (menuItem.getItemId()) {
            case com.file.parse.R.id.add:
                // The dialog's completion callback reloads the grid so the new entry appears.
                new PopupHelper.Builder(this).applyPopupInfo(new AddNewParseDialog(this,()->{
                    onAddParseDone(this);
                })).show();
                break;
            case com.jeffmony.downloaders.R.id.refresh:
                RuleUpdater helper = new RuleUpdater();
                // Starts the remote config fetch, forcing it with true; this screen does not wait
                // for or show the result.
                helper.fetchEncryptedConfig(true);
                break;
            case com.file.parse.R.id.resolve_help /*2131296804*/:
                String helpStr = "添加请求头header示例：" +
                        "1.只有一个referer：referer=http://www.test.com;" +
                        "2.多个header用^分割：referer=http://test.com^user-agent=自定义UA;" +
                        "3.如果referer是解析接口+解析地址拼接的格式，那么可以直接写referer=pend_url,解析时会自动替换为拼接后的样式。目前支持普通Url拼接格式(http://xxx.xxx.com?url=),和get请求的Json格式，点击右上角加号，在对话框中按要求填写即可。";
                new PopupHelper.Builder(this).asConfirm("功能与说明",helpStr,()->{
                    onEmptyAction();
                }).show();
                break;
            case com.file.parse.R.id.restore /*2131297237*/:
                // The confirm callback opens a single-file picker limited to .pbak files, and its
                // result returns under restoreRequestCode.
                new PopupHelper.Builder(this).asConfirm("提示","从文件管理选择.pbak后缀文件",()->{
                    openFilePicker(this);
                }).show();
                break;
            case R.id.backup:
                // The confirm callback opens a folder picker whose result returns under
                // backupRequestCode.
                new PopupHelper.Builder(this).asConfirm("提示","选择目标文件夹后点击确定备份所有本地数据",()->{
                    openFolderPicker(this);
                }).show();
                break;
            default:
                break;
        }
        // Every branch falls through to super, and its result is returned even for items handled
        // above.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Holds the launch helper that the outer static start forwards to; its private constructor
     * leaves the Companion field as the only instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public final void start(@NotNull Activity activity) {
            activity.startActivity(new Intent(activity, DebugParseActivity.class));
        }
    }
}
