/*
 * Loads the list of all activities, or of the user's own activities, in a mode chosen through
 * setMy. setMy must run before getAllActionList, because it creates the model that the list call
 * loads; until then that field is null.
 */
package com.sydevex.healthactivity.viewmodel.activitylist;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.activitylist.AllActionModel;

/**
 * 所有活动
 */
public class AllActionViewModel extends BaseViewModel {

    private boolean mIsMy;
    private AllActionModel mAllActionModel;

    /**
     * Each call builds a new model for the given mode, replacing any earlier one.
     */
    public void setMy(boolean isMy) {
        mAllActionModel = new AllActionModel(this, isMy);
        this.mIsMy = isMy;
    }

    public void getAllActionList(int pageNo) {
        // Paging fields are written only in all-activities mode. In own mode the request is loaded
        // as it already stands.
        if (!mIsMy) {
            AllActionModel.AllActionResModel pre = (AllActionModel.AllActionResModel) mAllActionModel.getRequestWrapModel();
            pre.data.pageNo = pageNo;
            pre.data.pageSize = 100;
        }

        mAllActionModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel result = model.getResponseWrapModel();
        int retCode = result.getRetCode();
        setResultModel(result);
        // retCode 17 is handled as success as well
        if (retCode == 0 || 17 == retCode) {
            sendOperation("onOperationSucc");
            return true;
        } else {
            sendOperation("onOperationFail");
            return false;
        }
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }
}
