/*
 * Wraps one HttpsUtils.callHemAuth request as a Callable, so it can run on an executor such as
 * AUTH_THREAD_POOL.
 */
package com.huawei.health.industry.secauth.utils;

import android.text.TextUtils;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

import java.util.concurrent.Callable;

public final class HttpsUtils$1 implements Callable<String> {
    public final String val$url;
    public final String val$body;

    public HttpsUtils$1(String url, String body) {
        this.val$url = url;
        this.val$body = body;
    }

    @Override
    public String call() {
        // A null or empty url returns an empty string without calling callHemAuth; the body is
        // passed on as given.
        if (TextUtils.isEmpty(this.val$url)) {
            LogUtil.e(HttpsUtils.TAG, "url is empty.");
            return "";
        }
        return HttpsUtils.callHemAuth(this.val$url, this.val$body);
    }
}
