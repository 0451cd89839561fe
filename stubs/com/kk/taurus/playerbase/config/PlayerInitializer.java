// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.config;

import android.content.Context;

/** The name AliXPlayer's decompiled source gives to the library start-up. */
public class PlayerInitializer extends PlayerConfig {
    public static void initialize(Context context) {
        init(context);
    }
}
