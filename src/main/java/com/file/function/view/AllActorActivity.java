/*
 * Shows the cast and crew of one title as grouped sections in a list, scraped from a celebrities
 * web page. launch stores an id as an intent extra. onCreate binds the views, shows a loading
 * popup, builds the page URL from that id and runs a Jsoup fetch on an IO thread. The parsed
 * groups are posted to the list's thread, appended to the adapter's item list, and the popup is
 * dismissed. A fetch or parse error also dismisses the popup, and onDestroy disposes the
 * subscription.
 */
package com.file.function.view;

import app.crypto.StateFlags;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image2.AppUtils;

import app.ui.binder.AdDismissBinder;
import app.ui.binder.AdItem;

import app.ui.cards.ItemGroup;
import app.ui.cards.SectionBinder;

import app.model.SearchInfo2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbetro.filepicker.R;
import com.file.function.domain.vo.AdVo;
import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeRule;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.MultiTypeAdapter;

import popup.PopupHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public class AllActorActivity extends BaseActivity {
    private int page;
    /**
     * Holds the scrape subscription so onDestroy can dispose it.
     */
    private Disposable disposable;
    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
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
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.pic_list)
    RecyclerView picList;

    /**
     * Stores photoId under the same key onCreate reads back; the value is used as the path segment
     * of the celebrities URL.
     */
    public static void launch(String photoId, Context context) {
        Intent intent = new Intent(context, AllActorActivity.class);
        intent.putExtra("vod_id_key", photoId);
        context.startActivity(intent);
    }

    @SuppressLint("AutoDispose")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Context context = this;
        setContentView(R.layout.all_photo_activity);
        // Must follow setContentView, because binding looks up the annotated views in the layout
        // just set.
        ButterKnife.bind(this);
        getWindow().setStatusBarColor(getResources().getColor(R.color.x_default_stausbar));
        // In night mode all system UI flags are cleared, which gives light status bar icons; in
        // day mode the flag asks for dark icons over a light status bar.
        if (AppUtils.isNightMode(this)) {
            getWindow().getDecorView().setSystemUiVisibility(0);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        centerTv.setText("演、职员");
        backup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LoadingPopupView loadingPopup =  new PopupHelper.Builder(context)
                .asLoading();
        loadingPopup.show();
        final String str_url = getIntent().getStringExtra("vod_id_key");
        // For example, an id of 1234 yields .../subject/1234/celebrities; the id is inserted as
        // given.
        String url = String.format(Locale.getDefault(),"https://movie.douban.com/subject/%s/celebrities",str_url);
        // Results are gathered in the background block and moved into items by the posted
        // runnable, which then calls notifyDataSetChanged.
        final ArrayList<Object> items = new ArrayList<>();
        // Section groups use SectionBinder and ad rows use AdDismissBinder; these are the only two
        // item types the background block adds.
        final MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(ItemGroup.class, new SectionBinder());
        adapter.register(AdItem.class, new AdDismissBinder());
        picList.setLayoutManager(new LinearLayoutManager(context));
        adapter.setItems(items);
        picList.setAdapter(adapter);
        // The list loads once: no further pages are offered and pull-to-refresh is off.
        refresh.setNoMoreData(true);
        refresh.setEnableRefresh(false);
        page = 0;
        // Scrape the cast and crew groups from the celebrities page in the background
        disposable = Observable.create(new ObservableOnSubscribe<Object>() {

            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                Element element;
                // A network or HTTP failure goes to the error consumer, which dismisses the popup;
                // tryOnError drops the error if the subscription was already disposed.
                try {
                    element = Jsoup.connect(url)
                            .get()
                            .body();
                } catch (Exception e) {
                    emitter.tryOnError(e);
                    return;
                }
                if (element != null) {
                    // One AnalyzeRule is reused throughout: each setContent moves its context to
                    // the next node before the XPath reads below it, so the inner loops change the
                    // rule's content that the outer loop had set.
                    AnalyzeRule rule = new AnalyzeRule();
                    rule.setContent(element);
                    final ArrayList<Object> loaded = new ArrayList<>();
                    List<Object> elements = rule.getElements("//div[@id='celebrities']/div");
                    // When StateFlags.enabled is false, an ad row is placed first, ahead of every
                    // section.
                    if (!StateFlags.enabled) {
                        loaded.add(new AdItem(new AdVo()));
                    }
                    // Each outer div becomes one ItemGroup titled by its h2 text, holding one
                    // SearchInfo2 per li.
                    for (int i = 0; i < elements.size(); i++) {
                        Object object = elements.get(i);
                        rule.setContent(object);
                        String title = rule.getString("//h2/text()");
                        List<Object> elementx = rule.getElements("//ul/li");

                        ArrayList<SearchInfo2> subItems = new ArrayList<>();
                        for (int j = 0; j < elementx.size(); j++) {
                            Object object1 = elementx.get(j);
                            rule.setContent(object1);
                            // The scraped values go to differently named setters: the href to
                            // imageUrl, the title attribute to rating, the style attribute to
                            // content and the second span's text to summary. Binders that read
                            // SearchInfo2 must use the same mapping.
                            String photo = rule.getString("//div/span[@class='name']/a/@href");
                            String name = rule.getString("//div/span[@class='name']/a/@title");
                            String role = rule.getString("//a/div/@style");
                            String enName = rule.getString("//div/span[2]/text()");
                            List<Object> eleArras = rule.getElements("//div/span[@class='works']/a");
                            SearchInfo2 si = new SearchInfo2();
                            si.setSummary(enName);
                            // Attributes are set only when works links exist; each pair holds a
                            // link's text and its href.
                            if (eleArras != null && eleArras.size() > 0) {
                                ArrayList<Pair<String, String>> attributes = new ArrayList<>();
                                for (int k = 0; k < eleArras.size(); k++) {
                                    rule.setContent(eleArras.get(k));
                                    String en = rule.getString("//text()");
                                    String enUrl = rule.getString("//@href");
                                    Pair<String, String> stringStringPair = new Pair<>(en, enUrl);
                                    attributes.add(stringStringPair);
                                }
                                si.setAttributes(attributes);
                            }
                            si.setRating(name);
                            si.setContent(role);
                            si.setImageUrl(photo);
                            subItems.add(si);
                        }
                        loaded.add(new ItemGroup(subItems, title));
                        String tmp = rule.getContent().toString();
                    }
                    // Results reach the UI through post rather than emitter.onNext, so items is
                    // only changed on the list's thread and the success consumer receives nothing.
                    picList.post(new Runnable() {
                        @Override
                        public void run() {
                            loadingPopup.dismiss();
                            items.addAll(loaded);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    // Never called, because subscribe emits no items.
                    @Override
                    public void accept(Object o) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Runs for fetch failures and for any exception thrown while parsing.
                        loadingPopup.dismiss();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Null only if onCreate never reached the subscribe call.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
