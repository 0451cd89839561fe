/*
 * A debugging screen for text-extraction rules. The user enters a URL, and the page is fetched
 * with Jsoup on an io thread. Its serialized HTML is shown in consol. The rule typed into
 * inputRule is then run by RuleParser against that same consol text, showing either the first
 * match or every match in parseConsol. The consol text is the only link between fetching and
 * parsing, so a page must be loaded before either parse button gives results. Tapping either
 * output view opens its full text in a popup, and the save button copies the rule to the
 * clipboard.
 */
package com.file.function.view;

import app.parse.RuleParser;

import app.util.common.ClipboardUtils;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbetro.filepicker.R;
import com.file.function.domain.parse.RuleEntity;
import com.file.function.view.widget.FullConsoleDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import app.image2.AppUtils;
import app.image2.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

import popup.PopupHelper;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Node;

public class EditRuleActivity extends BaseActivity {
    @BindView(R.id.backup)
    ImageView backup;
    @BindView(R.id.center_tv)
    TextView centerTv;
    @BindView(butterknife.R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.rightView)
    FrameLayout rightView;
    @BindView(R.id.toolbar_layout)
    Toolbar toolbarLayout;
    @BindView(R.id.consol)
    TextView consol;
    @BindView(R.id.inputUrl)
    EditText inputUrl;
    @BindView(R.id.parseConsol)
    TextView parseConsol;
    @BindView(R.id.inputRule)
    EditText inputRule;
    @BindView(R.id.goUrl)
    TextView goUrl;
    @BindView(R.id.checkParse)
    TextView checkParse;
    @BindView(R.id.saveRule)
    TextView saveRule;
    @BindView(R.id.checkParseList)
    TextView checkParseList;
    /**
     * Given blank values by initDefaultRule during onCreate.
     */
    private RuleEntity ruleEntity;
    /**
     * Holds the page-fetch subscriptions; onDestroy clears it so a request still running after the
     * screen closes no longer delivers text to its views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Inflates the safe_password_r layout as the content of a new BottomSheetDialog held only in a
     * local variable.
     */
    private void showBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.safe_password_r, null);
        bottomSheetDialog.setContentView(view);

    }

    /**
     * 解析第一条结果
     *
     * @param inputRule 输入的规则内容
     */
    private void parseFirstMatch(EditText inputRule) {
        // The page text in consol is the parse input; it is empty when no page has loaded yet, so
        // parsing stops here with a toast.
        if (TextUtils.isEmpty(consol.getText())) {
            ToastUtils.showToastOnMainThread("网页数据不存在，请先请求网页文本数据");
            return;
        }
        // The whole page text and the raw rule go to RuleParser; a null or empty result is treated
        // as no match.
        String content = RuleParser.extractFirst(consol.getText().toString(), inputRule.getText().toString());
        if (!TextUtils.isEmpty(content)) {
            parseConsol.setText(content);
            ToastUtils.showToastOnMainThread("提取成功");
        } else {
            parseConsol.setText("没有提取到任何结果，请检查规则");
        }


    }


    /**
     * 解析所有结果
     *
     * @param inputRule 输入的规则内容
     */
    private void parseAllMatches(EditText inputRule) {
        if (TextUtils.isEmpty(consol.getText())) {
            ToastUtils.showToastOnMainThread("网页数据不存在，请先请求网页文本数据");
            return;
        }
        // A null list and an empty list are handled the same way, as no matches.
        List<String> content = RuleParser.extractList(consol.getText().toString(), inputRule.getText().toString());
        StringBuilder stringBuilder = new StringBuilder();


        if (content != null && content.size() > 0) {
            // Each match is followed by a newline, so matches "a", "b", "c" give "a\nb\nc\n" and
            // the toast reports 3 elements.
            for (String s : content) {
                stringBuilder.append(s).append("\n");
            }
            parseConsol.setText(stringBuilder.toString());
            ToastUtils.showToastOnMainThread("提取成功,共" + content.size() + "个元素");
        } else {
            parseConsol.setText("没有提取到任何结果，请检查规则");
        }


    }

    @SuppressLint("AutoDispose")
    private void loadPageSource(EditText inputUrl) {
        // Because of subscribeOn, the emitter body runs on an io thread, which keeps the blocking
        // request off the main thread. Anything fetchHtml throws reaches the error consumer, which
        // shows the request-failed toast. The success consumer is empty because the text is
        // already set in doOnNext.
        disposables.add(Observable.create((ObservableOnSubscribe<String>) emitter -> {
            fetchHtml(inputUrl, emitter);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Runs after observeOn, so the view is updated on the main thread.
                        consol.setText(s);
                    }
                }).subscribe(s -> {
                }, throwable -> ToastUtils.showToastOnMainThread("请求失败")));

    }


    /**
     * Starts the rule with blank strings for the host settings and for the search and detail
     * fields that are set here, and with parser type 0.
     */
    private void initDefaultRule() {
        ruleEntity = new RuleEntity();
        RuleEntity.HostBean hostBean = new RuleEntity.HostBean();
        hostBean.setCookie("");
        hostBean.setHead("");
        hostBean.setHost_url("");
        hostBean.setHuan("");
        hostBean.setHost_url("");
        hostBean.setParser_type(0);
        hostBean.setSearch_url("");
        hostBean.setUa("");
        ruleEntity.setHost(hostBean);
        ruleEntity.setSearch_actor("");
        ruleEntity.setSearch_area("");
        ruleEntity.setSearch_desc("");
        ruleEntity.setSearch_detail_url("");
        ruleEntity.setSearch_director("");

        ruleEntity.setDetail_actor("");
        ruleEntity.setDetail_area("");
        ruleEntity.setDetail_director("");
        ruleEntity.setDetail_desc("");

        ruleEntity.setDetail_remark("");
        ruleEntity.setDetail_year("");
    }

    /**
     * Fetches the HTML content of the web page and emits it as a string using the RxJava ObservableEmitter.
     * This method is used to download the HTML from the specified URL and pass it to the emitter for further processing.
     *
     * @param inputUrl The EditText widget containing the URL of the web page to fetch.
     * @param emitter  The ObservableEmitter<String> used to emit the HTML content as a string.
     * @throws Exception if an error occurs while fetching the HTML or processing the emitter.
     */
    private static void fetchHtml(EditText inputUrl, ObservableEmitter<String> emitter) throws Exception {

        // Performs a blocking HTTP GET and parses the response into a document; its toString gives
        // the serialized HTML. A malformed URL or network failure throws here.
        Node node = Jsoup.connect(inputUrl.getText().toString()).get();
        if (node != null) {
            // Emits the page once and then completes the stream.
            emitter.onNext(node.toString());
            emitter.onComplete();
        }
    }

    /**
     * Binds a click listener to the "Save Rule" button, which validates and copies the rule text to the clipboard.
     * If the rule text is empty, a toast message is displayed indicating that the rule cannot be empty.
     * Otherwise, the rule text is copied to the clipboard and a toast message is displayed confirming the copy operation.
     */
    private void bindSaveRuleClick() {
        // Only emptiness is checked; any non-empty rule text is copied exactly as typed.
        saveRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(inputRule.getText())) {
                    Toast.makeText(EditRuleActivity.this, "规则不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardUtils.copyText(EditRuleActivity.this, inputRule.getText().toString());
                    Toast.makeText(EditRuleActivity.this, "规则已拷贝", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    private void onCheckParseClick(View view) {
        // Guards against an empty rule before running a single-match parse.
        if (TextUtils.isEmpty(inputRule.getText())) {
            ToastUtils.showToastOnMainThread("请求地址不能为空");
            return;
        }
        // Clears old output first, so a previous result is not left on screen if parseFirstMatch
        // stops for lack of page text.
        parseConsol.setText("");
        parseFirstMatch(inputRule);
    }

    private void onConsolClick(View view) {
        // With no page loaded there is nothing to enlarge; otherwise the full text opens in a
        // FullConsoleDialog popup.
        if (TextUtils.isEmpty(consol.getText().toString())) {
            return;
        }
        new PopupHelper.Builder(view.getContext())
                .applyPopupInfo(new FullConsoleDialog(view.getContext(), consol.getText().toString()))
                .show();
    }

    private void onCheckParseListClick(View view) {
        if (TextUtils.isEmpty(inputRule.getText())) {
            ToastUtils.showToastOnMainThread("请求地址不能为空");
            return;
        }
        // Clears old output first, as the single-match path does, before collecting all matches.
        parseConsol.setText("");
        parseAllMatches(inputRule);
    }

    private void onParseConsolClick(View view) {
        // Opens the parse output in the same popup as consol, but only when the output is
        // non-empty.
        if (TextUtils.isEmpty(parseConsol.getText().toString())) {
            return;
        }
        new PopupHelper.Builder(view.getContext())
                .applyPopupInfo(new FullConsoleDialog(view.getContext(), parseConsol.getText().toString()))
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind below, or the views it looks up would not
        // exist.
        setContentView(R.layout.activity_edit_rule);
        getWindow().setStatusBarColor(getResources().getColor(R.color.x_default_stausbar));

        /*
          设置状态栏是否使用深色字符
         */
        if (AppUtils.isNightMode(this)) {
            // In night mode the default light status-bar icons are kept.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            // In day mode, dark status-bar icons are requested so they stay visible on a light
            // bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // From here on the @BindView fields are non-null, and every listener below relies on this.
        ButterKnife.bind(this);

        centerTv.setText("自定义规则调试");
        goUrl.setOnClickListener(view -> {
            if (TextUtils.isEmpty(inputUrl.getText())) {
                ToastUtils.showToastOnMainThread("请求地址不能为空");
                return;
            }
            if (!inputUrl.getText().toString().startsWith("http")) {
                ToastUtils.showToastOnMainThread("请求地址不合法");
                return;
            }
            loadPageSource(inputUrl);

        });

        // The parse and popup handlers are wired only after binding, because they read the bound
        // views.
        checkParse.setOnClickListener(view -> onCheckParseClick(view));
        checkParseList.setOnClickListener(view -> onCheckParseListClick(view));
        consol.setOnClickListener(view -> onConsolClick(view));
        parseConsol.setOnClickListener(view -> onParseConsolClick(view));
        showBottomSheet();
        // Runs after the listeners are set, and runs on every onCreate, so a recreated activity
        // starts with a fresh blank rule.
        initDefaultRule();
        bindSaveRuleClick();
    }

    @Override
    protected void onDestroy() {
        // clear() disposes the running fetch while keeping the container itself usable.
        disposables.clear();
        super.onDestroy();
    }
}
