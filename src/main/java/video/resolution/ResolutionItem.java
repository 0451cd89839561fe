/*
 * Holds a resolution's display label and its position, which ResolutionBinder compares with
 * BaseUrlHelper.index to mark the selected entry.
 */
package video.resolution;

import com.file.function.view.widget.ChoseResDialog;

public class ResolutionItem {
    public String label;
    public int position;
    public ResolutionItem(String label, int position, ChoseResDialog.OnFinishListener listener) {
        this.label = label;
        this.position = position;
    }
}
