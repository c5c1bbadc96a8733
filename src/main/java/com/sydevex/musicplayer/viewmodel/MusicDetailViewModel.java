/*
 * Requests a music list for one category through a MusicListModel and maps the response's return
 * code to one of two operation names sent from the view model; getData must set the category id on
 * the request before loading starts.
 */
package com.sydevex.musicplayer.viewmodel;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.musicplayer.model.MusicListModel;

public class MusicDetailViewModel extends BaseViewModel {

    private final MusicListModel model = new MusicListModel(this);

    public void getData(String categoryId) {
        ((MusicListModel.MusicListResModel) model.getRequestWrapModel()).data.categoryId = categoryId;
        model.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel resModel = baseModel.getResponseWrapModel();
        int retCode = resModel.getRetCode();
        // Stored before either operation is sent, so the result is already set when the signal
        // goes out.
        setResultModel(resModel);

        // 0 and 17 are both reported as success
        if (retCode != 0 && 17 != retCode) {
            sendOperation("onOperationFail");
        } else {
            sendOperation("onOperationSucc");
        }

        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }
}
