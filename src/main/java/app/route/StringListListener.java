/*
 * Callback that delivers an ArrayList of strings through one method.
 */
package app.route;

import java.util.ArrayList;

public interface StringListListener {
    void onStringList(ArrayList<String> strings);
}
