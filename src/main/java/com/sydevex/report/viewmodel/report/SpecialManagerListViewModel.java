/*
 * Loads the special manager list for one instanceUserId through SpecialManagerListModel, and opens
 * the page for a single entry. The instance getSpecialList fills the model's request and starts
 * loading. doResponseFromMode receives the response, stores it with setResultModel, then posts
 * onOperationSucc or onOperationFail on mOperationCommand. The static overload builds a throwaway
 * view model, listens on that command and turns the outcome into CallBack calls. It attaches the
 * listener before starting the request, so the result is not missed.
 */
package com.sydevex.report.viewmodel.report;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.Observable;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.report.SpecialManagerDetail;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.report.model.report.SpecialManagerListModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.List;

/**
 * 专病管理-列表 ViewModel
 */
public class SpecialManagerListViewModel extends BaseViewModel {

    /**
     * The one model whose request wrapper is reused, so each getSpecialList call overwrites
     * instanceUserId before loading.
     */
    private final SpecialManagerListModel model = new SpecialManagerListModel(this);


    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {

        BaseResponseWrapModel model = baseModel.getResponseWrapModel();

        setResultModel(model);
        // Any non-zero retCode counts as failure. The result is stored first, so listeners that
        // read mResultModel on either outcome see this response.
        if (model.getRetCode() != 0) {
            sendOperation("onOperationFail");
        } else if (model.getRetCode() == 0) {
            sendOperation("onOperationSucc");
        }
        return true;
    }

    public void getSpecialList(String instanceUserId) {
        SpecialManagerListModel.SpecialManagerListResModel requestWrapModel = (SpecialManagerListModel.SpecialManagerListResModel) model.getRequestWrapModel();
        requestWrapModel.data.instanceUserId = instanceUserId;
        model.loadData();
    }

    public static void getSpecialList(final String instanceUserId, final CallBack callBack) {
        // A null or empty id returns without calling callBack at all, so the caller gets neither
        // success nor failure.
        if (TextUtils.isEmpty(instanceUserId)) return;

        SpecialManagerListViewModel viewModel = new SpecialManagerListViewModel();
        viewModel.mOperationCommand.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String operation = viewModel.mOperationCommand.get();
                // Any non-null operation other than onOperationFail is treated as success. A null
                // value falls to the failure branch.
                if (operation != null && !operation.equals("onOperationFail")) {
                    SpecialManagerListModel.SpecialManagerListRspModel rspModel = (SpecialManagerListModel.SpecialManagerListRspModel) viewModel.mResultModel.getValue();
                    // A successful response with a null or empty list is still reported as a
                    // failure, with isLogoOut false.
                    if (rspModel != null && rspModel.data != null && !rspModel.data.isEmpty()) {
                        callBack.onSuccess(rspModel.data);
                    } else {
                        callBack.onFail(false, "数据为空");
                    }
                } else {
                    callBack.onFail(false, "请求失败");
                }
            }
        });
        viewModel.getSpecialList(instanceUserId);
    }

    //签名则到知情同意书签名页  否则根据detailUrl走h5
    public static void toDetail(Context context, SpecialManagerDetail item) {
        // signState 2 opens the informed-consent page with the whole item. Every other state needs
        // a detailUrl, and without one the method does nothing.
        if (item.signState == 2) {
            RTCModuleTool.launchNormal(context, "/report/report_informed_consent", item);
        } else {
            if (TextUtils.isEmpty(item.detailUrl)) return;

            RTCModuleConfig.ReportWebParameter report = new RTCModuleConfig.ReportWebParameter();
            report.url = item.detailUrl;
            report.serviceId = item.serviceId;
            report.isShowPersonalCustom = false; // 专病管理 的h5 隐藏个性化处理入口
            report.showBottomByH5 = false; // 专病管理 的h5 底部不由H5显示
            RTCModuleTool.launchNormal(context, "/web_view/report_web", report);
        }

    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    public interface CallBack {

        void onSuccess(List<SpecialManagerDetail> bean);

        void onFail(boolean isLogoOut, String msg);
    }

}
