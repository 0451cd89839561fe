// Stand-in for Cling UPnP (not rebuilt): a folder of a content directory.
package org.fourthline.cling.support.model.container;

import org.fourthline.cling.support.model.DIDLObject;

import java.util.ArrayList;

public class Container extends DIDLObject {

    public Container(String id, String title) {
        super(id, title, new ArrayList<>());
    }
}
