/*
 * Sends the start and stop requests for a live push session through two request models, each built
 * with this view model as its callback target. Each response becomes a success or failure
 * operation signal. startLvb and stopLvb each fill their model's reused request object before
 * calling loadData, so the values stay there until the next call overwrites them.
 */
package com.sydevex.livevideo.viewmodel.live;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.livevideo.model.live.StartLvbModel;
import com.sydevex.livevideo.model.live.StopLvbModel;

public class LivePushViewModel extends BaseViewModel {

    //开始直播
    private StartLvbModel startLvbModel;
    //停止直播
    private StopLvbModel stopLvbModel;

    public LivePushViewModel() {
        startLvbModel = new StartLvbModel(this);
        stopLvbModel = new StopLvbModel(this);
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel responseModel = baseModel.getResponseWrapModel();
        int retCode = responseModel.getRetCode();
        setResultModel(responseModel);
        // Return codes 0 and 17 both count as success, and every other code sends the failure
        // signal. The result model is stored first either way, so observers can read it when the
        // signal arrives.
        if (retCode == 0 || 17 == retCode) {
            sendOperation("onOperationSucc");
        } else {
            sendOperation("onOperationFail");
        }
        return true;
    }

    /**
     * 开始直播
     */
    public void startLvb(int recordId, int screenDirection) {
        StartLvbModel.StartLvbResModel reqModel = (StartLvbModel.StartLvbResModel) startLvbModel.getRequestWrapModel();
        reqModel.data.videoId = recordId;
        reqModel.data.screenDirection = screenDirection;
        startLvbModel.loadData();
    }

    /**
     * 停止直播
     */
    public void stopLvb(int recordId, String playNumTotal, String commentNumTotal, String thumbsNumTotal) {
        StopLvbModel.StopLvbResModel reqModel = (StopLvbModel.StopLvbResModel) stopLvbModel.getRequestWrapModel();
        reqModel.data.videoId = recordId;
        reqModel.data.playNum = playNumTotal;
        reqModel.data.commentNum = commentNumTotal;
        reqModel.data.thumbsNum = thumbsNumTotal;
        stopLvbModel.loadData();
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {
    }
}
