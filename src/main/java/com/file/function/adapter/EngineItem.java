/*
 * Holds the data for one EngineItemViewBinder row: the group name it shows, the rule it refers to
 * and the listener to call after a delete. The title is stored but has no getter, and no field
 * changes after construction.
 */
package com.file.function.adapter;

import app.quararex.com.common.room.data.ResRuleInfo;

public class EngineItem {

    private EngineItemViewBinder.OnItemDeleteListener listener;
    private String groupName;

    public EngineItem(String groupName,ResRuleInfo resRuleInfo,String title,EngineItemViewBinder.OnItemDeleteListener listener){
        this.groupName=groupName;
        this.title=title;
        this.rule=resRuleInfo;
        this.listener=listener;
    }

    public EngineItemViewBinder.OnItemDeleteListener getListener() {
        return listener;
    }

    public String getGroupName() {
        return groupName;
    }

    public ResRuleInfo getRule() {
        return rule;
    }

    private String title;
    private ResRuleInfo rule;
}
