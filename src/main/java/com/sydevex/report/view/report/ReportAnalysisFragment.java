/*
 * Shows an HTML string in a WebView, taken from the "sources" argument when the view is created or
 * passed in later through setData.
 */
package com.sydevex.report.view.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.report.R;

public class ReportAnalysisFragment extends BaseFragment {
    private WebView mWebView = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_report_analysis, null);

        mWebView = (WebView) v.findViewById(R.id.webview);

        if (getArguments() != null && getArguments().getString("sources") != null) {
            setData(getArguments().getString("sources"));
        }

        return v;
    }

    /**
     * Does nothing until onCreateView has found the WebView, so earlier calls are dropped; the
     * string is loaded directly as UTF-8 HTML, not from a URL.
     */
    public void setData(String sources) {
        if (mWebView != null) {
            mWebView.getSettings().setDefaultTextEncodingName("GB2312");
            mWebView.loadDataWithBaseURL(null, sources, "text/html; charset=UTF-8", "UTF-8", null);
        }
    }
}
