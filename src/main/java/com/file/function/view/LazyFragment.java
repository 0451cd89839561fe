/*
 * Defers a subclass's lazyLoad until its view exists and the user can see it, and runs it once per
 * view lifecycle. View creation and visibility-hint changes both run the same check. Destroying
 * the view resets the flags, so a recreated view loads again.
 */
package com.file.function.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class LazyFragment extends Fragment {

    protected boolean isViewCreated;
    protected boolean isVisibleToUser;
    protected boolean isDataLoaded;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        loadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        loadIfVisible();
    }

    private void loadIfVisible() {
        tryLoad(false);
    }

    /**
     * loadIfVisible passes false, so a repeat call after a load is ignored; passing true would
     * reload whenever the fragment is visible with a view.
     */
    private void tryLoad(boolean isCache) {
        // 条件：当前对用户可见 + 已创建 + （未加载 或 强制刷新）
        if (isVisibleToUser && isViewCreated && (!isDataLoaded || isCache)) {
            lazyLoad();
            isDataLoaded = true;
        }
    }

    public abstract void lazyLoad();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared along with the view so the next onViewCreated can trigger lazyLoad again.
        isDataLoaded = false;
        isViewCreated = false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
