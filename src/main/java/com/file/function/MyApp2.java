package com.file.function;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.quararex.playerlib.info.ResNewDto;

import org.jetbrains.annotations.NotNull;

import app.AppContextHolder;
import io.reactivex.plugins.RxJavaPlugins;
import app.context.AppContext;
import app.crypto.YoukaPrefs;
import strings.ObfuscatedStrings;

import static app.text.LongTextDecoder.toText;

/**
 * The application: keeps the app context for the static helpers, logs started activities, and
 * answers the access questions (VIP, unlocked, premium, unrestricted) from the state the app keeps:
 * the in-memory unlock flag and the stored unlock expiry, both set only by the app's own reward and
 * unlock paths.
 */
public class MyApp2 extends Application {
    @NotNull
    public static final Companion Companion = new Companion();
    private static MyApp2 application;

    public static AppInstance instance = new AppInstance();
    public static AppInstance app = instance;
    public static AppInstance settings = instance;
    public static AppInstance appHolder = instance;
    public static AppInstance appHelper = instance;
    public static AppInstance helper = instance;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        AppContext.init(this);
        AppContextHolder.appContext = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleLogger());
        // Requests subscribed without an error consumer report a failed call here (printed), as
        // an unreachable server gives, instead of ending the app.
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
        // A new install starts with the player codec the main screen falls back to (109); the
        // main screen and the detail page read this setting as a number.
        if (YoukaPrefs.getString2(this, toText(-18620437006673L), null) == null) {
            YoukaPrefs.putString(this, toText(-18620437006673L), String.valueOf(109));
        }
        // The detail page reads the same setting under its own hidden key.
        if (YoukaPrefs.getString2(this, ObfuscatedStrings.decode(-42629304191313L), null) == null) {
            YoukaPrefs.putString(this, ObfuscatedStrings.decode(-42629304191313L), String.valueOf(109));
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public MyApp2 getInstance() {
            return application;
        }

        public Context getContext() {
            return application;
        }

        public Context getAppContext() {
            return application;
        }

        public boolean isUnrestricted() {
            return instance.isUnlocked();
        }
    }

    public static class AppState {
        private boolean active;

        public Context getContext() {
            return application;
        }

        public Context getAppContext() {
            return application;
        }

        /**
         * The app config kept from the server (as the search screens read it), null until one is stored.
         */
        public ResNewDto getConfig() {
            return application == null ? null
                    : new Gson().fromJson(YoukaPrefs.getString2(application, "tab_info_data_mov", ""), ResNewDto.class);
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        /**
         * Unlocked while the in-memory flag is set or the stored expiry (milliseconds) is still
         * ahead, as the reward and trial paths leave them.
         */
        public boolean isUnlocked() {
            if (AppContextHolder.unlocked) {
                return true;
            }
            return application != null
                    && YoukaPrefs.getLong2(application, toText(-46060983060817L), 0L) > System.currentTimeMillis();
        }

        public boolean isVip() {
            return isUnlocked();
        }

        public boolean isPremium() {
            return isUnlocked();
        }

        public boolean showAllCategories() {
            return isUnlocked();
        }
    }

    public static final class AppInstance extends AppState {
    }
}
