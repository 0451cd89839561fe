/*
 * Holds a single playKey string, reachable both as a public field and through its accessors.
 */
package com.quararex.playerlib.info;

public class ParamBean {
    public String playKey;

    public String getPlayKey() {
        return playKey;
    }

    public void setplayKey(String playKey) {
        this.playKey = playKey;
    }
}
