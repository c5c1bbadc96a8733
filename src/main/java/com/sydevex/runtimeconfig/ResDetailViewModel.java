/*
 * Opens a resource entry and fetches its detail from the server only when the entry cannot be
 * opened directly. toResVODetail sends link, notice and shop entries that have a value straight to
 * the web route, and sends a fixed key range straight to ResVOLaunchUtils.toAnyWhere. Any other
 * entry gets a fresh view model, a listener on its mOperationCommand, and then a detail request.
 * doResponseFromMode clears the loading flag, stores the response and sends the success or failure
 * operation that the listener reacts to.
 */
package com.sydevex.runtimeconfig;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.Observable;

import com.sydevex.baseframework.model.ResDetailModel;
import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.model.ERes;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class ResDetailViewModel extends BaseViewModel {

    /**
     * One model per view model, reused for every request that view model makes.
     */
    private final ResDetailModel resDetailModel;
    /**
     * Set when a request starts and cleared only when a ResDetailModel response arrives; while it
     * is set, further requests are dropped.
     */
    private boolean isLoading;

    public ResDetailViewModel() {
        resDetailModel = new ResDetailModel(this);
    }

    private void getResVODetail(ResVO resVO) {

        if (isLoading) {
            return;
        }

        isLoading = true;

        ResDetailModel.ResDetailResModel resWrapModel = (ResDetailModel.ResDetailResModel) this.resDetailModel.getRequestWrapModel();
        // The numeric key is sent as its decimal string.
        resWrapModel.data.resKey = resVO.resKey + "";
        resWrapModel.data.resValue = resVO.resValue;

        this.resDetailModel.loadData();
    }


    @Override
    public boolean doResponseFromMode(BaseModel mode) {
        BaseResponseWrapModel rspWrapModel = mode.getResponseWrapModel();
        // Responses from any other model are accepted without changing state or sending an
        // operation.
        if (mode instanceof ResDetailModel) {
            isLoading = false;
            setResultModel((ResDetailModel.ResDetailRspModel) rspWrapModel);
            // Any non-zero code is a failure, and zero is the only success code.
            if (rspWrapModel.getRetCode() != 0) {
                sendOperation("onOperationFail");
                return true;
            }
            if (rspWrapModel.getRetCode() == 0) {
                sendOperation("onOperationSucc");
            }
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {
    }

    public interface ResVoCallBack {
        void success(ResVO resVO);

        void fail(String message);
    }

    /**
     * resVO and its resKey must be non-null, because resKey is unboxed in the first check.
     */
    public static void toResVODetail(Context context, String serverType, ResVO resVO, ResVoCallBack callBack) {
        // A link, notice or shop entry with an empty resValue is not opened here and goes on to
        // the later checks.
        if (resVO.resKey.intValue() == ERes.LINK.key || resVO.resKey.intValue() == ERes.NOTICE.key || resVO.resKey.intValue() == ERes.SHOP.key) {
            if (!TextUtils.isEmpty(resVO.resValue)) {
                RTCModuleTool.launchNormal(context, "/web_view/h5_im", resVO.resValue);
                return;
            }
        }
        // The range includes MEDICAL_ASSISTANT.key and excludes SIGN_DETAIL.key, so a SIGN_DETAIL
        // entry is fetched from the server.
        if (resVO.resKey.intValue() >= ERes.MEDICAL_ASSISTANT.key && resVO.resKey.intValue() < ERes.SIGN_DETAIL.key) {
            ResVOLaunchUtils.toAnyWhere(context, serverType, resVO);
            return;
        }
        ResDetailViewModel viewModel = new ResDetailViewModel();
        viewModel.mOperationCommand.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String operation = viewModel.mOperationCommand.get();
                BaseResponseWrapModel wrapModel = viewModel.mResultModel.getValue();
                if (operation == null) {
                    return;
                }
                if (wrapModel == null) {
                    return;
                }
                // Without a callback, a failure produces no visible result.
                if (operation.equals("onOperationFail")) {
                    if (callBack != null) {
                        callBack.fail(wrapModel.getMessage());
                    }
                    return;
                }
                if (wrapModel instanceof ResDetailModel.ResDetailRspModel) {
                    ResDetailModel.ResDetailRspModel detailRspModel = (ResDetailModel.ResDetailRspModel) wrapModel;
                    // A callback receives only non-null data; in every other case the fetched data
                    // goes to toAnyWhere.
                    if (callBack != null && detailRspModel.data != null) {
                        callBack.success(detailRspModel.data);
                        return;
                    }
                    ResVOLaunchUtils.toAnyWhere(context, serverType, detailRspModel.data);
                }
            }
        });
        // The request is made after the listener is attached, so the response is observed.
        viewModel.getResVODetail(resVO);
    }
}
