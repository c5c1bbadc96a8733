/*
 * Customizes WebView navigation. It stores request headers as JSON, cancels loads that hit SSL
 * errors, and hands tel:, weixin:, alipays: and mailto: links to the system. After a page finishes
 * without a redirect, it injects the JS bridge script. The mIsRedirect flag links the callbacks:
 * shouldOverrideUrlLoading sets it, onPageStarted clears it, and onPageFinished skips injection
 * while it is set.
 */
package com.sydevex.baseframework.common.webview;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.util.SystemFunctionsUtil;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;

import java.util.List;
import java.util.Map;

public class CyWebViewClient extends WebViewClient {

    private final WebView mWebView;
    /**
     * True from a URL override until the next page start; while it is true, onPageFinished returns
     * without injecting the bridge.
     */
    private boolean mIsRedirect;

    public CyWebViewClient(WebView webView) {
        mWebView = webView;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Request headers come from the WebResourceRequest API, which needs Lollipop. They are
        // serialized to JSON and handed to APPCache on every intercepted request; the request
        // itself still gets default handling.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Map mapHeaders = request.getRequestHeaders();
            APPCache.getInstance().setCommonWebviewHeaders(JsonUtil.toJson(mapHeaders));
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        CLog.e("onReceivedSslError: " + view);
        // Cancelling makes the WebView abort the load instead of proceeding past the certificate
        // error.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        mIsRedirect = true;
        WebView.HitTestResult hitTestResult = view.getHitTestResult();
        // When the view has no hit-test result and the URL is non-empty, the URL is loaded in this
        // view directly and the scheme checks below are skipped.
        if (!TextUtils.isEmpty(url) && hitTestResult == null) {
            view.loadUrl(url);
            return true;
        }

        try {
            // A null url skips the branch above, throws on startsWith, and the catch returns
            // false, leaving the load to the WebView.
            if (url.startsWith("tel:")) {
                callPhone(url);
                return true;
            } else if (url.startsWith("weixin:")
                    || url.startsWith("alipays:")
                    || url.startsWith("mailto:")) {
                // These schemes go to whatever app handles ACTION_VIEW for them. If no app does,
                // startActivity throws and the catch returns false.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                mWebView.getContext().startActivity(intent);
                return true;
            } else if (url.startsWith("http")) {
                // http and https URLs take the default handling. Any other scheme falls through to
                // return false, so the WebView loads it itself.
                return super.shouldOverrideUrlLoading(view, url);
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Dials only after the call-phone permission is granted; on denial nothing happens.
     * substring(4) strips the four-character tel: prefix, so tel:12345 dials 12345.
     */
    private void callPhone(final String url) {
        PermissionUtils.getCallPhonePermission(mWebView.getContext(), new PermissionListener() {
            @Override
            public void onGranted(List<String> permissionList, boolean isAllGranted) {
                String phone = url.substring(4);
                SystemFunctionsUtil.toCall(mWebView.getContext(), phone);
            }

            @Override
            public void onDenied(List<String> permissionList, boolean isAllDeniedNeverAsk) {

            }
        });
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Cleared at each page start, so only a load that starts and finishes with no override in
        // between gets the bridge injected.
        mIsRedirect = false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mIsRedirect) {
            return;
        }

        // Posted to the view's message queue so the script loads run after this callback returns.
        // The bridge script is injected before finishAppJsInsert is invoked.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                String jsString = JSHelper.createJSFuctionString(mWebView.getContext());
                mWebView.loadUrl("javascript:" + jsString);
                mWebView.loadUrl("javascript:finishAppJsInsert()");
            }
        });
    }

}
