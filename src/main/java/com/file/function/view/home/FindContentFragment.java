/*
 * For every stored rule with find enabled, builds a request for the rule's first discovery kind
 * and sends it through ResEngineManager.find. onCreateView binds the views and runs loadFindRules
 * at once. Each request is posted to the looper so it runs after view creation returns, and
 * onDestroyView releases the ButterKnife bindings.
 */
package com.file.function.view.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.data.ResRuleInfo;

import app.ads2.ResEngineManager;

import util.KindVideoMapper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.engine.plugin_base.BaseEngine;
import com.engine.plugin_base.CommonVideoVo;
import com.file.function.domain.FindKindBean;
import com.file.function.domain.MyFindKindGroupBean;
import com.file.function.view.LazyFragment;
import com.google.gson.Gson;
import com.quararex.playerlib.info.RuleSourceBean;
import com.jeffmony.downloaders.R;

import java.util.List;

public class FindContentFragment extends LazyFragment {


    @BindView(R.id.rec_list)
    RecyclerView recList;
    @BindView(R.id.dataList)
    RecyclerView dataList;
    @BindView(R.id.refresh)
    ImageView manage;

    Unbinder unbinder;
    private Gson gson;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.vip_manage_frag, container, false);
        unbinder = ButterKnife.bind(this, view);

        loadFindRules();

        return view;
    }

    private void loadFindRules() {
        // Queries the rule table for rows whose find flag is 1; a null or empty result skips the
        // loop, so no request is sent.
        List<ResRuleInfo> byFindEnable = AppDbManager.getInstance(getContext()).resRuleDao().getByFindEnable(1);
        gson = new Gson();

        if (byFindEnable != null && byFindEnable.size() > 0) {
            for (ResRuleInfo resRuleInfo : byFindEnable) {
                String ruleStr = resRuleInfo.getRuleStr();
                // A rule whose JSON parses to null is skipped, and a rule with an empty find URL
                // is ignored as well.
                RuleSourceBean ruleSourceBean = gson.fromJson(ruleStr, RuleSourceBean.class);
                if (ruleSourceBean == null) {
                    continue;
                }
                String findUrl = ruleSourceBean.getFindUrl();
                if (!TextUtils.isEmpty(findUrl)) {

                    MyFindKindGroupBean groupBean = MyFindKindGroupBean.getFromBookSource(ruleSourceBean);
                    if (groupBean != null && groupBean.getChildren() != null) {
                        // Only the first kind of the group is used, so the children list is
                        // expected to hold at least one entry.
                        FindKindBean findKindBean = groupBean.getChildren().get(0);
                        CommonVideoVo videoVo = KindVideoMapper.toVideoVo(resRuleInfo.getName(), findKindBean);

                        // The Handler belongs to the thread running onCreateView, so each request
                        // is deferred to a later message on that looper instead of running during
                        // inflation.
                        new Handler().post(() -> {
                            requestVideoList(resRuleInfo, videoVo);
                        });
                    }

                }

            }
        }

    }

    private void requestVideoList(ResRuleInfo resRuleInfo, CommonVideoVo videoVo) {
        // Hands the rule name and the mapped video value to ResEngineManager.find; results come
        // back through this listener.
        ResEngineManager.find(resRuleInfo.getName(), videoVo, 1, new BaseEngine.IResponseListLisener() {
            @Override
            public void onResponse(List<CommonVideoVo> list) {



            }
            @Override
            public void onFail() {

            }
        });

    }


    @Override
    public void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the fields bound in onCreateView; the bound views must not be touched after this.
        unbinder.unbind();
    }


}
