/*
 * Contract for a view that slides out of sight and back.
 */
package app.slide;

public interface Slidable {
    void setOffset(float offset);

    void setMode(int mode);

    int getState();

    void hide();

    void show();
}
