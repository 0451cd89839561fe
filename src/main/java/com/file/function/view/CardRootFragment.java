/*
 * Hosts a RecommendFragment inside a collapsing-title layout and opens the search screen from its
 * icon. onCreateView inflates the binding, then onViewCreated runs setupData. That step places the
 * child fragment in content_layout and sets the icon's click listener, so it must come after
 * inflation. The navigation layout and callback setters only store the references they are given.
 */
package com.file.function.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.file.function.R;
import com.file.function.adapter.card.EsayNavigationLayout;

import app.binding.CollapsingTitleBinding;

import org.jetbrains.annotations.NotNull;

public class CardRootFragment extends Fragment {
    private CollapsingTitleBinding binding;
    private CardCallback callback;
    EsayNavigationLayout navigationLayout;

    private void setupData() {
        initData();
    }

    public static CardRootFragment newInstance() {
        return new CardRootFragment();
    }

    private void initData() {
        RecommendFragment fragment = RecommendFragment.newInstance();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // replace swaps out any fragment already in the container, for example when the view is
        // recreated. commitAllowingStateLoss lets the commit proceed even after state has been
        // saved.
        transaction.replace(R.id.content_layout, fragment).commitAllowingStateLoss();

        binding.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewSearchActivity.start(view.getContext());
            }
        });
    }

    public void setNavigationLayout(@NotNull EsayNavigationLayout navigationLayout) {
        this.navigationLayout = navigationLayout;
    }

    public void setCallback(CardCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = CollapsingTitleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * CardCallback declares no methods.
     */
    public interface CardCallback {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupData();
    }
}
