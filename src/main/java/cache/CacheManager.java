/*
 * Wraps a request Observable so that its values arrive as CacheResult items, flagged true when
 * read from the disk file for key and false when they come from the network. The file lives in
 * directory and is named by the hex MD5 of key, and cacheSource reads and writes its contents.
 * load treats an absent, expired or unreadable file as a miss, and save skips null values.
 * transformer picks how the cache stream from fromCache and the network stream from fromRemote are
 * chained, by CacheMode. Instances are made only through Builder, and newBuilder copies every
 * setting into a fresh Builder.
 */
package cache;

import com.google.gson.Gson;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.cache.model.CacheResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.MessageDigest;

import holder.VideoListViewHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Request cache kept on disk, one file per cache key. The cache mode of a request decides when the
 * stored value is used instead of, or as well as, the network answer; a value older than cacheTime
 * seconds counts as missing (-1 keeps it forever).
 */
public class CacheManager {

    private final File directory;
    private final String key;
    /**
     * Lifetime in seconds. Any value of -1 or below keeps files forever, because load only expires
     * a file when cacheTime > -1.
     */
    private final long cacheTime;
    private final VideoListViewHolder cacheSource;

    private CacheManager(Builder builder) {
        this.directory = builder.directory;
        this.key = builder.key;
        this.cacheTime = builder.cacheTime;
        // A default cacheSource is created when the builder has none, so load and save never see
        // null here.
        this.cacheSource = builder.cacheSource != null ? builder.cacheSource : new VideoListViewHolder();
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    private File cacheFile() {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            StringBuilder name = new StringBuilder();
            for (byte b : digest.digest(key.getBytes("UTF-8"))) {
                name.append(String.format("%02x", b));
            }
            return new File(directory, name.toString());
        } catch (Exception e) {
            // If MD5 or UTF-8 is unavailable, the file is named after key's hashCode in decimal
            // instead.
            return new File(directory, String.valueOf(key.hashCode()));
        }
    }

    private <T> T load(Type type) {
        if (key == null || directory == null) {
            return null;
        }
        File file = cacheFile();
        if (!file.exists()) {
            return null;
        }
        // For example, with cacheTime 60, a file last modified 61000 ms ago is past the 60000 ms
        // limit, so it is deleted and null is returned as a miss.
        if (cacheTime > -1 && System.currentTimeMillis() - file.lastModified() > cacheTime * 1000) {
            file.delete();
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return cacheSource.load(in, type);
        } catch (Exception e) {
            return null;
        }
    }

    private void save(Object value) {
        if (key == null || directory == null || value == null) {
            return;
        }
        if (!directory.exists()) {
            directory.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(cacheFile())) {
            cacheSource.writer(out, value);
        } catch (Exception e) {
            // A failed write is only logged, and fromRemote still emits the network value.
            e.printStackTrace();
        }
    }

    private <T> Observable<CacheResult<T>> fromCache(final Type type) {
        // defer makes the file read happen at each subscription rather than when the transformer
        // is built. A miss completes empty, and switchIfEmpty and concat rely on that.
        return Observable.defer(() -> {
            T value = load(type);
            return value == null ? Observable.<CacheResult<T>>empty() : Observable.just(new CacheResult<>(true, value));
        });
    }

    private <T> Observable<CacheResult<T>> fromRemote(Observable<T> upstream, boolean store) {
        // The value is saved inside map, on the thread that delivers the network value, before the
        // value is passed on.
        return upstream.map(value -> {
            if (store) {
                save(value);
            }
            return new CacheResult<>(false, value);
        });
    }

    /**
     * type is the value's type (a CacheResult&lt;X&gt; type is read as X).
     */
    public <T> ObservableTransformer<T, CacheResult<T>> transformer(final CacheMode cacheMode, Type type) {
        // For example, a type of CacheResult<List<X>> becomes List<X> for reading the file. Any
        // other type is used as given.
        final Type valueType = type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == CacheResult.class
                ? ((ParameterizedType) type).getActualTypeArguments()[0] : type;
        return new ObservableTransformer<T, CacheResult<T>>() {
            @Override
            public ObservableSource<CacheResult<T>> apply(Observable<T> upstream) {
                switch (cacheMode) {
                    case FIRSTREMOTE:
                        // Network first. On a network error the cached value is used, and if there
                        // is none the original error is passed on.
                        return fromRemote(upstream, true)
                                .onErrorResumeNext(error -> {
                                    return CacheManager.this.<T>fromCache(valueType)
                                            .switchIfEmpty(Observable.<CacheResult<T>>error(error));
                                });
                    case FIRSTCACHE:
                        // The network is only subscribed when the cache misses.
                        return CacheManager.this.<T>fromCache(valueType).switchIfEmpty(fromRemote(upstream, true));
                    case ONLYREMOTE:
                        return fromRemote(upstream, true);
                    case ONLYCACHE:
                        // The network is never subscribed in this mode. A miss becomes an
                        // IllegalStateException naming key.
                        return CacheManager.this.<T>fromCache(valueType)
                                .switchIfEmpty(Observable.<CacheResult<T>>error(new IllegalStateException("No cached value for " + key)));
                    case CACHEANDREMOTE:
                        // concat waits for the cache stream to finish, so a cached value, if there
                        // is one, comes before the network value.
                        return Observable.concat(CacheManager.this.<T>fromCache(valueType), fromRemote(upstream, true));
                    case CACHEANDREMOTEDISTINCT:
                        // A network answer equal (as stored JSON) to the cached one is not delivered again.
                        final Gson gson = new Gson();
                        return Observable.concat(CacheManager.this.<T>fromCache(valueType), fromRemote(upstream, true))
                                .distinct(result -> gson.toJson(result.data));
                    case NO_CACHE:
                    case DEFAULT:
                    default:
                        // NO_CACHE, DEFAULT and any other mode go to the network without writing
                        // the file.
                        return fromRemote(upstream, false);
                }
            }
        };
    }

    public static final class Builder {
        private File directory;
        private String key;
        /**
         * The default is -1, so a built manager keeps files forever unless cacheTime is set.
         */
        private long cacheTime = -1;
        private VideoListViewHolder cacheSource;

        public Builder() {
        }

        private Builder(CacheManager manager) {
            this.directory = manager.directory;
            this.key = manager.key;
            this.cacheTime = manager.cacheTime;
            this.cacheSource = manager.cacheSource;
        }

        public Builder directory(File directory) {
            this.directory = directory;
            return this;
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder cacheTime(long cacheTime) {
            this.cacheTime = cacheTime;
            return this;
        }

        public Builder cacheSource(VideoListViewHolder cacheSource) {
            this.cacheSource = cacheSource;
            return this;
        }

        public CacheManager build() {
            return new CacheManager(this);
        }
    }
}
