/*
 * Holds the provider that builds the ad view for one row.
 */
package ui.binder;

import app.route.AdViewProvider;

public class BinderItem {

    public AdViewProvider action;

    public BinderItem(AdViewProvider adViewProvider) {
        this.action = adViewProvider;
    }

}
