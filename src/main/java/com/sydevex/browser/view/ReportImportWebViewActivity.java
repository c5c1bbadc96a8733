/*
 * Shows a report-import web page whose address arrives as the injected string mStringValue. The
 * title comes from the HTML, and the bottom button and both personality options are turned off.
 */
package com.sydevex.browser.view;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class ReportImportWebViewActivity extends CommonSimpleWebviewActivity {

    public String mStringValue;

    @Override
    protected BaseViewModel initViewModel() {
        // Sets mStringValue from the intent; getTheUrl later copies it into the inherited mUrl.
        ARouter.getInstance().inject(this);
        return super.initViewModel();
    }

    @Override
    public String getTheUrl() {
        mUrl = mStringValue;
        return mUrl;
    }

    @Override
    public String getBaiduCountPageName() {
        return "报告导入H5界面";
    }

    @Override
    public boolean getTheTitleFromHtml() {
        return true;
    }

    @Override
    public boolean showBottomButton() {
        return false;
    }


    @Override
    public String getCustomButtonTitle() {
        return null;
    }

    @Override
    public String getTheTitle() {
        return null;
    }

    @Override
    public boolean showPersonalityAnalysis() {
        return false;
    }

    @Override
    public boolean showPersonalityConsult() {
        return false;
    }

}
