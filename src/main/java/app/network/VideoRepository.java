/*
 * Wraps a few VideoApi calls and a local history query behind one shared instance. Each load
 * method builds a VideoApi client through ApiRequests.create. It passes a string decoded from a
 * slice of encodedData and a base URL read from AppConstants at that moment. It then applies
 * RxSchedulers.applySchedulers and subscribes the caller's observer, so the request starts at once
 * and results or errors go to that observer. getHistory instead reads the Room database directly.
 */
package app.network;

import api.ApiRequests;

import rx.RxSchedulers;

import observer.BaseObserver;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.data.HistoryInfo;

import com.file.function.MyApp2;
import com.file.function.domain.VodeDetailInfo;
import com.file.function.domain.dto.BannerHot;
import com.file.function.domain.dto.SVideoInfo;

import java.util.List;

public class VideoRepository {

    /**
     * Created eagerly when the class loads; getInstance always returns this same object.
     */
    private static VideoRepository instance = new VideoRepository();
    /**
     * The load methods decode three back-to-back slices of this array: 15 values from index 0, 16
     * from index 15 and 16 from index 31, ending exactly at its 47th entry. Changing its length or
     * contents means updating those offsets, lengths and keys together.
     */
    private static final short[] encodedData = {718, 717, 735, 713, 755, 729, 734, 704, 755, 706, 717, 728, 709, 730, 713, 1819, 1816, 1802, 1820, 1830, 1804, 1803, 1813, 1830, 1802, 1830, 1807, 1808, 1821, 1820, 1814, 1179, 1176, 1162, 1180, 1190, 1164, 1163, 1173, 1190, 1162, 1190, 1167, 1168, 1181, 1180, 1174};

    public static VideoRepository getInstance() {
        return instance;
    }

    public void loadBanners(int type, BaseObserver<BannerHot> observer) {
        ApiRequests.create(com.file.function.view.StringDecoder.decodeShorts(encodedData, 0, 15, 684), AppConstants.baseUrl, VideoApi.class)
                .getBanner()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(observer);
    }

    public void loadVideoDetail(BaseObserver<VodeDetailInfo> observer, String vid) {
        ApiRequests.create(com.file.function.view.StringDecoder.decodeShorts(encodedData, 15, 16, 1913), AppConstants.videoApiUrl, VideoApi.class)
                .getDetail(vid)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(observer);
    }

    public void loadSVideos(BaseObserver<SVideoInfo> observer, int page) {
        // This slice goes through app.network.StringDecoder.decodeChars, which XORs each of the 16
        // shorts with 1273 and casts the result to a char; the other two methods use a different
        // decoder class.
        ApiRequests.create(app.network.StringDecoder.decodeChars(encodedData, 31, 16, 1273), AppConstants.videoApiUrl, VideoApi.class)
                .getPlayList(page)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(observer);
    }

    public List<HistoryInfo> getHistory() {
        // Runs the DAO query synchronously on the calling thread and returns its result unchanged;
        // the argument 0 is passed through as is.
        return AppDbManager.getInstance(MyApp2.Companion.getContext()).historyDao().getAll(0);
    }

}
