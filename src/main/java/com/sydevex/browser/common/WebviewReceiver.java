/*
 * Acts as the JavaScript bridge for app pages and is also a BroadcastReceiver. Page script calls
 * the annotated methods, which either return values directly (login state, token, version, JSON
 * strings) or hand a route to RTCModuleTool.launchNormal, many then finishing the hosting
 * activity. Asynchronous replies go back by posting "javascript:" URLs onto the WebView, which is
 * why every reply is wrapped in webView.post. jsCallAPP forwards generic calls by reflection to
 * JSFuncs. The pay flows send results back through setAliPayResult, and onReceive passes a
 * broadcast code to setWXPayResult. The activity and WebView given to the constructor are shared
 * by every method.
 */
package com.sydevex.browser.common;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.webview.BrowserStateLogic;
import com.sydevex.baseframework.common.webview.WebViewLogic;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.im.GetChatUrlModel;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.AppUtil;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.DownloadUtil;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.util.SystemFunctionsUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.viewmodel.im.ChatUrlObserver;
import com.sydevex.browser.R;
import com.sydevex.browser.viewmodel.H5RedirectViewModel;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.runtimeconfig.scanner.ScannerVellatorViewModel;
import com.sydevex.util.WXUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * 定义一个接收广播的“桥”类
 */
public class WebviewReceiver extends BroadcastReceiver {
    private static final String TAG = WebviewReceiver.class.getSimpleName();

    private static final int SDK_PAY_FLAG = 11;

    private final Activity activity;
    private final WebView webView;
    private final BrowserStateLogic mBrowserStateLogic;
    /**
     * Only backHealthIM sets this to true, and nothing in this class reads it, so its effect lies
     * with whoever holds this receiver.
     */
    public boolean isBack = false;

    public WebviewReceiver(Activity act, WebView view) {
        this.activity = act;
        this.webView = view;
        // Each receiver owns its own BrowserStateLogic, exposed through
        // getBrowserStateLogicInstace.
        mBrowserStateLogic = new BrowserStateLogic();
    }

    public BrowserStateLogic getBrowserStateLogicInstace() {
        return mBrowserStateLogic;
    }


    /**
     * 统一一个js接口
     */
    @JavascriptInterface
    public void clickFromJs(String type) {
        // A non-numeric type throws NumberFormatException out of the bridge call. Code 2 and code
        // 4 build JSON and push it back through funFromJs, code 1 only logs, and any other code is
        // ignored.
        switch (Integer.parseInt(type)) {
            case 1://登陆
                CLog.e("登录");
                break;
            case 2://获取用户信息
                CLog.e("获取用户信息");
                funFromJs(getUserInfoJson());
                break;
            case 4://获取网络
                funFromJs(getNetJson());
                break;
            default:
                break;
        }
    }

