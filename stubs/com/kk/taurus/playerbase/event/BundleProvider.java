// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.event;

/** The name ControllerCover's decompiled source gives to BundlePool. */
public class BundleProvider extends BundlePool {
}
