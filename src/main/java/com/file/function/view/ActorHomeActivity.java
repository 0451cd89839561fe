/*
 * Turns an actor id into a page address, scrapes that page with Jsoup on an IO thread and fills
 * the header and a three-column grid on the main thread. loadWorks collects the name, the photo
 * and one card per distinct work link. showWorks applies them to the views. onDestroy disposes a
 * load still pending, so a closed screen is not updated.
 */
package com.file.function.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.ArrayList;

import app.image2.ToastUtils;
import app.model.ResultCard;
import app.ui.cards.SearchRowAdapter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * An actor's page: name and photo in the header and the actor's works in a grid, read from the
 * actor's page on movie.douban.com. Tapping a work searches sources for it.
 */
public class ActorHomeActivity extends CollapsingHeaderActivity {

    /**
     * Backing list shared with the adapter; showWorks replaces its contents in place so the
     * adapter's reference stays valid.
     */
    private final ArrayList<ResultCard> works = new ArrayList<>();
    private SearchRowAdapter adapter;
    /**
     * Held so onDestroy can cancel a load still in flight.
     */
    private Disposable loading;
    /**
     * Name and photo are written by loadWorks on the IO thread before it returns and read only in
     * showWorks after the result has crossed to the main thread.
     */
    private String actorName;
    private String actorPhoto;

    /**
     * actorId is the actor's douban id, or the full address of the actor's page.
     */
    public static void launch(String actorId, Context context) {
        Intent intent = new Intent(context, ActorHomeActivity.class);
        intent.putExtra("actor_id_key", actorId);
        context.startActivity(intent);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new SearchRowAdapter(works);
        content.setLayoutManager(new GridLayoutManager(this, 3));
        content.setAdapter(adapter);

        String actorId = getIntent().getStringExtra("actor_id_key");
        // Without an id the grid stays empty and nothing is loaded.
        if (TextUtils.isEmpty(actorId)) {
            return;
        }
        // Example: an id of " 123 " becomes the celebrity address ending in 123/; a value starting
        // with http is used as is, without trimming.
        final String pageUrl = actorId.startsWith("http") ? actorId : "https://movie.douban.com/celebrity/" + actorId.trim() + "/";
        // Any network or parse failure shows one toast and leaves the grid and header unchanged.
        loading = Observable.fromCallable(() -> loadWorks(pageUrl))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showWorks, throwable -> ToastUtils.showToastOnMainThread("加载失败，请稍后重试"));
    }

    /**
     * Reads the actor's name, photo and works (best and recent ones, each once) from the page.
     * Runs off the main thread.
     */
    private ArrayList<ResultCard> loadWorks(String pageUrl) throws Exception {
        Document document = Jsoup.connect(pageUrl).get();
        // Missing elements give empty strings rather than null, so the header code needs no null
        // checks.
        Element name = document.selectFirst("#content h1");
        actorName = name != null ? name.text() : "";
        Element photo = document.selectFirst("#headline .pic img");
        actorPhoto = photo != null ? photo.absUrl("src") : "";
        ArrayList<ResultCard> cards = new ArrayList<>();
        ArrayList<String> seen = new ArrayList<>();
        // Best works are visited before recent ones, so a work listed in both keeps its best-works
        // position.
        for (Element item : document.select("#best_movies li, #recent_movies li")) {
            // Prefers the link inside .info and falls back to the item's first link; an item with
            // no link at all is skipped.
            Element link = item.selectFirst(".info a[href]");
            if (link == null) {
                link = item.selectFirst("a[href]");
            }
            if (link == null) {
                continue;
            }
            String href = link.absUrl("href");
            // The title attribute wins over the link text when both exist.
            String title = !TextUtils.isEmpty(link.attr("title")) ? link.attr("title") : link.text();
            // Deduplicates by absolute address; an untitled item is skipped before its address is
            // recorded, so a later titled item with the same link is still added.
            if (TextUtils.isEmpty(title) || seen.contains(href)) {
                continue;
            }
            seen.add(href);
            Element image = item.selectFirst("img");
            ResultCard card = new ResultCard();
            card.setTitle(title);
            // The subtitle carries the work's page address rather than display text.
            card.setSubtitle(href);
            card.setImageUrl(image != null ? image.absUrl("src") : "");
            cards.add(card);
        }
        return cards;
    }

    private void showWorks(ArrayList<ResultCard> cards) {
        toolbarTitle.setText(actorName);
        if (!TextUtils.isEmpty(actorPhoto)) {
            Glide.with(this).load(actorPhoto).into(toolbarIcon);
        }
        // An empty result still clears the grid below, so an earlier list is not left on screen.
        if (cards.isEmpty()) {
            ToastUtils.showToastOnMainThread("暂无作品");
        }
        works.clear();
        works.addAll(cards);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        if (loading != null) {
            loading.dispose();
        }
        super.onDestroy();
    }
}
