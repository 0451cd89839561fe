/*
 * Shows a bottom-sheet panel for testing one rule of a rule source while it is being edited.
 * newInstance packs the arguments. onCreateView binds the views, and initViews parses the source
 * JSON, builds a three-tab navigator over three child fragments and wires the buttons. The run
 * button goes through RunRuleClickListener and the run listener to the log fragment. The second
 * run button evaluates the rule locally in executeRule against page content held in static fields
 * of RuleEditActivity. Rule edits are kept in ruleText and passed to the save listener, and
 * onDestroyView drops pending subscriptions before unbinding the views.
 */
package com.file.function.rule.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.antiless.support.widget.TabLayout;
import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.VideoVo;
import com.zenbetro.filepicker.R;
import com.file.function.rule.RuleEditActivity;
import com.file.function.rule.holder.EditModelViewBinder;
import com.file.function.view.widget.BottomSheetFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.quararex.playerlib.info.RuleSourceBean;
import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeRule;
import com.quararex.playerlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import app.debuglog.DebugInfoFragment;

import app.debuglog.DebugLogFragment;

import app.debuglog.WebViewLogFragment;

import app.image2.ToastUtils;

import app.search.DetailParser;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

import ui.UiUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.NavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.PagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.PagerTitleView;

import net.lucode.hackware.magicindicator.IndicatorHelper;

public class BottomDebugWindow extends BottomSheetFragment {

    /**
     * Header text, set by initViews to a fixed prefix followed by the rule hint argument.
     */
    @BindView(R.id.debug_title)
    TextView debugTitle;

    private Unbinder unbinder;

    /**
     * Holds the detail-fetch subscriptions started by executeRule; onDestroyView clears it so
     * their callbacks stop before the result view is unbound.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Search word typed by the user; RunRuleClickListener requires it to be non-empty and passes
     * it on to the log fragment's test.
     */
    @BindView(R.id.input_wd)
    EditText inputWd;

    @BindView(R.id.run_rule)
    TextView runRule;

    @BindView(R.id.x_title_tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.x_title_magicTor)
    MagicIndicator magicTor;

    @BindView(R.id.debug_view)
    FrameLayout debugView;

    /**
     * Editable rule text; a watcher added in initViews keeps ruleText in step with focused edits.
     */
    @BindView(R.id.rule_input)
    EditText ruleInput;

    @BindView(R.id.run_x_rule)
    TextView runXRule;

    /**
     * Output of executeRule: an element count, a string result, a first item's play URL or title,
     * or the text "null".
     */
    @BindView(R.id.x_result)
    TextView xResult;

    @BindView(R.id.save_rule)
    TextView saveRule;

    @BindView(R.id.rule_hint)
    TextView ruleHint;
    /**
     * Page index from the arguments. 0 disables executeRule, 1 and 2 use the list page content and
     * sContentAnalyzeRule, and any other value uses the detail content and sBookAnalyzeRule.
     */
    private int currIndex;
    /**
     * Initial rule text from the arguments; initViews wires nothing unless it is non-empty.
     */
    private String ruleItem;
    /**
     * Parsed from the source JSON argument and replaced by RuleLoadCallback with each reloaded
     * bean. The static accessors below are how the package helpers reach this private field.
     */
    private RuleSourceBean ruleSource;
    /**
     * Package-private so RunRuleClickListener can hand it the load callback; it stays null unless
     * setRunListener is called.
     */
    EditModelViewBinder.EditCallback runListener;
    /**
     * A value of 1 treats the rule as a list rule and reports how many elements it selects; any
     * other value evaluates the rule to a string.
     */
    private int runType;
    /**
     * Key of the rule field under test; playList, playUrl and playName also trigger a detail fetch
     * in executeRule.
     */
    private String runKey;
    /**
     * Child fragments in tab order (log, page source, WebView log), matching titles so that a tab
     * index selects the fragment with the same index.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Rule text used by executeRule and saveRule; it starts as ruleItem and then follows focused
     * edits of ruleInput.
     */
    private String ruleText;

