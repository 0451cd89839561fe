/*
 * Holds one rule source together with its display name and its selected and enabled flags. Only
 * code in app.engine can change the selected flag. Neither the name nor the selected flag has a
 * getter here.
 */
package app.engine;

import com.quararex.playerlib.info.RuleSourceBean;

public class SourceState {
    private String name;
    private boolean selected;
    private boolean enabled;
    private RuleSourceBean ruleSource;

    public RuleSourceBean getRuleSource() {
        return ruleSource;
    }

    public boolean isEnabled() {
        return enabled;
    }

    void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRuleSource(RuleSourceBean ruleSource) {
        this.ruleSource = ruleSource;
    }
}
