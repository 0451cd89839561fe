package config;

import java.util.HashMap;

import o00Ooo0.o000000O_2;
import o00Ooo0.o000000_2;

/**
 * Keeps one o000000_2 per tag and collects the o000000O_2 items added under that tag.
 */
public class SubscriptionManager {

    private static SubscriptionManager instance;

    private HashMap<Object, o000000_2> subscriptions;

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
     * A null tag is ignored. The first item for a tag creates that tag's o000000_2, and later
     * items are added to the same one through OooO00o.
     */
    public void addSubscription(Object tag, o000000O_2 s) {
        if (tag == null) {
            return;
        }
        o000000_2 compositeSubscription = subscriptions.get(tag);
        if (compositeSubscription == null) {
            o000000_2 subscription = new o000000_2();
            subscription.OooO00o(s);
            subscriptions.put(tag, subscription);
        } else {
            compositeSubscription.OooO00o(s);
        }
    }

}
