/*
 * Web page screen whose back actions close the activity instead of stepping back through web
 * history. Its SimpleWebParameter is injected through ARouter at the start of initViewModel. The
 * URL is taken from that parameter, and a non-empty title from it replaces the page's own title.
 * Sharing, the bottom bar and the extra buttons are turned off.
 */
package com.sydevex.browser.view;

import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.share.ShareVellaTor;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class BackFinishWebViewActivity extends BFWBaseWebActivity {
    public RTCModuleConfig.SimpleWebParameter mParameter;

    @Override
    protected BaseViewModel initViewModel() {
        // Fills mParameter first, ahead of the base view-model setup.
        ARouter.getInstance().inject(this);
        return super.initViewModel();
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
    }

    @Override
    public String getTheUrl() {
        // Copies the url into the inherited mUrl field as well as returning it.
        mUrl = mParameter.url;
        return mUrl;
    }

    @Override
    public String getBaiduCountPageName() {
        return "普通H5页面";
    }

    @Override
    public String getServiceID() {
        return null;
    }

    @Override
    public String getTheTitle() {
        // A missing parameter or title gives "" rather than null.
        if (mParameter != null && mParameter.title != null) {
            return mParameter.title;
        }else{
            return "";
        }
    }

    @Override
    public boolean getTheTitleFromHtml() {
        // True when there is no title to use: mParameter is null, its title is null, or the title
        // is empty by StringUtil.isEmpty; for example, title "" gives true and title "Help" gives
        // false.
        return mParameter != null && mParameter.title != null ? StringUtil.isEmpty(mParameter.title) : true;
    }

    @Override
    public String getCustomButtonTitle() {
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

    @Override
    public String getTheImgUrl() {
        return null;
    }


    @Override
    public String getShareTitle() {
        return null;
    }

    @Override
    public ShareVellaTor.ShareType getShareType() {
        return null;
    }

    @Override
    public boolean showShareBtn() {
        return false;
    }

    @Override
    public void rightBtnControl() {

    }

    @Override
    public boolean showBottomButton() {
        return false;
    }

    @Override
    public void onClick(View view) {
        // Any click routed here closes the screen, so no view gets its own handling.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the activity at once instead of going back in web history; other
        // keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
