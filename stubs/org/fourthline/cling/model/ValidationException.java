// Stand-in for Cling UPnP (not rebuilt): a device description that is not valid.
package org.fourthline.cling.model;

public class ValidationException extends Exception {

    public ValidationException(String message) {
        super(message);
    }
}
