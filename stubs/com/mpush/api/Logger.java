/** Stand-in for the MPush client (com.mpush.api), not served: the log sink the client writes to. */
package com.mpush.api;

public interface Logger {

    void enable(boolean enable);

    void d(String format, Object... args);

    void i(String format, Object... args);

    void w(String format, Object... args);

    void e(Throwable e, String format, Object... args);
}
