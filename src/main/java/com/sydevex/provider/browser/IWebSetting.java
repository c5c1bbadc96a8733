/*
 * Service contract for addJsVellator, which works on a WebView together with its hosting Activity.
 */
package com.sydevex.provider.browser;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IWebSetting extends IProvider {

    void addJsVellator(Activity activity, WebView webView);
}
