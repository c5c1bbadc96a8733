/*
 * Saves a finished track by putting the TrackList into the save model's request and uploading a
 * file with it. The reply's return code is then reported to the view as success or failure.
 */
package com.sydevex.sport.viewmodel;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.sport.model.TrackList;
import com.sydevex.sport.model.TrackSaveModel;

import java.io.File;

public class PathViewModel extends BaseViewModel {
    private TrackSaveModel saveModel;

    public PathViewModel() {
        saveModel = new TrackSaveModel(this);
    }

    @Override
    public boolean doResponseFromMode(BaseModel bm) {
        BaseResponseWrapModel result = bm.getResponseWrapModel();
        int code = result.getRetCode();
        // The reply is stored first. Then 0 or 17 sends onOperationSucc and any other code sends
        // onOperationFail.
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

    /**
     * The track list is set in the request wrapper before the upload starts, and fileName is used
     * as a file path.
     */
    public void saveTrack(TrackList trackList, String fileName) {
        ((TrackSaveModel.TrackSaveResModel) saveModel.getRequestWrapModel()).setData(trackList);
        saveModel.uploadFile(new File(fileName));
    }
}
