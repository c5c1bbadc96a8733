/*
 * Adapts an RxJava DisposableObserver into success, failure and finish callbacks. An Observable
 * ends with exactly one of onComplete or onError, so onFinish runs once per subscription, after
 * any onSuccess or onFailure.
 */
package com.sydevex.baseframework.util;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.rxjava3.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * 网络请求回调：onNext交给onSuccess，出错时交给onFailure（附错误描述），结束时（完成或出错）调onFinish
 */
public abstract class HttpCallback<T> extends DisposableObserver<T> {

    public abstract void onSuccess(T t);

    public abstract void onFailure(String msg);

    public abstract void onFinish();

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        CLog.e("http onError:" + e);
        String msg;
        // The checks run in this order so that timeouts, unreachable hosts and HTTP status errors
        // each get their own message. A 502 response becomes 服务器异常(502); anything else uses its
        // own message or the generic 请求失败.
        if (e instanceof SocketTimeoutException) {
            msg = "网络连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            msg = "网络连接失败，请检查网络";
        } else if (e instanceof HttpException) {
            msg = "服务器异常(" + ((HttpException) e).code() + ")";
        } else {
            msg = e.getMessage() == null ? "请求失败" : e.getMessage();
        }
        onFailure(msg);
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
