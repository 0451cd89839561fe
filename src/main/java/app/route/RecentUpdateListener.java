/*
 * Callback for recent-update data: a first page, further pages, and a failure signal.
 */
package app.route;

import com.file.function.domain.RecentUpdate;

import java.util.List;

public interface RecentUpdateListener {
    void onRecentUpdates(List<RecentUpdate.DataBean> datas);

    void onMoreRecentUpdates(List<RecentUpdate.DataBean> datas);
    void onRecentUpdatesFail();
}
