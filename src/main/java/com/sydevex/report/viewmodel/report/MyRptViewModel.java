/*
 * Loads the user's report list and the annual data through two request models whose responses
 * share doResponseFromMode. Each response is stored and signalled as success for retCode 0 and
 * failure otherwise, so callers must inspect the stored result to see which request finished.
 */
package com.sydevex.report.viewmodel.report;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.report.model.report.MyAnnualModel;
import com.sydevex.report.model.report.MyRptModel;

public class MyRptViewModel extends BaseViewModel {

    private final MyAnnualModel model = new MyAnnualModel(this);
    private final MyRptModel myRptModel = new MyRptModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel wrapModel = baseModel.getResponseWrapModel();
        setResultModel(wrapModel);
        if (wrapModel.getRetCode() != 0) {
            sendOperation("onOperationFail");
            return true;
        } else if (wrapModel.getRetCode() == 0) {
            sendOperation("onOperationSucc");
        }

        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    /**
     * All four filters are written into the reused request object on each call, so values from a
     * previous call are always overwritten.
     */
    public void getMyRpt(int type, int child_type, int type_flag, String rpt_id) {
        MyRptModel.MyRptResModel resModel = (MyRptModel.MyRptResModel) myRptModel.getRequestWrapModel();
        resModel.getData().setType(type);
        resModel.getData().setChild_type(child_type);
        resModel.getData().setType_flag(type_flag);
        resModel.getData().setRpt_id(rpt_id);
        myRptModel.loadData();
    }

    /**
     * No request fields are set here; the model loads with whatever its request object already
     * holds.
     */
    public void getMyAnnual(){
        model.loadData();
    }
}
