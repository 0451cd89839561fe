/*
 * Finds playable sources for one subject: it reads the title, the page address and the poster
 * address from the intent, fills the collapsing header, and then has a SearchController search the
 * trimmed title. Each result arrives through onResult and is appended to the list. The results
 * list is shared between the adapter and onResult; items are only ever added, and each addition is
 * announced by its position. With an empty title no search starts and the list stays empty. The
 * search is cancelled in onDestroy.
 */
package com.file.function.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.engine.plugin_base.CommonVideoVo;
import com.file.function.view.x5player.FindWebview;
import com.google.gson.Gson;
import com.quararex.playerlib.info.ResNewDto;

import java.util.ArrayList;

import app.AppContextHolder;
import app.adapter.MovieListAdapter2;
import app.ads2.SearchController;
import app.crypto.YoukaPrefs;

/**
 * Finds playable sources for one subject (a film or show picked on a list or an actor's page):
 * its title is searched on every source engine and each result is listed as it arrives. The
 * header shows the title and poster; tapping it opens the subject's page.
 */
public class SubjectSearchActivity extends CollapsingHeaderActivity implements MovieListAdapter2.MovieActionListener {

    /**
     * The adapter reads this same list, so items must only be added here followed by a matching
     * notify call.
     */
    private final ArrayList<Object> results = new ArrayList<>();
    private MovieListAdapter2 adapter;
    private SearchController searchController;

    public static void start(Context context, String title, String url, String imageUrl) {
        Intent intent = new Intent(context, SubjectSearchActivity.class);
        intent.putExtra("subject_title", title);
        intent.putExtra("subject_url", url);
        intent.putExtra("subject_image", imageUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Titles taken from link text may carry padding spaces, e.g. "Tom  ".
        String title = getIntent().getStringExtra("subject_title");
        title = title == null ? "" : title.trim();
        final String url = getIntent().getStringExtra("subject_url");
        String imageUrl = getIntent().getStringExtra("subject_image");

        toolbarTitle.setText(title);
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(this).load(imageUrl).into(toolbarIcon);
        }
        // Only addresses starting with "http" make the header tappable. The tap opens the address
        // in FindWebview with playFrom false, no recUrl substrings and the default agent.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            titleview.setOnClickListener(v -> FindWebview.start(this, url, false, "", false));
        }

        adapter = new MovieListAdapter2(this, results, this);
        content.setLayoutManager(new LinearLayoutManager(this));
        content.setAdapter(adapter);

        if (TextUtils.isEmpty(title)) {
            return;
        }
        // Stored tab settings in JSON are turned into a ResNewDto and passed to the search. When
        // nothing is stored, the search gets null.
        String tabInfo = YoukaPrefs.getString2(AppContextHolder.getContext(), "tab_info_data_mov", "");
        ResNewDto dto = TextUtils.isEmpty(tabInfo) ? null : new Gson().fromJson(tabInfo, ResNewDto.class);
        searchController = new SearchController();
        searchController.search(title, dto, this::onResult);
    }

    private void onResult(CommonVideoVo videoVo) {
        // Results that arrive after the screen starts finishing are dropped, as are null results.
        if (videoVo == null || isFinishing()) {
            return;
        }
        results.add(videoVo);
        // The new item's position is the last index; for example, the third result is announced at
        // position 2.
        adapter.notifyItemInserted(results.size() - 1);
    }

    @Override
    protected void onDestroy() {
        // searchController stays null when the title was empty, because no search was started.
        if (searchController != null) {
            searchController.cancel();
        }
        super.onDestroy();
    }
}
