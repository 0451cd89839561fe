/*
 * Pairs a message string with an int type code and an AnalyzeRule that the constructor leaves
 * null.
 */
package com.quararex.playerlib.info;

import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeRule;

public class DebugInfo {

    public String info;
    public int type;
    public AnalyzeRule analyzeRule;

    public DebugInfo(String info, int type) {
        this.info = info;
        this.type = type;

    }
}
