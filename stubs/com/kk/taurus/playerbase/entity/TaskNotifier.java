// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.entity;

/** The name PlayerController's decompiled source gives to {@link SubtitleFile}. */
public class TaskNotifier extends SubtitleFile {
    public TaskNotifier(String path) {
        super(path);
    }
}
