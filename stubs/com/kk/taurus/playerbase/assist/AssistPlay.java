// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.assist;

/** What an AssistEventHandler may do with the player it serves. */
public interface AssistPlay {
    int getState();

    /** Opens the data source again and starts at msec. */
    void play(int msec);

    void pause();

    void resume();

    void seekTo(int msec);

    void stop();
}
