// Stand-in for Cling UPnP (not rebuilt): makes a local service for an implementation class.
package org.fourthline.cling.binding.annotations;

import org.fourthline.cling.model.meta.LocalService;

public class AnnotationLocalServiceBinder {

    public <T> LocalService<T> read(Class<T> implementation) {
        return new LocalService<>(implementation);
    }
}
