/*
 * Turns a service id or a consult id into a chat URL fetched through GetChatUrlViewModel and, by
 * default, opens it in the H5 IM web route. The two page helpers reject empty ids and call
 * getChatUrl with the application context and no observer. getChatUrl attaches a listener to the
 * view model's mOperationCommand before it starts the request, then reads the result from
 * mResultModel. Passing an observer replaces the default toast and page launch with onFailed and
 * onSuccess calls.
 */
package com.sydevex.runtimeconfig;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.Observable;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.im.GetChatUrlModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.viewmodel.im.ChatUrlObserver;
import com.sydevex.baseframework.viewmodel.im.GetChatUrlViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class ImChatLaunchUtils {

    public static void toFastChatPage() {
        // The service id comes from the cached user data; toChatPage rejects it if it is empty.
        String serviceId = ArchitectureApplication.mUserCache.getServiceId();
        toChatPage(serviceId);
    }

    /**
     * 跳转聊天页面
     *
     * @param serviceId 服务id
     */
    public static void toChatPage(String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            CLog.e("serviceId is empty");
            return;
        }
        // Only the service id is filled in; the consult id and sender name go out as empty
        // strings.
        getChatUrl(ArchitectureApplication.mContext, serviceId, "", "", null);
    }

    /**
     * 跳转会话页面
     *
     * @param consultId 推送调转会话id
     */
    public static void toPushImPage(String consultId) {
        if (TextUtils.isEmpty(consultId)) {
            CLog.e("consultId is empty");
            return;
        }
        // Here only the consult id is sent, and the service id and sender name are left empty.
        getChatUrl(ArchitectureApplication.mContext, "", consultId, "", null);
    }


    public static void getChatUrl(Context mContext, String serviceId, String consultId, String senderName, ChatUrlObserver observer) {
        GetChatUrlViewModel viewModel = new GetChatUrlViewModel();
        viewModel.mOperationCommand.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String operation = viewModel.mOperationCommand.get();
                BaseResponseWrapModel wrapModel = viewModel.mResultModel.getValue();
                // An empty operation or a missing response is ignored, so neither the observer nor
                // a toast is triggered.
                if (TextUtils.isEmpty(operation) || wrapModel == null) {
                    return;
                }
                if (operation.equals("onOperationFail")) {
                    if (observer != null) {
                        observer.onFailed(wrapModel.getRetCode(), wrapModel.getMessage());
                    } else {
                        ToastUtil.showToast(wrapModel.getMessage());
                    }
                    return;
                }
                if (wrapModel instanceof GetChatUrlModel.GetChatUrlRspModel) {
                    GetChatUrlModel.GetChatUrlRspModel getRspModel = (GetChatUrlModel.GetChatUrlRspModel) wrapModel;
                    // A response without a chatUrl is only logged, and the observer's onSuccess is
                    // not called.
                    if (getRspModel.data == null || TextUtils.isEmpty(getRspModel.data.chatUrl)) {
                        CLog.e("empty chatUrl");
                        return;
                    }
                    if (observer != null) {
                        observer.onSuccess(getRspModel);
                    } else {
                        RTCModuleTool.launchNormal(mContext, "/web_view/h5_im", getRspModel.data.chatUrl);
                    }
                }
            }
        });
        // The request starts after the listener is in place so that its result is caught.
        viewModel.getChatUrl(serviceId, consultId, senderName);
    }


}
