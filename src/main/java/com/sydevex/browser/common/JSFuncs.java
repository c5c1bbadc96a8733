/*
 * Exposes native operations to pages in a WebView and reports results back by loading javascript:
 * URLs. Each method marked with JSCallNativeMethodAnnotation takes a callback name and a data
 * string from the page. It then does its work, such as map apps, location, dialing, recording,
 * scanning or route launches, and usually ends in doCallback. doCallback wraps the name, a result
 * code and a message in a call to APP_Callback_JS, while listener events use
 * APP_Notify_JS_Listener instead. Result codes are 1 for success, 0 for failure and 3 when
 * location permission is missing. Location, login, logout and browser-state results arrive later
 * through EventBus and observer registrations that this object adds before a request and removes
 * when the event arrives.
 */
package com.sydevex.browser.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.webview.BrowserStateObserver;
import com.sydevex.baseframework.common.webview.JSCallNativeMethodAnnotation;
import com.sydevex.baseframework.common.webview.JsDataObserver;
import com.sydevex.baseframework.common.webview.JsLogic;
import com.sydevex.baseframework.common.webview.LoginBroadCastLogic;
import com.sydevex.baseframework.common.webview.LoginBroadCastObserver;
import com.sydevex.baseframework.common.webview.LogoutBroadCastLogic;
import com.sydevex.baseframework.common.webview.LogoutBroadCastObserver;
import com.sydevex.baseframework.common.webview.WorkGroupDetaiEntity;
import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.login.RegisterParameter;
import com.sydevex.baseframework.model.report.SpecialManagerDetail;
import com.sydevex.baseframework.service.location.BFWLocationService;
import com.sydevex.baseframework.service.location.LocationChangeEvent;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.AppUtil;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.util.SystemFunctionsUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.VoiceManager;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.browser.R;
import com.sydevex.provider.report.ISpecialDetailReport;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.ResDetailViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.runtimeconfig.scanner.ScannerVellatorViewModel;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * JS调Native的接口，native可以在这些接口中提供java方法，让js调用
 */
