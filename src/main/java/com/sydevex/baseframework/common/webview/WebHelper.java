/*
 * Prepares a WebView and loads either a page URL or an HTML fragment into it. Both loaders apply
 * initWebSettings and a fresh plain WebViewClient on every call, replacing whatever client the
 * view had before. The fragment path wraps its input in RICH_HEAD and RICH_FOOT, so the page takes
 * the device width and images scale down to fit.
 */
package com.sydevex.baseframework.common.webview;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView通用设置与加载
 */
public class WebHelper {

    /**
     * 富文本外层：适配屏幕宽度，图片不超出屏幕
     */
    private static final String RICH_HEAD = "<html><head>"
            + "<meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=no\">"
            + "<style>img{max-width:100%;height:auto;}body{word-wrap:break-word;margin:0;padding:0;}</style>"
            + "</head><body>";
    private static final String RICH_FOOT = "</body></html>";

    public static void initWebSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // setMixedContentMode exists only from API 21, so older devices keep their default
        // mixed-content behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    /**
     * 在当前WebView内打开网页
     */
    public static void loadUrl(WebView webView, String url) {
        initWebSettings(webView);
        // With any WebViewClient set, clicked links load inside this WebView rather than being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        // An empty or null URL still leaves the view with the new settings and client, but nothing
        // is loaded.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * 显示富文本html片段
     */
    public static void loadRichWeb(WebView webView, String html) {
        initWebSettings(webView);
        webView.setWebViewClient(new WebViewClient());
        // Without this, Java string concatenation would put the text "null" into the page.
        String content = html == null ? "" : html;
        webView.loadDataWithBaseURL(null, RICH_HEAD + content + RICH_FOOT, "text/html", "utf-8", null);
    }
}
