/*
 * Supplies header and trailer bytes, either of which may fail with CryptoException.
 */
package app.crypto.api;

import app.crypto.error.CryptoException;

public interface TrailerSource {

    byte[] getHeader() throws CryptoException;
    byte[] getTrailer() throws CryptoException;

}
