/*
 * Fetches pages of the video list, either unfiltered or filtered by name, through one shared list
 * model. Both calls fill that model's request object before loadData. Because the request object
 * is reused, each call writes every field it sends, so a value from an earlier call does not carry
 * into the next one. The response is stored and turned into a success or failure signal, as in the
 * other view models here.
 */
package com.sydevex.livevideo.viewmodel.live;

import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.livevideo.model.live.VideoListModel;

public class VideoListViewModel extends BaseViewModel {

    //视频列表
    private final VideoListModel model;

    public VideoListViewModel() {
        model = new VideoListModel(this);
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
     * 获取视频列表
     */
    public void getVideoList(ResVO resVO, String typeId, int pageNo) {
        // getVideoList clears videoName, so a name left by an earlier search call in the reused
        // request does not filter the list.
        VideoListModel.VideoListResModel reqModel = (VideoListModel.VideoListResModel) model.getRequestWrapModel();
        reqModel.data.resKey = resVO.resKey;
        reqModel.data.resValue = resVO.resValue;
        reqModel.data.categoryId = typeId;
        reqModel.data.pageNo = pageNo;
        reqModel.data.videoName = null;
        // Both methods send a fixed page size of 20, so only pageNo changes from one page to the
        // next.
        reqModel.data.pageSize = 20;
        model.loadData();
    }

    /**
     * 搜索
     */
    public void search(ResVO resVO, String typeId, int pageNo, String videoName) {
        VideoListModel.VideoListResModel reqModel = (VideoListModel.VideoListResModel) model.getRequestWrapModel();
        reqModel.data.resKey = resVO.resKey;
        reqModel.data.resValue = resVO.resValue;
        reqModel.data.categoryId = typeId;
        reqModel.data.pageNo = pageNo;
        // Unlike getVideoList, the caller's name is written unchanged, including null.
        reqModel.data.videoName = videoName;
        reqModel.data.pageSize = 20;
        model.loadData();
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {
    }
}
