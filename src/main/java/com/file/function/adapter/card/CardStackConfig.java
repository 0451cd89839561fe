/*
 * Pairs the VideoAdapter with the CardStackListener that VideoCardBinder attaches to a card stack,
 * and is the item type that binder renders.
 */
package com.file.function.adapter.card;

import com.yuyakaido.android.cardstackview.CardStackListener;

/**
 * Package com.file.function.adapter.card
 *
 */

public class CardStackConfig {

    CardStackListener listener;

    VideoAdapter adapter;
    /**
     * Both values are set once here and only read afterwards through the getters.
     */
    public CardStackConfig(VideoAdapter adapter,CardStackListener listener) {
        this.listener = listener;
        this.adapter = adapter;
    }

    public VideoAdapter getAdapter() {
        return adapter;
    }

    public CardStackListener getListener() {
        return listener;
    }
}
