/*
 * One check that fails with WrappedCryptoException when required native code is unavailable.
 */
package app.nativelib;

import app.crypto.error.WrappedCryptoException;

public interface LibraryChecker {
    void checkLoaded() throws WrappedCryptoException;
}
