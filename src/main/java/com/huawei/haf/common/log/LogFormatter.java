/*
 * Concatenates log message parts into one string, borrowing StringBuilders from a small pool
 * shared across threads and locked only while taking or returning one.
 */
package com.huawei.haf.common.log;

import java.util.ArrayDeque;

public final class LogFormatter {
    private static final int MAX_POOL_SIZE = 3;

    private static final int MAX_BUILDER_SIZE = 256;

    public final ArrayDeque<StringBuilder> builderPool = new ArrayDeque<>(MAX_POOL_SIZE);

    public LogFormatter() {
    }

    public final String format(Object[] format) {
        if (format == null || format.length == 0) {
            return "";
        }
        // A single part skips the pool; a null part becomes "null".
        if (format.length == 1) {
            return String.valueOf(format[0]);
        }

        StringBuilder builder;
        synchronized (builderPool) {
            builder = builderPool.pollLast();
        }
        if (builder == null) {
            builder = new StringBuilder(MAX_BUILDER_SIZE);
        } else {
            builder.delete(0, builder.length());
        }
        for (Object obj : format) {
            builder.append(obj);
        }
        String result = builder.toString();
        // Only builders still at capacity 256 or less go back, and at most 3 are kept; e.g. a
        // 300-char message grows the builder beyond 256, so it is discarded.
        if (builder.capacity() <= MAX_BUILDER_SIZE) {
            synchronized (builderPool) {
                if (builderPool.size() < MAX_POOL_SIZE) {
                    builderPool.addLast(builder);
                }
            }
        }
        return result;
    }
}
