package com.file.function.adapter.home.holder;

/**
 * Holds one tab label. text stays null until assigned.
 */
public class TabTextHolder {
    public String text;
}
