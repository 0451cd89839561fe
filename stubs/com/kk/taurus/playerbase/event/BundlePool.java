// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.event;

import android.os.Bundle;

/** Bundles for event payloads. Each call hands out a fresh Bundle, since receivers may keep the one they get. */
public class BundlePool {
    protected BundlePool() {
    }

    public static Bundle obtain() {
        return new Bundle();
    }
}
