/*
 * Static launcher for screens and services registered with ARouter, addressed by a string key that
 * RTCModuleConfig maps to a route path and enables or disables. Each launch method first asks
 * canLaunch, records the open through RTCSearchDBUtil.logOpenRouter, then builds a postcard with
 * no transition animation, attaches at most one typed extra under a fixed name (mLongValue,
 * mDoubleValue, mStringValue or mParameter) and navigates. Values can also travel through a static
 * key/value store instead, pushed before launch and popped by the receiver.
 */
package com.sydevex.runtimeconfig.moduleconfig;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.database.RTCSearchDBUtil;

import java.util.HashMap;
import java.util.Map;

public class RTCModuleTool {
    /**
     * Process-wide store shared by all callers; entries stay until popped, and empty keys and null
     * values are never stored, so a present key always maps to a non-null value.
     */
    private static Map<String, Object> parameterObjMap = new HashMap<>();

    /**
     * A repeated key replaces the earlier value; invalid input is ignored silently.
     */
    public static void pushExtraParameter(String key, Object value)
    {
        if (!StringUtil.isEmpty(key) && null != value)
        {
            parameterObjMap.put(key, value);
        }
    }

    /**
     * One-shot read: returns the value and removes it, so a second pop for the same key returns
     * null; since pushes never store null, a null result means the key was absent.
     */
    public static Object popExtraParameter(String key)
    {
        Object parameter = parameterObjMap.get(key);
        if (null != parameter)
        {
            parameterObjMap.remove(key);
        }

        return parameter;
    }

    /**
     * Checks presence without consuming the entry, unlike popExtraParameter.
     */
    public static boolean isContainExtraParameter(String key)
    {
        return parameterObjMap.containsKey(key);
    }

    /**
     * Does nothing when the key is disabled; any exception from path lookup or navigation is
     * swallowed without logging, so a failed launch is silent to the caller.
     */
    public static void launchNormal(Context context, String key)
    {
        try {
            if (canLaunch(key)) {
                RTCSearchDBUtil.logOpenRouter(key);
                // withTransition(0, 0) passes no enter or exit animation resource.
                ARouter.getInstance().build(RTCModuleConfig.pathByKey(key)).withTransition(0, 0).navigation(context);
            }
        }catch (Exception e){}
    }

    /**
     * Unlike the other overloads, this one logs both a disabled key and a caught exception.
     */
    public static void launchNormal(Context context, String key, Long id){
        try {
            if (canLaunch(key)) {
                RTCSearchDBUtil.logOpenRouter(key);
                ARouter.getInstance().build(RTCModuleConfig.pathByKey(key)).withTransition(0, 0).withLong("mLongValue", id).navigation(context);
            } else {
                CLog.w("didn't find " + key);
            }
        } catch (Exception e) {
            CLog.e("exception: " + e.toString());
        }
    }

    /**
     * Widens to long and reuses the Long overload, so the target reads the same mLongValue extra;
     * a null id throws NullPointerException here, outside the try.
     */
    public static void launchNormal(Context context, String key, Short id){
        launchNormal(context, key, id.longValue());
    }

    /**
     * Same as the Short overload: 42 becomes 42L and is delivered as mLongValue.
     */
    public static void launchNormal(Context context, String key, Integer id){
        launchNormal(context, key, id.longValue());
    }

    public static void launchNormal(Context context, String key, Double d)
    {
        try {
            if (canLaunch(key)) {
                RTCSearchDBUtil.logOpenRouter(key);
                ARouter.getInstance().build(RTCModuleConfig.pathByKey(key)).withTransition(0, 0).withDouble("mDoubleValue", d).navigation(context);
            }
        }catch (Exception e){}
    }

    public static void launchNormal(Context context, String key, String id){
        try {
            if (canLaunch(key)) {
                RTCSearchDBUtil.logOpenRouter(key);
                ARouter.getInstance().build(RTCModuleConfig.pathByKey(key)).withTransition(0, 0).withString("mStringValue", id).navigation(context);
            }
        }catch (Exception e){}
    }

    /**
     * withObject relies on ARouter's SerializationService to turn the object into a string extra.
     */
    public static void launchNormal(Context context, String key, Object parameter){
        try {
            if (canLaunch(key)) {
                RTCSearchDBUtil.logOpenRouter(key);
                ARouter.getInstance().build(RTCModuleConfig.pathByKey(key)).withTransition(0, 0).withObject("mParameter", parameter).navigation(context);
            }
        }catch (Exception e){}
    }

