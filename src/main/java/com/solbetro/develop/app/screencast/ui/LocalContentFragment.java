/*
 * Fragment that browses a media server's content for one media type and lets the user open folders
 * or play items. newInstance stores the type in the arguments. initView reads it, sets up the list
 * and asks CastManager.browse for that type's id. reloadData takes a browse result, refills the
 * shared objectList in place filtered by the search text, and shows the content. Tapping a
 * Container browses into it. Tapping an Item makes it the current item in CastManager and opens
 * MediaPlayActivity.
 */
package com.solbetro.develop.app.screencast.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.solbetro.develop.app.screencast.R;
import com.solbetro.develop.app.screencast.ui.adapter.LocalContentAdapter;

import java.util.ArrayList;
import java.util.List;

import cast.CastManager;

import app.listener.ItemClickHandler;

import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.container.Container;
import org.fourthline.cling.support.model.item.Item;

public class LocalContentFragment extends Fragment {

    private final int MEDIA_VIDEO = 1000;
    private final int MEDIA_PIC   = 1001;
    private final int MEDIA_MP3   = 1003;

    private MultipleStatusView     statusView;
    RecyclerView           recyclerView;
    private LocalContentAdapter    adapter;
    private RecyclerView.LayoutManager layoutManager;
    private EditText               editText;

    /**
     * Id of the container last opened by a tap. It starts as "0" and is set after each browse into
     * a Container.
     */
    private String       itemId     = "0";
    private String       editWord   = "";
    private int          mediaType;
    private OnDeviceListener deviceListener;

    private List<DIDLObject> objectList = new ArrayList<>();


    public LocalContentFragment() {
        // Required empty public constructor
    }

    /**
     * Pass the media type here; initView does nothing if the fragment has no arguments.
     */
    public static LocalContentFragment newInstance(int mediaType) {
        LocalContentFragment fragment = new LocalContentFragment();
        Bundle               args     = new Bundle();
        args.putInt("media_type", mediaType);
        fragment.setArguments(args);

        return fragment;
    }

    private void searchLocalContent(String IDItem) {

        // Only starts the browse; this method returns no results itself.
        CastManager.getInstance().browse(IDItem);
    }

    private void setItemClickListener() {
        adapter.setItemClickListener(new ItemClickHandler() {
            @Override
            public void onItemClick(int position, Object data) {

                // Containers act as folders: tapping one browses into it and records its id
                // instead of playing.
                if (data instanceof Container) {
                    Container didlObject = (Container) data;
                    searchLocalContent(didlObject.getId());
                    itemId = didlObject.getId();
                    return;
                }

                if (data instanceof Item) {
                    Item item = (Item) data;
                    // Stores the item in CastManager, then opens MediaPlayActivity; the intent
                    // carries no extras.
                    CastManager.getInstance().setCurrentItem(item);
                    startActivity(new Intent(getActivity(), MediaPlayActivity.class));
                }
            }

            @Override
            public boolean onItemLongClick(int position, Object data) {
                return false;
            }
        });

    }


    protected void initView(View v) {
        // Without arguments all view setup is skipped and adapter and statusView stay null;
        // reloadData checks both, so it still works then.
        if (getArguments() == null) {
            return;
        }
        mediaType = getArguments().getInt("media_type");
        editText = (EditText) v.findViewById(R.id.search);
        statusView = (MultipleStatusView) v.findViewById(R.id.statuview);

        // The loading state stays until reloadData calls showContent.
        statusView.showLoading();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A media type of 0, the default for a missing key, disables this. Each text
                // change re-browses the media type id, and reloadData keeps only the objects
                // whose title contains editWord.
                if (mediaType != 0) {
                    editWord = editable.toString();
                    searchLocalContent(String.valueOf(mediaType));
                }
            }
        });
        recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        adapter = new LocalContentAdapter(getActivity(), objectList);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        setItemClickListener();

        // The first browse uses the media type number as the object id.
        searchLocalContent(String.valueOf(mediaType));

    }


    public void onClick() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_local_content, container, false);
        // initView runs on every view creation, so returning to this fragment browses again.
        initView(v);
        return v;
    }

    /**
     * Replaces the contents rather than the list, keeping the adapter's reference valid. A null
     * argument throws NullPointerException.
     */
    public void reloadData(List<DIDLObject> objectList) {
        this.objectList.clear();
        for (DIDLObject object : objectList) {
            // An object passes when no search text is set or its non-null title contains the text,
            // matched case-sensitively. With editWord "ep", the title "Rep 1" passes but "EP 2"
            // does not.
            if (editWord.isEmpty() || (object.getTitle() != null && object.getTitle().contains(editWord))) {
                this.objectList.add(object);
            }
        }
        if (adapter != null) {
            adapter.refresh();
        }
        if (statusView != null) {
            statusView.showContent();
        }
    }


    public void setDeviceListener(OnDeviceListener deviceListener) {
        this.deviceListener = deviceListener;
    }


    public interface OnDeviceListener {
        void show();
    }

}
