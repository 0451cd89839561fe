/*
 * Describes one Retrofit search request that returns a TopListDto page wrapped in an RxJava
 * Observable.
 */
package app.network;

import io.reactivex.Observable;

import com.file.function.domain.home.TopListDto;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchApi {

    /**
     * Retrofit leaves out any String filter that is null, while pageIndex and pageSize are always
     * sent; the request is made only when the Observable is subscribed.
     */
    @GET("api/video/result")
    Observable<TopListDto> searchVideos(
        @Query("order") String order,
        @Query("query") String keyword,
        @Query("style") String style,
        @Query("zone") String zone,
        @Query("year") String year,
        @Query("req") String req,
        @Query("entity") String entity,
        @Query("page") int pageIndex,
        @Query("pagesize") int pageSize
    );
}
