/*
 * Fetches feedback categories and submits one feedback entry with its category, using one response
 * handler for both requests. Only a successful response stores a result. A failure emits
 * onOperationFail and leaves the previously stored result in place.
 */
package com.sydevex.other.viewmodel.mine;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.other.model.mine.UserFeekbackModel;
import com.sydevex.other.model.mine.UserFeekbackTypeModel;

public class UserFeedbackViewModel extends BaseViewModel {

    private final UserFeekbackModel mUserFeekbackModel = new UserFeekbackModel(this);
    private final UserFeekbackTypeModel mUserFeekbackTypeModel = new UserFeekbackTypeModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {

        BaseResponseWrapModel responseWrapModel = baseModel.getResponseWrapModel();

        // setResultModel runs only for codes 0 and 17, so a listener reacting to onOperationFail
        // cannot read this response from the stored result.
        if (responseWrapModel.getRetCode() == 0 || 17 == responseWrapModel.getRetCode()) {
            setResultModel(responseWrapModel);
            sendOperation("onOperationSucc");
        } else {
            sendOperation("onOperationFail");
        }

        return true;
    }


    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }


    /**
     * Both fields are written into the model's reused request data before sending, and their
     * values are passed through exactly as given.
     */
    public void commitFeedback(String feedbackCategory, String feedback) {
        UserFeekbackModel.UserFeekbackResModel requestWrapModel = (UserFeekbackModel.UserFeekbackResModel) mUserFeekbackModel.getRequestWrapModel();
        requestWrapModel.data.feedbackCategory = feedbackCategory;
        requestWrapModel.data.feedback = feedback;
        mUserFeekbackModel.loadData();
    }

    /**
     * The category request is sent without setting any request fields here.
     */
    public void getType() {
        mUserFeekbackTypeModel.loadData();
    }
}
