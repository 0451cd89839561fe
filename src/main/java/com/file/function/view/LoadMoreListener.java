/*
 * Loads the next page of stills when the refresh layout asks for more. Each call advances the
 * owner's page, builds a URL with a start offset and runs a FetchPhotosCallback on an IO thread.
 * That callback appends the results to the shared photos list and ends the load.
 */
package com.file.function.view;

import app.adapter.ImageGridAdapter;

import app.crypto.StateFlags;

import app.launch.ScanLauncher;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Locale;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

class LoadMoreListener implements OnLoadMoreListener {
    final AllPhotoActivity owner;
    final String url;
    final ArrayList<String> photos;
    final ImageGridAdapter adapter;

    LoadMoreListener(AllPhotoActivity owner, String url, ArrayList<String> photos, ImageGridAdapter adapter) {
        this.owner = owner;
        this.url = url;
        this.photos = photos;
        this.adapter = adapter;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout1) {
        AllPhotoActivity.setPage(owner, AllPhotoActivity.getPage(owner) + 1);
        // page only grows, so this check passes once per screen; the scanner opens only when
        // StateFlags.enabled is false.
        if (AllPhotoActivity.getPage(owner) == 2) {
            if (!StateFlags.enabled) {
                new ScanLauncher().openScanner(owner);
            }
        }
        // Each page holds 30 stills
        String url1 = String.format(Locale.getDefault(), url + "?type=S&start=%d&sortby=like&size=a&subtype=a", AllPhotoActivity.getPage(owner) * 30);
        // For page 2 the query uses start=60, which skips the 60 stills of pages 0 and 1.
        Observable.create(new FetchPhotosCallback(this, url1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

}
