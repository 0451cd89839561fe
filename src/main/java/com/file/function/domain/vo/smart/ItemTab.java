/*
 * Describes one item tab with four string fields. It is Serializable with no declared
 * serialVersionUID, so Java computes one from the class shape. Adding, removing or retyping fields
 * can then stop earlier serialized ItemTab data from deserializing.
 */
package com.file.function.domain.vo.smart;

import java.io.Serializable;

public class ItemTab implements Serializable {

    private String itemName;
    private String path;
    private String sectionTag;
    private String typeId;

    public String getItemName() {
        return itemName;
    }

    public String getPath() {
        return path;
    }

    public String getSectionTag() {
        return sectionTag;
    }

    /**
     * The type id is kept as a string, unlike the int typeId on MovieItemVo; nothing here converts
     * between them.
     */
    public String getTypeId() {
        return typeId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSectionTag(String sectionTag) {
        this.sectionTag = sectionTag;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