    @JavascriptInterface
    public void jsCallAPP(String value) {
        CLog.e(value);
        if (!TextUtils.isEmpty(value)) {
            // The payload must be a JSON object carrying "methodName" (a JSFuncs method),
            // "callback_methodName" (the script function to answer) and "data"; empty input does
            // nothing.
            HashMap<String, Object> jsonObject = (HashMap<String, Object>) JsonUtil.parse(value, HashMap.class);
            //js返回的功能方法名称
            String methodName = (String) jsonObject.get("methodName");
            //回调js的方法名
            String callbackMethodName = (String) jsonObject.get("callback_methodName");
            //数据
            String data;
            // Object data is passed on as JSON text and plain data as the raw string. For example,
            // "data":{"id":1} gives data = {"id":1}, while "data":"abc" has no braces and is cast
            // to the String "abc".
            String json = JsonUtil.toJson(jsonObject.get("data"));
            if (json.contains("{") && json.contains("}")) {
                data = json;
            } else {
                data = (String) jsonObject.get("data");
            }
            try {
                // A fresh JSFuncs is built on every call with this receiver passed in. getMethod
                // finds only public methods taking (String, String), so the named method must have
                // exactly that signature.
                JSFuncs jsFuncs = new JSFuncs(activity, webView, this);
                Method method = jsFuncs.getClass().getMethod(methodName, String.class, String.class);
                try {
                    method.invoke(jsFuncs, callbackMethodName, data);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 是否有网络
     */
    @JavascriptInterface
    public void getNetworkState() {

        if (isNetworkAvailable()) {

            // The answer arrives asynchronously as getNetworkType('1') when a network is available
            // and getNetworkType('0') otherwise.
            returnNetworkState(1);
        } else {
            returnNetworkState(0);
        }

    }

    /**
     * 到积分商城的页面
     */
    @JavascriptInterface
    public void action2IntegralMall() {
        CLog.e("action2IntegralMall");
        String url = BFWApiParameter30Util.getIntegralMallUrl();
        // Opens the mall URL in the same "/web_view/vellator_mall" route that goToThirdPartyWeb
        // uses with a URL resolved from a key.
        RTCModuleTool.launchNormal(activity, "/web_view/vellator_mall", url);
    }

    /**
     * 跟第三方商城打交道的
     *
     * @param key
     */
    @JavascriptInterface
    public void goToThirdPartyWeb(String key) {
        CLog.e(key);
        String url = BFWApiParameter30Util.getUrlBykey(key);
        RTCModuleTool.launchNormal(activity, "/web_view/vellator_mall", url);
    }

    /**
     * 返回按钮
     */
    @JavascriptInterface
    public void back() {
        activity.finish();
    }

    /**
     * 到签到页面
     */
    @JavascriptInterface
    public void offlineActionDetail(String activityId) {
        RTCModuleConfig.SignInDetailParameter parameter = new RTCModuleConfig.SignInDetailParameter();
        // Long.valueOf throws NumberFormatException when activityId is null or not a whole number.
        parameter.actId = Long.valueOf(activityId);
        RTCModuleTool.launchNormal(activity, "/healthactivity/sign_in_action_detail", parameter);

    }

    /**
     * 跳转到打电话界面
     */
    @JavascriptInterface
    public void callPhone(final String phoneNum) {
        CLog.e("拨打电话" + phoneNum);

        // Bridge methods are not called on the UI thread, so the permission request is moved there
        // first; the call is placed only after the permission is granted.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PermissionUtils.getCallPhonePermission(activity, new PermissionListener() {
                    @Override
                    public void onGranted(List<String> grantedPermission, boolean isAll) {
                        SystemFunctionsUtil.toCall(activity, phoneNum);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission, boolean isAll) {
                        ToastUtil.showToast("授权失败");
                    }
                });
            }
        });
    }

    /**
     * 扫描二维码
     */
    @JavascriptInterface
    public void scanner() {
        // Opens the scanner with the SIGN_IN_ACT ability and the title "扫描".
        new ScannerVellatorViewModel.Builder()
                .setContext(activity)
                .setAbility(ScannerVellatorViewModel.Ability.SIGN_IN_ACT)
                .setTitle("扫描")
                .build()
                .scanner();
    }

    /**
     * 到上传检测报告界面
     */
    @JavascriptInterface
    public void toUploadImageRpt() {
        RTCModuleTool.launchNormal(activity, "/report/new_report");
    }

    /**
     * 返回健康首页
     */
    @JavascriptInterface
    public void backHealthIM() {
        isBack = true;
    }

    /**
     * 到咨询界面
     */
    @JavascriptInterface
    public void openChatIm(String consultType) {
        // The two empty strings fill the arguments that openConsultChat takes from its payload.
        // Failure is silent, and on success the chat URL opens in "/web_view/h5_im" and this page
        // closes.
        ImChatLaunchUtils.getChatUrl(activity, consultType, "", "", new ChatUrlObserver() {

            @Override
            public void onFailed(int errCode, String errMsg) {

            }

            @Override
            public void onSuccess(GetChatUrlModel.GetChatUrlRspModel rspModel) {
                RTCModuleTool.launchNormal(activity, "/web_view/h5_im", rspModel.data.chatUrl);
                activity.finish();
            }
        });
    }

    /**
     * 到咨询界面
     */
    @JavascriptInterface
    public void openConsultChat(String value) {
        // The push-consult flag is set before the payload is checked, so it stays set even when
        // parsing fails.
        APPCache.getInstance().setPushConsult(true);
        value = value.replaceAll("'", "");
        // Single quotes are stripped and the rest is split on "|". For "'a|b|c'" this gives [a, b,
        // c], and getChatUrl receives a, c, b in that order, so the second and third parts are
        // swapped.
        String[] arr = value.split("\\|");
        if (arr != null && arr.length >= 3) {
            ImChatLaunchUtils.getChatUrl(activity, arr[0], arr[2], arr[1], new ChatUrlObserver() {

                @Override
                public void onFailed(int errCode, String errMsg) {

                }

                @Override
                public void onSuccess(GetChatUrlModel.GetChatUrlRspModel rspModel) {
                    RTCModuleTool.launchNormal(activity, "/web_view/h5_im", rspModel.data.chatUrl);
                    activity.finish();
                }
            });
        } else {
            // Fewer than three parts shows the parameter-error toast, and no chat is opened.
            Toast.makeText(activity, activity.getString(R.string.consult_web_parameter_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 导入报告
     */
    @JavascriptInterface
    public void openImportReportActivity(String url) {
        RTCModuleTool.launchNormal(activity, "/web_view/import_report", url);
    }

    /**
     * 到健康任务首页
     */
    @JavascriptInterface
    public void planDetail(String detail) {
        CLog.e("detail");
        // The detail argument is only logged by name; the task home page always opens with these
        // fixed values.
        RTCModuleConfig.HealthTaskParameter parameter = new RTCModuleConfig.HealthTaskParameter();
        parameter.rptId = "";
        parameter.type = 0;
        parameter.childType = 0;
        parameter.isCustom = false;
        parameter.isPerform = true;
        RTCModuleTool.launchNormal(activity, "/healthtask/home", parameter);
    }

    /**
     * 去首页,关闭当前界面
     */
    @JavascriptInterface
    public void goToMain() {
        // The main page is launched before this activity finishes, so the app still has a screen
        // to show.
        RTCModuleTool.launchNormal(activity, "/application/main");
        activity.finish();
    }

    /**
     * 判断是否登录
     */
    @JavascriptInterface
    public boolean isLogin() {
        // Returns directly to the calling script, with no callback needed.
        return ArchitectureApplication.mUserCache.isLogined();
    }

    /**
     * 获取app的版本名称
     */
    @JavascriptInterface
    public String getAppVersion() {
        return AppUtil.getVersion(activity);
    }

    /**
     * 获取personid
     */
    @JavascriptInterface
    public void getPersonId() {
        // The id is returned through script callbacks rather than as a return value; the local
        // variable holds the person id despite its name.
        String isLogin = ArchitectureApplication.mUserCache.getPersonId();

        final String finalIsLogin = isLogin;
        webView.post(new Runnable() {
            @Override
            public void run() {
                CLog.e("getPersonId: " + finalIsLogin);
                // The call goes to both the global function and Login.getPersonIdCallback, so a
                // page defining either one gets the id.
                webView.loadUrl("javascript:getPersonIdCallback('" + finalIsLogin + "')");
                webView.loadUrl("javascript:Login.getPersonIdCallback('" + finalIsLogin + "')");

            }
        });
    }

    /**
     * 获取user_id
     */
    @JavascriptInterface
    public String getUserId() {
        return ArchitectureApplication.mUserCache.getPersonId();
    }

    /**
     * webView调用微信支付
     */
    @JavascriptInterface
    public void appWXPay(String prepay_id) {
        CLog.e("prepay_id==" + prepay_id);
        // The pay provider is looked up by its ARouter path; null means none is registered, and
        // the call returns with no answer to the page.
        com.sydevex.provider.pay.IWXPay iWXPay = (com.sydevex.provider.pay.IWXPay) ARouter.getInstance().build("/pay/provider_iwxpayimpl").navigation();
        if (iWXPay == null) {
            return;
        }
        iWXPay.payWX(prepay_id);
    }

    @JavascriptInterface
    public void appAliPay(String orderInfo) {
        CLog.e(orderInfo);
        // The ALI payment uses the same provider object, and its result code comes back through
        // AliCallBack.
        com.sydevex.provider.pay.IWXPay iWXPay = (com.sydevex.provider.pay.IWXPay) ARouter.getInstance().build("/pay/provider_iwxpayimpl").navigation();
        if (iWXPay == null) {
            return;
        }
        iWXPay.payALI(orderInfo, new com.sydevex.provider.pay.IWXPay.AliCallBack() {
            @Override
            public void resultCode(String resultCode) {
                // Forwards the provider's result code to the page through the same path the page
                // could call directly.
                setAliPayResult(resultCode);
            }
        });

    }

    /**
     * 返回支付宝支付的结果到js
     */
    @JavascriptInterface
    public void setAliPayResult(final String code) {
        CLog.e("alipay" + code);
        webView.post(new Runnable() {
            @Override
            public void run() {
                // The code is sent to both the global appAliPayCallback and Pay.appAliPayCallback.
                webView.loadUrl("javascript:appAliPayCallback('" + code + "')");
                webView.loadUrl("javascript:Pay.appAliPayCallback('" + code + "')");
            }
        });
    }


    /**
     * 开始咨询的页面
     */
    @JavascriptInterface
    public void goToHealthConsult() {
        CLog.e("gotoHealthConsultgotoHealthConsult");

        // A logged-in user goes straight to the fast chat page; otherwise the login page opens and
        // this activity stays open.
        if (ArchitectureApplication.mUserCache.isLogined()) {
            ImChatLaunchUtils.toFastChatPage();
        } else {
            RTCModuleTool.launchNormal(activity, "/account/login");
        }


    }

    /**
     * 判断是否在app内部
     */
    @JavascriptInterface
    public void isInApp() {
        CLog.e("isInAppisInApp");
        webView.post(new Runnable() {
            @Override
            public void run() {
                // Always answers 'true', since the bridge exists only inside the app.
                webView.loadUrl("javascript:getIsInAppCallback('true" + "')");
            }
        });
    }


    /**
     * 获取app的版本
     */
    @JavascriptInterface
    public String getVersionName() {
        return AppUtil.getVersion(activity);
    }

    /**
     * 登录的方法
     */
    @JavascriptInterface
    public void login() {
        RTCModuleTool.launchNormal(activity, "/account/login");
    }

    /**
     * 获取网络情况
     *
     * @return json
     */
    @JavascriptInterface
    public String getNetJson() {
        // Result for a connected device: {"result":[{"type": "4","isTrue": true,"msg":"已联网"}]}.
        StringBuffer sb = new StringBuffer();
        sb.append("{\"result\":[");
        sb.append("{\"type\": \"4\",");
        if (isNetworkAvailable()) {
            sb.append("\"isTrue\": true," + "\"msg\":\"已联网\"}");
        } else {
            sb.append("\"isTrue\": false," + "\"msg\":\"网络未连接\"}");
        }
        sb.append("]}");
        return sb.toString();
    }

    /**
     * 获取用户信息
     *
     * @return json
     */
    @JavascriptInterface
    public String getUserInfoJson() {
        StringBuffer sb = new StringBuffer();
        sb.append("{\"result\":[");
        // The "type" field marks this as the answer to clickFromJs code 2; setAppend completes the
        // object and closes the brackets.
        sb.append("{\"type\": \"2\",");
        setAppend(sb);
        return sb.toString().trim();
    }

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    public String getUserInfo() {
        StringBuffer sb = new StringBuffer();
        // The same user JSON as getUserInfoJson but without the "type" field; setAppend must close
        // the "{" opened here.
        sb.append("{\"result\":[{");
        setAppend(sb);
        return sb.toString().trim();
    }

    /**
     * Finishes a result element that the caller has already opened, so it must close that element,
     * the "result" array and the root object. Values are inserted as they are, with no escaping:
     * strings sit inside quotes, and the numeric and flag getters are written bare.
     */
    private void setAppend(StringBuffer sb) {
        // The user is fetched before the login check but read only in the logged-in branch.
        User user = ArchitectureApplication.mUserCache.getUser();

        if (ArchitectureApplication.mUserCache.isLogined()) {
            sb.append("\"isLogin\":true,");
            sb.append("\"msg\":[{");
            sb.append("\"userid\":" + "\"" + user.getUserid() + "\",");

            sb.append("\"loginname\":" + "\"" + user.getLoginname() + "\",");
            sb.append("\"name\":" + "\"" + user.getName() + "\",");
            sb.append("\"isauth\":" + user.getIsauth() + ",");
            sb.append("\"issurveyed\":" + user.getIssurveyed() + ",");
            sb.append("\"sex\":" + user.getSex() + ",");

            sb.append("\"birth\":" + "\"" + user.getBirth() + "\",");
            sb.append("\"height\":" + user.getHeight() + ",");
            sb.append("\"cardtype\":" + user.getCardtype() + ",");

            sb.append("\"cardid\":" + "\"" + user.getCardid() + "\",");
            sb.append("\"mobile\":" + "\"" + user.getMobile() + "\",");
            sb.append("\"email\":" + "\"" + user.getEmail() + "\",");

            sb.append("\"corpname\":" + "\"" + user.getCorpname() + "\",");
            sb.append("\"head\":" + "\"" + user.getHead() + "\",");
            sb.append("\"points\":" + user.getPoints() + ",");
            sb.append("\"isvip\": " + user.getIsvip() + ",");
            sb.append("\"failTime\":" + "\"" + user.getVipFlag() + "\",");
            sb.append("\"nickname\":" + "\"" + user.getNickname() + "\"");
            // Closes, in order, the user object, the "msg" array, the result element, the "result"
            // array and the root object.
            sb.append("}]}]}");
        } else {
            // When logged out, "msg" is a plain string instead of an array, and only three closers
            // are needed.
            sb.append("\"isLogin\": false," + "\"msg\":\"未登录\"}]}");
        }
    }

    /**
     * 执行js函数
     */
    @JavascriptInterface
    public void funFromJs(final String message) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                CLog.e(message);
                // The message is placed inside a single-quoted script string, so JSON built with
                // double quotes reaches funFromjs as a string argument.
                webView.loadUrl("javascript:funFromjs('" + message + "')");
            }
        });
    }

    /**
     * 返回网络状态到js
     */
    @JavascriptInterface
    public void returnNetworkState(final int type) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:getNetworkType('" + type + "')");
            }
        });
    }

    /**
     * 判断网络的
     */
    public boolean isNetworkAvailable() {
        // Shared by getNetworkState, getNetJson and isNetworkConnected, so all three report the
        // same check.
        return UtilTool.isNetworkAvailable(activity);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing "code" extra becomes -1, and that value is still forwarded to the page.
        int code = intent.getIntExtra("code", -1);
        CLog.e("code==" + code);
        setWXPayResult(code);

    }

    /**
     * WebView调用微信支付需要回调的方法
     */

    @JavascriptInterface
    public void setWXPayResult(final int code) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                // The code is sent to both the global appWXPayCallback and Pay.appWXPayCallback.
                webView.loadUrl("javascript:appWXPayCallback('" + code + "')");
                webView.loadUrl("javascript:Pay.appWXPayCallback('" + code + "')");
            }
        });
    }

    /**
     * 判断网络是否连接
     */
    @JavascriptInterface
    public String isNetworkConnected() {
        // Unlike getNetJson, this returns the state directly as {"result":[{"isConnected":
        // true,"msg":"已联网"}]}, with no type field.
        StringBuffer sb = new StringBuffer();
        sb.append("{\"result\":[{");
        if (isNetworkAvailable()) {
            sb.append("\"isConnected\": true," + "\"msg\":\"已联网\"}");
        } else {
            sb.append("\"isConnected\": false," + "\"msg\":\"网络未连接\"}");
        }
        sb.append("]}");
        return sb.toString();
    }

    /**
     * 根据type去对应的页面
     *
     * @param msg
     */
    @JavascriptInterface
    public void reportDetail(String msg) {

        CLog.e("reportDetail" + msg);
        String id;
        String type;

        // msg must be "type,id" and is split at the first comma. For example, "1,abc" gives type
        // "1" and id "abc", and "2,x,y" gives id "x,y". Without a comma, indexOf returns -1 and
        // substring throws.
        int i = msg.indexOf(",");
        type = msg.substring(0, i);
        id = msg.substring(i + 1);

        Intent intent = new Intent();
        if (type.equals("2")) {//2表示图片报告
            RTCModuleTool.launchNormal(activity, "/report/picture_detail", id);
        } else if (type.equals("1")) {//1表示检测报告
            RTCModuleConfig.ReportDetailParameter detailParameter = new RTCModuleConfig.ReportDetailParameter();
            detailParameter.reportId = id;
            detailParameter.isFromIM = true;
            detailParameter.title = "报告详情";
            RTCModuleTool.launchNormal(activity, "/report/report_detail", detailParameter);
            APPCache.getInstance().setPushConsult(true);
        }
        // This page closes whatever the type was, even when no page was launched.
        activity.finish();
    }

    /**
     * 根据type去不同页面
     *
     * @param type
     */
    @JavascriptInterface
    public void openRptDetail(String type, String id, String title, String webUrl, String custId, int isDefaultMoni) {

        // Type "1" opens the report detail with the given title and sets the push-consult flag.
        // Type "2" opens the picture report, and type "3" opens the web report. Any other type
        // launches nothing, but the activity still finishes.
        switch (type) {
            case "1": // 检测报告
                RTCModuleConfig.ReportDetailParameter detailParameter = new RTCModuleConfig.ReportDetailParameter();
                detailParameter.reportId = id;
                detailParameter.isFromIM = true;
                detailParameter.title = title;
                RTCModuleTool.launchNormal(activity, "/report/report_detail", detailParameter);
                APPCache.getInstance().setPushConsult(true);
                break;
            case "2": // 图片报告
                RTCModuleTool.launchNormal(activity, "/report/picture_detail", id);
                break;
            case "3": // 模拟体检
                RTCModuleConfig.ReportWebParameter weParameter = new RTCModuleConfig.ReportWebParameter();
                weParameter.url = webUrl;
                weParameter.reportId = id;
                // Always 3 in this branch; isDefaultMoni is passed on as the child type.
                weParameter.type = Integer.valueOf(type);
                weParameter.isShowPersonalCustom = true;
                weParameter.childType = isDefaultMoni;

                RTCModuleTool.launchNormal(activity, "/web_view/report_web", weParameter);

                break;
            default:
                break;
        }
        activity.finish();
    }


    @JavascriptInterface
    public void h5loadFinish() {
        // Forwards the page's load-finished signal to the shared WebViewLogic instance.
        WebViewLogic.getInstance().h5loadFinish();
    }

    /**
     * 填充地址到本地
     *
     * @param address
     */
    @JavascriptInterface
    public void fillAddress2App(String address) {
        CLog.e(address);
        Intent intent = new Intent();
        intent.putExtra("address", address);
        // -1 equals Activity.RESULT_OK, so the caller gets the address in the "address" extra and
        // this page closes.
        activity.setResult(-1, intent);
        activity.finish();
    }

    @JavascriptInterface
    public void openActivity(String route) {
        // A new H5RedirectViewModel is built on each call, so nothing is kept between redirects.
        H5RedirectViewModel h5RedirectViewModel = new H5RedirectViewModel(activity);
        h5RedirectViewModel.h5Redirect(route);
    }

    @JavascriptInterface
    public void openActivityByParams(String route, String params) {
        H5RedirectViewModel h5RedirectViewModel = new H5RedirectViewModel(activity);
        h5RedirectViewModel.h5Redirect(route, params);
    }

    @JavascriptInterface
    public String getToken() {
        // Returns the cached login token directly; only the fact of the request is logged, not the
        // token itself.
        String token = ArchitectureApplication.mUserCache.getToken();
        CLog.e("H5获取token");
        return token;
    }

    @JavascriptInterface
    public String getEntId() {
        // The enterprise id comes from the other-user-info object in the user cache.
        String entId = ArchitectureApplication.mUserCache.getOtherUserInfo().getEntId();
        CLog.e("H5获取entId:" + entId);
        return entId;
    }

    @JavascriptInterface
    public void savePicture(String url) {
        // Uses the application context with a null third argument, so no activity is passed along
        // with the download.
        DownloadUtil.downPicFromService(url, ArchitectureApplication.getContext(), null);
    }

    @JavascriptInterface
    public void goWxApplet(String path, String ghId) {
        CLog.e(path + " , " + ghId);
        // Passes the applet path and ghId from the page straight to WXUtils.goWxApplet.
        WXUtils.goWxApplet(path, ghId);
    }

    @JavascriptInterface
    public void toReportList() {

        CLog.e("toReportList");
        RTCModuleTool.launchNormal(activity, "/report/home");

    }


    @JavascriptInterface
    public String getBarHeight() {

        // Returned as a decimal string of DensityUtil's status-bar height, so the page must parse
        // it as a number.
        String statusBarHeight = String.valueOf(DensityUtil.getStatusBarHeight());
        CLog.e("getBarHeight：" + statusBarHeight);
        return statusBarHeight;
    }

}
