/*
 * Keeps a static registry of view builders, filled once when the class loads and its single
 * instance runs the registration in the constructor.
 */
package com.file.function.domain.home;

import java.util.ArrayList;
import java.util.List;

public class AdapterFactory {

    private static List<IViewBuilder> iViewBuilders = new ArrayList<>();
    private static AdapterFactory factory = new AdapterFactory();

    private AdapterFactory() {
        registAdapters();
    }


    /**
     * Scans in registration order and returns the first builder that accepts the object, or null
     * if none does.
     */
    private IViewBuilder getAdapterViewBuilder(Object object) {
        for (IViewBuilder builder : iViewBuilders) {
            if (builder.canBuild(object)) {
                return builder;
            }
        }
        return null;
    }

    private void registAdapters() {
        iViewBuilders.add(new MovieRecAdapter.MovieRecBuilder());
    }

    public void build(Object object) {
        if (object == null) {
            return;
        }
        getAdapterViewBuilder(object);
    }


}
