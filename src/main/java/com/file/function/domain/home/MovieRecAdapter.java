/*
 * A BaseView subclass that supplies its layout through getLayoutId, paired with a nested builder
 * that AdapterFactory registers and that matches only MovieRecModel objects.
 */
package com.file.function.domain.home;

import android.content.Context;

import com.file.function.R;
import com.file.function.adapter.home.holder.BaseView;
import com.file.function.domain.home.model.MovieRecModel;

public class MovieRecAdapter extends BaseView implements IHolderView {
    public MovieRecAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // layout resource id
        return R.layout.movie_search_layout;
    }

    @Override
    public void bindViewModel(Object object) {

    }

    public static class MovieRecBuilder implements IViewBuilder {

        @Override
        public boolean canBuild(Object item) {
            // instanceof is false for null, so a null item is not accepted; each build call
            // returns a new adapter.
            return item instanceof MovieRecModel;
        }

        @Override
        public IHolderView build(Context context) {
            return new MovieRecAdapter(context);
        }
    }
}
