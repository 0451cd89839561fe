/*
 * Pairs a section title with its list of actor links so that ActorRowBinder can draw one row; the
 * list reference is stored as given.
 */
package app.ui.cards;

import java.util.ArrayList;

import app.model.TaggedLink;

public class ActorGroup {
    private ArrayList<TaggedLink> actors;
    private String title;

    public ActorGroup(ArrayList<TaggedLink> actors, String title) {
        this.actors = actors;
        this.title = title;
    }

    public ArrayList<TaggedLink> getActors() {
        return actors;
    }

    public String getTitle() {
        return title;
    }
}
