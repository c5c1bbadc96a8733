/*
 * Handles two follow-up requests on a knowledge result: a luck draw keyed by activity and report
 * ids, and a save-address request. The address fields are taken from an AddressInfo object that
 * belongs to the submit-answers response type. Both methods fill their model's request data and
 * then call loadData. doResponseFromMode stores the wrapper and sends onOperationSucc or
 * onOperationFail from the return code.
 */
package com.sydevex.healthactivity.viewmodel.knowledge;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.knowledge.ActHkLuckDrawModel;
import com.sydevex.healthactivity.model.knowledge.ActHkSaveAddressModel;
import com.sydevex.healthactivity.model.knowledge.ActHkSubmitAnswersModel;

/**
 * @desc: 等级认证
 */
public class KnowResultViewModel extends BaseViewModel {

    private ActHkLuckDrawModel luckModel;
    private ActHkSaveAddressModel saveAddressModel;

    public KnowResultViewModel() {
        luckModel = new ActHkLuckDrawModel(this);
        saveAddressModel = new ActHkSaveAddressModel(this);
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel responseWrapModel = baseModel.getResponseWrapModel();
        int retCode = responseWrapModel.getRetCode();
        // One shared return follows the branch. retCode 9 sends onOperationFail, and 0 or 17 sends
        // onOperationSucc.
        setResultModel(responseWrapModel);
        // 0 = success, 17 = session timeout; both count as success
        if ((retCode != 0)
                && 17 != retCode) {
            sendOperation("onOperationFail");
        } else {
            sendOperation("onOperationSucc");
        }
        return true;
    }

    public void getLuck(long actId, int reportId) {
        ActHkLuckDrawModel.ActHkLuckDrawResModel.ActHkLuckDrawReqData reqData = ((ActHkLuckDrawModel.ActHkLuckDrawResModel) luckModel.getRequestWrapModel()).data;
        reqData.actId = actId;
        reqData.reportId = reportId;
        luckModel.loadData();
    }

    /**
     * The ids arrive as ints but the request holds strings, so actId 42 becomes "42". address must
     * not be null, because its fields are dereferenced. The five fields are copied one by one
     * before loadData.
     */
    public void submitAddress(int actId, int reportId, ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData.AddressInfo address) {
        ActHkSaveAddressModel.ActHkSaveAddressResModel.ActHkSaveAddressReqData data = ((ActHkSaveAddressModel.ActHkSaveAddressResModel) saveAddressModel.getRequestWrapModel()).data;
        data.actId = String.valueOf(actId);
        data.reportId = String.valueOf(reportId);
        data.address = address.address;
        data.areaName = address.areaName;
        data.consignee = address.consignee;
        data.phone = address.phone;
        data.zipCode = address.zipCode;
        saveAddressModel.loadData();
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }
}