    /**
     * launchFlag is applied as Intent flags via withFlags.
     */
    public static void launchNormal(Context context, String key, Object parameter, int launchFlag){
        try {
            if (canLaunch(key)) {
                RTCSearchDBUtil.logOpenRouter(key);
                ARouter.getInstance().build(RTCModuleConfig.pathByKey(key)).withTransition(0, 0).withObject("mParameter", parameter).withFlags(launchFlag).navigation(context);
            }
        }catch (Exception e){}
    }

    /**
     * Activity overloads start the target for a result with requestCode and report the routing
     * outcome to callback; a disabled key means neither navigation nor callback happens.
     */
    public static void launchNormal(Activity activity, String key, int requestCode, NavigationCallback callback)
    {
        try {
            if (canLaunch(key)) {
                RTCSearchDBUtil.logOpenRouter(key);
                ARouter.getInstance().build(RTCModuleConfig.pathByKey(key)).withTransition(0, 0).navigation(activity, requestCode, callback);
            }
        }catch (Exception e){}
    }

    public static void launchNormal(Activity activity, String key, long l, int requestCode, NavigationCallback callback)
    {
        try {
            if (canLaunch(key)) {
                RTCSearchDBUtil.logOpenRouter(key);
                ARouter.getInstance().build(RTCModuleConfig.pathByKey(key)).withTransition(0, 0).withLong("mLongValue", l).navigation(activity, requestCode, callback);
            }
        }catch (Exception e){}
    }

    public static void launchNormal(Activity activity, String key, double d, int requestCode, NavigationCallback callback)
    {
        try {
            if (canLaunch(key)) {
                RTCSearchDBUtil.logOpenRouter(key);
                ARouter.getInstance().build(RTCModuleConfig.pathByKey(key)).withTransition(0, 0).withDouble("mDoubleValue", d).navigation(activity, requestCode, callback);
            }
        }catch (Exception e){}
    }

    public static void launchNormal(Activity activity, String key, String s, int requestCode, NavigationCallback callback)
    {
        try {
            if (canLaunch(key)) {
                RTCSearchDBUtil.logOpenRouter(key);
                ARouter.getInstance().build(RTCModuleConfig.pathByKey(key)).withTransition(0, 0).withString("mStringValue", s).navigation(activity, requestCode, callback);
            }
        }catch (Exception e){}
    }

    public static void launchNormal(Activity activity, String key, Object parameter, int requestCode, NavigationCallback callback)
    {
        try {
            if (canLaunch(key)) {
                RTCSearchDBUtil.logOpenRouter(key);
                ARouter.getInstance().build(RTCModuleConfig.pathByKey(key)).withTransition(0, 0).withObject("mParameter", parameter).navigation(activity, requestCode, callback);
            }
        }catch (Exception e){}
    }

    public static void launchNormal(Activity activity, String key, Object parameter, int requestCode, int launchFlag, int uniqueID, NavigationCallback callback)
    {
        try {
            if (canLaunch(key)) {
                RTCSearchDBUtil.logOpenRouter(key);
                ARouter.getInstance().build(RTCModuleConfig.pathByKey(key)).withTransition(0, 0).withObject("mParameter", parameter).navigation(activity, requestCode, callback);
            }
        }catch (Exception e){}
    }

    /**
     * Returns a configured but not yet navigated postcard, or null when building fails; unlike the
     * launch methods it does not consult canLaunch, and it logs the open before any navigation the
     * caller may perform.
     */
    public static Postcard config(Context context, String key, int launchFlag)
    {
        Postcard parameter = null;
        try {
            RTCSearchDBUtil.logOpenRouter(key);
            parameter = ARouter.getInstance().build(RTCModuleConfig.pathByKey(key)).withTransition(0, 0).withFlags(launchFlag);
        }catch (Exception e){
            CLog.e("exception: config " + e.toString());
        }catch (Throwable e){

        }
        return parameter;
    }

    /**
     * Returns null for a disabled key and for a failed lookup; a route resolving to something
     * other than an IProvider fails the cast, which is caught and logged, also giving null.
     */
    public static IProvider service(String key)
    {
        IProvider provider = null;
        if (!canLaunch(key))
        {
            return null;
        }

        try {
            provider =  (IProvider) ARouter.getInstance().build(RTCModuleConfig.pathByKey(key)).navigation();
        }catch (Exception e){
            CLog.e("exception: config " + e.toString());
        }
        return provider;
    }

    /**
     * Single gate for every launch and service lookup except config.
     */
    public static boolean canLaunch(String key)
    {
        return RTCModuleConfig.enableByKey(key);
    }
}
