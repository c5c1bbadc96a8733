/*
 * Wraps three HTTP calls to the urine analysis service on one shared OkHttpClient. The first binds
 * a user and returns a token. The second uploads a strip photo with that token and returns a
 * record id. The third queries the record detail by token and id. Every call builds its URL
 * through url(), sends it through execute(), and maps the body text to an entity with the single
 * Gson instance. The bind call has to come first, since the other two need its usertoken, and the
 * same server URL and appkey go with each call.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import com.google.gson.Gson;
import com.sydevex.baseframework.util.CLog;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 尿大夫（尿常规试纸拍照分析）服务的接口调用：绑定用户、上传试纸照片、查询分析详情。
 * 服务地址、appkey、appsecret 由企业配置下发（BFWApiParameter30Util）。
 * 每个方法都是同步网络请求，只能在后台线程调用；网络或解析失败时抛出异常，由调用方的 Rx 链转为失败结果。
 */
public class NiaoDaiFuProtocolImpl {
    private static final String TAG = "NiaoDaiFuProtocolImpl";

    private static final String PATH_BIND = "user/bind";
    private static final String PATH_UPLOAD = "record/upload";
    private static final String PATH_DETAIL = "record/detail";

    private static volatile NiaoDaiFuProtocolImpl sInst;

    /**
     * Shared by all calls so connections are pooled. The 60 second write timeout bounds the photo
     * upload, while reads time out after 30 seconds and connects after 15.
     */
    private final OkHttpClient client;
    private final Gson gson = new Gson();

    public static NiaoDaiFuProtocolImpl getInstance() {
        if (sInst == null) {
            synchronized (NiaoDaiFuProtocolImpl.class) {
                if (sInst == null) {
                    sInst = new NiaoDaiFuProtocolImpl();
                }
            }
        }
        return sInst;
    }

    private NiaoDaiFuProtocolImpl() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    /**
     * 用本应用的 personId 在尿大夫注册/绑定用户，成功后返回其 usertoken。
     */
    public UrineRoutineBindResultEntity onBindNiaoDaiFu(String personId, String ndfServerUrl, String ndfAppKey, String ndfAppSecret) throws IOException {
        // Null arguments are sent as empty strings rather than handed to the form builder as null.
        RequestBody body = new FormBody.Builder()
                .add("appkey", nonNull(ndfAppKey))
                .add("appsecret", nonNull(ndfAppSecret))
                .add("openid", nonNull(personId))
                .build();
        Request request = new Request.Builder().url(url(ndfServerUrl, PATH_BIND)).post(body).build();
        // A body that is not valid JSON makes Gson throw an unchecked exception, which reaches the
        // caller. An empty body parses to null.
        return gson.fromJson(execute(request), UrineRoutineBindResultEntity.class);
    }

    /**
     * 上传一张试纸照片，返回尿大夫为本次分析分配的记录 id。
     */
    public UrineRoutineUploadResultEntity onUploadImage(String path, String userToken, String ndfServerUrl, String ndfAppKey) throws IOException {
        // The file is not checked here, so a missing file only shows up as an IOException when
        // OkHttp writes the request body.
        File file = new File(path);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("appkey", nonNull(ndfAppKey))
                .addFormDataPart("usertoken", nonNull(userToken))
                .addFormDataPart("image", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        Request request = new Request.Builder().url(url(ndfServerUrl, PATH_UPLOAD)).post(body).build();
        return gson.fromJson(execute(request), UrineRoutineUploadResultEntity.class);
    }

    /**
     * 查询一次分析的结果；分析未完成时返回的 error 不为 0。
     */
    public UrineRoutineDetailEntity getDetails(String userToken, int recordId, String ndfServerUrl, String ndfAppKey) throws IOException {
        // HttpUrl.parse returns null for a malformed or non-http(s) URL, and that case becomes an
        // IOException like the other failures.
        HttpUrl base = HttpUrl.parse(url(ndfServerUrl, PATH_DETAIL));
        if (base == null) {
            throw new IOException("bad ndf server url: " + ndfServerUrl);
        }
        // Adding the values through the builder percent-encodes the token and the key.
        HttpUrl httpUrl = base.newBuilder()
                .addQueryParameter("appkey", nonNull(ndfAppKey))
                .addQueryParameter("usertoken", nonNull(userToken))
                .addQueryParameter("record_id", String.valueOf(recordId))
                .build();
        Request request = new Request.Builder().url(httpUrl).get().build();
        return gson.fromJson(execute(request), UrineRoutineDetailEntity.class);
    }

    private String execute(Request request) throws IOException {
        // try-with-resources closes the response and its body on every path, including the throw
        // for a non-2xx status.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            // The body is read before the status check, so the log line also runs for errors. The
            // text of a failed response is then discarded.
            String text = body == null ? "" : body.string();
            CLog.d(TAG + " " + request.url() + " -> " + response.code());
            if (!response.isSuccessful()) {
                throw new IOException("ndf http " + response.code());
            }
            return text;
        }
    }

    private static String url(String server, String path) throws IOException {
        if (server == null || server.isEmpty()) {
            throw new IOException("ndf server url not set");
        }
        // Inserts exactly one slash between server and path: a server of "host/api" or "host/api/"
        // both give "host/api/user/bind".
        return server.endsWith("/") ? server + path : server + "/" + path;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
