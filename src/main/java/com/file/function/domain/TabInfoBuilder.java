/*
 * Links the delivered configuration to the local rule table. build walks the configured rule
 * sources, skips incomplete ones, and inserts new rows or updates existing ones through the Room
 * DAO. getHomeConf later reads the rules flagged for discovery and turns each into one home-page
 * row config. Both methods hit the database synchronously on the calling thread, and build has to
 * run first for newly delivered rules to show up on the home page.
 */
package com.file.function.domain;

import android.text.TextUtils;

import com.file.function.domain.home.HConfig;
import com.quararex.playerlib.info.ResNewDto;

import java.util.ArrayList;
import java.util.List;

import app.AppContextHolder;
import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.ResRuleDao;
import app.quararex.com.common.room.data.ResRuleInfo;

/**
 * 把下发的配置（tab_info_data_mov）里的规则源写进规则表，并由规则表生成首页的分类行配置。
 */
public class TabInfoBuilder {

    /**
     * 写入配置里的规则源。同名规则已存在时，override 为 true 才用下发的内容覆盖。
     */
    public static void build(ResNewDto info, boolean override) {
        // A missing level anywhere in the nested configuration ends the call with nothing written.
        if (info == null || info.getData() == null || info.getData().getRuleObj() == null
                || info.getData().getRuleObj().getRule() == null) {
            return;
        }
        ResRuleDao dao = AppDbManager.getInstance(AppContextHolder.getContext()).resRuleDao();
        for (ResNewDto.DataBean.RuleObjBean.RuleBean rule : info.getData().getRuleObj().getRule()) {
            // A rule without a name or without a rule string is skipped, because the name is the
            // lookup key and the string is the content.
            if (rule == null || TextUtils.isEmpty(rule.getName()) || TextUtils.isEmpty(rule.getRule_str())) {
                continue;
            }
            // Lookup is by name; when several rows share a name, only the first returned one is
            // updated.
            List<ResRuleInfo> existing = dao.getName(rule.getName());
            ResRuleInfo ruleInfo;
            if (existing != null && existing.size() > 0) {
                // Example: a local rule named A exists; with override false it is left untouched,
                // with true its rule string, level, enable and open flags are replaced on that
                // same row.
                if (!override) {
                    continue;
                }
                ruleInfo = existing.get(0);
            } else {
                // Only new rows get their name set here; reused rows keep the name they were found
                // by.
                ruleInfo = new ResRuleInfo();
                ruleInfo.setName(rule.getName());
            }
            ruleInfo.setRuleStr(rule.getRule_str());
            ruleInfo.setLevel(rule.getLevel());
            ruleInfo.setEnable(rule.isEnable());
            ruleInfo.setOpen(rule.isOpen());
            dao.insert(ruleInfo);
        }
    }

    /**
     * 首页配置：每个开启了发现的规则源一行（type 1，标题和标签为规则名，取第一个分类）。没有这样的规则时返回 null。
     */
    public static HConfig getHomeConf() {
        // Passes 1 as the discovery flag; the home rows follow the order the DAO returns.
        List<ResRuleInfo> rules = AppDbManager.getInstance(AppContextHolder.getContext()).resRuleDao().getByFindEnable(1);
        if (rules == null || rules.isEmpty()) {
            // Null rather than an empty config, so callers must handle null.
            return null;
        }
        List<HConfig.RecConfBean> recConf = new ArrayList<>();
        for (ResRuleInfo rule : rules) {
            HConfig.RecConfBean bean = new HConfig.RecConfBean();
            bean.setType(1);
            bean.setS_tag(rule.getName());
            bean.setS_title(rule.getName());
            bean.setTab_index(0);
            recConf.add(bean);
        }
        HConfig config = new HConfig();
        config.setRec_conf(recConf);
        return config;
    }
}
