/*
 * Shows one page of rule fields in a list and moves values between those fields and a rule bean.
 * newInstance builds the field items right away, and onCreate builds them from the saved type
 * argument when the system recreates the fragment without newInstance. scheduleRefresh reads a
 * rule into the items and redraws if a view exists; scheduleApply writes the items back into a
 * rule. When a field's debug action needs the whole rule, the request is handed to the host
 * listener, which supplies the rule.
 */
package com.file.function.rule.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.file.function.rule.RuleEditActivity;
import com.file.function.rule.holder.EditModelItem;
import com.file.function.rule.holder.EditModelViewBinder;
import com.quararex.playerlib.info.RuleSourceBean;

import java.util.ArrayList;

import app.rule.source.RuleEditHelper;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 规则编辑的一页（0 基础、1 搜索、2 发现、3 详情），以列表显示该页的规则字段。
 * 字段在创建时就建好，所以页面视图还没创建时也能读写规则。
 */
public class EditPageFragment extends Fragment {
    /**
     * Stored in the arguments so the type survives recreation and can be read back in onCreate.
     */
    private static final String ARG_TYPE = "type";

    /**
     * The adapter receives this same list, so scheduleRefresh updates it in place and only has to
     * notify, not set the items again.
     */
    private ArrayList<Object> items;
    private MultiTypeAdapter adapter;
    /**
     * Set by the host after newInstance and may stay null, in which case debug requests are
     * dropped.
     */
    private RuleSelectListener listener;

    /**
     * 字段的调试按钮需要当前编辑中的完整规则时，由宿主生成后交给回调
     */
    public interface RuleSelectListener {
        void onRuleSelected(RuleEditActivity.RuleSourceCallback callback);
    }

    public static EditPageFragment newInstance(int type) {
        EditPageFragment fragment = new EditPageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        fragment.initItems(type);
        return fragment;
    }

    public void setListener(RuleSelectListener listener) {
        this.listener = listener;
    }

    private void initItems(int type) {

        // The anonymous callback reads the listener field when it runs, not when it is built, so a
        // listener set after newInstance still takes effect.
        items = RuleEditHelper.createItems(type, new EditModelViewBinder.EditCallback() {
            @Override
            public void setEditListener(RuleEditActivity.RuleSourceListener editListener) {
                if (listener != null && editListener != null) {
                    // Gives the host a callback; the rule bean the host supplies is forwarded to
                    // the field's own edit listener.
                    listener.onRuleSelected(bean -> editListener.onRuleSource(bean));
                }
            }

            @Override
            public void onViewClick(View view) {
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skips rebuilding when newInstance already filled the items; on recreation without
        // arguments the page falls back to type 0.
        if (items == null) {
            initItems(getArguments() == null ? 0 : getArguments().getInt(ARG_TYPE));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new MultiTypeAdapter();
        // A new binder and adapter are made each time a view is created, tied to the current
        // activity and child fragment manager.
        adapter.register(EditModelItem.class, new EditModelViewBinder(getActivity(), getChildFragmentManager()));
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        // With the adapter dropped, scheduleRefresh still fills the items but skips the redraw
        // until onCreateView makes a new adapter.
        adapter = null;
        super.onDestroyView();
    }

    /**
     * 用规则填充本页字段并刷新列表
     */
    public void scheduleRefresh(int type, RuleSourceBean bean) {
        RuleEditHelper.readRuleFields(items, type, bean);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 把本页字段写回规则
     */
    public void scheduleApply(int type, RuleSourceBean bean) {
        RuleEditHelper.writeRuleFields(type, items, bean);
    }
}
