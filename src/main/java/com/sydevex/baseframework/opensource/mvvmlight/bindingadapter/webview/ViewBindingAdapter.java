/*
 * Data-binding adapter that renders an HTML string in a WebView through loadDataWithBaseURL with
 * no base URL; input that StringUtil.isEmpty rejects leaves the current page unchanged.
 */
package com.sydevex.baseframework.opensource.mvvmlight.bindingadapter.webview;

import android.webkit.WebView;

import androidx.databinding.BindingAdapter;

import com.sydevex.baseframework.util.StringUtil;

public class ViewBindingAdapter {

    @BindingAdapter(value = {"loadHtml"}, requireAll = false)
    public static void loadHtml(WebView webView, String html) {
        if(!StringUtil.isEmpty(html)){
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }
}
