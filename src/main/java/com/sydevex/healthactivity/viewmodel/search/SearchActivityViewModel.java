/*
 * Searches activities through one SearchActivityModel, either by name or by theme id, 20 results
 * per page. Both search methods write into the same request data and start the load.
 * doResponseFromMode stores the reply and sends onOperationSucc or onOperationFail depending on
 * the return code.
 */
package com.sydevex.healthactivity.viewmodel.search;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.search.SearchActivityModel;

public class SearchActivityViewModel extends BaseViewModel {

    private final SearchActivityModel searchActivityModel = new SearchActivityModel(this);

    public void searchActivityByName(int pageNo, String actName) {
        SearchActivityModel.SearchActivityResModel resModel =
                (SearchActivityModel.SearchActivityResModel) searchActivityModel.getRequestWrapModel();
        resModel.data.actName = actName;
        // The theme id is set to 0 here, and searchActivityById writes an empty string to the
        // name. Each method therefore overwrites what the other left in the model's request data.
        resModel.data.themeId = 0;
        resModel.data.pageNo = pageNo;
        resModel.data.pageSize = 20;
        searchActivityModel.loadData();
    }

    public void searchActivityById(int pageNo, int id) {
        SearchActivityModel.SearchActivityResModel resModel =
                (SearchActivityModel.SearchActivityResModel) searchActivityModel.getRequestWrapModel();
        // The page size is fixed at 20 in both searches, so callers only choose the page number.
        resModel.data.themeId = id;
        resModel.data.actName = "";
        resModel.data.pageNo = pageNo;
        resModel.data.pageSize = 20;
        searchActivityModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel result = model.getResponseWrapModel();
        int retCode = result.getRetCode();
        setResultModel(result);

        // Codes 0 and 17 succeed and any other code fails; true is returned either way.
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
