/*
 * Runs one request and reply for a view model. loadData or uploadFile first stamps the request
 * wrapper with device and session fields on a pool thread. It then serialises the wrapper,
 * encrypts its data member, signs it and posts it through Retrofit, as a multipart upload when a
 * file is set. The reply's sign is checked, then it is decrypted, parsed into the class of the
 * current responseWrapModel and optionally cached; loadCache can instead replay a cached reply
 * when offline. Every delivered outcome ends in handleRespnose, which runs the interceptors and
 * then hands this model to the view model or falls back to a common toast.
 */
package com.sydevex.baseframework.model.base;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.ThreadPool.BFWRunnable;
import com.sydevex.baseframework.common.ThreadPool.BFWThreadPool;
import com.sydevex.baseframework.common.XActivityStack;
import com.sydevex.baseframework.model.cache.CacheUtils;
import com.sydevex.baseframework.model.net.RetrofitCallback;
import com.sydevex.baseframework.util.AppUtil;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DesPlus;
import com.sydevex.baseframework.util.HttpAPI;
import com.sydevex.baseframework.util.HttpCallback;
import com.sydevex.baseframework.util.HttpHelper;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UserCache;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.common.VellatorWaitingDialog;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses must put a response wrapper instance into responseWrapModel before any load, because
 * getResponseClass reads its runtime class to parse replies, read and write the cache and build
 * failure replies; all fields are per-instance state shared by every request made through one
 * model.
 */
public abstract class BaseModel {
    private boolean block = false;//是否阻塞住界面及显示等待对话框
    private boolean cache = false;//如果请求成功，是否需要缓存起来，默认请求成功后不缓存
    /**
     * Text shown in the waiting dialog while block is true.
     */
    private String requestHintMessage;
    private BaseRequestWrapModel requestWrapModel;
    private BaseResponseWrapModel responseWrapModel;
    /**
     * Upload state: file is cleared after each upload request is built, but callback and url stay
     * set, so later loadData calls on the same model keep using url as the base address.
     */
    private File file;
    private RetrofitCallback<String> callback;
    private String url;
    /**
     * Held weakly so a pending request does not keep the view model alive; once it is collected,
     * replies are still intercepted but no longer delivered.
     */
    private final WeakReference<BaseViewModel> weakViewModel;

    public BaseModel(BaseViewModel baseViewModel) {
        weakViewModel = new WeakReference<>(baseViewModel);
    }

    public boolean isBlock() {
        return block;
    }

