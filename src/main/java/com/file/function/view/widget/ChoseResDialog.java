/*
 * A centred popup that lists the strings in AppConstants.recentSearches as a two-column grid of
 * ResolutionItem cells. The items are built once in onCreate from a copy of that list. onShow only
 * asks the adapter to redraw those items, so entries added to recentSearches after creation do not
 * appear.
 */
package com.file.function.view.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeffmony.downloaders.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import app.network.AppConstants;

import video.resolution.ResolutionBinder;
import video.resolution.ResolutionItem;

public class ChoseResDialog extends CenterPopupView {


    /**
     * Holds the index given to setCheckedPosition.
     */
    private int currentIndex;
    private OnFinishListener finishListener;

    private RecyclerView resList;
    private MultiTypeAdapter resAdapter;

    public ChoseResDialog(@NonNull Context context, OnFinishListener finishListener) {
        super(context);

    }



    public interface OnFinishListener {
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_chose_resolution;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        resList = (RecyclerView) findViewById(R.id.recycler_view);
        resAdapter = new MultiTypeAdapter();
        resAdapter.register(ResolutionItem.class, new ResolutionBinder());

        List<Object> objectList = new ArrayList<>();
        // Copies the shared list into an array so the loop below works on a fixed snapshot.
        String[] exts=   AppConstants.recentSearches.toArray(new String[AppConstants.recentSearches.size()]);

        for (int i =0;i<exts.length ;i++){
            // Each cell gets its string and its position in the snapshot, for example index 0 for
            // the first entry, with null as the third argument.
            ResolutionItem item = new ResolutionItem(exts[i], i, null);
            objectList.add(item);
        }
        resAdapter.setItems(objectList);
        // Two columns, so items fill left to right, two per row.
        resList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        resList.setAdapter(resAdapter);

    }

    @Override
    protected void onShow() {
        super.onShow();
        // The adapter exists only after onCreate, hence the null check.
        if (resAdapter != null) {
          resAdapter.notifyDataSetChanged();
        }

    }


    public void setCheckedPosition(int currentIndex) {
        this.currentIndex= currentIndex;
    }

}
