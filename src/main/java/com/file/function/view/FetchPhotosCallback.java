package com.file.function.view;

import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeRule;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * Fetches one page of stills in the background and appends its image URLs to the shared photo
 * list.
 */
class FetchPhotosCallback implements ObservableOnSubscribe<Object> {  //拉取剧照
    final LoadMoreListener listener;
    final String url;


    FetchPhotosCallback(LoadMoreListener listener, String url) {
        this.listener = listener;
        this.url = url;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        Element element = Jsoup.connect(url)
                .get()
                .body();
        if (element != null) {
            AnalyzeRule rule = new AnalyzeRule();
            rule.setContent(element);
            List<Object> elements = rule.getElements("//ul[@class='poster-col3 clearfix']/li");
            // Fewer than 30 entries marks the last page, so load-more is switched off on the UI
            // thread.
            if (elements.size() < 30) {
                listener.owner.refresh.post(() -> listener.owner.refresh.setNoMoreData(true));
            }
            final ArrayList<String> found = new ArrayList<>();
            for (int i = 0; i < elements.size(); i++) {
                Object object = elements.get(i);
                rule.setContent(object);
                String photoUrl = rule.getString("//div/a/img/@src");
                found.add(photoUrl);
            }
            // The shared list grows on the UI thread, just before the posted refresh reports the
            // rows from its old size on.
            listener.owner.picList.post(() -> {
                int start = listener.photos.size();
                listener.photos.addAll(found);
                new PostLoadRunnable(this, start).run();
            });
        }
    }
}
