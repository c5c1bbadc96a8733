/*
 * Loads one video series by id and sends comment actions, each through its own request model. Both
 * responses go to a single handler, which stores the result and signals success for codes 0 and 17
 * or failure otherwise. Since both models report through the same handler, the signal names do not
 * say which request finished.
 */
package com.sydevex.livevideo.viewmodel.live;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.livevideo.model.live.VideoSeriesModel;
import com.sydevex.runtimeconfig.comments.model.BusCommentActionModel;

public class VideoSeriesViewModel extends BaseViewModel {

    //视频系列
    private VideoSeriesModel model;

    //评论操作
    private BusCommentActionModel busCommentActionModel;

    public VideoSeriesViewModel() {
        model = new VideoSeriesModel(this);
        busCommentActionModel = new BusCommentActionModel(this);
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel responseModel = baseModel.getResponseWrapModel();
        int retCode = responseModel.getRetCode();
        setResultModel(responseModel);
        if (retCode == 0 || 17 == retCode) {
            sendOperation("onOperationSucc");
        } else {
            sendOperation("onOperationFail");
        }
        return true;
    }

    /**
     * 获取视频系列
     */
    public void getVideoSeries(String id) {
        VideoSeriesModel.VideoSeriesResModel reqModel = (VideoSeriesModel.VideoSeriesResModel) model.getRequestWrapModel();
        // Only id is set before loading, so any other fields in the reused request keep whatever
        // they already hold.
        reqModel.data.id = id;
        model.loadData();
    }

    /**
     * 评论操作
     */
    public void busCommentAction(int opType, String id, int blockType) {
        // opType is copied unchanged; this method neither checks nor maps its value.
        BusCommentActionModel.BusCommentActionResModel reqModel = (BusCommentActionModel.BusCommentActionResModel) busCommentActionModel.getRequestWrapModel();
        reqModel.data.blockId = id;
        reqModel.data.opType = opType;
        reqModel.data.blockType = blockType;
        busCommentActionModel.loadData();
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {
    }
}
