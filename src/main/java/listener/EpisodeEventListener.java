package listener;

import android.view.View;

/**
 * Told about a click on an episode panel control (with the episode's URL) and about the episode
 * chosen in a group.
 */
public interface EpisodeEventListener {
    void onViewClick(View view, String url);

    void onEpisodeSelected(int position, int group);
}
