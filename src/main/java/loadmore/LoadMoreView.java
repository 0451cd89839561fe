/*
 * Shows one of three load-more footer views, or none, based on an integer status. Subclasses
 * supply the layout and the three view ids. Callers set the status first and then call updateViews
 * with the footer's holder. Each visibility flag is passed to holder.setGone with the matching id.
 */
package loadmore;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {
    /**
     * Starts at 1, the default status, so a fresh instance passes false for all three views until
     * setLoadMoreStatus changes it.
     */
    private int loadMoreStatus = 1;
    private boolean loadMoreEndGone = false;

    @LayoutRes
    public abstract int getLayoutId();

    @IdRes
    protected abstract int getLoadEndViewId();

    @IdRes
    protected abstract int getLoadFailViewId();

    @IdRes
    protected abstract int getLoadingViewId();

    // status 1: default, 2: loading, 3: load failed, 4: load end
    public void updateViews(BaseViewHolder holder) {
        // Only one view gets true for each status from 2 to 4. Any value outside 1 to 4 matches no
        // case, so the views keep whatever state they had.
        switch (loadMoreStatus) {
            case 1:
                setLoadingViewVisible(holder, false);
                setLoadFailViewVisible(holder, false);
                setLoadEndViewVisible(holder, false);
                break;
            case 2:
                setLoadingViewVisible(holder, true);
                setLoadFailViewVisible(holder, false);
                setLoadEndViewVisible(holder, false);
                break;
            case 3:
                setLoadingViewVisible(holder, false);
                setLoadFailViewVisible(holder, true);
                setLoadEndViewVisible(holder, false);
                break;
            case 4:
                setLoadingViewVisible(holder, false);
                setLoadFailViewVisible(holder, false);
                setLoadEndViewVisible(holder, true);
                break;

        }
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    /**
     * No range check is made here; an unknown value only makes later updateViews calls do nothing.
     */
    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    public final void setLoadMoreEndGone(boolean loadMoreEndGone) {
        this.loadMoreEndGone = loadMoreEndGone;
    }

    private void setLoadingViewVisible(BaseViewHolder holder, boolean visible) {
        holder.setGone(getLoadingViewId(), visible);
    }

    private void setLoadFailViewVisible(BaseViewHolder holder, boolean visible) {
        holder.setGone(getLoadFailViewId(), visible);
    }

    /**
     * A subclass may return 0 from getLoadEndViewId when it has no end view. In that case the call
     * is skipped rather than passing id 0 to setGone.
     */
    private void setLoadEndViewVisible(BaseViewHolder holder, boolean visible) {
        int loadEndViewId = getLoadEndViewId();
        if (loadEndViewId != 0) {
            holder.setGone(loadEndViewId, visible);
        }
    }
}
