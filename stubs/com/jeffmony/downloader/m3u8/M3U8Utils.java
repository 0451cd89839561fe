// Replacement for JeffVideoDownloader (com.jeffmony.downloader, not served here): only the members this app calls.
package com.jeffmony.downloader.m3u8;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;

/**
 * Reads playlists, writes the local copy that points at downloaded files, and merges downloaded
 * segments into one file (decrypting AES-128 segments on the way).
 */
public final class M3U8Utils {

    private static final Pattern ATTRIBUTE = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");

    private M3U8Utils() {
    }

    public static boolean isPlaylist(String text) {
        return text != null && text.trim().startsWith("#EXTM3U");
    }

    static Map<String, String> attributes(String list) {
        Map<String, String> result = new LinkedHashMap<>();
        Matcher m = ATTRIBUTE.matcher(list);
        while (m.find()) {
            String value = m.group(2);
            if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            result.put(m.group(1), value);
        }
        return result;
    }

    /** uri resolved against base: a URL for http(s) bases, otherwise a path beside the base file. */
    public static String resolve(String base, String uri) {
        if (uri.startsWith("http://") || uri.startsWith("https://")) return uri;
        HttpUrl baseUrl = HttpUrl.parse(base);
        if (baseUrl != null) {
            HttpUrl resolved = baseUrl.resolve(uri);
            return resolved != null ? resolved.toString() : uri;
        }
        File file = new File(uri);
        if (file.isAbsolute()) return uri;
        File parent = new File(base).getParentFile();
        return new File(parent, uri).getPath();
    }

