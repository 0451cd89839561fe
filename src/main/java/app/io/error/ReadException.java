/*
 * An IOException that carries only a message, with no cause attached.
 */
package app.io.error;

import java.io.IOException;

public class ReadException extends IOException {
    public ReadException(String message) {
        super(message);
    }
}
