/*
 * Centered popup that shows stored resource rules in a two-column grid. Only rules whose JSON
 * defines a find URL are shown, each by its name and find-enabled flag. onCreate reads all rules
 * from the app database and parses each one with Gson into a RuleSourceBean. It then builds
 * TabInfo items, which EngineFindBinder renders through a MultiTypeAdapter. The close icon and the
 * confirm text both just dismiss the popup.
 */
package com.file.function.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.data.ResRuleInfo;

import butterknife.R;

import com.file.function.adapter.EngineFindBinder;
import com.google.gson.Gson;
import com.quararex.playerlib.info.RuleSourceBean;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import app.adapter.TabInfo;
import display.ScreenUtils;

public class FindManageDialog extends CenterPopupView {

    private TextView title;

    public interface SaveListener {

    }

    private FindManageDialog.SaveListener saveListener;


    public FindManageDialog(@NonNull Context context, FindManageDialog.SaveListener saveListener) {
        super(context);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected int getMaxWidth() {
        // A max width of 0 means none was set, so the width falls back to 86% of the screen width.
        // For example, a 1080px screen gives (int)(1080 * 0.86) = 928px.
        return popupInfo.maxWidth == 0 ? (int) (ScreenUtils.getScreenWidth(getContext()) * .86f) : popupInfo.maxWidth;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.find_manage_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView recyclerView = findViewById(R.id.rule_list);
        List<TabInfo> tabs = new ArrayList<TabInfo>();

        MultiTypeAdapter adapter = new MultiTypeAdapter();

        adapter.register(TabInfo.class, new EngineFindBinder());

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The query runs here in onCreate and returns the list directly. A null or empty result
        // leaves the grid empty.
        List<ResRuleInfo> resRuleInfos = AppDbManager.getInstance(getContext()).resRuleDao().getAll();
        if (resRuleInfos != null && resRuleInfos.size() > 0) {
            for (ResRuleInfo bean : resRuleInfos) {

                String serverJson = bean.getRuleStr();
                // Any exception skips only that rule, and the rest are still added. This includes
                // invalid JSON, or a null parse result that makes getFindUrl throw.
                try {
                    RuleSourceBean  mRule = new Gson().fromJson(serverJson, RuleSourceBean.class);
                    // A rule with an empty or null find URL gets no tile. For example, three
                    // stored rules with one empty find URL give two tiles.
                    if (!TextUtils.isEmpty(mRule.getFindUrl())) {
                        tabs.add(new TabInfo(bean.getName(), bean.getEnableFind()));
                    }
                } catch (Exception exception) {
                    // rules that fail to parse are skipped
                }

            }
        }

        // The items are set before the adapter is attached, so the first layout pass already sees
        // the whole list.
        adapter.setItems(tabs);
        recyclerView.setAdapter(adapter);
        title = findViewById(R.id.title);
        // If the layout has no views with these ids, findViewById returns null and the listener
        // setup below throws.
        ImageView close = findViewById(com.jeffmony.downloaders.R.id.close);
        TextView comfrim = findViewById(com.jeffmony.downloaders.R.id.confirm);

        comfrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


}
