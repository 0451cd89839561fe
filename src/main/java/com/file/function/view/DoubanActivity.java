/*
 * Screen whose ButterKnife-bound RecyclerView shows favorites, while a DoubanLoader is asked for
 * the first page on every resume. The page field stays 0, so the call passes offset 0 × 18 = 0
 * with a page size of 18.
 */
package com.file.function.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.file.function.R;

import app.config.DoubanLoader;

public class DoubanActivity extends BaseActivity {
    @BindView(R.id.rv_favor_list)
    RecyclerView rvFavorList;

    private DoubanLoader loader;
    private int page;

    private void loadFirstPage() {
        // A fresh loader on each resume drops whatever the previous one held.
        loader = new DoubanLoader();
        page = 0;
        loader.onPageSizeChanged(page * 18, 18);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_douban);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadFirstPage();
    }
}
