/*
 * Gathers the settings for HTTPS requests: the POST method, a JSON content type, header names and
 * values, a TLSv1.2 protocol name, status 200 as success and a timeout value of 30000. It keeps
 * one static HttpsURLConnection and one SSLSocketFactory, shared by every caller of the class, and
 * a bounded thread pool. The request work is in native methods, and callHemAuth is the public
 * entry that returns the result string.
 */
package com.huawei.health.industry.secauth.utils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Encapsulate and use HttpsURLConnection to build an SSL connection.
 *
 */
public class HttpsUtils {
    public static final String TAG = "HttpsUtils";

    public static final String ACCEPT_CHARSET = "Accept-Charset";

    public static final String HTTPS_METHOD_POST = "POST";

    public static final String CONTENT_TYPE = "content-type";

    public static final String CONTENT_TYPE_DEFAULT = "application/json";

    public static final String ACCEPT = "accept";

    public static final String ACCEPT_DEFAULT = "*/*";

    public static final String CONNECTION = "connection";

    public static final String CONNECTION_DEFAULT = "Keep-Alive";

    public static final int HTTP_SUCCESS = 200;

    public static final int HTTP_TIME_OUT = 30000;

    public static HttpsURLConnection mConn;

    public static SSLSocketFactory mSslSocketFactory;

    public static final int DEFAULT_SIZE_VALUE = 10;

    /**
     * QUEUE must stay above the static block: static fields initialize in text order, and a null
     * queue would make the ThreadPoolExecutor constructor throw NullPointerException.
     */
    public static final BlockingQueue<Runnable> QUEUE = new LinkedBlockingQueue<>(DEFAULT_SIZE_VALUE);

    public static final ExecutorService AUTH_THREAD_POOL;

    public static final String TLS_TYPE = "TLSv1.2";

    public static final int KEEP_ALIVE_TIME = 1;

    public static final int CORE_POOL_SIZE = 5;

    public static final int MAX_POOL_SIZE = 10;

    static {
        // Up to 5 core threads start first, then up to 10 tasks wait in QUEUE, then the pool grows
        // to 10 threads. With 10 tasks running and 10 queued, CallerRunsPolicy runs the next task
        // on the submitting thread and blocks it. Threads above the core 5 stop after one idle
        // minute.
        AUTH_THREAD_POOL = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME,
            TimeUnit.MINUTES, QUEUE, new ThreadPoolExecutor.CallerRunsPolicy());
    }

    public native static void generateHttpsUrlConnection(String server);

    public native static void buildSslFactory();

    public native static void cleanResource(OutputStream os, InputStream is, BufferedReader reader);

    public native static String sendSslPost(String server, String json);

    /**
     * Send authentication and get the authentication result.
     *
     * @param url      service address
     * @param authInfo authentication information
     * @return authentication result
     */
    public native static String callHemAuth(String url, String authInfo);

}
