// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.entity;

/** One selectable track of the current video. Type 1 is a subtitle (text) track, type 2 an audio track. */
public class Subtitle {
    private final int id;
    private final int index;
    private final int type;
    private final String name;

    public Subtitle(int id, int index, int type, String name) {
        this.id = id;
        this.index = index;
        this.type = type;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    /** The decoder's own track index. */
    public int getIndex() {
        return index;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
