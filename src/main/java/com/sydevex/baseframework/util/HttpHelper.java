/*
 * Builds and caches one Retrofit instance per base URL, and all of them share a single lazily
 * created OkHttpClient. retrofit() reads the configured host; retrofit(String) normalizes a URL
 * with toBaseUrl and looks it up in retrofitMap under that map's lock. No converter factory is
 * added, so only Retrofit's built-in RequestBody and ResponseBody handling applies.
 */
package com.sydevex.baseframework.util;

import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Retrofit构建：服务器地址取自应用配置 ArchitectureApplication.mAppConfig.HOST_URL，
 * 每个地址只构建一次。
 */
public class HttpHelper {
    private static final int TIMEOUT_SECONDS = 30;

    private static OkHttpClient okHttpClient;
    /**
     * Keyed by the normalized base URL, so URLs that normalize to the same value share one
     * instance.
     */
    private static final Map<String, Retrofit> retrofitMap = new HashMap<>();

    /**
     * 默认服务器
     */
    public static Retrofit retrofit() {
        // A missing config leaves host null, and toBaseUrl then rejects it with
        // IllegalStateException.
        String host = null;
        if (ArchitectureApplication.mAppConfig != null) {
            host = ArchitectureApplication.mAppConfig.HOST_URL;
        }
        return retrofit(host);
    }

    /**
     * 指定服务器地址；不以"/"结尾时取到最后一个"/"为止作为根地址
     */
    public static Retrofit retrofit(String url) {
        String baseUrl = toBaseUrl(url);
        synchronized (retrofitMap) {
            Retrofit retrofit = retrofitMap.get(baseUrl);
            if (retrofit == null) {
                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(getOkHttpClient())
                        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                        .build();
                retrofitMap.put(baseUrl, retrofit);
            }
            return retrofit;
        }
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }

    private static String toBaseUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalStateException("服务器地址未配置(HOST_URL)");
        }
        if (url.endsWith("/")) {
            return url;
        }
        int schemeEnd = url.indexOf("://");
        int lastSlash = url.lastIndexOf('/');
        if (lastSlash > schemeEnd + 2) {
            return url.substring(0, lastSlash + 1);
        }
        return url + "/";
    }
}