    /**
     * Tab captions; the navigator shows one tab per entry, in this order.
     */
    private static final String[] tabTitles = new String[]{
            "解析日志",
            "网页源码",
            "Webview日志"
    };

    private List<String> titles = Arrays.asList(tabTitles);

    /**
     * Receives the current rule text on each focused non-empty edit and on each press of the save
     * button.
     */
    private RuleSaveListener saveListener;

    String[] tabTitleArray = new String[]{"解析日志"};

    /**
     * RunRuleClickListener and RuleLoadCallback read and replace ruleSource only through these two
     * static methods.
     */
    static RuleSourceBean getRuleSource(BottomDebugWindow window) {
        return window.ruleSource;
    }

    static void setRuleSource(BottomDebugWindow window, RuleSourceBean bean) {
        window.ruleSource = bean;
    }

    /**
     * Runs the edited rule against the page content that getPageContent picks for currIndex, and
     * writes the outcome to xResult. Index 0 does nothing. Any exception is only printed, so
     * xResult keeps its previous text.
     */
    private void executeRule(View view) {
        if (currIndex == 0) {
            return;
        }
        // For example, currIndex 2 reads RuleEditActivity.listContent, while currIndex 3 reads
        // detailContent.
        String pageContent = getPageContent(currIndex);
        AnalyzeRule analyzeRule = new AnalyzeRule();
        analyzeRule.setContent(pageContent);
        // Built from the current rule source; only the three play branches below use it.
        DetailParser detailParser = new DetailParser(ruleSource.getSourceUrl(), ruleSource);
        if (analyzeRule.getContent() != null) {
            try {
                // With runType 1, getElements applies the rule as a list rule and the number of
                // matches is shown. When it finds nothing, the analyzer's toString is shown
                // instead.
                if (runType == 1) {
                    List<?> elements = analyzeRule.getElements(ruleText);
                    if (elements != null && elements.size() > 0) {
                        xResult.setText("列表item数：" + elements.size());
                    } else {
                        xResult.setText(analyzeRule.toString());
                    }
                } else {
                    // String rules are evaluated by the shared static analyzer that fits the page:
                    // sContentAnalyzeRule for index 1 or 2, sBookAnalyzeRule otherwise. The local
                    // analyzer only gates on content here.
                    String result = (currIndex == 1 || currIndex == 2 ? RuleEditActivity.sContentAnalyzeRule : RuleEditActivity.sBookAnalyzeRule).getString(ruleText);
                    // For these search keys the same analyzer is asked again and its result is
                    // shown; in either branch an empty result shows "null".
                    if (runKey.equals("searchImg") || runKey.equals("searchDesc") ||
                            runKey.equals("searchActor") || runKey.equals("searchArea") ||
                            runKey.equals("searchDirector") || runKey.equals("searchNoteUrl") ||
                            runKey.equals("searchName") || runKey.equals("searchYear")) {
                        String searchResult = (currIndex == 1 || currIndex == 2 ? RuleEditActivity.sContentAnalyzeRule : RuleEditActivity.sBookAnalyzeRule).getString(ruleText);
                        xResult.setText(!TextUtils.isEmpty(searchResult) ? searchResult : "null");
                    } else {
                        xResult.setText(TextUtils.isEmpty(result) ? "null" : result);
                    }
                    // The play keys also parse RuleEditActivity.detailContent through DetailParser
                    // on an IO thread and write to xResult on the main thread, replacing the
                    // string just shown.
                    if (runKey.equals("playList")) {
                        CommonVideoVo videoVo = new CommonVideoVo();
                        // The new video object carries the source URL and the search note URL into
                        // fetchDetail.
                        videoVo.setTagurl(ruleSource.getSourceUrl());
                        videoVo.setNoteUrl(ruleSource.getSearchNoteUrl());
                        // Added to disposables so that onDestroyView can cancel it. Fetch errors
                        // are only printed and leave the string result on screen.
                        disposables.add(detailParser.fetchDetail(RuleEditActivity.detailContent, videoVo)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<CommonVideoVo>() {
                                    @Override
                                    public void accept(CommonVideoVo commonVideoVo) throws Exception {
                                        // Each level is checked before indexing, so an empty or
                                        // missing first group shows a message instead of throwing.
                                        if (commonVideoVo.getGroupVideos() != null
                                                && commonVideoVo.getGroupVideos().size() > 0
                                                && commonVideoVo.getGroupVideos().get(0) != null
                                                && commonVideoVo.getGroupVideos().get(0).size() > 0) {
                                            // Only the first group is counted; for example, 12
                                            // items in group 0 and 5 in group 1 show 12.
                                            xResult.setText("列表item数量：" + commonVideoVo.getGroupVideos().get(0).size());
                                        } else {
                                            xResult.setText("列表为空");
                                        }
                                    }
                                }, Throwable::printStackTrace));
                    } else if (runKey.equals("playUrl")) {
                        CommonVideoVo videoVo = new CommonVideoVo();
                        videoVo.setTagurl(ruleSource.getSourceUrl());
                        videoVo.setNoteUrl(ruleSource.getSearchNoteUrl());
                        disposables.add(detailParser.fetchDetail(RuleEditActivity.detailContent, videoVo)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<CommonVideoVo>() {
                                    @Override
                                    public void accept(CommonVideoVo commonVideoVo) throws Exception {
                                        if (commonVideoVo.getGroupVideos() != null
                                                && commonVideoVo.getGroupVideos().size() > 0
                                                && commonVideoVo.getGroupVideos().get(0) != null
                                                && commonVideoVo.getGroupVideos().get(0).size() > 0) {
                                            // The first item of the first group supplies the play
                                            // URL.
                                            ArrayList<VideoVo> videoVos = commonVideoVo.getGroupVideos().get(0);
                                            VideoVo firstEpisode = videoVos.get(0);
                                            xResult.setText(firstEpisode.getPlayUrl());
                                        } else {
                                            xResult.setText("null");
                                        }
                                    }
                                }, Throwable::printStackTrace));
                    } else if (runKey.equals("playName")) {
                        CommonVideoVo videoVo = new CommonVideoVo();
                        videoVo.setTagurl(ruleSource.getSourceUrl());
                        videoVo.setNoteUrl(ruleSource.getSearchNoteUrl());
                        disposables.add(detailParser.fetchDetail(RuleEditActivity.detailContent, videoVo)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<CommonVideoVo>() {
                                    @Override
                                    public void accept(CommonVideoVo commonVideoVo) throws Exception {
                                        if (commonVideoVo.getGroupVideos() != null
                                                && commonVideoVo.getGroupVideos().size() > 0
                                                && commonVideoVo.getGroupVideos().get(0) != null
                                                && commonVideoVo.getGroupVideos().get(0).size() > 0) {
                                            // Same first-item lookup as for playUrl, this time
                                            // showing its title.
                                            ArrayList<VideoVo> videoVos = commonVideoVo.getGroupVideos().get(0);
                                            VideoVo firstEpisode = videoVos.get(0);
                                            xResult.setText(firstEpisode.getTitle());
                                        } else {
                                            xResult.setText("null");
                                        }
                                    }
                                }, Throwable::printStackTrace));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Packs the arguments under the keys that initViews reads. ruleSourceItem must be the JSON of
     * a RuleSourceBean, and ruleHint, ruleSourceItem and ruleItem must all be non-empty, or the
     * window shows with nothing wired.
     */
    public static BottomDebugWindow newInstance(String runRuleKey, String ruleHint, String ruleSourceItem,
                                                String ruleItem, int runType, int currIndex) {
        Bundle bundle = new Bundle();
        bundle.putString("rule_hint_str", ruleHint);
        bundle.putString("run_rule_key", runRuleKey);
        bundle.putInt("key_curr_index", currIndex);
        bundle.putInt("run_rule_type", runType);
        bundle.putString("rule_item_str", ruleItem);
        bundle.putString("rule_search_url_str", ruleSourceItem);
        BottomDebugWindow fragment = new BottomDebugWindow();
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint({"AutoDispose", "CheckResult"})
    private void initViews() {
        // Without an activity or arguments the views stay unwired.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        String ruleHintStr = arguments.getString("rule_hint_str");
        ruleItem = arguments.getString("rule_item_str");
        runKey = arguments.getString("run_rule_key");
        runType = arguments.getInt("run_rule_type");
        currIndex = arguments.getInt("key_curr_index");
        String rawSource = arguments.getString("rule_search_url_str");
        // If any of the three strings is empty, no tabs, fragments or click listeners are set up,
        // and selectTab does nothing because fragments stays null.
        if (!TextUtils.isEmpty(ruleHintStr) && !TextUtils.isEmpty(rawSource) && !TextUtils.isEmpty(ruleItem)) {
            Gson gson = new Gson();
            ruleSource = gson.fromJson(rawSource, RuleSourceBean.class);
            // A null parse result likewise leaves every view unwired.
            if (ruleSource == null) {
                return;
            }
            CommonNavigator navigator = new CommonNavigator(getContext());
            // Scroll pivot at 0.65 of the navigator width, used when it scrolls to the selected
            // title.
            navigator.setScrollPivotX(0.65f);
            // IndicatorHelper drives magicTor's selection because no pager is attached here; tab
            // clicks call it directly.
            IndicatorHelper indicatorHelper = new IndicatorHelper(magicTor);
            navigator.setAdapter(new NavigatorAdapter() {
                @Override
                public int getCount() {
                    // titles holds the three captions, so three tabs are shown.
                    return titles == null ? 0 : titles.size();
                }

                @Override
                public PagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    // A fixed 20 by 4 dp line with 3 dp corners; MODE_EXACTLY makes the indicator
                    // use this width instead of the title's.
                    indicator.setLineHeight(UiUtil.dp2px(context, 4.0));
                    indicator.setLineWidth(UiUtil.dp2px(context, 20.0));
                    indicator.setRoundRadius(UiUtil.dp2px(context, 3.0));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    indicator.setColors(context.getResources().getColor(R.color.x_title_h2_dark_color));
                    return indicator;
                }

                @Override
                public PagerTitleView getTitleView(Context context, final int index) {
                    ColorFlipPagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                    simplePagerTitleView.setText(titles.get(index));
                    simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.x_title_h2_dark_color));
                    simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.x_icon_theme_blue));
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Moves the indicator and swaps the visible child fragment using the
                            // same index, so titles and fragments must stay in the same order.
                            indicatorHelper.onPageSelected(index);
                            selectTab(index);
                        }
                    });
                    return simplePagerTitleView;
                }
            });
            magicTor.setNavigator(navigator);
            // All three fragments are added in one transaction with the last two hidden, so the
            // log tab shows first. commitNow makes them attached before initViews returns.
            DebugLogFragment logFragment = DebugLogFragment.newInstance();
            DebugInfoFragment debugInfoFragment = DebugInfoFragment.newInstance();
            WebViewLogFragment webFragment = WebViewLogFragment.newInstance();
            fragments = new ArrayList<>();
            fragments.add(logFragment);
            fragments.add(debugInfoFragment);
            fragments.add(webFragment);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.debug_view, logFragment);
            transaction.add(R.id.debug_view, debugInfoFragment);
            transaction.add(R.id.debug_view, webFragment);
            transaction.hide(debugInfoFragment);
            transaction.hide(webFragment);
            transaction.commitNowAllowingStateLoss();
            debugTitle.setText("正在调试规则：" + ruleHintStr);
            // The click listener receives the log fragment and the same Gson that parsed the
            // source, which it uses to serialize the reloaded bean.
            runRule.setOnClickListener(new BottomDebugWindow$RunRuleClickListener(this, logFragment, gson));
            // The text is set before the watcher is added, so this setText does not pass through
            // the watcher.
            ruleText = ruleItem;
            ruleInput.setText(ruleItem);
            ruleInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only edits made while the field has focus update ruleText. Each such
                    // keystroke sends the whole non-empty text straight to the save listener.
                    if (ruleInput.hasFocus()) {
                        BottomDebugWindow.this.ruleText = s.toString();
                        if (saveListener != null && !TextUtils.isEmpty(BottomDebugWindow.this.ruleText)) {
                            saveListener.onRuleSave(BottomDebugWindow.this.ruleText);
                        }
                    }
                }
            });
            saveRule.setOnClickListener(this::saveRule);
            runXRule.setOnClickListener(this::executeRule);
        }
    }

    /**
     * With no save listener the click does nothing, not even the empty-rule toast.
     */
    private void saveRule(View view) {
        if (saveListener != null) {
            if (TextUtils.isEmpty(ruleText)) {
                ToastUtils.showToastOnMainThread("当前规则为空");
                return;
            }
            saveListener.onRuleSave(ruleText);
            ToastUtils.showToastOnMainThread("已保存");
        }
    }

    /**
     * Hides every other added fragment and shows the chosen one, adding it if it was never added.
     * For example, index 1 hides the log and WebView fragments and shows the page source. The
     * index must be below fragments.size(), which the three tabs keep.
     */
    private void selectTab(int index) {
        if (fragments != null && fragments.size() > 0) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            int size = fragments.size();
            for (int i = 0; i < size; i++) {
                if (i != index) {
                    Fragment fragment = fragments.get(i);
                    if (fragment.isAdded()) {
                        transaction.hide(fragment);
                    }
                }
            }
            Fragment fragment = fragments.get(index);
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(R.id.debug_view, fragment);
            }
            // Unlike the initial commitNow, this commit is scheduled rather than run at once.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public int getOffset() {
        // Falls back to the plain number 200 while detached, because the dp conversion needs a
        // Context; once attached it returns 100 dp converted by DensityUtil.
        if (getContext() == null) {
            return 200;
        } else {
            return DensityUtil.dp2px(getContext(), 100.0f);
        }
    }

    @Override
    protected BottomSheetBehavior.BottomSheetCallback getBottomSheetCallback() {
        return new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dismisses when the sheet is hidden, and only while the fragment is still
                // visible. Because onStart skips the collapsed state, dragging the sheet down
                // hides it, and this callback then closes the window.
                if (newState == BottomSheetBehavior.STATE_HIDDEN && BottomDebugWindow.this.isVisible()) {
                    BottomDebugWindow.this.dismissAllowingStateLoss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        };
    }

    /**
     * Indexes 1 and 2 map to the list page content; every other index, including 0, maps to the
     * detail content.
     */
    public String getPageContent(int pageIndex) {
        switch (pageIndex) {
            case 1:
            case 2:
                return RuleEditActivity.listContent;
            default:
                return RuleEditActivity.detailContent;

        }
    }

    /**
     * Edits made while no listener is set are kept only in ruleText.
     */
    public void setSaveListener(RuleSaveListener saveListener) {
        this.saveListener = saveListener;
    }

    /**
     * Must be set for the run button to do anything beyond its input checks.
     */
    public void setRunListener(EditModelViewBinder.EditCallback callback) {
        this.runListener = callback;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Views are bound before initViews runs, because initViews reads the bound fields.
        View view = inflater.inflate(R.layout.rule_edit_item_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are cleared before unbinding so that a late fetch result cannot write to a
        // nulled xResult.
        disposables.clear();
        // Checking and then nulling the unbinder keeps a second pass from calling unbind again,
        // which throws once the bindings are cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // behavior comes from BottomSheetFragment and may be null; skipping the collapsed state
        // makes a downward drag hide the sheet.
        BottomSheetBehavior<FrameLayout> behavior = this.behavior;
        if (behavior != null) {
            behavior.setSkipCollapsed(true);
        }
    }

    /**
     * <p>保存规则</p>
     */
    public interface RuleSaveListener {
        /**
         * Receives the whole rule text, which this class never passes as empty.
         */
        void onRuleSave(String rule);
    }
}
