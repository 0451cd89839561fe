/*
 * Declares the Retrofit endpoints the app calls for video lists, details, configuration and search
 * suggestions. Each method only describes a request: a Retrofit instance built with a base URL
 * turns the interface into a client, and because each returns an RxJava Observable, the HTTP call
 * runs on subscription. Many endpoints share one query-string service selector under zxapi/public/
 * and differ only in the service name. Relative paths resolve against the base URL's path, while
 * paths that start with a slash replace it.
 */
package app.network;

import com.file.function.domain.EncInfo;
import com.file.function.domain.RecentUpdate;
import com.file.function.domain.VodeDetailInfo;
import com.file.function.domain.dto.BBB;
import com.file.function.domain.dto.BannerHot;
import com.file.function.domain.dto.CTVList;
import com.file.function.domain.dto.HotNewData;
import com.file.function.domain.dto.JA;
import com.file.function.domain.dto.PDInfo;
import com.file.function.domain.dto.PolicyInfo;
import com.file.function.domain.dto.SVideoInfo;
import com.file.function.domain.dto.SubjectDetailDto;
import com.file.function.domain.dto.SubjectFlowDto;
import com.file.function.domain.dto.SuggestDto;
import com.file.function.domain.dto.UpdateModel;
import com.file.function.domain.parse.xxiao.XXPlay;
import com.quararex.playerlib.info.PF;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VideoApi {

    /**
     * Takes no arguments; the whole request, service selector included, is fixed in the
     * annotation.
     */
    @GET("zxapi/public/?service=App.MovFest.getFPA")
    Observable<JA> getFpaInfo();

    @GET("zxapi/public/?service=App.MovFest.getPol")
    Observable<PolicyInfo> getPolicy();

    /**
     * Retrofit appends ver and code after the literal service parameter, so a call with ver 3 and
     * code 7 ends in service=App.MovFest.getResConfig273&ver=3&code=7.
     */
    @GET("zxapi/public/?service=App.MovFest.getResConfig273")
    Observable<PF> getResConfig(@Query("ver") int ver,  @Query("code") int code);

    /**
     * The fixed token parameter is sent with an empty value, and page is appended after it: page 2
     * gives ...&token=&page=2.
     */
    @GET("api/play?count=10&type=1&order=2&token=")
    Observable<SVideoInfo> getPlayList(@Query("page") int page);

    /**
     * The leading slash makes this path absolute: with a base URL whose path is /p/, it resolves
     * to /zxapi/public/ on the same host, not /p/zxapi/public/. getCateData and getUpdateModel
     * behave the same way.
     */
    @GET("/zxapi/public/?service=App.MovFest.getVOD32")
    Observable<EncInfo> getVodInfo();

    /**
     * Each filter is its own query parameter; Retrofit leaves out any String argument that is
     * null, while the int values p and n are always sent.
     */
    @GET("list/getVideoAlbumList")
    Observable<CTVList> getAlbumList(@Query("channelid") String channelid,
                                  @Query("area") String area,
                                  @Query("sc") String sc,
                                  @Query("fc") String fc,
                                  @Query("year") String year,
                                  @Query("letter") String letter,
                                  @Query("p") int p,
                                  @Query("n") int n,
                                  @Query("serviceId") String serviceId,
                                  @Query("t") String t);

    /**
     * The static header is attached to every request made through this method.
     */
    @GET("piandan/dy/")
    @Headers("X-Requested-With:XMLHttpRequest")
    Observable<PDInfo> getPandanList(@Query("page") int page);

    @GET("zxapi/public/?service=App.MovFest.getWebTest")
    Observable<BBB> getWebTest();

    @GET("zxapi/public/?service=App.Mov.GetBanner")
    Observable<BannerHot> getBanner();

    @GET("zxapi/public/?service=App.MovFest.getExtra")
    Observable<EncInfo> getExtra();

    @GET("zxapi/public/?service=App.Xcms.AddBanner")
    Observable<HotNewData> addBanner(@Query("vid") String vid,
                                  @Query("name") String name,
                                  @Query("data") String data);

    /**
     * The caller builds the whole RequestBody, media type included, because no converter runs on
     * this parameter.
     */
    @POST("sl/xlppc.playlist.api/v2/playlist/list")
    Observable<SubjectDetailDto> getSubjectDetail(
            @Body RequestBody body
    );

    @GET("/zxapi/public/?service=App.MovFest.getCATE_DATA")
    Observable<EncInfo> getCateData();

    /**
     * Retrofit URL-encodes movid before placing it in the path, so a slash inside the value stays
     * within one segment instead of adding a path level.
     */
    @GET("vod/reqplay/{movid}")
    Observable<XXPlay> getPlayUrl(@Path("movid") String movid,
                               @Query("playindex") String playIndex,
                               @Query("apiVersion") String apiVersion,
                               @Query("deviceModel") String deviceModel,
                               @Query("brand") String brand,
                               @Query("deviceName") String deviceName,
                               @Query("serial") String serial,
                               @Query("platform") String platform,
                               @Query("version") String version);

    /**
     * The type query parameter takes its value from the argument named id.
     */
    @GET("zxapi/public/?service=App.Mov.GetBtCategory209")
    Observable<RecentUpdate> getRecentUpdates(
            @Query("type") String id,
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * Query names use the server's underscore form: page is sent as page_index and limit as
     * page_size.
     */
    @GET("xlppc.movie.recommend.api/get_movie_list_by_tag")
    Observable<SubjectFlowDto> getMovieListByTag(
            @Query("tag") String tag,
            @Query("sort") String sort,
            @Query("page_index") int page,
            @Query("page_size") int limit
    );

    /**
     * Requests the root of the base URL's host and ignores any path the base URL carries.
     */
    @GET("/")
    Observable<UpdateModel> getUpdateModel();

    /**
     * The fmt and ac parameters are fixed; only kw varies, and Retrofit URL-encodes it.
     */
    @GET("suggest.php?fmt=json&ac=richsug")
    Observable<SuggestDto> suggest(@Query("kw") String keyword);

    @GET("api/detail?token=")
    Observable<VodeDetailInfo> getDetail(@Query("vid") String vid);

    @GET("zxapi/public/?service=App.MovFest.getWebConf")
    Observable<BBB> getWebConf();

    @GET("zxapi/public/?service=App.MovFest.getSp")
    Observable<EncInfo> getConfig();

    /**
     * Splash information in the App.MovFest envelope; the splash screen stores its data.
     */
    @GET("zxapi/public/?service=App.MovFest.getSplash")
    Observable<BBB> getSplashInfo();

}
