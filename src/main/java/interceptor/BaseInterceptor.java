package interceptor;

import okhttp3.Interceptor;

/**
 * An interceptor carrying the per-request flags that BaseRequest hands down: debug, logging and
 * retry on failure.
 */
public abstract class BaseInterceptor implements Interceptor {

    protected boolean debug;
    protected boolean logging;
    protected boolean retryOnFailure;

    public BaseInterceptor debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public BaseInterceptor logging(boolean logging) {
        this.logging = logging;
        return this;
    }

    public BaseInterceptor retryOnFailure(boolean retryOnFailure) {
        this.retryOnFailure = retryOnFailure;
        return this;
    }
}
