/*
 * Hosts a WebView that runs a device authorization page and reacts to the callback URLs it
 * reaches. onCreate injects mParameter through ARouter, copies its URL, device entity, source and
 * sport-only flag into static fields, then configures the WebView and loads the URL. On every page
 * start the WebViewClient checks the URL against three providers' success and failure callback
 * paths. A success marks the shared device entity as bound, stores the decoded qrcode value and
 * opens the next screen. A failure shows a message dialog that closes the activity. isFirst makes
 * success handling happen only once per instance.
 */
package com.sydevex.healthdevices.common.bong;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.webview.WebHelper;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.model.healthdevices.StepDataSourceModel;
import com.sydevex.model.device.DeviceListRspData;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class LexinAuthorizeWebActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvTitle;
    /**
     * These are static, so they belong to the class rather than to an instance, and each onCreate
     * overwrites them.
     */
    private static String mUrl;
    private static DeviceListRspData mBongEntity;
    private static boolean mOnlySportDevice;
    private static int mFrom = 0;

    private WebView webView;
    private TextView btnLeft;

    /**
     * Cleared once a success path has been handled, so later page starts on a success URL do
     * nothing.
     */
    private boolean isFirst = true;

    // injected by ARouter
    public RTCModuleConfig.AuthorizeParameter mParameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lexin_authorize_web);

        ARouter.getInstance().inject(this);
        // mParameter must be non-null after injection, because its fields are read straight away.
        mUrl = mParameter.url;
        mBongEntity = mParameter.bongEntity;
        mFrom = mParameter.from;
        mOnlySportDevice = mParameter.onlySportDevice;

        // Reset on each creation, so a new instance can handle its own first success.
        isFirst = true;
        webView = findViewById(R.id.webview);
        btnLeft = (TextView) findViewById(R.id.btn_title_left);
        tvTitle = (TextView) findViewById(R.id.text_title_center);
        btnLeft.setOnClickListener(this);
        setUpWebView();
        webView.loadUrl(mUrl);
    }

    protected void setUpWebView() {
        tvTitle.setText("授权页");
        WebHelper.initWebSettings(webView);

        setWebViewClient();
        setWebChromeClient();
    }

    protected void setWebViewClient() {
        webView.setWebViewClient(new WebViewClient() {
            // Cancelling stops that page from loading, so a callback URL cannot be reached through
            // it.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           android.net.http.SslError error) {
                // 证书错误时取消加载
                handler.cancel();
            }

            // Cache mode is reset to LOAD_DEFAULT on every navigation. The URL is loaded in this
            // same WebView and claimed only when it is non-empty and getHitTestResult returns
            // null; otherwise the default handling decides.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                if (!TextUtils.isEmpty(url) && hitTestResult == null) {
                    view.loadUrl(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Matching is by substring on the whole URL, and the branches are tested in order,
                // each provider's success path before its failure path.
                if (url.contains("/lexin/oauthback/success")) {
                    if (isFirst) {
                        // 绑定成功
                        Toast.makeText(LexinAuthorizeWebActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
                        String qrCode = "";
                        try {
                            // Takes only the value of the "qrcode" parameter, or empty text if
                            // the key is absent.
                            qrCode = URLDecoder.decode(queryValue(url, "qrcode"),"UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        // Bind status 1 and data-source 9 are written onto the static entity,
                        // which toMyBindDetail then passes on.
                        mBongEntity.setIsBind(1);
                        mBongEntity.setIsSetDataSource(9);
                        mBongEntity.setQrCode(qrCode);
                        // For device type 5, the entity's qrCode, name and company code are also
                        // copied into the cached user info as the weight device, with that data
                        // source disabled.
                        if (5 == mBongEntity.getDeviceType()) {
                            ArchitectureApplication.mUserCache.getOtherUserInfo().setWeightDeviceMac(mBongEntity.getQrCode());
                            ArchitectureApplication.mUserCache.getOtherUserInfo().setWeightDeviceName(mBongEntity.getDeviceName());
                            ArchitectureApplication.mUserCache.getOtherUserInfo().setWeightDataSourceName(mBongEntity.getCompanyCode());
                            ArchitectureApplication.mUserCache.getOtherUserInfo().setWeightDatasourceEnable(false);
                        }
                        toMyBindDetail();
                        finish();
                        isFirst = false;
                    }
                } else if (url.contains("/lexin/oauthback/failure")) {
                    // 绑定失败
                    String msg = "绑定失败";
                    try {
                        // Tail parsing: takes everything after the last "msg=",
                        // falling back to the default text when the decoded result is empty.
                        msg = URLDecoder.decode(url.substring(url.lastIndexOf("msg=") + 4), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // Example: a URL ending in "msg=" decodes to empty text, so the default
                    // message is kept; a URL without "msg=" makes lastIndexOf return -1, so
                    // substring starts at index 3.
                    if (TextUtils.isEmpty(msg)) {
                        msg = "绑定失败";
                    }
                    bindFailedHint(msg);
                } else if (url.contains("/xiaomi/oauthback/success")) {
                    if (isFirst) {
                        // 绑定成功
                        Toast.makeText(LexinAuthorizeWebActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
                        String qrCode = "";
                        try {
                            qrCode = URLDecoder.decode(queryValue(url, "qrcode"),"UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        mBongEntity.setIsBind(1);
                        mBongEntity.setIsSetDataSource(9);
                        mBongEntity.setQrCode(qrCode);
                        toMyBindDetail();
                        finish();
                        isFirst = false;
                    }
                } else if (url.contains("/xiaomi/oauthback/failure")) {
                    // 绑定失败
                    String msg = "绑定失败";
                    try {
                        msg = URLDecoder.decode(url.substring(url.lastIndexOf("msg=") + 4), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    if (TextUtils.isEmpty(msg)) {
                        msg = "绑定失败";
                    }
                    bindFailedHint(msg);
                } else if (url.contains("/huawei/oauthback/success")) {
                    // This branch differs from the other success branches: it clears isFirst
                    // before navigating, tolerates a null entity, sets data-source 1 instead of 9
                    // and goes to the step-device authorization route.
                    if (isFirst) {
                        // 绑定成功
                        ToastUtil.showToast("绑定成功");
                        String qrCode = "";
                        try {
                            qrCode = URLDecoder.decode(queryValue(url, "qrcode"),"UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        isFirst = false;
                        if (null != mBongEntity) {
                            mBongEntity.setIsBind(1);
                            mBongEntity.setIsSetDataSource(1);
                            mBongEntity.setQrCode(qrCode);
                            CLog.e(mBongEntity.toString());
                        }
                        toHuaweiDetail(LexinAuthorizeWebActivity.this, mBongEntity);
                    }
                } else if (url.contains("/huawei/oauthback/failure")) {
                    String msg = "绑定失败";
                    try {
                        msg = URLDecoder.decode(url.substring(url.lastIndexOf("msg=") + 4), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    if (TextUtils.isEmpty(msg)) {
                        msg = "绑定失败";
                    }
                    bindFailedHint(msg);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * Returns the raw, undecoded value of the last key= that follows '?' or '&', ending at the
     * next '&' or '#'. Example: "/cb?a=1&qrcode=X1&b=2" with key qrcode gives "X1"; returns empty
     * text when no such key is present.
     */
    private static String queryValue(String url, String key) {
        int start = Math.max(url.lastIndexOf("?" + key + "="), url.lastIndexOf("&" + key + "="));
        if (start < 0) {
            return "";
        }
        // Skips the separator character, the key and '=', which together are the key length plus
        // 2.
        start += key.length() + 2;
        int end = url.length();
        int amp = url.indexOf('&', start);
        if (amp >= 0) {
            end = amp;
        }
        // A '#' shortens the value only when it comes before any '&'.
        int hash = url.indexOf('#', start);
        if (hash >= 0 && hash < end) {
            end = hash;
        }
        return url.substring(start, end);
    }

    /**
     * Passes the updated static entity to the wristband detail route with from set to 2 and a
     * request to show the data-source dialog.
     */
    private void toMyBindDetail(){
        RTCModuleConfig.MyWristbandParameter parameter = new RTCModuleConfig.MyWristbandParameter();
        parameter.data = mBongEntity;
        parameter.onlySportDevice = mOnlySportDevice;
        parameter.from = 2;
        parameter.showSetDataSourceDialog = true;
        RTCModuleTool.launchNormal(LexinAuthorizeWebActivity.this, "/healthdevices/device_my_wrist_band", parameter);
    }

    /**
     * 华为手环跳转到授权 第三方授权
     * @param data
     */
    private void toHuaweiDetail(Context context, DeviceListRspData data) {
        // With no entity it returns without finishing, so the web page stays open.
        if (data == null) {
            return;
        }
        // The sn slot gets qrCode, which the success branch has just set from the callback URL.
        StepDataSourceModel.StepDataSourceRspModel.StepDataSourceItem item = new StepDataSourceModel.StepDataSourceRspModel.StepDataSourceItem();
        item.deviceName = data.deviceName;
        item.isDataSource = data.isDataSource;
        item.companyCode = data.companyCode;
        item.sn = data.qrCode;
        item.isDeviceBind = data.isBind;
        item.deviceLogo = data.deviceLogo;
        item.params1 = data.params1;
        RTCModuleTool.launchNormal(context, "/healthdevices/device_step_device_auth", item);
        finish();
    }

    /**
     * 绑定失败提示
     */
    private void bindFailedHint(String msg) {
        // Both callbacks dismiss the dialog and finish, so either choice leaves the page.
        DialogueUtil.showUpdateForceDialog(this, "提示", msg, new DialogueUtil.DialogOKInterface() {

            @Override
            public void onDialogListener(AlertDialog dialog) {

                dialog.dismiss();
                finish();
            }

            @Override
            public void onDialogCancelListener(AlertDialog dialog) {
                dialog.dismiss();
                finish();
            }
        }, false);
    }

    protected void setWebChromeClient() {
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Loading is stopped and the view destroyed before super.onDestroy; webView is null
        // afterwards, so nothing may use it once this runs.
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The title's left button is the only registered click source, so any click closes the
        // page.
        finish();
    }

    @Override
    public String getBaiduCountPageName() {
        return "乐心设备绑定认证页面";
    }
}
