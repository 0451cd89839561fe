/*
 * Keeps process-wide static state: the network environment, ONLINE by default, plus the context
 * and cache that init sets; getContext returns null before init.
 */
package app.context;

import android.content.Context;

import anet.channel.entity.ENV;

import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class AppContext implements Serializable {
    /*环境*/
    public static ENV env = ENV.ONLINE;

    /*上下文*/
    private static Context context;

    /*是否初始化*/
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    /*数据缓存*/
    private static HashMap<String, Object> cache = null;

    public AppContext() {
    }

    /*初始化*/
    public static void init(Context appContext) {
        // compareAndSet lets only the first init call store its context and a new cache; later
        // calls, even with another context, change nothing.
        if (initialized.compareAndSet(false, true)) {
            context = appContext;
            cache = new HashMap<>();
        }
    }

    /*得到上下文*/
    public static Context getContext() {
        return context;
    }

}
