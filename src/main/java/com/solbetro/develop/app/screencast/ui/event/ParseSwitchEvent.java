/*
 * Event carrying a name and a URL in public fields that the constructor fills.
 */
package com.solbetro.develop.app.screencast.ui.event;

public class ParseSwitchEvent {

    public String movName;
    public String movUrl;

    public ParseSwitchEvent(String movName, String movUrl) {
        this.movName = movName;
        this.movUrl = movUrl;
    }
}
