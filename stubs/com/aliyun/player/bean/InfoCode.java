// Stand-in for the Aliyun player SDK (not rebuilt): kinds of OnInfoListener reports.
package com.aliyun.player.bean;

public enum InfoCode {
    AutoPlayStart,
    CurrentPosition
}
