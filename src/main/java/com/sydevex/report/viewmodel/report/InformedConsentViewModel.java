/*
 * Fetches the detail of a task and submits a signature picture through two request models, turning
 * each response into a success or fail operation command. A request starts by filling the model's
 * request object and calling loadData; the response comes back through doResponseFromMode. Callers
 * outside the UI use the static getStateDetail. It builds its own instance, observes that command
 * and maps the stored result onto an ISpecialDetailReport.CallBack.
 */
package com.sydevex.report.viewmodel.report;

import android.text.TextUtils;

import androidx.databinding.Observable;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.provider.report.ISpecialDetailReport;
import com.sydevex.report.model.report.SpecialManagerDetailModel;
import com.sydevex.report.model.report.SpecialSignatureModel;

public class InformedConsentViewModel extends BaseViewModel {

    private final SpecialManagerDetailModel model = new SpecialManagerDetailModel(this);
    private final SpecialSignatureModel signatureModel = new SpecialSignatureModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel wrapModel = baseModel.getResponseWrapModel();
        // The response is stored before the command is sent, which getStateDetail relies on when
        // it reads mResultModel inside its command listener.
        setResultModel(wrapModel);
        if (wrapModel.getRetCode() != 0) {
            sendOperation("onOperationFail");
        } else if (wrapModel.getRetCode() == 0) {
            sendOperation("onOperationSucc");
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    /**
     * Both fields go into the same reused request object before loading; the response arrives
     * through doResponseFromMode like the detail request.
     */
    public void signature(String taskId, String url){
        SpecialSignatureModel.SpecialSignatureResModel signatureResModel = (SpecialSignatureModel.SpecialSignatureResModel) signatureModel.getRequestWrapModel();
        signatureResModel.data.taskId = taskId;
        signatureResModel.data.signaturePic = url;
        signatureModel.loadData();
    }

    /**
     * Any exception while filling the request or starting the load is printed and swallowed, so
     * the caller gets no error back.
     */
    public void getSpecialDetail(String taskId){
        try {
            SpecialManagerDetailModel.SpecialManagerDetailResModel detailRes = (SpecialManagerDetailModel.SpecialManagerDetailResModel) model.getRequestWrapModel();
            detailRes.data.taskId = taskId;
            model.loadData();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public static void getStateDetail(String taskId, ISpecialDetailReport.CallBack callBack){
        // A null or empty taskId returns at once, without calling either callback method.
        if(TextUtils.isEmpty(taskId)) return;
        InformedConsentViewModel viewModel = new InformedConsentViewModel();
        // The listener is registered before the request starts, so the command sent by
        // doResponseFromMode is not missed.
        viewModel.mOperationCommand.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String command = viewModel.mOperationCommand.get();
                SpecialManagerDetailModel.SpecialManagerDetailRspModel resultModel = (SpecialManagerDetailModel.SpecialManagerDetailRspModel)viewModel.mResultModel.getValue();
                // A null command is treated as failure; a server message, when present, is shown
                // as a toast before onFail.
                if (null == command || command.equals("onOperationFail")) {
                    if(null != resultModel && !TextUtils.isEmpty(resultModel.getMessage())){
                        ToastUtil.showToast(resultModel.getMessage());
                    }
                    callBack.onFail(false, "上传失败");
                }else{
                    // A success command still ends in onFail with the empty-data message when the
                    // response or its data is null.
                    if (null != resultModel && null != resultModel.data){
                        callBack.onSuccess(resultModel.data);
                    }else {
                        callBack.onFail(false,"数据为空");
                    }
                }
            }
        });
        viewModel.getSpecialDetail(taskId);
    }

}
