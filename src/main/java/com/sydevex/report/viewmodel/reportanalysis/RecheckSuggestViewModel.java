/*
 * Drives two requests that share one response handler, both keyed by rptid, type and child_type:
 * RecheckSuggestModel loads recheck suggestions and AcceptRecheckModel sends an acceptance.
 * doResponseFromMode treats both the same way. A caller that issues both therefore cannot tell
 * from the operation string alone which one finished.
 */
package com.sydevex.report.viewmodel.reportanalysis;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.report.model.report.AcceptRecheckModel;
import com.sydevex.report.model.report.RecheckSuggestModel;

public class RecheckSuggestViewModel extends BaseViewModel {

    RecheckSuggestModel model = new RecheckSuggestModel(this);

    AcceptRecheckModel acceptRecheckModel = new AcceptRecheckModel(this);

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel wrapModel = baseModel.getResponseWrapModel();
        int retCode = wrapModel.getRetCode();

        setResultModel(wrapModel);
        // Codes 0 and 17 are both sent as onOperationSucc. Any other code sends onOperationFail.
        if (retCode != 0 && 17!=retCode) {
            sendOperation("onOperationFail");
        } else {
            sendOperation("onOperationSucc");
        }
        return true;
    }

    public void onRecheckSuggest(String rptid,String type,String child_type) {

        // The three fields are written into the model's reused request data before loadData.
        // Values from an earlier call are replaced, even by nulls.
        RecheckSuggestModel.RecheckSuggestResModel requestWrapModel = (RecheckSuggestModel.RecheckSuggestResModel) model.getRequestWrapModel();
        RecheckSuggestModel.RecheckSuggestResModel.RecheckSuggestReqData data = requestWrapModel.getData();
        data.child_type = child_type;
        data.rptid = rptid;
        data.type = type;

        model.loadData();
    }

    public void onAcceptRecheck(String rptid,String type,String child_type) {

        // Same filling order as onRecheckSuggest, but on the acceptance model's separate request
        // object.
        AcceptRecheckModel.AcceptRecheckResModel requestWrapModel = (AcceptRecheckModel.AcceptRecheckResModel) acceptRecheckModel.getRequestWrapModel();
        AcceptRecheckModel.AcceptRecheckResModel.AcceptRecheckReqData data = requestWrapModel.getData();
        data.child_type = child_type;
        data.rptid = rptid;
        data.type = type;

        acceptRecheckModel.loadData();
    }

}
