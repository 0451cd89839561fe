// Replacement for JeffVideoDownloader (com.jeffmony.downloader, not served here): only the members this app calls.
package com.jeffmony.downloader.m3u8;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed media playlist.
 */
public class M3U8 {

    /** The playlist's own URL (the chosen variant, for a master playlist). */
    public String url;
    public int version = 3;
    public float targetDuration;
    public long mediaSequence;
    public boolean hasEndList;
    /** URL of the EXT-X-MAP initialisation segment (fragmented MP4), or null. */
    public String initSegmentUrl;
    public String initSegmentLocalName;
    public final List<M3U8Seg> segments = new ArrayList<>();

    public float getDuration() {
        float total = 0;
        for (M3U8Seg seg : segments) total += seg.duration;
        return total;
    }
}
