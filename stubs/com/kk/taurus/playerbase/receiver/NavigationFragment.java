// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.receiver;

/** The name PlayerController's decompiled source gives to the cover group. */
public class NavigationFragment extends DefaultCoverGroup {
}
