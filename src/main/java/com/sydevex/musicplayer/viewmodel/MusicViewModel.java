/*
 * Requests a music category list for a parent id through a MusicCategoryListModel and turns the
 * response's return code into a success or failure operation name; getData writes the parent id
 * into the request wrapper before it starts loading, and the response callback records the result
 * before signalling.
 */
package com.sydevex.musicplayer.viewmodel;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.musicplayer.model.MusicCategoryListModel;

public class MusicViewModel extends BaseViewModel {

    private final MusicCategoryListModel model = new MusicCategoryListModel(this);

    public void getData(String parentId) {
        ((MusicCategoryListModel.MusicCategoryListResModel) model.getRequestWrapModel()).data.parentId = parentId;
        model.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel resModel = baseModel.getResponseWrapModel();
        int retCode = resModel.getRetCode();
        // Recorded first, so the result is set before either operation name is sent.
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
