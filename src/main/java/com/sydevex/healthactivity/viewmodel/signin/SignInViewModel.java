/*
 * Sends a sign-in for an activity through SignInModel, with the check-in position and distance,
 * and reports the outcome. signIn fills the model's request data and starts the load.
 * doResponseFromMode stores the response and picks onOperationSucc or onOperationFail from its
 * return code.
 */
package com.sydevex.healthactivity.viewmodel.signin;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.signin.SignInModel;

public class SignInViewModel extends BaseViewModel {

    private final SignInModel signInModel = new SignInModel(this);

    public void signIn(String actId, String checkinLongitudeLatitude, int checkinDistance) {

        SignInModel.SignInResModel resModel =
                (SignInModel.SignInResModel) signInModel.getRequestWrapModel();
        // Long.parseLong turns "12" into 12L. It throws NumberFormatException for a null or
        // non-numeric actId such as "12a", and in that case nothing is loaded.
        resModel.data.actId = Long.parseLong(actId);
        resModel.data.checkinLongitudeLatitude = checkinLongitudeLatitude;
        resModel.data.checkinDistance = checkinDistance;
        signInModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel result = model.getResponseWrapModel();
        int retCode = result.getRetCode();
        setResultModel(result);

        // Only codes 0 and 17 count as success, and true is returned after either operation.
        if (0 != retCode && 17 != retCode) {
            sendOperation("onOperationFail");
            return true;
        }

        sendOperation("onOperationSucc");

        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }
}
