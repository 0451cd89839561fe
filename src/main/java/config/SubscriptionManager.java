package config;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Keeps one CompositeDisposable per tag and collects the Disposables added under that tag.
 */
public class SubscriptionManager {

    private static volatile SubscriptionManager instance;

    private HashMap<Object, CompositeDisposable> subscriptions;

    private SubscriptionManager() {
        subscriptions = new HashMap<>();
    }

    public static SubscriptionManager getInstance() {
        if (instance == null) {
            synchronized (SubscriptionManager.class) {
                if (instance == null) {
                    instance = new SubscriptionManager();
                }
            }
        }
        return instance;
    }

    /**
     * A null tag is ignored. The first item for a tag creates that tag's CompositeDisposable, and
     * later items are added to the same one through add.
     */
    public synchronized void addSubscription(Object tag, Disposable s) {
        if (tag == null) {
            return;
        }
        CompositeDisposable compositeSubscription = subscriptions.get(tag);
        if (compositeSubscription == null) {
            CompositeDisposable subscription = new CompositeDisposable();
            subscription.add(s);
            subscriptions.put(tag, subscription);
        } else {
            compositeSubscription.add(s);
        }
    }

}
