/*
 * Builds a group of FindKindBean entries from a RuleSourceBean's find rule, and also carries an
 * expand flag and an optional list of CommonVideoVo items. getFromBookSource runs the rule through
 * the script engine when it starts with <js>, then splits the text into name::url entries. Groups
 * compare equal by tag alone. The Parcel form carries name, tag, count, children and the flag, but
 * not books.
 */
package com.file.function.domain;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;

import com.engine.plugin_base.CommonVideoVo;
import com.quararex.playerlib.info.RuleSourceBean;
import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeRule;

import java.util.ArrayList;
import java.util.List;

import javax.script.SimpleBindings;

import script.ScriptEngineHolder;

import app.util.text.StringUtils2;

public class MyFindKindGroupBean implements Parcelable {
    private String groupName;
    private String tag;
    private int childrenCount;
    private List<FindKindBean> children;
    private boolean isExpand;
    private List<CommonVideoVo> books;
    // created lazily on first use
    private static AnalyzeRule analyzeRule = null;

    public MyFindKindGroupBean() {

    }

    /**
     * Reads in the order writeToParcel writes: groupName, tag, childrenCount, children, then
     * isExpand as one byte where nonzero means true; books stays null.
     */
    protected MyFindKindGroupBean(Parcel in) {
        groupName = in.readString();
        tag = in.readString();
        childrenCount = in.readInt();
        children = in.createTypedArrayList(FindKindBean.CREATOR);
        isExpand = in.readByte() != 0;
    }

    public static final Creator<MyFindKindGroupBean> CREATOR = new Creator<MyFindKindGroupBean>() {
        @Override
        public MyFindKindGroupBean createFromParcel(Parcel in) {
            return new MyFindKindGroupBean(in);
        }

        @Override
        public MyFindKindGroupBean[] newArray(int size) {
            return new MyFindKindGroupBean[size];
        }
    };

    public List<CommonVideoVo> getBooks() {
        return books;
    }

    public void setBooks(List<CommonVideoVo> books) {
        this.books = books;
    }

    public MyFindKindGroupBean(String tag) {
        this.tag = tag;
    }

    public List<FindKindBean> getChildren() {
        return children;
    }

    public int getChildrenCount() {
        return childrenCount;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getTag() {
        return tag;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setChildren(List<FindKindBean> children) {
        this.children = children;
    }

    public void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Only tag is compared, so groups with different names or children but the same tag are equal;
     * ObjectsCompat treats two null tags as equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof MyFindKindGroupBean) {
            return ObjectsCompat.equals(((MyFindKindGroupBean) obj).tag, this.tag);
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Hashes the one field equals compares, so equal groups give equal hashes.
        return ObjectsCompat.hashCode(tag);
    }


    /**
     * Runs js with two bindings, java as the shared AnalyzeRule and baseUrl as url; script errors
     * propagate to the caller.
     */
    private static Object evalFindJs(String url, String js) throws Exception {
        SimpleBindings bindings = new SimpleBindings();
        bindings.put("java", getAnalyzeRule());
        bindings.put("baseUrl", url);
        return ScriptEngineHolder.SCRIPT_ENGINE.eval(js, bindings);
    }


    private static AnalyzeRule getAnalyzeRule() {
        if (analyzeRule == null) {
            analyzeRule = new AnalyzeRule();
        }
        return analyzeRule;
    }


    /**
     * 根据源的发现规则生成分组，规则为空或解析失败时返回 null
     */
    public static MyFindKindGroupBean getFromBookSource(RuleSourceBean rs) {
        // An empty find rule, as judged by StringUtils2.isEmpty, yields null without touching the
        // script engine.
        if (StringUtils2.isEmpty(rs.getFindUrl())) {
            return null;
        }
        try {
            String findUrl = rs.getFindUrl();
            if (StringUtils2.startsWith(rs.getFindUrl(), "<js>")) {
                // Takes the text after the four-character <js> prefix up to the last '<', so
                // "<js>a()</js>" gives "a()"; with no later '<', lastIndexOf returns 0 and
                // substring throws, which the catch turns into null.
                String jsStr = rs.getFindUrl().substring(4, rs.getFindUrl().lastIndexOf("<"));
                Object jsEval = evalFindJs(rs.getSourceUrl(), jsStr);
                findUrl = jsEval.toString();
            }
            if (findUrl != null) {
                // Splits on any run of && or newlines, so "A::u1&&B::u2\nC::u3" gives three
                // entries; blank pieces from leading separators are skipped below.
                String[] kindArr = findUrl.split("(&&|\n)+");
                List<FindKindBean> findList = new ArrayList<>();
                for (String product : kindArr) {
                    if (product.trim().isEmpty()) {
                        continue;
                    }
                    // Each entry must be name::url, so "Top::/list" gives name Top and URL /list;
                    // an entry without :: has no proUrls[1], and the index error makes the whole
                    // call return null.
                    String[] proUrls = product.split("::");
                    FindKindBean findKind = new FindKindBean();
                    findKind.setGroup(rs.getSourceName());
                    findKind.setTag(rs.getSourceUrl());
                    findKind.setKindName(proUrls[0]);
                    findKind.setKindUrl(proUrls[1]);
                    findList.add(findKind);
                }
                MyFindKindGroupBean group = new MyFindKindGroupBean();
                group.setGroupName(rs.getSourceName());
                group.setTag(rs.getSourceUrl());
                // Set once from the list size; a later setChildren does not update it.
                group.setChildrenCount(findList.size());
                group.setChildren(findList);
                return group;
            }
        } catch (Exception e) {
            // Script or parsing failures give null, the same result as an empty rule.
            return null;
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupName);
        dest.writeString(tag);
        dest.writeInt(childrenCount);
        dest.writeTypedList(children);
        dest.writeByte((byte) (isExpand ? 1 : 0));
    }
}
