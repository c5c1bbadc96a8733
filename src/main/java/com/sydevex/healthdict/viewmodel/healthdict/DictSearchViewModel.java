/*
 * Runs a paged keyword search and reports whether it worked, either to observers of the operation
 * command or, through loadDict, to a listener after the results are saved locally. loadData fills
 * the model's request with the keyword, the page number, a fixed page size of 10 and a source,
 * then starts the load. responseFromModel stores the response and sends onOperationSucc for return
 * code 0 and onOperationFail for any other code. loadDict builds a one-off view model, listens for
 * that operation, and turns it into onSuccess or onFail.
 */
package com.sydevex.healthdict.viewmodel.healthdict;

import androidx.databinding.Observable;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.database.RTCSearchDBUtil;
import com.sydevex.healthdict.model.healthdict.DictSearchModel;

public class DictSearchViewModel extends BaseViewModel {

    private final DictSearchModel dictSearchModel = new DictSearchModel(this);
    private static final int PAGE_SIZE = 10;

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    @Override
    public boolean responseFromModel(BaseModel baseModel) {
        BaseResponseWrapModel responseWrapModel = baseModel.getResponseWrapModel();
        // A null response is consumed here with no operation sent, so a listener waiting in
        // loadDict hears nothing in that case; a non-empty message is not checked.
        if (responseWrapModel == null) {
            return true;
        }
        if (baseModel instanceof DictSearchModel) {
            DictSearchModel.DictSearchRspModel responseModel = (DictSearchModel.DictSearchRspModel) responseWrapModel;
            setResultModel(responseModel);
            if (responseWrapModel.getRetCode() == 0) {
                sendOperation("onOperationSucc");
            } else {
                sendOperation("onOperationFail");
            }
            return true;
        }
        return super.responseFromModel(baseModel);
    }

    public void loadData(String keyword, int pageNo, int source) {
        DictSearchModel.DictSearchResModel.DictSearchReqData requestData = ((DictSearchModel.DictSearchResModel) dictSearchModel.getRequestWrapModel()).getData();
        requestData.keyword = keyword;
        requestData.pageNo = pageNo;
        requestData.pageSize = PAGE_SIZE;
        requestData.source = source;
        dictSearchModel.loadData();
    }

    /**
     * Each call makes its own view model, so concurrent searches do not share request data or
     * results.
     */
    public static void loadDict(String keyword, OnLoadDictFinish listener) {
        DictSearchViewModel viewModel = new DictSearchViewModel();
        // The callback runs on each change of the operation command; a null value counts as
        // failure, and so does a success whose data, datas list or result model is missing or
        // empty.
        viewModel.mOperationCommand.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                String operation = viewModel.mOperationCommand.get();
                if (null == operation || operation.equals("onOperationFail")) {
                    CLog.e("搜索失败");
                    listener.onFail();
                    return;
                }
                DictSearchModel.DictSearchRspModel model = (DictSearchModel.DictSearchRspModel) viewModel.mResultModel.getValue();
                if (model == null || model.data == null || model.data.datas == null || model.data.datas.isEmpty()) {
                    CLog.e("数据为空");
                    listener.onFail();
                    return;
                }
                // Only a non-empty result list reaches the local search store, and onSuccess
                // follows the save.
                RTCSearchDBUtil.saveKnowledgeList(model.data.datas);
                CLog.e("成功");
                listener.onSuccess();
            }
        });
        // Always requests page 1 from source 0, so only the first page of 10 is fetched.
        viewModel.loadData(keyword, 1, 0);
    }


    public interface OnLoadDictFinish {
        void onSuccess();

        void onFail();
    }
}
