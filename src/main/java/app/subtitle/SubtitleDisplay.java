/*
 * Splits a subtitle into lines, turns them into sized SubtitleView segments and shows them in the
 * top area, the bottom area or both. buildSegments records the chosen area in two static flags
 * that showSubtitle reads right after the call. The flags are shared by every caller and only hold
 * for the buildSegments call just made.
 */
package app.subtitle;

import com.quararex.playerlib.widget.SubtitleView;

public class SubtitleDisplay {
    private static boolean firstLineTop;
    private static boolean bothLines;

    private static SubtitleView.Segment[] buildSegments(int textSize, String... original) {
        SubtitleView.Segment[] segments;
        bothLines = false;
        // A single empty line yields one blank segment and marks both areas, which blanks the top
        // and bottom text together.
        if (original.length == 1 && original[0].length() == 0) {
            segments = new SubtitleView.Segment[]{new SubtitleView.Segment()};
            bothLines = true;
            return segments;
        }
        firstLineTop = false;
        segments = new SubtitleView.Segment[original.length];
        for (int i = 0; i <original.length; i++) {
            SubtitleView.Segment segment;
            String text = original[i].trim();
            segment = new SubtitleView.Segment();
            segment.setTextSize(textSize);
            if (text.startsWith("{")) {
                if (i == 0) {
                    firstLineTop = true;
                }
                // For "{x}Hello" the last "}" is at 2, giving "Hello"; a line with no "}" is kept
                // whole.
                int start = text.lastIndexOf("}") + 1;
                if (start != 0 && start <= text.length()) {
                    segment.setText(text.substring(start));
                } else {
                    segment.setText(text);
                }
            } else {
                firstLineTop = false;
                segment.setText(text);
            }
            segments[i] = segment;
        }
        return segments;
    }

    public static void showSubtitle(SubtitleView subtitleView, String subtitle, int textSize){
        SubtitleView.Segment[] segments;
        if (subtitle.contains("\\N")){
            // split on the literal "\N" line break used by ASS/SSA subtitles
            String[] original = subtitle.split("\\\\N");
            segments = buildSegments(textSize, original);
        } else if (subtitle.contains("\n")){
            String[] original = subtitle.split("\n");
            segments = buildSegments(textSize, original);
        } else {
            segments = buildSegments(textSize, subtitle);
        }

        if (bothLines) {
            subtitleView.setTopTexts(segments);
            subtitleView.setBottomTexts(segments);
            bothLines = false;
        } else if (firstLineTop) {
            subtitleView.setTopTexts(segments);
        } else {
            subtitleView.setBottomTexts(segments);
        }
    }

    public static void showBottomTranslation(SubtitleView subtitleView, String subtitle, int textSize){
        subtitleView.setBottomTransTexts(subtitle);
    }
}
