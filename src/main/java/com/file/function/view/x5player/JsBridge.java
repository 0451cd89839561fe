/*
 * Exposes callAndroid to page JavaScript through @JavascriptInterface. Because these calls can
 * arrive off the main thread, the message is posted to a main-looper Handler and shown there as a
 * long Toast using the application context.
 */
package com.file.function.view.x5player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.just.agentweb.AgentWeb;

public class JsBridge {
    private AgentWeb agentWeb;
    private Context context;
    private Handler mainHandler;

    public JsBridge(AgentWeb webView, Context context) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.agentWeb = webView;
        this.context = context;
    }

    //携带outMessage消息，由js端调用该方法
    @JavascriptInterface
    public void callAndroid(final String outMessage) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                new StringBuilder().append("main Thread:").append(Thread.currentThread());
                // Concatenating "" turns a null message into the text "null".
                Toast.makeText(context.getApplicationContext(), outMessage + "", Toast.LENGTH_LONG).show();
            }
        });
        new StringBuilder().append("Thread:").append(Thread.currentThread());
    }
}
