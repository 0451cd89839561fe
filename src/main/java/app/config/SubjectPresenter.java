/*
 * Loads a subject's videos from two endpoints and passes CommonVideoVo lists to the
 * SubjectListener view held by BasePresenter. loadSubjectDetail posts a JSON body and maps each
 * item with buildDetailVideos. loadSubjectFlow queries movie lists by tag and maps them with
 * buildFlowVideos. Each load sends its first page to onMoreVideoList and later pages to
 * onVideoList, but the first page is 0 for detail and 1 for flow.
 */
package app.config;

import android.content.Context;

import app.image2.ContentGate;
import app.network.AppConstants;
import app.network.VideoApi;
import app.route.SubjectListener;

import com.engine.plugin_base.CommonVideoVo;
import com.file.function.domain.dto.SubjectDetailDto;
import com.file.function.domain.dto.SubjectFlowDto;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiRequests;

import rx.RxSchedulers;

import observer.BaseObserver;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SubjectPresenter extends BasePresenter<SubjectListener> {
    public SubjectPresenter(Context context, SubjectListener listener) {
        super(context, listener);
    }

    private ArrayList<CommonVideoVo> buildDetailVideos(SubjectDetailDto response) {
        ArrayList<CommonVideoVo> list = new ArrayList<>();
        // Reached only after handleValue has checked that the data and its list are present and
        // non-empty.
        List<SubjectDetailDto.DataBean.ListBean> items = response.getData().getList();
        if (items != null && items.size() > 0) {
            for (SubjectDetailDto.DataBean.ListBean item : items) {
                CommonVideoVo video = new CommonVideoVo();
                video.setMovName(item.getName());
                video.setMovDirector(item.getDirectors());
                video.setMovActor(item.getActors());
                video.setMovTypeName(item.getCategories());
                video.setMovArea(item.getAreas());
                video.setMovYear(item.getRelease_time());
                // Cover URLs that contain one fixed host have that host replaced by another, with
                // the rest of the URL kept. Other covers are used unchanged.
                if (item.getVertical_cover_url().contains("http://pc.wangpan.xycdn.n0808.com")) {
                    video.setMovPoster(item.getVertical_cover_url().replace("http://pc.wangpan.xycdn.n0808.com", "https://static-movie.a.88cdn.com"));
                } else {
                    video.setMovPoster(item.getVertical_cover_url());
                }
                video.setMovDesc(item.getDescription());
                video.setMovId(item.getId());
                // movie_id fills the type id field, while the item's own id becomes the video id.
                video.setMovTypeId(item.getMovie_id());
                list.add(video);
            }
        }
        return list;
    }

    private List<CommonVideoVo> buildFlowVideos(SubjectFlowDto.DataBean data) {
        List<CommonVideoVo> videos = new ArrayList<>();
        // One video is built per list item, and item_list is iterated directly.
        for (SubjectFlowDto.DataBean.ItemListBean item : data.getItem_list()) {
            CommonVideoVo video = new CommonVideoVo();
            video.setMovName(item.getMovie_list_name());
            video.setMovPoster(item.getCover_url1());
            // Counts are reused as display text: the movie count becomes the score and the
            // favourite count the remark, as decimal strings, so 12 becomes "12".
            video.setScore(item.getMovie_count() + "");
            video.setMovId(item.getMovie_list_id());
            // The three cover URLs are gathered in order into the group flag field.
            ArrayList<String> posters = new ArrayList<>();
            posters.add(item.getCover_url1());
            posters.add(item.getCover_url2());
            posters.add(item.getCover_url3());
            video.setMovRemark(item.getNum_fav() + "");
            video.setGroupFlag(posters);
            videos.add(video);
        }
        return videos;
    }

    public void loadSubjectDetail(final String subjectId, final int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", subjectId);
        // The offset steps by 15 per page regardless of pageSize. For example, page 2 with
        // pageSize 20 sends offset 30 and limit 20.
        params.put("offset", page * 15);
        params.put("limit", pageSize);
        params.put("type", 0);
        params.put("passwd", "");
        String jsonStr = new Gson().toJson(params);
        // The map is sent as a JSON request body, not as query parameters.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);
        ApiRequests.create("base_url_xapi", AppConstants.imageHost, VideoApi.class)
                .getSubjectDetail(body)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseObserver<SubjectDetailDto>() {
                    @Override
                    protected boolean showLoading() {
                        return true;
                    }

                    @Override
                    protected void handleError(String message) {
                        if (SubjectPresenter.this.view != null) {
                            SubjectPresenter.this.view.onSubjectFail();
                        }
                    }

                    @Override
                    protected void handleValue(SubjectDetailDto response) {
                        // A missing or empty list is reported through onSubjectFail, the same as a
                        // network error.
                        if (response.getData() == null || response.getData().getList() == null || response.getData().getList().size() <= 0) {
                            if (SubjectPresenter.this.view != null) {
                                SubjectPresenter.this.view.onSubjectFail();
                            }
                            return;
                        }
                        ArrayList<CommonVideoVo> videos = SubjectPresenter.this.buildDetailVideos(response);
                        if (SubjectPresenter.this.view == null) {
                            return;
                        }
                        // Page 0 also passes the whole response to onSubjectDetail, after the
                        // videos.
                        if (page == 0) {
                            SubjectPresenter.this.view.onMoreVideoList(videos);
                            SubjectPresenter.this.view.onSubjectDetail(response);
                        } else {
                            SubjectPresenter.this.view.onVideoList(videos);
                        }
                    }
                });
    }

    public void loadSubjectFlow(String subjectId, final int page, int pageSize) {
        // While ContentGate reports blocked or limited, no request is made and the view gets no
        // callback.
        if (ContentGate.isBlocked() || ContentGate.isLimited()) {
            return;
        }
        // The request passes the subject id, the literal fav, and the page and pageSize unchanged.
        ApiRequests.create("base_url_xl9api", AppConstants.suggestUrl, VideoApi.class)
                .getMovieListByTag(subjectId, "fav", page, pageSize)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseObserver<SubjectFlowDto>() {
                    @Override
                    protected boolean showLoading() {
                        return true;
                    }

                    @Override
                    protected void handleError(String message) {
                        SubjectPresenter.this.view.onSubjectFail();
                    }

                    @Override
                    protected void handleValue(SubjectFlowDto response) {
                        // An empty item list produces no callback at all.
                        if (response.getData().getItem_list().size() > 0) {
                            if (page == 1) {
                                SubjectPresenter.this.view.onMoreVideoList(SubjectPresenter.this.buildFlowVideos(response.getData()));
                            } else {
                                SubjectPresenter.this.view.onVideoList(SubjectPresenter.this.buildFlowVideos(response.getData()));
                            }
                        }
                    }
                });
    }
}
