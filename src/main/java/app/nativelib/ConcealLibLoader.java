/*
 * Loads the native conceal library once per instance and reports failure through checkLoaded as a
 * WrappedCryptoException. loadLibraries records success or the link error and clears pending, so
 * later calls reuse that outcome without loading again.
 */
package app.nativelib;

import java.util.ArrayList;
import java.util.Iterator;

import app.crypto.error.WrappedCryptoException;

public class ConcealLibLoader implements LibraryChecker {
    /**
     * Loaded in list order; the first failure stops the rest.
     */
    private static final ArrayList<String> libraries = new ArrayList<String>() {
        {
            add("conceal");
        }
    };
    private boolean loaded;
    private volatile UnsatisfiedLinkError loadError;
    private boolean pending;

    // Loads the native libraries on the first call and remembers the result.
    private synchronized boolean loadLibraries() {
        if (this.pending) {
            try {
                Iterator<String> it = libraries.iterator();
                while (it.hasNext()) {
                    System.loadLibrary(it.next());
                }
                this.loaded = true;
            } catch (UnsatisfiedLinkError e) {
                this.loadError = e;
                this.loaded = false;
            }
            // Cleared after a failure too, so a failed load is not retried, and each later check
            // throws with the same stored error.
            this.pending = false;
        }
        return this.loaded;
    }

    @Override // app.nativelib.LibraryChecker
    public synchronized void checkLoaded() throws WrappedCryptoException {
        if (!loadLibraries()) {
            throw new WrappedCryptoException(this.loadError);
        }
    }

    public ConcealLibLoader() {
        this.pending = true;
        this.loaded = false;
        this.loadError = null;
    }
}
