/*
 * Fetches activity themes through ActivityThemeModel and reports the result as an operation.
 * getActivityTheme starts the load without setting any request fields. doResponseFromMode stores
 * the model's response before choosing onOperationSucc or onOperationFail from its return code.
 */
package com.sydevex.healthactivity.viewmodel.search;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.search.ActivityThemeModel;

public class ActivityThemeViewModel extends BaseViewModel {

    private final ActivityThemeModel activityThemeModel = new ActivityThemeModel(this);

    public void getActivityTheme(){
        ActivityThemeModel.ActivityThemeResModel resModel =
                (ActivityThemeModel.ActivityThemeResModel) activityThemeModel.getRequestWrapModel();
        activityThemeModel.loadData();
    }


    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel result	=	model.getResponseWrapModel();
        int retCode	=	result.getRetCode();
        setResultModel(result);

        // Return codes other than 0 and 17 fail, and the method returns true whichever operation
        // is sent.
        if( 0 != retCode && 17 != retCode	) {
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