public class JSFuncs implements JsDataObserver, LoginBroadCastObserver
        , LogoutBroadCastObserver, BrowserStateObserver {
    /**
     * Activity used for dialogs, permissions, route launches and window dimming; every UI call in
     * this class goes through it.
     */
    private final Activity mActivity;
    /**
     * WebView that all callbacks are loaded into and that anchors the map popup.
     */
    private final WebView mWebview;
    /**
     * Held weakly so this object does not keep the receiver alive; addListener dereferences it to
     * reach the browser-state logic.
     */
    private final WeakReference<WebviewReceiver> mWebviewReceiver;
    /**
     * Fixed javascript: URL loaded when the second recording callback fires; it takes no arguments
     * and does not go through APP_Callback_JS.
     */
    private final String mRecord60Callback = "javascript:imH5System.voiceRecordEnd()";
    /**
     * Fixed javascript: URL loaded when the second playback callback fires, likewise without
     * arguments.
     */
    private final String mVoicePlayEndCallback = "javascript:imH5System.voicePlayEnd()";

    public JSFuncs(Activity activity, WebView webView, WebviewReceiver webviewReceiver) {
        mActivity = activity;
        mWebview = webView;
        mWebviewReceiver = new WeakReference<>(webviewReceiver);
    }

    /**
     * Dims the whole activity window by setting its alpha and FLAG_DIM_BEHIND; openMap sets 0.5
     * when the popup opens and the dismiss listener restores 1. The change is posted with
     * runOnUiThread because window attributes are changed on the UI thread.
     */
    private void backgroundAlpha(float bgAlpha) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = bgAlpha;
                mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mActivity.getWindow().setAttributes(lp);
            }
        });

    }


    @JSCallNativeMethodAnnotation(isJSCallNativeMethod = true)
    public void openMap(String callbackMethodName, String data) {
        // Dims first so the popup appears over a darkened page; the matching restore happens only
        // in the OnDismissListener, so every exit path must dismiss the popup.
        backgroundAlpha(0.5f);
        View view    = LayoutInflater.from(mActivity).inflate(com.sydevex.browser.R.layout.layout_map_popupwindow, null);
        // The final true makes the popup focusable from creation; its width spans the screen and
        // its height wraps the inflated layout.
        PopupWindow mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView baiduButton = (TextView) view.findViewById(com.sydevex.browser.R.id.baidu);
        TextView gaodeButton = (TextView) view.findViewById(com.sydevex.browser.R.id.gaode);
        View cancelButton = view.findViewById(com.sydevex.browser.R.id.picker_cancel_btn);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        baiduButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the map app is missing, the user is sent to its store page; if no app can
                // handle the market: URI, a toast is shown instead, so startActivity is never
                // called with an unresolvable intent.
                if (!AppUtil.isAppInstalled(mActivity, "com.baidu.BaiduMap")) {
                    Uri uri = Uri.parse("market://details?id="+"com.baidu.BaiduMap");
                    Intent intent2 = new Intent(Intent.ACTION_VIEW,uri);
                    if(intent2.resolveActivity(mActivity.getPackageManager())!=null){
                        mActivity.startActivity(intent2);
                    }else{
                        Toast.makeText(mActivity, "您的手机暂无应用市场，请下载后重试，感谢您的支持~", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent= new Intent();
                    // The data string is inserted unchanged as the destination query value, with
                    // transit mode.
                    intent.setData(Uri.parse("baidumap://map/direction?destination="+data+"&mode=transit&sy=3&index=0&target=1"));
                    mActivity.startActivity(intent);
                }
                mPopupWindow.dismiss();
            }
        });

        gaodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUtil.isAppInstalled(mActivity, "com.autonavi.minimap")) {
                    Uri uri = Uri.parse("market://details?id="+"com.autonavi.minimap");
                    Intent intent2 = new Intent(Intent.ACTION_VIEW,uri);
                    if(intent2.resolveActivity(mActivity.getPackageManager())!=null){
                        mActivity.startActivity(intent2);
                    }else{
                        Toast.makeText(mActivity, "您的手机暂无应用市场，请下载后重试，感谢您的支持~", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The data string fills the dname placeholder; setPackage pins the intent to
                    // that app so no chooser appears.
                    String amapUri = String.format("androidamap://route?sourceApplication=dongdong&dname=%s&style=2",data);
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(amapUri));
                    intent.setPackage("com.autonavi.minimap");
                    mActivity.startActivity(intent);
                }
                mPopupWindow.dismiss();
            }
        });

        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        // Outside touches dismiss the popup, which also fires the dismiss listener and undims the
        // window.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Anchored to the WebView to get a window token; the gravity places the popup at the
        // bottom, centered.
        mPopupWindow.showAtLocation(mWebview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @JSCallNativeMethodAnnotation(isJSCallNativeMethod = true)
    public void getLocation(String callback_methodName, String data) {
        // EventBus throws if a subscriber registers twice, so the check allows repeated calls;
        // LocationChanged unregisters on the first event, making each request one-shot.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        PermissionUtils.getLocationPermission(mActivity, new PermissionListener() {
            @Override
            public void onGranted(List<String> permissions, boolean isAll) {
                Intent intent = new Intent(mActivity, BFWLocationService.class);
                // The callback name travels with the service intent and comes back on the
                // LocationChangeEvent, which is how LocationChanged knows which JS callback to
                // answer.
                intent.putExtra("callback_methodName", callback_methodName);
                mActivity.startService(intent);
            }

            @Override
            public void onDenied(List<String> permissions, boolean isNever) {
                // On denial only a toast is shown; no JS callback is made.
                ToastUtil.showToast(mActivity, "授权失败，该功能无法正常使用");
            }
        });
    }

    @JSCallNativeMethodAnnotation(isJSCallNativeMethod = true)
    public void getLocationGCJ02(String callback_methodName, String data) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        PermissionUtils.getLocationPermission(mActivity, new PermissionListener() {
            @Override
            public void onGranted(List<String> permissions, boolean isAll) {
                Intent intent = new Intent(mActivity, BFWLocationService.class);
                // The only difference from getLocation: the coordinateType extra GCJ02 is passed
                // to the service.
                intent.putExtra("coordinateType", "GCJ02");
                intent.putExtra("callback_methodName", callback_methodName);
                mActivity.startService(intent);
            }

            @Override
            public void onDenied(List<String> permissions, boolean isNever) {
                ToastUtil.showToast(mActivity, "授权失败，该功能无法正常使用");
            }
        });
    }

    /**
     * 点击的电话号码 拨打电话
     * @param callback_methodName 回调方法
     * @param phoneNum 电话号码
     */
    @JSCallNativeMethodAnnotation(isJSCallNativeMethod = true)
    public void callPhone(final String callback_methodName, final String phoneNum) {
        // The permission request is started on the UI thread. Both outcomes report through
        // doCallback: 1 with the success text after dialing, 0 after the denial toast.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PermissionUtils.getCallPhonePermission(mActivity, new PermissionListener() {
                    @Override
                    public void onGranted(List<String> permissions, boolean isAll) {
                        SystemFunctionsUtil.toCall(mActivity,phoneNum);
                        doCallback(callback_methodName, 1, "成功");
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean isNever) {
                        Toast.makeText(mActivity, "授权失败", Toast.LENGTH_SHORT).show();
                        doCallback(callback_methodName, 0, "失败");
                    }
                });
            }
        });
    }

    /**
     * 扫描活动签到二维码
     */
    @JSCallNativeMethodAnnotation(isJSCallNativeMethod = true)
    public void scanner() {
        // Starts the activity sign-in scanner; no callback name is accepted, so nothing is
        // reported back to the page.
        new ScannerVellatorViewModel.Builder()
                .setContext(mActivity)
                .setAbility(ScannerVellatorViewModel.Ability.SIGN_IN_ACT)
                .setTitle("扫描")
                .build().scanner();
    }

    @JSCallNativeMethodAnnotation(isJSCallNativeMethod = true)
    public void offlineActionDetail(String callbackMethodName, String actId) {
        RTCModuleConfig.SignInDetailParameter parameter = new RTCModuleConfig.SignInDetailParameter();
        // Long.valueOf throws NumberFormatException on a non-numeric or null id, before any
        // navigation happens.
        parameter.actId = Long.valueOf(actId);
        RTCModuleTool.launchNormal(mActivity, "/healthactivity/sign_in_action_detail", parameter);
    }

    /**
     * 获取js注册的所有方法名
     */
    @JSCallNativeMethodAnnotation(isJSCallNativeMethod = true)
    public void methodList(String callbackMethodName, String data) {
        // Registered as a JsLogic observer only around the report below, the same add-then-report
        // pairing the location code uses before calling JsLogic.onRunFail.
        JsLogic.getInstance().addObserver(JSFuncs.this);
        // getMethods returns public methods, inherited ones included, in no guaranteed order; only
        // those whose annotation flag is true are listed.
        Method[] methods = JSFuncs.class.getMethods();
        String methodListStr = "";
        for (int i = 0; i < methods.length; i++) {
            if (methods[i].isAnnotationPresent(JSCallNativeMethodAnnotation.class)) {
                JSCallNativeMethodAnnotation anno = methods[i].getAnnotation(JSCallNativeMethodAnnotation.class);
                if (anno.isJSCallNativeMethod()) {
                    methodListStr += methods[i].getReturnType().getName() + " ";
                    methodListStr += methods[i].getName() + "(";
                    Class[] parameterTypes = methods[i].getParameterTypes();
                    for (Class parameterType : parameterTypes) {
                        methodListStr += parameterType.getName() + ",";
                    }
                    // Drops the trailing comma after the last parameter type; with no parameters
                    // the string ends with an opening parenthesis and is left alone. Example:
                    // openMap yields void openMap(java.lang.String,java.lang.String)<br/> and
                    // scanner yields void scanner()<br/>.
                    if (methodListStr.endsWith(",")) {
                        methodListStr = methodListStr.substring(0, methodListStr.length() - 1);
                    }
                    methodListStr += ")<br/>";
                }
            }
        }
        CLog.e("methodListStr==" + methodListStr);
        JsLogic.getInstance().onRunSuccess(callbackMethodName, methodListStr);
        JsLogic.getInstance().removeObserver(JSFuncs.this);
    }

    @JSCallNativeMethodAnnotation(isJSCallNativeMethod = true)
    public void addListener(String callbackMethodName,String data) {
        CLog.e("JSFuncs===addListener");
        CLog.e("JSFuncs data===" + data);
        /** 添加登录广播监听 **/
        LoginBroadCastLogic.getInstance().setMethodIdentify(data);
        LoginBroadCastLogic.getInstance().addObserver(this);

        /** 添加注销广播监听 **/
        LogoutBroadCastLogic.getInstance().setMethodIdentify(data);
        LogoutBroadCastLogic.getInstance().addObserver(this);

        /** 添加webview状态监听 **/
        mWebviewReceiver.get().getBrowserStateLogicInstace().setMethodIdentify(data);
        mWebviewReceiver.get().getBrowserStateLogicInstace().addObserver(this);
    }

    @JSCallNativeMethodAnnotation(isJSCallNativeMethod = true)
    public void openBrowser(String callbackMethodName, String data) {
        CLog.e("JSFuncs===openBrowser");
        // The data string is passed unchanged as the route argument.
        RTCModuleTool.launchNormal(mActivity, "/web_view/vellator_mall", data);
    }

    @JSCallNativeMethodAnnotation(isJSCallNativeMethod = true)
    public void goToWorkGroupDetail(String callbackMethodName, String data) {
        // Only the serviceId is used; an empty or missing one shows the parameter-error toast
        // instead of opening the chat.
        WorkGroupDetaiEntity workGroupDetailEntity = JsonUtil.parse(data, WorkGroupDetaiEntity.class);
        workGroupDetailEntity.getOpenMode();
        String serviceId = workGroupDetailEntity.getServiceId();
        if (!TextUtils.isEmpty(serviceId))
            ImChatLaunchUtils.toChatPage(serviceId);
        else
            Toast.makeText(mActivity, mActivity.getString(R.string.consult_web_parameter_error), Toast.LENGTH_SHORT).show();
    }

    @JSCallNativeMethodAnnotation(isJSCallNativeMethod = true)
    public void getDepartment(String callbackMethodName, String data) {
        CLog.e("-----getDepartment-----callback_methodName:" + callbackMethodName + ",----data:" + data);
        RegisterParameter parameter = JsonUtil.parse(data, RegisterParameter.class);
        // The parsed parameter is posted on the default EventBus for whatever subscriber handles
        // RegisterParameter; no JS callback is made.
        EventBus.getDefault().post(parameter);
    }

    @JSCallNativeMethodAnnotation(isJSCallNativeMethod = true)
    public void setNavRightBtn(String callbackMethodName, String data) {
        CLog.e("-----setNavRightItem-----callback_methodName:" + callbackMethodName + ",----data:" + data);
        try {
            // Looked up by reflection on the hosting activity's runtime class. getMethod finds
            // only public methods; if none exists, the exception is printed and the call does
            // nothing.
            Method method = mActivity.getClass().getMethod("setNavRightBtn", new Class[]{String.class, String.class});
            method.invoke(mActivity, new Object[]{callbackMethodName, data});
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posting to the WebView makes loadUrl run on the view's thread, whatever thread the caller is
     * on; calls are queued in order.
     */
    private void callJs(final String callback) {
        CLog.e("-------callJs-------" + callback);
        mWebview.post(new Runnable() {
            @Override
            public void run() {
                mWebview.loadUrl(callback);
            }
        });
    }

    private void doCallback(String callbackMethodName, int result, String message) {
        callJs("javascript:APP_Callback_JS('" + escapeJsString(callbackMethodName) + "'," + result + ",'"
                + escapeJsString(message) + "')");
    }

    /**
     * Same shape as doCallback but calls APP_Notify_JS_Listener; used for login, logout and
     * browser-state events.
     */
    private void doCallbackForListener(String callbackMethodName, int result, String message) {
        callJs("javascript:APP_Notify_JS_Listener('" + escapeJsString(callbackMethodName) + "'," + result + ",'"
                + escapeJsString(message) + "')");
    }

    private static String escapeJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 0x20 || c == '\'' || c == '"' || c == '\\' || c == '%' || c == '<' || c == '>'
                    || c == '&' || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public void onRunSuccess(String callbackMethodName, String message) {
        doCallback(callbackMethodName, 1, message);
        JsLogic.getInstance().removeObserver(this);
    }

    @Override
    public void onRunFail(String callbackMethodName, String message) {
        // The location-permission message maps to result 3 without a toast; any other message
        // gives 0 and is also shown as a toast.
        if (("未获取定位权限").equals(message)) {
            doCallback(callbackMethodName, 3, message);
        } else {
            doCallback(callbackMethodName, 0, message);
            Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
        }
        JsLogic.getInstance().removeObserver(this);
    }

    /**
     * This overload does nothing; only the named overload below reaches the page.
     */
    @Override
    public void onLoginSuccess(int resultCode) {
    }

    @Override
    public void onLoginSuccess(String methodName, String message) {
        /** 移除登录广播监听 **/
        LoginBroadCastLogic.getInstance().removeObserver(this);
        doCallbackForListener(methodName, 1, message);
    }

    @Override
    public void onLoginFail() {
        /** 移除登录广播监听 **/
        LoginBroadCastLogic.getInstance().removeObserver(this);
    }

    @Override
    public void onLogoutSuccess(String methodName) {
        /** 移除注销广播监听 **/
        LogoutBroadCastLogic.getInstance().removeObserver(this);
        doCallbackForListener(methodName, 0, "logOut");
    }

    @Override
    public void onLogoutFail() {
        /** 移除注销广播监听 **/
        LogoutBroadCastLogic.getInstance().removeObserver(this);
    }

    @Override
    public void openDialog(final String methodName, int resultCode) {
        JsLogic.getInstance().addObserver(this);
        String str_location_msg = mActivity.getString(R.string.str_location_msg,
                ArchitectureApplication.getAppName());
        DialogueUtil.showNewDialog(mActivity, "定位提示", str_location_msg, "取消", "确定",
                new DialogueUtil.DialogOKInterface() {
                    @Override
                    public void onDialogListener(AlertDialog dialog) {
                        // This listener reports the permission-missing failure, which onRunFail
                        // turns into result 3.
                        dialog.dismiss();
                        JsLogic.getInstance().onRunFail(methodName, "未获取定位权限");
                    }

                    @Override
                    public void onDialogCancelListener(AlertDialog dialog) {
                        dialog.dismiss();
                        // This listener opens the GPS settings and stores the callback name in
                        // BFWLocationService's static fields with the relocate flag set; no JS
                        // callback is made here.
                        AppUtil.go2GPSSetting(mActivity);
                        BFWLocationService.sNeedRelocate = true;
                        BFWLocationService.sCachedCallbackMethodName = methodName;
                    }
                });
    }

    @Override
    public void onBrowserState(String methodName, int state, String message) {
        /** webview的状态回调 **/
        CLog.e("onBrowserState==" + message);
        doCallbackForListener(methodName, state, message);
    }

    /**
     * Runs on the main thread and unregisters first, so one location request is handled once;
     * every branch answers the callback name the service echoed back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LocationChanged(final LocationChangeEvent event) {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        switch (event.status) {
            case LOCATE_STATUS_SUCCESS:
                LocationChangeEvent.LocationJsonDataBean jsonDataBean =
                        new LocationChangeEvent.LocationJsonDataBean();
                // Coordinates are converted by string concatenation, so the JSON carries them as
                // strings; latitude 39.9 is sent as the text 39.9.
                jsonDataBean.latitude = event.latitude + "";
                jsonDataBean.longitude = event.longitude + "";
                String jsonData = JsonUtil.toJson(jsonDataBean);
                JsLogic.getInstance().addObserver(this);
                doCallback(event.callbackMethodName, 1, jsonData);
                break;

            case LOCATE_STATUS_FAIL_NO_APP_PERMISSION:
                // Reported with the message that onRunFail maps to result 3.
                JsLogic.getInstance().addObserver(this);
                JsLogic.getInstance().onRunFail(event.callbackMethodName, "未获取定位权限");
                break;

            case LOCATE_STATUS_FAIL_NO_PHONE_PERMISSION:
                // A device-level permission problem shows the explanatory dialog instead of
                // failing at once.
                openDialog(event.callbackMethodName, 3);
                break;

            case LOCATE_STATUS_FAIL_LOCATE:
                // Reported through onRunFail with a message other than the permission text, which
                // gives result 0 and a toast.
                JsLogic.getInstance().addObserver(this);
                JsLogic.getInstance().onRunFail(event.callbackMethodName, "加载成功");
                break;
        }
    }

    @Override
    public void locationSuccess(double longitude, double latitude, Location location) {
    }

    /**
     * 获取h5客户端请求头数据
     */
    @JSCallNativeMethodAnnotation(isJSCallNativeMethod = true)
    public void getClientHTTPHeader(String callbackMethodName,String data) {
        // Cached headers are parsed as JSON into a map when present; otherwise the empty HashMap
        // is used. Either way, addHeaders adds its two fields before the map is sent with result
        // 1.
        String commonWebviewHeaders = APPCache.getInstance().getCommonWebviewHeaders();
        Map<String, Object> map = new HashMap<>();
        //收集数据
        doCallback(callbackMethodName, 1, (!TextUtils.isEmpty(commonWebviewHeaders)) ? JsonUtil.toJson
                (addHeaders(JsonUtil.<Map<String, Object>>parse(commonWebviewHeaders, map.getClass()))) :
                JsonUtil.toJson(addHeaders(map)));
    }

    /**
     * 公用请求头新增字段
     */
    private Map<String, Object> addHeaders(Map<String, Object> map) {
        //客户端公共头参数
        map.put("DeviceType", "1");
        //设备指纹
        map.put("DeviceFingerprint", ArchitectureApplication.mUserCache.getToken());
        // Mutates and returns the same map, so cached keys with these names are overwritten.
        return map;
    }

    /**
     * 开始录音
     */
    @JSCallNativeMethodAnnotation(isJSCallNativeMethod = true)
    public void startRecord(final String callback_methodName, String data) {
        // The first callback reports the start outcome as 1 or 0; the second, fired later by
        // VoiceManager, loads mRecord60Callback.
        CLog.e(callback_methodName);
        VoiceManager.getInstance().startRecord(mActivity, new VoiceManager.VoiceCallBack() {
            @Override
            public void status(boolean flag, String msg) {
                doCallback(callback_methodName, flag ? 1 : 0, msg);
            }
        }, new VoiceManager.Voice60CallBack() {

            @Override
            public void status(boolean flag, String msg) {
                callJs(mRecord60Callback);
            }
        });
    }

    /**
     * 停止录音
     */
    @JSCallNativeMethodAnnotation(isJSCallNativeMethod = true)
    public void stopRecord(final String callback_methodName, String data) {
        CLog.e(callback_methodName);
        // Always reports 1 with whatever message VoiceManager supplies, ignoring its flag.
        VoiceManager.getInstance().stopRecord(new VoiceManager.VoiceCallBack() {
            @Override
            public void status(boolean flag, String msg) {
                doCallback(callback_methodName, 1, msg);
            }
        });
    }

    /**
     * 播放录音
     */
    @JSCallNativeMethodAnnotation(isJSCallNativeMethod = true)
    public void playVoice(final String callback_methodName, String data) {
        CLog.e(callback_methodName);
        // Reports 1 when VoiceManager answers, then loads mVoicePlayEndCallback when the second
        // callback fires.
        VoiceManager.getInstance().playVoice(new VoiceManager.VoiceCallBack() {
                                                 @Override
                                                 public void status(boolean flag, String msg) {
                                                     doCallback(callback_methodName, 1, msg);
                                                 }
                                             }, new VoiceManager.Voice60CallBack() {
                                                 @Override
                                                 public void status(boolean flag, String msg) {
                                                     callJs(mVoicePlayEndCallback);
                                                 }
                                             }

        );
    }

    /**
     * 暂停播放
     */
    @JSCallNativeMethodAnnotation(isJSCallNativeMethod = true)
    public void pauseVoice(final String callback_methodName, String data) {
        CLog.e(callback_methodName);
        // As with stopRecord, the flag is ignored and 1 is sent.
        VoiceManager.getInstance().pauseVoice(new VoiceManager.VoiceCallBack() {
            @Override
            public void status(boolean flag, String msg) {
                doCallback(callback_methodName, 1, msg);
            }
        });
    }

    /**
     * 继续播放
     */
    @JSCallNativeMethodAnnotation(isJSCallNativeMethod = true)
    public void resumeVoice(final String callback_methodName, String data) {
        CLog.e(callback_methodName);
        // As with pauseVoice, the flag is ignored and 1 is sent.
        VoiceManager.getInstance().resumeVoice(new VoiceManager.VoiceCallBack() {
            @Override
            public void status(boolean flag, String msg) {
                doCallback(callback_methodName, 1, msg);
            }
        });
    }

    /**
     * 上传录音
     */
    @JSCallNativeMethodAnnotation(isJSCallNativeMethod = true)
    public void uploadVoice(final String callback_methodName, String data) {
        CLog.e(callback_methodName);
        // The upload flag selects 1 or 0, and the returned JSON text becomes the message.
        VoiceManager.getInstance().uploadVoice(new VoiceManager.VoiceUploadCallBack() {
            @Override
            public void uploadSuccess(boolean flag, String jsonBean) {
                doCallback(callback_methodName, flag ? 1 : 0, jsonBean);
            }
        });
    }

    /**
     * 删除录制的音频文件
     */
    @JSCallNativeMethodAnnotation(isJSCallNativeMethod = true)
    public void delVoice(final String callbackMethodName, String data) {
        // Reports 1 with an empty message right after the delete call, without any outcome from
        // VoiceManager.
        VoiceManager.getInstance().delVoice();
        doCallback(callbackMethodName, 1, "");
    }

    @JSCallNativeMethodAnnotation(isJSCallNativeMethod = true)
    public void bindDevice(final String callbackMethodName, String data) {
        // Reports 1 as soon as the route is launched, not when the user finishes on that screen.
        RTCModuleTool.launchNormal(mActivity,
                "/healthdevices/my_devices");
        doCallback(callbackMethodName, 1, "");
    }

    @JSCallNativeMethodAnnotation(isJSCallNativeMethod = true)
    public void goSport(final String callbackMethodName, String data) {
        // Same launch-then-report pattern as bindDevice.
        RTCModuleTool.launchNormal(mActivity,
                "/sport/module_health_sport");
        doCallback(callbackMethodName, 1, "");
    }

    @JSCallNativeMethodAnnotation(isJSCallNativeMethod = true)
    public void changeStepSource(final String callbackMethodName, String data) {
        // Same launch-then-report pattern as bindDevice.
        RTCModuleTool.launchNormal(mActivity,
                "/application/StepDataSource");
        doCallback(callbackMethodName, 1, "");
    }

    /**
     * Target type for parsing the data JSON; only taskId is read.
     */
    private static class TaskDetail {
        public long taskId;
    }

    @JSCallNativeMethodAnnotation(isJSCallNativeMethod = true)
    public void toSignatureReport(final String callbackMethodName, String data) {
        CLog.e("relationId:" + data);
        final TaskDetail taskDetail = JsonUtil.parse(data, TaskDetail.class);

        // The provider is obtained by ARouter path; if navigation returns null, the method returns
        // silently without calling back.
        ISpecialDetailReport signatureReportService = (ISpecialDetailReport) ARouter.getInstance().build("/report/provider_report_special_detail").navigation();
        if (signatureReportService == null) {
            return;
        }
        signatureReportService.getDetail(String.valueOf(taskDetail.taskId), new ISpecialDetailReport.CallBack() {
            @Override
            public void onSuccess(SpecialManagerDetail detail) {
                // signState 2 opens the consent report with the whole detail; any other state
                // opens detailUrl in the web view route.
                if (detail.signState == 2) {
                    RTCModuleTool.launchNormal(mActivity, "/report/report_informed_consent", detail);
                } else {
                    RTCModuleTool.launchNormal(mActivity, "/web_view/vellator_mall", detail.detailUrl);
                }
            }

            @Override
            public void onFail(boolean b, String s) {

            }
        });
    }

    /**
     * 原生代码 json 转 ResVO
     */
    @JSCallNativeMethodAnnotation(isJSCallNativeMethod = true)
    public void toResVo(String callbackMethodName, String data) {
        CLog.e("json:" + data);
        try {
            // Parsing or launch errors are caught and only logged; the page gets no callback.
            ResVO resVO = JsonUtil.parse(data, ResVO.class);
            ResDetailViewModel.toResVODetail(mActivity, "", resVO, null);
        } catch (Exception e) {
            CLog.e(e.getMessage());
        }
    }

    /**
     * 扫码并将结果回调给js
     */
    @JSCallNativeMethodAnnotation(isJSCallNativeMethod = true)
    public void scan(final String callback_methodName, String data) {
        CLog.e(callback_methodName);
        // Uses the MEDICATION scanner ability and forwards the raw scan text with result 1.
        new ScannerVellatorViewModel.Builder()
                .setContext(mActivity)
                .setAbility(ScannerVellatorViewModel.Ability.MEDICATION)
                .build().scanner(new ScannerVellatorViewModel.ScanCallBack() {
            @Override
            public void onResult(String msg) {
                CLog.e(msg);
                doCallback(callback_methodName, 1, msg);
            }
        });
    }

}