    public void setBlock(boolean block) {
        this.block = block;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public String getRequestHintMessage() {
        return requestHintMessage;
    }

    public void setRequestHintMessage(String requestHintMessage) {
        this.requestHintMessage = requestHintMessage;
    }

    public BaseRequestWrapModel getRequestWrapModel() {
        return requestWrapModel;
    }

    public void setRequestWrapModel(BaseRequestWrapModel requestWrapModel) {
        this.requestWrapModel = requestWrapModel;
    }

    public BaseResponseWrapModel getResponseWrapModel() {
        return responseWrapModel;
    }

    public void setResponseWrapModel(BaseResponseWrapModel responseWrapModel) {
        this.responseWrapModel = responseWrapModel;
    }

    /**
     * Runtime class of the current response wrapper; throws NullPointerException if no wrapper has
     * been set.
     */
    public Class getResponseClass() {
        return responseWrapModel.getClass();
    }

    /**
     * 获取APP ID, 不能超过30个字符,如android9_MI8
     */
    public static String getAppId() {
        // With release 12 and model ABC-1 the result is android12_ABC-1, 15 characters and kept
        // whole; a longer combination keeps only its first 30 characters.
        String appId = "android" + Build.VERSION.RELEASE + "_" + Build.MODEL;
        if (appId.length() > 30) {
            appId = appId.substring(0, 30);
        }
        return appId;
    }

    /**
     * Runs on the pool thread at the start of every loadData, so each send carries a fresh reqtime
     * and the current token; the reqtime set here is also the one loadData appends when signing.
     */
    private void decorateBaseRequestWrapModel() {
        requestWrapModel.setVersion(AppUtil.getApiVersion());
        requestWrapModel.setAppid(getAppId());
        requestWrapModel.setReqtime(UtilTool.getCurUnixTimestamp());
        requestWrapModel.setToken(ArchitectureApplication.mUserCache.getToken());
        requestWrapModel.setUuid(UtilTool.getImei());
        requestWrapModel.setChannel(ArchitectureApplication.getContext().getString(R.string.channel));
        requestWrapModel.setDeviceType("1");
        requestWrapModel.setDeviceFingerprint(ArchitectureApplication.mUserCache.getToken());

        // If either put fails, the exception is printed and whatever was added so far is still
        // sent as pushInfo.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pushType", AppUtil.getPushType(ArchitectureApplication.getContext()));
            jsonObject.put("token", ArchitectureApplication.getHwToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //推送类型和推送token
        requestWrapModel.setPushInfo(jsonObject.toString());
    }

    public void loadCache() {
        // The file cache is consulted only when the network is down, and a usable cached reply
        // then ends the call without sending anything. Otherwise, including whenever the network
        // is up, the request goes out with cache enabled, so a successful reply refreshes the
        // file.
        if (!UtilTool.isNetworkAvailable(ArchitectureApplication.getContext()) && loadCacheFromFile()) {
            return;
        }
        setCache(true);
        loadData();
    }

    /**
     * 从文件中读取缓存数据
     */
    private boolean loadCacheFromFile() {
        BaseResponseWrapModel tmp = (BaseResponseWrapModel)CacheUtils.getInstance().read(getResponseClass());
        // A cached reply is accepted only with retCode 0 or 17 and a non-empty token; a stored
        // token that differs from the current user token is replaced and re-saved before the reply
        // is replayed.
        if (tmp != null && (tmp.getRetCode() == 0||tmp.getRetCode() == 17)
                && !TextUtils.isEmpty(tmp.getToken())) {
            String token = ArchitectureApplication.mUserCache.getToken();
            if(tmp.getToken()!=null&&!tmp.getToken().equals(token)){
                tmp.setToken(token);
                //更新token
                CacheUtils.getInstance().save(getResponseClass(),tmp);
            }
            responseWrapModel = tmp;
            if (ArchitectureApplication.mAppConfig.IS_DEVELOP_MODE)
                CLog.printJson("----loadCache responseWrapModel----" + getResponseClass(), JsonUtil.toJson(responseWrapModel));
            // Called on the caller's thread, unlike network replies, which reach handleRespnose
            // through the main looper.
            handleRespnose();
            return true;
        }
        return false;
    }

    /**
     * 文件上传
     */
    public void uploadFile(File file, RetrofitCallback<String> callback, String url) {
        // Stores the upload target, callback and optional base url, then sends through loadData,
        // which switches to a multipart request while file is non-null.
        this.file = file;
        this.callback = callback;
        this.url = url;
        loadData();
    }

    public void uploadFile(File file) {

        // url and callback keep whatever earlier calls set.
        this.file = file;
        loadData();
    }

    public void loadData() {
        // Request building runs on a BFWThreadPool worker; the network call itself is subscribed
        // on the io scheduler and observed on the main thread.
        BFWThreadPool.execute(new BFWRunnable() {

            @Override
            public void IRun() {
                try {
                    decorateBaseRequestWrapModel();
                    HttpAPI httpAPI;
                    // An empty url uses the default Retrofit instance, otherwise one built for
                    // that url.
                    if (TextUtils.isEmpty(url)) {
                        httpAPI = HttpHelper.retrofit().create(HttpAPI.class);
                    } else {
                        httpAPI = HttpHelper.retrofit(url).create(HttpAPI.class);
                    }

                    String json = JsonUtil.toJson(requestWrapModel);

                    if (ArchitectureApplication.mAppConfig.IS_DEVELOP_MODE) {
                        if (requestWrapModel != null) {
                            CLog.printJson("------request------" + requestWrapModel.getClass(), json);
                        } else {
                            CLog.printJson("------request------", json);
                        }
                    }

                    //data数据加密
                    JsonObject submitObject = JsonUtil.toJsonObject(json);
                    String enStringData = null;
                    // Only a data member is encrypted: its JSON text is encrypted by DesPlus with
                    // the key from UtilTool.getHttpDesKey and put back as a string, while the
                    // other wrapper fields go out as plain JSON.
                    if (submitObject.has("data")) {
                        String code = UtilTool.getHttpDesKey();
                        enStringData = new DesPlus(code).getEncString(submitObject.get("data").toString());
                        submitObject.remove("data");
                        submitObject.addProperty("data", enStringData);
                    }
                    // sign is the MD5 of the encrypted data followed by reqtime, or of reqtime
                    // alone when there is no data; encrypted data X with reqtime T gives MD5 of
                    // XT. This is why decorateBaseRequestWrapModel must run before serialisation.
                    if(StringUtil.isEmpty(enStringData)){
                        enStringData = requestWrapModel.getReqtime();
                    }else{
                        enStringData = enStringData + requestWrapModel.getReqtime();
                    }
                    submitObject.addProperty("sign",UtilTool.MD5(enStringData,""));
                    String submitData = JsonUtil.toJson(submitObject);
                    CLog.printJson("------request 加密------", submitData);
                    // The whole signed JSON becomes one body; for uploads it travels as the
                    // multipart part named body.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), submitData);

                    // The dialog is posted to the main looper because this code runs on a pool
                    // thread.
                    if (isBlock()) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                VellatorWaitingDialog.Builder().show(requestHintMessage);
                            }
                        });
                    }

                    Observable<ResponseBody> observable;
                    // API_PATH picks the Api-suffixed endpoints; a non-empty url is also passed to
                    // the upload endpoints.
                    if (file != null) {
                        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);//表单类型

                        MultipartBody.Part part;
                        if (callback != null) {
                            part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
                        } else {
                            part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
                        }

                        Map<String, RequestBody> map = new HashMap<>();
                        map.put("body", body);

                        if (TextUtils.isEmpty(url)) {
                            if (ArchitectureApplication.mAppConfig.API_PATH) {
                                observable = httpAPI.uploadFileApi(map, part);
                            } else {
                                observable = httpAPI.uploadFile(map, part);
                            }
                        } else {
                            if (ArchitectureApplication.mAppConfig.API_PATH) {
                                observable = httpAPI.uploadFileApi(url, map, part);
                            } else {
                                observable = httpAPI.uploadFile(url, map, part);
                            }
                        }
                        // Clearing file makes the next loadData on this model a plain JSON request
                        // unless uploadFile is called again.
                        file = null;
                    } else {
                        if (ArchitectureApplication.mAppConfig.API_PATH) {
                            observable = httpAPI.sendHttpRequestApi(body);
                        } else {
                            observable = httpAPI.sendHttpRequest(body);
                        }
                    }

                    HttpCallback httpCallback = new HttpCallback<ResponseBody>() {
                        @Override
                        public void onSuccess(ResponseBody httpResponse) {
                            BufferedSource source = httpResponse.source();
                            try {
                                // Buffers the entire body; if that fails, the exception is printed
                                // and whatever was buffered is still parsed.
                                source.request(Long.MAX_VALUE); // Buffer the entire body.
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            Buffer buffer = source.buffer();
                            // A body without a content type is reported as a failure with an empty
                            // message.
                            if (httpResponse.contentType() != null) {
                                // Reading a clone leaves the body's own buffer unconsumed.
                                Buffer input = buffer.clone();
                                String json = input.readUtf8();

                                JsonObject returnObject = JsonUtil.toJsonObject(json);
                                // Unparseable JSON calls onFailure directly on the current thread
                                // rather than through a post.
                                if (returnObject == null) {
                                    onFailure("");
                                    return;
                                }

                                // Missing data, sign or restime fields become empty strings, so
                                // the check below compares sign with the MD5 of data followed by
                                // restime.
                                String enResponseData = "";
                                if (returnObject.get("data") != null) {
                                    enResponseData = returnObject.get("data").getAsString();
                                }

                                String sign = "";
                                if (returnObject.get("sign") != null) {
                                    sign = returnObject.get("sign").getAsString();
                                }

                                String restime = "";
                                if (returnObject.get("restime") != null) {
                                    restime = returnObject.get("restime").getAsString();
                                }
                                // Only a matching sign leads to decryption and parsing; a mismatch
                                // delivers a failure reply with the message 签名错误！ instead.
                                if (sign.equals(UtilTool.MD5(enResponseData + restime,""))) {
                                    String code = UtilTool.getHttpDesKey();
                                    String deString = new DesPlus(code).getDesString(enResponseData);

                                    // The encrypted data is always removed and replaced by the
                                    // parsed decrypted JSON only when decryption gives a non-empty
                                    // string; otherwise the wrapper is parsed without data.
                                    returnObject.remove("data");
                                    if (!StringUtil.isEmpty(deString))
                                        returnObject.add("data",JsonUtil.parseToJson(deString));

                                    CLog.d("------接口返回原始数据------" + getResponseClass() + "----" + returnObject);

                                    responseWrapModel = (BaseResponseWrapModel) JsonUtil.parse(returnObject, getResponseClass());
                                    //给全局变量isVs赋值
                                    ArchitectureApplication.isVs = responseWrapModel.isVs();

                                    if (ArchitectureApplication.mAppConfig.IS_DEVELOP_MODE) {
                                        CLog.printJson("------onSuccess Parse------" + getResponseClass(), JsonUtil.toJson(responseWrapModel));
                                    }

                                    //如果是缓存请求且请求成功，将其数据写入文件
                                    if (cache && responseWrapModel.getRetCode() == 0
                                            && !TextUtils.isEmpty(requestWrapModel.getToken())) {
                                        // Written only for requests made with cache set, retCode 0
                                        // and a non-empty request token, so only successful
                                        // replies of logged-in requests can be replayed later.
                                        CacheUtils.getInstance().save(getResponseClass(),responseWrapModel);
                                    }

                                    // Parsing and caching happen here, but the reply is handed on
                                    // through a main-looper post.
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            handleRespnose();
                                        }
                                    });

                                } else {
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            onFailure("签名错误！");
                                        }
                                    });
                                }
                            } else {
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        onFailure("");
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            CLog.e(msg);

                            try {
                                // Failures become a fresh instance of the response class with
                                // retCode -5432 and the failure message, so the view model sees
                                // them through the same responseFromModel path. This needs a
                                // reachable no-argument constructor; if instantiation throws, the
                                // exception is printed and no reply is delivered.
                                responseWrapModel = (BaseResponseWrapModel) getResponseClass().newInstance();
                                responseWrapModel.setRetCode(-5432);
                                responseWrapModel.setMessage(msg);

                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        handleRespnose();
                                    }
                                });

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFinish() {
                            CLog.d("sendData2Service onFinish");
                        }
                    };
                    if (!httpCallback.isDisposed()) {
                        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(httpCallback);
                    }
                } catch (Exception e) {
                    // Any exception while building or sending the request is printed, and
                    // handleRespnose is then not called for this request.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Dismisses the dialog shown by loadData, then runs firstInterceptor even when the view model
     * is gone, so logout handling still happens. When nothing intercepts, responseFromModel gets
     * this model and a false return falls back to handleCommonStatusCode; when intercepted, only
     * doSomethingLast is called.
     */
    private void handleRespnose() {
        if (isBlock()) {
            VellatorWaitingDialog.Builder().dismiss();
        }

        Boolean intercept = firstInterceptor();
        if (weakViewModel != null && weakViewModel.get() != null) {
            if (!intercept) {
                if (!weakViewModel.get().responseFromModel(this)) {
                    handleCommonStatusCode();
                }
            } else {
                weakViewModel.get().doSomethingLast(this);
            }
        }
    }

    /**
     * Hook for subclasses, consulted only when firstInterceptor did not intercept; returning true
     * routes the reply to doSomethingLast instead of responseFromModel.
     */
    public boolean secondInterceptor() {
        return false;
    }

    /**
     * 第一拦截器，若返回true，则当前请求拦截，通过第一个回调doSomethingLast通知到调用者
     * 若返回false，则继续调下一个拦截器secondInterceptor，如果调用者有实现的话
     */
    private boolean firstInterceptor() {
        String msg = getResponseWrapModel().getMessage();
        boolean intercept = false;
        switch (getResponseWrapModel().getRetCode()) {
            // retCode 200 has no break: it only supplies its own default message and then runs the
            // 58 handling. Both codes therefore show a toast, clear the login flag, token and
            // cached data, open the login route and finish all tracked activities; for 200 with an
            // empty message, the 200 text is kept because msg is no longer empty at case 58.
            case 200:

                if (StringUtil.isEmpty(msg)) {
                    msg = "您的登录信息已失效,请重新登录";
                }
            case 58:
                if (StringUtil.isEmpty(msg)) {
                    msg = "token为空,请重新登录";
                }
                ToastUtil.showToast(ArchitectureApplication.getContext(),msg);
                //清除本地登录状态和具体数据
                UserCache userCache = ArchitectureApplication.mUserCache;
                userCache.setLogined(false);
                userCache.setToken("");
                userCache.clearEntCache();
                //跳到登录界面
                ARouter.getInstance().build("/account/login").navigation();

                XActivityStack.getInstance().finishAllActivity();
                intercept = true;
            default:
                break;
        }
        if (!intercept) {
            return secondInterceptor();
        }
        return intercept;
    }

    /**
     * 处理具体UI界面无关的通信请求结果
     */
    public void handleCommonStatusCode() {
        // Shows a toast for every reply that reaches it: retCode 0 or 72 default to 请求成功！, and any
        // other code, for example -5432 from a failure with an empty message, defaults to 请求失败！; a
        // non-empty server message always wins.
        String msg = getResponseWrapModel().getMessage();

        switch (responseWrapModel.getRetCode()) {
            case 0:
            case 72:
                if (StringUtil.isEmpty(msg)) {
                    msg = "请求成功！";
                }
                break;
            default:
                if (StringUtil.isEmpty(msg)) {
                    msg = "请求失败！";
                }
                break;
        }
        ToastUtil.showToast(ArchitectureApplication.getContext(),msg);
    }

    public BaseModel getSelf() {
        return this;
    }
}
