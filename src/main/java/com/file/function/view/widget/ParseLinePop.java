/*
 * Shows a partial-shadow popup that lists every stored parse configuration as a checkable row,
 * with the active one already checked. onCreate reads all entries from the Room parser DAO and
 * wraps each in a CheckItem whose key is the entry's parse value. The shared click listener then
 * saves a newly picked key to preferences, moves the check mark, notifies the caller through
 * OnSwitchListener and closes the popup shortly after. The items list and adapter are created in
 * onCreate, so clicks can only arrive after it has run.
 */
package com.file.function.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.ParserDao;
import app.quararex.com.common.room.data.ParseInfo;

import com.file.function.view.x5player.ParseInfoHelper;
import com.jeffmony.downloaders.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import app.playlist.CheckItem;
import app.playlist.CheckItemBinder;
import app.crypto.YoukaPrefs;
import app.image2.ToastUtils;

public class ParseLinePop extends PartShadowPopupView {

    private OnSwitchListener listener;

    private ArrayList<Object> items;
    private MultiTypeAdapter typeAdapter;

    /**
     * Holds the key of the last row picked in this popup; it starts empty and only the click
     * listener sets it.
     */
    private String nowJxUrl = "";

    public ParseLinePop(@NonNull Context context, OnSwitchListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * One listener is shared by every row; as a field it already exists when onCreate hands it to
     * each CheckItem.
     */
    CheckItemBinder.OnCheckItemClickListener performClickListener = new CheckItemBinder.OnCheckItemClickListener() {
        @Override
        public void onItemClick(CheckItemBinder.CheckItemHolder holder, CheckItem item) {
            // Tapping the row that is already checked does nothing, so the preference is not
            // rewritten and the caller is not asked to switch again.
            if (item.checked) return;

            YoukaPrefs.putString(getContext(), "current_parse_info_id", item.key);
            nowJxUrl = item.key;
            item.checked = true;
            // Clears every other row and refreshes only those positions; the cast holds because
            // onCreate adds nothing but CheckItems to the list.
            for (int i = 0; i < items.size(); i++) {
                if (holder.getAdapterPosition() != i) {
                    ((CheckItem) items.get(i)).checked = false;
                    typeAdapter.notifyItemChanged(i);
                }
            }
            // Without a listener the choice is still saved and checked, but no toast is shown and
            // the popup stays open.
            if (listener != null) {
                listener.onSwitch();
                ToastUtils.showToastOnMainThread("正在切换解析线路，请稍后");

                // Dismissal waits 300 ms after the click, posted on the row's view so it runs on
                // the UI thread.
                holder.itemView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 300);
            }
        }
    };

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_translate_settings;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView rlv = findViewById(R.id.rlv);
        TextView vsTitle = findViewById(R.id.vs_title);
        vsTitle.setText("选择解析线路");

        ImageView ivColse = findViewById(R.id.close);
        ivColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        typeAdapter = new MultiTypeAdapter();
        typeAdapter.register(CheckItem.class, new CheckItemBinder());

        items = new ArrayList<>();
        ParserDao parserDao = AppDbManager.getInstance(getContext()).parserDao();
        List<ParseInfo> all = parserDao.getAll();
        ParseInfo now = ParseInfoHelper.getCurrentParseInfo();
        for (int i = 0; i < all.size(); i++) {
            ParseInfo item = all.get(i);
            // The label joins name, format and origin with a middle dot: method 2 gives HTML and
            // any other value JSON, and froms "server" gives 网络 while anything else gives 本地, so
            // an entry named A with method 1 from the server reads A·JSON·网络.
            CheckItem checkItem = new CheckItem(performClickListener, item.getName() + "·" + (item.getMethod() == 2 ? "HTML" : "JSON") + "·" + (item.getFroms().equals("server") ? "网络" : "本地"));
            checkItem.key = item.getParse();
            // A row starts checked only when its parse value equals the current entry's; with no
            // current entry, or one without a parse value, no row is checked.
            if (now != null && now.getParse() != null && now.getParse().equals(checkItem.key)) {
                checkItem.checked = true;
            } else {
                checkItem.checked = false;
            }
            items.add(checkItem);
        }
        typeAdapter.setItems(items);

        rlv.setLayoutManager(new LinearLayoutManager(getContext()));
        rlv.setAdapter(typeAdapter);
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public interface OnSwitchListener {
        void onSwitch();
    }
}
