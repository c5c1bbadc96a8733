/*
 * Hosts the department selection web page, loading the URL passed in mStringValue under a fixed
 * title. The page closes when a RegisterFinishEvent is posted on the default EventBus.
 * Registration happens in onCreate. Unregistration happens in whichever of the event handler or
 * onDestroy runs first, and the isRegistered guards turn the later one into a no-op.
 */
package com.sydevex.browser.view;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.sydevex.baseframework.common.share.ShareVellaTor;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.eventbusevent.RegisterFinishEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 加入企业选择部门的页面
 */
public class DepartmentSelectWebViewActivity extends BFWBaseWebActivity {

    /**
     * Page URL returned by getTheUrl, read from the "mStringValue" intent extra by ARouter
     * injection.
     */
    @Autowired
    public String mStringValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so this check prevents a second
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only logs. The new intent is passed to super and not read here.
        CLog.e("onNewIntent");
    }

    /**
     * Closes this page once registration finishes elsewhere. This activity unregisters here,
     * or in onDestroy if no event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerFinishResult(RegisterFinishEvent e) {
        // Unregistering before finish keeps later events from reaching an activity that is
        // closing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        CLog.e("registerFinishResult--status:" + e);
        this.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the inherited count field each time the page comes back to the foreground.
        count = 0;
    }

    @Override
    public void rightBtnControl() {

    }

    @Override
    public String getTheTitle() {
        return "选择部门";
    }

    @Override
    public boolean getTheTitleFromHtml() {
        return false;
    }

    @Override
    public String getTheImgUrl() {
        return null;
    }

    @Override
    public boolean showShareBtn() {
        return false;
    }

    @Override
    public String getTheUrl() {
        return mStringValue;
    }

    @Override
    public ShareVellaTor.ShareType getShareType() {
        return null;
    }

    @Override
    public String getShareTitle() {
        return null;
    }

    @Override
    public boolean showBottomButton() {
        return false;
    }

    @Override
    public boolean showPersonalityConsult() {
        return false;
    }

    @Override
    public boolean showPersonalityAnalysis() {
        return false;
    }

    @Override
    public String getCustomButtonTitle() {
        return null;
    }

    @Override
    public String getServiceID() {
        return null;
    }

    @Override
    public String getBaiduCountPageName() {
        return "加入企业选择部门H5页面";
    }
}
