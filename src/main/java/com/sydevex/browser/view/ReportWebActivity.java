/*
 * Shows an interpreted report in the inherited web view and routes its buttons to analysis,
 * consultation and interpretation history. initViewModel injects mParameter and copies its share
 * flag, type, child type, report id and bottom-button setting into fields before the base setup
 * runs. initTitle and onClick then read those copies. getRptUrl builds the history page address
 * that the title's right button opens when the page is not in share mode.
 */
package com.sydevex.browser.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.browser.R;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class ReportWebActivity extends CommonSimpleWebviewActivity {

    public RTCModuleConfig.ReportWebParameter mParameter;

    private boolean isShare;
    private int mChildType = 0;
    private int mType = 0;
    private String mReportid = null;

    @Override
    protected BaseViewModel initViewModel() {
        ARouter.getInstance().inject(this);
        // These are assigned before super.initViewModel is called, so they are already set for
        // anything that base call does; enableBottomBtnByH5 is an inherited field.
        isShare = mParameter.isShare;
        mType = mParameter.type;
        mChildType = mParameter.childType;
        mReportid = mParameter.reportId;
        enableBottomBtnByH5 = mParameter.showBottomByH5;
        return super.initViewModel();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        super.getExtras();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // Outside share mode, the right title button becomes the interpretation-history entry that
        // onClick handles.
        if( !isShare ){
            btnRight.setText("解读记录");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_analysis) {
            RTCModuleConfig.AnalysisParameter parameter = new RTCModuleConfig.AnalysisParameter();
            parameter.reportId = mReportid;
            parameter.type = mType;
            parameter.childType = mChildType;
            // The analysis page receives the report id, type and child type copied in
            // initViewModel.
            RTCModuleTool.launchNormal(this, "/report/picture_analysis", parameter);
        }else if( id == R.id.btn_consult || id == R.id.btn_consult_top){

            // A known service id opens a chat with that service; otherwise the generic fast chat
            // page opens.
            if (!TextUtils.isEmpty(mParameter.serviceId)) {
                ImChatLaunchUtils.getChatUrl(this, mParameter.serviceId, "", "", null);
            } else {
                ImChatLaunchUtils.toFastChatPage();
            }

        }else if( id == R.id.btn_title_right){
            // In share mode the right button keeps the base class's behaviour. Otherwise it opens
            // the history list for this report with type 1.
            if( isShare ){
                super.onClick(v);
            }else{
                // 解读记录
                RTCModuleTool.launchNormal(this, "/web_view/vellator_mall", getRptUrl(BFWApiParameter30Util.getInterpretHistoryList(), mReportid, 1));
            }
        }
        else{
            super.onClick(v);
        }
    }

    @Override
    public void rightBtnControl() {

    }

    @Override
    public boolean getTheTitleFromHtml() {
        return true;
    }

    @Override
    public boolean showBottomButton() {
        // The bottom button is hidden for exactly these two app names.
        return !ArchitectureApplication.getAppName().equals("卫士康")
                && !ArchitectureApplication.getAppName().equals("丰警e站");
    }

    @Override
    public String getCustomButtonTitle() {
        return getString(R.string.ask_now);
    }

    @Override
    public String getTheTitle() {
        return null;
    }

    @Override
    public boolean showPersonalityAnalysis() {
        // Also stores the flag in the inherited mIsShowPersonalAnalysis.
        mIsShowPersonalAnalysis = mParameter.isShowPersonalCustom;
        return mIsShowPersonalAnalysis;
    }

    @Override
    public String getTheUrl() {
        mUrl = mParameter.url;
        return mUrl;
    }

    @Override
    public boolean showPersonalityConsult() {
        return true;
    }

    public String getRptUrl(String webSiteUrl, String rptId, int type) {

        String url;
        // Adds the report id and type as query parameters. An address with no query gets them
        // after ?, and one that already has a query gets them after &. Example: a/list with rptId
        // 9 and type 1 gives a/list?rptId=9&type=1, while a/list?p=2 gives
        // a/list?p=2&rptId=9&type=1.
        if (!StringUtil.isEmpty(webSiteUrl) && !webSiteUrl.contains("?")) {
            url = webSiteUrl + "?rptId=" + rptId + "&type=" + type;
        } else {
            url = webSiteUrl + "&rptId=" + rptId + "&type=" + type;
        }

        return url;
    }

    @Override
    public String getBaiduCountPageName() {
        return "报告解读H5界面";
    }
}
