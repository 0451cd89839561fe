package log;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Writes the lines of HttpLoggingInterceptor to logcat under the "HttpLogger" tag.
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        Log.d("HttpLogger", message);
    }
}
