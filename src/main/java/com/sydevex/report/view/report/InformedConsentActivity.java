/*
 * Shows a consent document for a SpecialManagerDetail passed in the intent and lets the user sign
 * it or open a chat about it. initViews binds the layout, fills mParameter through ARouter,
 * registers a JS interface when the web view provider is found, then draws the page. Signing opens
 * a signature dialog, uploads the image, then asks the view model to sign. Results return through
 * onOperationSucc and onOperationFail: a detail response redraws the page, and a signature success
 * closes the screen. Both submit buttons open a chat using the record's serviceId.
 */
package com.sydevex.report.view.report;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.webview.WebHelper;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.report.SpecialManagerDetail;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.viewmodel.ImgUpViewModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.provider.browser.IWebSetting;
import com.sydevex.report.R;
import com.sydevex.report.databinding.ActivityInformedConsentBinding;
import com.sydevex.report.model.report.SpecialManagerDetailModel;
import com.sydevex.report.model.report.SpecialSignatureModel;
import com.sydevex.report.viewmodel.report.InformedConsentViewModel;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class InformedConsentActivity extends BaseActivity implements ITitleLayoutNew {


    private ActivityInformedConsentBinding mBinding;
    /**
     * Created in initViewModel and kept here so the signature upload callback can call signature
     * on it.
     */
    private InformedConsentViewModel viewModel;

    public SpecialManagerDetail mParameter;

    @Override
    public String getBaiduCountPageName() {
        return getString(R.string.informed_consent);
    }

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new InformedConsentViewModel();
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_informed_consent);
        mBinding.setTitleViewModel(this);
        //注入路由参数
        ARouter.getInstance().inject(this);
        //添加JS接口
        IWebSetting setting = (IWebSetting) RTCModuleTool.service("/web_view/provider_web_view");
        if (setting != null) {
            setting.addJsVellator(this, mBinding.webView);
        }


        // Runs after the inject call so mParameter has already been parsed from the intent. If it
        // is still null, the web view stays empty.
        initData();
    }

    private void initData() {
        if (mParameter != null) {
            refreshPage(mParameter);
        }
    }

    private void refreshPage(SpecialManagerDetail manager) {
        WebHelper.loadUrl(mBinding.webView, manager.signDetailUrl);
        // A signState of 2 counts as signed, which shows llBottom and hides llBottom2. Any other
        // value, for example 0 or 1, does the reverse.
        boolean signed = (manager.signState == 2);
        mBinding.llBottom.setVisibility(signed ? View.VISIBLE : View.GONE);
        mBinding.llBottom2.setVisibility(signed ? View.GONE : View.VISIBLE);
        // This replaces the centerText title with the record's own report name.
        mBinding.includeTitle.textTitleCenter.setText(manager.signReportName);
    }


    @Override
    public void onLeftClick(View v) {
        finish();
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public String centerText() {
        return getString(R.string.informed_consent);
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
    public void onOperationSucc(BaseResponseWrapModel model) {
        if (model instanceof SpecialSignatureModel.SpecialSignatureRspModel) {
            error(model.getMessage());
            finish();
        } else if (model instanceof SpecialManagerDetailModel.SpecialManagerDetailRspModel) {
            SpecialManagerDetailModel.SpecialManagerDetailRspModel temp = (SpecialManagerDetailModel.SpecialManagerDetailRspModel) model;
            // A response without data leaves the current page and mParameter unchanged.
            if (temp.data == null) {
                return;
            }
            // The new detail is stored before redrawing, so later sign and chat actions use its
            // signTaskId and serviceId.
            refreshPage(mParameter = temp.data);
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        if (model instanceof SpecialSignatureModel.SpecialSignatureRspModel) {
            error(model.getMessage());
        } else if (model instanceof SpecialManagerDetailModel.SpecialManagerDetailRspModel) {
            error(model.getMessage());
        }
    }

    /**
     * Closes any wait dialog first. A null or empty message then shows no toast, so the dialog is
     * closed either way.
     */
    private void error(String message) {
        DialogueUtil.dismissWaitDialog();
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showToast(message);
        }
    }


    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_sign) {
            DialogueUtil.showSignatureDialog(this, new DialogueUtil.DialogInputInterface() {
                @Override
                public void onDialogListener(AlertDialog dialog, String input) {
                    dialog.dismiss();
                    // 上传签名图片
                    ImgUpViewModel.uploadImg(input, new ImgUpViewModel.UploadCallBack() {
                        @Override
                        public void uploadFinish(boolean success, String imgId) {
                            // On failure the second argument is treated as the error text to show,
                            // not as an image id.
                            if (!success) {
                                error(imgId);
                                DialogueUtil.dismissWaitDialog();
                                return;
                            }
                            // The sign request returns through onOperationSucc or onOperationFail,
                            // and both paths call error() to close the wait dialog.
                            viewModel.signature(mParameter.signTaskId, imgId);
                        }
                    });
                    // The wait dialog is shown after the upload starts. The failure branch or the
                    // later result handlers close it.
                    DialogueUtil.showDownWaitDialog(InformedConsentActivity.this, "签名上传中");
                }

                @Override
                public void onDialogCancelListener(AlertDialog dialog) {
                    dialog.dismiss();
                }
            });
        } else if(R.id.btn_submit_2 == id || R.id.btn_submit == id){
            // Both submit buttons, one in each bottom bar, open the chat for the current record's
            // serviceId.
            ImChatLaunchUtils.toChatPage(mParameter.serviceId);
        }
    }
}
