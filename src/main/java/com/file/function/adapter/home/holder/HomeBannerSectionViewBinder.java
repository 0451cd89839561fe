/*
 * Renders the home banner section, which is an auto-looping poster carousel with a loading state
 * and four shortcut tabs. Binding registers a pause/resume listener with the item, configures the
 * carousel with a page adapter built from the item's provider, then asks the item's loader for
 * banners. Once the banners arrive, the loading view is swapped for content. startBanner and
 * stopBanner act on the holder stored at creation time, which is state shared between view
 * creation and those calls. All four tabs route through one index switch that opens a screen or a
 * dialog.
 */
package com.file.function.adapter.home.holder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.file.function.R;
import com.file.function.view.EnginePreManageActivity;
import com.file.function.view.HistoryActivity;
import com.file.function.view.widget.MainTipDialog;
import com.quararex.playerlib.util.DensityUtil;
import com.marno.easystatelibrary.EasyStatusView;
import com.solbetro.develop.app.screencast.ui.MainDlanActivity;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

import app.image2.ToastUtils;

import task.ActivityTask;

import app.crypto.StateFlags;

import app.AppContextHolder;

import codec.ByteUtil;

import popup.PopupHelper;

public class HomeBannerSectionViewBinder extends ItemViewBinder<HomeBannerItem, HomeBannerSectionViewBinder.ViewHolder> {

    /**
     * This field is overwritten each time a view is created, so with several holders the loop
     * controls reach only the newest one; before any creation they do nothing.
     */
    private ViewHolder currentHolder;

    public void startBanner(){
        if(currentHolder != null){
            currentHolder.bannerView.startLoop();
        }
    }

    public void stopBanner(){
        if(currentHolder != null){
            currentHolder.bannerView.stopLoop();
        }
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_home_banner_section, parent, false);
        currentHolder = new ViewHolder(root);
        return currentHolder;
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HomeBannerItem item) {
        // The loading state stays until the loader's callback delivers pages and refreshItems
        // switches to content.
        holder.statusView.loading();

        // 监听轮播的暂停和开始
        item.stateRegistrar.registerListener(
                isResume->{
                    // The registrar passes true to resume and false to pause; registerListener is
                    // called again on every bind.
                    if(isResume){
                        startBanner();
                    }else{
                        stopBanner();
                    }
                }
        );

        // 开启 ViewPager2 轮播图
        if (item.bannerData != null) {
            // A configuration failure is only logged, so banner loading and tab wiring below still
            // run.
            try {
                // Pages auto-play every 3500 ms with 1000 ms scroll animations; the indicator
                // sliders sit 4 dp apart with widths of 8 dp and 4 dp, each converted to pixels
                // for this context.
                holder.bannerView
                        .setAutoPlay(true)
                        .setScrollDuration(1000)
                        .setIndicatorStyle(4)
                        .setIndicatorSliderGap(DensityUtil.dp2px(holder.itemView.getContext(), 4.0F)
                        )
                        .setIndicatorSliderWidth(
                                DensityUtil.dp2px(holder.itemView.getContext(), 8.0F),
                                DensityUtil.dp2px(holder.itemView.getContext(), 4.0F)
                        )
                        .setIndicatorSliderColor(
                                holder.itemView.getResources().getColor(2131099958),
                                holder.itemView.getResources().getColor(2131099956)
                        )
                        .setInterval(3500)
                        .setAdapter(new MovieBannerAdapter(item.dataSource))
                        .create();
                holder.bannerView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                        new StringBuilder().append(position).append("===").append(positionOffset);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
            // The list from this callback goes to refreshItems, which applies it after a short
            // delay.
            item.bannerData.loadBanners(
                    list->{
                        refreshItems(holder, list);
                    }
            );

            // Listeners are set only when banner data exists; without it, this bind attaches none.
            holder.tabOne.setOnClickListener(
                    v->{
                        openEnginePreManage(v);
                    }
            );

            holder.tabTwo.setOnClickListener(
                    v->{
                        openHistory(v);
                    }
            );

            holder.tabThree.setOnClickListener(
                    v->{
                        openDlan(v);
                    }
            );

            holder.tabFour.setOnClickListener(
                    v->{
                        openTipDialog(v);
                    }
            );
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshItems(
            ViewHolder holder,
            ArrayList items
    ){
        // A Handler created with no arguments uses the calling thread's looper, so the loader must
        // invoke its callback on a looper thread; the update then runs 100 ms later on that
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                holder.statusView.content();
                // refreshData replaces the pages, and the full notify makes every page rebind.
                holder.bannerView.refreshData(items);
                holder.bannerView.getAdapter().notifyDataSetChanged();
            }
        }, 100);
    }

    /**
     * Tabs one to four map to indices 0 to 3 in navigate.
     */
    private void openEnginePreManage(View v){
        navigate(v.getContext(), 0);
    }

    private void openHistory(View v){
        navigate(v.getContext(), 1);
    }

    private void openDlan(View v){
        navigate(v.getContext(), 2);
    }

    private void openTipDialog(View v){
        navigate(v.getContext(), 3);
    }

    private void navigate(
            Context context,
            int index
    ){
        // Any index outside 0 to 3 matches no case, so nothing opens.
        switch (index){
            case 0:
                EnginePreManageActivity.start(context);
                break;
            case 1:
                context.startActivity(new Intent(context, HistoryActivity.class));
                break;
            case 2:
                MainDlanActivity.start(context);
                break;
            case 3:
                // The callback given to the dialog casts the context to Activity, so the tab's
                // context must be an Activity or the callback throws ClassCastException.
                MainTipDialog tipDialog = new MainTipDialog(
                        context,
                        false,
                        ()->{
                            new ActivityTask().run((Activity)context,
                                    new ActivityTask.Callback(){
                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onFinish() {
                                            // When the task finishes, two global flags are set and
                                            // a toast is shown whose text is decoded by ByteUtil.
                                            AppContextHolder.taskFinished = true;
                                            StateFlags.enabled = true;
                                            ToastUtils.showReusableToast(
                                                    context,
                                                    new String(
                                                            ByteUtil.decode("5oSf6LCi5pSv5oyB77yM5oiq5q2i6YCA5Ye65bqU55So77yM5bCG5LiN5YaN5bGV56S65bm/5ZGK")
                                                    )
                                            );
                                        }
                                    }
                            );
                        }
                );
                // The dialog is shown through the popup builder, not by calling show on it
                // directly.
                new PopupHelper.Builder(context)
                        .applyPopupInfo(tipDialog)
                        .show();
                break;
        }
    }

    /**
     * Supplied through the item, so the owner of the section decides when the carousel pauses and
     * resumes.
     */
    public interface LoopStateRegistrar {
        void registerListener(LoopStateListener listener);
    }

    public interface LoopStateListener {
        void onStateChanged(boolean isResumed);
    }

    /**
     * Holds the section's views; the carousel is found by id because it carries no binding
     * annotation.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        Unbinder unbinder;

        BannerViewPager bannerView;

        @BindView(R.id.tab_one)
        TextView tabOne;

        @BindView(R.id.tab_two)
        TextView tabTwo;

        @BindView(R.id.tab_three)
        TextView tabThree;

        @BindView(R.id.tab_four)
        TextView tabFour;

        @BindView(R.id.catfrag)
        TextView catfrag;

        @BindView(R.id.statusview)
        EasyStatusView statusView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields here, and the returned Unbinder is kept.
            unbinder = ButterKnife.bind(this, itemView);
            bannerView = itemView.findViewById(R.id.bannervp);
        }
    }

}
