package common;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 创建下载用的线程池。
 */
public class ThreadPools {

    /**
     * A pool of at most threadCount threads taking work from queue. Idle threads end after 15
     * seconds, and threads are named after prefix, e.g. "LauncherTask-1".
     */
    public static ThreadPoolExecutor newExecutor(int threadCount, LinkedBlockingQueue<Runnable> queue, final String prefix) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(threadCount, threadCount, 15L, TimeUnit.SECONDS, queue,
                new ThreadFactory() {
                    private final AtomicInteger number = new AtomicInteger();

                    @Override
                    public Thread newThread(Runnable runnable) {
                        return new Thread(runnable, prefix + "-" + number.incrementAndGet());
                    }
                });
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
