/**
 * Stand-in for the Huawei HAF shared thread pool (com.huawei.haf.threadpool.ThreadPoolManager), not served:
 * one worker thread, so tasks run in the order given. WearLinkOperatorProxy hands each device state change
 * to this pool; the simulated watch reports "connecting" and "connected" back to back (a real radio has
 * seconds between them), and a pool of several threads could deliver them swapped.
 */
package com.huawei.haf.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class ThreadPoolManager {
    private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private ThreadPoolManager() {
    }

    public static ThreadPoolManager getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        if (task != null) {
            executor.execute(task);
        }
    }

    public Future<?> submit(Runnable task) {
        return executor.submit(task);
    }
}
