/**
 * Stand-in for the JPush SDK (cn.jpush.android.api), not served: keeps the push state the app sets
 * (initialised, stopped, alias, tags) in the process. There is no push server, so no registration
 * id is ever assigned and no message arrives.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    private static boolean debugMode;
    private static boolean initialized;
    private static boolean stopped;
    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();

    public static synchronized void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static synchronized void init(Context context) {
        initialized = true;
        stopped = false;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public static synchronized void stopPush(Context context) {
        stopped = true;
    }

    public static synchronized void resumePush(Context context) {
        stopped = false;
    }

    public static synchronized boolean isPushStopped(Context context) {
        return stopped;
    }

    /**
     * Stores the alias at once and reports no result, whereas the JPush SDK sets it on its server
     * asynchronously and delivers the outcome to a JPushMessageReceiver.
     */
    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static synchronized String getAlias() {
        return alias;
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> newTags) {
        tags.clear();
        if (newTags != null) {
            tags.addAll(newTags);
        }
    }

    public static synchronized Set<String> getTags() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }

    /** Empty until a push server has registered the device, which never happens here. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
