// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.receiver;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.kk.taurus.playerbase.assist.AssistEventHandler;

/**
 * A view laid over the video (controller, gestures, errors...). It is created lazily by
 * onCreateCoverView, hears every event of its group and can send events to the other covers and
 * to the player's event handler. Covers with a higher level lie above those with a lower one.
 */
public abstract class BaseCover implements Cover {
    private final Context context;
    private View view;
    DefaultCoverGroup group;

    public BaseCover(Context context) {
        this.context = context;
    }

    public abstract View onCreateCoverView(Context context);

    public final Context getContext() {
        return context;
    }

    public final View getView() {
        if (view == null) {
            view = onCreateCoverView(context);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    onCoverAttachedToWindow();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    onCoverDetachedToWindow();
                }
            });
        }
        return view;
    }

    public int getCoverLevel() {
        return levelLow(0);
    }

    protected final int levelLow(int level) {
        return level;
    }

    protected final int levelMedium(int level) {
        return 100 + level;
    }

    protected final int levelHigh(int level) {
        return 200 + level;
    }

    /** Called when the cover has been added to a group. */
    public void onReceiverBind() {
    }

    /** Called when the cover is taken out of its group. */
    public void onReceiverUnBind() {
    }

    protected void onCoverAttachedToWindow() {
    }

    protected void onCoverDetachedToWindow() {
    }

    /** Answers an event another cover addressed to this cover's key. */
    public Bundle onPrivateEvent(int eventCode, Bundle bundle) {
        return null;
    }

    public void onProducerData(String key, Object value) {
    }

    public final void setCoverVisibility(int visibility) {
        getView().setVisibility(visibility);
    }

    protected final View findViewById(int id) {
        return getView().findViewById(id);
    }

    /** The group's shared data, or null while the cover is in no group. */
    public final GroupValue getGroupValue() {
        return group == null ? null : group.value;
    }

    /** The same object as getGroupValue. */
    public final ValueGroup getValueGroup() {
        return group == null ? null : group.value;
    }

    /** The player the group is shown on, or null. */
    public final PlayerStateGetter getPlayerStateGetter() {
        return group == null ? null : group.host;
    }

    /** Sends the event to the other covers of the group and to the player's event handler. */
    protected final void notifyReceiverEvent(int eventCode, Bundle bundle) {
        if (group != null) group.coverEvent(this, eventCode, bundle, false);
    }

    /** Sends the event to the cover added under key only, and returns its answer. */
    protected final Bundle notifyReceiverPrivateEvent(String key, int eventCode, Bundle bundle) {
        BaseCover cover = group == null ? null : group.getCover(key);
        return cover == null ? null : cover.onPrivateEvent(eventCode, bundle);
    }

    protected final void requestPause(Bundle bundle) {
        request(AssistEventHandler.REQUEST_PAUSE, bundle);
    }

    /** Resumes a paused player; otherwise plays again from "int_data". */
    protected final void requestResume(Bundle bundle) {
        request(AssistEventHandler.REQUEST_RESUME, bundle);
    }

    /** Seeks to "int_data". */
    protected final void requestSeek(Bundle bundle) {
        request(AssistEventHandler.REQUEST_SEEK, bundle);
    }

    protected final void requestStop(Bundle bundle) {
        request(AssistEventHandler.REQUEST_STOP, bundle);
    }

    /** Opens the data source again, starting at "int_data". */
    protected final void requestRetry(Bundle bundle) {
        request(AssistEventHandler.REQUEST_RETRY, bundle);
    }

    private void request(int code, Bundle bundle) {
        if (group != null) group.coverEvent(this, code, bundle, true);
    }
}
