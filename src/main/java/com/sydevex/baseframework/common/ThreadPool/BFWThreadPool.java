/*
 * Provides one process-wide executor whose queue orders BFWRunnable tasks by priority. Callers
 * submit work through execute and can withdraw a task that is still queued with remove.
 */
package com.sydevex.baseframework.common.ThreadPool;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 全局线程池：任务按BFWRunnable的优先级排队（IMPORTANT先于NORMAL先于FREE）
 */
public class BFWThreadPool {
    /**
     * The pool uses between 2 and 4 threads: for example, 8 cores give 4 and 1 core gives 2.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors(), 4));
    private static final long KEEP_ALIVE_SECONDS = 30;

    /**
     * A PriorityBlockingQueue with no comparator needs its tasks to be Comparable, and that
     * comparison decides the order. With an unbounded queue the pool never grows past its core
     * size, which is why the maximum equals the core size.
     */
    private static final ThreadPoolExecutor executor;

    static {
        ThreadFactory factory = new ThreadFactory() {
            private final AtomicInteger count = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "BFWThreadPool #" + count.getAndIncrement());
                // Daemon threads do not keep the process's JVM alive on their own.
                thread.setDaemon(true);
                return thread;
            }
        };
        // 无界优先队列，线程数固定为核心数
        executor = new ThreadPoolExecutor(CORE_POOL_SIZE, CORE_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new PriorityBlockingQueue<Runnable>(), factory);
        // Idle threads, core ones included, end after 30 seconds, so the pool holds no threads
        // while there is no work.
        executor.allowCoreThreadTimeOut(true);
    }

    public static void execute(BFWRunnable runnable) {
        // A null task is ignored without error.
        if (runnable != null) {
            executor.execute(runnable);
        }
    }

    /**
     * 移除还在排队的任务，已开始执行的不受影响
     */
    public static boolean remove(BFWRunnable runnable) {
        // Returns false for null and for tasks that are already running or done; only queued tasks
        // can be removed.
        return runnable != null && executor.remove(runnable);
    }
}
