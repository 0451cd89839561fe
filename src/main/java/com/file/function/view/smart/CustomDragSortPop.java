/*
 * Shows the home category tabs as a sectioned five-column grid inside a drawer popup, and lets the
 * user long-press a tab and drag it within or between six groups. A long press reported by
 * TabSectionAdapter starts a mirror drag in DragContainerLayout. Its move and end events are
 * forwarded to DragSelectTouchHelper, which was built with the selection callbacks that redraw the
 * divider decoration and the move callbacks that reorder the shared section list. When a selection
 * resets, the list is regrouped into a new config and compared with AppConstants.rootTabs. When
 * the popup is detached, a changed config is applied, saved to the database and announced by
 * broadcast.
 */
package com.file.function.view.smart;

import app.crypto.HashUtil;
import app.network.AppConstants;
import app.parse2.RootTabBinder;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.ResConfigDao;
import app.quararex.com.common.room.data.ResConfigInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.file.function.domain.vo.smart.ItemTab;
import com.file.function.domain.vo.smart.ResConfigModle;
import com.file.function.domain.vo.smart.RootTabItem;
import com.file.function.domain.vo.smart.TabSection;
import com.file.function.view.drag.DragContainerLayout;
import com.file.function.view.drag.DragItemInfo;
import com.file.function.view.drag.DragSelectTouchHelper;
import com.file.function.view.drag.GroupDividerDecoration;
import com.file.function.view.drag.ItemDragListener;
import com.file.function.view.drag.ItemReleaseCallback;
import com.google.gson.Gson;
import com.jeffmony.downloaders.R;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;
import java.util.List;

public class CustomDragSortPop extends DrawerPopupView {
    private RecyclerView mRecyclerView;
    private DragContainerLayout root;
    private DragSelectTouchHelper dragManager;
    private TabSectionAdapter sectionAdapter;
    private GroupDividerDecoration itemDecoration;
    /**
     * Flat list of header and tab entries that the adapter is built on; a tab's group is decided
     * only by which header precedes it in this order.
     */
    private List<TabSection> sectionList;
    private Gson gson;
    /**
     * Set only by rebuildGloableData once a reset finds the five required headers; while it is
     * null, onDetachedFromWindow saves nothing.
     */
    private ResConfigModle configModle;

    public CustomDragSortPop(@NonNull Context context) {
        super(context);
    }

    /**
     * True when the last rebuild found at least one group whose tab list differs from
     * AppConstants.rootTabs.
     */
    private boolean shouldUpdate = false;
    /**
     * Step1: 在拖动开始的时候，添加绘制界面
     */
    private ItemReleaseCallback onAdapterItemDragListener = new ItemReleaseCallback() {
        @Override
        public void onItemReleased(RecyclerView.ViewHolder viewHolder, Object item) {
            // The adapter position and the row view are stored with the item, so the container can
            // draw a mirror of the row and hand this info back with every drag event.
            DragItemInfo info = new DragItemInfo(item, viewHolder.getAdapterPosition(), viewHolder.itemView);
            // Drag state is switched on before startToDrag, so the container is already in drag
            // mode when the first move arrives.
            root.setDragState(true);
            root.startToDrag(info, viewHolder.itemView, onDragContainerStateChangeListener);
        }
    };

    /**
     * Step2: Notify DragManager the state of drag (when dragging)
     */
    DragContainerLayout.DragStateListener onDragContainerStateChangeListener = new DragContainerLayout.DragStateListener() {
        @Override
        public void onDragMove(MotionEvent event, DragItemInfo itemInfo) {
            // dragManager is still null if onCreate returned early, so touch events are dropped
            // instead of being forwarded.
            if (dragManager != null) {
                dragManager.onTouch(event, itemInfo);
            }
        }

        @Override
        public void onDragEnd(MotionEvent event, DragItemInfo itemInfo) {
            if (dragManager != null) {
                dragManager.onTouch(event, itemInfo);
                // The end event is forwarded first so the helper can finish the move; then the
                // position stored by findPosition during the drag is cleared.
                sectionAdapter.resetPosition();
            }
        }
    };

