/*
 * Bundles three references that the banner section binder reads on each bind: the banner loader,
 * the provider passed to each page adapter, and the hook for pausing and resuming the carousel
 * loop.
 */
package com.file.function.adapter.home.holder;

import app.route.AdViewProvider;

import app.config.BannerHotLoader;

public class HomeBannerItem {

    /**
     * Binding calls registerListener on this without a null check, so every item needs one.
     */
    public HomeBannerSectionViewBinder.LoopStateRegistrar stateRegistrar;

    public BannerHotLoader bannerData;

    public AdViewProvider dataSource;

    public HomeBannerItem(
            BannerHotLoader bannerData,
            AdViewProvider dataSource,
            HomeBannerSectionViewBinder.LoopStateRegistrar stateRegistrar
    ) {
        this.dataSource = dataSource;
        this.bannerData = bannerData;
        this.stateRegistrar = stateRegistrar;
    }
}
