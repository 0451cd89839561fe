/*
 * Carries one parse rule's display name, enabled flag, source tag and the ruleId used to look up
 * its database records.
 */
package app.playlist;

public class ParseRuleItem {

    boolean enabled;
    String name;
    String source;
    String ruleId;

    public ParseRuleItem(String name, String id, boolean enabled, String source) {
        this.enabled = enabled;
        this.ruleId = id;
        this.source = source;
        this.name = name;
    }
}
