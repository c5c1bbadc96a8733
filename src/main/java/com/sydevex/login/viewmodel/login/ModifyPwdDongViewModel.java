/*
 * Sends verification-code and password-change requests and turns either reply into onOperationSucc
 * or onOperationFail for the view. getAuthCode and modifyPwd each fill their model's shared
 * request object in place and call loadData, and both models report back through
 * doResponseFromMode.
 */
package com.sydevex.login.viewmodel.login;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.login.model.login.AuthenticationModel;
import com.sydevex.login.model.login.ModifyPwdDongModel;

public class ModifyPwdDongViewModel extends BaseViewModel {

    private final AuthenticationModel authModel = new AuthenticationModel(this);
    private final ModifyPwdDongModel model = new ModifyPwdDongModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel response = baseModel.getResponseWrapModel();
        int retCode = response.getRetCode();
        setResultModel(response);
        // A retCode of 17 is handled like 0; setResultModel has already stored the reply, so the
        // view can read it in both cases.
        if (retCode == 0 || 17 == retCode) {
            sendOperation("onOperationSucc");
        } else {
            sendOperation("onOperationFail");
        }
        return true;
    }


    /**
     * Type 1 is the same type the login screen sends for its code requests.
     */
    public void getAuthCode(String mobile) {
        AuthenticationModel.AuthenticationReqModel reqModel = (AuthenticationModel.AuthenticationReqModel) authModel.getRequestWrapModel();
        AuthenticationModel.AuthenticationReqModel.AuthenticationReqData data = reqModel.getData();
        data.setMobile(mobile);
        data.setType(1);
        authModel.setBlock(true);
        authModel.loadData();
    }

    /**
     * Each call overwrites the four fields on the same request object before sending.
     */
    public void modifyPwd(String mobile, String pwd, String authCode, String operId) {
        ModifyPwdDongModel.ModifyPwdDongReqModel reqModel = (ModifyPwdDongModel.ModifyPwdDongReqModel) model.getRequestWrapModel();
        ModifyPwdDongModel.ModifyPwdDongReqModel.ModifyPwdReqData data = reqModel.data;
        data.mobile = mobile;
        data.password = pwd;
        data.code = authCode;
        data.operId = operId;
        model.setBlock(true);
        model.loadData();
    }


    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }


}
