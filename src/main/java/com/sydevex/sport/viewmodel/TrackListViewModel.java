/*
 * Queries a page of tracks of one type and deletes single tracks, each through its own model
 * created with this view model. doResponseFromMode does not tell the two models apart. Any reply,
 * list or delete, becomes onOperationSucc for code 0 or 17 and onOperationFail otherwise.
 */
package com.sydevex.sport.viewmodel;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.sport.model.TrackDeleteModel;
import com.sydevex.sport.model.TrackListModel;

public class TrackListViewModel extends BaseViewModel {
    private TrackListModel model;
    private TrackDeleteModel deleteModel;

    public TrackListViewModel() {
        model = new TrackListModel(this);
        deleteModel = new TrackDeleteModel(this);
    }

    public void getTrackListByType(int type, long queryTime) {
        // Block mode is switched on for the list model. Type, query time and a fixed page size of
        // 20 are then filled in before loading.
        model.setBlock(true);
        TrackListModel.TrackListResModel.TrackListReqData data = ((TrackListModel.TrackListResModel) model.getRequestWrapModel()).getData();
        data.type = type;
        data.queryTime = queryTime;
        data.pageSize = 20;
        model.loadData();
    }

    public void delete(String key, int type) {
        TrackDeleteModel.TrackDeleteResModel.TrackDeleteReqData data = ((TrackDeleteModel.TrackDeleteResModel) deleteModel.getRequestWrapModel()).getData();
        data.id = key;
        // The delete request carries the type as text, so a type of 3 is sent as "3".
        data.type = String.valueOf(type);
        deleteModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel result = baseModel.getResponseWrapModel();
        int code = result.getRetCode();
        setResultModel(result);
        // 0 and 17 both count as success
        if (code == 0 || 17 == code) {
            sendOperation("onOperationSucc");
        } else {
            sendOperation("onOperationFail");
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }
}
