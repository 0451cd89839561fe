/*
 * Holds the plugin's version code as one constant.
 */
package com.miveren.plugin;

public class Version {
    /**
     * Version Code
     */
    public static final int version = 32;
}
