package rx;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer whose failures also arrive as a short readable message through onError(String).
 * Subclasses override what they need; by default nothing happens.
 */
public abstract class RxObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        onError(messageOf(e));
    }

    /** The failure as text, e.g. "网络连接失败" when the host cannot be reached. */
    public void onError(String error) {
    }

    @Override
    public void onComplete() {
    }

    /** True for requests whose failure should not be shown to the user. */
    protected boolean isSilent() {
        return false;
    }

    /** True when the subclass shows its own error, so no toast is needed: a silent request. */
    protected boolean isErrorHandled() {
        return isSilent();
    }

    /** True for requests that want a loading indicator while they run. */
    protected boolean showLoading() {
        return false;
    }

    private static String messageOf(Throwable e) {
        if (e instanceof HttpException) {
            return "服务器异常(" + ((HttpException) e).code() + ")";
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败";
        }
        if (e instanceof InterruptedIOException) {
            return "网络连接超时";
        }
        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            return "数据解析错误";
        }
        return e == null ? "" : e.getMessage();
    }
}
