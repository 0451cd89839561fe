/*
 * Requests recent updates from the service at AppConstants.baseUrl and reports them to the view.
 * loadRecentUpdates delivers an initial list and refreshRecentUpdates delivers further entries;
 * both pass type, page and limit through unchanged.
 */
package app.config;

import api.ApiRequests;
import rx.RxSchedulers;

import android.content.Context;

import app.network.AppConstants;
import app.network.VideoApi;
import app.route.RecentUpdateListener;

import com.file.function.domain.RecentUpdate;

import observer.BaseObserver;

public class RecentUpdatePresenter extends BasePresenter<RecentUpdateListener> {
    public RecentUpdatePresenter(Context context, RecentUpdateListener recentUpdateListener) {
        super(context, recentUpdateListener);
    }

    /**
     * Returns quietly when the view is null. A null response or empty data counts as a failure,
     * the same as a request error.
     */
    public void loadRecentUpdates(String type,int page,int limit) {
        ApiRequests.create("base_url_native", AppConstants.baseUrl, VideoApi.class).getRecentUpdates(type,page,limit).compose(RxSchedulers.ioMain()).subscribe(new BaseObserver<RecentUpdate>() {
            @Override
            protected void handleError(String msg) {
                if (RecentUpdatePresenter.this.view != null) {
                    RecentUpdatePresenter.this.view.onRecentUpdatesFail();
                }
            }

            @Override
            protected void handleValue(RecentUpdate recentUpdate) {
                if (RecentUpdatePresenter.this.view == null) {
                    return;
                }
                if (recentUpdate == null || recentUpdate.getData().size() <= 0) {
                    RecentUpdatePresenter.this.view.onRecentUpdatesFail();
                } else {
                    RecentUpdatePresenter.this.view.onRecentUpdates(recentUpdate.getData());
                }
            }
        });
    }

    /**
     * Sends the same request in silent mode and delivers through onMoreRecentUpdates instead of
     * onRecentUpdates. The view is used here without a null check, so it must still be set when
     * the response or the error arrives.
     */
    public void refreshRecentUpdates(String type,int page,int limit) {
        ApiRequests.create("base_url_native", AppConstants.baseUrl, VideoApi.class).getRecentUpdates(type,page,limit).compose(RxSchedulers.ioMain()).subscribe(new BaseObserver<RecentUpdate>() {
            @Override
            protected boolean isSilent() {
                return true;
            }

            @Override
            protected void handleError(String msg) {
                RecentUpdatePresenter.this.view.onRecentUpdatesFail();
            }

            @Override
            protected void handleValue(RecentUpdate recentUpdate) {
                if (recentUpdate == null || recentUpdate.getData().size() <= 0) {
                    RecentUpdatePresenter.this.view.onRecentUpdatesFail();
                } else {
                    RecentUpdatePresenter.this.view.onMoreRecentUpdates(recentUpdate.getData());
                }
            }
        });
    }
}
