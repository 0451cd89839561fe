// Replacement for JeffVideoDownloader (com.jeffmony.downloader, not served here): only the members this app calls.
package com.jeffmony.downloader.m3u8;

/**
 * One media segment of a playlist: where it is, how long it plays, its local file name, and the
 * key that encrypts it (if any).
 */
public class M3U8Seg {

    /** Absolute URL of the segment (or a local path, for a playlist read from disk). */
    public String url;
    public float duration;
    public int index;
    public long sequence;
    public boolean discontinuity;
    /** Encryption method (e.g. "AES-128"), or null when the segment is clear. */
    public String keyMethod;
    public String keyUri;
    /** The IV as written in the playlist ("0x..."), or null to use the sequence number. */
    public String keyIv;
    public String localName;
    public String localKeyName;

    public boolean hasKey() {
        return keyMethod != null && !"NONE".equalsIgnoreCase(keyMethod);
    }
}
