// Stand-in for the Aliyun player SDK (not rebuilt): error kinds the stand-in player can report.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_DATASOURCE_EMPTY(1),
    ERROR_NETWORK_HTTP_404(404);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