    /**
     * Step3: Notify Layout Rebuild
     */
    private DragSelectTouchHelper.SelectionListener onDragManagerStateListener = new DragSelectTouchHelper.SelectionListener() {
        @Override
        public void onSelectionRangeChanged(boolean isAdd, int posStart, int posEnd, int curPosition) {
            if (itemDecoration != null) {
                // The decoration is given the affected range and the current position, and the
                // items are redrawn so the dividers follow the drag; the container's drag state
                // follows isAdd.
                itemDecoration.setDragState(posStart, posEnd, isAdd, curPosition);
                mRecyclerView.invalidateItemDecorations();
                root.setDragState(isAdd);
            }
        }

        @Override
        public void onSelectionReset() {
            root.setDragState(false);
            sectionAdapter.resetPosition();
            // A reset is the point at which the reordered list is turned back into tab groups and
            // checked for changes.
            rebuildGloableData();
        }

        @Override
        public void onDragMove(MotionEvent event) {
            root.updateMirrorViewPosition(event.getX(), event.getY());
        }

        @Override
        public boolean canDragAt(float x, float y) {
            if (root != null) {
                // The container decides whether the point allows a drag. The decoration is
                // suppressed while it does, and the same answer is passed back to the helper.
                boolean can = root.updateTouchPoint(x, y);
                itemDecoration.setSuppressed(can);
                mRecyclerView.invalidateItemDecorations();
                return can;
            }
            return false;
        }

        @Override
        public void onItemViewSelected(View view) {
            if (itemDecoration != null) {
                itemDecoration.setDraggedView(view);
                mRecyclerView.invalidateItemDecorations();
            }
        }
    };

    /**
     * Step4: Layout rebuild
     */
    private ItemDragListener adapterManagerImpl = new ItemDragListener() {
        @Override
        public boolean onItemMove(int fromPosition, int toPosition) {
            // Items are moved only when the target index is above 0, so nothing is placed in front
            // of the first header at index 0. The method returns true even when the move is
            // skipped.
            if (fromPosition <= sectionList.size() && toPosition > 0) {
                sectionAdapter.moveItem(fromPosition, toPosition);
            }
            return true;
        }

        @Override
        public void onItemDismiss(int position) {
        }

        @Override
        public int getItemPosition(Object item) {
            // Lookups go through the adapter's own data, which also records the found index until
            // resetPosition is called.
            return sectionAdapter.findPosition(item);
        }

        private void notifyAdapterChanged() {
            sectionAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemMoved(int fromPosition, int toPosition) {
            // The full refresh waits 300 ms, so it runs after the item-moved notification instead
            // of at the same time.
            mRecyclerView.postDelayed(this::notifyAdapterChanged, 300);
        }
    };

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dev_support_setting_dialog;
    }

