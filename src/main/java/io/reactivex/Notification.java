/*
 * Holds one Rx signal in a single field, so the kind is read back from what that field contains.
 * An error is stored wrapped by NotificationLite, which lets isOnError and getError tell it apart
 * from an onNext value. The getters return null instead of throwing when the notification is of
 * another kind.
 */
package io.reactivex;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.NotificationLite;

/**
 * 信号，共三类：
 * onNext:提供数据的信号
 * onError:提供错误的信号
 * onComplete:提供完成的信号
 */
public final class Notification<T> {
    /**
     * Shared completion instance. A null value is what marks onComplete, so createOnNext() and createOnError()
     * both refuse null.
     */
    static final Notification<Object> COMPLETE = new Notification<Object>(null);

    final Object value;

    private Notification(Object value) {
        this.value = value;
    }

    /**
     * 是否是onComplete事件
     * @return 是否是onComplete事件
     */
    public boolean isOnComplete() {
        // Only createOnComplete() yields a null value, because createOnNext() and createOnError() reject null input.
        return value == null;
    }
    /**
     * The cast works for any T because the shared instance carries no value.
     */
    public static <T> Notification<T> createOnComplete(){
        return (Notification<T>)COMPLETE;
    }
    /**
     * 是否是onError事件
     * @return 是否是onError事件
     */
    public boolean isOnError() {
        return NotificationLite.isError(value);
    }

    public static <T> Notification<T> createOnError(Throwable e){
        ObjectHelper.requireNonNull(e,"error is null");
        // Wrapping the throwable keeps it distinct from a Throwable that is sent as an ordinary
        // onNext value.
        return new Notification<T>(NotificationLite.error(e));
    }
    /**
     * 是否是onNext事件
     * @return 是否是onNext事件
     */
    public boolean isOnNext() {
        Object o = value;
        // An onNext value is anything non-null that is not an error wrapper.
        return o != null && !NotificationLite.isError(o);
    }
    public static <T> Notification<T> createOnNext(T value){
        ObjectHelper.requireNonNull(value,"value is null");
        return new Notification<T>(value);
    }
    /**
     * 获取onError传递过来的异常。没有异常返回null
     * @return 异常
     */
    public Throwable getError() {
        Object o = value;
        if (NotificationLite.isError(o)) {
            return NotificationLite.getError(o);
        }
        return null;
    }

    /**
     * 获取onNext传递过来的数据。不是onNext事件则返回null。
     * @return 数据
     */
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object o = value;
        if (o != null && !NotificationLite.isError(o)) {
            return (T)value;
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Notification<?>) {
            Notification<?> other = (Notification<?>)obj;
            // Compares the stored fields, so any two completions are equal, and errors compare by
            // their wrappers.
            return ObjectHelper.equals(value, other.value);
        }
        return false;
    }
    @Override
    public int hashCode() {
        Object o = value;
        // A completion hashes to 0, which stays consistent with equals treating all completions as
        // equal.
        return o != null ? o.hashCode() : 0;
    }
    @Override
    public String toString() {
        Object o = value;
        if (o == null) {
            return "OnCompleteNotification";
        }
        if (NotificationLite.isError(o)) {
            return "OnErrorNotification[" + NotificationLite.getError(o) + "]";
        }
        return "OnNextNotification[" + value + "]";
    }
}
