/*
 * Describes one entry with a group, a tag, a name and a URL, and can be written to and rebuilt
 * from an Android Parcel. writeToParcel and the Parcel constructor must handle the four strings in
 * the same order, group, tag, kindName, kindUrl, or values land in the wrong fields; adding a
 * field means changing both.
 */
package com.file.function.domain;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class FindKindBean implements Parcelable {
    private String group;//源名称
    private String tag;//源地址
    private String kindName;
    private String kindUrl;

    public FindKindBean() {
    }

    /**
     * Called by CREATOR; reads the strings in the exact order writeToParcel wrote them.
     */
    protected FindKindBean(Parcel in) {
        group = in.readString();
        tag = in.readString();
        kindName = in.readString();
        kindUrl = in.readString();
    }

    public String getGroup() {
        return group;
    }

    public String getKindName() {
        return kindName;
    }

    public String getKindUrl() {
        return kindUrl;
    }

    public String getTag() {
        return tag;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public void setKindUrl(String kindUrl) {
        this.kindUrl = kindUrl;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @NonNull
    @Override
    public String toString() {
        return "FindKindBean{" +
                "group='" + group + '\'' +
                ", tag='" + tag + '\'' +
                ", kindName='" + kindName + '\'' +
                ", kindUrl='" + kindUrl + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings, with no file descriptors or other
        // special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(group);
        dest.writeString(tag);
        dest.writeString(kindName);
        dest.writeString(kindUrl);
    }

    /**
     * Required by the Parcelable contract; newArray only allocates, leaving every slot null.
     */
    public static final Creator<FindKindBean> CREATOR = new Creator<FindKindBean>() {
        @Override
        public FindKindBean createFromParcel(Parcel in) {
            return new FindKindBean(in);
        }

        @Override
        public FindKindBean[] newArray(int size) {
            return new FindKindBean[size];
        }
    };
}
