/*
 * Wraps one console log string, given to the constructor and replaceable afterwards with the
 * setter.
 */
package com.quararex.playerlib.info;

public class ParseEvent {
    private String consoleLog;

    public ParseEvent(String consoleLog) {
        this.consoleLog = consoleLog;
    }

    public String getConsoleLog() {
        return consoleLog;
    }

    public void setConsoleLog(String consoleLog) {
        this.consoleLog = consoleLog;
    }
}
