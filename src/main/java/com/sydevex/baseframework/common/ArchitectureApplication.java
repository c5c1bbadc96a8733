/*
 * Serves as the process entry point. onCreate fills the static fields in a fixed order: context,
 * build config read from resources, caches, activity tracking, routing, image viewer, Realm and
 * the pedometer provider. The rest of the app reads this global state through the static fields
 * and getters. Those getters go through mContext, so they can only be used after onCreate has run.
 * The nested callbacks keep XActivityStack in step with the activities the system creates and
 * destroys.
 */
package com.sydevex.baseframework.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;
import com.sydevex.baseframework.R;
import com.sydevex.baseframework.common.database.DatabaseSDKProvider;
import com.sydevex.baseframework.model.common.AppBuildConfig;
import com.sydevex.baseframework.model.common.AppModuleConfig;
import com.sydevex.baseframework.model.common.HwWearConfig;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.UserCache;
import com.sydevex.provider.devices.IPhonePedometer;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.lang.ref.WeakReference;

import io.realm.Realm;

/**
 * 应用入口：初始化全局配置、缓存、路由和本地数据库，并持有全局状态。
 * 应用名称和配置（服务器地址、开发者模式等）取自资源。
 */
public class ArchitectureApplication extends Application {

    /**
     * Both static fields are assigned first in onCreate so that later setup steps and the getters
     * can rely on them.
     */
    public static ArchitectureApplication application;
    public static Context mContext;

    /**
     * 编译配置：服务器地址、开发者模式、各第三方appId
     */
    public static AppBuildConfig mAppConfig;
    /**
     * 各功能模块开关
     */
    public static AppModuleConfig mAppModuleConfig = new AppModuleConfig();
    /**
     * 华为穿戴设备状态
     */
    public static HwWearConfig mHwWearConfig = new HwWearConfig();

    public static APPCache mAPPCache;
    public static UserCache mUserCache;

    /**
     * 当前显示的Activity，由BaseActivity在onResume时设置
     */
    public static WeakReference<Activity> curActivity;

    /**
     * 服务器下发的全局开关，每次请求成功后更新
     */
    public static boolean isVs;

    /**
     * 首页"我的应用"与应用列表两页的高度，用于切换时的高度过渡
     */
    public static int heightMy;
    public static int heightList;

    /**
     * 华为推送token
     */
    private static String hwToken = "";

    /**
     * Created when the class loads and bound to the main looper, so work posted from any thread
     * runs on the UI thread.
     */
    private static final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else, because code run by later steps may read application or
        // mContext.
        application = this;
        mContext = getApplicationContext();

        // The config is read before everything that depends on developer mode; CLog.isDebug and
        // the ARouter debug switches both follow IS_DEVELOP_MODE.
        mAppConfig = loadAppConfig(this);
        CLog.isDebug = mAppConfig.IS_DEVELOP_MODE;

        // 缓存：APPCache在UserCache之前，UserCache读取时需要用户id
        mAPPCache = APPCache.getInstance();
        mUserCache = new UserCache();

        // Registered before any Activity is created, so XActivityStack sees every one.
        registerActivityLifecycleCallbacks(new ActivityStackCallbacks());

        if (mAppConfig.IS_DEVELOP_MODE) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        // openLog and openDebug have to come before init to take effect.
        ARouter.init(this);
        // 大图查看（BigImageView）的图片加载
        BigImageViewer.initialize(GlideImageLoader.with(this));

        // 本地数据库，已登录时打开当前用户的库
        Realm.init(this);
        // Realm.init runs on every launch, but the per-user database is opened only when
        // mUserCache reports a logged-in user.
        if (mUserCache.isLogined()) {
            DatabaseSDKProvider.getInstance().initDB(this);
        }

        // 手机计步：计步服务发出的步数事件由它记入本地
        IPhonePedometer phonePedometer = (IPhonePedometer) RTCModuleTool.service(RTCModuleConfig.PROVIDER_DEVICES_PHONE_PEDOMETER);
        // A null provider is skipped, so app start continues without the pedometer.
        if (phonePedometer != null) {
            phonePedometer.instance();
        }
    }

    /**
     * 从资源读取编译配置
     */
    public static AppBuildConfig loadAppConfig(Context context) {
        // Every value comes from resources, so a resource that is missing makes this throw
        // Resources.NotFoundException. The method is static and takes any Context, so it can also
        // be called without the Application instance.
        Resources res = context.getResources();
        AppBuildConfig config = new AppBuildConfig();
        config.HOST_URL = res.getString(R.string.host_url);
        config.IS_DEVELOP_MODE = res.getBoolean(R.bool.is_develop_mode);
        config.API_PATH = res.getBoolean(R.bool.api_path);
        config.innerApp = res.getBoolean(R.bool.inner_app);
        config.IM_SDK_APP_ID = res.getInteger(R.integer.im_sdk_app_id);
        config.IM_USER_SIG = res.getString(R.string.im_user_sig);
        config.TENCENT_LIVE_APP_ID = res.getInteger(R.integer.tencent_live_app_id);
        config.ALI_APP_ID = res.getString(R.string.ali_app_id);
        config.ALI_RSA_PRIVATE2 = res.getString(R.string.ali_rsa_private2);
        config.WX_APP_ID = res.getString(R.string.wx_app_id);
        config.WX_MCH_ID = res.getString(R.string.wx_mch_id);
        config.WX_API_KEY = res.getString(R.string.wx_api_key);
        config.HW_PUSH_APP_ID = res.getString(R.string.hw_push_app_id);
        return config;
    }

    public static Context getContext() {
        return mContext;
    }

    public static String getAppName() {
        // Both name getters go through mContext, so calling them before onCreate throws
        // NullPointerException.
        return mContext.getString(R.string.app_name);
    }

    /**
     * 应用简称，用于提示文字
     */
    public static String getAppNameSimple() {
        return mContext.getString(R.string.app_name_simple);
    }

    public static String getHwToken() {
        return hwToken;
    }

    public static void setHwToken(String token) {
        // A null token is stored as an empty string, so getHwToken never returns null.
        hwToken = token == null ? "" : token;
    }

    /**
     * 主线程Handler（不叫getMainThreadHandler：与框架ContextWrapper的同名实例方法冲突）
     */
    public static Handler getMainHandler() {
        return mainThreadHandler;
    }

    /**
     * 维护XActivityStack
     */
    private static class ActivityStackCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Every created Activity is pushed onto the stack; XActivityStack ignores an Activity
            // that is already listed.
            XActivityStack.getInstance().addActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Removing the Activity on destroy means the stack never holds a destroyed Activity.
            XActivityStack.getInstance().removeActivity(activity);
        }
    }
}
