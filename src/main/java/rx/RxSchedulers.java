/*
 * Supplies one transformer that subscribes upstream on the IO scheduler and observes on the
 * Android main thread; ioMain and applySchedulers return that same transformer.
 */
package rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换：在 IO 线程订阅（发请求），在主线程收结果。用法 .compose(RxSchedulers.ioToMain())。
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> ioToMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Behaves exactly like ioToMain.
     */
    public static <T> ObservableTransformer<T, T> ioMain() {
        return ioToMain();
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return ioToMain();
    }
}
