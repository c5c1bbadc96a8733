/*
 * Declares the Retrofit endpoints: a POST whose body the caller builds, and multipart uploads.
 * Each comes in a plain form and an api-prefixed form. Every method returns a cold Observable of
 * the raw ResponseBody, so the caller parses the response.
 */
package com.sydevex.baseframework.util;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * 统一通信接口：所有业务请求都以加密后的json POST到同一地址，由请求中的cmd区分业务。
 * API_PATH为true（运营商接口）时走api路径。
 */
public interface HttpAPI {
    String PATH_SERVICE = "service";
    String PATH_SERVICE_API = "api/service";
    String PATH_UPLOAD = "upload";
    String PATH_UPLOAD_API = "api/upload";

    @POST(PATH_SERVICE)
    Observable<ResponseBody> sendHttpRequest(@Body RequestBody body);

    @POST(PATH_SERVICE_API)
    Observable<ResponseBody> sendHttpRequestApi(@Body RequestBody body);

    @Multipart
    @POST(PATH_UPLOAD)
    Observable<ResponseBody> uploadFile(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    @Multipart
    @POST(PATH_UPLOAD_API)
    Observable<ResponseBody> uploadFileApi(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * 上传到指定地址
     */
    @Multipart
    @POST
    Observable<ResponseBody> uploadFile(@Url String url, @PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    @Multipart
    @POST
    Observable<ResponseBody> uploadFileApi(@Url String url, @PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);
}
