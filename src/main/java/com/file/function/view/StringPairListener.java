/*
 * Callback for two string-pair events, each passing two strings.
 */
package com.file.function.view;

public interface StringPairListener {
    void onFirstValue(String s, String f);

    void onSecondValue(String s, String f);
}
