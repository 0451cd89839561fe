/*
 * Search screen built around an edit box and three panels: a recycler list of cards, history, hot
 * words and rules shown while the box is empty; a suggestion fragment; and a result fragment.
 * Typing stores currentText and hides the results. When backspacePressed allows, it also asks
 * SearchSuggestLoader for suggestions, which reach showSuggestionPanel only while showSuggestions
 * is set. The IME action, the search icon, history and hot-word taps, suggestion taps and a
 * keyword passed in the intent all end in performSearch. performSearch hides suggestions, shows
 * the result frame, runs the fragment's search with the stored tab info and saves history.
 */
package com.file.function.view;

import app.crypto.YoukaPrefs;
import app.config.SearchPresenter;
import app.config.SearchSuggestLoader;
import app.binding.SearchBarBinding2;
import app.AppContextHolder;
import app.image2.AppUtils;
import app.image2.KeyboardUtils;
import app.route.PlaceholderListener;
import search.binders.CardBinder;
import search.binders.EmptyItem;
import search.binders.HistoryBinder;
import search.binders.HistoryGroup;
import search.binders.HistoryGroupBinder;
import search.binders.HistoryItem;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenbetro.filepicker.R;
import com.file.function.MyApp2;
import com.file.function.adapter.home.holder.RuleGroupBinder;
import com.file.function.adapter.home.holder.UrlItem;
import com.file.function.adapter.sec.RuleItem;
import com.file.function.adapter.sec.RuleVideoBinder;
import com.file.function.domain.dto.SearchFall;
import com.file.function.view.online.OnlineResultFragment;
import com.google.gson.Gson;
import com.quararex.playerlib.info.ResNewDto;
import com.quararex.playerlib.info.ShutdownEvent;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Passed twice to the SearchPresenter constructor, once as context and once as
 * PlaceholderListener.
 */
public class NewSearchActivity extends BaseActivity implements PlaceholderListener {

    private SearchBarBinding2 binding;
    private OnlineResultFragment resultFragment;
    private ItemListFragment suggestionFragment;
    private MultiTypeAdapter adapter;
    private SearchPresenter searchPresenter;

    /**
     * Gate for late suggestion results: any search, result-page report or emptied box clears it,
     * so a response arriving afterwards is dropped in onSuggestionsReady. Typing (when allowed)
     * and the clear button set it again.
     */
    private boolean showSuggestions=true;//是否显示联想词面板
    private  String currentText;
    /**
     * True lets the next text change load suggestions. It starts true and is set by the DEL key
     * and by an emptied box; keyword taps clear it.
     */
    private boolean backspacePressed;
    /**
     * Last searched keyword; reset to empty whenever the box is emptied.
     */
    private  String submittedQuery;
    /**
     * Parsed in initView from the JSON cached under tab_info_data_mov and handed with every search
     * to the result fragment.
     */
    private ResNewDto tabInfo;
    private SearchSuggestLoader suggestionProvider;
    private  String cachedTabInfo;