    @Override
    protected void onCreate() {
        mRecyclerView = findViewById(R.id.recycler);
        root = findViewById(R.id.root);
        // Nothing is built unless the first root tab and its tab list exist. In that case the
        // adapter, decoration and drag helper all stay null.
        if (AppConstants.rootTabs == null || AppConstants.rootTabs.get(0) == null
                || AppConstants.rootTabs.get(0).getItemTabs() == null) {
            return;
        }
        // Each header is followed by that root tab's items. For example, if root tab 0 has three
        // tabs, index 0 is the movie header, indices 1 to 3 are its tabs, and index 4 is the TV
        // series header. These header titles must match the ones that rebuildGloableData searches
        // for.
        sectionList = new ArrayList<>();
        sectionList.add(new TabSection(true, "电影"));
        for (int i = 0; i < AppConstants.rootTabs.get(0).getItemTabs().size(); i++) {
            sectionList.add(new TabSection(AppConstants.rootTabs.get(0).getItemTabs().get(i)));
        }
        sectionList.add(new TabSection(true, "电视剧"));
        for (int i = 0; i < AppConstants.rootTabs.get(1).getItemTabs().size(); i++) {
            sectionList.add(new TabSection(AppConstants.rootTabs.get(1).getItemTabs().get(i)));
        }
        sectionList.add(new TabSection(true, "动漫"));
        for (int i = 0; i < AppConstants.rootTabs.get(2).getItemTabs().size(); i++) {
            sectionList.add(new TabSection(AppConstants.rootTabs.get(2).getItemTabs().get(i)));
        }
        sectionList.add(new TabSection(true, "综艺"));
        for (int i = 0; i < AppConstants.rootTabs.get(3).getItemTabs().size(); i++) {
            sectionList.add(new TabSection(AppConstants.rootTabs.get(3).getItemTabs().get(i)));
        }
        sectionList.add(new TabSection(true, "其他"));
        for (int i = 0; i < AppConstants.rootTabs.get(4).getItemTabs().size(); i++) {
            sectionList.add(new TabSection(AppConstants.rootTabs.get(4).getItemTabs().get(i)));
        }
        sectionList.add(new TabSection(true, "回收站"));
        for (int i = 0; i < AppConstants.rootTabs.get(5).getItemTabs().size(); i++) {
            sectionList.add(new TabSection(AppConstants.rootTabs.get(5).getItemTabs().get(i)));
        }
        // Regular rows use the theme color item layout and headers use the section header layout;
        // the drag callback is called by the adapter when a regular row is long-pressed.
        sectionAdapter = new TabSectionAdapter(R.layout.item_theme_color, R.layout.item_section_header, sectionList, onAdapterItemDragListener);
        sectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes sectionList directly, because the adapter displays
                // that same list with no extra rows.
                TabSection tabSection = sectionList.get(position);
                if (tabSection.isHeader()) {
                    Toast.makeText(getContext(), tabSection.header, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getContext(), tabSection.t.getItemName(), Toast.LENGTH_LONG).show();
                }
            }
        });
        sectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // The divider decoration is given 5, the same column count as the GridLayoutManager below.
        itemDecoration = new GroupDividerDecoration(getContext(), 5, R.drawable.shape_divider_gray);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The drag helper wraps the RecyclerView with the move and selection callbacks defined
        // above.
        dragManager = new DragSelectTouchHelper(mRecyclerView, adapterManagerImpl, onDragManagerStateListener);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mRecyclerView.setAdapter(sectionAdapter);
        // rebuildGloableData needs this Gson instance, so a rebuild can only run after onCreate
        // has completed.
        gson = new Gson();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Persistence runs only when a rebuild produced a config and found a difference, so
        // closing without a change or after an unchanged drag does nothing.
        if (configModle != null && shouldUpdate) {
            // The new grouping is applied in memory first, then written to storage.
            RootTabBinder.applyRootTabs(configModle);
            ResConfigDao configDao = AppDbManager.getInstance(getContext()).configDao();
            // Config rows are looked up by the hash of the current base URL. Only the first
            // matching row is overwritten with the new config JSON; if no row matches, nothing is
            // stored.
            List<ResConfigInfo> hotSearchWordInfos =
                    configDao.getConfig(HashUtil.hash(BaseUrlHelper.getBaseUrl(getContext())));
            if (hotSearchWordInfos != null && hotSearchWordInfos.size() > 0) {
                Gson gson = new Gson();
                String wordJson = gson.toJson(configModle);
                hotSearchWordInfos.get(0).setConfigJson(wordJson);
                configDao.update(hotSearchWordInfos.get(0));
            }
            Intent intent = new Intent();
            intent.setAction("refresh.action");
            // Other components listening for "refresh.action" are told to reload the tabs.
            if(getContext()!=null)
                getContext().sendBroadcast(intent);
            Toast.makeText(getContext(), "正在应用设置", Toast.LENGTH_SHORT).show();
        }
        // super is called last, after the save and the broadcast have run while the popup is still
        // attached.
        super.onDetachedFromWindow();
    }

    private void rebuildGloableData() {
        // A value of -1 means no header with that title was found.
        int posDy = -1, posDsj = -1, posDm = -1, posZy = -1, posQt = -1, posHsz = -1;
        for (int i = 0; i < sectionList.size(); i++) {
            if (sectionList.get(i).isHeader() && sectionList.get(i).getTitle().equals("电影")) {
                posDy = i;
            }
            if (sectionList.get(i).isHeader() && sectionList.get(i).getTitle().equals("电视剧")) {
                posDsj = i;
            }
            if (sectionList.get(i).isHeader() && sectionList.get(i).getTitle().equals("动漫")) {
                posDm = i;
            }
            if (sectionList.get(i).isHeader() && sectionList.get(i).getTitle().equals("综艺")) {
                posZy = i;
            }
            if (sectionList.get(i).isHeader() && sectionList.get(i).getTitle().equals("其他")) {
                posQt = i;
            }
            if (sectionList.get(i).isHeader() && sectionList.get(i).getTitle().equals("回收站")) {
                posHsz = i;
            }
        }
        // Only the first five headers are required. If any of them is missing, the method returns
        // and configModle and shouldUpdate keep their earlier values.
        if (posDy == -1 || posDsj == -1 || posDm == -1 || posZy == -1 || posQt == -1) {
            return;
        }
        ArrayList<ItemTab> movieItems = new ArrayList<>();
        ArrayList<ItemTab> tvSreieItems = new ArrayList<>();
        ArrayList<ItemTab> animeItems = new ArrayList<>();
        ArrayList<ItemTab> variryItems = new ArrayList<>();
        ArrayList<ItemTab> otherItems = new ArrayList<>();
        ArrayList<ItemTab> recycleItems = new ArrayList<>();
        // Each group takes the entries strictly between its header and the next one. For example,
        // with the movie header at 0 and the TV header at 4, indices 1 to 3 become movie tabs.
        for(int i=posDy+1;i<posDsj;i++){
            movieItems.add(sectionList.get(i).t);
        }
        for(int i=posDsj+1;i<posDm;i++){
            tvSreieItems.add(sectionList.get(i).t);
        }
        for(int i=posDm+1;i<posZy;i++){
            animeItems.add(sectionList.get(i).t);
        }
        for(int i=posZy+1;i<posQt;i++){
            variryItems.add(sectionList.get(i).t);
        }
        for(int i=posQt+1;i<posHsz;i++){
            otherItems.add(sectionList.get(i).t);
        }
        // The recycle bin group runs from its header to the end of the list; when the header is
        // the last entry, the group stays empty.
        if (posHsz + 1 < sectionList.size()) {
            for(int i=posHsz+1;i<sectionList.size();i++){
                recycleItems.add(sectionList.get(i).t);
            }
        }
        RootTabItem movieTab = new RootTabItem();
        RootTabItem tvTab = new RootTabItem();
        RootTabItem animeTab = new RootTabItem();
        RootTabItem varietyTab = new RootTabItem();
        RootTabItem otherTab = new RootTabItem();
        RootTabItem recycleTab = new RootTabItem();

        movieTab.setItemTabs(movieItems);
        tvTab.setItemTabs(tvSreieItems);
        animeTab.setItemTabs(animeItems);
        varietyTab.setItemTabs(variryItems);
        otherTab.setItemTabs(otherItems);
        recycleTab.setItemTabs(recycleItems);
        configModle = new ResConfigModle();
        ArrayList<RootTabItem> tabTitles = new ArrayList<>();
        tabTitles.add(movieTab);
        tabTitles.add(tvTab);
        tabTitles.add(animeTab);
        tabTitles.add(varietyTab);
        tabTitles.add(otherTab);
        tabTitles.add(recycleTab);
        configModle.setRootTabTitle(tabTitles);
        // Each group is compared by hashing its Gson JSON before and after. Moving one tab from
        // movies to TV series changes both hashes, so shouldUpdate becomes true. Dragging a tab
        // back to where it started leaves all six hashes equal, so shouldUpdate is false.
        String before0 = HashUtil.hash(gson.toJson(AppConstants.rootTabs.get(0).getItemTabs()));
        String before1 = HashUtil.hash(gson.toJson(AppConstants.rootTabs.get(1).getItemTabs()));
        String before2 = HashUtil.hash(gson.toJson(AppConstants.rootTabs.get(2).getItemTabs()));
        String before3 = HashUtil.hash(gson.toJson(AppConstants.rootTabs.get(3).getItemTabs()));
        String before4 = HashUtil.hash(gson.toJson(AppConstants.rootTabs.get(4).getItemTabs()));
        String before5 = HashUtil.hash(gson.toJson(AppConstants.rootTabs.get(5).getItemTabs()));
        String after0 = HashUtil.hash(gson.toJson(movieItems));
        String after1 = HashUtil.hash(gson.toJson(tvSreieItems));
        String after2 = HashUtil.hash(gson.toJson(animeItems));
        String after3 = HashUtil.hash(gson.toJson(variryItems));
        String after4 = HashUtil.hash(gson.toJson(otherItems));
        String after5 = HashUtil.hash(gson.toJson(recycleItems));
        if(before0.equals(after0) && before1.equals(after1) && before2.equals(after2) && before3.equals(after3)
                && before4.equals(after4) && before5.equals(after5)) {
            this.shouldUpdate = false;
        } else {
            this.shouldUpdate = true;
        }
    }
}
