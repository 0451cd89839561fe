/*
 * Works as a pass-through screen that opens SplashActivity2 and then closes itself. handleIntent
 * reads the launching intent. A VIEW intent whose data resolves to a path ending in ".torrent"
 * passes that path on under KEY_PLAY_URL. Every other case passes defaultPlayUrl instead. onCreate
 * runs handleIntent and then finish, so this activity never stays on screen. The exception is an
 * intent flagged as bringing an existing task forward, which closes it before handleIntent runs.
 */
package com.file.function;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.file.function.view.BaseActivity;

import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;
import java.util.Map;

import app.image2.UriResolver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreActivity extends BaseActivity {
    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    @NotNull
    private String defaultPlayUrl = "";

    /**
     * Each call starts SplashActivity2 once, under the same extra key. Three cases fall back to
     * defaultPlayUrl: the intent has no data, the action is null or not VIEW, or the resolved VIEW
     * path is not a torrent.
     */
    private final void handleIntent() {
        Uri data = this.getIntent().getData();
        if (data != null) {
            String action = this.getIntent().getAction();
            if (action != null) {
                if (action.equals("android.intent.action.VIEW")) {
                    // UriResolver turns the intent's URI into the string tested below.
                    String playUrl = UriResolver.resolvePath(this, data);

                    try {
                        // never runs; keeps the checked catch below valid
                        if (false) {
                            throw new UnsupportedEncodingException();
                        }
                        // TextUtils.isEmpty is true for null as well as "", so endsWith never runs
                        // on null. For example, "/sdcard/a.torrent" is forwarded as is, while
                        // "/sdcard/a.mp4" and "/sdcard/a.TORRENT" both get the default, because
                        // the test is case-sensitive.
                        if (!TextUtils.isEmpty(playUrl) && playUrl.endsWith(".torrent")) {
                            Intent playIntent = new Intent(this, SplashActivity2.class);
                            playIntent.putExtra("KEY_PLAY_URL", playUrl);
                            this.startActivity(playIntent);
                            // The return skips the default launch below, so only one
                            // SplashActivity2 is started.
                            return;
                        }
                        Intent playIntent = new Intent(this, SplashActivity2.class);
                        playIntent.putExtra("KEY_PLAY_URL", this.defaultPlayUrl);
                        this.startActivity(playIntent);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // The return keeps the VIEW branch from also reaching the fallback launch
                    // after the if.
                    return;
                }
            }
            Intent splashIntent = new Intent(this, SplashActivity2.class);
            splashIntent.putExtra("KEY_PLAY_URL", this.defaultPlayUrl);
            this.startActivity(splashIntent);
        } else {
            Intent splashIntent = new Intent(this, SplashActivity2.class);
            splashIntent.putExtra("KEY_PLAY_URL", this.defaultPlayUrl);
            this.startActivity(splashIntent);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // When the system delivers an intent with this flag to reuse an existing task, the
        // activity closes at once. Nothing is forwarded and no second splash starts.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        this.handleIntent();
        // Finishing right after startActivity keeps this screen out of the back stack, so Back
        // from the next screen does not return here.
        this.finish();
    }

    @Override
    protected void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
    }

    public static final class Companion {
        private Companion() {
        }

    }
}
