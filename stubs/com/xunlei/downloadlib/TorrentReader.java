// Stand-in for the Xunlei download library (not rebuilt): reads the name and file list of a .torrent (bencode).
package com.xunlei.downloadlib;

import com.xunlei.downloadlib.parameter.TorrentFileInfo;
import com.xunlei.downloadlib.parameter.TorrentInfo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Bencode values come back as Long, byte[], List or Map (keys read as UTF-8). Names prefer the
 * "name.utf-8" / "path.utf-8" entries when a torrent carries them. Padding files (attr "p") are left
 * out of the list.
 */
final class TorrentReader {
    /**
     * Reads the whole torrent into memory and parses it with a recursive bencode reader built from
     * value, peek and until, then read turns the info dictionary into a TorrentInfo whose only
     * filled fields are the file list and its count, while the library's own parser also fills the
     * info hash. A torrent without a files list yields one entry, named after the torrent, with an
     * empty sub path.
     */
    private final byte[] data;
    private int pos;

    private TorrentReader(byte[] data) {
        this.data = data;
    }

    static TorrentInfo read(String torrentPath) throws IOException {
        Object root = new TorrentReader(Files.readAllBytes(Paths.get(torrentPath))).value();
        if (!(root instanceof Map) || !(((Map<?, ?>) root).get("info") instanceof Map)) {
            throw new IOException("not a torrent: " + torrentPath);
        }
        Map<?, ?> info = (Map<?, ?>) ((Map<?, ?>) root).get("info");
        String name = text(info, "name");
        List<TorrentFileInfo> files = new ArrayList<>();
        Object list = info.get("files");
        if (list instanceof List) {
            for (Object entry : (List<?>) list) {
                Map<?, ?> file = (Map<?, ?>) entry;
                if (text(file, "attr").contains("p")) {
                    continue;
                }
                Object path = file.get("path.utf-8") instanceof List ? file.get("path.utf-8") : file.get("path");
                List<?> parts = (List<?>) path;
                StringBuilder folder = new StringBuilder(name);
                for (int i = 0; i < parts.size() - 1; i++) {
                    folder.append('/').append(utf8(parts.get(i)));
                }
                files.add(file(utf8(parts.get(parts.size() - 1)), number(file, "length"), folder.toString()));
            }
        } else {
            files.add(file(name, number(info, "length"), ""));
        }
        TorrentInfo torrentInfo = new TorrentInfo();
        torrentInfo.mSubFileInfo = files.toArray(new TorrentFileInfo[0]);
        torrentInfo.mFileCount = files.size();
        return torrentInfo;
    }

    private static TorrentFileInfo file(String name, long size, String subPath) {
        TorrentFileInfo file = new TorrentFileInfo();
        file.mFileName = name;
        file.mFileSize = size;
        file.mSubPath = subPath;
        return file;
    }

    private static String text(Map<?, ?> map, String key) {
        Object value = map.get(key + ".utf-8") != null ? map.get(key + ".utf-8") : map.get(key);
        return value == null ? "" : utf8(value);
    }

    private static long number(Map<?, ?> map, String key) {
        Object value = map.get(key);
        return value instanceof Long ? (Long) value : 0;
    }

    private static String utf8(Object bytes) {
        return new String((byte[]) bytes, StandardCharsets.UTF_8);
    }

    private Object value() throws IOException {
        if (pos >= data.length) {
            throw new IOException("torrent ends early");
        }
        byte b = data[pos];
        if (b == 'i') {
            pos++;
            return Long.parseLong(until('e'));
        }
        if (b == 'l') {
            pos++;
            List<Object> list = new ArrayList<>();
            while (peek() != 'e') {
                list.add(value());
            }
            pos++;
            return list;
        }
        if (b == 'd') {
            pos++;
            Map<String, Object> map = new LinkedHashMap<>();
            while (peek() != 'e') {
                String key = utf8(value());
                map.put(key, value());
            }
            pos++;
            return map;
        }
        if (b >= '0' && b <= '9') {
            int length = Integer.parseInt(until(':'));
            if (length < 0 || pos + length > data.length) {
                throw new IOException("bad string length in torrent");
            }
            byte[] bytes = new byte[length];
            System.arraycopy(data, pos, bytes, 0, length);
            pos += length;
            return bytes;
        }
        throw new IOException("bad bencode at " + pos);
    }

    private byte peek() throws IOException {
        if (pos >= data.length) {
            throw new IOException("torrent ends early");
        }
        return data[pos];
    }

    private String until(char end) throws IOException {
        int start = pos;
        while (peek() != end) {
            pos++;
        }
        String text = new String(data, start, pos - start, StandardCharsets.US_ASCII);
        pos++;
        try {
            Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new IOException("bad number in torrent: " + text);
        }
        return text;
    }
}
