/*
 * Receives the QbSdk pre-initialization callbacks for MainActivity2.initSdks, which passes a new
 * instance to QbSdk.initX5Environment; neither callback touches any field of the activity.
 */
package com.file.function;

import com.tencent.smtt.sdk.QbSdk;

import static app.text.LongTextDecoder.toText;

public final class MainActivity2$X5InitCallback implements QbSdk.PreInitCallback {
    MainActivity2$X5InitCallback() {
    }

    @Override
    public void onCoreInitFinished() {
    }

    @Override
    public void onViewInitFinished(boolean p0) {
        toText(-15437866240337L);
        new StringBuilder().append(toText(-15455046109521L)).append(p0);
    }
}
