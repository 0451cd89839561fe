/*
 * Sets the intent's action and broadcasts it, but only sends when context is non-null.
 */
package util3;

import android.content.Context;
import android.content.Intent;

public class BroadcastUtils {
    public static void sendBroadcastWithAction(Context context, Intent intent, String action) {
        intent.setAction(action);
        if (context != null) {
            context.sendBroadcast(intent);
        }
    }
}
