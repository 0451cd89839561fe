/*
 * Handles push-registration results. Both the failure and the success handler ignore their
 * arguments, so the device token is not kept.
 */
package com.file.function;

import com.umeng.message.IUmengRegisterCallback;

import org.jetbrains.annotations.NotNull;

public final class PushRegisterCallback implements IUmengRegisterCallback {
    PushRegisterCallback() {
    }

    @Override
    public void onFailure(@NotNull String errCode, @NotNull String errDesc) {
    }

    @Override
    public void onSuccess(@NotNull String deviceToken) {
    }
}
