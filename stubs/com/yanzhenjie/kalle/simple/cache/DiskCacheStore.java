// Replacement for Kalle (com.yanzhenjie.kalle, not served here): only the members this app calls.
package com.yanzhenjie.kalle.simple.cache;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.Headers;

/**
 * Keeps responses as files in one folder, one file per cache key (named by the key's MD5).
 */
public final class DiskCacheStore {

    private final File directory;

    private DiskCacheStore(String directory) {
        this.directory = new File(directory);
    }

    public static Builder newBuilder(String directory) {
        return new Builder(directory);
    }

    private File fileOf(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            return new File(directory, String.format("%032x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The entry stored under key, or null when there is none or it cannot be read. */
    public synchronized Entry get(String key) {
        File file = fileOf(key);
        if (!file.isFile()) return null;
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            int code = in.readInt();
            int headerCount = in.readInt();
            Headers.Builder headers = new Headers.Builder();
            for (int i = 0; i < headerCount; i++) {
                headers.addUnsafeNonAscii(in.readUTF(), in.readUTF());
            }
            byte[] body = new byte[in.readInt()];
            in.readFully(body);
            return new Entry(code, headers.build(), body);
        } catch (IOException | RuntimeException e) {
            file.delete();
            return null;
        }
    }

    public synchronized boolean replace(String key, Entry entry) {
        if (!directory.isDirectory() && !directory.mkdirs()) return false;
        File file = fileOf(key);
        File temp = new File(file.getPath() + ".tmp");
        // This stub writes the entry as plain bytes, whereas Kalle's DiskCacheStore encrypts
        // stored entries with the password given to its builder.
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(temp)))) {
            out.writeInt(entry.code);
            out.writeInt(entry.headers.size());
            for (int i = 0; i < entry.headers.size(); i++) {
                out.writeUTF(entry.headers.name(i));
                out.writeUTF(entry.headers.value(i));
            }
            out.writeInt(entry.body.length);
            out.write(entry.body);
        } catch (IOException e) {
            temp.delete();
            return false;
        }
        return temp.renameTo(file);
    }

    public static final class Entry {
        public final int code;
        public final Headers headers;
        public final byte[] body;

        public Entry(int code, Headers headers, byte[] body) {
            this.code = code;
            this.headers = headers;
            this.body = body;
        }
    }

    public static final class Builder {
        private final String directory;

        private Builder(String directory) {
            this.directory = directory;
        }

        public DiskCacheStore build() {
            return new DiskCacheStore(directory);
        }
    }
}
