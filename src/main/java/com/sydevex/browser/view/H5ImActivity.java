/*
 * Mall-style web screen whose address is simply the mStringValue extra.
 */
package com.sydevex.browser.view;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

public class H5ImActivity extends VellatorMallWebviewActivity {

    public String mStringValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the URL field is already set during the base class's
        // set-up.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getTheUrl() {
        return mStringValue;
    }

    @Override
    public String getBaiduCountPageName() {
        return "H5版IM地址";
    }
}
