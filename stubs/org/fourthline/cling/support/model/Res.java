// Stand-in for Cling UPnP (not rebuilt): a resource of a DIDL object; its value is the URI to fetch.
package org.fourthline.cling.support.model;

public class Res {
    private final String value;

    public Res(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
