/*
 * Lists videos for a page type taken from the fragment arguments, filled from the controller's
 * search LiveData, with a loading popup. onCreateView binds views through ButterKnife, then
 * setupViews registers the observer and attaches the adapter, then initData builds the popup. Each
 * emission clears the adapter, appends the new videos to videoList and refreshes the list.
 * onDestroy releases the bindings.
 */
package com.file.function.view.online;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.engine.plugin_base.CommonVideoVo;
import com.file.function.domain.vo.XSearchVo;
import com.jeffmony.downloaders.R;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;

import app.route.PlaceholderListener;

import app.adapter.MovieListAdapter;

import app.ads2.SearchController;

import popup.PopupHelper;

public class SearchListFragment extends Fragment implements PlaceholderListener, MovieListAdapter.OnMovieSelectedListener {

    @BindView(R.id.rvlist)
    RecyclerView rvlist;

    private MovieListAdapter adapter;
    /**
     * Handed to the adapter by reference; new results are appended here.
     */
    private ArrayList<CommonVideoVo> videoList = new ArrayList<>();
    private SearchController viewModel;
    private Unbinder unbinder;
    private String pageType;
    private LoadingPopupView loadingPopup;
    /**
     * Only dismisses the loading popup; the result itself is not stored.
     */
    SearchController.SearchResultListener responseListener = new SearchController.SearchResultListener() {
        @Override
        public void onResponse(CommonVideoVo commonVideoVo) {

            if (loadingPopup != null && loadingPopup.isShown())
                loadingPopup.dismiss();

        }
    };

    private void setupViews() {


        // The "PTYPE" argument is supplied by newInstance.
        pageType = getArguments().getString("PTYPE");

        ///回调
        viewModel.getSearchLiveData().observe(getViewLifecycleOwner(), new Observer<XSearchVo>() {
            @Override
            public void onChanged(@Nullable XSearchVo data) {

                // The adapter is cleared before the new batch is appended; null data leaves only
                // the clear.
                if (adapter != null) {
                    adapter.clear();
                }

                if (data != null) {
                    videoList.addAll(data.getVideoVos());
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                // The popup is dismissed once any emission arrives.
                if (loadingPopup != null && loadingPopup.isShown())
                    loadingPopup.dismiss();


            }
        });

        // Created after the observer is registered, which is why the observer checks the adapter
        // for null.
        adapter = new MovieListAdapter(getContext(), videoList, this, pageType);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());

        rvlist.setLayoutManager(mLayoutManager);
        rvlist.setAdapter(adapter);


    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    public static SearchListFragment newInstance(String type) {
        SearchListFragment newPager = new SearchListFragment();
        Bundle args = new Bundle();
        args.putString("PTYPE", type);
        newPager.setArguments(args);
        return newPager;
    }

    private void initData() {
        // Built here but not shown in this class.
        loadingPopup = new PopupHelper.Builder(getContext())
                .asLoadingWithTitle("正在搜索中");


    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.search_movie_list_layout, null);

        // Must precede setupViews, because binding fills rvlist.
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        initData();
        return view;
    }

    public interface ResultListener{
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears rvlist; the binding throws if unbind is called a second time.
        unbinder.unbind();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onMovieSelected(String title) {

    }

}
