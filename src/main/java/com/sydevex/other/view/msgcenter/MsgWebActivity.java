/*
 * Shows message detail content in a WebView, using the routed string extra mStringValue as the
 * content. Route injection happens in initViewModel, and initViews then chooses how to load the
 * content. A value starting with "http" is loaded as a URL, any other non-null value is rendered
 * as rich HTML, and null leaves the WebView empty.
 */
package com.sydevex.other.view.msgcenter;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.webview.WebHelper;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.other.R;
import com.sydevex.other.databinding.ActivityMsgWebBinding;

public class MsgWebActivity extends BaseActivity implements ITitleLayoutNew {

    private ActivityMsgWebBinding mBinding;
    /**
     * Public so the route injector can assign it; it holds either a URL or HTML content.
     */
    public String mStringValue;


    @Override
    protected BaseViewModel initViewModel() {
        ARouter.getInstance().inject(this);
        return super.initViewModel();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_msg_web);
        mBinding.tvTitleCenter.setText("详情内容");
        // The layout's own back button closes the page directly.
        mBinding.btnTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The prefix test also matches "https" URLs.
        if (mStringValue != null && mStringValue.startsWith("http")) {
            WebHelper.loadUrl(mBinding.webView, mStringValue);
        } else if (mStringValue != null) {
            WebHelper.loadRichWeb(mBinding.webView,mStringValue);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onLeftClick(View v) {

    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public String centerText() {
        return "消息详情";
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public String getBaiduCountPageName() {
        return "详情内容";
    }
}
