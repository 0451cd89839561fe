/*
 * Loads a paged album list from a remote API and maps its entries into CommonVideoVo items.
 * loadCtvList sends the request, passes a successful body to buildVideoList together with the
 * caller's typeId, and hands the mapped list to CtvCallback.
 */
package app.config;

import api.ApiRequests;
import rx.RxSchedulers;

import app.network.VideoApi;

import com.engine.plugin_base.CommonVideoVo;
import com.file.function.domain.dto.CTVList;

import java.util.ArrayList;
import java.util.List;

import observer.BaseObserver;

public class DoubanLoader {

    /**
     * Returns an empty list, never null, when the response, its data or its list is null or empty.
     * Each entry gets parse type 2 and position as its type id, so all items from one call share
     * that id.
     */
    private ArrayList<CommonVideoVo> buildVideoList(CTVList listBean, int position) {
        ArrayList<CommonVideoVo> videoList = new ArrayList<>();
        if (listBean == null || listBean.getData() == null) {
            return videoList;
        }
        List<CTVList.DataBean.ListBean> beanList = listBean.getData().getList();
        if (beanList == null || beanList.size() <= 0) {
            return videoList;
        }

        for (CTVList.DataBean.ListBean vodBean : beanList) {
            CommonVideoVo movieVo = new CommonVideoVo();

            movieVo.setMovName(vodBean.getTitle());
            movieVo.setMovPoster(vodBean.getImage());
            movieVo.setMovYear(vodBean.getYear());
            movieVo.setMovActor(vodBean.getActors());
            movieVo.setMovTypeId(position);
            movieVo.setParseType(2);
            movieVo.setMovId(vodBean.getId());
            videoList.add(movieVo);
        }
        return videoList;
    }

    public void onPageSizeChanged(int currentPage, int pageSize) {
    }

    public void loadCtvList(String tag, int page, String category, String channelId, int typeId, final CtvCallback callback) {
        // The value "全部" is sent as an empty string. The page size is fixed at 24.
        ApiRequests.create("base_url_api_ctv", "https://api.cntv.cn/", VideoApi.class).getAlbumList(channelId, "", tag.equals("全部") ? "" : tag, category, "", "", page, 24, "tvcctv", "json").compose(RxSchedulers.ioMain()).subscribe(new BaseObserver<CTVList>() {
            @Override
            protected boolean isSilent() {
                return true;
            }

            // Errors end without any callback.
            @Override
            protected void handleError(String msg) {
            }

            // A response that maps to nothing still reaches onResult, as an empty list.
            @Override
            protected void handleValue(CTVList cTVList) {
                if (callback != null) {
                    callback.onResult(buildVideoList(cTVList, typeId));
                }
            }
        });
    }

    public interface CtvCallback {
        void onResult(ArrayList<CommonVideoVo> arrayList);
    }

}
