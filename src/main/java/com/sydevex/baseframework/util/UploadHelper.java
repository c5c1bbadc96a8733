/*
 * Uploads one file as a multipart POST to a URL given by the caller, through the Retrofit instance
 * from HttpHelper. uploadFile stores the file and subscriber on the instance, then upload builds
 * the "file" part. It sends the request on the io scheduler and delivers the response body to the
 * HttpCallback on the main thread.
 */
package com.sydevex.baseframework.util;

import com.sydevex.baseframework.model.net.RetrofitCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public class UploadHelper {

    public interface API {

        @Multipart
        @POST
        Observable<ResponseBody> uploadFile(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file, @Url String url);
    }


    private RetrofitCallback<String> callback;
    private File file;

    public static UploadHelper newInstance() {
        return new UploadHelper();
    }

    public void uploadFile(File file, RetrofitCallback<String> subscriber, String url, HttpCallback httpCallback) {
        this.file = file;
        this.callback = subscriber;
        upload(url, httpCallback);
    }

    private void upload(String url, HttpCallback callback) {
        // The whole file becomes the part body with media type multipart/form-data, and the part
        // carries the file's own name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = null;
        if (this.callback != null) {
            part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        } else {
            part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        }

        // The map stays empty, so the file part is the only form data sent.
        Map<String, RequestBody> map = new HashMap<>();
        HttpHelper.retrofit().create(API.class)
                .uploadFile(map, part, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback);
        // The request body already refers to the file, so clearing the field only drops this
        // instance's own reference after subscribing.
        file = null;
    }
}
