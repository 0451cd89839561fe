/*
 * Downloads a listing page for a numeric id and scrapes it into MvInfo records using AnalyzeRule.
 * One AnalyzeRule is reused throughout: its content is set to the whole page, then to each
 * matching item, then to each image entry inside that item. Every query runs against whatever
 * content was set last. The finished list goes to the MvInfoListener given at construction, and
 * request errors reach an empty handler.
 */
package app.config;

import api.ApiRequests;

import rx.RxSchedulers;

import observer.BaseObserver;

import com.file.function.domain.dto.MvInfo;
import com.file.function.domain.dto.PDInfo;
import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeRule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.route.MvInfoListener;

import app.network.VideoApi;

public class ProgramInfoLoader {
    private MvInfoListener callback;

    public ProgramInfoLoader(MvInfoListener callback) {
        this.callback = callback;
    }

    public void onFailed(String msg) {
    }

    public void loadProgramInfo(int id) {
        ApiRequests.create("base_url_ag", "https://www.km.com/", VideoApi.class)
                .getPandanList(id)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseObserver<PDInfo>() {
                    @Override
                    protected boolean showLoading() {
                        return true;
                    }

                    @Override
                    protected void handleError(String errorMsg) {
                    }

                    @Override
                    protected void handleValue(PDInfo response) {
                        if (response == null || response.getData() == null) {
                            return;
                        }
                        // The response data is the page body that the XPath and rule queries below
                        // read.
                        AnalyzeRule analyzeRule = new AnalyzeRule();
                        analyzeRule.setContent(response.getData());
                        ArrayList<MvInfo> mvInfos = new ArrayList<>();
                        try {
                            // XPath compares the whole class attribute here, so only li elements
                            // whose class is exactly this string match.
                            List<Object> elements = analyzeRule.getElements("//li[@class='item verti clearfix']");
                            Iterator<Object> iterator = elements.iterator();
                            while (iterator.hasNext()) {
                                // Content is switched to the current item, so the title,
                                // description and image queries search only inside it and not the
                                // whole page.
                                analyzeRule.setContent(iterator.next());
                                String name = analyzeRule.getString("tag.a.0@text");
                                String news = analyzeRule.getString("//a[@class='a-des']/text()");
                                new StringBuilder().append(name).append("\n").append(news).append("\n");
                                List<Object> items = analyzeRule.getElements("//ul/li");
                                MvInfo mvInfo = new MvInfo();
                                mvInfo.setTitle(name);
                                mvInfo.setDesc(news);
                                ArrayList<String> mvUrls = new ArrayList<>();
                                for (Object o : items) {
                                    analyzeRule.setContent(o);
                                    String mvsrc = analyzeRule.getString("//img/@src");
                                    // Prefixing http: turns a scheme-relative src that begins with
                                    // // into an absolute URL.
                                    mvUrls.add("http:" + mvsrc);
                                    new StringBuilder().append(mvsrc).append("\n");
                                }
                                mvInfo.setImgs(mvUrls);
                                mvInfos.add(mvInfo);
                            }
                            // The listener is called only after the whole page has been scraped.
                            // An exception anywhere in the loop jumps to the catch below, so no
                            // partial list is delivered.
                            if (ProgramInfoLoader.this.callback != null) {
                                ProgramInfoLoader.this.callback.onMvList(mvInfos);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
