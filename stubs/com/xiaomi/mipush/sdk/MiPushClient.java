/**
 * Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk), not served: records the registration
 * request, alias and subscribed topics in the process. There is no push server, so no reg id is
 * assigned and no message arrives.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MiPushClient {

    private static String appId;
    private static String appKey;
    private static final Set<String> aliases = new LinkedHashSet<>();
    private static final Set<String> topics = new LinkedHashSet<>();

    public static synchronized void registerPush(Context context, String id, String key) {
        appId = id;
        appKey = key;
    }

    public static synchronized String getAppId() {
        return appId;
    }

    /**
     * The real SDK sends the alias to the push server and reports the result to the app's
     * PushMessageReceiver; here it is kept at once and nothing is reported.
     */
    public static synchronized void setAlias(Context context, String alias, String category) {
        if (alias != null) {
            aliases.add(alias);
        }
    }

    public static synchronized void unsetAlias(Context context, String alias, String category) {
        aliases.remove(alias);
    }

    public static synchronized List<String> getAllAlias(Context context) {
        return new ArrayList<>(aliases);
    }

    public static synchronized void subscribe(Context context, String topic, String category) {
        if (topic != null) {
            topics.add(topic);
        }
    }

    public static synchronized List<String> getAllTopic(Context context) {
        return new ArrayList<>(topics);
    }

    /** Null until a push server has registered the device, which never happens here. */
    public static String getRegId(Context context) {
        return null;
    }
}
