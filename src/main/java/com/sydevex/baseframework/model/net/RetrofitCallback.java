/*
 * Splits Retrofit's single onResponse into success and failure by HTTP status and adds an abstract
 * onLoading hook for upload progress. onFailure stays abstract, inherited from Callback.
 */
package com.sydevex.baseframework.model.net;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 带上传进度的retrofit回调：成功的响应交给onSuccess，失败交给onFailure，上传过程中通过onLoading报告进度
 */
public abstract class RetrofitCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // True only for status codes 200–299.
        if (response.isSuccessful()) {
            onSuccess(call, response);
        } else {
            // Non-2xx responses are turned into a Throwable, for example "404 Not Found", so all
            // failures arrive through one method.
            onFailure(call, new Throwable(response.code() + " " + response.message()));
        }
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    /**
     * 上传进度
     *
     * @param total    总字节数
     * @param progress 已上传字节数
     */
    public abstract void onLoading(long total, long progress);
}
