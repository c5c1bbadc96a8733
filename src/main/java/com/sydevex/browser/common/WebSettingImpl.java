/*
 * Registers a new WebviewReceiver on a WebView under the JavaScript name "vellator". Page script
 * can then call its @JavascriptInterface methods, for example vellator.back(); init does nothing.
 */
package com.sydevex.browser.common;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.sydevex.provider.browser.IWebSetting;

public class WebSettingImpl implements IWebSetting {
    @Override
    public void init(Context context) {

    }

    @Override
    public void addJsVellator(Activity activity, WebView webView) {
        webView.addJavascriptInterface(new WebviewReceiver(activity, webView), "vellator");
    }
}
