// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.receiver;

import android.os.Bundle;

import com.kk.taurus.playerbase.player.OnTimerUpdateListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** The cover group: covers in the order they were added, their shared data, and the player it is shown on. */
public class DefaultCoverGroup implements CoverGroupContract {
    public interface OnCoverGroupChangeListener {
        void onCoverAdded(String key, Cover cover);

        void onCoverRemoved(String key, Cover cover);
    }

    /** The player showing the group: covers read its state and send their requests to it. */
    public interface Host extends PlayerStateGetter {
        void onCoverEvent(int eventCode, Bundle bundle);
    }

    final ValueStore value = new ValueStore();
    Host host;
    private final Map<String, BaseCover> covers = new LinkedHashMap<>();
    private final List<OnCoverGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void addCover(String key, BaseCover cover) {
        removeCover(key);
        covers.put(key, cover);
        cover.group = this;
        cover.onReceiverBind();
        for (OnCoverGroupChangeListener listener : listeners) listener.onCoverAdded(key, cover);
    }

    @Override
    public void removeCover(String key) {
        BaseCover cover = covers.remove(key);
        if (cover == null) return;
        for (OnCoverGroupChangeListener listener : listeners) listener.onCoverRemoved(key, cover);
        cover.onReceiverUnBind();
        cover.group = null;
    }

    @Override
    public BaseCover getCover(String key) {
        return covers.get(key);
    }

    public List<BaseCover> getCovers() {
        return new ArrayList<>(covers.values());
    }

    @Override
    public GroupValue getGroupValue() {
        return value;
    }

    public void addOnCoverGroupChangeListener(OnCoverGroupChangeListener listener) {
        listeners.add(listener);
    }

    public void removeOnCoverGroupChangeListener(OnCoverGroupChangeListener listener) {
        listeners.remove(listener);
    }

    public void setHost(Host host) {
        this.host = host;
    }

    public void dispatchPlayerEvent(int eventCode, Bundle bundle) {
        for (BaseCover cover : getCovers()) cover.onPlayerEvent(eventCode, bundle);
    }

    public void dispatchErrorEvent(int errorCode, Bundle bundle) {
        for (BaseCover cover : getCovers()) cover.onErrorEvent(errorCode, bundle);
    }

    public void dispatchReceiverEvent(int eventCode, Bundle bundle) {
        for (BaseCover cover : getCovers()) cover.onReceiverEvent(eventCode, bundle);
    }

    public void dispatchTimerUpdate(int curr, int duration, int bufferPercentage) {
        for (BaseCover cover : getCovers()) {
            if (cover instanceof OnTimerUpdateListener) {
                ((OnTimerUpdateListener) cover).onTimerUpdate(curr, duration, bufferPercentage);
            }
        }
    }

    /** An event from a cover: plain events also reach the other covers; both kinds reach the host. */
    void coverEvent(BaseCover sender, int eventCode, Bundle bundle, boolean request) {
        if (!request) {
            for (BaseCover cover : getCovers()) {
                if (cover != sender) cover.onReceiverEvent(eventCode, bundle);
            }
        }
        if (host != null) host.onCoverEvent(eventCode, bundle);
    }
}
