/*
 * Holds a name, a group name and a delete listener for one group entry. Only the name and the
 * group name have getters, and no field changes after construction.
 */
package com.file.function.adapter;

public class EngineGroup {
    public EngineGroup(String name,String groupName,EngineItemViewBinder.OnItemDeleteListener listener){
        this.name=name;
        this.groupName=groupName;
        this.listener=listener;
    }
    private EngineItemViewBinder.OnItemDeleteListener listener;
    public String getName() {
        return name;
    }

    public String getGroupName() {
        return groupName;
    }
    private String name;

    private String groupName;

}
