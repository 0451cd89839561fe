/*
 * Stores the most recently started Activity in the shared static AppConstants.currentActivity
 * field. Every other lifecycle callback is empty.
 */
package com.file.function;

import app.crypto.AppConstants;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {

    ActivityLifecycleLogger() {
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        // This is overwritten on every start, so it holds the last activity started. It keeps that
        // reference after the activity stops or is destroyed, because no other callback here
        // clears it.
        AppConstants.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
    }
}
