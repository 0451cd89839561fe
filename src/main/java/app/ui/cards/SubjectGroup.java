/*
 * Wraps the result cards of one search row; the constructor does not set the title, so it stays
 * null until setTitle is called.
 */
package app.ui.cards;

import java.util.ArrayList;

import app.model.ResultCard;

public class SubjectGroup {
    private ArrayList<ResultCard> subjects;
    private String title;

    public SubjectGroup(ArrayList<ResultCard> subjects) {
        this.subjects = subjects;
    }

    public ArrayList<ResultCard> getSubjects() {
        return subjects;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