    /**
     * An empty or null keyword shows a toast and returns before any state changes. Otherwise it
     * records the query, hides suggestions (which also blocks late ones) and shows the result
     * frame. A keyword of only spaces skips the keyboard hide, the search and the analytics event,
     * but is still passed to saveSearchHistory, whose check is not trimmed. Finally the cursor
     * moves to the end of the box's text.
     */
    private void performSearch(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(NewSearchActivity.this, 2131820755, Toast.LENGTH_SHORT).show();
            return;
        }
        // 更新视图
        submittedQuery = keyword;
        hideSuggestionList();
        binding.firstFrameLayout.setVisibility(View.VISIBLE);
        // 执行实际搜索
        if (!TextUtils.isEmpty(keyword.trim())) {
            KeyboardUtils.hideSoftInput(binding.searchEditText);
            resultFragment.search(keyword, tabInfo);
            trackSearchEvent(keyword);
        }
        saveSearchHistory(keyword);
        binding.searchEditText.setSelection(binding.searchEditText.getText().length());
    }

    /**
     * Callback from SearchSuggestLoader. If the user types "ab" and then searches before the
     * response arrives, the search has cleared showSuggestions, so the list is dropped.
     */
    private void onSuggestionsReady(ArrayList keywords) {
        if (showSuggestions) {
            showSuggestionPanel(keywords);
        }
    }

    /**
     * Always clears showSuggestions, but fades the panel out only when it is shown, so repeated
     * calls don't restart the animation.
     */
    private void hideSuggestionList() {
        showSuggestions = false;
        if (binding.secondFrameLayout.isShown()) {
            binding.secondFrameLayout.setVisibility(View.INVISIBLE);
            Animation cless = AnimationUtils.loadAnimation(this, R.anim.fade_out);
            binding.secondFrameLayout.setAnimation(cless);
            cless.start();
        }
    }

    /**
     * Listener set on the result fragment; the count is not used, and any report hides the
     * recycler list, shows the results and stops suggestions.
     */
    private void onResultPageChanged(int count) {
        binding.recyclerView.setVisibility(View.INVISIBLE);
        binding.firstFrameLayout.setVisibility(View.VISIBLE);
        showSuggestions=false;
    }

    /**
     * Only the IME search action is consumed; other actions return false so default handling still
     * runs. currentText is kept in step by the text watcher.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch(currentText);
            return true;
        }
        return false;
    }

    /**
     * Returns false so the deletion still reaches the edit box; the flag then lets the following
     * text change load suggestions.
     */
    private boolean onBackspaceKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            backspacePressed = true;
        }
        return false;
    }

    /**
     * Inserts the hot words at index 1, capped at ten: 25 words give subList(0, 10), 4 give
     * subList(0, 4). initView adds the EmptyItem and history item before requesting hot words, so
     * index 1 is always in range. dataList is the list handed to adapter.setItems, hence the
     * notify call.
     */
    private void addRecommendSection(ArrayList dataList, ArrayList recommendWords) {
        // 添加推荐区域
        List tenHotWords = recommendWords.subList(0, Math.min(10, recommendWords.size()));// 取前10个热搜
        dataList.add(1, new HistoryGroup(tenHotWords, item -> {
            binding.searchEditText.setText(item);
            backspacePressed = false;
            performSearch(item);//搜索
        }));
        adapter.notifyDataSetChanged();
    }

    private void onSearchClick(View v) {
        performSearch(currentText);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Emptying the box runs the text watcher first, which hides suggestions and clears
     * showSuggestions; the flag is set back to true here afterwards, and the result fragment is
     * refreshed.
     */
    private void onClearClick(View v) {
        binding.searchEditText.setText("");
        showSuggestions = true;
        OnlineResultFragment fragment = resultFragment;
        if (fragment != null) {
            fragment.refreshData();
        }
    }

    /**
     * Called from the 300 ms delayed post in initView for a keyword passed in the intent.
     */
    private void runDelayedSearch(String keyword) {
        performSearch(keyword);
    }

    /**
     * Tap handler from the suggestion fragment. backspacePressed is cleared before setText, so the
     * watcher does not request suggestions for the chosen keyword.
     */
    private void onKeywordSelected(String keyword) {
        backspacePressed=false;
        binding.searchEditText.setText(keyword);//进行搜索
        performSearch(keyword);
    }

    private void saveSearchHistory(String keyword) {
        if (TextUtils.isEmpty(keyword)) return;
        searchPresenter.saveHistory(keyword);

    }

    /**
     * The extra key must match the one read in initView, which writes the keyword into the box and
     * searches it 300 ms later.
     */
    public static void startWithKeyword(Context context, String keyword) {
        Intent intent = new Intent(context, NewSearchActivity.class);
        intent.putExtra("search_name", keyword);
        context.startActivity(intent);
    }

    /**
     * Sends an analytics event named search with the keyword under search_name, using the context
     * from MyApp2.
     */
    private void trackSearchEvent(String keyword) {
        HashMap<String,String> map=new HashMap<>();
        map.put("search_name", keyword);
        MobclickAgent.onEvent(MyApp2.Companion.getContext(),"search", map);
    }

  /**
   * Called once from onCreate after the binding is inflated, and creates everything the handlers
   * and callbacks read. dataList is shared by the adapter and the search-fall and hot-word
   * callbacks, which add to it and notify the adapter.
   */
  @SuppressWarnings("unchecked")
  private void initView() {

        //获取接口内存存储数据
        cachedTabInfo= YoukaPrefs.getString2(AppContextHolder.getContext(),"tab_info_data_mov", "");
        // The stored JSON is parsed once here; the same object goes with every later search.
        tabInfo = new Gson().fromJson(cachedTabInfo, ResNewDto.class);


      // Results go to onSuggestionsReady, which checks showSuggestions before showing them.
      suggestionProvider = new SearchSuggestLoader(this::onSuggestionsReady);
        searchPresenter = new SearchPresenter(this, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter();
        adapter.register(EmptyItem.class, new CardBinder());
        adapter.register(HistoryItem.class, new HistoryBinder());
        adapter.register(UrlItem.class, new RuleGroupBinder());
        adapter.register(RuleItem.class, new RuleVideoBinder());
        adapter.register(HistoryGroup.class, new HistoryGroupBinder());
        ArrayList dataList = new ArrayList<>();
        //加载规则 adapter
        searchPresenter.loadSearchFall(new SearchPresenter.SearchFallCallback() {
            @Override
            public void onLoaded(SearchFall searchFall) {
                // Type 2 entries become RuleItem and type 1 become UrlItem, both appended at the
                // end of the list; other types are skipped.
                for (SearchFall.ListBean listBean : searchFall.getList()) {
                    if (listBean.getType() == 2) {
                        dataList.add(new RuleItem(listBean.getRule()));
                    }
                    if (listBean.getType() == 1) {
                        dataList.add(new UrlItem(listBean.getRule()));
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        dataList.add(new EmptyItem());
        dataList.add(new HistoryItem(item -> {
            binding.searchEditText.setText(item);
            backspacePressed = false;
            performSearch(item);//搜索
        }));
        adapter.setItems(dataList);
        binding.recyclerView.setAdapter(adapter);

        //fragment
        suggestionFragment = ItemListFragment.newInstance();
        resultFragment = OnlineResultFragment.newInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.secondFrameLayout, suggestionFragment);
        transaction.add(R.id.firstFrameLayout, resultFragment);
        // Commits without throwing if the activity's state has already been saved.
        transaction.commitAllowingStateLoss();
        // Lets the result fragment switch the screen to results through onResultPageChanged.
        resultFragment.setCountListener(this::onResultPageChanged);

        // 初始允许加载联想词
        backspacePressed = true;
        binding.secondImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchEditText.setText("");
                submittedQuery = "";
                currentText = "";
            }
        });


        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                currentText = s.toString();
                // Empty text restores the recycler list and hides the results, the clear icon and
                // suggestions, then re-arms suggestion loading. Non-empty text refreshes and hides
                // the results, shows the clear icon, and loads suggestions only when
                // backspacePressed is set.
                if (TextUtils.isEmpty(currentText)) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.firstFrameLayout.setVisibility(View.INVISIBLE);
                    binding.secondImageView.setVisibility(View.GONE);
                    //清空结果
                    submittedQuery = "";
                    hideSuggestionList();
                    backspacePressed = true;
                } else {
                    if (resultFragment != null) {
                        resultFragment.refreshData();
                    }
                    binding.secondImageView.setVisibility(View.VISIBLE);
                    binding.firstFrameLayout.setVisibility(View.INVISIBLE);
                    // 手动输入时加载联想词
                    if (backspacePressed) {
                        // Set before the request so its response passes the check in
                        // onSuggestionsReady.
                        showSuggestions = true;
                        suggestionProvider.loadSuggestions(currentText);
                    }
                }
            }
        });

        // 搜索框事件处理
        binding.searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            return  onEditorAction(v,actionId,event);
        });

        // 监听退格键
        binding.searchEditText.setOnKeyListener((v, keyCode, event) -> {
          return onBackspaceKey(v, keyCode, event);
        });

        // 点击事件处理
        // 返回键
        binding.backImageView.setOnClickListener(v -> onBackClick(v));
        //搜索
        binding.thirdImageView.setOnClickListener(v -> onSearchClick(v));
        //清除
        binding.secondImageView.setOnClickListener(v -> onClearClick(v));


        // Hot words arrive through a callback and are inserted into the shared list at index 1.
        suggestionProvider.loadHotWords(keywords -> {
            addRecommendSection(dataList, keywords);
        });

        // 处理外部传入的搜索关键词
        Intent intent = getIntent();
        if (intent != null) {
            String searchKeyword = intent.getStringExtra("search_name");
            if (!TextUtils.isEmpty(searchKeyword)) {
                // 自动执行搜索
                binding.searchEditText.setText(searchKeyword);
                // setText runs the watcher at once, and since backspacePressed starts true it may
                // load suggestions. The delayed search then clears showSuggestions and shows the
                // results.
                binding.searchEditText.postDelayed(() -> {
                    runDelayedSearch(searchKeyword);
                }, 300);
            }
        }
    }

    /**
     * Hands the keywords to the suggestion fragment, with onKeywordSelected as the tap handler.
     */
    private void updateSuggestions(ArrayList keywords) {
        suggestionFragment.bindItems(keywords, keyword -> onKeywordSelected(keyword));
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, NewSearchActivity.class);
        context.startActivity(starter);
    }


    /**
     * Delivered on the main thread for events posted with the tvr_event tag while this activity is
     * registered with RxBus.
     */
    @Subscribe(tags = {@Tag("tvr_event")},thread = EventThread.MAIN_THREAD)
    public void OnlisenLogOut(ShutdownEvent event) {
        if (event != null) {
            event.getUrl();
        }
    }

    /**
     * Fades the panel in only if it is hidden, then posts the list update to the panel's message
     * queue so it runs on the main thread.
     */
    public void showSuggestionPanel(ArrayList<String> keywords) {
        // 确保面板可见
        if (!binding.secondFrameLayout.isShown()) {
            binding.secondFrameLayout.setVisibility(View.VISIBLE);
            Animation panelShow = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            binding.secondFrameLayout.setAnimation(panelShow);
            panelShow.start();
        }
        // 在主线程更新UI
        binding.secondFrameLayout.post(() -> updateSuggestions(keywords));
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchBarBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 设置状态栏颜色
        if (AppUtils.isNightMode(this)) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.x_gray_white_color));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            getWindow().setStatusBarColor(getResources().getColor(R.color.x_gray_white_color));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Registered before initView and unregistered in onDestroy, pairing the subscription with
        // the activity's lifetime.
        RxBus.get().register(this);
        initView();
    }


    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


}
