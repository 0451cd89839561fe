/*
 * Shows a vertical list of clickable text rows and reports which string the user picked.
 * onCreateView inflates the layout, finds the RecyclerView and builds the adapter over one shared
 * list. bindItems then refills that list, wrapping each string in a ClickableText whose click goes
 * through notifySelected to the current OnSelectListener. bindItems must only be called after
 * onCreateView, because the list and adapter do not exist before it.
 */
package com.file.function.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.text.ClickableText;
import app.ui.text.ClickableTextBinder;

import com.file.function.R;
import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class ItemListFragment extends Fragment {

    /**
     * Backing list owned by the fragment and handed to the adapter, so clearing and refilling it
     * changes what the adapter shows.
     */
    private ArrayList<Object> items;

    private MultiTypeAdapter adapter;

    /**
     * Receives selections and is replaced on every bindItems call; it may be null, in which case
     * clicks are ignored.
     */
    private OnSelectListener selectListener;

    public static ItemListFragment newInstance() {
        return new ItemListFragment();
    }

    RecyclerView recyclerView;

    /**
     * Needs recyclerView to be set already, so it is called only after findViewById in
     * onCreateView.
     */
    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new MultiTypeAdapter();

        // Only ClickableText is registered, so any other item type put in the list would have no
        // binder.
        adapter.register(ClickableText.class, new ClickableTextBinder());

        items = new ArrayList<>();
        adapter.setItems(items);

        recyclerView.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, as fragments must; the
        // fragment manager adds it.
        View view = inflater.inflate(R.layout.sugg_list_layout, container, false);
        recyclerView = view.findViewById(R.id.mov_rv);
        initList();
        return view;
    }

    private void notifySelected(String s) {

        if (selectListener != null) {
            selectListener.onSelect(s);
        }
    }

    /**
     * Replaces all rows with one row per string, in order, and stores the listener. An empty list
     * clears the view, and duplicate strings give duplicate rows.
     */
    public void bindItems(ArrayList<String> items, OnSelectListener listener) {
        this.selectListener = listener;
        this.items.clear();
        for (int i = 0; i < items.size(); i++) {
            // Each row calls back through notifySelected with its own string, so a click uses
            // whichever listener was stored last.
            this.items.add(new ClickableText(items.get(i), this::notifySelected));
        }
        this.adapter.setItems(this.items);
        // A full refresh is used because the whole list was rebuilt in place.
        this.adapter.notifyDataSetChanged();
    }

    public interface OnSelectListener {
        void onSelect(String s);
    }
}
