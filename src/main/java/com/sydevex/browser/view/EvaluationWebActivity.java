/*
 * Web screen that shows either the user's own evaluations or the full evaluation list, chosen by
 * the isMyEva flag of a MyEvaParameter injected from the Intent. initViewModel injects the
 * parameter through ARouter and caches the flag in mIsMyEva. initTitle and getTheUrl both branch
 * on that cached flag, and getTheTitle takes its text from the same parameter. Until initViewModel
 * has run, the flag is still false and mParameter is still null.
 */
package com.sydevex.browser.view;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.share.ShareVellaTor;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.browser.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class EvaluationWebActivity extends BFWBaseWebActivity {

    private boolean mIsMyEva;

    public RTCModuleConfig.MyEvaParameter mParameter;

    @Override
    protected BaseViewModel initViewModel() {
        ARouter.getInstance().inject(this);

        // Must follow the inject call, which is what fills mParameter from the Intent; the copied
        // flag then drives both the title button and the URL choice.
        mIsMyEva = mParameter.isMyEva;

        return super.initViewModel();
    }

    @Override
    public boolean showShareBtn() {

        return true;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // Only in my-evaluations mode is the right button shown, given the add icon and wired to
        // open the mall web route with the evaluation URL; otherwise the button keeps whatever
        // state super.initTitle left it in.
        if (mIsMyEva) {
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setBackgroundResource(R.drawable.iv_add);
            btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RTCModuleTool.launchNormal(EvaluationWebActivity.this, "/web_view/vellator_mall", BFWApiParameter30Util.getEvalUrl());
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public String getServiceID() {
        return null;
    }

    @Override
    public String getTheUrl() {
        // Also stores the chosen address in the inherited mUrl; for example, isMyEva true yields
        // getEvaluationMy() and false yields getEvaluationAll().
        if (mIsMyEva) {
            mUrl = BFWApiParameter30Util.getEvaluationMy();
        } else {
            mUrl = BFWApiParameter30Util.getEvaluationAll();
        }

        return mUrl;
    }

    @Override
    public boolean getTheTitleFromHtml() {
        return false;
    }

    @Override
    public String getTheTitle() {
        // Caches the launch parameter's title in the inherited mTitle and returns it, so the title
        // is fixed by the caller, not read from the page.
        mTitle = mParameter.title;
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

    @Override
    public String getBaiduCountPageName() {
        return "健康评测界面";
    }

}
