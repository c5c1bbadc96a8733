/** Stand-in for the Huawei device SDK collection helper (com.huawei.devicesdk.util.CollectionUtils), not served. */
package com.huawei.devicesdk.util;

import java.util.Collection;
import java.util.Map;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
