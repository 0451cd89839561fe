package com.quararex.playerlib.util;

import java.io.File;

/**
 * Progress and result of a GifGenerator encode; both are called on the encoding thread.
 */
public interface EncodeCallback {
    /** current of total frames written. */
    void onProgress(int current, int total);

    /** output is the gif file; success is false when writing failed. */
    void onFinished(boolean success, File output);
}
