/*
 * Shows a RuleEntity as indented JSON text in a centered popup. onCreate serializes the entity
 * with Gson, lays the string out with formatString, and puts it into the preview TextView. The
 * popup is 96% of the screen width unless a maximum width was set.
 */
package com.file.function.view.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.file.function.R;
import com.file.function.domain.parse.RuleEntity;
import com.google.gson.Gson;
import com.lxj.xpopup.core.CenterPopupView;

import display.ScreenUtils;

public class TempleteDialog extends CenterPopupView {
    private TextView htmlStr;
    private RuleEntity entity;

    public TempleteDialog(@NonNull Context context, RuleEntity entity) {
        super(context);
        this.entity = entity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.edit_templete_layout;
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was set; on a 1080px screen the fallback is (int)(1080*0.96)
        // = 1036px.
        return popupInfo.maxWidth == 0 ? (int) (ScreenUtils.getScreenWidth(getContext()) * .96f) : popupInfo.maxWidth;
    }

    /**
     * The method works character by character, so braces and commas inside string values also
     * break lines. For example, {"a":1} becomes a newline, a space and "{", then a newline, a tab
     * and "a":1, then a newline and "}".
     */
    public static String formatString(String source) {
        // numWall holds one tab for each brace or bracket that is still open.
        String numWall = "";
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            switch (c) {
                case '{':
                    s.append("\n ").append(numWall).append(c).append("\n");
                    numWall = numWall + "\t";
                    s.append(numWall);
                    continue;
                case '}':
                case ']':
                    // replaceFirst on an empty numWall changes nothing, so extra closing marks
                    // leave the indent at zero.
                    numWall = numWall.replaceFirst("\t", "");
                    s.append("\n").append(numWall).append(c);
                    continue;
                case ',':
                    s.append(c + "\n" + numWall);
                    continue;
                case '[':
                    s.append("\n").append(numWall).append(c).append("\n");
                    numWall = numWall + "\t";
                    s.append(numWall);
                    continue;
            }
            s.append(c);
        }
        return s.toString();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        htmlStr = findViewById(R.id.str_preview);
        String json = new Gson().toJson(entity);
        json = formatString(json);
        htmlStr.setText(json);
    }
}
