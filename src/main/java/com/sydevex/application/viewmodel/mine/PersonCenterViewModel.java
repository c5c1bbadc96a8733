/*
 * Fetches user info and sets an anonymous flag through two models, and reports each response as a
 * success or failure operation.
 */
package com.sydevex.application.viewmodel.mine;

import com.sydevex.application.model.mine.AnonymousModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.login.UserInfoModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class PersonCenterViewModel extends BaseViewModel {

    private final AnonymousModel anonymousModel = new AnonymousModel(this);

    private final UserInfoModel mUserInfoModel = new UserInfoModel(this);

    /**
     * Only return code 0 counts as success here; any other code, 17 included, sends
     * onOperationFail. The two conditions together cover every int, so the method returns true for
     * every response. The result wrap is stored before the operation is sent.
     */
    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel userDataWrapModel = model.getResponseWrapModel();
        setResultModel(userDataWrapModel);

        if (userDataWrapModel.getRetCode() != 0) {
            sendOperation("onOperationFail");
        } else if (userDataWrapModel.getRetCode() == 0) {
            sendOperation("onOperationSucc");
        } else {
            return false;
        }
        return true;
    }

    public void getUserInfo() {
        mUserInfoModel.loadData();
    }

    /**
     * Writes the flag into the request data held by the anonymous model, then starts the load.
     */
    public void setAnonymous(int flag){
        AnonymousModel.AnonymousResModel request = (AnonymousModel.AnonymousResModel) anonymousModel.getRequestWrapModel();
        request.getData().setFlag(flag);
        anonymousModel.loadData();
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }
}
