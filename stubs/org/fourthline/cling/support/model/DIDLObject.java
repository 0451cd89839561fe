// Stand-in for Cling UPnP (not rebuilt): an entry of a content directory (item or container).
package org.fourthline.cling.support.model;

import java.util.List;

public abstract class DIDLObject {
    private final String id;
    private final String title;
    private final List<Res> resources;

    protected DIDLObject(String id, String title, List<Res> resources) {
        this.id = id;
        this.title = title;
        this.resources = resources;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<Res> getResources() {
        return resources;
    }
}
