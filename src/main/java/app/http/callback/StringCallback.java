package app.http.callback;

import com.zhouyou.http.callback.HttpCallback;

/**
 * Callback whose result is the answer's body text; subclasses say {@code StringCallback<String>}.
 */
public abstract class StringCallback<T> extends HttpCallback<T> {
}
