/*
 * Extends Robolectric's WebView shadow so a page or HTML data load still goes through the base
 * shadow's bookkeeping, and then plays the page lifecycle to whatever clients are set when the
 * posted task runs.
 */
package com.vellator.enthealth.shadows;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

/**
 * The host's part for WebView: Robolectric's loads nothing and never tells the page's clients. Here
 * each page the app loads is reported loaded, as a phone's web view does once the page is in: the
 * clients set on the view by then hear onPageStarted, onProgressChanged(100) and onPageFinished. A
 * "javascript:" url runs in the page: it loads none and the view keeps its page's url.
 */
@Implements(WebView.class)
public class ShadowLoadingWebView extends ShadowWebView {

    @RealObject
    private WebView view;

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> headers) {
        // Returning before super keeps the recorded url as the page's and fires no callbacks.
        if (url != null && url.startsWith("javascript:")) {
            return;
        }
        super.loadUrl(url, headers);
        loaded(url);
    }

    @Implementation
    @Override
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        // When there is no base url, the callbacks get "about:blank" as the page url.
        loaded(baseUrl == null ? "about:blank" : baseUrl);
    }

    private void loaded(final String url) {
        // The callbacks are posted to the main looper, not called inline, so they run only when
        // the looper is idled, after the load call has returned. The clients are read at run time,
        // so a client set after loading but before idling still hears the callbacks.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                WebViewClient client = getWebViewClient();
                WebChromeClient chrome = getWebChromeClient();
                if (client != null) {
                    client.onPageStarted(view, url, null);
                }
                if (chrome != null) {
                    chrome.onProgressChanged(view, 100);
                }
                if (client != null) {
                    client.onPageFinished(view, url);
                }
            }
        });
    }
}