    /**
     * For a master playlist, the URL of its variant with the highest BANDWIDTH; null for a media
     * playlist.
     */
    public static String pickVariant(String baseUrl, String text) {
        String[] lines = text.split("\\r?\\n");
        String best = null;
        long bestBandwidth = -1;
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            if (!line.startsWith("#EXT-X-STREAM-INF:")) continue;
            String bandwidth = attributes(line.substring("#EXT-X-STREAM-INF:".length())).get("BANDWIDTH");
            long value = 0;
            try {
                if (bandwidth != null) value = Long.parseLong(bandwidth.trim());
            } catch (NumberFormatException ignored) {
            }
            for (int j = i + 1; j < lines.length; j++) {
                String uri = lines[j].trim();
                if (uri.isEmpty() || uri.startsWith("#")) continue;
                if (value > bestBandwidth) {
                    bestBandwidth = value;
                    best = resolve(baseUrl, uri);
                }
                break;
            }
        }
        return best;
    }

    /** Parses a media playlist whose own location is baseUrl. */
    public static M3U8 parse(String baseUrl, String text) throws IOException {
        if (!isPlaylist(text)) throw new IOException("Not an M3U8 playlist: " + baseUrl);
        M3U8 m3u8 = new M3U8();
        m3u8.url = baseUrl;
        float duration = 0;
        boolean hasDuration = false;
        boolean discontinuity = false;
        String keyMethod = null;
        String keyUri = null;
        String keyIv = null;
        long sequence = 0;
        for (String raw : text.split("\\r?\\n")) {
            String line = raw.trim();
            if (line.isEmpty()) continue;
            if (line.startsWith("#")) {
                if (line.startsWith("#EXT-X-VERSION:")) {
                    m3u8.version = parseInt(line.substring(15), 3);
                } else if (line.startsWith("#EXT-X-TARGETDURATION:")) {
                    m3u8.targetDuration = parseFloat(line.substring(22));
                } else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                    m3u8.mediaSequence = parseInt(line.substring(22), 0);
                    sequence = m3u8.mediaSequence;
                } else if (line.startsWith("#EXTINF:")) {
                    String value = line.substring(8);
                    int comma = value.indexOf(',');
                    duration = parseFloat(comma >= 0 ? value.substring(0, comma) : value);
                    hasDuration = true;
                } else if (line.startsWith("#EXT-X-DISCONTINUITY")) {
                    discontinuity = true;
                } else if (line.startsWith("#EXT-X-KEY:")) {
                    Map<String, String> attrs = attributes(line.substring(11));
                    String method = attrs.get("METHOD");
                    if (method == null || "NONE".equalsIgnoreCase(method)) {
                        keyMethod = null;
                        keyUri = null;
                        keyIv = null;
                    } else {
                        keyMethod = method;
                        keyUri = attrs.containsKey("URI") ? resolve(baseUrl, attrs.get("URI")) : null;
                        keyIv = attrs.get("IV");
                    }
                } else if (line.startsWith("#EXT-X-MAP:")) {
                    String uri = attributes(line.substring(11)).get("URI");
                    if (uri != null) m3u8.initSegmentUrl = resolve(baseUrl, uri);
                } else if (line.startsWith("#EXT-X-ENDLIST")) {
                    m3u8.hasEndList = true;
                } else if (line.startsWith("#EXT-X-STREAM-INF")) {
                    throw new IOException("A master playlist was given where a media playlist was expected: " + baseUrl);
                }
                continue;
            }
            M3U8Seg seg = new M3U8Seg();
            seg.url = resolve(baseUrl, line);
            seg.duration = hasDuration ? duration : m3u8.targetDuration;
            seg.index = m3u8.segments.size();
            seg.sequence = sequence++;
            seg.discontinuity = discontinuity;
            seg.keyMethod = keyMethod;
            seg.keyUri = keyUri;
            seg.keyIv = keyIv;
            m3u8.segments.add(seg);
            hasDuration = false;
            discontinuity = false;
        }
        if (m3u8.segments.isEmpty()) throw new IOException("The playlist has no segments: " + baseUrl);
        return m3u8;
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static float parseFloat(String s) {
        try {
            return Float.parseFloat(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Writes a playlist naming the segments (and keys, init segment) by their local file names. */
    public static void writeLocalPlaylist(M3U8 m3u8, File file) throws IOException {
        File temp = new File(file.getPath() + ".tmp");
        try (Writer out = new OutputStreamWriter(new FileOutputStream(temp), StandardCharsets.UTF_8)) {
            out.write("#EXTM3U\n");
            out.write("#EXT-X-VERSION:" + m3u8.version + "\n");
            out.write("#EXT-X-MEDIA-SEQUENCE:" + m3u8.mediaSequence + "\n");
            out.write("#EXT-X-TARGETDURATION:" + (int) Math.ceil(m3u8.targetDuration) + "\n");
            if (m3u8.initSegmentLocalName != null) {
                out.write("#EXT-X-MAP:URI=\"" + m3u8.initSegmentLocalName + "\"\n");
            }
            String lastKey = null;
            for (M3U8Seg seg : m3u8.segments) {
                if (seg.discontinuity) out.write("#EXT-X-DISCONTINUITY\n");
                String key = seg.hasKey()
                        ? "#EXT-X-KEY:METHOD=" + seg.keyMethod
                        + (seg.localKeyName != null ? ",URI=\"" + seg.localKeyName + "\"" : "")
                        + (seg.keyIv != null ? ",IV=" + seg.keyIv : "")
                        : "#EXT-X-KEY:METHOD=NONE";
                if (lastKey == null ? seg.hasKey() : !lastKey.equals(key)) {
                    out.write(key + "\n");
                }
                lastKey = key;
                out.write(String.format(Locale.US, "#EXTINF:%.3f,\n", seg.duration));
                out.write(seg.localName + "\n");
            }
            out.write("#EXT-X-ENDLIST\n");
        }
        if (!temp.renameTo(file)) {
            temp.delete();
            throw new IOException("Cannot write " + file);
        }
    }

    /** Reads a local playlist written by writeLocalPlaylist; segment urls become file paths. */
    public static M3U8 parseLocal(File playlist) throws IOException {
        String text = new String(Files.readAllBytes(playlist.toPath()), StandardCharsets.UTF_8);
        M3U8 m3u8 = parse(playlist.getAbsolutePath(), text);
        for (M3U8Seg seg : m3u8.segments) {
            seg.localName = new File(seg.url).getName();
        }
        return m3u8;
    }

    public interface MergeProgress {
        void onProgress(float percent);
    }

    /**
     * Joins the segment files of m3u8 (found in dir by their local names, or at their urls for a
     * playlist read from disk) into output, the init segment first. AES-128 segments are
     * decrypted with their key files; other encryption methods cannot be merged.
     */
    public static void merge(M3U8 m3u8, File dir, File output, MergeProgress progress) throws IOException {
        File temp = new File(output.getPath() + ".tmp");
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(temp))) {
            if (m3u8.initSegmentUrl != null) {
                File init = m3u8.initSegmentLocalName != null
                        ? new File(dir, m3u8.initSegmentLocalName) : new File(m3u8.initSegmentUrl);
                out.write(Files.readAllBytes(init.toPath()));
            }
            int total = m3u8.segments.size();
            for (M3U8Seg seg : m3u8.segments) {
                File file = seg.localName != null ? new File(dir, seg.localName) : new File(seg.url);
                if (!file.isFile()) throw new IOException("Missing segment " + file);
                byte[] data = Files.readAllBytes(file.toPath());
                if (seg.hasKey()) {
                    data = decrypt(seg, dir, data);
                }
                out.write(data);
                if (progress != null) progress.onProgress((seg.index + 1) * 100f / total);
            }
        } catch (IOException e) {
            temp.delete();
            throw e;
        }
        if (output.exists()) output.delete();
        if (!temp.renameTo(output)) {
            temp.delete();
            throw new IOException("Cannot write " + output);
        }
    }

    private static byte[] decrypt(M3U8Seg seg, File dir, byte[] data) throws IOException {
        if (!"AES-128".equalsIgnoreCase(seg.keyMethod)) {
            throw new IOException("Cannot merge segments encrypted with " + seg.keyMethod);
        }
        File keyFile = seg.localKeyName != null ? new File(dir, seg.localKeyName)
                : seg.keyUri != null ? new File(seg.keyUri) : null;
        if (keyFile == null || !keyFile.isFile()) throw new IOException("Missing key for segment " + seg.index);
        byte[] key = Files.readAllBytes(keyFile.toPath());
        if (key.length != 16) throw new IOException("Bad AES-128 key for segment " + seg.index);
        byte[] iv = new byte[16];
        if (seg.keyIv != null) {
            String hex = seg.keyIv.startsWith("0x") || seg.keyIv.startsWith("0X") ? seg.keyIv.substring(2) : seg.keyIv;
            StringBuilder padded = new StringBuilder(hex.length() > 32 ? hex.substring(hex.length() - 32) : hex);
            while (padded.length() < 32) padded.insert(0, '0');
            try {
                for (int i = 0; i < 16; i++) {
                    iv[i] = (byte) Integer.parseInt(padded.substring(i * 2, i * 2 + 2), 16);
                }
            } catch (NumberFormatException e) {
                throw new IOException("Bad IV for segment " + seg.index, e);
            }
        } else {
            long sequence = seg.sequence;
            for (int i = 15; i >= 8; i--) {
                iv[i] = (byte) (sequence & 0xff);
                sequence >>>= 8;
            }
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IOException("Cannot decrypt segment " + seg.index, e);
        }
    }
}
