/*
 * Fetches a chat page URL through GetChunYuUrlViewModel and opens it on the h5_im web route. A
 * listener is attached to mOperationCommand before getChunYuUrl starts the request. On each change
 * the listener reads the operation string and mResultModel together.
 */
package com.sydevex.runtimeconfig;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.Observable;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.GetChunYuUrlModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.viewmodel.GetChunYuUrlViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class ChunYuDoctorLaunchUtils {

    /**
     * Uses the application context held in ArchitectureApplication.mContext, so callers need no
     * Context of their own.
     */
    public static void toChunYuPage() {
        //打开春雨
        getChunYuUrl(ArchitectureApplication.mContext);
    }

    public static void getChunYuUrl(final Context mContext) {
        GetChunYuUrlViewModel viewModel = new GetChunYuUrlViewModel();
        viewModel.mOperationCommand.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String operation = viewModel.mOperationCommand.get();
                BaseResponseWrapModel baseResponseWrapModel = viewModel.mResultModel.getValue();
                // An empty operation or a missing result is ignored without any message to the
                // user.
                if (!TextUtils.isEmpty(operation) && baseResponseWrapModel != null) {

                    if (operation.equals("onOperationFail")) {
                        // On failure, the message carried in the response is shown as a toast.
                        ToastUtil.showToast(baseResponseWrapModel.getMessage());
                    } else {
                        // A success result of any other type is dropped. A missing or empty URL is
                        // only logged and opens nothing.
                        if (baseResponseWrapModel instanceof GetChunYuUrlModel.GetChunYuUrlRspModel) {
                            GetChunYuUrlModel.GetChunYuUrlRspModel rspModel = (GetChunYuUrlModel.GetChunYuUrlRspModel) baseResponseWrapModel;
                            if (rspModel.data == null || TextUtils.isEmpty(rspModel.data.data)) {
                                CLog.e("empty chatUrl");
                                return;
                            }
                            RTCModuleTool.launchNormal(mContext, "/web_view/h5_im", rspModel.data.data);
                        }
                    }

                }
            }
        });

        viewModel.getChunYuUrl();
    }

}
