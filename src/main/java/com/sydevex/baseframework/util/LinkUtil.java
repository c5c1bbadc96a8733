/*
 * Appends the logged-in user's personId to a link, reading it from
 * ArchitectureApplication.mUserCache at call time.
 */
package com.sydevex.baseframework.util;

import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;

/**
 * 网页链接处理
 */
public class LinkUtil {

    /**
     * 在链接后追加当前用户的personId参数，如"mall/x?a=1" -> "mall/x?a=1&personId=…"；空链接原样返回
     */
    public static String addPersonId(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String personId = ArchitectureApplication.mUserCache.getPersonId();
        // The check for ? picks the separator, so an existing query string is extended rather than
        // broken.
        return url + (url.contains("?") ? "&" : "?") + "personId=" + personId;
    }
}
