// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.event;

import android.os.Bundle;

/** The name AliXPlayer's decompiled source gives to BundlePool. */
public class BundleFactory extends BundlePool {
    public static Bundle create() {
        return obtain();
    }
}
