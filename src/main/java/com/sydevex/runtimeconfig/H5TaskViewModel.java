/*
 * Resolves an H5 task link from the server and then either reports the task as already done or
 * opens the link in the web view route. The static entry point checks its ids and creates a fresh
 * view model for each request. It registers a listener on that model's mOperationCommand, and only
 * then starts the request through the private getH5TaskUrl. doResponseFromMode stores the response
 * wrapper before it sends the success or failure operation, so the listener can read mResultModel
 * when the operation changes. The caller learns the outcome through CallBack.onResult.
 */
package com.sydevex.runtimeconfig;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.Observable;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.health.H5TaskUrlModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class H5TaskViewModel extends BaseViewModel {

    /**
     * Copies the three ids into the model's request body and starts the load; empty strings are
     * sent as they are.
     */
    private void getH5TaskUrl(String instanceId, String taskId, String clockTime) {
        H5TaskUrlModel taskUrlModel = new H5TaskUrlModel(this);
        H5TaskUrlModel.H5TaskUrlResModel resWrapModel = (H5TaskUrlModel.H5TaskUrlResModel) taskUrlModel.getRequestWrapModel();
        resWrapModel.data.instanceId = instanceId;
        resWrapModel.data.taskId = taskId;
        resWrapModel.data.clockTime = clockTime;

        taskUrlModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel mode) {
        // The result has to be stored before sendOperation, because the listener reads
        // mResultModel as soon as the operation changes.
        BaseResponseWrapModel rspWrapModel = mode.getResponseWrapModel();
        setResultModel(rspWrapModel);
        int ret = rspWrapModel.getRetCode();
        // 17 is treated as success as well
        if (0 != ret && 17 != ret) {
            sendOperation("onOperationFail");
        } else {
            sendOperation("onOperationSucc");
        }
        // Returns true for every response code, whether it counted as success or failure.
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {
    }

    /**
     * Passes an empty taskId and clockTime with a callback that ignores the result, so this
     * overload only sends a request when instanceId is non-empty.
     */
    public static void getH5TaskUrl(Context activity, String instanceId) {
        CLog.e("instanceId：" + instanceId);
        getH5TaskUrl(activity, instanceId, "", "", new CallBack() {
            @Override
            public void onResult(boolean toLaunch) {
            }
        });
    }

    public static void getH5TaskUrl(final Context context, final String instanceId, final String taskId, final String clockTime, final CallBack callBack) {
        CLog.e("instanceId：" + instanceId + ",taskId：" + taskId + ",clockTime：" + clockTime);
        // Needs either an instanceId or both taskId and clockTime; for example, instanceId "" with
        // taskId "t1" and clockTime "" reports false at once and sends no request.
        if (TextUtils.isEmpty(instanceId)) {
            if (TextUtils.isEmpty(taskId) || TextUtils.isEmpty(clockTime)) {
                callBack.onResult(false);
                return;
            }
        }
        H5TaskViewModel viewModel = new H5TaskViewModel();
        // The listener must be attached before the request starts, or a response delivered through
        // mOperationCommand would not be observed.
        viewModel.mOperationCommand.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String operation = viewModel.mOperationCommand.get();
                BaseResponseWrapModel responseWrapModel = viewModel.mResultModel.getValue();
                if (null == operation) {
                    callBack.onResult(false);
                    return;
                }
                if (null == responseWrapModel) {
                    callBack.onResult(false);
                    return;
                }
                if (operation.equals("onOperationFail")) {
                    callBack.onResult(false);
                    return;
                }
                if (responseWrapModel instanceof H5TaskUrlModel.H5TaskUrlRspModel) {
                    H5TaskUrlModel.H5TaskUrlRspModel h5TaskUrlRspModel = (H5TaskUrlModel.H5TaskUrlRspModel) responseWrapModel;
                    // A null data block or an empty linkUrl ends handling here without calling the
                    // callback.
                    if (h5TaskUrlRspModel.data == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(h5TaskUrlRspModel.data.linkUrl)) {
                        return;
                    }
                    // An execState of 1 or 3 shows a toast and reports true without opening
                    // anything; any other state opens linkUrl and also reports true.
                    if (h5TaskUrlRspModel.data.execState == 1 || h5TaskUrlRspModel.data.execState == 3) {
                        ToastUtil.showToast("任务已完成");
                        callBack.onResult(true);
                    } else {
                        CLog.e(h5TaskUrlRspModel.data.linkUrl);
                        RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", h5TaskUrlRspModel.data.linkUrl);
                        callBack.onResult(true);
                    }

                }
            }
        });
        viewModel.getH5TaskUrl(instanceId, taskId, clockTime);
    }

    public interface CallBack {
        void onResult(boolean toLaunch);
    }
}
