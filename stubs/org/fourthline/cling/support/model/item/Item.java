// Stand-in for Cling UPnP (not rebuilt): a playable content-directory entry.
package org.fourthline.cling.support.model.item;

import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.Res;

import java.util.ArrayList;
import java.util.Arrays;

public class Item extends DIDLObject {

    public Item(String id, String title, Res... resources) {
        super(id, title, new ArrayList<>(Arrays.asList(resources)));
    }
}
