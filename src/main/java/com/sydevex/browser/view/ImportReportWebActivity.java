/*
 * Shows a report-import web page in the shared web activity and lets the page's own markup control
 * the title bar's add button. After the base class loads its scripts, two javascript: URLs read a
 * hidden input and a body attribute and pass their values back through the "report" JavaScript
 * interface. Those callbacks store the list flag and post messages to a main-thread handler that
 * shows or hides the button. Tapping the button opens a one-item popup whose choice starts the
 * new-report screen for a result, and a successful result reloads the page.
 */
package com.sydevex.browser.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.share.ShareVellaTor;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.view.common.pop.OnPopupClickListener;
import com.sydevex.baseframework.view.common.pop.PlanTypeItem;
import com.sydevex.baseframework.view.common.pop.PopupWindowUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.browser.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;

public class ImportReportWebActivity extends BFWBaseWebActivity implements View.OnClickListener {

    private View title;
    /**
     * Set by getIsShowAllReport from page content and copied into the new-report parameters when
     * the popup item is chosen; false until the page reports a value.
     */
    private boolean isShowAllList;

    /**
     * Returned by getTheUrl as the address the base activity loads.
     */
    public String mStringValue;

    // 0 hides the right title button, 1 shows it
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only this handler changes btnRight visibility for page callbacks, because those
            // callbacks do not run on the UI thread; any other what value is ignored.
            switch (msg.what) {
                case 0:
                    btnRight.setVisibility(View.GONE);
                    break;
                case 1:
                    btnRight.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

    };

    @Override
    protected BaseViewModel initViewModel() {
        // Injects routed fields before the base class builds the view model.
        ARouter.getInstance().inject(this);
        return super.initViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initTitle() {
        super.initTitle();
        title = findViewById(R.id.rl_title);
        btnRight.setOnClickListener(this);
        // Starts hidden so the add button appears only after the page sends "0" through
        // getIsShowAddReport.
        btnRight.setVisibility(View.GONE);
        btnRight.setBackgroundResource(R.drawable.iv_add);
    }

    //设置和配置浏览器
    @Override
    protected void setUpWebView() {
        super.setUpWebView();
        // The name "report" must match the window.report calls in loadScript, or the page values
        // never reach this activity.
        mWebView.addJavascriptInterface(this, "report");
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();
        // The left and back buttons act the same: step back in web history if possible, otherwise
        // close the activity.
        if (id == R.id.btn_title_left) {
            if (mWebView.canGoBack()) {
                // Hidden before going back; the previous page must report its own flag again to
                // show it.
                btnRight.setVisibility(View.GONE);
                mWebView.goBack();
                showCloseBtn();
            } else {
                finish();
            }
        } else if (id == R.id.btn_title_back) {
            if (mWebView.canGoBack()) {
                btnRight.setVisibility(View.GONE);
                mWebView.goBack();
                showCloseBtn();
            } else {
                finish();
            }
        } else if (id == R.id.btn_title_right) {
            // The popup lists one entry, type id 2, anchored under the title bar.
            ArrayList<PlanTypeItem> list = new ArrayList<>();
            PlanTypeItem item = new PlanTypeItem();
            item.setTypeid(2);
            item.setTypename(getString(R.string.free_take_photo));
            list.add(item);

            PopupWindowUtil<PlanTypeItem> popupWindowUtil = new PopupWindowUtil<>(this, new OnPopupClickListener() {
                @Override
                public void onClick(View view, PopupWindow popupWindow) {
                    popupWindow.dismiss();
                    RTCModuleConfig.NewPictureReportParameter mParameter = new RTCModuleConfig.NewPictureReportParameter();
                    mParameter.isShowAllList = isShowAllList;
                    // Started with request code 1; onActivityResult reloads on RESULT_OK without
                    // checking the request code.
                    RTCModuleTool.launchNormal(ImportReportWebActivity.this, "/report/new_report", mParameter, 1, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                        }
                    });

                }
            }, 3);
            popupWindowUtil.showActionWindow(title, list);
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void loadScript() {
        super.loadScript();
        // Posted to the web view so the two script URLs run after the current load work on its
        // thread.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // A page without an element with id isShowAllList makes this script throw, so
                // getIsShowAllReport is not called and the flag keeps its last value.
                mWebView.loadUrl("javascript:window.report.getIsShowAllReport(document.getElementById(\"isShowAllList\").value)");
                mWebView.loadUrl("javascript:window.report.getIsShowAddReport(document.getElementsByTagName('body')[0].getAttribute('app-ishide'))");
            }
        });
    }

    @Override
    public String getServiceID() {
        return null;
    }

    @Override
    public String getTheUrl() {
        return mStringValue;
    }

    @Override
    public boolean getTheTitleFromHtml() {
        return true;
    }

    @Override
    public String getTheTitle() {
        return mTitle;
    }

    @Override
    public String getTheImgUrl() {
        return null;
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
    public boolean showPersonalityConsult() {
        return false;
    }

    @Override
    public boolean showPersonalityAnalysis() {
        return false;
    }

    @Override
    public boolean showShareBtn() {
        return false;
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
    public void rightBtnControl() {
    }

    @JavascriptInterface
    public void getIsShowAddReport(String str) {
        CLog.e("getIsShowAddReport: " + str);
        // Only the exact string "0" shows the button; for example "1" or a missing attribute
        // (null) sends message 0 and hides it.
        if (str == null) {
            mHandler.sendEmptyMessage(0);
        } else {
            if (str.equals("0")) {
                mHandler.sendEmptyMessage(1);
            } else {
                mHandler.sendEmptyMessage(0);
            }
        }
    }

    @JavascriptInterface
    public void getIsShowAllReport(String str) {
        CLog.e("getIsShowAllReport: " + str);
        // Null or "0" gives true; any other value, such as "1", gives false.
        isShowAllList = (str == null || "0".equals(str));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the launched screen reports success; a cancelled result leaves the
        // page as it was.
        if (resultCode == RESULT_OK) {
            loadUrl();
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "报告导入H5界面";
    }

}
